/*
 * Shows local video files as grid cells in a fast-scroll RecyclerView, with a thumbnail, duration,
 * size, a parent-folder icon and a watched-progress bar taken from IptvMainActivty.historyVideos.
 * Tapping a cell records the play in DatabaseHistoryStore, stores the position and path in
 * StaticsUtility, refreshes the recent-video and folder lists, and then calls CallIntent.
 * CallIntent opens ActivityVideoPlayer with list_video and the position, sometimes after an
 * interstitial ad. Each cell's action button opens a popup menu that adds the video to a playlist,
 * deletes the file, shares it through a FileProvider URI, or shows details read with
 * MediaMetadataRetriever. Data, supplied by the caller, drives the item count and every binding,
 * while list_video is filled as cells are bound.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.MyPrefrence;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.AdapterAddToplaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.ActivityVideoPlayer;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.StaticsUtility;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapterAllVideo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * Created once in the constructor and used by the playlist dialogs to read and write
     * playlists; the click handlers use DatabaseHistoryStore.getInstance instead.
     */
    DatabaseHistoryStore videoHistoryStore;
    CheckBox chAllDelete;
    ImageView btndel;
    LinearLayout chblayout;
    SharedPreferences sharedPreferences;
    MyPrefrence myPreference;
    String isSelected = "grid";
    Fragment fragment;
    /**
     * getItemViewType returns this value for every position, and onCreateViewHolder inflates the
     * same layout whatever type it is given.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    /**
     * Holds the item from the most recent bind and is overwritten on each call to
     * onBindViewHolder, so it is not tied to any one cell.
     */
    private VideoInfo ad_videoViewInfo_win;
    private final Activity context;
    /**
     * The caller's list, kept by reference; binding, the item count and both click paths cast its
     * entries to VideoInfo, so an element of any other type throws ClassCastException.
     */
    List<Object> Data;
    /**
     * Grows by one entry on every bind, including a rebind of the same item after scrolling or
     * notifyDataSetChanged.
     */
    private final List<Object> videoItems = new ArrayList<>();
    /**
     * Holds distinct items in the order they were first bound; the contains check uses VideoInfo
     * equality, and this list is the one handed to the player.
     */
    private final List<VideoInfo> list_video = new ArrayList<>();
    boolean isChecked = false;
    ArrayList<String> checkitem = new ArrayList<>();
    boolean isCheckAll = false;
    private final String TAG = "TAG";

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear after a
     * notify call; the delete action later casts videoFragment to FragmentAllVideo.
     */
    public AdapterAllVideo(Activity context, ArrayList arrayList, List<Object> list, Fragment videoFragment, CheckBox chAllDelete, ImageView btndel, LinearLayout chblayout1) {
        this.context = context;
        Data = list;
        fragment = videoFragment;
        this.chAllDelete = chAllDelete;
        this.btndel = btndel;
        this.chblayout = chblayout1;
        myPreference = new MyPrefrence(context);
        videoHistoryStore = new DatabaseHistoryStore(context);

    }

    /**
     * Opens a fresh DatabaseHistoryStore for each call instead of reusing videoHistoryStore, and
     * adds a playlist with the given name.
     */
    private void insertPlaylistName(String playlistName) {
        new DatabaseHistoryStore(context).addlist(playlistName);
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // Label shown in the fast-scroll bubble: the 1-based position, so position 0 reads "1" and
        // position 41 reads "42".
        return String.format("%d", position + 1);
    }

    public void Addtoplaylist(int position) {

        // Inflates the add-to-playlist layout into a plain Dialog styled with the bottom-sheet
        // theme; it can be closed with back or a tap outside.
        Dialog dialog = new Dialog(context, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_addto_playlist, null));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fetches the private "MySharedPref" preferences on each holder creation and keeps them in
        // the field; the view type is not consulted when choosing the layout.
        sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_video_grideee, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Fills one cell from Data: thumbnail, duration, size, title, folder icon and name, history
     * progress and the tap handler. Only NullPointerException is caught around the whole body; the
     * inner handlers catch only NumberFormatException.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // Every bind appends the bound item to videoItems, and to list_video the first time it is
        // bound. list_video is what CallIntent sends to the player along with the clicked position.
        ad_videoViewInfo_win = (VideoInfo) Data.get(position);
        videoItems.add(ad_videoViewInfo_win);
        if (!list_video.contains(ad_videoViewInfo_win)) list_video.add(ad_videoViewInfo_win);
        try {
            MyViewHolder myviewHolder = (MyViewHolder) holder;
            VideoInfo video = (VideoInfo) Data.get(position);
            // Hidden on every bind; the history loop below still sets its max and progress values.
            myviewHolder.progress.setVisibility(View.GONE);

            // Glide decodes a frame from the local file path for the thumbnail and shows the
            // no_video drawable while it loads or if it fails.
            Glide.with(context)
                    .load(video.getFilePath())
                    .centerCrop()
                    .placeholder(R.drawable.no_video)
                    .into(myviewHolder.imageView);
            try {
                // The duration is in milliseconds and formatted as minutes:seconds without an hour
                // field; for example 125000 gives 2 minutes and 125 - 120 = 5 seconds, so "02:05",
                // while 3725000 gives "62:05".
                int dur = Integer.parseInt(video.getDuration());
                String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(dur),
                        TimeUnit.MILLISECONDS.toSeconds(dur) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dur)));
                myviewHolder.vidDuration.setText(hms);
            } catch (NumberFormatException e) {
                // A duration that does not parse as an int is shown exactly as stored.
                myviewHolder.vidDuration.setText(String.valueOf(video.getDuration()));
                e.getMessage();
            }
            myviewHolder.videosize.setVisibility(View.VISIBLE);
            // getSize must hold a decimal byte count; a non-numeric value throws
            // NumberFormatException here, outside the inner handlers, so it is not caught in this
            // method.
            myviewHolder.videosize.setText(getStringSizeLengthFile(Long.parseLong(video.getSize())));

            try {
                myviewHolder.textView.setText(video.getTitle());
                myviewHolder.videoDate.setVisibility(View.GONE);
                myviewHolder.videoDate.setText(video.getDate());
                myviewHolder.foldername.setText(video.getBucketName());

                // Takes the parent directory path and then its last segment; for
                // "/storage/emulated/0/WhatsApp Video/a.mp4" str is "/storage/emulated/0/WhatsApp
                // Video" and str1 is "WhatsApp Video". The path needs at least one "/", or
                // substring(0, -1) throws.
                String str = video.getFilePath().substring(0,video.getFilePath().lastIndexOf("/"));
                String str1 = str.substring(str.lastIndexOf("/") + 1);

                Log.e("filename", "filename::: " + str + "");
                Log.e("filename", "filename2::: " + str1 + "");
                // Checks are tried in order: exact names first, then prefixes, then camera
                // folders, with the generic folder icon last. "WhatsApp Video" fails the exact
                // test but matches the startsWith("WhatsApp") branch.
                if (str1.equalsIgnoreCase("whatsapp") || str1.equals("Whatsapp")) {
                    myviewHolder.ivFolder.setImageResource(R.drawable.whatsapp);
                } else if (str1.equalsIgnoreCase("facebook")) {
                    myviewHolder.ivFolder.setImageResource(R.drawable.facebook);
                } else if(str1.equalsIgnoreCase("download")){
                    myviewHolder.ivFolder.setImageResource(R.drawable.download);
                }
                else if (str1.startsWith("whatsapp") || str1.startsWith("Whatsapp") || str1.startsWith("WhatsApp")) {
                    myviewHolder.ivFolder.setImageResource(R.drawable.whatsapp);
                } else if (str1.equalsIgnoreCase("dcim") || str1.equalsIgnoreCase("camera") || str1.equalsIgnoreCase("pictures")) {
                    myviewHolder.ivFolder.setImageResource(R.drawable.camera);
                } else {
                    myviewHolder.ivFolder.setImageResource(R.drawable.icon_folder);
                }

                myviewHolder.txtFoldername.setText(str1);

                // Sets the same size text again inside the inner try, after the folder name.
                myviewHolder.videosize.setText(getStringSizeLengthFile(Long.parseLong(video.getSize())));
            } catch (NumberFormatException e) {
            }
            try {
                // The first history entry whose path matches ignoring case sets the played
                // position and ends the loop. Each entry that doesn't match resets progress to 0
                // with the full duration as max. If historyVideos is empty, the bar is left as it
                // was.
                for (int i = 0; i < IptvMainActivty.historyVideos.size(); i++) {
                    if (IptvMainActivty.historyVideos.get(i).getFilePath().equalsIgnoreCase(video.filePath)) {
                        myviewHolder.progress.setMax(Integer.parseInt(video.getDuration()));
                        myviewHolder.progress.setProgress(IptvMainActivty.historyVideos.get(i).getPlayedduration());
                        break;
                    } else {
                        myviewHolder.progress.setMax(Integer.parseInt(video.getDuration()));
                        myviewHolder.progress.setProgress(0);
                    }
                }
            } catch (NumberFormatException e) {
                e.getMessage();
            }

            // Replaces any listener the holder set earlier and captures the bound position and
            // item. The history write runs before the recent-video and folder refresh calls, and
            // the StaticsUtility fields are set before the player is launched.
            myviewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Log.d("RED123", "onClick: " + position);
                    Log.d("RED123", "onClick: " + video.getTitle());
                    // A video already in history only gets its time updated; a new one is added
                    // with 0. The value returned by getVideoId must parse as an int, because
                    // it is passed to updateVideoTime.
                    if (DatabaseHistoryStore.getInstance(context).checkvideoList(((VideoInfo) Data.get(position)).getFilePath())) {
                        String str = DatabaseHistoryStore.getInstance(context).getVideoId(((VideoInfo) Data.get(position)).getFilePath());
                        DatabaseHistoryStore.getInstance(context).updateVideoTime(Integer.parseInt(str));
                    } else {
                        DatabaseHistoryStore.getInstance(context).addVideoPlaylistId(video.getTitle(), ((VideoInfo) Data.get(position)).getFilePath(),0);
                    }

                    // Shared static state read elsewhere: the clicked position, its file path, and
                    // bucketAvailable set to false for this all-videos list.
                    StaticsUtility.positionCLicked = position;
                    StaticsUtility.videopath = ((VideoInfo) Data.get(position)).getFilePath();
                    StaticsUtility.bucketAvailable = false;
                    IptvMainActivty.populateRecentVideos();
                    FragmentAllVideo.populateFolders();
                    CallIntent(context, ActivityVideoPlayer.class, position);

                }
            });
        } catch (NullPointerException e) {
            e.getMessage();
        }
    }

    public void setviewtype() {
        // Rebinds every visible cell through notifyDataSetChanged; the layout and view type stay
        // the same.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the item only for its bounds check; an out-of-range position throws
        // IndexOutOfBoundsException before the constant is returned.
        Object item = Data.get(position);

        return MENU_ITEM_VIEW_TYPE;

    }

    /**
     * Each of the four branches starts ActivityVideoPlayer with the same extras ("list" =
     * list_video, "position", "type" = "main") and the same flags; the branches differ only in
     * whether an interstitial is shown first.
     */
    public void CallIntent(Activity context, Class<?> classname, int position) {
        // An ad is tried only when the device is online, the stored ad status equals "on" ignoring
        // case, and the interstitial id is non-empty; any other combination launches the player at
        // once.
        if (MYAdsConstant.isOnline(context)) {
            if (MYAdsConstant.get_ads_status(context).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.get_ads1_inter_other(context).equals("")) {
                    // The player is started from this callback, so it opens only after
                    // showInterstitialAd invokes it.
                    InterstitialUtils.getInterstitialUtils().showInterstitialAd(context, () -> {
                        Intent intent = new Intent(context, ActivityVideoPlayer.class);
                        // NEW_TASK together with MULTIPLE_TASK lets each tap start the player in a
                        // new task instead of reusing an existing one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        intent.putExtra("type", "main");
                        // The list goes in as a Serializable extra, so every VideoInfo in it must
                        // itself be serializable when the intent is marshalled.
                        intent.putExtra("list", (Serializable) list_video);
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }, MYAdsConstant.get_ads1_inter_other(context), true, false);
                } else {
                    Intent intent = new Intent(context, ActivityVideoPlayer.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    intent.putExtra("list", (Serializable) list_video);
                    intent.putExtra("position", position);
                    intent.putExtra("type", "main");
                    context.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(context, ActivityVideoPlayer.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("list", (Serializable) list_video);
                intent.putExtra("position", position);
                intent.putExtra("type", "main");
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(context, ActivityVideoPlayer.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            intent.putExtra("list", (Serializable) list_video);
            intent.putExtra("position", position);
            intent.putExtra("type", "main");
            context.startActivity(intent);
        }
    }

    /**
     * Looks up every child view once per holder and sets the action-button and cell listeners for
     * the holder's lifetime; the current position is read at click time through
     * getAdapterPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        ShapeableImageView imageView;
        TextView textView;
        TextView foldername;
        TextView videosize;
        TextView vidDuration;
        ImageView btnaction;
        CheckBox chbDelete;
        ProgressBar progress;
        LinearLayout ads;
        public FrameLayout native_detail;
        public LinearLayout ll_action;
        public LinearLayout banner_native;
        public RelativeLayout addcontain;
        TextView txtFoldername, videoDate;
        ImageView ivFolder;

        public MyViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.mainrelative);
            imageView = itemView.findViewById(R.id.folderImage);
            textView = itemView.findViewById(R.id.textView);
            foldername = itemView.findViewById(R.id.foldername);
            videosize = itemView.findViewById(R.id.videosize);
            vidDuration = itemView.findViewById(R.id.duration);
            btnaction = itemView.findViewById(R.id.btnaction);
            progress = itemView.findViewById(R.id.progress);
            ads = itemView.findViewById(R.id.ads);
            native_detail = itemView.findViewById(R.id.native_detail);
            banner_native = itemView.findViewById(R.id.banner_native);
            addcontain = itemView.findViewById(R.id.addcontain);

            chbDelete = itemView.findViewById(R.id.chbDelete);
            ll_action = itemView.findViewById(R.id.ll_action);
            videoDate = itemView.findViewById(R.id.videoDate);
            txtFoldername = itemView.findViewById(R.id.txtFoldername);
            ivFolder = itemView.findViewById(R.id.ivFolder);
            // Opens the per-video popup menu; its handlers use the VideoInfo read when the button
            // is tapped, not the one from the last bind.
            btnaction.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Log.e(TAG, "onClick: !!!!!!!!!!!!");
                    // getAdapterPosition is read on each tap, so the item matches the cell's
                    // current place in Data.
                    VideoInfo video = (VideoInfo) Data.get(getAdapterPosition());
                    try {
                        PopupMenu popup = new PopupMenu(context, v);
                        popup.getMenuInflater()
                                .inflate(R.menu.popup_menu1, popup.getMenu());
                        popup.show();
                        // Each handled item dismisses the popup and returns true; ids outside the
                        // switch return false, so the event continues to other handlers.
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem s) {

                                switch (s.getItemId()) {
                                    case R.id.addtoplaylist:

                                        popup.dismiss();
                                        // Bottom sheet listing existing playlists, with an add
                                        // button for creating a new one; its window background is
                                        // made transparent so the layout's own shape shows.
                                        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
                                        mBottomSheetDialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_addto_playlist, null));
                                        mBottomSheetDialog.show();
                                        mBottomSheetDialog.setCancelable(true);
                                        mBottomSheetDialog.setCanceledOnTouchOutside(true);
                                        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                        // rvplaylist gets its adapter below, after the add button
                                        // is wired, so the existing playlists appear as soon as
                                        // the sheet opens.
                                        RecyclerView rvplaylist = mBottomSheetDialog.findViewById(R.id.rvplaylist);
                                        rvplaylist.setLayoutManager(new LinearLayoutManager(context));

                                        RelativeLayout ivAdd = mBottomSheetDialog.findViewById(R.id.ivAdd);
                                        ivAdd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                Dialog dialog = new Dialog(context);
                                                dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_createfolder, null));
                                                // Not cancelable, so back or a tap outside does not
                                                // close it; only Cancel or a successful Create does.
                                                dialog.setCancelable(false);
                                                dialog.show();
                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                                EditText txtFoldername = dialog.findViewById(R.id.txtFoldername);
                                                TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
                                                TextView txtCreate = dialog.findViewById(R.id.txtCreate);
                                                txt_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        dialog.dismiss();
                                                    }
                                                });

                                                txtCreate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        // A playlist is created and the video added only
                                                        // when the name is non-empty. An empty name keeps
                                                        // both dialogs open.
                                                        if (!txtFoldername.getText().toString().equals("")) {
                                                            // Order matters: the playlist row is created first,
                                                            // then the file path is added under that name, then
                                                            // the list is rebuilt from getAllPlaylist before
                                                            // both dialogs close.
                                                            insertPlaylistName(txtFoldername.getText().toString());
                                                            videoHistoryStore.addFilePathToVideoplaylist(txtFoldername.getText().toString(), video.filePath);
                                                            rvplaylist.setAdapter(new AdapterAddToplaylist(videoHistoryStore.getAllPlaylist(), context, video.filePath, mBottomSheetDialog));
                                                            dialog.dismiss();
                                                            mBottomSheetDialog.dismiss();
                                                        } else {
                                                            Toast.makeText(context, "Please enter folder name", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        dialog.dismiss();
                                                        mBottomSheetDialog.dismiss();
                                                    }
                                                });
                                            }
                                        });
                                        // Builds the playlist list from the database when the
                                        // sheet opens, passing the video's path and the sheet so
                                        // the adapter can work with both.
                                        rvplaylist.setAdapter(new AdapterAddToplaylist(videoHistoryStore.getAllPlaylist(), context, video.filePath, mBottomSheetDialog));
                                        return true;
                                    case R.id.delete:

                                        popup.dismiss();
                                        Log.d("BBBBB", "onMenuItemClick: " + video.getFilePath());
                                        Dialog dialogDelete = new Dialog(context);
                                        dialogDelete.setContentView(LayoutInflater.from(context).inflate(R.layout.deletevideo_dialog, null));
                                        dialogDelete.setCancelable(true);
                                        dialogDelete.show();
                                        dialogDelete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        TextView txtCancel = dialogDelete.findViewById(R.id.txt_cancel);
                                        TextView txtOk = dialogDelete.findViewById(R.id.txtok);
                                        txtCancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                dialogDelete.dismiss();
                                            }
                                        });
                                        // OK deletes the file if it exists and then calls
                                        // removeRefresh whether or not the delete succeeded; the
                                        // fragment must be a FragmentAllVideo, or the cast throws
                                        // ClassCastException.
                                        txtOk.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                File file = new File(video.getFilePath());
                                                if (file.exists()) {
                                                    file.delete();
                                                }
                                                ((FragmentAllVideo) fragment).removeRefresh();

                                                dialogDelete.dismiss();

                                            }
                                        });

                                        return true;
                                    case R.id.share_item:
                                        popup.dismiss();

                                        File SourceFile = new File(video.filePath);
                                        // The authority is the app's package name plus
                                        // ".provider", which must match a FileProvider declared
                                        // for the app; a path outside that provider's configured
                                        // roots makes getUriForFile throw
                                        // IllegalArgumentException.
                                        Uri URI = FileProvider.getUriForFile(context,
                                                context.getApplicationContext()
                                                        .getPackageName() + ".provider", SourceFile);


                                        Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);

                                        shareintent.setType("video/*");
                                        // Share text is two newlines, the video_sharee string, a
                                        // store link and two more newlines; it is used as both the
                                        // text and the subject.
                                        String shareBodyApp = "\n\n" + context.getResources().getString(R.string.video_sharee);
                                        String shareBodyText = shareBodyApp + "https://play.google.com/store/apps/details?id=" + "com.brivetor.iptvplayer.advanceiptvplayer" + "\n\n";
                                        shareintent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                                        shareintent.putExtra(Intent.EXTRA_SUBJECT, shareBodyText);
                                        shareintent.putExtra(Intent.EXTRA_STREAM, URI);
                                        // Puts EXTRA_TEXT again with the same value, which
                                        // replaces the earlier entry without changing it.
                                        shareintent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                                        // Wraps the send intent in a chooser with an empty title,
                                        // so the user always picks the target app.
                                        context.startActivity(Intent.createChooser(shareintent, ""));
                                        return true;
                                    case R.id.details_item:
                                        popup.dismiss();
                                        Dialog dialog_details = new Dialog(context);
                                        dialog_details.setContentView(LayoutInflater.from(context).inflate(R.layout.action_detail_dialog, null));
                                        dialog_details.show();
                                        dialog_details.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                        // Extension after the last dot, e.g. "/x/clip.mkv" gives
                                        // "mkv" and the format line reads "video/mkv"; a path with
                                        // no dot yields the whole path.
                                        String fileExtbtnaction = video.getFilePath().substring(video.getFilePath().lastIndexOf(".") + 1);
                                        MediaMetadataRetriever r = new MediaMetadataRetriever();
                                        // Width and height are read from the file itself, and the
                                        // retriever is released in every case. An unreadable file
                                        // or missing size metadata shows 0 x 0.
                                        int widthbtnaction = 0, heightbtnaction = 0;
                                        try {
                                            r.setDataSource(video.getFilePath());
                                            widthbtnaction = Integer.valueOf(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                            heightbtnaction = Integer.valueOf(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                        } catch (RuntimeException e) {
                                            Log.e(TAG, "onMenuItemClick: " + e.getMessage());
                                        } finally {
                                            try { r.release(); } catch (java.io.IOException ignored) { }
                                        }

                                        Log.e(TAG, "onMenuItemClick: " + video.getDate());

                                        TextView txt_ok = dialog_details.findViewById(R.id.txt_ok);
                                        TextView _txttitle = dialog_details.findViewById(R.id.txttitle);
                                        TextView txtformat = dialog_details.findViewById(R.id.txtformat);
                                        TextView _txttime = dialog_details.findViewById(R.id.txttime);
                                        TextView _txtresolution = dialog_details.findViewById(R.id.txtresolution);
                                        TextView _txtsize = dialog_details.findViewById(R.id.txtsize);
                                        TextView _txtpath = dialog_details.findViewById(R.id.txtpath);
                                        TextView _txtdur = dialog_details.findViewById(R.id.txtdur);
                                        LinearLayout ll_duration = dialog_details.findViewById(R.id.ll_duration);
                                        LinearLayout llTime = dialog_details.findViewById(R.id.llTime);
                                        ll_duration.setVisibility(View.VISIBLE);

                                        _txttitle.setText(video.getTitle());
                                        txtformat.setText("video/" + fileExtbtnaction);
                                        // The time row appears only when a date is present; a null
                                        // date hides it.
                                        if (video.getDate() != null) {
                                            llTime.setVisibility(View.VISIBLE);
                                            _txttime.setText(video.getDate());
                                        } else
                                            llTime.setVisibility(View.GONE);

                                        _txtresolution.setText(widthbtnaction + " x " + heightbtnaction);
                                        // Uses the same size formatting as the cell, with the same
                                        // need for a numeric size string.
                                        _txtsize.setText(getStringSizeLengthFile(Long.parseLong(video.getSize())));
                                        _txtpath.setText(video.getFilePath());
                                        txt_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                dialog_details.dismiss();
                                            }
                                        });

                                        // A duration that does not parse leaves the duration text
                                        // as the layout set it, though its row is still visible.
                                        try {
                                            int dur = Integer.parseInt(video.getDuration());
                                            String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(dur),
                                                    TimeUnit.MILLISECONDS.toSeconds(dur) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(dur)));
                                            _txtdur.setText(hms);
                                        } catch (NumberFormatException e) {

                                        }
                                        return true;
                                    case R.id.rename:

                                        popup.dismiss();
                                        File from = new File(video.getFilePath());
                                        Log.d("BHUMIII", "onMenuItemClick:555 " + from);
                                        if (from.exists()) {
                                            File source = new File(from, "from.mp4");
                                            File to = new File(from, "to.mp4");

                                            if (source.exists()) {
                                                source.renameTo(to);
                                            }

                                        }
                                        return true;

                                    default:
                                        return false;
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "Exception: " + e.getMessage());
                    }
                }
            });

            // onBindViewHolder sets its own listener on this same view after construction, so this
            // one applies only until the holder is first bound.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("RED123", "onClick: " + getAdapterPosition());


                    // Same history rule as the bind-time listener: an existing entry gets its time
                    // updated by id, otherwise a new entry is added with 0.
                    if (DatabaseHistoryStore.getInstance(context).checkvideoList(((VideoInfo) Data.get(getAdapterPosition())).getFilePath())) {
                        String str = DatabaseHistoryStore.getInstance(context).getVideoId(((VideoInfo) Data.get(getAdapterPosition())).getFilePath());
                        DatabaseHistoryStore.getInstance(context).updateVideoTime(Integer.parseInt(str));
                    } else {
                        DatabaseHistoryStore.getInstance(context).addVideoPlaylistId(((VideoInfo) Data.get(getAdapterPosition())).getTitle(), ((VideoInfo) Data.get(getAdapterPosition())).getFilePath(), 0);
                    }

                    // getAdapterPosition is read several times in this handler; each read returns
                    // the cell's current position.
                    StaticsUtility.positionCLicked = getAdapterPosition();
                    StaticsUtility.videopath = ((VideoInfo) Data.get(getAdapterPosition())).getFilePath();
                    StaticsUtility.bucketAvailable = false;

                    IptvMainActivty.populateRecentVideos();
                    FragmentAllVideo.populateFolders();

                    CallIntent(context, ActivityVideoPlayer.class, getAdapterPosition());

                }
            });



        }
    }

    public int getItemCount() {
        // Count comes from the caller's list alone; videoItems and list_video do not affect it.
        return Data.size();
    }

    public long getItemId(int i) {
        // The id is the position itself, so it changes whenever items move.
        return i;
    }

    /**
     * Removes the file's MediaStore "external" files row by matching the absolute path in the
     * _data column, and reports whether the file is gone afterward.
     */
    public static boolean delete(Context context, String str) {
        File file = new File(str);
        String[] strArr = {file.getAbsolutePath()};
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(contentUri, "_data=?", strArr);
        // If the file still exists after the first delete, the same row delete runs once more
        // before the check.
        if (file.exists()) {
            contentResolver.delete(contentUri, "_data=?", strArr);
        }
        // True only when the file no longer exists on disk; the number of MediaStore rows removed
        // is not checked.
        return !file.exists();
    }

    /**
     * Formats a byte count with binary units and two decimals, converting to float first; for
     * example 512 gives "0.50 KB" and 5242880 gives "5.00 MB".
     */
    public static String getStringSizeLengthFile(long j) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // 1048576 is 1024 × 1024, so anything under one mebibyte, including 0, is shown in KB; 0
        // becomes "0.00 KB".
        if (((float) j) < 1048576.0f) {
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format((double) (((float) j) / 1024.0f)));
            sb.append(" KB");
            return sb.toString();
        } else if (((float) j) < 1.0737418E9f) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decimalFormat.format((double) (((float) j) / 1048576.0f)));
            sb2.append(" MB");
            return sb2.toString();
        } else if (((float) j) < 1.09951165E12f) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(decimalFormat.format((double) (((float) j) / 1.0737418E9f)));
            sb3.append(" GB");
            return sb3.toString();
        } else {
            // A count of one tebibyte or more gives an empty string, so the size field shows
            // nothing.
            return "";
        }
    }
}
