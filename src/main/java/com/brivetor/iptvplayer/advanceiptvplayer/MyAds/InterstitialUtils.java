/*
 * Keeps one shared instance that preloads a single interstitial ad and shows it at most once per
 * time limit, taken in milliseconds from ActivitySplash.Second. init loads from a unit id and, on
 * failure, falls back once to init2 with a second unit id from MYAdsConstant, while canRequestAd
 * blocks overlapping loads. showInterstitialAd skips when called too soon, shows the held ad, or
 * starts a load when none is held. Every path ends with the caller's AdClosedListener being
 * called, so the caller's flow always continues. After a shown ad closes, startTimer may delay the
 * next load.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.MyAds;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.brivetor.iptvplayer.advanceiptvplayer.ActivitySplash;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;

public class InterstitialUtils {

    private InterstitialAd mInterstitialAd;
    /**
     * Static. It is cleared when a load starts and set again in every load callback.
     */
    private static boolean canRequestAd = true;

    private static InterstitialUtils interstitialUtils;
    private static long lastTimeShowInterstitial = 0;

    public static InterstitialUtils getInterstitialUtils() {
        if (interstitialUtils == null) {
            interstitialUtils = new InterstitialUtils();
            // Back-dating by the limit lets the first show pass the throttle. With a limit of
            // 30000 ms, currentTime minus this value is at least 30000, so it is not less than the
            // limit.
            lastTimeShowInterstitial = System.currentTimeMillis() - getLimitTime();
        }
        return interstitialUtils;
    }

    public void init(Context context, String unitId) {
        Log.e("time", "init: INITTTT");
        // canRequestAd is false while a load is in flight, so duplicate loads are skipped. A load
        // is also skipped while an ad is already held.
        if (context == null || mInterstitialAd != null || !canRequestAd) {
            Log.e("time", "ELEDE: INITTTT");
            return;
        }
        Log.e("time", "IFFF: INITTTT");
        canRequestAd = false;
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // Public static marker that a load chain has ended. A failure in init does not set
                // it; only init2's callbacks do.
                isLoadFinished = true;
                canRequestAd = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                // canRequestAd must be reset before init2 is called, or init2's guard would return
                // at once.
                canRequestAd = true;
                // isReloaded limits the fallback to one per cycle, and showInterstitialAd clears
                // it again.
                if(!isReloaded){
                    isReloaded = true;
                    init2(context,MYAdsConstant.get_ads2_inter_other(context));
                }
            }
        });

    }

    private boolean isReloaded = false;

    /**
     * Fallback loader with the same guards as init. It never chains further, and it sets
     * isLoadFinished on failure as well as on success.
     */
    public void init2(Context context, String unitId) {
        Log.e("time", "init: INITTTT");
        if (context == null || mInterstitialAd != null || !canRequestAd) {
            Log.e("time", "ELEDE: INITTTT");
            return;
        }
        Log.e("time", "IFFF: INITTTT");
        canRequestAd = false;
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                isLoadFinished = true;
                canRequestAd = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                canRequestAd = true;
                isLoadFinished = true;
            }
        });

    }
    private boolean nextAdsLoad = false;

    public static boolean isLoadFinished = false;

    /**
     * nextappid is the unit for the following load, and an empty string means none.
     * reloadAfterDismiss gates that load after a normal close. isAlwaysShow bypasses the time
     * limit.
     */
    public void showInterstitialAd(Activity activity, AdClosedListener adClosedListener, String nextappid, boolean reloadAfterDismiss, boolean isAlwaysShow) {
        long currentTime = System.currentTimeMillis();
        Log.e("time", "getLimitTime: " + getLimitTime());
        Log.e("time", "getLimitTime: " + getLimitTime());
        Log.e("time", "currentime: " + currentTime / 1000.0);


        // Example: with a limit of 30000 ms and a last show 10000 ms ago, 10000 < 30000, so the
        // listener runs at once and nothing loads.
        if ((currentTime - lastTimeShowInterstitial) < getLimitTime() && !isAlwaysShow) {
            Log.e("time", "currentime22: Elseee");
            this.adClosedListener = adClosedListener;
            adClosedListener.onAdClosed();
            return;
        }
        // Cleared so that the next failed init may fall back to init2 once more.
        isReloaded = false;
        Log.e("time", "currentime22: IFFFFF");
        if (canShowInterstitialAd()) {
            // Kept in fields because the callback below reads them through the instance; a later
            // call overwrites them.
            this.nextAdsLoad = reloadAfterDismiss;
            this.adClosedListener = adClosedListener;

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    mInterstitialAd = null;
                    if (InterstitialUtils.this.adClosedListener != null) {
                        InterstitialUtils.this.adClosedListener.onAdClosed();
                    }
                    // After a dismissal the next ad loads only if reloadAfterDismiss is set.
                    // After a failed show it loads whenever nextappid is not empty.
                    if (nextAdsLoad && !nextappid.equalsIgnoreCase("")) {
                        startTimer(activity, nextappid);
                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    mInterstitialAd = null;
                    if (InterstitialUtils.this.adClosedListener != null) {
                        InterstitialUtils.this.adClosedListener.onAdClosed();
                    }
                    if (!nextappid.equalsIgnoreCase("")) {
                        startTimer(activity, nextappid);
                    }

                }

                // Records the time at which showInterstitialAd was called, not when the ad
                // appeared. It is recorded only when an ad is actually shown.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    lastTimeShowInterstitial = currentTime;
                }
            });
            mInterstitialAd.show(activity);
        } else {
            // With no ad held, the next load starts immediately instead of after the timer, and
            // the caller continues without an ad.
            if (!nextappid.equalsIgnoreCase("")) {
                init(activity, nextappid);
            }
            adClosedListener.onAdClosed();
        }

    }

    private boolean canShowInterstitialAd() {
        return (mInterstitialAd != null);
    }

    private AdClosedListener adClosedListener;


    public interface AdClosedListener {
        public void onAdClosed();
    }

    /**
     * Both the throttle window and the reload delay come from this value.
     */
    private static long getLimitTime() {
        return ActivitySplash.Second;
    }

    /**
     * Dropping the held ad lets the next init load again, since init skips while an ad is held.
     */
    public void stopAds() {
        mInterstitialAd = null;
    }

    private void startTimer(Context context, String nextappid) {
        // The delay is the limit minus 8000 ms. A limit of 30000 gives a 22000 ms wait with a tick
        // logged each second, and then init loads nextappid.
        long time = getLimitTime() - 8000;
        CountDownTimer downTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("time", "onTick: " + (millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                if (!nextappid.equalsIgnoreCase("")) {
                    init(context, nextappid);
                }
            }
        };
        downTimer.start();
    }
}
