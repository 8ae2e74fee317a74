/*
 * Shows a list of channel rows in a RecyclerView. Each row is either a channel, with a name, logo,
 * favourite checkbox and overflow menu, or an ad slot filled by Mediumnative. A row is an ad slot
 * when the scrolling-ads setting reads "true" and the item's ads field equals "ads".
 * onBindViewHolder picks the row kind, restores the favourite state from DatabaseHistoryStore, and
 * wires listeners that write favourites, open the playlist dialogs, or pass row taps to the
 * OnItemClcik callback with the tapped position and list size. The add, remove and clear helpers
 * keep the backing list and RecyclerView notifications in step, while setData swaps the list
 * without notifying.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.OnItemClcik;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.models.ChannelsData;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.AdapterAddToplaylist;

import java.util.ArrayList;
import java.util.List;

/**
 * One view type and one holder class, NisnVH, serve both channel and ad rows. The row kind is
 * chosen on each bind by toggling the visibility of llChanal and rlAds, so every bind must set
 * both.
 */
public class ChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A single store, created in the constructor, shared by every bind and listener for favourite
     * and playlist reads and writes.
     */
    DatabaseHistoryStore databaseHistoryStore;
    /**
     * The initializer is replaced by the constructor argument, so the adapter holds the caller's
     * list itself. Changes made by the caller or through getData() are seen by the adapter but
     * send no RecyclerView notification.
     */
    private ArrayList<ChannelsData> allData = new ArrayList<>();
    private final Activity inContext;
    /**
     * Receives row taps. It must be non-null, because the tap listeners call it without a check.
     */
    OnItemClcik onItemClcik;

    /**
     * inContext must be an Activity because it backs the PopupMenu, the dialogs, Glide and the
     * database store.
     */
    public ChannelsAdapter(Activity inContext, OnItemClcik onItemClcik, ArrayList<ChannelsData> allData) {
        this.inContext = inContext;
        this.onItemClcik = onItemClcik;
        this.allData = allData;
        databaseHistoryStore = new DatabaseHistoryStore(inContext);

    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<ChannelsData> getData() {
        return allData;
    }

    /**
     * Only replaces the reference, so the caller must notify the adapter (for example with
     * notifyDataSetChanged) for the RecyclerView to redraw. A null list makes getItemCount report
     * 0.
     */
    public void setData(ArrayList<ChannelsData> allData) {
        this.allData = allData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return getViewHolder(parent, LayoutInflater.from(parent.getContext()));

    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder vh;
        // attachToRoot is false because RecyclerView adds the view to its parent itself. The
        // parent is still passed so the row's layout params are resolved against it.
        View v1 = inflater.inflate(R.layout.item_channels, parent, false);
        vh = new NisnVH(v1);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position is only valid during this call, so the listeners below read
        // holder.getAdapterPosition() at tap time instead.
        final ChannelsData data = allData.get(position);
        final NisnVH nisnVH = (NisnVH) holder;
        // The setting is read as a string and compared exactly to "true". Any other value,
        // including "TRUE", takes the else branch, where every row is a channel.
        if (MYAdsConstant.get_Is_Scrolling(inContext).equals("true")) {
            // Both visibilities are set because holders are recycled: a holder that last showed an
            // ad would otherwise keep llChanal hidden when it next shows a channel.
            if (data.getAds().equals("ads")) {
                nisnVH.llChanal.setVisibility(View.GONE);
                nisnVH.rlAds.setVisibility(View.VISIBLE);
                // Starts a fresh ad load on every bind of this row, including rebinds while
                // scrolling.
                Mediumnative(nisnVH.native_detail, nisnVH.banner_native, nisnVH.fl_shimemr, nisnVH.addcontain);
            } else {
                nisnVH.llChanal.setVisibility(View.VISIBLE);
                nisnVH.rlAds.setVisibility(View.GONE);
                String logoo = data.getLogo();

                // The checkbox is set before its listener is attached, and setChecked does not
                // fire an OnClickListener, so restoring the state here writes nothing to the
                // database. If the lookup throws, the exception is dropped and the box keeps
                // whatever state the recycled holder had.
                try {
                    if (databaseHistoryStore.getAllFavouriteByname(data.getName()).size() != 0) {
                        // Only the first favourite with this name counts. The box is checked when
                        // that favourite's isfavourite field is exactly "true".
                        nisnVH.check_box.setChecked(databaseHistoryStore.getAllFavouriteByname(data.getName()).get(0).getIsfavourite().equals("true"));
                    } else {
                        nisnVH.check_box.setChecked(false);
                    }
                } catch (Exception e) {

                }
                // An empty logo string shows the bundled newtv drawable directly. Any other value
                // is handed to Glide, which shows newtv as a placeholder while loading.
                if (logoo.equals("")) {
                    nisnVH.tvName.setText(data.getName());
                    nisnVH.tvLogo.setImageDrawable(inContext.getResources().getDrawable(R.drawable.newtv));
                } else {
                    nisnVH.tvName.setText(data.getName());
                    Glide.with(inContext).load(logoo).placeholder(inContext.getResources().getDrawable(R.drawable.newtv)).into(nisnVH.tvLogo);
                }

                // Listeners are set again on each bind so they capture this row's data rather than
                // the item a recycled holder showed before. By the time onClick runs the box has
                // already toggled, so isChecked() returns the new state.
                nisnVH.check_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (nisnVH.check_box.isChecked()) {
                            String isplay;
                            if (data.getUrl().endsWith("m3u")) {
                                isplay = "false";
                            } else {
                                isplay = "true";
                            }
                            Favourite favourite = new Favourite();
                            favourite.setUrl(data.getUrl());
                            favourite.setIsPlayer(isplay);
                            favourite.setName(data.getName());
                            favourite.setLogo(data.getLogo());
                            favourite.setIsfavourite("true");
                            databaseHistoryStore.addtoFavorite(favourite);


                        } else {
                            // Unchecking deletes only the first favourite found by this name,
                            // using its id. With no match nothing is deleted and the box stays
                            // unchecked.
                            if (databaseHistoryStore.getAllFavouriteByname(data.getName()).size() != 0) {
                                databaseHistoryStore.DeleteFavrote(databaseHistoryStore.getAllFavouriteByname(data.getName()).get(0).getId());

                            } else {
                                nisnVH.check_box.setChecked(false);
                            }


                        }
                    }
                });
                nisnVH.llChanal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition gives the row's position at tap time, which can
                        // differ from the bound position after inserts or removals. It is
                        // RecyclerView.NO_POSITION (-1) while a change is pending. The size passed
                        // counts ad rows as well as channels.
                        onItemClcik.onClick(holder.getAdapterPosition(), allData.size());

                    }
                });
                nisnVH.btnmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The popup is anchored to the tapped button.
                            final PopupMenu popup = new PopupMenu(inContext, v);
                            popup.getMenuInflater().inflate(R.menu.popup_addtoplaylist, popup.getMenu());
                            popup.show();
                            // Only the addtoplaylist item is handled; any other item returns false
                            // and is left unconsumed.
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    int i = item.getItemId();
                                    if (i == R.id.addtoplaylist) {
                                        popup.dismiss();
                                        // The bottom sheet lists existing playlists and offers
                                        // ivAdd to create a new one. It closes on back press or an
                                        // outside touch.
                                        final BottomSheetDialog dialog = new BottomSheetDialog(inContext, R.style.AppBottomSheetDialogTheme);
                                        View sheetView = LayoutInflater.from(inContext).inflate(R.layout.dialog_addto_playlist, null);
                                        dialog.setContentView(sheetView);
                                        dialog.show();
                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(true);
                                        // getWindow() is read after show() and its background
                                        // replaced with a transparent one.
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        final RecyclerView rvplaylist = dialog.findViewById(R.id.rvplaylist);
                                        // RecyclerView lays out no rows without a layout manager,
                                        // so one is set here before the adapter is attached at the
                                        // end of this branch.
                                        rvplaylist.setLayoutManager(new LinearLayoutManager(inContext));


                                        RelativeLayout ivAdd = dialog.findViewById(R.id.ivAdd);
                                        ivAdd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The name dialog is not cancelable, so back presses
                                                // and outside touches are ignored. Only txt_cancel
                                                // or a successful create closes it.
                                                final Dialog folderDialog = new Dialog(inContext);
                                                View playlistnameview = LayoutInflater.from(inContext).inflate(R.layout.dialog_createfolder, null);
                                                folderDialog.setContentView(playlistnameview);
                                                folderDialog.setCancelable(false);
                                                folderDialog.show();
                                                folderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                final EditText txtFoldername = folderDialog.findViewById(R.id.txtFoldername);
                                                TextView txt_cancel = folderDialog.findViewById(R.id.txt_cancel);
                                                TextView txtCreate = folderDialog.findViewById(R.id.txtCreate);

                                                txt_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        folderDialog.dismiss();
                                                    }
                                                });

                                                txtCreate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Only an exactly empty name is refused, so a name
                                                        // of spaces passes. A refused name keeps both
                                                        // dialogs open.
                                                        if (!txtFoldername.getText().toString().equals("")) {
                                                            // The name is first stored as a playlist through
                                                            // insertPlaylistName, and then the channel URL is
                                                            // filed under that same name. The sheet's list is
                                                            // rebuilt from getAllPlaylist so it includes the new
                                                            // entry.
                                                            insertPlaylistName(txtFoldername.getText().toString());
                                                            databaseHistoryStore.addFilePathToVideoplaylist(txtFoldername.getText().toString(), data.getUrl());
                                                            AdapterAddToplaylist adapterAddToplaylist = new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), inContext, data.getUrl(), dialog);
                                                            rvplaylist.setAdapter(adapterAddToplaylist);
                                                            folderDialog.dismiss();
                                                            dialog.dismiss();
                                                        } else {
                                                            Toast.makeText(inContext, "Please enter folder name", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        folderDialog.dismiss();
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }
                                        });
                                        // Built when the sheet opens, from the playlists stored at
                                        // that moment. It receives this channel's URL and the
                                        // sheet itself.
                                        AdapterAddToplaylist adapterAddToplaylist = new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), inContext, data.getUrl(), dialog);
                                        rvplaylist.setAdapter(adapterAddToplaylist);
                                        return true;
                                    }
                                    return false;
                                }
                            });
                        } catch (Exception ex) {
                            // Only failures while building and showing the popup are caught here.
                            // The listeners inside run later, outside this try.
                            ex.printStackTrace();
                            Log.e("TAG", "Exception: " + ex.getMessage());
                        }

                    }
                });
            }
        } else {
            // When the scrolling-ads setting is not "true", every row, including those marked
            // "ads", is drawn as a channel. It gets the same favourite, logo, tap and menu wiring
            // as the branch above.
            nisnVH.llChanal.setVisibility(View.VISIBLE);
            nisnVH.rlAds.setVisibility(View.GONE);
            String logoo = data.getLogo();
            // As above, a thrown exception is dropped and the box keeps the recycled holder's
            // state.
            try {
                if (databaseHistoryStore.getAllFavouriteByname(data.getName()).size() != 0) {
                    nisnVH.check_box.setChecked(databaseHistoryStore.getAllFavouriteByname(data.getName()).get(0).getIsfavourite().equals("true"));
                } else {
                    nisnVH.check_box.setChecked(false);
                }
            } catch (Exception e) {

            }
            if (logoo.equals("")) {
                nisnVH.tvName.setText(data.getName());
                nisnVH.tvLogo.setImageDrawable(inContext.getResources().getDrawable(R.drawable.newtv));
            } else {
                nisnVH.tvName.setText(data.getName());
                Glide.with(inContext).load(logoo).placeholder(inContext.getResources().getDrawable(R.drawable.newtv)).into(nisnVH.tvLogo);
            }

            nisnVH.check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (nisnVH.check_box.isChecked()) {
                        String isplay;
                        // Same rule as above: a URL ending in "m3u" is stored with isPlayer
                        // "false", and all others with "true".
                        if (data.getUrl().endsWith("m3u")) {
                            isplay = "false";
                        } else {
                            isplay = "true";
                        }
                        Favourite favourite = new Favourite();
                        favourite.setUrl(data.getUrl());
                        favourite.setIsPlayer(isplay);
                        favourite.setName(data.getName());
                        favourite.setLogo(data.getLogo());
                        favourite.setIsfavourite("true");
                        databaseHistoryStore.addtoFavorite(favourite);


                    } else {
                        // Removes only the first favourite with this name.
                        if (databaseHistoryStore.getAllFavouriteByname(data.getName()).size() != 0) {
                            databaseHistoryStore.DeleteFavrote(databaseHistoryStore.getAllFavouriteByname(data.getName()).get(0).getId());

                        } else {
                            nisnVH.check_box.setChecked(false);
                        }


                    }
                }
            });
            nisnVH.llChanal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time and may be NO_POSITION (-1) while layout
                    // changes are pending.
                    onItemClcik.onClick(holder.getAdapterPosition(), allData.size());


                }
            });
            nisnVH.btnmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        final PopupMenu popup = new PopupMenu(inContext, v);
                        popup.getMenuInflater().inflate(R.menu.popup_addtoplaylist, popup.getMenu());
                        popup.show();
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                int i = item.getItemId();
                                // As above, only addtoplaylist is consumed.
                                if (i == R.id.addtoplaylist) {
                                    popup.dismiss();
                                    final BottomSheetDialog dialog = new BottomSheetDialog(inContext, R.style.AppBottomSheetDialogTheme);
                                    View sheetView = LayoutInflater.from(inContext).inflate(R.layout.dialog_addto_playlist, null);
                                    dialog.setContentView(sheetView);
                                    dialog.show();
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    final RecyclerView rvplaylist = dialog.findViewById(R.id.rvplaylist);
                                    rvplaylist.setLayoutManager(new LinearLayoutManager(inContext));


                                    RelativeLayout ivAdd = dialog.findViewById(R.id.ivAdd);
                                    ivAdd.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A non-cancelable name dialog; only txt_cancel or a
                                            // non-empty name closes it.
                                            final Dialog folderDialog = new Dialog(inContext);
                                            View playlistnameview = LayoutInflater.from(inContext).inflate(R.layout.dialog_createfolder, null);
                                            folderDialog.setContentView(playlistnameview);
                                            folderDialog.setCancelable(false);
                                            folderDialog.show();
                                            folderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            final EditText txtFoldername = folderDialog.findViewById(R.id.txtFoldername);
                                            TextView txt_cancel = folderDialog.findViewById(R.id.txt_cancel);
                                            TextView txtCreate = folderDialog.findViewById(R.id.txtCreate);

                                            txt_cancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    folderDialog.dismiss();
                                                }
                                            });

                                            txtCreate.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (!txtFoldername.getText().toString().equals("")) {
                                                        // Same order as the other branch: the playlist name
                                                        // is stored first, then the URL under it, and then
                                                        // the sheet's list is rebuilt.
                                                        insertPlaylistName(txtFoldername.getText().toString());
                                                        databaseHistoryStore.addFilePathToVideoplaylist(txtFoldername.getText().toString(), data.getUrl());
                                                        AdapterAddToplaylist adapterAddToplaylist = new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), inContext, data.getUrl(), dialog);
                                                        rvplaylist.setAdapter(adapterAddToplaylist);
                                                        folderDialog.dismiss();
                                                        dialog.dismiss();
                                                    } else {
                                                        Toast.makeText(inContext, "Please enter folder name", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    folderDialog.dismiss();
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                    // Playlists are read once when the sheet opens. Later changes
                                    // appear only after a new adapter is set.
                                    AdapterAddToplaylist adapterAddToplaylist = new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), inContext, data.getUrl(), dialog);
                                    rvplaylist.setAdapter(adapterAddToplaylist);
                                    return true;
                                }
                                return false;
                            }
                        });
                    } catch (Exception ex) {
                        // Exceptions thrown by the listeners set above are not caught here,
                        // because those listeners run after this method returns.
                        ex.printStackTrace();
                        Log.e("TAG", "Exception: " + ex.getMessage());
                    }

                }
            });
        }
    }

    /**
     * Uses its own DatabaseHistoryStore on inContext rather than the shared field. The name is
     * passed to addlist unchanged, including any spaces.
     */
    private void insertPlaylistName(String name) {
        DatabaseHistoryStore db = new DatabaseHistoryStore(inContext);
        db.addlist(name);
    }


    @Override
    public int getItemCount() {
        // A null list from setData counts as empty, so the RecyclerView binds nothing.
        return this.allData == null ? 0 : this.allData.size();
    }

    /**
     * notifyItemInserted uses the new last index. For example, with 3 items, adding one gives size
     * 4 and notifies position 3.
     */
    public void add(ChannelsData r) {
        allData.add(r);
        notifyItemInserted(allData.size() - 1);
    }

    /**
     * Sends one insert notification per item, in list order. An empty list changes nothing.
     */
    public void addAll(List<ChannelsData> results) {
        for (ChannelsData result : results) {
            add(result);
        }
    }

    /**
     * indexOf matches by equals(), so only the first equal item is removed. An item not in the
     * list (index -1) is ignored.
     */
    public void remove(ChannelsData r) {
        int position = allData.indexOf(r);
        if (position > -1) {
            allData.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front one item at a time, so n items produce n notifyItemRemoved(0) calls.
     * getItem(0) is reached only while the count is above 0.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to size-1.
     */
    public ChannelsData getItem(int position) {
        return allData.get(position);
    }


    /**
     * Looks up each child view once, when the row is inflated, so binds reuse the references. The
     * ad views and channel views live in the same row, and only visibility separates them.
     */
    protected class NisnVH extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView tvLogo;
        ImageView btnmore;
        RelativeLayout llChanal;
        RelativeLayout rlAds;
        FrameLayout native_detail, fl_shimemr;
        LinearLayout banner_native;
        RelativeLayout addcontain;
        CheckBox check_box;

        public NisnVH(final View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.name);
            tvLogo = itemView.findViewById(R.id.logo);
            btnmore = itemView.findViewById(R.id.btnmore);
            check_box = itemView.findViewById(R.id.check_box);
            llChanal = itemView.findViewById(R.id.llChanal);
            rlAds = itemView.findViewById(R.id.rlAds);
            native_detail = itemView.findViewById(R.id.native_detail);
            fl_shimemr = itemView.findViewById(R.id.fl_shimemr);
            banner_native = itemView.findViewById(R.id.banner_native);
            addcontain = itemView.findViewById(R.id.addcontain);
        }
    }

    // Loads a native or banner ad into the row, or collapses the ad container when no ad is shown.
    public void Mediumnative(FrameLayout native_detail, LinearLayout banner_native, FrameLayout fl_shimemr, RelativeLayout addcontain) {

        // Every path that shows no ad resets addcontain to full width and wrap-content height and
        // hides fl_shimemr. That happens when offline, when ads_status is not "on" (case ignored),
        // or when the chosen ad ID is empty.
        if (MYAdsConstant.isOnline(inContext)) {
            if (MYAdsConstant.get_ads_status(inContext).equalsIgnoreCase("on")) {
                // An is_playlistNAtive value of "true" (case ignored) selects a native ad with the
                // playlist native ID. Any other value selects a banner with the playlist banner
                // ID.
                if (MYAdsConstant.get_Is_playlistNAtive(inContext).equalsIgnoreCase("true")) {
                    if (!MYAdsConstant.getAds1_PlaylistNative(inContext).equalsIgnoreCase("")) {
                        // Clears the shared static GoogleNativeSmall before each native load.
                        MYAdsConstant.GoogleNativeSmall = null;
                        MYAdsConstant.LoadMedium_NativeAdsID1(inContext, native_detail, banner_native, MYAdsConstant.getAds1_PlaylistNative(inContext), fl_shimemr);
                    } else {
                        addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        fl_shimemr.setVisibility(View.GONE);
                    }
                } else {
                    if (!MYAdsConstant.get_Ads_PlaylistBanner(inContext).equalsIgnoreCase("")) {
                        // The banner goes into banner_native, with fl_shimemr passed along to the
                        // loader.
                        MYAdsConstant.MediumBannerFolder_ID1(inContext, banner_native, fl_shimemr, MYAdsConstant.get_Ads_PlaylistBanner(inContext));
                    } else {
                        addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        fl_shimemr.setVisibility(View.GONE);
                    }
                }
            } else {
                addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                fl_shimemr.setVisibility(View.GONE);
            }
        } else {
            addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            fl_shimemr.setVisibility(View.GONE);
        }
    }

}
