package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads;

import android.app.Application;

/** The app's Application; outercount is set to 1 before leaving for an outer screen. */
public class MyApplication extends Application {
    public static int outercount = 0;
}
