package com.brivetor.iptvplayer.advanceiptvplayer;

import androidx.appcompat.app.AppCompatActivity;

/** Stream player screen (placeholder). */
public class PlayerActivity extends AppCompatActivity {
}
