/*
 * Lists saved playlist sources in a two-column grid and lets the user add new ones through a
 * dialog. All rows come from DatabaseHistoryStore: onCreate seeds a default entry on the first
 * launch, then binds an Adapterplaylist to the stored list. The add dialog writes a row with a
 * name, a URL and an IsPlayer flag, then rebuilds the adapter so the new row appears. The other
 * header views only start other activities and share no state with this one.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.chanallist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.favouritr.FavouriteActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.ActivtityPlaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.recent.RecentActivity;

public class ActivityTEstUrl extends AppCompatActivity {

    ImageView ivadd, ivfav;

    boolean isFirstTime = true;

    DatabaseHistoryStore databaseHistoryStore;

    Adapterplaylist adapterplaylist;

    RecyclerView rvPlaylists;

    /**
     * A string flag, "true" or "false", that is stored with each added row; it is reset before
     * every insert.
     */
    public String IsPlayer = "false";

    TextView ivApp, ivPlaylst, ivRecent;

    SharedPreferences sharedPreferences;

    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences.Editor editor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_url);

        ivadd = findViewById(R.id.ivadd);
        ivApp = findViewById(R.id.ivApp);
        rvPlaylists = findViewById(R.id.rvplaylisss);
        ivRecent = findViewById(R.id.ivRecent);
        ivfav = findViewById(R.id.ivfav);
        ivPlaylst = findViewById(R.id.ivPlaylst);

        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);

        // Only this preference file is read and written, because the assignment above is replaced
        // here before any use.
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        isFirstTime = sharedPreferences.getBoolean("FIRST_APP1", true); // Returns true if you haven't used your app before, or false if you have used it before.

        databaseHistoryStore = new DatabaseHistoryStore(this);

        rvPlaylists.setLayoutManager(new GridLayoutManager(this, 2));

        // Runs once per install: a default playlist row and a "Default" list are added, and then
        // FIRST_APP1 is saved as false. commit() writes the flag synchronously before the first
        // launch goes on.
        if (isFirstTime) {

            IsPlayer = "false";
            databaseHistoryStore.addChanalList("Defaulturl", "https://iptv-org.github.io/iptv/regions/wer.m3u", IsPlayer);
            databaseHistoryStore.addlist("Default");

            editor.putBoolean("FIRST_APP1", false);
            editor.commit();

        }


        ivApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ActivityTEstUrl.this, IptvMainActivty.class);

                startActivity(intent);
            }
        });

        ivRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(ActivityTEstUrl.this, RecentActivity.class);
                startActivity(intent);

            }
        });

        // The adapter holds the rows that were read at this moment, so later inserts only show up
        // when it is rebuilt, as the dialog does.
        adapterplaylist = new Adapterplaylist(this, databaseHistoryStore.getAllChanalList());
        rvPlaylists.setAdapter(adapterplaylist);

        ivadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CreateFolder();

            }
        });

        ivPlaylst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ActivityTEstUrl.this, ActivtityPlaylist.class);
                startActivity(in);

            }
        });
        ivfav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ActivityTEstUrl.this, FavouriteActivity.class);
                startActivity(in);
            }
        });

    }

    /**
     * Opens a non-cancelable dialog with name and URL fields, so the user can leave it only
     * through the OK button.
     */
    public void CreateFolder() {
        final Dialog dialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_addrepositry, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Makes the default dialog window background transparent.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final EditText edPlalistName = dialog.findViewById(R.id.edPlalistName);
        final EditText edUrl = dialog.findViewById(R.id.edUrl);
        TextView txtOK = dialog.findViewById(R.id.txtOK);
        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = edUrl.getText().toString();
                String playlsitname = edPlalistName.getText().toString();

                // Blocks saving when either field is empty; a row needs both.
                if (url.isEmpty() || playlsitname.isEmpty() || url.equals("") || playlsitname.equals("")) {
                    Toast.makeText(ActivityTEstUrl.this, "Please Ente Playlist name and  repostiry", Toast.LENGTH_SHORT).show();

                } else {
                    // The flag depends only on the URL suffix. For example, "list.m3u" gives
                    // "false", while "list.m3u8" or a URL with a query after ".m3u" gives "true".
                    if (url.endsWith("m3u")) {
                        IsPlayer = "false";
                    } else {
                        IsPlayer = "true";
                    }
                    // The new row is saved as typed, with no trimming or duplicate check, so the
                    // same name or URL can be added more than once.
                    databaseHistoryStore.addChanalList(playlsitname, url, IsPlayer);
                }
                // This runs on both branches, so the dialog also closes after the empty-field
                // toast, and the grid is reloaded from the database each time.
                adapterplaylist = new Adapterplaylist(ActivityTEstUrl.this, databaseHistoryStore.getAllChanalList());
                rvPlaylists.setAdapter(adapterplaylist);
                dialog.dismiss();
            }
        });


    }
}
