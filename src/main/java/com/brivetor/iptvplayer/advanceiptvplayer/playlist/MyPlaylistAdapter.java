/*
 * Binds a list of playlists to RecyclerView rows, where each entry is either an ad slot (its ads
 * value is "ads") or a playlist row showing name and item count. A row's overflow menu offers
 * rename and delete; each writes to DatabaseHistoryStore first and then updates the in-memory list
 * and notifies the adapter, so the database and the list stay in step. Tapping a playlist row
 * opens ActivityAllPlaylist with the playlist name as the "foldername" extra, sometimes behind an
 * interstitial ad, and only when the count is non-zero. Ad rows are filled by Mediumnative, which
 * picks a native ad, a banner or a collapsed empty slot from values read through MYAdsConstant.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.playlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;

import java.util.ArrayList;

public class MyPlaylistAdapter extends RecyclerView.Adapter<MyPlaylistAdapter.ViewHolder> {
    /**
     * The initial empty list is always replaced in the constructor. The stored reference is the
     * caller's own list, so the set and remove calls below change the caller's list too.
     */
    ArrayList<Playlist> playlistmodels=new ArrayList<>();
    Activity activity;
    DatabaseHistoryStore databaseHistoryStore;

    /**
     * Keeps the activity both as the Context for dialogs, menus and database helpers and as the
     * launcher for ActivityAllPlaylist.
     */
    public MyPlaylistAdapter(ArrayList<Playlist> playlistmodels, Activity activity) {
        this.playlistmodels = playlistmodels;
        this.activity = activity;
        databaseHistoryStore=new DatabaseHistoryStore(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlistt, parent, false);
        ViewHolder VH = new ViewHolder(view);
        return VH;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The comparison is exact and case-sensitive. Both branches set the visibility of both
        // containers, because a recycled holder may have last shown the other kind of row and
        // would otherwise keep its old layout visible.
        if (playlistmodels.get(position).getAds().equals("ads")) {
            holder.rlData.setVisibility(View.GONE);
            holder.rlAds.setVisibility(View.VISIBLE);
            // Runs on every bind of an ad row, so scrolling an ad row back into view starts a
            // fresh ad load.
            Mediumnative(holder.native_detail, holder.banner_native, holder.fl_shimemr, holder.addcontain);

        } else {
            holder.rlData.setVisibility(View.VISIBLE);
            holder.rlAds.setVisibility(View.GONE);
            holder.txtName.setText(playlistmodels.get(position).getPlaylistname());
            // The count is concatenated as text, so a count of 3 displays as "3 Video" and 1 as "1
            // Video".
            holder.txtItemcount.setText(playlistmodels.get(position).getPlaylistCount() + " Video");

            // A new listener is attached on each bind. The handlers below read
            // holder.getAdapterPosition() when clicked instead of using the bound position, so
            // they act on the row's current index even if rows were removed above it since
            // binding.
            holder.btnmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popup=null;

                    try {
                        popup = new PopupMenu(activity, view);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.menu_playlist, popup.getMenu());
                        popup.show();

                        // A final copy is needed because popup is assigned twice and so cannot be
                        // captured by the anonymous classes; the delete dialog's buttons close the
                        // popup through it.
                        PopupMenu finalPopup = popup;
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.rename:
                                        Dialog dialog = new Dialog(activity);
                                        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_rename, null);
                                        dialog.setContentView(view1);
                                        dialog.setCancelable(true);
                                        dialog.show();
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
                                        TextView txtCreate = (TextView) dialog.findViewById(R.id.txtCreate);
                                        EditText edRename = (EditText) dialog.findViewById(R.id.edRename);

                                        txt_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        txtCreate.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // An empty name is rejected with a toast and nothing
                                                // is written. The dialog is dismissed in both cases,
                                                // so the user must reopen the menu to try again.
                                                if (!edRename.getText().toString().equals("")) {
                                                   DatabaseHistoryStore databaseHistoryStore=new DatabaseHistoryStore(activity);
                                                    // Both database calls read the old name from the
                                                    // list before the entry is replaced further down; if
                                                    // the replacement happened first, both calls would
                                                    // receive the new name. The two calls take old and
                                                    // new names in opposite argument order.
                                                    databaseHistoryStore.UpdatePlaylistName(edRename.getText().toString(), playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                                                    databaseHistoryStore.updateAllPlaylistData(playlistmodels.get(holder.getAdapterPosition()).getPlaylistname(), edRename.getText().toString());
                                                    // A new Playlist object replaces the entry rather
                                                    // than mutating it, copying the ads value and the
                                                    // count so that only the name changes.
                                                    Playlist playlist = new Playlist();
                                                    playlist.setPlaylistname(edRename.getText().toString());
                                                    playlist.setAds(playlistmodels.get(holder.getAdapterPosition()).getAds());
                                                    playlist.setPlaylistCount(playlistmodels.get(holder.getAdapterPosition()).getPlaylistCount());
                                                    playlistmodels.set(holder.getAdapterPosition(), playlist);
                                                    // Rebinding the row updates its displayed name from
                                                    // the replaced entry.
                                                    notifyItemChanged(holder.getAdapterPosition());
                                                } else {
                                                    Toast.makeText(activity, "Please enter playlist name", Toast.LENGTH_SHORT).show();
                                                }
                                                dialog.dismiss();

                                            }
                                        });

                                        // Returning true marks the rename click as handled;
                                        // unknown item ids return false.
                                        return true;
                                    case R.id.Delete:
                                        Dialog dialog1 = new Dialog(activity);
                                        View deleteview = LayoutInflater.from(activity).inflate(R.layout.deletevideoplaylist_dialog, null);
                                        dialog1.setContentView(deleteview);
                                        dialog1.setCancelable(true);
                                        dialog1.show();
                                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        // The delete dialog uses its own layout, but its cancel
                                        // button shares the txt_cancel id used in the rename
                                        // layout.
                                        TextView Cancel = dialog1.findViewById(R.id.txt_cancel);

                                        TextView Ok = dialog1.findViewById(R.id.txtok);

                                        Cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog1.dismiss();
                                                finalPopup.dismiss();
                                            }
                                        });
                                        Ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                DatabaseHistoryStore databaseHistoryStore=new DatabaseHistoryStore(activity);
                                                Log.e("TAG111", "onClick: "+playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                                                // The playlist record and then its songs are
                                                // deleted, both keyed by the name read while the
                                                // entry is still in the list; removing the entry
                                                // first would make both lookups read the next row's
                                                // name.
                                                databaseHistoryStore.DeletePlaylistByName(playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                                                databaseHistoryStore.DeleteAllSongs(playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                                                // getAdapterPosition is evaluated again before
                                                // notifyItemRemoved, so it still yields the removed
                                                // row's index; RecyclerView only learns of the
                                                // removal from that notification.
                                                playlistmodels.remove(holder.getAdapterPosition());
                                                notifyItemRemoved(holder.getAdapterPosition());
                                                dialog1.dismiss();
                                                finalPopup.dismiss();
                                            }
                                        });

                                        return true;
                                    default:
                                        return false;
                                }

                            }
                        });

                    } catch (Exception e) {
                        // An exception while building or showing the menu is logged and the click
                        // does nothing further.
                        e.printStackTrace();
                        Log.e("TAG", "Exception: " + e.getMessage());
                    }
                }
            });

            holder.rlData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only online, with ad status "on" (any case) and a non-empty interstitial id,
                    // does the interstitial show with navigation in its callback; each other
                    // branch navigates at once. For example, offline the playlist opens directly
                    // with no ad.
                    if (MYAdsConstant.isOnline(activity)) {
                        if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                            if (!MYAdsConstant.get_ads1_inter_other(activity).equals("")) {
                                InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                                    // The position is read when the callback runs, after the ad
                                    // flow, not when the row was tapped.
                                    if (playlistmodels.get(holder.getAdapterPosition()).getPlaylistCount() != 0) {
                                        Intent intent = new Intent(activity, ActivityAllPlaylist.class);
                                        intent.putExtra("foldername", playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                                        activity.startActivity(intent);
                                    }
                                }, MYAdsConstant.get_ads1_inter_other(activity), true, false);
                            } else {
                                if (playlistmodels.get(holder.getAdapterPosition()).getPlaylistCount() != 0) {
                                    Intent intent = new Intent(activity, ActivityAllPlaylist.class);
                                    intent.putExtra("foldername", playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                                    activity.startActivity(intent);
                                }
                            }
                        } else if (playlistmodels.get(holder.getAdapterPosition()).getPlaylistCount() != 0) {
                            Intent intent = new Intent(activity, ActivityAllPlaylist.class);
                            intent.putExtra("foldername", playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                            activity.startActivity(intent);
                        }
                    }else if (playlistmodels.get(holder.getAdapterPosition()).getPlaylistCount() != 0) {
                        Intent intent = new Intent(activity, ActivityAllPlaylist.class);
                        intent.putExtra("foldername", playlistmodels.get(holder.getAdapterPosition()).getPlaylistname());
                        activity.startActivity(intent);
                    }

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often during layout and
        // scrolling.
        Log.e("COUNR", "getItemCount: "+playlistmodels.size());
        return playlistmodels.size();
    }

    /**
     * Caches every view of the shared row layout, both the data part and the ad part, because each
     * row can switch between the two kinds when recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtItemcount;
        ImageView btnmore;
        RelativeLayout rlMain, addcontain;
        RelativeLayout rlAds, rlData;
        FrameLayout native_detail, fl_shimemr;
        LinearLayout banner_native;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtItemcount = itemView.findViewById(R.id.txtItemcount);
            rlMain = itemView.findViewById(R.id.rlMain);
            btnmore = itemView.findViewById(R.id.btnmore);
            rlAds = itemView.findViewById(R.id.rlAds);
            rlData = itemView.findViewById(R.id.rlData);
            native_detail = itemView.findViewById(R.id.native_detail);
            fl_shimemr = itemView.findViewById(R.id.fl_shimemr);
            banner_native = itemView.findViewById(R.id.banner_native);
            addcontain = itemView.findViewById(R.id.addcontain);



        }
    }
    /**
     * Fills an ad row: offline, ads not "on", or an empty ad id for the chosen format all collapse
     * the container to wrap its content and hide the shimmer. Otherwise the playlist-native flag
     * chooses between loading a native ad (flag "true", any case) and a banner.
     */
    public void Mediumnative(FrameLayout adPlaceHolder, LinearLayout banner, FrameLayout shimmer,
                             RelativeLayout addcontain) {
        if (MYAdsConstant.isOnline(activity)) {
            if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                if (MYAdsConstant.get_Is_playlistNAtive(activity).equalsIgnoreCase("true")) {
                    if (!(MYAdsConstant.getAds1_PlaylistNative(activity)).equalsIgnoreCase("")) {
                        // Clears the static GoogleNativeSmall field on MYAdsConstant before each
                        // native load; being static, that field is shared by every row rather than
                        // held per holder.
                        MYAdsConstant.GoogleNativeSmall = null;
                        MYAdsConstant.LoadMedium_NativeAdsID1(activity, adPlaceHolder, banner, MYAdsConstant.getAds1_PlaylistNative(activity), shimmer);
                    } else {
                        // Wrap-content height lets the empty slot shrink instead of keeping the
                        // space reserved for an ad.
                        addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        shimmer.setVisibility(View.GONE);
                    }
                } else {
                    // When the native flag is anything other than "true", the banner id decides
                    // whether a banner loads or the slot collapses.
                    if (!(MYAdsConstant.get_Ads_PlaylistBanner(activity)).equalsIgnoreCase("")) {
                        MYAdsConstant.MediumBannerFolder_ID1(activity, banner, shimmer, MYAdsConstant.get_Ads_PlaylistBanner(activity));
                    } else {
                        addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        shimmer.setVisibility(View.GONE);
                    }
                }
            } else {
                addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                shimmer.setVisibility(View.GONE);
            }
        } else {
            addcontain.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            shimmer.setVisibility(View.GONE);
        }
    }
}
