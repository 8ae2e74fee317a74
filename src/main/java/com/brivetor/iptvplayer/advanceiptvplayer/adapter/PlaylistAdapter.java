/*
 * Shows PlaylistData titles in a RecyclerView, one text row per item. A row tap is passed to the
 * OnItemClcik callback with the tap-time position and the list size. The list starts empty; add,
 * addAll, remove and clear change it with matching RecyclerView notifications, while setData swaps
 * it without notifying.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.OnItemClcik;
import com.brivetor.iptvplayer.advanceiptvplayer.models.PlaylistData;

import java.util.ArrayList;
import java.util.List;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PlaylistData> allData;
    private Context inContext;
    /**
     * Set through setOnItemClcik. It must be set before any row is tapped, because the click
     * handler calls it without a check.
     */
    OnItemClcik onItemClcik;

    public PlaylistAdapter(Context inContext) {
        this.inContext = inContext;
        allData=new ArrayList<>();
    }

    public void setOnItemClcik(OnItemClcik onItemClcik) {
        this.onItemClcik = onItemClcik;
    }

    public List<PlaylistData> getData() {
        return allData;
    }

    /**
     * Replaces the list reference only, so the caller must notify the adapter for the rows to
     * change.
     */
    public void setData(List<PlaylistData> allData) {
        this.allData = allData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  getViewHolder(parent, LayoutInflater.from(parent.getContext()));

    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder vh;
        View v1 = inflater.inflate(R.layout.item_playlist, parent, false);
        vh = new NisnVH(v1);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaylistData data = allData.get(position);
        final NisnVH nisnVH = (NisnVH) holder;
        nisnVH.tvTitle.setText(data.getTitle());
        // The listener is replaced on every bind. The position is read with getAdapterPosition at
        // tap time, so it follows later inserts and removals, and it is NO_POSITION (-1) while a
        // change is pending.
        nisnVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClcik.onClick(holder.getAdapterPosition(), allData.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.allData == null ? 0 : this.allData.size();
    }

    /**
     * With 2 items, adding one notifies position 2, the new last index.
     */
    public void add(PlaylistData r) {
        allData.add(r);
        notifyItemInserted(allData.size() - 1);
    }

    public void addAll(List<PlaylistData> results) {
        for (PlaylistData result : results) {
            add(result);
        }
    }

    /**
     * Removes only the first item equal to r; an absent item is ignored.
     */
    public void remove(PlaylistData r) {
        int position = allData.indexOf(r);
        if (position > -1) {
            allData.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Each pass removes index 0, so n items produce n removal notifications.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public PlaylistData getItem(int position) {
        return allData.get(position);
    }


    protected class NisnVH extends RecyclerView.ViewHolder {
        private  TextView tvTitle;

        public NisnVH(final View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.title);

        }
    }

}
