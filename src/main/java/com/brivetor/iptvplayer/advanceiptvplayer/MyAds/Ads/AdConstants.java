/*
 * Shared flag; when true, app open ad requests carry npa=1.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads;

public class AdConstants {

    public static boolean npaflag = false;

}
