/*
 * Holds mutable static counters and flags that other classes read and write directly; MyService
 * raises the two start counters on a timer.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.MyAds.adsconstant;

public class FreeMedia_constant {
    public static String Theme_Url = "http://theme-server.example/wallpaper/api/getTikTik" ;
    public static String adexappopen = "";
    public static String adexappopenadid = "";
    public static boolean isSplashScreen = false;

    /**
     * While MyService runs, both counters rise by 2 every two seconds, so each grows by about one
     * per second.
     */
    public static int start_admob = 0,start_fb=0;
 public static int Adshowsecnative = 30;
   public static int clickcount = 0;
    public static int home_clickcount = 0,homeclick = 0;
    public static int btn_click = 0;
    public static  int nativesec = 0;
    public static int homefirstclick = 0;
    public static boolean isinterstitial_loaded = false;
}
