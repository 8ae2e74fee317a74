/*
 * Loads recent entries from DatabaseHistoryStore into a two-column grid, optionally with
 * full-width ad rows, and rebuilds the static recentVideos from metadata read off each file found
 * on disk. onCreateView must create databaseHistoryStore before calling AddDataToRecycler. It
 * reads recentAdapter only after that call has created it, then uses the count to choose between
 * the empty-state view and the grid. Each AddDataToRecycler call replaces the layout manager and
 * adapter and clears recentVideos before refilling it, so both follow the database as read at that
 * call.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.fragment;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.recent.RecentAdapter;
import com.brivetor.iptvplayer.advanceiptvplayer.recent.RecentModel;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.video.AdapterAllVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Shows recently played items in a two-column grid. It also refills the static recentVideos
 * with details of ".mp4" entries that are still on disk.
 */
public class RecentFragment extends Fragment {
    View view;
    /**
     * Raw rows from the database, cleared and refilled on each call. In non-scrolling mode this
     * list is handed to the adapter as is.
     */
    ArrayList<RecentModel> MyRecentlist = new ArrayList<>();
    RecentAdapter recentAdapter;
    RecyclerView rvRecent;
    /**
     * Static, so it is shared across instances. It is cleared and refilled on every
     * AddDataToRecycler call.
     */
    public static ArrayList<VideoInfo> recentVideos = new ArrayList<>();

