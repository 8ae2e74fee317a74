/*
 * Shows the user's saved favourites in a two-column grid and rebuilds a shared list of the
 * favourites that are local .mp4 files with their video metadata. onCreate applies the stored
 * language, binds the views and calls AddDataToRecycler, which reads every favourite from
 * DatabaseHistoryStore. A scrolling flag from MYAdsConstant chooses the layout. In one mode,
 * full-width ad placeholder rows are mixed into the grid. In the other, the favourites are shown
 * unchanged and Mediumnative fills a separate ad container. Pressing back opens IptvMainActivty
 * and finishes this screen.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.favouritr;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyPrefrence;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.video.AdapterAllVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FavouriteActivity extends AppCompatActivity {

    RecyclerView rvFav;
    FavouriteAdaptrer favouriteAdaptrer;
    RelativeLayout rlnoData;
    ImageView ivBack;
    ScrollView scrollView;
    DatabaseHistoryStore databaseHistoryStore;

    /**
     * Working copy of the database favourites; AddDataToRecycler clears it before refilling, so
     * repeated calls do not duplicate entries.
     */
    ArrayList<Favourite> favouriteArrayList = new ArrayList<>();
    RelativeLayout addcontain;
    FrameLayout native_detail;
    View include1;
    MyPrefrence myPreference;
    FrameLayout fl_shimemr;
    LinearLayout banner_native;
    /**
     * Builds a Locale from the stored language string, makes it the process default and pushes it
     * into the base context's resources. It must run before setContentView so the inflated layout
     * resolves strings in that language.
     */
    private void loadLocal() {
        Log.e("LANGUAGE", "loaqdLocal: "+myPreference.getlanguageString() );
        Locale locale = new Locale(myPreference.getlanguageString());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }
    /**
     * Static and shared. Each AddDataToRecycler call clears it and refills it with the favourites
     * that are readable local files.
     */
    public static ArrayList<VideoInfo> favouriteVideos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because loadLocal reads the language from it.
        myPreference = new MyPrefrence(FavouriteActivity.this);
        loadLocal();
        setContentView(R.layout.activity_favourite);

        rvFav = findViewById(R.id.rvFav);
        rlnoData = findViewById(R.id.rlnoData);
        ivBack = findViewById(R.id.ivBack);
        scrollView = findViewById(R.id.scrollView);
        native_detail = findViewById(R.id.native_detail);
        fl_shimemr = findViewById(R.id.fl_shimemr);
        banner_native = findViewById(R.id.banner_native);
        addcontain = findViewById(R.id.addcontain);
        include1 = findViewById(R.id.include1);
        databaseHistoryStore = new DatabaseHistoryStore(FavouriteActivity.this);
        TextView txtextra = findViewById(R.id.txtextra);

        // The comparison is case-sensitive, so only the exact value "true" shows the extra text;
        // anything else, such as "TRUE", hides it.
        if (MYAdsConstant.get_Is_text(getApplicationContext()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);
        } else {
            txtextra.setVisibility(View.GONE);
        }
        // Runs after all views and databaseHistoryStore are assigned, because it uses them.
        AddDataToRecycler();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
         startActivity(new Intent(this, IptvMainActivty.class));
        finish();
    }

    /**
     * Reloads favourites from the database and rebuilds both the grid adapter and favouriteVideos.
     * The layout mode depends on the scrolling flag, which is compared ignoring case. Each call
     * creates a new layout manager and adapter rather than updating the existing ones.
     */
    public void AddDataToRecycler() {

        favouriteArrayList.clear();
        favouriteArrayList.addAll(databaseHistoryStore.getAllFavourite());

        favouriteVideos.clear();

        ArrayList<Favourite> channellistt = new ArrayList<>();

        if (MYAdsConstant.get_Is_Scrolling(FavouriteActivity.this).equalsIgnoreCase("true")) {
            channellistt.clear();
            // Declared final because the span lookup below captures it; the same list object is
            // handed to the adapter, so lookup positions and adapter positions always match.
            final ArrayList<Favourite> finalPlaylistsarr = new ArrayList<>();

            // Placeholders are added only when the ad status is exactly "on" and a favourites
            // native id is set. For example, 9 favourites produce 11 rows: items 0 to 3, an ad,
            // items 4 to 7, an ad, then item 8.
            for (int i = 0; i < favouriteArrayList.size(); i++) {
                Log.e("TAG", "statat " + (i % 3));
                // every fourth item is preceded by a full-width native ad slot
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equals("on") && i != 0 && i % 4 == 0 && !MYAdsConstant.getAds_FavouriteNatvie(FavouriteActivity.this).equalsIgnoreCase("")) {
                    Log.e("TAG", "Iff: ");
                    // Placeholder row: id -1, ads set to "ads" and every text field empty; the
                    // span lookup recognises it by the "ads" marker alone.
                    Favourite favourite = new Favourite();
                    favourite.setId(-1);
                    favourite.setAds("ads");
                    favourite.setIsfavourite("");
                    favourite.setIsPlayer("");
                    favourite.setName("");
                    favourite.setLogo("");
                    favourite.setUrl("");

                    finalPlaylistsarr.add(favourite);
                }

                // Each real favourite is copied with ads set to "noads", so the span lookup gives
                // it a single column.
                Favourite favourite = new Favourite();
                favourite.setId(favouriteArrayList.get(i).getId());
                favourite.setAds("noads");
                favourite.setIsfavourite(favouriteArrayList.get(i).getIsfavourite());
                favourite.setIsPlayer(favouriteArrayList.get(i).getIsPlayer());
                favourite.setName(favouriteArrayList.get(i).getName());
                favourite.setLogo(favouriteArrayList.get(i).getLogo());
                favourite.setUrl(favouriteArrayList.get(i).getUrl());

                finalPlaylistsarr.add(favourite);

                // Only paths that exist on local storage are probed. Any exception, such as
                // missing metadata, silently leaves that entry out of favouriteVideos.
                File file = new File(favouriteArrayList.get(i).getUrl());
                if (file.exists()) {
                    try {
                        String parentPath = file.getParent();
                        // Keeps only the last path segment of the parent directory, e.g.
                        // "/sdcard/Movies/a.mp4" gives parent "/sdcard/Movies" and folder
                        // "Movies".
                        String parentFolder = parentPath.substring(parentPath.lastIndexOf("/") + 1);
                        String modifiedDate = String.valueOf(file.lastModified());
                        // The last-modified time in milliseconds is formatted as month/day/year
                        // for display in VideoInfo.
                        String data_create_string = DateFormat.format("MM/dd/yyyy", new Date(Long.parseLong(modifiedDate))).toString();
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(favouriteArrayList.get(i).getUrl());
                        String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // Integer.valueOf throws if the retriever returns null for width or
                        // height, which sends the file to the empty catch.
                        int width = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int heigth = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        mediaMetadataRetriever.release();
                        // Duration is milliseconds as text; the raw string, not a formatted one,
                        // is what VideoInfo receives.
                        long millis = Integer.parseInt(duration);
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millis),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                        );
                        String resolution_string = width + "X" + heigth;
                        String file_size_string = AdapterAllVideo.getStringSizeLengthFile(file.length());
                        // In this branch the .mp4 test comes after the metadata probe, so other
                        // existing files are still probed and then dropped.
                        if (favouriteArrayList.get(i).getUrl().endsWith(".mp4")) {
                            favouriteVideos.add(new VideoInfo(String.valueOf(favouriteArrayList.get(i).getId()), favouriteArrayList.get(i).getName(),
                                    favouriteArrayList.get(i).getUrl(), parentFolder, data_create_string,
                                    duration, resolution_string, file_size_string,
                                    0));
                        }
                    } catch (Exception e) {

                    }
                }
            }

            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            // Ad placeholders take both columns so they fill a whole row; every other entry takes
            // one, giving two favourites per row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if (finalPlaylistsarr.get(i).getAds().equals("ads")) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            rvFav.setLayoutManager(gridLayoutManager);
            favouriteAdaptrer = new FavouriteAdaptrer(FavouriteActivity.this, finalPlaylistsarr);
            rvFav.setAdapter(favouriteAdaptrer);
            include1.setVisibility(View.GONE);

            // In this mode the scroll view stays visible whether or not there are rows; only the
            // no-data view changes, and include1 is hidden in both cases.
            if (favouriteAdaptrer.getItemCount() == 0) {
                rlnoData.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                include1.setVisibility(View.GONE);
            } else {
                rlnoData.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                include1.setVisibility(View.GONE);
            }


        } else {
            // No ad placeholders in this mode; the .mp4 extension is checked before the file
            // exists check, so non-mp4 paths are never probed.
            channellistt.addAll(favouriteArrayList);
            for (int i = 0; i < channellistt.size(); i++) {
                if (channellistt.get(i).getUrl().endsWith(".mp4")) {
                    File file = new File(channellistt.get(i).getUrl());
                    if (file.exists()) {
                        try {
                            String parentPath = file.getParent();
                            String parentFolder = parentPath.substring(parentPath.lastIndexOf("/") + 1);
                            String modifiedDate =
                                    String.valueOf(file.lastModified());
                            String data_create_string =
                                    DateFormat.format("MM/dd/yyyy",
                                            new Date(Long.parseLong(modifiedDate))).toString();
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

                            // Any failure while reading metadata, including a null duration
                            // reaching Integer.parseInt, is swallowed and that favourite is left
                            // out of favouriteVideos.
                            mediaMetadataRetriever.setDataSource(channellistt.get(i).getUrl());
                            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            int width = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            int heigth = Integer.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            mediaMetadataRetriever.release();
                            long millis = Integer.parseInt(duration);
                            String hms = String.format("%02d:%02d",
                                    TimeUnit.MILLISECONDS.toMinutes(millis),
                                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                            );
                            String resolution_string = width + "X" + heigth;
                            String file_size_string = AdapterAllVideo.getStringSizeLengthFile(file.length());
                            if (channellistt.get(i).getUrl().endsWith(".mp4")) {
                                favouriteVideos.add(new VideoInfo(String.valueOf(channellistt.get(i).getId()), channellistt.get(i).getName(),
                                        channellistt.get(i).getUrl(), parentFolder, data_create_string,
                                        duration, resolution_string, file_size_string,
                                        0));
                            }


                        } catch (Exception e) {
                        }
                    }
                }
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
            rvFav.setLayoutManager(gridLayoutManager);
            // The adapter receives the database list itself, so its item count equals the number
            // of favourites.
            favouriteAdaptrer = new FavouriteAdaptrer(FavouriteActivity.this, favouriteArrayList);
            rvFav.setAdapter(favouriteAdaptrer);
            // The separate ad container is only filled in this mode; the scrolling mode relies on
            // the in-grid placeholders instead.
            Mediumnative();

            // With no favourites, both the scroll view and include1 are hidden and only the
            // no-data view shows.
            if (favouriteAdaptrer.getItemCount() == 0) {
                rlnoData.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                include1.setVisibility(View.GONE);
            } else {
                rlnoData.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                include1.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Picks what fills the ad container. Offline, the container is collapsed. Online with the
     * status "on" in any case, a non-empty favourites native id loads a medium native ad, and an
     * empty one collapses the container. With any other status, a non-empty favourites banner id
     * loads a medium banner, and an empty one collapses the container.
     */
    public void Mediumnative() {
        if (MYAdsConstant.isOnline(FavouriteActivity.this)) {
            if (MYAdsConstant.get_ads_status(FavouriteActivity.this).equalsIgnoreCase("on")) {


                if (!MYAdsConstant.getAds_FavouriteNatvie(FavouriteActivity.this).equalsIgnoreCase("")) {
                    // Clears the shared static native reference before asking MYAdsConstant to
                    // load a fresh medium native ad into these containers.
                    MYAdsConstant.GoogleNativeSmall = null;
                    MYAdsConstant.LoadMedium_NativeAdsID1(
                            FavouriteActivity.this, native_detail, banner_native,
                            MYAdsConstant.getAds_FavouriteNatvie(FavouriteActivity.this), fl_shimemr
                    );


                } else {
                    // New params replace whatever addcontain had, making it full width and only as
                    // tall as its content, and the shimmer placeholder is hidden so no loading
                    // state remains.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    addcontain.setLayoutParams(layoutParams);
                    fl_shimemr.setVisibility(View.GONE);
                }

            } else {
                // When ads are not "on", the favourites banner id alone decides whether a medium
                // banner is requested.
                if (!MYAdsConstant.get_ads_favBanner(FavouriteActivity.this).equalsIgnoreCase("")) {
                    MYAdsConstant.MediumBannerFolder_ID1(FavouriteActivity.this, banner_native, fl_shimemr, MYAdsConstant.get_ads_favBanner(FavouriteActivity.this));
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    addcontain.setLayoutParams(layoutParams);
                    fl_shimemr.setVisibility(View.GONE);


                }
            }

        } else {
            // Offline: no ad request is made, and the container is collapsed the same way as when
            // no ad id is set.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(layoutParams);
            fl_shimemr.setVisibility(View.GONE);
        }


    }


}
