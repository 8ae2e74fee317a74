package com.brivetor.iptvplayer.advanceiptvplayer;

import androidx.appcompat.app.AppCompatActivity;

/** Playlist index screen (placeholder). */
public class PlaylistActivity extends AppCompatActivity {
}
