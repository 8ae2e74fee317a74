package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads;

/** Result of an app-open ad attempt: true to go on, false when loading failed. */
public interface adAppOpenListener {
    void afterEventAction(boolean success);
}
