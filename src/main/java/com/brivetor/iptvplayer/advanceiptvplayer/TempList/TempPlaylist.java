/*
 * Shows a playlist as rows that each hold a channel name and logo, reading from the list its
 * creator passes in, with every row inflated from item_templist.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.TempList;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.models.MYPlaylistData;

import java.util.ArrayList;

public class TempPlaylist  extends RecyclerView.Adapter<TempPlaylist.ViewHolder>{
    Activity activity;
    ArrayList<MYPlaylistData> myPlaylistData=new ArrayList<>();

    public TempPlaylist(Activity activity,ArrayList<MYPlaylistData> myPlaylistData){
        this.activity=activity;
        // Keeps the caller's list itself, so entries the activity adds later appear once the view
        // rebinds.
        this.myPlaylistData =myPlaylistData;

    }
    @NonNull
    @Override
    public TempPlaylist.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent applies the row root's layout parameters.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_templist,parent,false);
        return new TempPlaylist.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TempPlaylist.ViewHolder holder, int position) {
        holder.txtName.setText(myPlaylistData.get(position).getName());
        // Glide loads the logo asynchronously, with requests tied to the activity's lifecycle.
        Glide.with(activity).load(myPlaylistData.get(position).getTVLogo()).into(holder.ivLoGo);
    }

    @Override
    public int getItemCount() {
        return myPlaylistData.size();
    }


    /**
     * Looks up both views once per inflated row, so rebinding on scroll skips findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLoGo;
        TextView txtName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLoGo=itemView.findViewById(R.id.ivLoGo);
            txtName=itemView.findViewById(R.id.txtName);
        }


    }
}
