/*
 * Keeps ad settings on the device and loads Google Mobile Ads into the app's screens. Dozens of
 * static get/set pairs each keep one string, int or boolean under a fixed SharedPreferences file
 * name and key, and each getter falls back to a fixed default. The loaders read unit ids and the
 * ads_status switch from those files, so the settings must be written before any loader runs.
 * Native ads are cached in two shared static slots and reused while non-null. Otherwise most
 * native loaders walk a chain from a first native unit to a second one and then to banners, while
 * interstitials are only preloaded into three static fields.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.adsconstant.FreeMedia_constant;
import com.brivetor.iptvplayer.advanceiptvplayer.R;

/**
 * Every member is static except ads_status and ads_second, so no instance is needed for any
 * method. All state sits either in SharedPreferences or in the static ad fields, so it is shared
 * by every Activity in the process and survives between screens until something overwrites it.
 */
public class MYAdsConstant {
    /**
     * Instance fields, so reading them takes a MYAdsConstant object. Their text matches the file
     * names used by set_ads_status and set_ads_second, but those methods spell the names as
     * literals and do not read these fields.
     */
    public String ads_status = "ads_status";
    public String ads_second = "ads_second";
    /**
     * Used as the SharedPreferences file name by setlanguagenative and getislanguageenative, whose
     * key is a literal of the same text. Being public and not final, it can be reassigned from
     * outside, which would move where those two methods read and write.
     */
    public static String aa_is_language = "aa_is_language";
    /**
     * Interstitials from loadInter1, loadInter, loadInterSucceeded and loadInterFallback all land
     * here, so the last one to finish wins. Nothing in this class clears the three interstitial
     * fields.
     */
    public static InterstitialAd mInterstitialAd;
    /**
     * Filled only by a successful load in loadHomeInter. That method's failure path calls
     * loadInter1, which writes mInterstitialAd instead, so this field keeps whatever it held
     * before.
     */
    public static InterstitialAd mHomeInterstitialAd;
    /**
     * Filled only by a successful load in loadGuideInter. As with the home field, its failure path
     * ends in loadInter1 and fills mInterstitialAd, not this one.
     */
    public static InterstitialAd mGuideInterstitialAd;

    /**
     * Shared cache for the big native ad. While it is non-null, LoadBig_NativeAdsID1 and
     * LoadBig_NativeAdsID2 skip the request and render it again, and LoadHowTouseBig1 and
     * LoadHomeBig2 do nothing. Failure callbacks and the click callbacks of the two LoadBig
     * methods set it back to null, so the next call asks the network for a fresh ad.
     */
    public static NativeAd GoogleNativeBig;
    private static TextView ad_call_to_action;
    /**
     * Shared cache for medium and small native ads. Every LoadMedium_ and LoadSmall_ method reuses
     * it while it is non-null, so an ad loaded for one layout can show up in the other.
     * populateUnifiedNativeAdView_small and populateUnifiedNativeAdView_smallother read their
     * assets from this field rather than from their nativeAd argument.
     */
    public static NativeAd GoogleNativeSmall;

