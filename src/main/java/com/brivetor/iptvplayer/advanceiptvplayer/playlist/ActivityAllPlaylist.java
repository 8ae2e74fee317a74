/*
 * Shows the entries stored under one folder in a two-column grid, taking the folder name from the
 * "foldername" intent extra and using it as the screen title. onCreate binds the views, shows or
 * hides the extra text from the stored text setting, and then calls AddDataToRecycler. When the
 * scrolling setting is "true", that method builds a new list in which full-width ad placeholder
 * rows sit between the database entries. Otherwise it shows the plain list and calls Mediumnative,
 * which loads one native or banner ad into the fixed container, or collapses that container when
 * no ad can be shown.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.playlist;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;

import java.util.ArrayList;

public class ActivityAllPlaylist extends AppCompatActivity {
    RecyclerView rvAllPlaylist;
    ArrayList<Playlist> Myplaylist = new ArrayList<>();
    DatabaseHistoryStore databaseHistoryStore;
    String foldername;
    ImageView ivBack;
    TextView txtTitle;
    AllPlaylist_Adapter allPlaylist_adapter;

    FrameLayout native_detail, fl_shimemr;
    LinearLayout banner_native;
    RelativeLayout addcontain;
    View include1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_playlist);

        rvAllPlaylist = findViewById(R.id.rvAllPlaylist);
        ivBack = findViewById(R.id.ivBack);
        txtTitle = findViewById(R.id.txtTitle);

        native_detail = findViewById(R.id.native_detail);
        fl_shimemr = findViewById(R.id.fl_shimemr);
        banner_native = findViewById(R.id.banner_native);
        addcontain = findViewById(R.id.addcontain);
        include1 = findViewById(R.id.include1);

        databaseHistoryStore = new DatabaseHistoryStore(this);
        foldername = getIntent().getStringExtra("foldername");
        txtTitle.setText(foldername);
        TextView txtextra = findViewById(R.id.txtextra);
        if (MYAdsConstant.get_Is_text(getApplicationContext()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);

        } else {
            txtextra.setVisibility(View.GONE);
        }
        AddDataToRecycler(foldername);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // The videos are always loaded for the activity's own folder name.
    public void AddDataToRecycler(String folder) {

        // The list is cleared first, so calling this method again replaces the rows instead of
        // adding them twice.
        Myplaylist.clear();
        Myplaylist.addAll(databaseHistoryStore.SelectAllVideo(foldername));
        Log.e("TAG", "AddDataToRecycler: " + databaseHistoryStore.SelectAllVideo(foldername).size());
        ArrayList<Object> myMenuItems = new ArrayList<>();
        myMenuItems.clear();
        // The setting is compared without regard to case, so "TRUE" also selects the placeholder
        // layout.
        if (MYAdsConstant.get_Is_Scrolling(ActivityAllPlaylist.this).equalsIgnoreCase("true")) {
            myMenuItems.clear();


            final ArrayList<Playlist> finalPlaylistsarr = new ArrayList<>();

            for (int i = 0; i < Myplaylist.size(); i++) {

                int c = i % 3;
                Log.e("TAG", "statat " + c);
                // The ad status is compared with case here, so "ON" adds no placeholders, even
                // though Mediumnative accepts it.
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equals("on")) {
                    if (i != 0) {
                        // A placeholder goes before every original index that is a nonzero
                        // multiple of 4. For example, with 9 entries, placeholders land at final
                        // positions 4 and 9, and entry 8 ends at position 10, for 11 rows in all.
                        // Four entries fill exactly two grid rows, so each placeholder starts on a
                        // fresh row.
                        if (i % 4 == 0) {
                            Log.e("TAG", "Iff: ");

                            // The placeholder has empty text and a count of 0. Only its "ads"
                            // marker sets it apart, and the span lookup below keys on that marker.
                            Playlist playlist = new Playlist();
                            playlist.setAds("ads");
                            playlist.setPlaylist_url("");
                            playlist.setPlaylistCount(0);
                            playlist.setIsplayer("");
                            playlist.setPlaylistname("");
                            finalPlaylistsarr.add(playlist);
                        }
                    }
                }
                // Each database entry is rebuilt with the "noads" marker. Only the url, count,
                // player flag and name are carried over.
                Playlist playlist = new Playlist();
                playlist.setAds("noads");
                playlist.setPlaylist_url(Myplaylist.get(i).getPlaylist_url());
                playlist.setPlaylistCount(Myplaylist.get(i).getPlaylistCount());
                playlist.setIsplayer(Myplaylist.get(i).getIsplayer());
                playlist.setPlaylistname(Myplaylist.get(i).getPlaylistname());
                finalPlaylistsarr.add(playlist);
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityAllPlaylist.this, 2);
            // The lookup reads the same final list that is handed to the adapter, so span
            // positions and adapter positions stay aligned. Placeholders take both columns and
            // entries take one.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (finalPlaylistsarr.get(position).getAds().equals("ads")) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            include1.setVisibility(View.GONE);
            rvAllPlaylist.setLayoutManager(gridLayoutManager);
            allPlaylist_adapter = new AllPlaylist_Adapter(finalPlaylistsarr, ActivityAllPlaylist.this);
            rvAllPlaylist.setAdapter(allPlaylist_adapter);
            Log.e("TAG", "AddDataToRecycler: " + allPlaylist_adapter.getItemCount());
            include1.setVisibility(View.GONE);
        } else {
            // In this branch the adapter gets the field list itself, with no placeholders, and the
            // single ad below the grid takes their place.
            include1.setVisibility(View.VISIBLE);
            rvAllPlaylist.setLayoutManager(new GridLayoutManager(ActivityAllPlaylist.this, 2));
            allPlaylist_adapter = new AllPlaylist_Adapter(Myplaylist, ActivityAllPlaylist.this);
            rvAllPlaylist.setAdapter(allPlaylist_adapter);
            Log.e("TAG", "AddDataToRecycler: " + allPlaylist_adapter.getItemCount());
            Mediumnative();
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Online with ads "on" (any case), it loads a native ad with the favourite native id. With any
     * other status, it loads a banner with the favourite banner id. If the chosen id is empty or
     * the device is offline, it shrinks the container and hides the shimmer instead.
     */
    public void Mediumnative() {
        if (MYAdsConstant.isOnline(ActivityAllPlaylist.this)) {
            if (MYAdsConstant.get_ads_status(ActivityAllPlaylist.this).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.getAds_FavouriteNatvie(ActivityAllPlaylist.this).equalsIgnoreCase("")){
                    // The shared static native ad field is reset before every load.
                    MYAdsConstant.GoogleNativeSmall = null;

                    MYAdsConstant.LoadMedium_NativeAdsID1(ActivityAllPlaylist.this, native_detail, banner_native, MYAdsConstant.getAds_FavouriteNatvie(ActivityAllPlaylist.this), fl_shimemr);

                }else {
                    // Fresh params give full width and wrap-content height, so the container
                    // shrinks to its remaining content once the shimmer is gone. Any rules or
                    // margins set on it in the layout are dropped.
                    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    addcontain.setLayoutParams(lp);
                    fl_shimemr.setVisibility(View.GONE);
                }
            } else {
                if (!MYAdsConstant.get_ads_favBanner(ActivityAllPlaylist.this).equalsIgnoreCase("")){
                    MYAdsConstant.MediumBannerFolder_ID1(ActivityAllPlaylist.this, banner_native, fl_shimemr, MYAdsConstant.get_ads_favBanner(ActivityAllPlaylist.this));

                }else {
                    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    addcontain.setLayoutParams(lp);
                    fl_shimemr.setVisibility(View.GONE);
                }
            }
        } else {
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(lp);
            fl_shimemr.setVisibility(View.GONE);
        }
    }

}
