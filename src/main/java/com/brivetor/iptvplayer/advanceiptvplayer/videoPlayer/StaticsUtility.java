package com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer;

/** Static state handed to the video player: clicked position and path. */
public class StaticsUtility {
    public static int positionCLicked = 0;
    public static String videopath = "";
    public static boolean bucketAvailable = false;
}