    /**
     * Reads key "color" from the file named by the language constant. It returns "false" when the
     * key is absent, and also when getString throws, for example with a ClassCastException because
     * the key holds a non-string value.
     */
    public static String getis_languageDone(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(language, Context.MODE_PRIVATE);
            return sharedPreferences.getString("color", "false");
        } catch (Exception ignored) {
        }
        // Reached only when the try block threw. This keeps the same "false" default as a missing
        // key, so callers cannot tell the two cases apart.
        return "false";
    }

    /**
     * Pairs with getis_languageDone. apply() updates the in-memory preferences at once and writes
     * to disk in the background, so a read right after this call already sees the new value.
     */
    public static void setis_languageDONE(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(language, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("color", color);
        myEdit.apply();
    }

    /**
     * File name for getguide and setguide. The flag is kept under key "color" in that file, which
     * is separate from the "color" keys of other files.
     */
    private static final String GUIDE = "GUIDE";

    /**
     * Returns the stored flag boxed as a Boolean. It gives false both when nothing was ever stored
     * and when the read throws.
     */
    public static Boolean getguide(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(GUIDE, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("color", false);
        } catch (Exception ignored) {
        }
        return false;
    }
    /**
     * Unlike its getter, there is no try here. putBoolean takes a primitive, so passing a null
     * Boolean throws a NullPointerException on unboxing.
     */
    public static void setguide(Context context, Boolean color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(GUIDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putBoolean("color", color);
        myEdit.apply();
    }
    /**
     * Writes into the file named by aa_is_language, under a key with the same text.
     * getislanguageenative reads it back and returns an empty string by default.
     */
    public static void setlanguagenative(Context context, String is_color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(aa_is_language, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("aa_is_language", is_color);
        myEdit.apply();
    }

    /**
     * Empty string is the default both for a missing key and for a failed read.
     */
    public static String getislanguageenative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(aa_is_language, Context.MODE_PRIVATE);
            return sharedPreferences.getString("aa_is_language", "");
        } catch (Exception ignored) {
        }
        return "";
    }


    /**
     * File name shared by getis_languageDone and setis_languageDONE. Methods may refer to static
     * fields declared later in the class, so the earlier methods still see this value.
     */
    private static final String language = "language";
    /**
     * Stores the unit id that LanguageInlineBanner gives to both of its AdViews. The file name and
     * the key are the same text.
     */
    public static void setAds1_languageinlinebanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_languageinlinebanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_languageinlinebanner", color);
        myEdit.apply();
    }
    /**
     * Returns "" when nothing is stored or the read fails. LanguageInlineBanner passes the result
     * straight to setAdUnitId without checking it.
     */
    public static String getAds1_languageinlinebanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_languageinlinebanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_languageinlinebanner", "");
        } catch (Exception ignored) {
        }
        return "";
    }
    /**
     * File name for the boolean kept under key "IS_GUIDE". The same key text appears in another
     * file (aa_is_exitads), but separate files never collide.
     */
    private static final String FIRSTRATE = "FIRSTRATE";
    /**
     * As with setguide, a null argument fails on unboxing inside putBoolean, and nothing here
     * catches it.
     */
    public static void setfirsttrate(Context context, Boolean isFirstTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FIRSTRATE, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putBoolean("IS_GUIDE", isFirstTime);
        myEdit.apply();
    }
    public static Boolean getfirsttrate(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(FIRSTRATE, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("IS_GUIDE", false);
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Saved under key "color" in file aa_is_rating. getIs_Rating returns "false" rather than an
     * empty string when nothing is stored.
     */
    public static void setIs_Rating(Context context, String is_color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_rating", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("color", is_color);
        myEdit.apply();
    }

    public static String getIs_Rating(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_rating", Context.MODE_PRIVATE);
            return sharedPreferences.getString("color", "false");
        } catch (Exception ignored) {
        }
        return "false";
    }

    /**
     * File name for the int pair set_exit and get_exit, whose key is also "exit".
     */
    private static final String exit = "exit";
    private static final String Button_click_no = "Button_click_no";

    /**
     * Stores a plain int. get_exit returns 0 both when unset and on a read error, so a stored 0
     * and a missing value look the same to callers.
     */
    public static void set_exit(Context context, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(exit, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt("exit", value);
        myEdit.apply();
    }

    public static int get_exit(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(exit, Context.MODE_PRIVATE);
            return sharedPreferences.getInt("exit", 0);
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * File name for setrate and getrate, which keep their flag under key "IS_RATE".
     */
    private static final String RATE1 = "RATE1";

    /**
     * A null argument throws on unboxing, as in the other boolean setters.
     */
    public static void setrate(Context context, Boolean isFirstTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(RATE1, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putBoolean("IS_RATE", isFirstTime);
        myEdit.apply();
    }

    public static Boolean getrate(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(RATE1, Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean("IS_RATE", false);
        } catch (Exception ignored) {

        }
        return false;
    }


    /**
     * Stores the switch read by every interstitial loader here. They go ahead only when it equals
     * "on" ignoring case, so "ON" works, while any other text turns them off, including the empty
     * default.
     */
    public static void set_ads_status(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_status", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads_status", color);
        myEdit.apply();
    }

    /**
     * The empty default means the interstitial loaders treat a fresh install as switched off until
     * this value is set.
     */
    public static String get_ads_status(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads_status", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads_status", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * File and key are both Ads_FavouriteNatvie, spelled as shown. The getter must use the same
     * spelling to find the value.
     */
    public static void set_Ads_FavouriteNatvie(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_FavouriteNatvie", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_FavouriteNatvie", color);
        myEdit.apply();
    }

    public static String getAds_FavouriteNatvie(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_FavouriteNatvie", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_FavouriteNatvie", "");
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Same pattern as the rest: one file per setting, the key equal to the file name, and an
     * empty-string default on read.
     */
    public static void set_Ads1_PlaylistNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_PlaylistNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_PlaylistNative", color);
        myEdit.apply();
    }

    public static String getAds1_PlaylistNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_PlaylistNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_PlaylistNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }
  /**
   * File and key Is_language. This is a different store from getis_languageDone's file and from
   * aa_is_language.
   */
  public static void set_Is_language(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_language", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_language", color);
        myEdit.apply();
    }

    public static String getIs_language(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_language", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_language", "");
        } catch (Exception ignored) {

        }
        return "";
    }



    /**
     * The file name ends in 1 while the key does not. getIs_guide_native uses the same pair, so
     * changing only one side would make every read return "".
     */
    public static void set_Is_guide_native(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_guide_native1", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_guide_native", color);
        myEdit.apply();
    }

    public static String getIs_guide_native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_guide_native1", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_guide_native", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * File Ads1_guide_native1 with key Ads1_guide_native. The getter below uses the identical
     * pair.
     */
    public static void set_Ads1_guide_native(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_guide_native1", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_guide_native", color);
        myEdit.apply();
    }

    public static String getAds1_guide_native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_guide_native1", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_guide_native", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * File name for set_aa_is_exitads and get_aa_is_exitads. The value sits under key "IS_GUIDE"
     * inside it.
     */
    private static final String aa_is_exitads = "ads2_aa_is_exitadsnative";

    public static void set_aa_is_exitads(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(aa_is_exitads, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("IS_GUIDE", color);
        myEdit.apply();
    }

    public static String get_aa_is_exitads(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(aa_is_exitads, Context.MODE_PRIVATE);
            return sharedPreferences.getString("IS_GUIDE", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * Int setting in file and key ads_second. get_ads_second returns 0 when it is unset or cannot
     * be read.
     */
    public static void set_ads_second(Context context, int color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_second", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt("ads_second", color);
        myEdit.apply();
    }

    public static int get_ads_second(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads_second", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("ads_second", 0);
        } catch (Exception ignored) {

        }
        return 0;
    }

    /**
     * Logs the value before writing it. set_frist_Click, set_Ads_Home_Click and set_Second_Click
     * log the same text, so log lines alone do not tell which counter changed.
     */
    public static void set_aa_ads_click(Context context, int color) {
        Log.e("TAG", "set_aa_ads_click: " + color);
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_click", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt("adsclick", color);
        myEdit.apply();
    }

    public static int get_aa_ads_click(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_click", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("adsclick", 0);
        } catch (Exception ignored) {

        }
        return 0;
    }


    /**
     * Writes key ads_fristclick in file aa_ads_home_click. This file is different from the one
     * set_Ads_Home_Click uses, so the two counters are independent.
     */
    public static void set_frist_Click(Context context, int color) {
        Log.e("TAG", "set_aa_ads_click: " + color);
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_home_click", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt("ads_fristclick", color);
        myEdit.apply();
    }

    public static int get_frist_click(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_home_click", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("ads_fristclick", 0);
        } catch (Exception ignored) {

        }
        return 0;
    }


    /**
     * File and key are both Ads_Home_Click. It is separate from aa_ads_home_click, which is used
     * by set_frist_Click.
     */
    public static void set_Ads_Home_Click(Context context, int color) {
        Log.e("TAG", "set_aa_ads_click: " + color);
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_Home_Click", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt("Ads_Home_Click", color);
        myEdit.apply();
    }

    public static int get_Ads_Home_Click(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_Home_Click", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("Ads_Home_Click", 0);
        } catch (Exception ignored) {

        }
        return 0;
    }




    /**
     * File aa_ads_second_clcik, spelled as shown, with key ads_secondclick. get_second_click reads
     * the same pair and returns 0 by default.
     */
    public static void set_Second_Click(Context context, int color) {
        Log.e("TAG", "set_aa_ads_click: " + color);
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_second_clcik", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt("ads_secondclick", color);
        myEdit.apply();
    }

    public static int get_second_click(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_second_clcik", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("ads_secondclick", 0);
        } catch (Exception ignored) {

        }
        return 0;
    }


    /**
     * Holds the unit id that loadGuideInter requests. When this value is empty, loadGuideInter
     * sends no request at all.
     */
    public static void set_Ads_Guide_inter(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_Guide_inter", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_Guide_inter", color);
        myEdit.apply();
    }

    public static String get_Ads_Guide_inter(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_Guide_inter", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_Guide_inter", "");
        } catch (Exception ignored) {

        }
        return "";
    }



    /**
     * Stored under key dualads in file aa_is_dualads. The getter defaults to "".
     */
    public static void set_aa_is_dualads(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_dualads", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("dualads", color);
        myEdit.apply();
    }

    public static String get_aa_is_dualads(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_dualads", Context.MODE_PRIVATE);
            return sharedPreferences.getString("dualads", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * Holds the color string for the native ad themes. The populate methods treat "" as "use the
     * built-in colors" and otherwise pass it to Color.parseColor. That method accepts forms such
     * as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything else.
     */
    public static void set_aa_ads_nativecolor(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_nativecolor", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("nativecolor", color);
        myEdit.apply();
    }

    /**
     * Read several times per populate call, once for the emptiness test and again for each parse.
     */
    public static String get_aa_ads_nativecolor(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_ads_nativecolor", Context.MODE_PRIVATE);
            return sharedPreferences.getString("nativecolor", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * Key splashinter in file aa_is_splash_inter, with an empty default.
     */
    public static void set_aa_is_splash_inter(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_splash_inter", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("splashinter", color);
        myEdit.apply();
    }

    public static String get_aa_is_splash_inter(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_splash_inter", Context.MODE_PRIVATE);
            return sharedPreferences.getString("splashinter", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Unlike most string getters here, get_Is_Scrolling defaults to "false" rather than "".
     */
    public static void set_Is_Scrolling(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_Scrolling", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_Scrolling", color);
        myEdit.apply();
    }

    public static String get_Is_Scrolling(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_Scrolling", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_Scrolling", "false");
        } catch (Exception ignored) {

        }
        return "false";
    }

    /**
     * Theme switch for the populate methods. "true" in any letter case selects the first
     * background set, and anything else selects the second, including the empty default.
     */
    public static void set_aa_is_twist(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_twist", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("twist", color);
        myEdit.apply();
    }

    public static String get_aa_is_twist(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_is_twist", Context.MODE_PRIVATE);
            return sharedPreferences.getString("twist", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Key privacy in file aa_privacy_policy.
     */
    public static void set_aa_privacy_policy(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("aa_privacy_policy", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("privacy", color);
        myEdit.apply();
    }

    public static String get_aa_privacy_policy(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("aa_privacy_policy", Context.MODE_PRIVATE);
            return sharedPreferences.getString("privacy", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * Returns true only when an active network exists and reports itself connected.
     * getActiveNetworkInfo is called twice, so a change between the two calls can decide the
     * result. The app needs the ACCESS_NETWORK_STATE permission for this call.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected();
    }


    /**
     * Key appopen1 in file ads1_appopen. The getter reads the same pair.
     */
    public static void set_ads1_appopen(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_appopen", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("appopen1", color);
        myEdit.apply();
    }

    public static String get_ads1_appopen(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_appopen", Context.MODE_PRIVATE);
            return sharedPreferences.getString("appopen1", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * File and key are both ads1_appopen_splash.
     */
    public static void set_ads1_appopen_splash(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_appopen_splash", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_appopen_splash", color);
        myEdit.apply();
    }

    public static String get_ads1_appopen_splash(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_appopen_splash", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_appopen_splash", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Unit id for the first banner attempt in both BigBanner_ID1 overloads and both
     * MediumBanner_ID1 overloads. It is also the id LoadSmall_NativeAdsID2 hands to
     * SmallBanner_ID1.
     */
    public static void set_ads1_banner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_banner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_banner", color);
        myEdit.apply();
    }

    public static String get_ads1_banner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_banner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_banner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * File ads1_isrecoveryScanning, with key isrecoveryScanning without the prefix.
     */
    public static void set_isrecoveryScanning(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_isrecoveryScanning", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("isrecoveryScanning", color);
        myEdit.apply();
    }

    public static String get_isrecoveryScanning(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_isrecoveryScanning", Context.MODE_PRIVATE);
            return sharedPreferences.getString("isrecoveryScanning", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * File ads1_homebanner with key ads1_home_banner. The getter uses the same pair.
     */
    public static void set_ads1_homebanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_homebanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_home_banner", color);
        myEdit.apply();
    }

    public static String get_ads1_homebanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_homebanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_home_banner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * File ads1_photonative with key ads1_photo_native.
     */
    public static void set_ads1_Photonative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_photonative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_photo_native", color);
        myEdit.apply();
    }

    public static String get_ads1_Photonative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_photonative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_photo_native", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    public static void set_IS_HowtouseNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("IS_HowtouseNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("IS_HowtouseNative", color);
        myEdit.apply();
    }

    public static String get_IS_HowtouseNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("IS_HowtouseNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("IS_HowtouseNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    public static void set_Is_HowToUse(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_HowToUse", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_HowToUse", color);
        myEdit.apply();
    }

    public static String get_Is_HowToUse(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_HowToUse", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_HowToUse", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads_home_banner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_home_banner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_home_banner", color);
        myEdit.apply();
    }

    public static String get_Ads_home_banner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_home_banner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_home_banner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * The setter is spelled exitonative and the getter exitnative. Both use file ads1_exittonative
     * and key ads1_exit_native, so they read and write the same value.
     */
    public static void set_ads1_exitonative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_exittonative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_exit_native", color);
        myEdit.apply();
    }

    public static String get_ads1_exitnative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_exittonative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_exit_native", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_is_HomeNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("is_HomeNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("is_HomeNative", color);
        myEdit.apply();
    }

    public static String get_is_HomeNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("is_HomeNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("is_HomeNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * Its getter, get_Ads_RecentBanner, comes further down. The method right below reads the
     * playlist banner instead.
     */
    public static void set_Ads_RecentBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_RecentBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_RecentBanner", color);
        myEdit.apply();
    }

    /**
     * Reads what set_Ads_PlaylistBanner, declared further below, writes.
     */
    public static String get_Ads_PlaylistBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_PlaylistBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_PlaylistBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_is_back_inter(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("is_back_inter", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("is_back_inter", color);
        myEdit.apply();
    }

    public static String get_is_back_inter(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("is_back_inter", Context.MODE_PRIVATE);
            return sharedPreferences.getString("is_back_inter", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads_IptvBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_IptvBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_IptvBanner", color);
        myEdit.apply();
    }

    public static String get_Ads_IptvBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_IptvBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_IptvBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads_IptvNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_IptvNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_IptvNative", color);
        myEdit.apply();
    }

    public static String get_Ads_IptvNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_IptvNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_IptvNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Writes the file and key that get_Ads_PlaylistBanner reads.
     */
    public static void set_Ads_PlaylistBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_PlaylistBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_PlaylistBanner", color);
        myEdit.apply();
    }

    /**
     * Getter first and setter right after. Both use file and key ads_favBanner.
     */
    public static String get_ads_favBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads_favBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads_favBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_ads_favBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads_favBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads_favBanner", color);
        myEdit.apply();
    }

    /**
     * Reads what set_Ads_RecentBanner writes.
     */
    public static String get_Ads_RecentBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_RecentBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_RecentBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_ResentNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_ResentNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_ResentNative", color);
        myEdit.apply();
    }

    public static String get_Is_ResentNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_ResentNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_ResentNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads_RecentNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_RecentNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_RecentNative", color);
        myEdit.apply();
    }

    public static String get_Ads_RecentNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_RecentNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_RecentNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Unit id for the first interstitial attempt in loadHomeInter and loadInter.
     */
    public static void set_ads1_inter_other(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_inter_other", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_inter_other", color);
        myEdit.apply();
    }

    public static String get_ads1_inter_other(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_inter_other", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_inter_other", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_ads1_inter_splash(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_inter_splash", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_inter_splash", color);
        myEdit.apply();
    }

    public static String get_ads1_inter_splash(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_inter_splash", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_inter_splash", "");
        } catch (Exception ignored) {

        }
        return "";
    }



    /**
     * Unit id used by the three-argument LoadMedium_NativeAdsID1, which is the only loader here
     * that reads it.
     */
    public static void set_ads1_native(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_native", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_native", color);
        myEdit.apply();
    }

    public static String get_ads1_native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_native", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_native", "");
        } catch (Exception ignored) {

        }
        return "";
    }

 /**
  * File ads1Home_native with key ads1_homenative. LoadHowTouseBig1 reads it for its first request.
  */
 public static void set_ads1Home_native(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1Home_native", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_homenative", color);
        myEdit.apply();
    }

    public static String get_ads1Home_native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1Home_native", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_homenative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_ads2_appopen(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_appopen", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads2_appopen", color);
        myEdit.apply();
    }

    public static String get_ads2_appopen(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_appopen", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads2_appopen", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_ads2_appopen_splash(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_appopen_splash", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads2_appopen_splash", color);
        myEdit.apply();
    }

    public static String get_ads2_appopen_splash(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_appopen_splash", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads2_appopen_splash", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Unit id for every second-level banner: BigBanner_ID2, both MediumBanner_ID2 overloads and
     * SmallBanner_ID2.
     */
    public static void set_ads2_banner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_banner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads2_banner", color);
        myEdit.apply();
    }

    public static String get_ads2_banner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_banner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads2_banner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Unit id for loadInter1 and loadInterFallback, the two fallback steps that fill
     * mInterstitialAd.
     */
    public static void set_ads2_inter_other(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_inter_other", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads2_inter_other", color);
        myEdit.apply();
    }

    public static String get_ads2_inter_other(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_inter_other", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads2_inter_other", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_ads2_inter_splash(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_inter_splash", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads2_inter_splash", color);
        myEdit.apply();
    }

    public static String get_ads2_inter_splash(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_inter_splash", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads2_inter_splash", "");
        } catch (Exception ignored) {

        }
        return "";
    }

