package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.brivetor.iptvplayer.advanceiptvplayer.ActivitySplash;

/**
 * Loads an app open ad only on a splash request and shows it on the activity last seen by the
 * lifecycle callbacks.
 */
public class AppOpenManager1 implements Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final ActivitySplash splashActivity;
    private Activity currentActivity;
    /**
     * Static, so it is shared by every instance. It is set when the ad appears and cleared only on
     * dismissal.
     */
    private static boolean isShowingAd = false;

    /**
     * Constructor
     */
    public AppOpenManager1(ActivitySplash splashActivity) {
        this.splashActivity = splashActivity;
        this.splashActivity.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Shows the loaded ad, or notifies the listener right away if none can be shown.
     */
    public void showAdIfAvailable(adAppOpenListener listener) {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (isShowingAd || !isAdAvailable()) {
            // The listener gets true even when nothing is shown, so the caller always proceeds.
            if (listener != null) {
                listener.afterEventAction(true);
            }
            Log.d(LOG_TAG, "Can not show ad.");
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null;
                isShowingAd = false;
                if (listener != null) {
                    listener.afterEventAction(true);
                }

                super.onAdDismissedFullScreenContent();
            }


            // A failed show leaves appOpenAd and isShowingAd unchanged, so a later call may try
            // the same ad again.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (listener != null) {
                    listener.afterEventAction(true);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                isShowingAd = true;
            }
        });
        // currentActivity is the last started or resumed activity, and it is null after any
        // activity is destroyed.
        appOpenAd.show(currentActivity);
    }

    /**
     * Loads an app open ad, only when requested from the splash screen.
     */
    public void fetchAd(String unitId, String placement, adAppOpenListener listener) {

        // A new callback replaces the previous one on each call. On success the ad shows at once.
        // On failure listener gets false, which it receives without a null check, so it must not be
        // null.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                appOpenAd = ad;
                showAdIfAvailable(listener);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                listener.afterEventAction(false);
            }
        };
        // Only the tag "Splesh", in any case, starts a load. Any other value does nothing, and the
        // listener is never called.
        if (placement.equalsIgnoreCase("Splesh")) {
            Log.d("ORANGEE", "fetchAd: ");
            AppOpenAd.load(splashActivity, unitId, getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } else {
            Log.d("ORANGEE", "fetchAd111111: ");
        }

    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        // "npa"="1" sent through AdMobAdapter asks for non-personalized ads.
        if (AdConstants.npaflag) {
            Log.d("NPA", "" + AdConstants.npaflag);
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        } else {
            Log.d("NPA", "" + AdConstants.npaflag);
            return new AdRequest.Builder().build();
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Empty. Called by AppOpenManager1_LifecycleAdapter on ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }


    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity being destroyed clears the reference, even when a different activity is
        // current.
        currentActivity = null;
    }

}
