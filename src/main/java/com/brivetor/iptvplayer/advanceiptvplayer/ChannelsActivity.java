/*
 * Lists the channels of one playlist in a two-column grid and opens the player for the tapped
 * channel. onCreate reads the title extra and calls jsonTogson, which parses the channel JSON kept
 * in SharedPrefManager into allData and starts AsyncTaskRunner. That task copies allData into
 * tempchanalData and builds playlistsarr, inserting full-width ad rows when the scrolling flag is
 * on. onPostExecute then attaches ChannelsAdapter with this activity as its click listener, and
 * only the path without ad rows loads a separate native or banner ad through Mediumnative. A tap
 * comes back through onClick, which may show an interstitial first and then starts PlayerActivity
 * with the channel's name and URL.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.adapter.ChannelsAdapter;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.OnItemClcik;
import com.brivetor.iptvplayer.advanceiptvplayer.models.ChannelsData;
import com.brivetor.iptvplayer.advanceiptvplayer.models.ChannelsResponse;
import com.brivetor.iptvplayer.advanceiptvplayer.util.SharedPrefManager;
import com.mingle.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnItemClcik so the adapter can report taps through onClick(pos, comeFrom).
 */
public class ChannelsActivity extends AppCompatActivity implements OnItemClcik {

    ImageView ivBack,ivSearch;
    RecyclerView rv;
    /**
     * Index of the tapped channel in whichever list onClick or goTo chose; shared by all their
     * branches and by the interstitial callbacks.
     */
    int key;
    ChannelsAdapter adapter;
    SharedPrefManager sharedPrefManager;
    Context mcon;
    TextView txtTitle, txtextra;
    RelativeLayout addcontain;
    FrameLayout native_detail;
    FrameLayout fl_shimemr;
    LinearLayout banner_native;
    View include1;
    ScrollView scrollView;
    LoadingView loadView;
    ProgressDialog loading;
    /**
     * Channels as parsed from preferences, in stored order; the base list that every task run
     * copies from.
     */
    List<ChannelsData> allData = new ArrayList<>();
    List<ChannelsData> searchData;
    /**
     * Working copy of allData, refilled at the start of every task run.
     */
    ArrayList<ChannelsData> tempchanalData = new ArrayList<>();
    /**
     * The list handed to the adapter: either the same channels or them with ad placeholders
     * between them, so its positions match the grid's positions.
     */
    ArrayList<ChannelsData> playlistsarr = new ArrayList<>();
    /**
     * While true, tap positions index the shown list directly; otherwise they index searchData and
     * are mapped back with indexOf.
     */
    boolean all = true;
    /**
     * Set by doInBackground and read by onPostExecute to choose the grid layout and whether
     * Mediumnative runs.
     */
    public boolean hasAdRows = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channels);
        native_detail = findViewById(R.id.native_detail);
        fl_shimemr = findViewById(R.id.fl_shimemr);
        banner_native = findViewById(R.id.banner_native);
        addcontain = findViewById(R.id.addcontain);
        include1 = findViewById(R.id.include1);
        txtextra = findViewById(R.id.txtextra);
        loadView = findViewById(R.id.loadView);
        scrollView = findViewById(R.id.scrollView);
        // Callers must start this screen with extras that include "title", since b is used without
        // a null check.
        Bundle b = getIntent().getExtras();
        mcon = this;
        sharedPrefManager = new SharedPrefManager(ChannelsActivity.this);
        ivSearch = findViewById(R.id.ivSearch);
        rv = findViewById(R.id.rv);
        txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(b.getString("title"));
        ivBack = findViewById(R.id.ivBack);
        // The extra text shows only when the stored flag is exactly "true"; unlike most flag
        // checks here, this one is case-sensitive.
        if (MYAdsConstant.get_Is_text(getApplicationContext()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);
        } else {
            txtextra.setVisibility(View.GONE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

       ivSearch.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent=new Intent(ChannelsActivity.this,ActivitySearchChannel.class);
               startActivity(intent);
           }
       });
        // Runs last so every view the task touches is already bound.
        jsonTogson();
    }


    /**
     * The stored value is a bare JSON array; wrapping it as {"data": [...]} lets Gson fill
     * ChannelsResponse, whose getData list becomes allData. On malformed JSON only a log line is
     * written and AddDataToRecycler is never reached, so the grid stays empty.
     */
    private void jsonTogson() {
        try {
            JSONArray jsonArray = new JSONArray(sharedPrefManager.getSpChannels());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("data", jsonArray);
            Gson gson = new Gson();

            ChannelsResponse channelsResponse = gson.fromJson(jsonObject.toString(), ChannelsResponse.class);
            allData = channelsResponse.getData();
            AddDataToRecycler();
        } catch (JSONException e) {
            Log.e("TAG1", "jsonTogson: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Resolves pos to an allData index: directly while all is true, else by finding the searchData
     * entry in allData with indexOf, which relies on ChannelsData.equals. The player gets name,
     * url and type 1 as extras.
     */
    private void goTo(int pos) {
        if (all) {
            key = pos;
        } else {
            key = allData.indexOf(searchData.get(pos));
        }

        Intent intent = new Intent(mcon, PlayerActivity.class);
        intent.putExtra("name", allData.get(key).getName());
        intent.putExtra("url", allData.get(key).getUrl());
        intent.putExtra("type", 1);
        startActivity(intent);

    }

    /**
     * Each call needs and starts a fresh AsyncTaskRunner, since an AsyncTask instance can execute
     * only once.
     */
    public void AddDataToRecycler() {
        new AsyncTaskRunner().execute();
    }




    /**
     * Resets the static IptvMainActivty.CurrentPostion to 0 on the way out; the ivBack button
     * routes here too.
     */
    public void onBackPressed() {
        IptvMainActivty.CurrentPostion = 0;
        finish();
    }

    /**
     * comeFrom is matched against list sizes to learn which list pos indexes, and the first equal
     * size wins. Without ad rows all three lists have the same size, so allData is used. Example:
     * 10 channels with ads on give playlistsarr 12 entries, with placeholders at 4 and 9; comeFrom
     * 12 selects playlistsarr, where pos 10 is the channel at allData index 8. If no size matches,
     * nothing happens.
     */
    @Override
    public void onClick(int pos, int comeFrom) {
        if (allData.size() == comeFrom) {
            // Every branch uses the same ad gate. If the device is online, ads status is "on" in
            // any case and the interstitial id is non-empty, the player opens from the
            // interstitial callback. If any of these fails, it opens right away.
            if (MYAdsConstant.isOnline(getApplicationContext())) {
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                    if (!MYAdsConstant.get_ads1_inter_other(getApplicationContext()).equals("")) {
                        // The player starts from this callback, whose timing InterstitialUtils
                        // controls; key is computed inside it, not at tap time.
                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(ChannelsActivity.this, () -> {
                            if (all) {
                                key = pos;
                            } else {
                                key = allData.indexOf(searchData.get(pos));
                            }
                            Intent intent = new Intent(mcon, PlayerActivity.class);
                            intent.putExtra("name", allData.get(key).getName());
                            intent.putExtra("url", allData.get(key).getUrl());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }, MYAdsConstant.get_ads1_inter_other(getApplicationContext()), true, false);
                    } else {
                        if (all) {
                            key = pos;
                        } else {
                            key = allData.indexOf(searchData.get(pos));
                        }
                        Intent intent = new Intent(mcon, PlayerActivity.class);
                        intent.putExtra("name", allData.get(key).getName());
                        intent.putExtra("url", allData.get(key).getUrl());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                } else {
                    if (all) {
                        key = pos;
                    } else {
                        key = allData.indexOf(searchData.get(pos));
                    }
                    Intent intent = new Intent(mcon, PlayerActivity.class);
                    intent.putExtra("name", allData.get(key).getName());
                    intent.putExtra("url", allData.get(key).getUrl());
                    intent.putExtra("type", 1);
                    startActivity(intent);

                }
            } else {
                if (all) {
                    key = pos;
                } else {
                    key = allData.indexOf(searchData.get(pos));
                }
                Intent intent = new Intent(mcon, PlayerActivity.class);
                intent.putExtra("name", allData.get(key).getName());
                intent.putExtra("url", allData.get(key).getUrl());
                intent.putExtra("type", 1);
                startActivity(intent);
            }

        } else if (comeFrom == playlistsarr.size()) {
            if (MYAdsConstant.isOnline(getApplicationContext())) {
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                    if (!MYAdsConstant.get_ads1_inter_other(getApplicationContext()).equals("")) {
                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(ChannelsActivity.this, () -> {
                            if (all) {
                                key = pos;
                            } else {
                                key = playlistsarr.indexOf(searchData.get(pos));
                            }
                            Intent intent = new Intent(mcon, PlayerActivity.class);
                            intent.putExtra("name", playlistsarr.get(key).getName());
                            intent.putExtra("url", playlistsarr.get(key).getUrl());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }, MYAdsConstant.get_ads1_inter_other(getApplicationContext()), true, false);
                    } else {
                        if (all) {
                            key = pos;
                        } else {
                            key = playlistsarr.indexOf(searchData.get(pos));
                        }
                        Intent intent = new Intent(mcon, PlayerActivity.class);
                        intent.putExtra("name", playlistsarr.get(key).getName());
                        intent.putExtra("url", playlistsarr.get(key).getUrl());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                } else {
                    if (all) {
                        key = pos;
                    } else {
                        key = playlistsarr.indexOf(searchData.get(pos));
                    }
                    Intent intent = new Intent(mcon, PlayerActivity.class);
                    intent.putExtra("name", playlistsarr.get(key).getName());
                    intent.putExtra("url", playlistsarr.get(key).getUrl());
                    intent.putExtra("type", 1);
                    startActivity(intent);

                }
            } else {
                if (all) {
                    key = pos;
                } else {
                    key = playlistsarr.indexOf(searchData.get(pos));
                }
                Intent intent = new Intent(mcon, PlayerActivity.class);
                intent.putExtra("name", playlistsarr.get(key).getName());
                intent.putExtra("url", playlistsarr.get(key).getUrl());
                intent.putExtra("type", 1);
                startActivity(intent);
            }

        } else if (comeFrom == tempchanalData.size()) {
            if (MYAdsConstant.isOnline(getApplicationContext())) {
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                    if (!MYAdsConstant.get_ads1_inter_other(getApplicationContext()).equals("")) {
                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(ChannelsActivity.this, () -> {
                            if (all) {
                                key = pos;
                            } else {
                                key = tempchanalData.indexOf(searchData.get(pos));
                            }
                            Intent intent = new Intent(mcon, PlayerActivity.class);
                            intent.putExtra("name", tempchanalData.get(key).getName());
                            intent.putExtra("url", tempchanalData.get(key).getUrl());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }, MYAdsConstant.get_ads1_inter_other(getApplicationContext()), true, false);
                    } else {
                        if (all) {
                            key = pos;
                        } else {
                            key = tempchanalData.indexOf(searchData.get(pos));
                        }
                        Intent intent = new Intent(mcon, PlayerActivity.class);
                        intent.putExtra("name", tempchanalData.get(key).getName());
                        intent.putExtra("url", tempchanalData.get(key).getUrl());
                        intent.putExtra("type", 1);
                        startActivity(intent);

                    }
                } else {
                    if (all) {
                        key = pos;
                    } else {
                        key = tempchanalData.indexOf(searchData.get(pos));
                    }
                    Intent intent = new Intent(mcon, PlayerActivity.class);
                    intent.putExtra("name", tempchanalData.get(key).getName());
                    intent.putExtra("url", tempchanalData.get(key).getUrl());
                    intent.putExtra("type", 1);
                    startActivity(intent);

                }
            } else {
                if (all) {
                    key = pos;
                } else {
                    key = tempchanalData.indexOf(searchData.get(pos));
                }
                Intent intent = new Intent(mcon, PlayerActivity.class);
                intent.putExtra("name", tempchanalData.get(key).getName());
                intent.putExtra("url", tempchanalData.get(key).getUrl());
                intent.putExtra("type", 1);
                startActivity(intent);

            }
        }
    }

    /**
     * Fills the ad slot under the grid. With the playlist-native flag "true" it loads a medium
     * native ad into native_detail and banner_native, otherwise a medium banner into
     * banner_native. Either needs a network connection, ads status "on" and a non-empty id.
     */
    public void Mediumnative() {
        if (MYAdsConstant.isOnline(ChannelsActivity.this)) {
            if (MYAdsConstant.get_ads_status(ChannelsActivity.this).equalsIgnoreCase("on")) {
                if (MYAdsConstant.get_Is_playlistNAtive(ChannelsActivity.this).equalsIgnoreCase("true")) {
                    if (!MYAdsConstant.getAds1_PlaylistNative(ChannelsActivity.this).equalsIgnoreCase("")) {
                        MYAdsConstant.GoogleNativeSmall = null;
                        MYAdsConstant.LoadMedium_NativeAdsID1(ChannelsActivity.this, native_detail, banner_native, MYAdsConstant.getAds1_PlaylistNative(ChannelsActivity.this), fl_shimemr);
                    } else {
                        // Every fallback gives addcontain fresh MATCH_PARENT by WRAP_CONTENT
                        // params, which drops any RelativeLayout rules it had, and hides the
                        // shimmer placeholder so no empty loading area stays.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        addcontain.setLayoutParams(params);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                } else {
                    if (!MYAdsConstant.get_Ads_PlaylistBanner(ChannelsActivity.this).equalsIgnoreCase("")) {
                        MYAdsConstant.MediumBannerFolder_ID1(ChannelsActivity.this, banner_native, fl_shimemr, MYAdsConstant.get_Ads_PlaylistBanner(ChannelsActivity.this));
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        addcontain.setLayoutParams(params);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                addcontain.setLayoutParams(params);
                fl_shimemr.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(params);
            fl_shimemr.setVisibility(View.GONE);
        }
    }



    /**
     * Prepares the shown list off the main thread; onPreExecute and onPostExecute run on the main
     * thread around it and toggle the loading view.
     */
    public class AsyncTaskRunner extends AsyncTask<Void, Void, ArrayList<ChannelsData>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            scrollView.setVisibility(View.GONE);
            include1.setVisibility(View.GONE);
            loadView.setVisibility(View.VISIBLE);
        }

        @Override
        public ArrayList<ChannelsData> doInBackground(Void... voids) {
            // Refilled from allData on each run so repeated runs don't pile up items.
            tempchanalData.clear();
            tempchanalData.addAll(allData);
            playlistsarr = new ArrayList<>();
            // Case-insensitive check. With the scrolling flag on, hasAdRows is true even when ads
            // status is off and no placeholder gets inserted.
            if (MYAdsConstant.get_Is_Scrolling(ChannelsActivity.this).equalsIgnoreCase("true")) {
                playlistsarr.clear();
                playlistsarr = new ArrayList<>();
                hasAdRows = true;

                for (int i = 0; i < tempchanalData.size(); i++) {
                    Log.e("TAG", "statat " + i % 3);
                    // Insert an ad placeholder before every fourth channel
                    if (MYAdsConstant.get_ads_status(ChannelsActivity.this).equals("on")) {
                        if (i != 0 && i % 4 == 0) {
                            Log.e("TAG", "Iff: ");
                            // Placeholder rows carry ads "ads" and empty strings elsewhere; the
                            // span lookup tells them apart by that field.
                            ChannelsData adPlaceholder = new ChannelsData();
                            adPlaceholder.setAds("ads");
                            adPlaceholder.setName("");
                            adPlaceholder.setLogo("");
                            adPlaceholder.setUrl("");
                            playlistsarr.add(adPlaceholder);
                        }
                    }
                    // Each channel is copied with only url, logo and name and marked "noads", so
                    // getAds is non-null for every shown row, which the span lookup relies on.
                    ChannelsData playlistsDataModel = new ChannelsData();
                    playlistsDataModel.setUrl(tempchanalData.get(i).getUrl());
                    playlistsDataModel.setLogo(tempchanalData.get(i).getLogo());
                    playlistsDataModel.setName(tempchanalData.get(i).getName());
                    playlistsDataModel.setAds("noads");
                    playlistsarr.add(playlistsDataModel);


                }

            } else {
                // Without ad rows the shown list holds the very same ChannelsData objects as
                // allData.
                hasAdRows = false;
                playlistsarr.clear();
                playlistsarr.addAll(tempchanalData);
            }
            return playlistsarr;
        }
        @Override
        public void onPostExecute(ArrayList<ChannelsData> finalPlaylistsarr) {
            super.onPostExecute(finalPlaylistsarr);
            scrollView.setVisibility(View.VISIBLE);
            include1.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
            // Two layouts. With ad rows, placeholders span both columns and include1 is hidden.
            // Without them, a plain two-column grid shows include1 and loads its ad through
            // Mediumnative.
            if (hasAdRows) {

                GridLayoutManager gridLayoutManager;
                gridLayoutManager = new GridLayoutManager(ChannelsActivity.this, 2);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // Placeholders fill a whole row of the 2-column grid and channels take one
                        // cell; the match on "ads" is exact.
                        return finalPlaylistsarr.get(i).getAds().equals("ads") ? 2 : 1;

                    }
                });
                // onPostExecute already runs on the main thread, so runOnUiThread executes this
                // block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        include1.setVisibility(View.GONE);
                        rv.setLayoutManager(gridLayoutManager);
                        adapter = new ChannelsAdapter(ChannelsActivity.this, ChannelsActivity.this, finalPlaylistsarr);
                        rv.setAdapter(adapter);
                    }
                });

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("TAG", "run: " + finalPlaylistsarr.size());
                        include1.setVisibility(View.VISIBLE);
                        rv.setLayoutManager(new GridLayoutManager(ChannelsActivity.this, 2));
                        adapter = new ChannelsAdapter(ChannelsActivity.this, ChannelsActivity.this, finalPlaylistsarr);
                        rv.setAdapter(adapter);
                        Mediumnative();
                    }
                });
            }

        }
    }
}
