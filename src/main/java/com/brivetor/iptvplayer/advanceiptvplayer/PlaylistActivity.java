/*
 * Shows the stored playlist catalogue and turns a tap into a download. onCreate wires the back
 * arrow and sets up the list adapter with this activity as its click listener. It then parses the
 * JSON saved through SharedPrefManager as an array of arrays and appends each inner array in
 * order. onClick looks up the tapped entry and calls execute() on Adapterplaylist's m3uParse,
 * passing the entry's link and title. That Adapterplaylist is built once, with an empty list, only
 * to host m3uParse.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brivetor.iptvplayer.advanceiptvplayer.adapter.PlaylistAdapter;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.Adapterplaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.OnItemClcik;
import com.brivetor.iptvplayer.advanceiptvplayer.models.PlaylistData;
import com.brivetor.iptvplayer.advanceiptvplayer.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the playlist catalogue the splash saved under "spPlaylist" (one array per README table).
 * Tapping an entry downloads its link and opens the channel list the way an M3U source does.
 */
public class PlaylistActivity extends AppCompatActivity implements OnItemClcik {
    ImageView ivBack;
    RecyclerView rv;
    PlaylistAdapter adapter;
    /**
     * Created with an empty list; it is used only to reach its inner m3uParse in onClick.
     */
    Adapterplaylist adapterplaylist;
    SharedPrefManager sharedPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        ivBack = findViewById(R.id.ivBack);
        rv = findViewById(R.id.rv);
        sharedPrefManager = new SharedPrefManager(this);
        adapterplaylist = new Adapterplaylist(this, new ArrayList<>());

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        adapter = new PlaylistAdapter(this);
        adapter.setOnItemClcik(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // getSpPlaylist returns "" when nothing was saved, and Gson returns null for empty input,
        // so the check below leaves the list empty in that case.
        PlaylistData[][] tables = new Gson().fromJson(sharedPrefManager.getSpPlaylist(), PlaylistData[][].class);
        if (tables != null) {
            for (PlaylistData[] table : tables) {
                // Inner arrays are flattened into one list in their stored order; tables [[a, b],
                // [c]] give rows a, b, c.
                adapter.addAll(Arrays.asList(table));
            }
        }
    }

    @Override
    public void onClick(int pos, int comeFrom) {
        // pos indexes the flattened list, so in the example above tapping position 2 loads c.
        PlaylistData data = adapter.getItem(pos);
        adapterplaylist.new m3uParse(data.getLink(), data.getTitle()).execute();
    }
}