/**
 * File ads1_inter_home with key Ads1_Inter_home in mixed case. The getter uses the same pair.
 */
public static void set_ads1_inter_home(Context context, String color) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_inter_home", Context.MODE_PRIVATE);
    SharedPreferences.Editor myEdit = sharedPreferences.edit();
    myEdit.putString("Ads1_Inter_home", color);
    myEdit.apply();
}

    public static String get_ads1_inter_home(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_inter_home", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_Inter_home", "");
        } catch (Exception ignored) {

        }
        return "";
    }

/**
 * Second native unit id. It is requested by LoadBig_NativeAdsID2, LoadMedium_NativeAdsID12,
 * LoadMedium_NativeAdsID2, LoadSmall_NativeAdsID2 and LoadHomeBig2.
 */
public static void set_ads2_native(Context context, String color) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_native", Context.MODE_PRIVATE);
    SharedPreferences.Editor myEdit = sharedPreferences.edit();
    myEdit.putString("ads2_native", color);
    myEdit.apply();
}

    public static String get_ads2_native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads2_native", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads2_native", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    public static void set_Is_text(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_text", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_text", color);
        myEdit.apply();
    }

    public static String get_Is_text(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_text", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_text", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_intruderbanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_intruderbanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_intruderbanner", color);
        myEdit.apply();
    }

    public static String get_Ads1_intruderbanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_intruderbanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_intruderbanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_intrudernative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_intrudernative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_intrudernative", color);
        myEdit.apply();
    }

    public static String get_Ads1_intrudernative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_intrudernative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_intrudernative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_intrudernative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_intrudernative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_intrudernative", color);
        myEdit.apply();
    }

    public static String get_Is_intrudernative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_intrudernative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_intrudernative", "");
        } catch (Exception ignored) {

        }
        return "";
    }
