package com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer;

import androidx.appcompat.app.AppCompatActivity;

/** Local video player screen (placeholder). */
public class ActivityVideoPlayer extends AppCompatActivity {
}
