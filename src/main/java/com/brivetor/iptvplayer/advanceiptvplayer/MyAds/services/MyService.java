/*
 * Runs a repeating timer on the main looper from service creation until destruction, adding 2 to
 * both FreeMedia_constant start counters every two seconds.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.adsconstant.FreeMedia_constant;

public class MyService extends Service {
    private Runnable myRunnable;
    Handler mHandler;
    @Override
    public void onCreate() {
        super.onCreate();

        mHandler = new Handler(Looper.getMainLooper());
        // The runnable posts itself again at the end of each run, so the single post in onCreate
        // starts an endless two-second cycle.
        myRunnable = new Runnable() {
            @Override
            public void run() {
                FreeMedia_constant.start_admob = FreeMedia_constant.start_admob + 2;
                FreeMedia_constant.start_fb = FreeMedia_constant.start_fb + 2;
                Log.d(" Service Time", "" + FreeMedia_constant.start_admob);
                mHandler.postDelayed(myRunnable, 2000);
            }
        };

        mHandler.postDelayed(myRunnable, 2000);
    }

    @Override
    public void onDestroy() {
        // Removing the pending callback ends the cycle; without it the main-looper handler would
        // keep running the runnable after the service is gone.
        mHandler.removeCallbacks(myRunnable);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and starts the counter loop again.
        return Service.START_STICKY;
    }
}
