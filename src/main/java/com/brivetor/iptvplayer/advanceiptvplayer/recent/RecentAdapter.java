/*
 * Binds each RecentModel to a row of item_recent that is either an ad slot or a history entry. A
 * model whose ads value equals "ads" in any case shows only the ad area, filled by Mediumnative.
 * Any other model shows its name and thumbnail and gets three listeners: a tap that may first show
 * an interstitial and then opens a player, a checkbox that adds or deletes a favourite, and a menu
 * that removes the entry from history and from the list. Paths ending in "mp4" update the history
 * table and open ActivityVideoPlayer through CallIntent; other paths open PlayerActivity.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.recent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.PlayerActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.fragment.RecentFragment;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.ActivityVideoPlayer;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.StaticsUtility;

import java.util.ArrayList;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {

    Activity activity;
    /**
     * Holds the caller's list object itself, so the removal in the delete dialog also shrinks the
     * list the caller passed in.
     */
    public ArrayList<RecentModel> arrayListVideos1 = new ArrayList<>();
    /**
     * Used for the favourite lookups and changes; the history updates in the click handlers go
     * through DatabaseHistoryStore.getInstance instead.
     */
    DatabaseHistoryStore databaseHistoryStore;


    public RecentAdapter(Activity activity, ArrayList<RecentModel> arrayListVideos1) {
        this.activity = activity;
        this.arrayListVideos1 = arrayListVideos1;

        databaseHistoryStore=new DatabaseHistoryStore(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getAds() must not be null, or this throws; "ADS" or "Ads" also make the row an ad slot.
        if (arrayListVideos1.get(position).getAds().equalsIgnoreCase("ads")) {
            holder.rlAds.setVisibility(View.VISIBLE);
            holder.rlData.setVisibility(View.GONE);
            // Called on every bind of an ad row, so each time such a row scrolls back into view a
            // new ad load is started.
            Mediumnative(holder.native_detail, holder.banner_native, holder.fl_shimemr, holder.addcontain);
        } else {
            holder.rlAds.setVisibility(View.GONE);
            holder.rlData.setVisibility(View.VISIBLE);


            // txtDuration shows the entry's name, not a duration.
            holder.txtDuration.setText(String.valueOf(arrayListVideos1.get(position).getName()));

            Log.e("path", "onBindViewHolder: "+ arrayListVideos1.get(holder.getAdapterPosition()).getPath());

            // Only a path ending in "mp4" gets a Glide load from the path itself, with newtv as
            // placeholder; a path ending in "m3u8" takes the else branch and shows newtv directly.
            if (arrayListVideos1.get(holder.getAdapterPosition()).getPath().endsWith("mp4")) {


                Glide.with(activity)
                        .load(arrayListVideos1.get(position).getPath())
                        .centerCrop()
                        .placeholder(R.drawable.newtv)
                        .into(holder.logo);


            } else {
                // Set on every bind so a recycled holder does not keep the image of the row it
                // showed before.
                holder.logo.setImageResource(R.drawable.newtv);
            }



            // The listener is replaced on each bind. Four branches reach the same playback step:
            // online with ads "on" and an interstitial id set, where playback runs in the callback
            // after the ad; ads "on" with no id; ads off; and offline.
            holder.rlData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (MYAdsConstant.isOnline(activity)) {
                        if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                            if (!MYAdsConstant.get_ads1_inter_other(activity).equals("")) {
                                // Playback starts from the lambda passed in here, not from code
                                // after this call, so nothing opens until InterstitialUtils
                                // invokes the callback.
                                InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                                    if (arrayListVideos1.get(holder.getAdapterPosition()).getPath().endsWith("mp4")) {

                                        // A path already in the history only has its time updated,
                                        // by id; a new path is added with 0. getVideoId must
                                        // return digits, or parseInt throws and nothing opens.
                                        if (DatabaseHistoryStore.getInstance(activity).checkvideoList(arrayListVideos1.get(position).getPath())) {
                                            String id = DatabaseHistoryStore.getInstance(activity).getVideoId(arrayListVideos1.get(position).getPath());
                                            DatabaseHistoryStore.getInstance(activity).updateVideoTime(Integer.parseInt(id));
                                        } else {
                                            DatabaseHistoryStore.getInstance(activity).addVideoPlaylistId(arrayListVideos1.get(holder.getAdapterPosition()).getName(), arrayListVideos1.get(position).getPath(), 0);
                                        }
                                        // The position is read from the holder when the tap
                                        // happens, and CallIntent uses it to pick the path from
                                        // this adapter's list.
                                        CallIntent(activity, ActivityVideoPlayer.class, holder.getAdapterPosition(), "Recent");
                                        // startActivity only queues the launch, so these statics
                                        // are set before the new activity's onCreate can run on
                                        // the main thread.
                                        StaticsUtility.positionCLicked = position;
                                        StaticsUtility.videopath = arrayListVideos1.get(position).getPath();
                                        StaticsUtility.bucketAvailable = false;
                                    } else {
                                        // A path not ending in "mp4" goes to PlayerActivity with
                                        // type 2, and the history table is left unchanged on this
                                        // branch. The key "duation" is used as it stands.
                                        Intent i = new Intent(activity, PlayerActivity.class);
                                        i.putExtra("name",arrayListVideos1.get(holder.getAdapterPosition()).getName());
                                        i.putExtra("url", arrayListVideos1.get(holder.getAdapterPosition()).getPath());
                                        i.putExtra("duation", arrayListVideos1.get(holder.getAdapterPosition()).getDuration());
                                        i.putExtra("type", 2);
                                        activity.startActivity(i);
                                    }
                                },  MYAdsConstant.get_ads1_inter_other(activity), true,false);
                            } else {

                                // Same playback step as in the interstitial callback, run at once
                                // because no interstitial id is set.
                                if (arrayListVideos1.get(holder.getAdapterPosition()).getPath().endsWith("mp4")) {

                                    if (DatabaseHistoryStore.getInstance(activity).checkvideoList(arrayListVideos1.get(position).getPath())) {
                                        String id = DatabaseHistoryStore.getInstance(activity).getVideoId(arrayListVideos1.get(position).getPath());
                                        DatabaseHistoryStore.getInstance(activity).updateVideoTime(Integer.parseInt(id));
                                    } else {
                                        DatabaseHistoryStore.getInstance(activity).addVideoPlaylistId(arrayListVideos1.get(holder.getAdapterPosition()).getName(), arrayListVideos1.get(position).getPath(), 0);
                                    }
                                    CallIntent(activity, ActivityVideoPlayer.class, holder.getAdapterPosition(), "Recent");
                                    StaticsUtility.positionCLicked = position;
                                    StaticsUtility.videopath = arrayListVideos1.get(position).getPath();
                                    StaticsUtility.bucketAvailable = false;
                                } else {
                                    Intent i = new Intent(activity, PlayerActivity.class);
                                    i.putExtra("name",arrayListVideos1.get(holder.getAdapterPosition()).getName());
                                    i.putExtra("url", arrayListVideos1.get(holder.getAdapterPosition()).getPath());
                                    i.putExtra("duation", arrayListVideos1.get(holder.getAdapterPosition()).getDuration());
                                    i.putExtra("type", 2);
                                    activity.startActivity(i);
                                }
                            }
                        } else {

                            // Ads are switched off: play at once, with the same history update.
                            if (arrayListVideos1.get(holder.getAdapterPosition()).getPath().endsWith("mp4")) {

                                if (DatabaseHistoryStore.getInstance(activity).checkvideoList(arrayListVideos1.get(position).getPath())) {
                                    String id = DatabaseHistoryStore.getInstance(activity).getVideoId(arrayListVideos1.get(position).getPath());
                                    DatabaseHistoryStore.getInstance(activity).updateVideoTime(Integer.parseInt(id));
                                } else {
                                    DatabaseHistoryStore.getInstance(activity).addVideoPlaylistId(arrayListVideos1.get(holder.getAdapterPosition()).getName(), arrayListVideos1.get(position).getPath(), 0);
                                }
                                CallIntent(activity, ActivityVideoPlayer.class, holder.getAdapterPosition(), "Recent");
                                StaticsUtility.positionCLicked = position;
                                StaticsUtility.videopath = arrayListVideos1.get(position).getPath();
                                StaticsUtility.bucketAvailable = false;
                            } else {
                                Intent i = new Intent(activity, PlayerActivity.class);
                                i.putExtra("name",arrayListVideos1.get(holder.getAdapterPosition()).getName());
                                i.putExtra("url", arrayListVideos1.get(holder.getAdapterPosition()).getPath());
                                i.putExtra("duation", arrayListVideos1.get(holder.getAdapterPosition()).getDuration());
                                i.putExtra("type", 2);
                                activity.startActivity(i);
                            }
                        }
                    } else {

                        // Offline: ad settings are not read, and playback starts at once.
                        if (arrayListVideos1.get(holder.getAdapterPosition()).getPath().endsWith("mp4")) {

                            if (DatabaseHistoryStore.getInstance(activity).checkvideoList(arrayListVideos1.get(position).getPath())) {
                                String id = DatabaseHistoryStore.getInstance(activity).getVideoId(arrayListVideos1.get(position).getPath());
                                DatabaseHistoryStore.getInstance(activity).updateVideoTime(Integer.parseInt(id));
                            } else {
                                DatabaseHistoryStore.getInstance(activity).addVideoPlaylistId(arrayListVideos1.get(holder.getAdapterPosition()).getName(), arrayListVideos1.get(position).getPath(), 0);
                            }
                            CallIntent(activity, ActivityVideoPlayer.class, holder.getAdapterPosition(), "Recent");
                            StaticsUtility.positionCLicked = position;
                            StaticsUtility.videopath = arrayListVideos1.get(position).getPath();
                            StaticsUtility.bucketAvailable = false;
                        } else {
                            Intent i = new Intent(activity, PlayerActivity.class);
                            i.putExtra("name",arrayListVideos1.get(holder.getAdapterPosition()).getName());
                            i.putExtra("url", arrayListVideos1.get(holder.getAdapterPosition()).getPath());
                            i.putExtra("duation", arrayListVideos1.get(holder.getAdapterPosition()).getDuration());
                            i.putExtra("type", 2);
                            activity.startActivity(i);
                        }
                    }
                }
            });
            // The first favourite found by name decides the tick: it is shown only when its
            // isfavourite is exactly "true". Any exception, such as a null isfavourite, leaves the
            // checkbox as the recycled holder had it.
            try {
                if (databaseHistoryStore.getAllFavouriteByname(arrayListVideos1.get(holder.getAdapterPosition()).getName()).size() != 0) {
                    holder.check_box.setChecked(databaseHistoryStore.getAllFavouriteByname(arrayListVideos1.get(holder.getAdapterPosition()).getName()).get(0).getIsfavourite().equals("true"));
                } else {
                    holder.check_box.setChecked(false);
                }
            } catch (Exception e) {
            }


            // A CheckBox toggles before its click listener runs, so isChecked here is the new
            // state, and checked means the user just ticked it.
            holder.check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (holder.check_box.isChecked()) {
                        String is_player = "true";
                        // Paths ending in "m3u" or "mp4" are saved with isPlayer "false" and
                        // everything else with "true"; a path ending in "ts" gives "true". The
                        // logo is always saved as an empty string.
                        if (arrayListVideos1.get(holder.getAdapterPosition()).getPath().endsWith("m3u") ||
                                arrayListVideos1.get(holder.getAdapterPosition()).getPath().endsWith("mp4")) {
                            is_player = "false";
                        } else {
                            is_player = "true";
                        }
                        Favourite favourite = new Favourite();
                        favourite.setUrl(arrayListVideos1.get(holder.getAdapterPosition()).getPath());
                        favourite.setIsPlayer(is_player);
                        favourite.setName(arrayListVideos1.get(holder.getAdapterPosition()).getName());
                        favourite.setLogo("");
                        favourite.setIsfavourite("true");
                        databaseHistoryStore.addtoFavorite(favourite);
                    } else {
                        // Unticking deletes only the first favourite with this name, so a second
                        // favourite with the same name stays stored. If no favourite is found, the
                        // box is just set back to unchecked.
                        if (databaseHistoryStore.getAllFavouriteByname(arrayListVideos1.get(holder.getAdapterPosition()).getName()).size() != 0) {
                            databaseHistoryStore.DeleteFavrote(databaseHistoryStore.getAllFavouriteByname(arrayListVideos1.get(holder.getAdapterPosition()).getName()).get(0).getId());

                        } else {
                            holder.check_box.setChecked(false);
                        }
                    }

                }
            });

            holder.btnmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new popup is built on each tap of the more button and filled from
                    // remove_fromhistoy just before it is shown.
                    final PopupMenu popup = new PopupMenu(activity, view);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            int id = menuItem.getItemId();
                            // Only remove_item is handled; any other item returns false, so the
                            // click is not consumed.
                            if (id == R.id.remove_item) {

                                popup.dismiss();

                                popup.dismiss();
                                // A confirmation dialog is built from deletevideo_dialog, and its
                                // title and subtitle are replaced with the remove-from-history
                                // strings.
                                final Dialog dialog = new Dialog(activity);
                                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.deletevideo_dialog, null));
                                dialog.setCancelable(true);
                                dialog.show();
                                // The window background is made transparent so only the inflated
                                // layout's own background shows.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);

                                TextView txt = (TextView) dialog.findViewById(R.id.txt);
                                TextView txt2 = (TextView) dialog.findViewById(R.id.txtsubdelete);
                                TextView txt_ok = (TextView) dialog.findViewById(R.id.txtok);
                                txt.setText(activity.getResources().getString(R.string.remove_from_histroy));
                                txt2.setText(activity.getResources().getString(R.string.removes_histroy));
                                txt_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                txt_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The path is read and deleted from the history before the
                                        // list entry is removed, because after the removal this
                                        // position holds the next row.
                                        DatabaseHistoryStore.getInstance(activity).removeVideoListId(arrayListVideos1.get(holder.getAdapterPosition()).getPath());

                                        // The adapter has not yet been notified when the entry is
                                        // removed, so getAdapterPosition still returns the old
                                        // index for notifyItemRemoved. notifyDataSetChanged then
                                        // rebinds every row, which refreshes the positions
                                        // captured in earlier binds.
                                        arrayListVideos1.remove(holder.getAdapterPosition());
                                        notifyItemRemoved(holder.getAdapterPosition());
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }
                                });
                                // Returning true consumes the click; the entry is deleted only if
                                // OK is pressed in the dialog.
                                return true;
                            }
                            return false;
                        }
                    });
                    popup.inflate(R.menu.remove_fromhistoy);
                    popup.show();
                }
            });

        }

    }
    /**
     * The count includes ad rows, because they are entries in the same list.
     */
    @Override
    public int getItemCount() {
        return arrayListVideos1.size();
    }


    /**
     * Looks up every view once per inflated row. The ad views and the data views share one layout,
     * and onBindViewHolder switches between them by visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDuration;
        RelativeLayout rlRecent;
        ImageView btnmore;
        ImageView logo;
        CheckBox check_box;
        RelativeLayout rlAds,rlData;
        FrameLayout native_detail,fl_shimemr;
        LinearLayout banner_native;
        RelativeLayout addcontain;




        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDuration=itemView.findViewById(R.id.txtDuration);
            rlRecent=itemView.findViewById(R.id.rlRecent);
            btnmore=itemView.findViewById(R.id.btnmore);
            logo=itemView.findViewById(R.id.logo);
            check_box=itemView.findViewById(R.id.check_box);
            rlAds=itemView.findViewById(R.id.rlAds);
            rlData=itemView.findViewById(R.id.rlData);
            native_detail=itemView.findViewById(R.id.native_detail);
            fl_shimemr=itemView.findViewById(R.id.fl_shimemr);
            banner_native = itemView.findViewById(R.id.banner_native);
            addcontain = itemView.findViewById(R.id.addcontain);

        }
    }

    /**
     * Fills an ad slot. When online with ads "on", a native ad is loaded if the recent-native flag
     * is "true" and its id is set; otherwise a banner is loaded if its id is set. Every other case
     * resizes addcontain and hides the shimmer frame.
     */
    public void Mediumnative(FrameLayout native_detail, LinearLayout
            banner_native, FrameLayout fl_shimemr, RelativeLayout addcontain) {
        if (MYAdsConstant.isOnline(activity)) {
            if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {

                // The flag is compared with "true" ignoring case, so any other value, an empty one
                // included, selects the banner path.
                if (MYAdsConstant.get_Is_ResentNative(activity).equalsIgnoreCase("true")) {

                    if (!MYAdsConstant.get_Ads_RecentNative(activity).equalsIgnoreCase("")) {
                        MYAdsConstant.GoogleNativeSmall = null;
                        MYAdsConstant.LoadMedium_NativeAdsID1(activity, native_detail, banner_native, MYAdsConstant.get_Ads_RecentNative(activity), fl_shimemr);
                    }else{
                        // The new params have MATCH_PARENT width and WRAP_CONTENT height and drop
                        // any RelativeLayout rules or margins the container had.
                        addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        fl_shimemr.setVisibility(View.GONE);
                    }

                 } else {

                    if (!MYAdsConstant.get_Ads_RecentBanner(activity).equalsIgnoreCase("")) {
                        MYAdsConstant.MediumBannerFolder_ID1(activity, banner_native, fl_shimemr, MYAdsConstant.get_Ads_RecentBanner(activity));
                    }else{
                        addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        fl_shimemr.setVisibility(View.GONE);
                    }
                }


            }else{
                addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                fl_shimemr.setVisibility(View.GONE);
            }
        }else{
            addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            fl_shimemr.setVisibility(View.GONE);
        }
    }

    /**
     * Always opens ActivityVideoPlayer: targetActivity and type are never read. position must be
     * a valid index into this adapter's list, and the "position" extra is always 0.
     */
    public void CallIntent(Context mContext, Class<?> targetActivity, int position,String type) {
        Intent i = new Intent(mContext, ActivityVideoPlayer.class);
        // NEW_TASK together with MULTIPLE_TASK starts the player in a new task on every call, even
        // when one is already open.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // The list sent is the static RecentFragment.recentVideos, while the path comes from this
        // adapter's own list.
        i.putExtra("list", RecentFragment.recentVideos);
        i.putExtra("path",arrayListVideos1.get(position).getPath());
        i.putExtra("type","recent");
        i.putExtra("position", 0);
        mContext.startActivity(i);
    }

}
