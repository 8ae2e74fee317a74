// Stand-in for the Google Mobile Ads SDK (not served here): every load reports no fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in helper: the no-fill error every load reports. */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill", "com.google.android.gms.ads");
    }

    /** Stand-in helper: reports no fill to the callback later, on the main thread. */
    public static <T> void postNoFill(final AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAdFailedToLoad(noFill());
            }
        });
    }
}