//    sucess

    public static void set_Ads1_SucceedInter(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SucceedInter", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_SucceedInter", color);
        myEdit.apply();
    }

    /**
     * Unit id for loadInterSucceeded.
     */
    public static String get_Ads1_SucceedInter(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SucceedInter", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_SucceedInter", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_RecyclerNAtive(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_RecyclerNAtive", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_RecyclerNAtive", color);
        myEdit.apply();
    }

    public static String get_Is_RecyclerNAtive(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_RecyclerNAtive", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_RecyclerNAtive", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    // subimage

    public static void set_Ads1_SubimageBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SubimageBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_SubimageBanner", color);
        myEdit.apply();
    }

    public static String get_Ads1_SubimageBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SubimageBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_SubimageBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_SubImageNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SubImageNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_SubImageNative", color);
        myEdit.apply();
    }

    public static String get_Ads1_SubImageNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SubImageNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_SubImageNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_SubImges(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_SubImges", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_SubImges", color);
        myEdit.apply();
    }

    public static String get_Is_SubImges(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_SubImges", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_SubImges", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    //folder

    public static void set_Ads1_Folder_Banner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_Folder_Banner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_Folder_Banner", color);
        myEdit.apply();
    }

    public static String get_Ads1_Folder_Banner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_Folder_Banner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_Folder_Banner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_FolderNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_FolderNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_FolderNative", color);
        myEdit.apply();
    }

    public static String get_Ads1_FolderNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_FolderNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_FolderNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_Folder_Native(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_Folder_Native", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_Folder_Native", color);
        myEdit.apply();
    }

    public static String get_Is_Folder_Native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_Folder_Native", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_Folder_Native", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    //select
    public static void set_Ads1_SelectBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SelectBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_SelectBanner", color);
        myEdit.apply();
    }

    public static String get_Ads1_SelectBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SelectBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_SelectBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_SelctNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_SelctNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_SelctNative", color);
        myEdit.apply();
    }

    public static String get_Is_SelctNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_SelctNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_SelctNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * Banner id kept apart from Ads1_Succeeded_Native below. The two differ only in suffix and are
     * separate files.
     */
    public static void set_Ads1_SucceededBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SucceededBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_SucceededBanner", color);
        myEdit.apply();
    }

    public static String get_Ads1_SucceededBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_SucceededBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_SucceededBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_SucceededNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_SucceededNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_SucceededNative", color);
        myEdit.apply();
    }

    public static String get_Is_SucceededNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_SucceededNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_SucceededNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    public static void set_Ads1_Succeeded_Native(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_Succeeded_Native", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_Succeeded_Native", color);
        myEdit.apply();
    }

    public static String get_Ads1_Succeeded_Native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_Succeeded_Native", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_Succeeded_Native", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_Select_Native(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_Select_Native", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_Select_Native", color);
        myEdit.apply();
    }

    public static String get_Ads1_Select_Native(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_Select_Native", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_Select_Native", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_native_sequrityquation(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_native_sequrityquation", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_native_sequrityquation", color);
        myEdit.apply();
    }

    public static String get_Ads1_native_sequrityquation(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_native_sequrityquation", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_native_sequrityquation", "");
        } catch (Exception ignored) {

        }
        return "";
    }

//    favourite
    public static void set_Is_favNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_favNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_favNative", color);
        myEdit.apply();
    }

    public static String get_Is_favNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_favNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_favNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_playlistNAtive(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_playlistNAtive", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_playlistNAtive", color);
        myEdit.apply();
    }

    public static String get_Is_playlistNAtive(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_playlistNAtive", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_playlistNAtive", "");
        } catch (Exception ignored) {

        }
        return "";
    }

//            catgory
    public static void set_Ads1_CatgoryBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_CatgoryBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_CatgoryBanner", color);
        myEdit.apply();
    }

    public static String get_Ads1_CatgoryBanner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_CatgoryBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_CatgoryBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

//    ads1_CatgoryNative

public static void set_Ads1_CatgoryNative(Context context, String color) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_CatgoryNative", Context.MODE_PRIVATE);
    SharedPreferences.Editor myEdit = sharedPreferences.edit();
    myEdit.putString("Ads1_CatgoryNative", color);
    myEdit.apply();
}

    public static String get_Ads1_CatgoryNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_CatgoryNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_CatgoryNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Is_catgoryNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_catgoryNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_catgoryNative", color);
        myEdit.apply();
    }

    public static String get_Is_catgoryNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_catgoryNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_catgoryNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_HowtouseBanner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_HowtouseBanner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_HowtouseBanner", color);
        myEdit.apply();
    }

    /**
     * The getter name ends in Bannere, but it reads the same file and key that
     * set_Ads1_HowtouseBanner writes.
     */
    public static String get_Ads1_HowtouseBannere(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_HowtouseBanner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_HowtouseBanner", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads1_HowtouseNative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_HowtouseNative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads1_HowtouseNative", color);
        myEdit.apply();
    }

    public static String get_Ads1_HowtouseNative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads1_HowtouseNative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads1_HowtouseNative", "");
        } catch (Exception ignored) {

        }
        return "";
    }

