/*
 * Lists playlists inside a dialog so that one video path can be added to the playlist the user
 * picks. Each row shows the playlist name, its count followed by the localized "videos" word, and
 * a fixed folder icon. Tapping a row stores the path given to the constructor under that
 * playlist's name and then dismisses the dialog given to the constructor. A static helper also
 * formats millisecond durations as clock text.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.playlist;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdapterAddToplaylist extends RecyclerView.Adapter<AdapterAddToplaylist.ViewHolder> {

    List<Playlist> playlistmodels = new ArrayList<>();
    Activity activity;
   String path = "";
    Dialog dialog;

    DatabaseHistoryStore databaseHistoryStore;
    ArrayList<Integer> folderIcons = new ArrayList<>();

    /**
     * The path and the dialog are both kept for the click handler: the first is stored, and the
     * second is closed after the store.
     */
    public AdapterAddToplaylist(List<Playlist> playlistmodels, Activity activity, String path, Dialog dialog) {
        this.playlistmodels = playlistmodels;
        this.activity = activity;
        this.path = path;
        this.dialog = dialog;
        this.databaseHistoryStore = new DatabaseHistoryStore(activity);

        folderIcons.add(R.drawable.folder_1);
        folderIcons.add(R.drawable.folder_2);
        folderIcons.add(R.drawable.folder_3);
        folderIcons.add(R.drawable.folder_4);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlistt1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Random random = new Random();
        int randomIndex = random.nextInt(4); //0-3

        holder.txtPlaylisttname.setText(playlistmodels.get(position).getPlaylistname());
        holder.txt_size.setText(playlistmodels.get(position).getPlaylistCount() + " " + activity.getResources().getString(R.string.videos));
        holder.folderImage.setImageResource(R.drawable.newfolder);
        holder.rlPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseHistoryStore databaseHistoryStore=new DatabaseHistoryStore(activity);
                databaseHistoryStore.addFilePathToVideoplaylist(playlistmodels.get(position).getPlaylistname(), path);
               dialog.dismiss();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPlaylisttname, txt_size;
        RelativeLayout rlPlaylist;
        ImageView folderImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPlaylisttname = itemView.findViewById(R.id.txtPlaylisttname);
            rlPlaylist = itemView.findViewById(R.id.rlPlaylist);
            txt_size = itemView.findViewById(R.id.txt_size);
            folderImage = itemView.findViewById(R.id.folderImage);
        }
    }

    /**
     * Whole seconds are split into hours, minutes and seconds, and the hours field appears only
     * when it is nonzero. For example, 3,725,000 ms gives 3725 s, which is "01:02:05", and 59,000
     * ms gives "00:59". Hours wrap at 24, so 90,000,000 ms gives 25 hours and prints "01:00:00".
     */
    public static String convertMillieToHMmSs(long millie) {
        long seconds = (millie / 1000);
        long second = seconds % 60;
        long minute = (seconds / 60) % 60;
        long hour = (seconds / (60 * 60)) % 24;

        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }

    @Override
    public int getItemCount() {
        return playlistmodels.size();
    }
}
