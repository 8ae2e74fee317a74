package com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Local video player. Plays the video that was tapped: the entry of the "list" extra whose path is
 * StaticsUtility.videopath, else the "path" extra, else the entry at the "position" extra. Previous
 * and Next move through the list. Leaving a video saves its played position in the watch history.
 */
public class ActivityVideoPlayer extends AppCompatActivity {
    VideoView videoView;
    TextView txtTitle, txtPrevious, txtNext;
    ArrayList<VideoInfo> list = new ArrayList<>();
    int current = -1;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        videoView = findViewById(R.id.videoView);
        txtTitle = findViewById(R.id.txtTitle);
        txtPrevious = findViewById(R.id.txtPrevious);
        txtNext = findViewById(R.id.txtNext);
        videoView.setMediaController(new MediaController(this));

        if (getIntent().getSerializableExtra("list") != null) {
            list.addAll((ArrayList<VideoInfo>) getIntent().getSerializableExtra("list"));
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFilePath().equals(StaticsUtility.videopath)) {
                current = i;
                break;
            }
        }
        if (current >= 0) {
            play(list.get(current).getFilePath());
        } else if (getIntent().getStringExtra("path") != null) {
            play(getIntent().getStringExtra("path"));
        } else {
            int position = getIntent().getIntExtra("position", 0);
            if (position >= 0 && position < list.size()) {
                current = position;
                play(list.get(current).getFilePath());
            }
        }

        txtPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                move(current - 1);
            }
        });
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                move(current + 1);
            }
        });
    }

    private void play(String videoPath) {
        path = videoPath;
        txtTitle.setText(current >= 0 ? list.get(current).getTitle() : new File(videoPath).getName());
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    /**
     * Saves the position of the video being left, then plays the list entry at index, which
     * enters the history the way a tap in the lists does.
     */
    private void move(int index) {
        if (index < 0 || index >= list.size()) {
            return;
        }
        savePosition();
        current = index;
        DatabaseHistoryStore store = DatabaseHistoryStore.getInstance(this);
        if (store.checkvideoList(list.get(current).getFilePath())) {
            store.updateVideoTime(Integer.parseInt(store.getVideoId(list.get(current).getFilePath())));
        } else {
            store.addVideoPlaylistId(list.get(current).getTitle(), list.get(current).getFilePath(), 0);
        }
        play(list.get(current).getFilePath());
    }

    /**
     * Writes the played position into the history row of the current video, if it has one.
     */
    private void savePosition() {
        if (path == null) {
            return;
        }
        DatabaseHistoryStore store = DatabaseHistoryStore.getInstance(this);
        String id = store.getVideoId(path);
        if (!id.equals("")) {
            store.updateVideoList((long) videoView.getCurrentPosition(), Integer.parseInt(id));
        }
    }

    @Override
    protected void onPause() {
        savePosition();
        super.onPause();
    }
}
