package com.brivetor.iptvplayer.advanceiptvplayer;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;

/**
 * Stream player screen. Plays the "url" extra under the "name" extra; "type" 2 (from the Recent
 * list) starts at the "duation" extra. On leaving, the played position is saved for a url that is
 * in the watch history.
 */
public class PlayerActivity extends AppCompatActivity {
    VideoView videoView;
    TextView txtTitle;
    ImageView ivBack;
    String url, name;
    int type;
    DatabaseHistoryStore databaseHistoryStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.videoView);
        txtTitle = findViewById(R.id.txtTitle);
        ivBack = findViewById(R.id.ivBack);
        databaseHistoryStore = new DatabaseHistoryStore(this);

        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 1);
        txtTitle.setText(name);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        if (type == 2) {
            videoView.seekTo(getIntent().getIntExtra("duation", 0));
        }
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getVideoId gives "" for a url that is not in the watch history.
        String id = databaseHistoryStore.getVideoId(url);
        if (!id.equals("")) {
            databaseHistoryStore.updateVideoList((long) videoView.getCurrentPosition(), Integer.parseInt(id));
        }
    }
}
