/*
 * Runs the launch screen: on the first launch it seeds a "Default" history list and posts a
 * download count, then it starts the Mobile Ads SDK and a background service, begins an
 * asynchronous Remote Config fetch, and makes sure a playlist catalogue is cached before moving
 * on. When SharedPrefManager already holds a non-empty playlist, next() runs at once; otherwise
 * loadMain scrapes HTML tables on a worker thread, stores them as JSON under "spPlaylist" and then
 * calls next(). next() waits three seconds and, from the ad settings read back through
 * MYAdsConstant, shows a splash interstitial, tries up to two app-open ids, or goes straight to
 * Activity_permission through gotoHome. The Remote Config callback copies the fetched keys into
 * MYAdsConstant and preloads native ads into its static slots for later screens, so next() acts on
 * whatever those getters hold when its timer fires, which can be earlier values if this launch's
 * fetch has not finished yet.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads.AppOpenManager1;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads.adAppOpenListener;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.adsconstant.FreeMedia_constant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.services.MyService;
import com.brivetor.iptvplayer.advanceiptvplayer.util.SharedPrefManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class ActivitySplash extends AppCompatActivity {
    /**
     * Name of the preference file that holds the "FIRST_APP" flag read in onCreate.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Built lazily by getAppOpenManager and kept in a static field, so every later caller shares
     * the one manager.
     */
    private static AppOpenManager1 appOpenManager;
    /**
     * Set at the start of onCreate so the static getAppOpenManager has an activity to build the
     * manager with.
     */
    private static ActivitySplash mInstance;
    /**
     * Filled from the "AdsSecond" remote value in GetFirebaseAdData. It stays 0 until a fetch
     * succeeds with a value for that key.
     */
    public static long Second;
    DatabaseHistoryStore databaseHistoryStore;
    /**
     * Assigned in getFirebaseData; GetFirebaseAdData is only reached from that fetch's success
     * callback, so the field is set by then.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    /**
     * Starts true and is overwritten from preferences in onCreate before it is used.
     */
    boolean isFirstTime = true;
    /**
     * Holds a loaded interstitial between loading and showing; it is cleared once the ad shows or
     * a load fails, and onResume shows it when it is still non-null.
     */
    private InterstitialAd mInterstitialAd;
    SharedPreferences sharedPreferences;

    /**
     * Holds the scraped catalogue JSON under the "spPlaylist" key, which decides in onCreate
     * whether loadMain has to run.
     */
    SharedPrefManager sharedPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before anything else so a getAppOpenManager call reached from next() finds a
        // non-null activity.
        mInstance = this;
        setContentView(R.layout.activity_splash);
        databaseHistoryStore = new DatabaseHistoryStore(ActivitySplash.this);
        sharedPrefManager=new SharedPrefManager(this);
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // A missing key reads as true, so a fresh install or cleared data takes the first-launch
        // branch.
        isFirstTime = sharedPreferences.getBoolean("FIRST_APP", true);
        if (isFirstTime) {
            // The first-launch block seeds the "Default" list and sends the counter once; commit
            // writes the false flag synchronously, so the next launch skips the block even if the
            // app is killed right after.
            databaseHistoryStore.addlist("Default");
            downloadcounter();
            editor.putBoolean("FIRST_APP", false);
            editor.commit();
        }

        // The completion listener is empty, so nothing waits for the SDK to finish initializing
        // before ads are requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // startService can throw IllegalStateException when the platform refuses a start from the
        // background; any RuntimeException is swallowed so the splash carries on.
        try {
            startService(new Intent(this, MyService.class));
        } catch (RuntimeException ignored) {
        }

        // Only starts the fetch; onCreate does not wait for it before choosing between next() and
        // loadMain.
        getFirebaseData();


        // An empty string or "[]" both count as no catalogue. For example, when loadMain's scrape
        // failed before any table was parsed it saved "[]", so the next launch scrapes again
        // instead of reusing it.
        if (!sharedPrefManager.getSpPlaylist().equals("") && !sharedPrefManager.getSpPlaylist().equals("[]")) {
            next();
        }  else {
            loadMain();
        }

    }

    /**
     * Every branch ends in gotoHome, either directly or through an ad callback. With ads "on" and
     * aa_is_splash_inter "true", the splash interstitial is loaded; otherwise, on API 29 and up,
     * the first splash app-open id is tried, then the second, and only then the splash
     * interstitial. For example, app-open id 1 reporting false and id 2 reporting false with a
     * non-empty interstitial id leads to loadInterAdmob_ID1.
     */
    public void next() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Offline, or with the ads status other than "on", the screen goes straight to
                // gotoHome after the delay.
                if (MYAdsConstant.isOnline(ActivitySplash.this)){
                    if (MYAdsConstant.get_ads_status(ActivitySplash.this).equalsIgnoreCase("on")) {
                        // Only the exact text "true" (case ignored) selects the interstitial path;
                        // any other value, including an empty one, falls through to the app-open
                        // path.
                        if (MYAdsConstant.get_aa_is_splash_inter(ActivitySplash.this).equalsIgnoreCase("true")) {
                            if (!MYAdsConstant.get_ads1_inter_splash(ActivitySplash.this).equals("")) {
                                Log.d("SplashInter99", "run: ");
                                loadInterAdmob_ID1();
                            } else {
                                Log.d("SplashInter99", "run:else ");
                                gotoHome();
                            }
                        } else {
                            // The app-open path needs a non-empty first id and API level Q (29) or
                            // higher; otherwise it goes home.
                            if (!MYAdsConstant.get_ads1_appopen_splash(ActivitySplash.this).equalsIgnoreCase("")) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // A true result from afterEventAction goes home; a false
                                    // result tries the second splash app-open id with the same
                                    // "Splesh" tag.
                                    getAppOpenManager().fetchAd(MYAdsConstant.get_ads1_appopen_splash(ActivitySplash.this), "Splesh", new adAppOpenListener() {
                                        @Override
                                        public void afterEventAction(boolean ads1) {
                                            Log.d("SplashAppOpen85", "afterEventAction: " + ads1);
                                            if (ads1) {
                                                Log.d("SplashAppOpen85", "afterEventAction:if ");
                                                gotoHome();
                                            } else {
                                                Log.d("SplashAppOpen85", "else: ");
                                                getAppOpenManager().fetchAd(MYAdsConstant.get_ads2_appopen_splash(ActivitySplash.this), "Splesh", new adAppOpenListener() {
                                                    @Override
                                                    public void afterEventAction(boolean ads2) {
                                                        if (ads2) {
                                                            Log.d("SplashAppOpen85", "afterEventAction:if ads2 " + ads2);
                                                            Log.d("SplashAppOpen85", "afterEventAction:if ads2vffff ");
                                                            gotoHome();
                                                        } else {
                                                            Log.d("SplashAppOpen85", "afterEventAction:else ");
                                                            // Last fallback after both app-open attempts report
                                                            // false: the splash interstitial, when its id is
                                                            // set.
                                                            if (!MYAdsConstant.get_ads1_inter_splash(ActivitySplash.this).equals("")) {
                                                                Log.d("SplashAppOpen85", "afterEventAction:ifffffff ");
                                                                loadInterAdmob_ID1();
                                                            } else {
                                                                Log.d("SplashAppOpen85", "afterEventAction:elseeeee ");
                                                                gotoHome();
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                } else {
                                    gotoHome();
                                }


                            } else {
                                gotoHome();
                            }
                        }
                    } else {
                        gotoHome();
                    }
                }else{
                    gotoHome();
                }

            }
        }, 3000L);
    }

    /**
     * Runs on a new thread because Jsoup's get() blocks on the network, which Android rejects on
     * the main thread. Each HTML table becomes one inner JSONArray of {"title","link"} objects,
     * taken from every row after the first. For example, two tables with a header and three rows
     * each give an outer array of two arrays of three objects.
     */
    private void loadMain() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONArray json = new JSONArray();

                try {
                    // The address comes from the "catalogue.url" system property and uses the
                    // built-in default when that property is unset.
                    Document doc = Jsoup.connect(System.getProperty("catalogue.url", "https://raw.githubusercontent.com/iptv-org/iptv/master/README.md")).get();
                    for (Element table : doc.select("table")) {
                        JSONArray nestedJson = new JSONArray();
                        int c = 0;
                        // the first row of each table is the header
                        for (Element row : table.select("tr")) {
                            if (c > 0) {
                                JSONObject jsonObject = new JSONObject();
                                // Title is the text of the first cell; Jsoup's eq returns an empty
                                // selection for a missing cell, so a short row gives an empty
                                // string rather than an exception.
                                jsonObject.put("title", row.select("td").eq(0).text());
                                // Link is the text of the first code element inside the third
                                // cell, empty when the row has no such cell or code element.
                                jsonObject.put("link", row.select("td").eq(2).select("code").eq(0).text());
                                nestedJson.put(jsonObject);
                            }
                            c++;
                        }
                        json.put(nestedJson);
                    }
                } catch (IOException ignored) {
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Hops back to the UI thread because next() creates a Handler on the calling
                // thread's Looper, and this worker thread has none.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sharedPrefManager.saveSPString("spPlaylist", json.toString());
                        next();
                    }
                });
            }
        }).start();
    }

    /**
     * Opens Activity_permission after 5000 ms as the root of a fresh task, clearing the existing
     * one so Back cannot return to the splash, and turns off the transition animation.
     */
    private void goTo() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(getApplicationContext(), Activity_permission.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }, 5000L);
    }

    /**
     * A minimum fetch interval of 0 makes every launch go to the server instead of reusing cached
     * values. On success the values are copied by GetFirebaseAdData. A failure or a thrown
     * exception is only logged: onCreate's own path calls next() once per launch.
     */
    public void getFirebaseData() {
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                // getResult is true when newly fetched values were activated and
                                // false when the active values were already current.
                                boolean updated = task.getResult();
                                Log.d("PANNN", "Config params updated: " + updated);
                                Log.d("PANNN", "Ads_Status: " + mFirebaseRemoteConfig.getString("ads_status"));
                                Log.d("PANNN", "Ads_AllClick: " + mFirebaseRemoteConfig.getString("Ads_AllClick"));
                                Log.d("PANNN", "aa_is_language: " + mFirebaseRemoteConfig.getString("aa_is_language"));
                                GetFirebaseAdData();
                            } else {
                                Log.d("PANNN", "Fetch failed: ");
                            }

                        }
                    });
            // These reads run right after the fetch is started, so they log the values active
            // before this fetch completes.
            Log.d("PANNN", "Ads_Status: "+mFirebaseRemoteConfig.getString("Ads_Status"));
            Log.d("PANNN", "Ads_AllClick: "+mFirebaseRemoteConfig.getString("Ads_AllClick"));
            Log.d("PANNN", "Ads1_SplashAppopen: "+mFirebaseRemoteConfig.getString("Ads1_SplashAppopen"));
        } catch (Exception e) {
            Log.d("PANNN", "Exception: "+e.getMessage());
        }
    }

    /**
     * Copies the remote keys into MYAdsConstant one by one; Remote Config returns an empty string
     * for a key with no value, so such keys overwrite the stored setting with "". After copying,
     * it preloads the language native ad, prepares the guide interstitial and calls
     * LoadHowTouseBig1, all from the values just stored.
     */
    private void GetFirebaseAdData() {
        String Ads_AllClick = mFirebaseRemoteConfig.getString("Ads_AllClick");
        // The numeric keys are parsed only when non-empty, so an empty value leaves the earlier
        // stored number as it was. For example, "5" stores 5.
        if (!Ads_AllClick.equalsIgnoreCase("")) {
            MYAdsConstant.set_aa_ads_click(ActivitySplash.this, Integer.parseInt(Ads_AllClick));
        }
        String second = mFirebaseRemoteConfig.getString("AdsSecond");
        if (!second.equalsIgnoreCase("")) {
            MYAdsConstant.set_ads_second(ActivitySplash.this, Integer.parseInt(second));
            // Parses the same key again as a long for the static Second; for example, "3" gives
            // 3L.
            Second = Long.parseLong(mFirebaseRemoteConfig.getString("AdsSecond"));
        }
        MYAdsConstant.set_aa_is_twist(ActivitySplash.this, mFirebaseRemoteConfig.getString("aa_is_twist"));
        MYAdsConstant.set_ads_status(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads_Status"));
        MYAdsConstant.set_Ads1_guide_native(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads1_guide_native"));
        MYAdsConstant.set_Is_guide_native(ActivitySplash.this, mFirebaseRemoteConfig.getString("Is_guide_native"));
        MYAdsConstant.set_aa_privacy_policy(ActivitySplash.this, mFirebaseRemoteConfig.getString("Privacy_Policy"));
        MYAdsConstant.set_aa_is_splash_inter(ActivitySplash.this, mFirebaseRemoteConfig.getString("aa_is_splash_inter"));
        MYAdsConstant.setIs_Rating(ActivitySplash.this,mFirebaseRemoteConfig.getString("aa_is_rating"));
        MYAdsConstant.setlanguagenative(ActivitySplash.this,mFirebaseRemoteConfig.getString("Is_languageNative"));
        MYAdsConstant.set_aa_is_exitads(ActivitySplash.this,mFirebaseRemoteConfig.getString("Is_Exitads"));
        MYAdsConstant.set_aa_ads_nativecolor(ActivitySplash.this,mFirebaseRemoteConfig.getString("aa_ads_nativecolor"));
        MYAdsConstant.set_ads1_inter_splash(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads1_Inter_Splash"));
        MYAdsConstant.set_ads2_inter_splash(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads2_Inter_Splash"));
        MYAdsConstant.setAds1_languageinlinebanner(ActivitySplash.this, mFirebaseRemoteConfig.getString("ads1_languageinlinebanner"));
        MYAdsConstant.set_aa_is_dualads(ActivitySplash.this, mFirebaseRemoteConfig.getString("aa_is_dualads"));
        MYAdsConstant.set_Ads_Guide_inter(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_Guide_inter"));
        MYAdsConstant.set_ads1_inter_other(ActivitySplash.this,mFirebaseRemoteConfig.getString("ads1_inter_other"));
        MYAdsConstant.set_is_HomeNative(ActivitySplash.this, mFirebaseRemoteConfig.getString("is_HomeNative"));
        MYAdsConstant.set_ads2_inter_other(ActivitySplash.this,mFirebaseRemoteConfig.getString("ads2_inter_other"));
        MYAdsConstant.set_ads1_native(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads1_Native_other"));
        MYAdsConstant.set_ads2_native(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads2_Native"));
        MYAdsConstant.set_ads1Home_native(ActivitySplash.this,mFirebaseRemoteConfig.getString("ads1_Homenative"));
        MYAdsConstant.set_ads1_langnative(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads1_LangNative"));
        MYAdsConstant.set_ads1_appopen(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads1_Appopen"));
        MYAdsConstant.set_ads2_appopen(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads2_Appopen"));
        MYAdsConstant.set_ads1_appopen_splash(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads1_SplashAppopen"));
        MYAdsConstant.set_ads2_appopen_splash(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads2_SplashAppopen"));
        MYAdsConstant.set_ads1_banner(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads1_Banner"));
        MYAdsConstant.set_ads2_banner(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads2_Banner"));
        MYAdsConstant.set_Is_language(ActivitySplash.this,mFirebaseRemoteConfig.getString("aa_is_language"));
        MYAdsConstant.set_Ads1_PlaylistNative(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads1_PlaylistNative"));
        MYAdsConstant.set_Ads_FavouriteNatvie(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_FavouriteNatvie"));
        MYAdsConstant.set_Ads_RecentNative(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_RecentNative"));
        MYAdsConstant.set_Ads_RecentBanner(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_RecentBanner"));
        MYAdsConstant.set_ads_favBanner(ActivitySplash.this,mFirebaseRemoteConfig.getString("ads_favBanner"));
        MYAdsConstant.set_Ads_PlaylistBanner(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_PlaylistBanner"));
        MYAdsConstant.set_Ads_IptvNative(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_IptvNative"));
        MYAdsConstant.set_Ads_IptvBanner(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_IptvBanner"));
        MYAdsConstant.set_is_back_inter(ActivitySplash.this,mFirebaseRemoteConfig.getString("is_back_inter"));
        MYAdsConstant.set_ads1_exitonative(ActivitySplash.this,mFirebaseRemoteConfig.getString("ads1_exit_native"));
        MYAdsConstant.set_Ads_home_banner(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_home_banner"));
        MYAdsConstant.set_Is_HowToUse(ActivitySplash.this,mFirebaseRemoteConfig.getString("Is_HowToUse"));
        MYAdsConstant.set_IS_HowtouseNative(ActivitySplash.this,mFirebaseRemoteConfig.getString("IS_HowtouseNative"));
        MYAdsConstant.set_Is_text(ActivitySplash.this,mFirebaseRemoteConfig.getString("Is_text"));
        MYAdsConstant.set_Is_Scrolling(ActivitySplash.this,mFirebaseRemoteConfig.getString("Is_Scrolling"));
        MYAdsConstant.set_Ads_Guide_Banner(ActivitySplash.this,mFirebaseRemoteConfig.getString("Ads_Guide_Banner"));
        MYAdsConstant.set_Is_Folder(ActivitySplash.this, mFirebaseRemoteConfig.getString("Is_Folder"));
        MYAdsConstant.set_Ads1_HowtouseNative(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads1_HowtouseNative"));
        MYAdsConstant.set_Ads1_HowtouseBanner(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads1_HowtouseBanner"));
        MYAdsConstant.set_Is_catgoryNative(ActivitySplash.this, mFirebaseRemoteConfig.getString("Is_catgoryNative"));
        MYAdsConstant.set_Ads1_CatgoryNative(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads1_CatgoryNative"));
        MYAdsConstant.set_Ads1_CatgoryBanner(ActivitySplash.this, mFirebaseRemoteConfig.getString("Ads1_CatgoryBanner"));
        MYAdsConstant.set_Is_playlistNAtive(ActivitySplash.this, mFirebaseRemoteConfig.getString("Is_playlistNAtive"));
        MYAdsConstant.set_Is_favNative(ActivitySplash.this, mFirebaseRemoteConfig.getString("Is_favNative"));
        MYAdsConstant.set_Is_ResentNative(ActivitySplash.this, mFirebaseRemoteConfig.getString("Is_ResentNative"));
        // Scrolling "true" preloads into the small slot through the medium loader; any other value
        // preloads into the big slot. Either way it needs language native "true" and a non-empty
        // id.
        if (MYAdsConstant.get_Is_Scrolling(ActivitySplash.this).equalsIgnoreCase("true")) {
            if (MYAdsConstant.getislanguageenative(ActivitySplash.this).equals("true")) {
                if (!MYAdsConstant.get_ads1_langnative(ActivitySplash.this).equalsIgnoreCase("")) {
                    loadMedium_LanguageNativeAdsID1(ActivitySplash.this, MYAdsConstant.get_ads1_langnative(ActivitySplash.this));
                }
            }
        } else {
            if (MYAdsConstant.getislanguageenative(ActivitySplash.this).equals("true")) {
                if (!MYAdsConstant.get_ads1_langnative(ActivitySplash.this).equalsIgnoreCase("")) {
                    loadBig_LanguageNativeAdsID1(ActivitySplash.this, MYAdsConstant.get_ads1_langnative(ActivitySplash.this));
                }
            }
        }
        // Initializes InterstitialUtils with the application context and the "other" interstitial
        // id only when getguide is true.
        if (MYAdsConstant.getguide(ActivitySplash.this)) {
            InterstitialUtils.getInterstitialUtils().init(getApplicationContext(), MYAdsConstant.get_ads1_inter_other(getApplicationContext()));
        }
        MYAdsConstant.LoadHowTouseBig1(ActivitySplash.this);

    }

    /**
     * Created only while the field is null, so the manager stays bound to whichever splash
     * instance was in mInstance on the first call; later calls reuse it even after that activity
     * is gone.
     */
    public static AppOpenManager1 getAppOpenManager() {
        if (appOpenManager == null)
            appOpenManager = new AppOpenManager1(mInstance);
        return appOpenManager;
    }

    /**
     * POSTs the package name once, on the first launch only. The response is only logged and
     * errors are dropped, so a failed count is never retried, and each call builds its own
     * RequestQueue.
     */
    public void downloadcounter() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://downloads.example/services/update_app_download_service.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("DownloadCounter", response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }) {

            // Volley sends these params as a form-encoded body for the POST.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("packagename", getPackageName());
                return params;
            }
        };

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);


    }

    /**
     * Loads the first splash interstitial id. A loaded ad is shown at once only while the activity
     * is at least STARTED; otherwise it stays in mInterstitialAd for onResume. A load failure or a
     * show failure both move on to loadInterAdmob_ID2.
     */
    private void loadInterAdmob_ID1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MYAdsConstant.get_ads1_inter_splash(ActivitySplash.this), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            mInterstitialAd.show(ActivitySplash.this);
                        }
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("SplashInter99", "The ad was dismissed.");
                                // After the ad is dismissed, the two FreeMedia_constant counters
                                // are reset to 0 and the app moves on to gotoHome.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FreeMedia_constant.start_admob = 0;
                                        FreeMedia_constant.btn_click = 0;
                                        gotoHome();
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("SplashInter99", "onAdFailedToShowFullScreenContent: ");
                                Log.d("SplashInter99", "onAdFailedToShowFullScreenContent:code " + adError.getCode());
                                loadInterAdmob_ID2();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Clearing the field keeps onResume from showing a stale ad before the
                        // second id is tried.
                        mInterstitialAd = null;
                        Log.d("SplashInter99", "onAdFailedToLoad: ");
                        Log.d("SplashInter99", "onAdFailedToLoad:555 " + mInterstitialAd);
                        loadInterAdmob_ID2();
                    }
                });
    }

    /**
     * Second and final interstitial attempt: it uses the second splash id, and any load or show
     * failure goes straight to gotoHome, so the chain always ends there.
     */
    private void loadInterAdmob_ID2() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MYAdsConstant.get_ads2_inter_splash(ActivitySplash.this), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // Same STARTED check as the first id; an ad loaded in the background waits
                        // in mInterstitialAd for onResume.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            mInterstitialAd.show(ActivitySplash.this);
                        }

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("ORANGEEE", "The ad was dismissed.");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dismiss path matches the first id: both counters
                                        // reset to 0 before gotoHome.
                                        FreeMedia_constant.start_admob=0;
                                        FreeMedia_constant.btn_click=0;
                                        gotoHome();
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                gotoHome();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Clearing the field before gotoHome keeps onResume from showing this
                        // failed attempt.
                        mInterstitialAd = null;
                        gotoHome();
                    }
                });
    }

    /**
     * An interstitial that loaded while the splash was in the background is shown on return, so
     * its callbacks move the splash on.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(ActivitySplash.this);
        }
    }

    /**
     * Starts Activity_permission with no flags and does not finish the splash, so the splash stays
     * in the back stack.
     */
    public void gotoHome() {
        startActivity(new Intent(ActivitySplash.this, Activity_permission.class));

    }

    /**
     * Does nothing while MYAdsConstant.GoogleNativeBig already holds an ad, so a cached ad is
     * never replaced. A loaded ad goes into that static slot for other screens to use; a failure
     * clears the slot and makes one more attempt through loadBig_LanguageNativeAdsID2.
     */
    public static void loadBig_LanguageNativeAdsID1(final Activity activity, String Nativeid1) {
        if (MYAdsConstant.GoogleNativeBig == null) {
            Log.d("SplashNative66", "loadBig_NativeAdsID1: ");
            AdLoader.Builder builder = new AdLoader.Builder(activity, Nativeid1);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    Log.e("NativeLoader", "NativeAdsID1 Loading: ");
                    Log.d("SplashNative66", "onNativeAdLoaded: ");
                    MYAdsConstant.GoogleNativeBig = unifiedNativeAd;
                }
            }).withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("SplashNative66", "onAdFailedToLoad: " + loadAdError.getCode());
                    MYAdsConstant.GoogleNativeBig = null;
                    loadBig_LanguageNativeAdsID2(activity);
                    Log.e("NativeLoader", "NativeAdsID1 onAdFailedToLoad: " + loadAdError.getCode());
                }
            }).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Second attempt for the big slot, using the id from get_ads2_native; a failure only clears
     * the slot, so no further attempt follows.
     */
    public static void loadBig_LanguageNativeAdsID2(final Activity activity) {
        if (MYAdsConstant.GoogleNativeBig == null) {
            Log.d("SplashNative66", "loadBig_NativeAdsID1: ");
            AdLoader.Builder builder = new AdLoader.Builder(activity, MYAdsConstant.get_ads2_native(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    Log.e("NativeLoader", "NativeAdsID1 Loading: ");
                    Log.d("SplashNative66", "onNativeAdLoaded: ");
                    MYAdsConstant.GoogleNativeBig = unifiedNativeAd;
                }
            }).withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("SplashNative66", "onAdFailedToLoad: " + loadAdError.getCode());
                    MYAdsConstant.GoogleNativeBig = null;
                    Log.e("NativeLoader", "NativeAdsID1 onAdFailedToLoad: " + loadAdError.getCode());
                }
            }).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same as the big loader but fills MYAdsConstant.GoogleNativeSmall; it skips the load when
     * that slot is already filled and falls back to loadMedium_LanguageNativeAdsID2 on failure.
     */
    public static void loadMedium_LanguageNativeAdsID1(final Activity activity, String Nativeid1) {
        if (MYAdsConstant.GoogleNativeSmall == null) {
            Log.d("SplashNative66", "loadBig_NativeAdsID1: ");
            AdLoader.Builder builder = new AdLoader.Builder(activity, Nativeid1);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    Log.e("NativeLoader", "NativeAdsID1 Loading: ");
                    Log.d("SplashNative66", "onNativeAdLoaded: ");
                    MYAdsConstant.GoogleNativeSmall = unifiedNativeAd;
                }
            }).withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("SplashNative66", "onAdFailedToLoad: " + loadAdError.getCode());
                    MYAdsConstant.GoogleNativeSmall = null;
                    loadMedium_LanguageNativeAdsID2(activity);
                    Log.e("NativeLoader", "NativeAdsID1 onAdFailedToLoad: " + loadAdError.getCode());
                }
            }).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Final attempt for the small slot with the get_ads2_native id; a failure leaves
     * GoogleNativeSmall null and stops there.
     */
    public static void loadMedium_LanguageNativeAdsID2(final Activity activity) {
        if (MYAdsConstant.GoogleNativeSmall == null) {
            Log.d("SplashNative66", "loadBig_NativeAdsID1: ");
            AdLoader.Builder builder = new AdLoader.Builder(activity, MYAdsConstant.get_ads2_native(activity));
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                    Log.e("NativeLoader", "NativeAdsID1 Loading: ");
                    Log.d("SplashNative66", "onNativeAdLoaded: ");
                    MYAdsConstant.GoogleNativeSmall = unifiedNativeAd;
                }
            }).withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.d("SplashNative66", "onAdFailedToLoad: " + loadAdError.getCode());
                    MYAdsConstant.GoogleNativeSmall = null;
                    Log.e("NativeLoader", "NativeAdsID1 onAdFailedToLoad: " + loadAdError.getCode());
                }
            }).build().loadAd(new AdRequest.Builder().build());
        }
    }

}
