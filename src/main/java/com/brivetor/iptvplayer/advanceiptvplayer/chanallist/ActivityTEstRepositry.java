/*
 * Shows the activity_test_repositry layout when the activity is created; it has no other
 * behaviour, state or click handling.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.chanallist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.iptvplayer.advanceiptvplayer.R;

public class ActivityTEstRepositry extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_repositry);
    }
}
