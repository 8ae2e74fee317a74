/*
 * Shows the playback history as a vertical list: onCreate inflates the layout, gives the
 * RecyclerView a linear layout manager, opens a DatabaseHistoryStore and passes the list from
 * getAllRecentList straight to a RecentAdapter.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.recent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.R;

import java.util.ArrayList;

public class RecentActivity extends AppCompatActivity {

    RecyclerView rvRecent;

    /**
     * Never filled or read here, because the adapter is given the database list directly.
     */
    public ArrayList<RecentModel> arrayListVideos1 = new ArrayList<>();
    RecentAdapter recentAdapter;
    DatabaseHistoryStore databaseHistoryStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);

        rvRecent=findViewById(R.id.rvRecent);
        rvRecent.setLayoutManager(new LinearLayoutManager(this));

        databaseHistoryStore=new DatabaseHistoryStore(this);

        // The history is read only when onCreate runs, so entries added elsewhere appear only
        // after the activity is created again.
        recentAdapter=new RecentAdapter(RecentActivity.this,databaseHistoryStore.getAllRecentList());
        rvRecent.setAdapter(recentAdapter);
    }
}
