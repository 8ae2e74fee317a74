/*
 * Shows favourite entries in a RecyclerView where each row is either an ad slot or a favourite
 * item, and wires up each data row's checkbox, tap and overflow menu. Binding chooses the row kind
 * from getAds(). For data rows it sets the name, the checkbox state and an icon that depends on
 * whether the entry is a player item. Unchecking deletes the entry from the database store and
 * from the list passed in, and checking writes a new favourite record. A tap opens PlayerActivity
 * or ActivityVideoPlayer, sometimes behind an interstitial, and the overflow menu opens a bottom
 * sheet that adds the entry's URL to a playlist, creating one on request.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.favouritr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.PlayerActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.AdapterAddToplaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.ActivityVideoPlayer;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.StaticsUtility;

import java.util.ArrayList;

/**
 * Keeps no per-row state of its own: every handler reads the current row back from
 * favouriteArrayList through the holder's adapter position at click time.
 */
public class FavouriteAdaptrer extends RecyclerView.Adapter<FavouriteAdaptrer.ViewHolder> {
    /**
     * Used as the context for inflating dialogs, starting activities, Glide loads and every
     * MYAdsConstant check.
     */
    Activity activity;
    /**
     * Held by reference, so removals made in the checkbox handler change the same list object the
     * caller passed in; getItemCount reads its size.
     */
    ArrayList<Favourite> favouriteArrayList;
    /**
     * Opened once at construction and shared by all handlers; insertPlaylistName opens a separate
     * instance instead.
     */
    DatabaseHistoryStore databaseHistoryStore;

    public FavouriteAdaptrer(Activity activity, ArrayList<Favourite> favouriteArrayList) {
        this.activity = activity;
        databaseHistoryStore = new DatabaseHistoryStore(activity);
        this.favouriteArrayList = favouriteArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A row is an ad slot only when getAds() equals "ads" exactly; a null value here would
        // throw NullPointerException, so every entry needs a non-null marker.
        if (favouriteArrayList.get(position).getAds().equals("ads")) {
            holder.rlData.setVisibility(View.GONE);
            holder.rlAds.setVisibility(View.VISIBLE);
            // Passes the holder's ad views positionally: native_detail lands in Mediumnative's
            // first parameter and banner_native in its second.
            Mediumnative(holder.native_detail, holder.banner_native, holder.fl_shimemr, holder.addcontain);

        } else {
            holder.rlData.setVisibility(View.VISIBLE);
            holder.rlAds.setVisibility(View.GONE);
            holder.txtPlaylistName.setText(favouriteArrayList.get(position).getName());
            // Checked only when the stored flag is exactly "true"; any other text, including
            // "TRUE", shows unchecked.
            holder.check_box.setChecked(favouriteArrayList.get(position).getIsfavourite().equals("true"));
            // Only player entries show a checkbox, so other entries cannot be unfavourited from
            // this list.
            if (favouriteArrayList.get(position).getIsPlayer().equals("true")) {
                holder.check_box.setVisibility(View.VISIBLE);
                holder.rlData.setBackgroundResource(R.drawable.item_recyclerbg);
                // An empty logo string gets the TV icon. Otherwise the folder icon is set first
                // and Glide swaps in the remote logo once loaded, so a recycled row never keeps
                // the previous row's image while loading.
                if (favouriteArrayList.get(position).getLogo().equals("")) {
                    holder.ivtype.setImageResource(R.drawable.newtv);
                } else {
                    holder.ivtype.setImageResource(R.drawable.newfolder);
                    Glide.with(activity)
                            .load(favouriteArrayList.get(position).getLogo())
                            .placeholder(activity.getResources().getDrawable(R.drawable.newfolder))
                            .into(holder.ivtype);
                }
            } else {
                holder.rlData.setBackgroundResource(R.drawable.item_recyclerbg);
                holder.check_box.setVisibility(View.GONE);
                holder.ivtype.setImageResource(R.drawable.newfolder);

            }

            // The listener is re-created on every bind and reads the row through
            // getAdapterPosition when clicked, so it follows moves made after binding.
            holder.check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isChecked() already reflects the new state here, because the click has
                    // toggled the box before onClick runs.
                    Log.e("TAG", "IFFFF: " + holder.check_box.isChecked());
                    if (holder.check_box.isChecked()) {
                        // Builds a fresh record copying URL, player flag and name, with an empty
                        // logo and the flag "true". The in-memory entry is not updated, so its
                        // getIsfavourite value stays as loaded until the list is rebuilt.
                        Favourite favourite = new Favourite();
                        favourite.setUrl(favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                        favourite.setIsPlayer(favouriteArrayList.get(holder.getAdapterPosition()).getIsPlayer());
                        favourite.setName(favouriteArrayList.get(holder.getAdapterPosition()).getName());
                        favourite.setLogo("");
                        favourite.setIsfavourite("true");
                        databaseHistoryStore.addtoFavorite(favourite);
                    } else {
                        // The database row is deleted by the entry's id before the list removal,
                        // because the removal shifts later entries down and that index would then
                        // point at a different item.
                        databaseHistoryStore.DeleteFavrote(favouriteArrayList.get(holder.getAdapterPosition()).getId());
                        favouriteArrayList.remove(holder.getAdapterPosition());
                        notifyItemRemoved(holder.getAdapterPosition());
                        // Rebinds every row after the removal, which refreshes the bind-time
                        // position captured by the other rows' tap listeners.
                        notifyDataSetChanged();

                    }
                }
            });


