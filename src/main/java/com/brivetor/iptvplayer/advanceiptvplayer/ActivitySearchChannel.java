/*
 * Lets the user search the saved channel list and opens the chosen channel in PlayerActivity.
 * onCreate styles the status bar and SearchView, then jsonTogson parses the channels stored by
 * SharedPrefManager into allData. AddDataToRecycler then builds a two-column grid, either with
 * full-width ad rows mixed in or with a separate native or banner ad area below. Typing refills
 * the adapter with all channels or with case-insensitive name matches, and sets the all flag that
 * the click handlers read. onClick works out which list the tapped position belongs to, maps it
 * back through searchData when a search is active, and starts the player, optionally after an
 * interstitial ad.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitySearchChannel extends AppCompatActivity implements OnItemClcik {
    RecyclerView rv;
    SearchView edSearchView;
    SharedPrefManager sharedPrefManager;
    /**
     * Activity context used as the Intent source when launching the player.
     */
    Context mcon;
    RelativeLayout imageback;
    /**
     * Every channel parsed from preferences; replaced as a whole by jsonTogson and read by filter,
     * goTo and onClick.
     */
    List<ChannelsData> allData = new ArrayList<>();
    /**
     * Matches for the current query, rebuilt on each non-empty text change; tapped positions index
     * into it while all is false.
     */
    List<ChannelsData> searchData;
    ChannelsAdapter adapter;
    /**
     * Index resolved from the last tapped position into whichever list onClick chose, set just
     * before the player is launched.
     */
    int key;
    /**
     * True while the query is empty, meaning adapter positions index the full list directly; false
     * after any non-empty query.
     */
    boolean all = true;
    ArrayList<ChannelsData> tempallData = new ArrayList<>();
    /**
     * Copy of allData given to the adapter when scrolling ads are off, and the source that
     * playlistsarr is built from.
     */
    ArrayList<ChannelsData> tempchanalData = new ArrayList<>();
    /**
     * Channel rows interleaved with ad placeholders whose ads value is "ads", while real rows
     * carry "noads"; used as adapter data only when the scrolling flag is "true".
     */
    ArrayList<ChannelsData> playlistsarr = new ArrayList<>();
    FrameLayout native_detail;
    FrameLayout fl_shimemr;
    RelativeLayout addcontain;
    LinearLayout banner_native;
    View include1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_channel);
        native_detail = findViewById(R.id.native_detail);
        fl_shimemr = findViewById(R.id.fl_shimemr);
        banner_native = findViewById(R.id.banner_native);
        addcontain = findViewById(R.id.addcontain);
        include1 = findViewById(R.id.include1);
        edSearchView = findViewById(R.id.edSearchView);
        imageback = findViewById(R.id.imageback);
        // Supplies the stored channel JSON that jsonTogson parses.
        sharedPrefManager = new SharedPrefManager(this);
        mcon=this;

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.topcolor));
        View decor = this.getWindow().getDecorView();
        // Clearing the light-status-bar flag keeps the status bar icons light so they show against
        // topcolor.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Expands the field at once instead of showing only the search icon; the following lines
        // reach into SearchView's internal androidx views to recolour the hint, text and icons.
        edSearchView.setIconified(false);
        EditText searchEditText =  edSearchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setHint("Search Video");
        searchEditText.setHintTextColor(this.getResources().getColor(R.color.white));
        searchEditText.setTextColor(this.getResources().getColor(R.color.white));
        ((ImageView) edSearchView.findViewById(androidx.appcompat.R.id.search_close_btn)).setColorFilter(this.getResources().getColor(R.color.white));
        ImageView icon = edSearchView.findViewById(androidx.appcompat.R.id.search_button);
        icon.setImageTintList(ColorStateList.valueOf(this.getResources().getColor(R.color.topcolor)));
        icon.setColorFilter(this.getResources().getColor(R.color.topcolor));
        rv = findViewById(R.id.rv);

        edSearchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edSearchView.setQueryHint(getResources().getString(R.string.search_hint));
        edSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submit to SearchView's default handling; all filtering
            // happens live in onQueryTextChange.
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            // Runs on every keystroke. The adapter is emptied first so each branch repopulates it
            // from scratch: an empty query restores allData and sets all to true, anything else
            // fills searchData. Example: channels [News, Sports, Movies] and text "spo" give
            // searchData [Sports], so position 0 later maps back to index 1 in allData.
            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.clear();
                if (newText.equals("")) {
                    all = true;
                    adapter.addAll(allData);
                } else {
                    all = false;
                    filter(newText);
                }
                return true;
            }
        });

        // Creates the adapter that the query listener above clears and refills.
        jsonTogson();

        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Wraps the stored JSON array under a "data" key so Gson can map it onto ChannelsResponse,
     * whose getData list replaces allData before the grid is built. If the stored string is not a
     * valid JSON array, the exception is printed, allData keeps its empty initial list and
     * AddDataToRecycler is not called.
     */
    private void jsonTogson() {
        JSONObject main = new JSONObject();
        try {
            JSONArray json = new JSONArray(sharedPrefManager.getSpChannels());
            main.put("data", json);
            Gson gson = new Gson();
            ChannelsResponse response = gson.fromJson(main.toString(), ChannelsResponse.class);
            allData = response.getData();
            AddDataToRecycler();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Case-insensitive substring match, lowercasing both the name and the query; keeps allData
     * order and appends the matches to the adapter, which the caller has already cleared.
     */
    private void filter(String text) {
        searchData = new ArrayList<>();
        for (ChannelsData data : allData) {
            if (data.getName().toLowerCase().contains(text.toLowerCase())) {
                searchData.add(data);
            }
        }
        adapter.addAll(searchData);
    }

    /**
     * Resolves a tapped position to an allData index: directly when all is true, otherwise by
     * locating the searchData element at that position within allData via indexOf. It then
     * launches PlayerActivity with name, url and type 1.
     */
    private void goTo(int key) {
        if (all) this.key = key;
        else this.key = allData.indexOf(searchData.get(key));
        Log.e("TAG", "URl " + allData.get(this.key).getName());
        Log.e("TAG", "TILTLLL: "+allData.get(this.key).getUrl());
        Intent intent = new Intent(mcon, PlayerActivity.class);
        intent.putExtra("name", allData.get(this.key).getName());
        intent.putExtra("url", allData.get(this.key).getUrl());
        intent.putExtra("type",1);
        startActivity(intent);
    }
    /**
     * Rebuilds the grid from allData. With the scrolling flag "true", playlistsarr receives copies
     * of every channel plus, when ads status is "on", a placeholder before each fourth channel
     * after the first. For example, 9 channels give ch0–ch3, ad, ch4–ch7, ad, ch8, which is 11
     * rows. Otherwise the plain tempchanalData copy is shown and Mediumnative fills the separate
     * ad area.
     */
    public void AddDataToRecycler() {
        tempchanalData.clear();
        tempchanalData.addAll(allData);
        playlistsarr = new ArrayList<>();
        if (MYAdsConstant.get_Is_Scrolling(this).equalsIgnoreCase("true")) {
            playlistsarr.clear();
            playlistsarr = new ArrayList<>();
            for (int i = 0; i < tempchanalData.size(); i++) {
                Log.e("TAG", "statat " + i % 3);
                if (MYAdsConstant.get_ads_status(this).equals("on"))
                    if (i != 0 && i % 4 == 0) {
                        Log.e("TAG", "Iff: ");
                        // Placeholder with empty name, logo and url; only its ads value marks it
                        // as an ad for the adapter and the span lookup.
                        ChannelsData dataInfo = new ChannelsData();
                        dataInfo.setAds("ads");
                        dataInfo.setName("");
                        dataInfo.setLogo("");
                        dataInfo.setUrl("");
                        playlistsarr.add(dataInfo);
                    }
                // Real rows are fresh ChannelsData objects carrying only url, logo and name,
                // marked "noads".
                ChannelsData dataInfo = new ChannelsData();
                dataInfo.setUrl(tempchanalData.get(i).getUrl());
                dataInfo.setLogo(tempchanalData.get(i).getLogo());
                dataInfo.setName(tempchanalData.get(i).getName());
                dataInfo.setAds("noads");
                playlistsarr.add(dataInfo);
            }
            // The span lookup reads playlistsarr by adapter position.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                // ad rows span the full width of the grid
                public int getSpanSize(int position) {
                    if (playlistsarr.get(position).getAds().equals("ads")) {
                        return 2;
                    }
                    return 1;
                }
            });

            // Ads sit inline in the grid in this branch, so the separate ad area is hidden; the
            // else branch shows it instead.
            include1.setVisibility(View.GONE);
            rv.setLayoutManager(gridLayoutManager);
            adapter = new ChannelsAdapter(this,this,playlistsarr);
            rv.setAdapter(adapter);
        } else {
            include1.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new ChannelsAdapter(this, this, tempchanalData);
            rv.setAdapter(adapter);
            Mediumnative();
        }
    }
    /**
     * Fills the ad area under the list. It loads a medium native ad when the device is online, ads
     * status is "on", the playlist-native flag is "true" and a native id is set. When that flag is
     * not "true", it loads a medium banner if a banner id is set. Every other case collapses the
     * area.
     */
    public void Mediumnative() {
        if (MYAdsConstant.isOnline(this)) {
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")) {

                if (MYAdsConstant.get_Is_playlistNAtive(this).equalsIgnoreCase("true")) {
                    if (!MYAdsConstant.getAds1_PlaylistNative(this).equalsIgnoreCase("")) {
                        // Clears the static small native ad reference before loading a new native
                        // ad into native_detail and banner_native, passing fl_shimemr along.
                        MYAdsConstant.GoogleNativeSmall = null;

                        MYAdsConstant.LoadMedium_NativeAdsID1(this, native_detail, banner_native, MYAdsConstant.getAds1_PlaylistNative(this), fl_shimemr);
                    } else {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container shrinks to
                        // its content and the shimmer view is hidden when no ad will be shown.
                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(-1, -2);
                        addcontain.setLayoutParams(param);
                        fl_shimemr.setVisibility(View.GONE);
                    }

                } else {
                    if (!MYAdsConstant.get_Ads_PlaylistBanner(this).equalsIgnoreCase("")) {
                        MYAdsConstant.MediumBannerFolder_ID1(this, banner_native, fl_shimemr, MYAdsConstant.get_Ads_PlaylistBanner(this));
                    } else {
                        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(-1, -2);
                        addcontain.setLayoutParams(param);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                }
            } else {
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(-1, -2);
                addcontain.setLayoutParams(param);
                fl_shimemr.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(-1, -2);
            addcontain.setLayoutParams(param);
            fl_shimemr.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the adapter with the tapped position and the size of the list it shows. That size
     * is compared with allData, playlistsarr and tempchanalData in that order to pick the list the
     * position indexes. Because tempchanalData is filled from allData, a size equal to both is
     * handled by the first branch. Each branch shows an interstitial first when online, ads are
     * "on" and an interstitial id is set, and otherwise launches the player directly.
     */
    @Override
    public void onClick(int key, int listSize) {

        if (listSize == allData.size()) {
            if (MYAdsConstant.isOnline(getApplicationContext())) {
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                    if (!MYAdsConstant.get_ads1_inter_other(getApplicationContext()).equals("")) {

                        // The launch runs in the callback passed to showInterstitialAd, so the
                        // index is resolved only when that callback fires.
                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(this, () -> {
                            if (all) this.key = key;
                            else this.key = allData.indexOf(searchData.get(key));
                            Log.e("TAG", "URl " + allData.get(this.key).getName());
                            Log.e("TAG", "TILTLLL: "+allData.get(this.key).getUrl());
                            Intent intent = new Intent(mcon, PlayerActivity.class);
                            intent.putExtra("name", allData.get(this.key).getName());
                            intent.putExtra("url", allData.get(this.key).getUrl());
                            intent.putExtra("type",1);
                            startActivity(intent);
                        }, MYAdsConstant.get_ads1_inter_other(getApplicationContext()), true, false);
                    } else {
                        // No interstitial id is configured, so the position is resolved and the
                        // player opened immediately, exactly as in the callback.
                        if (all) this.key = key;
                        else this.key = allData.indexOf(searchData.get(key));
                        Log.e("TAG", "URl " + allData.get(this.key).getName());
                        Log.e("TAG", "TILTLLL: "+allData.get(this.key).getUrl());
                        Intent intent = new Intent(mcon, PlayerActivity.class);
                        intent.putExtra("name", allData.get(this.key).getName());
                        intent.putExtra("url", allData.get(this.key).getUrl());
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                } else {
                    // Ads status is not "on": no interstitial, direct launch.
                    if (all) this.key = key;
                    else this.key = allData.indexOf(searchData.get(key));
                    Log.e("TAG", "URl " + allData.get(this.key).getName());
                    Log.e("TAG", "TILTLLL: "+allData.get(this.key).getUrl());
                    Intent intent = new Intent(mcon, PlayerActivity.class);
                    intent.putExtra("name", allData.get(this.key).getName());
                    intent.putExtra("url", allData.get(this.key).getUrl());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            } else {
                // Offline: skip the interstitial and open the player.
                if (all) this.key = key;
                else this.key = allData.indexOf(searchData.get(key));
                Log.e("TAG", "URl " + allData.get(this.key).getName());
                Log.e("TAG", "TILTLLL: "+allData.get(this.key).getUrl());
                Intent intent = new Intent(mcon, PlayerActivity.class);
                intent.putExtra("name", allData.get(this.key).getName());
                intent.putExtra("url", allData.get(this.key).getUrl());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        } else if (listSize == playlistsarr.size()) {
            if (MYAdsConstant.isOnline(getApplicationContext())) {
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                    if (!MYAdsConstant.get_ads1_inter_other(getApplicationContext()).equals("")) {

                        // Same deferred launch as the allData branch, but names and urls are read
                        // from playlistsarr.
                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(this, () -> {
                            if (all) this.key = key;
                            else this.key = playlistsarr.indexOf(searchData.get(key));
                            Log.e("TAG", "URl " + playlistsarr.get(this.key).getName());
                            Log.e("TAG", "TILTLLL: "+playlistsarr.get(this.key).getUrl());
                            Intent intent = new Intent(mcon, PlayerActivity.class);
                            intent.putExtra("name", playlistsarr.get(this.key).getName());
                            intent.putExtra("url", playlistsarr.get(this.key).getUrl());
                            intent.putExtra("type",1);
                            startActivity(intent);
                        }, MYAdsConstant.get_ads1_inter_other(getApplicationContext()), true, false);
                    } else {
                        if (all) this.key = key;
                        else this.key = playlistsarr.indexOf(searchData.get(key));
                        Log.e("TAG", "URl " + playlistsarr.get(this.key).getName());
                        Log.e("TAG", "TILTLLL: "+playlistsarr.get(this.key).getUrl());
                        Intent intent = new Intent(mcon, PlayerActivity.class);
                        intent.putExtra("name", playlistsarr.get(this.key).getName());
                        intent.putExtra("url", playlistsarr.get(this.key).getUrl());
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                } else {
                    if (all) this.key = key;
                    else this.key = playlistsarr.indexOf(searchData.get(key));
                    Log.e("TAG", "URl " + playlistsarr.get(this.key).getName());
                    Log.e("TAG", "TILTLLL: "+playlistsarr.get(this.key).getUrl());
                    Intent intent = new Intent(mcon, PlayerActivity.class);
                    intent.putExtra("name", playlistsarr.get(this.key).getName());
                    intent.putExtra("url", playlistsarr.get(this.key).getUrl());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            } else {
                if (all) this.key = key;
                else this.key = playlistsarr.indexOf(searchData.get(key));
                Log.e("TAG", "URl " + playlistsarr.get(this.key).getName());
                Log.e("TAG", "TILTLLL: "+playlistsarr.get(this.key).getUrl());
                Intent intent = new Intent(mcon, PlayerActivity.class);
                intent.putExtra("name", playlistsarr.get(this.key).getName());
                intent.putExtra("url", playlistsarr.get(this.key).getUrl());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        } else if (listSize == tempchanalData.size()) {
            if (MYAdsConstant.isOnline(getApplicationContext())) {
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                    if (!MYAdsConstant.get_ads1_inter_other(getApplicationContext()).equals("")) {

                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(this, () -> {
                            if (all) this.key = key;
                            else this.key = tempchanalData.indexOf(searchData.get(key));
                            Log.e("TAG", "URl " + tempchanalData.get(this.key).getName());
                            Log.e("TAG", "TILTLLL: "+tempchanalData.get(this.key).getUrl());
                            Intent intent = new Intent(mcon, PlayerActivity.class);
                            intent.putExtra("name", tempchanalData.get(this.key).getName());
                            intent.putExtra("url", tempchanalData.get(this.key).getUrl());
                            intent.putExtra("type",1);
                            startActivity(intent);
                        }, MYAdsConstant.get_ads1_inter_other(getApplicationContext()), true, false);
                    } else {
                        if (all) this.key = key;
                        else this.key = tempchanalData.indexOf(searchData.get(key));
                        Log.e("TAG", "URl " + tempchanalData.get(this.key).getName());
                        Log.e("TAG", "TILTLLL: "+tempchanalData.get(this.key).getUrl());
                        Intent intent = new Intent(mcon, PlayerActivity.class);
                        intent.putExtra("name", tempchanalData.get(this.key).getName());
                        intent.putExtra("url", tempchanalData.get(this.key).getUrl());
                        intent.putExtra("type",1);
                        startActivity(intent);
                    }
                } else {
                    if (all) this.key = key;
                    else this.key = tempchanalData.indexOf(searchData.get(key));
                    Log.e("TAG", "URl " + tempchanalData.get(this.key).getName());
                    Log.e("TAG", "TILTLLL: "+tempchanalData.get(this.key).getUrl());
                    Intent intent = new Intent(mcon, PlayerActivity.class);
                    intent.putExtra("name", tempchanalData.get(this.key).getName());
                    intent.putExtra("url", tempchanalData.get(this.key).getUrl());
                    intent.putExtra("type",1);
                    startActivity(intent);
                }
            } else {
                // Offline path for the plain copy list, launching without an interstitial.
                if (all) this.key = key;
                else this.key = tempchanalData.indexOf(searchData.get(key));
                Log.e("TAG", "URl " + tempchanalData.get(this.key).getName());
                Log.e("TAG", "TILTLLL: "+tempchanalData.get(this.key).getUrl());
                Intent intent = new Intent(mcon, PlayerActivity.class);
                intent.putExtra("name", tempchanalData.get(this.key).getName());
                intent.putExtra("url", tempchanalData.get(this.key).getUrl());
                intent.putExtra("type",1);
                startActivity(intent);
            }
        }
    }
}