    DatabaseHistoryStore databaseHistoryStore;
    RelativeLayout rlnoData;
    TextView txtextra;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recent, container, false);
        rvRecent = view.findViewById(R.id.rvRecent);
        rlnoData = view.findViewById(R.id.rlnoData);
        txtextra = view.findViewById(R.id.txtextra);

        // Only the exact string "true" shows the extra text.
        if (MYAdsConstant.get_Is_text(getActivity()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);
        } else {
            txtextra.setVisibility(View.GONE);
        }

        // Replaced by the layout manager that AddDataToRecycler sets.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvRecent.setLayoutManager(gridLayoutManager);
        // Has to come before AddDataToRecycler, which reads the recent list through it.
        databaseHistoryStore = new DatabaseHistoryStore(getActivity());
        AddDataToRecycler();
        // The count includes ad rows, but an ad is only added before a real row at i = 4, 8 and so
        // on, so the count is zero exactly when there are no recents.
        if (recentAdapter.getItemCount() == 0) {
            rlnoData.setVisibility(View.VISIBLE);
            rvRecent.setVisibility(View.GONE);
        } else {
            rlnoData.setVisibility(View.GONE);
            rvRecent.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Reloads recents from the database and rebuilds the adapter, in both branches also rebuilding
     * recentVideos.
     */
    public void AddDataToRecycler() {

        MyRecentlist.clear();
        MyRecentlist.addAll(databaseHistoryStore.getAllRecentList());

        // Case-insensitive, so "TRUE" also selects the path that can insert ad rows.
        if (MYAdsConstant.get_Is_Scrolling(getActivity()).equalsIgnoreCase("true")) {

            ArrayList<Object> finalList = new ArrayList<>();
            finalList.clear();
            ArrayList<RecentModel> finalRecentList = new ArrayList<>();
            // recentVideos gets only readable ".mp4" files and never ad rows, so its index need
            // not match a grid position. With an ad at position 4, grid position 5 is recent entry
            // 4.
            recentVideos.clear();


            for (int i = 0; i < MyRecentlist.size(); i++) {

                Log.e("TAG", "statat " + i % 3);
                // Insert a full-width ad slot before every fourth entry
                if (MYAdsConstant.get_ads_status(getActivity()).equals("on")) {
                    // With 6 recents and ads "on", only i = 4 adds a placeholder, giving 7 rows
                    // with the ad at position 4.
                    if (i != 0 && i % 4 == 0) {
                        Log.e("TAG", "Iff: ");
                        RecentModel obj = new RecentModel();
                        obj.setAds("ads");
                        obj.setDuration(-1);
                        obj.setPath("");
                        obj.setName("");
                        // Ads "ads", id -1 and duration -1 mark the placeholder; the span lookup
                        // tests only the ads string.
                        obj.setId(-1);

                        finalRecentList.add(obj);
                    }
                }


                // A fresh copy marked "noads" with the id, name, path and stored duration of the
                // database row.
                RecentModel obj = new RecentModel();
                obj.setId(MyRecentlist.get(i).getId());
                obj.setAds("noads");
                obj.setName(MyRecentlist.get(i).getName());
                obj.setPath(MyRecentlist.get(i).getPath());
                obj.setDuration(MyRecentlist.get(i).getDuration());

                finalRecentList.add(obj);


                // Files missing from disk keep their grid row but are left out of
                // recentVideos.
                File yourFile = new File(MyRecentlist.get(i).getPath());
                if (yourFile.exists()) {
                    // Any exception in this block drops the entry from recentVideos only.
                    // Its grid row was already added.
                    try {
                        // Takes the last segment of the parent directory:
                        // "/sdcard/Movies/clip.mp4" has parent "/sdcard/Movies", giving "Movies".
                        String parentFolder = yourFile.getParent().substring(yourFile.getParent().lastIndexOf("/") + 1);

                        long lastModDate = yourFile.lastModified();

                        // Month/day/four-digit year of the file's last-modified time, in the
                        // device's default time zone.
                        String date = DateFormat.format("MM/dd/yyyy", new Date(lastModDate)).toString();
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(MyRecentlist.get(i).getPath());
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // When the file has no video width or height, extractMetadata returns null
                        // and Integer.valueOf throws, so the catch below drops the entry.
                        Integer width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        Integer height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        retriever.release();

                        int time = Integer.parseInt(duration);
                        String formatted = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(time),
                                TimeUnit.MILLISECONDS.toSeconds(time) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
                        );


                        // Width 1920 and height 1080 give "1920X1080", with an uppercase X.
                        String resolution = width + "X" + height;
                        String size = AdapterAllVideo.getStringSizeLengthFile(yourFile.length());
                        // endsWith is case-sensitive, so a path ending in ".MP4" passes every step
                        // above but is not added.
                        if (MyRecentlist.get(i).getPath().endsWith(".mp4")) {
                            // The id becomes a string. The duration read from the file is passed
                            // as its raw milliseconds text, and the duration stored with the
                            // recent row goes in as the last argument.
                            recentVideos.add(new VideoInfo(String.valueOf(MyRecentlist.get(i).getId()), MyRecentlist.get(i).getName(), MyRecentlist.get(i).getPath(), parentFolder, date, duration, resolution, size, MyRecentlist.get(i).getDuration()));
                        }
                    } catch (Exception e) {

                    }
                }
            }

            // Replaces the layout manager set in onCreateView.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            // Reads finalRecentList, the same list passed to the adapter, so positions always
            // match.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (finalRecentList.get(position).getAds().equals("ads")) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            rvRecent.setLayoutManager(gridLayoutManager);
            recentAdapter = new RecentAdapter(getActivity(), finalRecentList);

            rvRecent.setAdapter(recentAdapter);
        } else {
            // Same metadata pass as the scrolling branch, without ad rows, so recentVideos is
            // filled the same way in both modes.
            recentVideos.clear();
            for (int i = 0; i < MyRecentlist.size(); i++) {

                File yourFile = new File(MyRecentlist.get(i).getPath());
                if (yourFile.exists()) {
                    try {
                        String parentFolder = yourFile.getParent().substring(yourFile.getParent().lastIndexOf("/") + 1);

                        long lastModDate = yourFile.lastModified();

                        String date = DateFormat.format("MM/dd/yyyy", new Date(lastModDate)).toString();
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(MyRecentlist.get(i).getPath());
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        Integer width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        Integer height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        retriever.release();

                        int time = Integer.parseInt(duration);
                        String formatted = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(time),
                                TimeUnit.MILLISECONDS.toSeconds(time) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))
                        );


                        String resolution = width + "X" + height;
                        String size = AdapterAllVideo.getStringSizeLengthFile(yourFile.length());
                        if (MyRecentlist.get(i).getPath().endsWith(".mp4")) {
                            recentVideos.add(new VideoInfo(String.valueOf(MyRecentlist.get(i).getId()), MyRecentlist.get(i).getName(), MyRecentlist.get(i).getPath(), parentFolder, date, duration, resolution, size, MyRecentlist.get(i).getDuration()));
                        }
                    } catch (Exception e) {

                    }
                }
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rvRecent.setLayoutManager(gridLayoutManager);
            // The adapter gets MyRecentlist itself, and with no span lookup every row takes one
            // column.
            recentAdapter = new RecentAdapter(getActivity(), MyRecentlist);

            rvRecent.setAdapter(recentAdapter);
        }


    }
}