//    folder

    public static void set_Is_Folder(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Is_Folder", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Is_Folder", color);
        myEdit.apply();
    }

    public static String get_Is_Folder(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Is_Folder", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Is_Folder", "");
        } catch (Exception ignored) {

        }
        return "";
    }

    public static void set_Ads_Guide_Banner(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_Guide_Banner", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Ads_Guide_Banner", color);
        myEdit.apply();
    }

    public static String get_Ads_Guide_Banner(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("Ads_Guide_Banner", Context.MODE_PRIVATE);
            return sharedPreferences.getString("Ads_Guide_Banner", "");
        } catch (Exception ignored) {

        }
        return "";
    }






 /**
  * File and key are both ads1_langnative, with an empty default.
  */
 public static void set_ads1_langnative(Context context, String color) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_langnative", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("ads1_langnative", color);
        myEdit.apply();
    }

    public static String get_ads1_langnative(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ads1_langnative", Context.MODE_PRIVATE);
            return sharedPreferences.getString("ads1_langnative", "");
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * Shows a big native ad in relative_BigNative. With no cached GoogleNativeBig it requests
     * nativeid1. On failure it moves to LoadBig_NativeAdsID2 (ads2_native), whose own failure
     * falls back to a 300x250 dp banner from ads1_banner in banner_id. With a cached ad it sends
     * no request and renders that ad at once.
     */
    public static void LoadBig_NativeAdsID1(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, String nativeid1, FrameLayout fl_shimemr) {
        if (GoogleNativeBig == null) {
            Log.d("FINNYY", "LoadBig_NativeAdsID1 null: ");
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeid1);
            // Runs on success: inflate the layout, store the ad in the shared cache, then bind it.
            // populateUnifiedNativeAdView reads its assets from GoogleNativeBig, so the store must
            // come before the bind.
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);
                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    ad_call_to_action = (TextView) googleadView.findViewById(R.id.ad_call_to_action);

                    GoogleNativeBig = nativeAd;
                    populateUnifiedNativeAdView(GoogleNativeBig, googleadView, activity);
                    // Clearing before adding keeps exactly one ad view in the container across
                    // repeated calls.
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            // Video creatives start with sound on, because setStartMuted is false.
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    // Clears the cache and starts the second native unit. Only after that is the
                    // error logged.
                    GoogleNativeBig = null;

                    LoadBig_NativeAdsID2(activity, relative_BigNative, banner_id, fl_shimemr);
                    Log.e("PARV", "NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // After a click the cache is cleared and this method calls itself with the
                    // same arguments. A new ad is requested at once and replaces the clicked one
                    // in the container when it loads.
                    GoogleNativeBig = null;
                    LoadBig_NativeAdsID1(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);
                    Log.e("PARV", "NativeAdsID1 onAdClicked: ");
                }
            }).build();


            // A plain request with no extras. loadAd returns immediately, and the outcome arrives
            // later through the listeners above.
            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            // Cached branch: no request is sent. The binder gets the view found by id ad_view
            // inside the inflated layout, while googleadView itself is what goes into the
            // container.
            Log.d("FINNYY", "LoadBig_NativeAdsID1 not null: ");
            fl_shimemr.setVisibility(View.GONE);
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView(GoogleNativeBig, adView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }

    /**
     * Second step of the big-native chain, using ads2_native. On failure it moves to the
     * three-argument BigBanner_ID1, which hides banner_id if that banner fails too. A click here
     * reloads this same step rather than restarting from nativeid1.
     */
    public static void LoadBig_NativeAdsID2(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, FrameLayout fl_shimemr) {
        if (GoogleNativeBig == null) {
            Log.d("FINNYY", "LoadBig_NativeAdsID1 null: ");
            AdLoader.Builder builder = new AdLoader.Builder(activity, get_ads2_native(activity));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);
                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
                    ad_call_to_action = (TextView) googleadView.findViewById(R.id.ad_call_to_action);

                    GoogleNativeBig = nativeAd;
                    populateUnifiedNativeAdView(GoogleNativeBig, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeBig = null;

                    // The fallback is the three-argument overload, so fl_shimemr is hidden however
                    // the banner ends.
                    BigBanner_ID1(activity, banner_id, fl_shimemr);
                    Log.e("PARV", "NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeBig = null;
                    // Reloads with ads2_native again. The caller's nativeid1 is not kept by this
                    // method.
                    LoadBig_NativeAdsID2(activity, relative_BigNative, banner_id, fl_shimemr);
                    Log.e("PARV", "NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            Log.d("FINNYY", "LoadBig_NativeAdsID1 not null: ");
            fl_shimemr.setVisibility(View.GONE);
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            // Unlike the cached branch in LoadBig_NativeAdsID1, this one binds googleadView
            // itself.
            populateUnifiedNativeAdView(GoogleNativeBig, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }

    /**
     * Last step of the big-native chain: a 300x250 dp banner from ads1_banner added to
     * linearLayout. The layout is not cleared first, so earlier children stay. Success hides
     * fl_shimemr; failure hides both fl_shimemr and linearLayout, and nothing further is tried.
     */
    public static void BigBanner_ID1(Activity activity, LinearLayout linearLayout, FrameLayout fl_shimemr) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(get_ads1_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Results arrive asynchronously, so setting the listener right after loadAd in the same
        // main-thread call still catches them.
        mAdView.loadAd(adRequest);
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "BigBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "BigBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                // Hiding linearLayout removes the space the failed banner would have taken.
                fl_shimemr.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Same as the three-argument BigBanner_ID1, except that the unit id comes from bannerid1
     * rather than from preferences.
     */
    public static void BigBanner_SID1(Activity activity, LinearLayout linearLayout, FrameLayout fl_shimemr, String bannerid1) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(bannerid1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "BigBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "BigBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                fl_shimemr.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Registers the asset views of a big native layout, themes them from aa_is_twist and
     * aa_ads_nativecolor, then fills them. Assets, media content and setNativeAd all come from
     * GoogleNativeBig, so that field must already hold the ad. The nativeAd argument is used only
     * to reach the video controller.
     */
    public static void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView, Activity activity) {


        // The media view must be registered before its content is set below. CENTER_CROP fills the
        // frame and trims whatever overflows.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
        ((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media)).setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // GoogleNativeBig must be non-null here. This line is outside the try further down, so a
        // null field throws to the caller.
        adView.getMediaView().setMediaContent(GoogleNativeBig.getMediaContent());
        TextView textView = (TextView) adView.findViewById(R.id.txtAds);
        // The ad label drawable is tinted in place by setColorFilter and then used as the
        // background of the txtAds view.
        Drawable ic_ads_img = ContextCompat.getDrawable(activity, R.drawable.ads_icon);
        // Four theme cases come from two settings. For example, twist "TRUE" with nativecolor
        // "#FF5722" gives background adbgbox, a call-to-action tinted #FF5722, and a txtAds badge
        // tinted the same. Twist "" with nativecolor "" gives adbgboxfalse and an adbox1
        // call-to-action tinted adboxfalse.
        if (get_aa_is_twist(activity).equalsIgnoreCase("true")) {
            adView.setBackground(activity.getDrawable(R.drawable.adbgbox));
            if (!get_aa_ads_nativecolor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(get_aa_ads_nativecolor(activity))));
                ic_ads_img.setColorFilter(Color.parseColor(get_aa_ads_nativecolor(activity)), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);


            } else {

                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.adbox));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.adboxtrue)));
                ic_ads_img.setColorFilter(activity.getResources().getColor(R.color.adboxtrue), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);
            }

        } else {
            // In this branch a custom color tints only the call-to-action. txtAds keeps whatever
            // background its layout gave it.
            adView.setBackground(activity.getDrawable(R.drawable.adbgboxfalse));
            if (!get_aa_ads_nativecolor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(get_aa_ads_nativecolor(activity))));


            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.adbox1));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.adboxfalse)));
                ic_ads_img.setColorFilter(activity.getResources().getColor(R.color.adboxfalse), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);
            }
        }


        // Everything from the headline to the video hook sits inside one try. If any step throws,
        // for example because a view is missing, the rest is skipped silently, including
        // setNativeAd.
        try {
            ((TextView) adView.getHeadlineView()).setText(GoogleNativeBig.getHeadline());

            // Body and call-to-action use INVISIBLE so their space stays reserved. The icon uses
            // GONE so that its space collapses.
            if (GoogleNativeBig.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(GoogleNativeBig.getBody());
            }

            if (GoogleNativeBig.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(GoogleNativeBig.getCallToAction());
            }

            // The icon drawable comes from the ad's image asset. With no icon, the view is removed
            // from layout instead of showing blank.
            if (GoogleNativeBig.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(GoogleNativeBig.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // Binds the ad to the registered views so the SDK can track clicks and impressions. It
            // comes after every asset has been set.
            adView.setNativeAd(GoogleNativeBig);

            // The callback only forwards to super, so the end of a video triggers nothing beyond
            // the SDK's own handling.
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            if (vc.hasVideoContent()) {
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {

                        super.onVideoEnd();
                    }
                });
            }
        } catch (Exception ignored) {

        }

    }


    /**
     * Overload without a fl_shimemr argument. On failure it adds a second 300x250 dp banner from
     * ads2_banner through BigBanner_ID2, and the failed AdView stays in linearLayout alongside it.
     */
    public static void BigBanner_ID1(Activity activity, LinearLayout linearLayout) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(get_ads1_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "BigBanner_ID1 onAdLoaded: ");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "BigBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                // Chains to the ads2_banner unit. There is no further step after BigBanner_ID2.
                BigBanner_ID2(activity, linearLayout);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * End of the two-argument big banner chain. A failure is only logged.
     */
    public static void BigBanner_ID2(Activity activity, LinearLayout linearLayout) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(get_ads2_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "BigBanner_ID2 onAdLoaded: ");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "BigBanner_ID2 onAdFailedToLoad: " + adError.getCode());
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Medium native chain with no fl_shimemr. It tries ads1_native from preferences, then
     * ads2_native through LoadMedium_NativeAdsID2, then a 320x100 dp large banner from
     * ads1_banner, and finally ads2_banner.
     */
    public static void LoadMedium_NativeAdsID1(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id) {
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, get_ads1_native(activity));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID1 Loading: ");
                    // Only this loader and LoadMedium_NativeAdsID2 reset
                    // FreeMedia_constant.nativesec on a successful load. The overloads that take
                    // nativeid1 leave it alone.
                    FreeMedia_constant.nativesec=0;
                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    // Cleared before the fallback, so the fallback's null check lets it send a
                    // request.
                    GoogleNativeSmall = null;

                    LoadMedium_NativeAdsID2(activity, relative_BigNative, banner_id);
                    Log.e("PARV", "Small NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    // A click clears the cache and restarts this chain from ads1_native.
                    LoadMedium_NativeAdsID1(activity, relative_BigNative, banner_id);
                    Log.e("PARV", "Small NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            // Reuses the cached small ad. Any medium or small loader may have filled it, so the
            // same ad can appear in either layout.
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }



    /**
     * Overload taking nativeid1 and fl_shimemr. The order is nativeid1, then ads2_native through
     * LoadMedium_NativeAdsID12, then MediumBanner_ID1 with ads1_banner and MediumBanner_ID2 with
     * ads2_banner. fl_shimemr is hidden on a native success, on the cached path, and at every
     * banner result.
     */
    public static void LoadMedium_NativeAdsID1(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, String nativeid1, FrameLayout fl_shimemr) {
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeid1);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);

                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeSmall = null;
                    // Passes nativeid1 along only so that a click on the fallback ad can restart
                    // from the first unit id.
                    LoadMedium_NativeAdsID12(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);

                    Log.e("PARV", "Small NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    // Restarts from nativeid1 with the same views, replacing the clicked ad once a
                    // new one loads.
                    LoadMedium_NativeAdsID1(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);
                    Log.e("PARV", "Small NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            Log.e("PARV", "Medium NativeAdsID1 else: ");
            fl_shimemr.setVisibility(View.GONE);
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }

    /**
     * Second step of the nativeid1 medium chain. It requests ads2_native and ignores nativeid1 for
     * the request itself. A click restarts the whole chain from nativeid1 through the
     * five-argument LoadMedium_NativeAdsID1.
     */
    public static void LoadMedium_NativeAdsID12(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, String nativeid1, FrameLayout fl_shimemr) {
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, get_ads2_native(activity));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);

                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeSmall = null;
                    // The banner fallback clears banner_id before adding its view and hides
                    // fl_shimemr whichever way it ends.
                    MediumBanner_ID1(activity, banner_id, fl_shimemr);
                    Log.e("PARV", "Small NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    // Back to the first unit id rather than ads2_native.
                    LoadMedium_NativeAdsID1(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);
                    Log.e("PARV", "Small NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            Log.e("PARV", "Medium NativeAdsID1 else: ");
            fl_shimemr.setVisibility(View.GONE);
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }



    /**
     * Variant that binds fresh ads with populateUnifiedNativeAdView_smallother. On failure it
     * requests the same nativeid1 again through LoadMedium_NativeAdsIDOther2, and only after that
     * tries ads2_native. A click switches to the plain LoadMedium_NativeAdsID1 chain.
     */
    public static void LoadMedium_NativeAdsIDOther1(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, String nativeid1, FrameLayout fl_shimemr) {
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeid1);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);

                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_smallother(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeSmall = null;
                    // The next step uses the same nativeid1 unit, so that id gets two attempts in
                    // a row.
                    LoadMedium_NativeAdsIDOther2(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);

                    Log.e("PARV", "Small NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    // A click leaves this variant, so later ads are bound with
                    // populateUnifiedNativeAdView_small.
                    LoadMedium_NativeAdsID1(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);
                    Log.e("PARV", "Small NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            Log.e("PARV", "Medium NativeAdsID1 else: ");
            fl_shimemr.setVisibility(View.GONE);
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            // Cached ads are bound with populateUnifiedNativeAdView_small, not the other variant,
            // so they get that binder's backgrounds.
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }
    /**
     * Second attempt with the same nativeid1 unit; its failure moves to LoadMedium_NativeAdsID12
     * for ads2_native. For example, if nativeid1 fails twice and ads2_native fails too,
     * relative_BigNative keeps its old content and banner_id gets a large banner from ads1_banner.
     */
    public static void LoadMedium_NativeAdsIDOther2(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, String nativeid1, FrameLayout fl_shimemr) {
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeid1);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);

                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_smallother(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeSmall = null;
                    // Hands over to the ads2_native step, which binds with the plain small binder
                    // from then on.
                    LoadMedium_NativeAdsID12(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);

                    Log.e("PARV", "Small NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    LoadMedium_NativeAdsID1(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);
                    Log.e("PARV", "Small NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            Log.e("PARV", "Medium NativeAdsID1 else: ");
            fl_shimemr.setVisibility(View.GONE);
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }

     /**
      * Second step of the preference-driven medium chain. Its failure moves to the two-argument
      * MediumBanner_ID1, which has no fl_shimemr to hide.
      */
     public static void LoadMedium_NativeAdsID2(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id) {
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, get_ads2_native(activity));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID2 Loading: ");
                    FreeMedia_constant.nativesec=0;
                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeSmall = null;

                    // Two-argument overload, so the banner chain from here on takes no fl_shimemr.
                    MediumBanner_ID1(activity, banner_id);
                    Log.e("PARV", "Small NativeAdsID2 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    LoadMedium_NativeAdsID2(activity, relative_BigNative, banner_id);
                    Log.e("PARV", "Small NativeAdsID2 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_ad_native_medium, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }

    /**
     * Large 320x100 dp banner from ads1_banner. It clears linearLayout first, so a fallback
     * replaces the earlier view rather than adding to it. Failure moves to the two-argument
     * MediumBanner_ID2.
     */
    public static void MediumBanner_ID1(Activity activity, LinearLayout linearLayout) {
        final AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(get_ads1_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Clearing after loadAd is fine, because the load result is delivered later to this AdView
        // wherever it is attached.
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                MediumBanner_ID2(activity, linearLayout);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * End of the two-argument large banner chain. A failure is only logged, and the AdView stays
     * in linearLayout.
     */
    public static void MediumBanner_ID2(Activity activity, LinearLayout linearLayout) {
        final AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(get_ads2_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID2 onAdLoaded: ");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID2 onAdFailedToLoad: " + adError.getCode());

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Binds a medium or small native layout. Like the big binder it themes from aa_is_twist and
     * aa_ads_nativecolor, but it reads every asset and calls setNativeAd from GoogleNativeSmall,
     * not from nativeAd, and registers no media view. Only the headline is wrapped in a try; the
     * body, call-to-action and icon steps are outside any try.
     */
    public static void populateUnifiedNativeAdView_small(NativeAd nativeAd, NativeAdView adView, Activity activity) {


        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Views are found by fixed ids, so both google_small_native and google_ad_native_medium
        // must use the same id set.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        TextView textView = (TextView) adView.findViewById(R.id.txtAds);
        Drawable ic_ads_img = ContextCompat.getDrawable(activity, R.drawable.ads_icon);
        // For example, twist "false" with nativecolor "#00FF00": the background is set to
        // adbackgroundfalse, then replaced with adbgcolorfalse, then tinted on the call-to-action,
        // and finally set back to adbackgroundfalse. That drawable is what ends up shown.
        if (get_aa_is_twist(activity).equalsIgnoreCase("true")) {
            adView.setBackground(activity.getDrawable(R.drawable.adbackgroundtrue));
            // setBackgroundColor right after setBackground replaces the drawable with a plain
            // color, so adbackgroundtrue is not what ends up displayed.
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adbgcolortrue));
            if (!get_aa_ads_nativecolor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(get_aa_ads_nativecolor(activity))));
                ic_ads_img.setColorFilter(Color.parseColor(get_aa_ads_nativecolor(activity)), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);

            } else {

                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.adbox));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.adboxtrue)));
                ic_ads_img.setColorFilter(activity.getResources().getColor(R.color.adboxtrue), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);
            }

        } else {
            Log.d("ANJALII", "else: ");
            adView.setBackground(activity.getDrawable(R.drawable.adbackgroundfalse));
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adbgcolorfalse));
            if (!get_aa_ads_nativecolor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(get_aa_ads_nativecolor(activity))));
                // With a custom color the drawable is set again after the color, so here
                // adbackgroundfalse replaces the adbgcolorfalse fill.
                adView.setBackground(activity.getDrawable(R.drawable.adbackgroundfalse));
                ic_ads_img.setColorFilter(Color.parseColor(get_aa_ads_nativecolor(activity)), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);

            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.adbox1));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.adboxfalse)));
                ic_ads_img.setColorFilter(activity.getResources().getColor(R.color.adboxfalse), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);
            }
        }


        try {
            ((TextView) adView.getHeadlineView()).setText(GoogleNativeSmall.getHeadline());
        } catch (Exception e) {
            // A failure here is logged under FINII with its message, and the method goes on to the
            // body.
            Log.d("FINII", "Exception: " + e.getMessage());
        }

        // Same visibility rule as the big binder: INVISIBLE keeps space for body and
        // call-to-action, while GONE collapses the icon.
        if (GoogleNativeSmall.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(GoogleNativeSmall.getBody());
        }



        if (GoogleNativeSmall.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(GoogleNativeSmall.getCallToAction());
        }

        if (GoogleNativeSmall.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(GoogleNativeSmall.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Registers the ad with the view for click and impression tracking. It runs only if none
        // of the unguarded steps above threw.
        adView.setNativeAd(GoogleNativeSmall);

    }
    /**
     * Differs from populateUnifiedNativeAdView_small only in theming. The true branch sets no
     * background drawable, and on the true branch with the default color the txtAds badge is left
     * untinted.
     */
    public static void populateUnifiedNativeAdView_smallother(NativeAd nativeAd, NativeAdView adView, Activity activity) {


        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        TextView textView = (TextView) adView.findViewById(R.id.txtAds);
        Drawable ic_ads_img = ContextCompat.getDrawable(activity, R.drawable.ads_icon);
        // On this path the final background is the adbgcolortrue fill, because no drawable is set
        // afterwards.
        if (get_aa_is_twist(activity).equalsIgnoreCase("true")) {

            adView.setBackgroundColor(activity.getResources().getColor(R.color.adbgcolortrue));
            if (!get_aa_ads_nativecolor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(get_aa_ads_nativecolor(activity))));
                ic_ads_img.setColorFilter(Color.parseColor(get_aa_ads_nativecolor(activity)), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);

            } else {

                // The icon badge is not touched in this case, so txtAds keeps its layout
                // background.
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.adbox));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.adboxtrue)));

            }

        } else {
            Log.d("ANJALII", "else: ");
            adView.setBackgroundColor(activity.getResources().getColor(R.color.adbgcolorfalse));
            if (!get_aa_ads_nativecolor(activity).equalsIgnoreCase("")) {
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(get_aa_ads_nativecolor(activity))));
                adView.setBackground(activity.getDrawable(R.drawable.adbackgroundfalse));
                ic_ads_img.setColorFilter(Color.parseColor(get_aa_ads_nativecolor(activity)), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);

            } else {
                adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.adbox1));
                adView.findViewById(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.adboxfalse)));
                ic_ads_img.setColorFilter(activity.getResources().getColor(R.color.adboxfalse), PorterDuff.Mode.SRC_IN);
                textView.setBackground(ic_ads_img);
            }
        }


        try {
            ((TextView) adView.getHeadlineView()).setText(GoogleNativeSmall.getHeadline());
        } catch (Exception e) {
            Log.d("FINII", "Exception: " + e.getMessage());
        }

        if (GoogleNativeSmall.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(GoogleNativeSmall.getBody());
        }




        if (GoogleNativeSmall.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(GoogleNativeSmall.getCallToAction());
        }

        if (GoogleNativeSmall.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(GoogleNativeSmall.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        adView.setNativeAd(GoogleNativeSmall);

    }
    /**
     * Standard 320x50 dp banner from the given unit id into a cleared container. Its failure goes
     * to SmallBanner_ID2 with ads2_banner, exactly as SmallBanner_ID1 below does.
     */
    public static void SmallHomeBanner_ID1(Activity activity, ViewGroup linearLayout, FrameLayout fl_shimemr, String ads1_inline) {

        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(ads1_inline);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                // The fallback banner is started before fl_shimemr is hidden. The fallback hides
                // it again when its own result arrives.
                SmallBanner_ID2(activity, linearLayout, fl_shimemr);
                fl_shimemr.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Also reached from LoadSmall_NativeAdsID2, which passes the ads1_banner id as inlineBanner.
     */
    public static void SmallBanner_ID1(Activity activity, ViewGroup linearLayout, FrameLayout fl_shimemr, String inlineBanner) {

        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(inlineBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                SmallBanner_ID2(activity, linearLayout, fl_shimemr);
                fl_shimemr.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Final small banner step. It clears the container, and on either outcome hides fl_shimemr
     * while leaving the AdView in place.
     */
    public static void SmallBanner_ID2(Activity activity, ViewGroup linearLayout, FrameLayout fl_shimemr) {

        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(get_ads2_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                // No further fallback. The empty AdView stays in the container.
                fl_shimemr.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Preloads an interstitial without showing it, and needs a connection and ads_status "on". An
     * empty ads1_inter_other skips straight to loadInter1. Otherwise a success fills
     * mHomeInterstitialAd and a failure calls loadInter1, which fills mInterstitialAd. Example:
     * offline, nothing happens and both fields keep their old values.
     */
    public static void loadHomeInter(Context context) {
        if (isOnline(context) && get_ads_status(context).equalsIgnoreCase("on")) {
            Log.d("SANU", "loadHomeInter: ");
            // One request object serves whichever branch runs below.
            AdRequest request = new AdRequest.Builder().build();
            if (!get_ads1_inter_other(context).equals("")) {
                InterstitialAd.load(context, get_ads1_inter_other(context), request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mHomeInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        Log.d("SANU", "onAdFailedToLoad: " + i.getCode());
                        // The fallback writes mInterstitialAd, so callers checking only
                        // mHomeInterstitialAd will see no ad after this path.
                        loadInter1(context);
                    }
                });
            } else {
                loadInter1(context);
            }
        }
    }

    /**
     * Same gate as loadHomeInter. An empty Ads_Guide_inter means no request and no fallback at
     * all.
     */
    public static void loadGuideInter(Context context) {
        if (isOnline(context) && get_ads_status(context).equalsIgnoreCase("on")) {
            Log.d("SANU", "loadHomeInter: ");
            AdRequest request = new AdRequest.Builder().build();
            if (!get_Ads_Guide_inter(context).equals("")) {
                InterstitialAd.load(context, get_Ads_Guide_inter(context), request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mGuideInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        Log.d("SANU", "onAdFailedToLoad: " + i.getCode());
                        // The fallback ad lands in mInterstitialAd, leaving mGuideInterstitialAd
                        // unchanged.
                        loadInter1(context);
                    }
                });
            }
        }
    }

    /**
     * Fallback interstitial from ads2_inter_other. It checks connectivity and ads_status again, so
     * it can also be called on its own, and it skips the request when that id is empty. A failure
     * is only logged.
     */
    public static void loadInter1(Context context) {
        if (isOnline(context) && get_ads_status(context).equalsIgnoreCase("on")) {
            Log.d("SANU", "loadHomeInter: ");
            if (!get_ads2_inter_other(context).equals("")) {
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(context, get_ads2_inter_other(context), request, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError i) {
                        super.onAdFailedToLoad(i);
                        Log.d("SANU", "onAdFailedToLoad: " + i.getCode());
                    }
                });
            }
        }
    }

    /**
     * Large banner from bannerid1 into a cleared linearLayout. Failure hides fl_shimemr and moves
     * to the three-argument MediumBanner_ID2 with ads2_banner.
     */
    public static void MediumBannerSucceeded_ID1(Activity activity, LinearLayout linearLayout, FrameLayout fl_shimemr, String bannerid1) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(bannerid1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                // fl_shimemr is hidden before the fallback starts, so nothing stands in while the
                // second banner loads.
                fl_shimemr.setVisibility(View.GONE);
                MediumBanner_ID2(activity, linearLayout, fl_shimemr);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Same as MediumBannerSucceeded_ID1, but the first unit id is ads1_banner. It is the banner
     * step of the nativeid1 medium chain.
     */
    public static void MediumBanner_ID1(Activity activity, LinearLayout linearLayout, FrameLayout fl_shimemr) {

        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(get_ads1_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                fl_shimemr.setVisibility(View.GONE);
                MediumBanner_ID2(activity, linearLayout, fl_shimemr);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });

    }

    /**
     * Same logic as MediumBannerSucceeded_ID1, with the first unit id passed in.
     */
    public static void MediumBannerFolder_ID1(Activity activity, LinearLayout linearLayout, FrameLayout fl_shimemr, String bannerid1) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(bannerid1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                fl_shimemr.setVisibility(View.GONE);
                MediumBanner_ID2(activity, linearLayout, fl_shimemr);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });

    }

    /**
     * Also the failure target of the collapsible banner in LanguageInlineBanner. It clears
     * linearLayout, so its view replaces whatever was there.
     */
    public static void MediumBanner_ID2(Activity activity, LinearLayout linearLayout, FrameLayout fl_shimemr) {

        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(get_ads2_banner(activity));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        linearLayout.removeAllViews();
        linearLayout.addView(mAdView);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "SmallBanner_ID1 onAdLoaded: ");
                fl_shimemr.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "SmallBanner_ID1 onAdFailedToLoad: " + adError.getCode());
                fl_shimemr.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * nativeid1 is used here as a native unit id. The order is nativeid1, then ads2_native via
     * LoadSmall_NativeAdsID2, then a 320x50 dp banner from ads1_banner in banner_id, then
     * ads2_banner.
     */
    public static void LoadSmall_NativeAdsID1(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, String nativeid1, FrameLayout fl_shimemr) {
        // Logs the cache before deciding: either null or the cached ad object's string form.
        Log.d("HEET", "LoadSmall_NativeAdsID1: " + GoogleNativeSmall);
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeid1);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);
                    // Uses the google_small_native layout, and binds with the same
                    // populateUnifiedNativeAdView_small used for medium ads.
                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native, null);
                    ad_call_to_action = (TextView) googleadView.findViewById(R.id.ad_call_to_action);

                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeSmall = null;
                    // fl_shimemr is hidden right away on failure, before the fallback native or
                    // banner has a result.
                    fl_shimemr.setVisibility(View.GONE);


                    LoadSmall_NativeAdsID2(activity, relative_BigNative, banner_id, fl_shimemr);

                    Log.e("PARV", "Small NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    // A click clears the cache and restarts from nativeid1 with the same views.
                    LoadSmall_NativeAdsID1(activity, relative_BigNative, banner_id, nativeid1, fl_shimemr);
                    Log.e("PARV", "Small NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            // Cached branch: it hides fl_shimemr and shows the shared small ad, which any medium
            // or small loader may have filled.
            fl_shimemr.setVisibility(View.GONE);
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }

    /**
     * Second step using ads2_native. Its failure hands banner_id to SmallBanner_ID1 with the
     * ads1_banner id, and that banner's own failure goes to SmallBanner_ID2.
     */
    public static void LoadSmall_NativeAdsID2(Activity activity, ViewGroup relative_BigNative, LinearLayout banner_id, FrameLayout fl_shimemr) {
        Log.d("HEET", "LoadSmall_NativeAdsID1: " + GoogleNativeSmall);
        if (GoogleNativeSmall == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, get_ads2_native(activity));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    Log.e("PARV", "Small NativeAdsID1 Loading: ");
                    fl_shimemr.setVisibility(View.GONE);
                    NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native, null);
                    ad_call_to_action = (TextView) googleadView.findViewById(R.id.ad_call_to_action);

                    GoogleNativeSmall = nativeAd;
                    populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
                    relative_BigNative.removeAllViews();
                    relative_BigNative.addView(googleadView);
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeSmall = null;
                    fl_shimemr.setVisibility(View.GONE);


                    // From here the chain is banners only: ads1_banner, then ads2_banner, both
                    // 320x50 dp and both clearing banner_id first.
                    SmallBanner_ID1(activity, banner_id, fl_shimemr, get_ads1_banner(activity));

                    Log.e("PARV", "Small NativeAdsID1 onAdFailedToLoad: " + i);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    GoogleNativeSmall = null;
                    LoadSmall_NativeAdsID2(activity, relative_BigNative, banner_id, fl_shimemr);
                    Log.e("PARV", "Small NativeAdsID1 onAdClicked: ");
                }
            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        } else {
            // Unlike the cached branch in LoadSmall_NativeAdsID1, this one does not hide
            // fl_shimemr.
            NativeAdView googleadView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native, null);
            NativeAdView adView = googleadView.findViewById(R.id.ad_view);
            populateUnifiedNativeAdView_small(GoogleNativeSmall, googleadView, activity);
            relative_BigNative.removeAllViews();
            relative_BigNative.addView(googleadView);
        }
    }

    /**
     * Builds two AdViews on the same unit id. The first carries a collapsible=bottom extra and a
     * 320 dp portrait inline adaptive size. The second uses the inline adaptive size for the
     * current orientation and no extras. Because the second clears linearLayout, it is the one
     * left showing, but the first view's listener still runs.
     */
    public static void LanguageInlineBanner(Activity activity, LinearLayout linearLayout, FrameLayout fl_shimemr) {
        Bundle extras = new Bundle();
        // The extras bundle reaches the AdMob adapter through addNetworkExtrasBundle. The value
        // "bottom" asks for a banner that collapses toward the bottom edge.
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();


            // Added to the layout before its size is set. Both size and unit id are still set
            // before loadAd, as AdView requires.
            AdView adView = new AdView(activity);
            adView.setAdUnitId(getAds1_languageinlinebanner(activity));
            linearLayout.addView(adView);
            adView.setAdSize(AdSize.getPortraitInlineAdaptiveBannerAdSize(activity, 320));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    Log.d("WHITESTAR", "onAdFailedToLoad: " + i.getCode());
                    fl_shimemr.setVisibility(View.GONE);
                    // A failure of the first view starts MediumBanner_ID2, which clears
                    // linearLayout and puts a large ads2_banner banner there, removing inLine as
                    // well.
                    MediumBanner_ID2(activity, linearLayout, fl_shimemr);

                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("WHITESTAR", "onAdLoaded: ");
                    fl_shimemr.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    // Opening the ad also hides fl_shimemr, in case no load callback has hidden it
                    // yet.
                    fl_shimemr.setVisibility(View.GONE);
                }
            });

            adView.loadAd(adRequest);

        // Adaptive size for a 320 dp width. The SDK picks the height for the current orientation.
        AdSize adzssize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, 320);
        AdView inLine = new AdView(activity);
        inLine.setAdUnitId(getAds1_languageinlinebanner(activity));
        inLine.setAdSize(adzssize);
        AdRequest adRequestt = new AdRequest.Builder().build();
            inLine.loadAd(adRequestt);
            // Removes the collapsible view added above before inLine is added.
            linearLayout.removeAllViews();
        linearLayout.addView(inLine);
        // This listener only logs. If inLine fails, fl_shimemr stays visible unless the first
        // view's callbacks have hidden it.
        inLine.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("PARV", "InlineBanner onAdLoaded: ");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.d("PARV", "InlineBanner onAdFailedToLoad: " + adError.getCode());

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Unlike loadHomeInter, this does not check for an empty ads1_inter_other before requesting.
     * Both this step and its fallback, loadInterFallback, fill mInterstitialAd.
     */
    public static void loadInter(Context context) {
        if (isOnline(context) && get_ads_status(context).equalsIgnoreCase("on")) {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(context, get_ads1_inter_other(context), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    Log.d("SANU", "onAdFailedToLoad: " + i.getCode());
                    // The fallback requests ads2_inter_other and also writes into mInterstitialAd.
                    loadInterFallback(context);
                }
            });
        }
    }

    /**
     * Same as loadInter, but the first id is Ads1_SucceedInter. Both funnel their failures to
     * loadInterFallback.
     */
    public static void loadInterSucceeded(Context context) {
        if (isOnline(context) && get_ads_status(context).equalsIgnoreCase("on")) {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(context, get_Ads1_SucceedInter(context), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    Log.d("SANU", "onAdFailedToLoad: " + i.getCode());
                    loadInterFallback(context);
                }
            });
        }
    }

    /**
     * Last interstitial step. Unlike loadInter1 it does not skip an empty ads2_inter_other, and a
     * failure ends the chain with a log line.
     */
    public static void loadInterFallback(Context context) {
        if (isOnline(context) && get_ads_status(context).equalsIgnoreCase("on")) {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(context, get_ads2_inter_other(context), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    Log.d("SANU", "onAdFailedToLoad: " + i.getCode());
                }
            });
        }
    }

    /**
     * Preloads a big native ad into GoogleNativeBig without rendering it. The cached ad is shown
     * later when LoadBig_NativeAdsID1 or LoadBig_NativeAdsID2 takes its cached branch. The order
     * is ads1Home_native, then LoadHomeBig2 with ads2_native, and no click handler is attached
     * here.
     */
    public static void LoadHowTouseBig1(Context context) {
        if (GoogleNativeBig == null) {
            AdLoader.Builder builder = new AdLoader.Builder(context, get_ads1Home_native(context));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    // Only stores the ad. Nothing is rendered until a LoadBig_ call finds the
                    // cache filled.
                    GoogleNativeBig = nativeAd;
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    GoogleNativeBig = null;
                    // Cleared first, so LoadHomeBig2's null check lets it send its request.
                    LoadHomeBig2(context);
                }

            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }
    }



    /**
     * Second preload step, using ads2_native. It runs only while GoogleNativeBig is still null.
     */
    public static void LoadHomeBig2(Context context) {
        if (GoogleNativeBig == null) {
            AdLoader.Builder builder = new AdLoader.Builder(context, get_ads2_native(context));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    GoogleNativeBig = nativeAd;
                }
            });

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(new VideoOptions.Builder()
                            .setStartMuted(false)
                            .build()).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    // A failure leaves the cache null and ends the chain, so the next LoadBig_
                    // call will request on its own.
                    GoogleNativeBig = null;
                }

            }).build();


            AdRequest request = new AdRequest.Builder().build();
            adLoader.loadAd(request);
        }
    }




}