            // All four branches open the same screens. Only online, ads "on" and a non-empty
            // interstitial id together route through the ad; offline, ads off or an empty id
            // navigate at once.
            holder.rlData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (MYAdsConstant.isOnline(activity)) {

                        if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {

                            if (!MYAdsConstant.get_ads1_inter_other(activity).equals("")) {

                                // Navigation is passed as the callback, so nothing starts until
                                // showInterstitialAd invokes it.
                                InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                                    // Player entries open PlayerActivity with the name, the URL
                                    // and an integer type of 1.
                                    if (favouriteArrayList.get(holder.getAdapterPosition()).getIsPlayer().equals("true")) {
                                        Intent intent = new Intent(activity, PlayerActivity.class);
                                        intent.putExtra("name", favouriteArrayList.get(holder.getAdapterPosition()).getName());
                                        intent.putExtra("url", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                                        intent.putExtra("type", 1);
                                        activity.startActivity(intent);
                                    } else {
                                        // Non-player entries first write the shared static
                                        // StaticsUtility fields. positionCLicked takes the
                                        // bind-time position captured by this closure, while the
                                        // path is read through the current adapter position.
                                        StaticsUtility.positionCLicked = position;
                                        StaticsUtility.videopath = favouriteArrayList.get(holder.getAdapterPosition()).getUrl();
                                        StaticsUtility.bucketAvailable = false;
                                        Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                                        // FLAG_ACTIVITY_NEW_TASK together with
                                        // FLAG_ACTIVITY_MULTIPLE_TASK makes Android start the
                                        // player in a new task on each launch instead of reusing
                                        // an existing one.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                        // Sends the static FavouriteActivity.favouriteVideos list
                                        // with type "recent" and position 0, whichever row was
                                        // tapped; the tapped item travels separately as "path".
                                        intent.putExtra("list", FavouriteActivity.favouriteVideos);
                                        intent.putExtra("path", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                                        intent.putExtra("type", "recent");
                                        intent.putExtra("position", 0);
                                        activity.startActivity(intent);
                                    }

                                }, MYAdsConstant.get_ads1_inter_other(activity), true, false);
                            } else {
                                // Same navigation as the ad callback, without an ad, when the
                                // interstitial id is empty.
                                if (favouriteArrayList.get(holder.getAdapterPosition()).getIsPlayer().equals("true")) {
                                    Intent intent = new Intent(activity, PlayerActivity.class);
                                    intent.putExtra("name", favouriteArrayList.get(holder.getAdapterPosition()).getName());
                                    intent.putExtra("url", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                                    intent.putExtra("type", 1);
                                    activity.startActivity(intent);
                                } else {
                                    StaticsUtility.positionCLicked = position;
                                    StaticsUtility.videopath = favouriteArrayList.get(holder.getAdapterPosition()).getUrl();
                                    StaticsUtility.bucketAvailable = false;
                                    Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                    intent.putExtra("list", FavouriteActivity.favouriteVideos);
                                    intent.putExtra("path", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                                    intent.putExtra("type", "recent");
                                    intent.putExtra("position", 0);
                                    activity.startActivity(intent);
                                }
                            }


                        } else {
                            // Reached when the ads status is anything other than "on", compared
                            // case-insensitively, so "ON" still counts as on.
                            if (favouriteArrayList.get(holder.getAdapterPosition()).getIsPlayer().equals("true")) {
                                Intent intent = new Intent(activity, PlayerActivity.class);
                                intent.putExtra("name", favouriteArrayList.get(holder.getAdapterPosition()).getName());
                                intent.putExtra("url", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                                intent.putExtra("type", 1);
                                activity.startActivity(intent);
                            } else {
                                StaticsUtility.positionCLicked = position;
                                StaticsUtility.videopath = favouriteArrayList.get(holder.getAdapterPosition()).getUrl();
                                StaticsUtility.bucketAvailable = false;
                                Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                intent.putExtra("list", FavouriteActivity.favouriteVideos);
                                intent.putExtra("path", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                                intent.putExtra("type", "recent");
                                intent.putExtra("position", 0);
                                activity.startActivity(intent);
                            }
                        }

                    } else {
                        // Offline: no ad status is read and the screen opens directly.
                        if (favouriteArrayList.get(holder.getAdapterPosition()).getIsPlayer().equals("true")) {
                            Intent intent = new Intent(activity, PlayerActivity.class);
                            intent.putExtra("name", favouriteArrayList.get(holder.getAdapterPosition()).getName());
                            intent.putExtra("url", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                            intent.putExtra("type", 1);
                            activity.startActivity(intent);
                        } else {
                            StaticsUtility.positionCLicked = position;
                            StaticsUtility.videopath = favouriteArrayList.get(holder.getAdapterPosition()).getUrl();
                            StaticsUtility.bucketAvailable = false;
                            Intent intent = new Intent(activity, ActivityVideoPlayer.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            intent.putExtra("list", FavouriteActivity.favouriteVideos);
                            intent.putExtra("path", favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                            intent.putExtra("type", "recent");
                            intent.putExtra("position", 0);
                            activity.startActivity(intent);
                        }
                    }
                }
            });
            holder.btnmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only covers building and showing the popup; exceptions thrown later inside
                    // the menu or dialog listeners run outside this block and are not caught here.
                    try {
                        final PopupMenu popup = new PopupMenu(activity, v);
                        popup.getMenuInflater().inflate(R.menu.popup_addtoplaylist, popup.getMenu());
                        // The popup is shown before its listener is set; a selection cannot arrive
                        // in between because both calls run on the UI thread.
                        popup.show();
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // Only the add-to-playlist item is handled; returning false for
                                // any other id leaves the click unconsumed.
                                switch (item.getItemId()) {
                                    case R.id.addtoplaylist:
                                        popup.dismiss();
                                        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity,
                                                R.style.AppBottomSheetDialogTheme);
                                        // The view is inflated with a null parent because the
                                        // dialog supplies its own container.
                                        mBottomSheetDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_addto_playlist, null));
                                        mBottomSheetDialog.show();
                                        mBottomSheetDialog.setCancelable(true);
                                        mBottomSheetDialog.setCanceledOnTouchOutside(true);

                                        // A transparent window background lets the layout's own
                                        // background shape show instead of the default dialog
                                        // fill.
                                        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        // These lookups only work after setContentView, which is
                                        // why they follow it.
                                        final RecyclerView rvplaylist = (RecyclerView) mBottomSheetDialog.findViewById(R.id.rvplaylist);
                                        rvplaylist.setLayoutManager(new LinearLayoutManager(activity));
                                        RelativeLayout ivAdd = mBottomSheetDialog.findViewById(R.id.ivAdd);
                                        ivAdd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Not cancelable, so only the Cancel or Create
                                                // button closes this dialog.
                                                final Dialog dialog = new Dialog(activity);
                                                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_createfolder, null));
                                                dialog.setCancelable(false);
                                                dialog.show();
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                final EditText txtFoldername = (EditText) dialog.findViewById(R.id.txtFoldername);
                                                TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
                                                TextView txtCreate = (TextView) dialog.findViewById(R.id.txtCreate);
                                                txt_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                txtCreate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // With an empty name a toast is shown and the early
                                                        // return keeps both dialogs open. With a name, the
                                                        // playlist is created, the row's URL is added to it,
                                                        // the list is reloaded, and both dialogs close.
                                                        if (!txtFoldername.getText().toString().equals("")) {
                                                            // Creates the playlist first so the following call
                                                            // has a playlist of that name to add the URL to.
                                                            insertPlaylistName(txtFoldername.getText().toString());
                                                            databaseHistoryStore.addFilePathToVideoplaylist(txtFoldername.getText().toString(), favouriteArrayList.get(holder.getAdapterPosition()).getUrl());
                                                            // Rebuilds the sheet's list from the database so the
                                                            // new playlist appears.
                                                            rvplaylist.setAdapter(new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), activity, favouriteArrayList.get(holder.getAdapterPosition()).getUrl(), mBottomSheetDialog));
                                                            dialog.dismiss();
                                                            mBottomSheetDialog.dismiss();
                                                        } else {
                                                            Toast.makeText(activity, "Please enter folder name", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        dialog.dismiss();
                                                        mBottomSheetDialog.dismiss();
                                                    }
                                                });
                                            }
                                        });


                                        // Fills the sheet with every stored playlist, passing the
                                        // row's URL and the sheet itself to the list adapter.
                                        rvplaylist.setAdapter(new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), activity, favouriteArrayList.get(holder.getAdapterPosition()).getUrl(), mBottomSheetDialog));

                                        return true;
                                    default:
                                        return false;
                                }
                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("TAG", "Exception: " + e.getMessage());
                    }
                }
            });

        }
    }


    /**
     * Opens its own DatabaseHistoryStore for the insert rather than using the shared field.
     */
    private void insertPlaylistName(String name) {
        DatabaseHistoryStore databaseHistoryStore = new DatabaseHistoryStore(activity);
        databaseHistoryStore.addlist(name);

    }


    @Override
    public int getItemCount() {
        // The count includes ad rows, since they are entries in the same list.
        return favouriteArrayList.size();
    }

    /**
     * Looks up each row's views once, so binding only updates their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView btnmore, ivtype;
        RelativeLayout LLone;
        CheckBox check_box;
        RelativeLayout rlAds;
        RelativeLayout rlData;
        FrameLayout native_detail, fl_shimemr;
        LinearLayout banner_native;
        RelativeLayout addcontain;
        TextView txtPlaylistName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            LLone = itemView.findViewById(R.id.LLone);
            btnmore = itemView.findViewById(R.id.btnmore);
            txtPlaylistName = itemView.findViewById(R.id.ttxPlaylistNmae);
            check_box = itemView.findViewById(R.id.check_box);
            ivtype = itemView.findViewById(R.id.ivtype);
            rlAds = itemView.findViewById(R.id.rlAds);
            rlData = itemView.findViewById(R.id.rlData);

            // Views used only when the row is an ad slot; they are handed on to Mediumnative.
            native_detail = (FrameLayout) itemView.findViewById(R.id.native_detail);
            fl_shimemr = (FrameLayout) itemView.findViewById(R.id.fl_shimemr);
            banner_native = (LinearLayout) itemView.findViewById(R.id.banner_native);
            addcontain = (RelativeLayout) itemView.findViewById(R.id.addcontain);
        }
    }

    /**
     * Picks what fills an ad row. Offline, the slot collapses. With ads "on" and a non-empty
     * favourite native id, a native ad loads. With ads "on" but no id, the slot collapses. With
     * ads not "on" and a non-empty favourite banner id, a banner loads, otherwise the slot
     * collapses.
     */
    public void Mediumnative(FrameLayout color, LinearLayout native_detail, FrameLayout fl_shimemr, RelativeLayout addcontain) {
        if (MYAdsConstant.isOnline(activity)) {
            if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.getAds_FavouriteNatvie(activity).equalsIgnoreCase("")) {
                    // Clears the shared static GoogleNativeSmall before starting the native load.
                    MYAdsConstant.GoogleNativeSmall = null;
                    MYAdsConstant.LoadMedium_NativeAdsID1(activity, color, native_detail, MYAdsConstant.getAds_FavouriteNatvie(activity), fl_shimemr);

                } else {
                    // Collapses the slot: fresh params give full width, content height and no
                    // layout rules from the XML, and hiding the shimmer lets the slot shrink.
                    addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    fl_shimemr.setVisibility(View.GONE);
                }

            } else {
                // This branch runs when ads are online but the status is not "on", and loads a
                // banner rather than a native ad.
                if (!MYAdsConstant.get_ads_favBanner(activity).equalsIgnoreCase("")) {
                    MYAdsConstant.MediumBannerFolder_ID1(activity, native_detail, fl_shimemr, MYAdsConstant.get_ads_favBanner(activity));

                } else {
                    addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    fl_shimemr.setVisibility(View.GONE);
                }

            }
        } else {
            // Offline, no ad id is read at all, and the slot collapses as in the other fallbacks.
            addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            fl_shimemr.setVisibility(View.GONE);
        }
    }
}
