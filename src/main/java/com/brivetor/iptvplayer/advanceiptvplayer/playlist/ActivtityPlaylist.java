/*
 * Lists every playlist folder from the database in a vertical list and lets the user create a
 * folder through a dialog. onCreate binds the views and fixes the linear layout manager, then
 * AddDataToRecycler reloads the folders and builds a new adapter. With the scrolling setting
 * "true", ad placeholder rows are inserted between folders; otherwise one ad is loaded below the
 * list by Mediumnative. Creating a folder writes it with addlist and calls AddDataToRecycler again
 * so the new folder appears. Back opens the main activity.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.playlist;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.RefreshRenamData;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;

import java.util.ArrayList;

public class ActivtityPlaylist extends AppCompatActivity implements RefreshRenamData {
    ImageView ivadd, ivBack;
    RecyclerView rvItem;
    MyPlaylistAdapter myPlaylistAdapter;
    DatabaseHistoryStore videoHistoryStore;
    ArrayList<Playlist> Myplaylist = new ArrayList<>();

    FrameLayout native_detail, fl_shimemr;
    LinearLayout banner_native;
    RelativeLayout addcontain;
    View include1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activtity_playlist);

        videoHistoryStore = new DatabaseHistoryStore(this);
        ivadd = findViewById(R.id.ivadd);
        ivBack = findViewById(R.id.ivBack);

        native_detail = findViewById(R.id.native_detail);
        fl_shimemr = findViewById(R.id.fl_shimemr);
        banner_native = findViewById(R.id.banner_native);
        addcontain = findViewById(R.id.addcontain);
        include1 = findViewById(R.id.include1);

        TextView txtextra = findViewById(R.id.txtextra);
        if (MYAdsConstant.get_Is_text(getApplicationContext()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);

        } else {
            txtextra.setVisibility(View.GONE);
        }



        rvItem = findViewById(R.id.rvItem);
        // The layout manager is set once here. AddDataToRecycler only swaps adapters, so the
        // manager carries over across rebuilds.
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        Myplaylist.clear();
        Myplaylist.addAll(videoHistoryStore.getAllPlaylist());

        // AddDataToRecycler clears and refills Myplaylist itself before building the adapter.
        AddDataToRecycler();


        ivadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateFolder();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * The dialog can't be cancelled from outside, so only Cancel or a successful Create closes it.
     */
    public void CreateFolder() {
        final Dialog dialog = new Dialog(ActivtityPlaylist.this);
        dialog.setContentView(LayoutInflater.from(ActivtityPlaylist.this).inflate(R.layout.dialog_createfolder, null));
        dialog.setCancelable(false);
        dialog.show();
        // The window exists once show() has run, so its background is made transparent after that
        // call.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final EditText txtFoldername = dialog.findViewById(R.id.txtFoldername);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView txtCreate = dialog.findViewById(R.id.txtCreate);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty name is refused, so a name of spaces is accepted. A refused
                // name keeps the dialog open.
                if (!txtFoldername.getText().toString().equals("")) {
                    // The name is stored first, so the rebuild that follows reads it back from the
                    // database along with the other folders.
                    insertPlaylistName(txtFoldername.getText().toString());
                    AddDataToRecycler();
                } else {
                    Toast.makeText(ActivtityPlaylist.this, "Please enter folder name", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after a successful insert, because an empty name returns earlier.
                dialog.dismiss();
            }
        });
    }

    private void insertPlaylistName(String name) {
        videoHistoryStore.addlist(name);
    }


    @Override
    public void onRefresh() {

    }



    /**
     * Same selection as in the folder grid, but with the playlist native and banner ids. With ads
     * "on" and online, a native ad loads; with any other status, a banner loads. An empty id or no
     * network shrinks the container and hides the shimmer.
     */
    public void Mediumnative() {
        if (MYAdsConstant.isOnline(ActivtityPlaylist.this)) {
            if (MYAdsConstant.get_ads_status(ActivtityPlaylist.this).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.getAds1_PlaylistNative(ActivtityPlaylist.this).equalsIgnoreCase("")){
                    MYAdsConstant.GoogleNativeSmall = null;

                    MYAdsConstant.LoadMedium_NativeAdsID1(ActivtityPlaylist.this, native_detail, banner_native, MYAdsConstant.getAds1_PlaylistNative(ActivtityPlaylist.this), fl_shimemr);

                }else {
                    // New params of full width and wrap-content height let the container fit its
                    // content once the shimmer is hidden.
                    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    addcontain.setLayoutParams(lp);
                    fl_shimemr.setVisibility(View.GONE);
                }
            } else {
                if (!MYAdsConstant.get_Ads_PlaylistBanner(ActivtityPlaylist.this).equalsIgnoreCase("")){
                    MYAdsConstant.MediumBannerFolder_ID1(ActivtityPlaylist.this, banner_native, fl_shimemr, MYAdsConstant.get_Ads_PlaylistBanner(ActivtityPlaylist.this));

                }else {
                    final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    addcontain.setLayoutParams(lp);
                    fl_shimemr.setVisibility(View.GONE);
                }
            }
        } else {
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(lp);
            fl_shimemr.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // A new main activity is started and this one isn't finished, so it stays on the back
        // stack underneath.
        Intent intent = new Intent(this, IptvMainActivty.class);
        startActivity(intent);
    }

    public void AddDataToRecycler() {
        // Clearing before refilling keeps repeated calls, as after each folder creation, from
        // duplicating rows.
        Myplaylist.clear();
        Myplaylist.addAll(videoHistoryStore.getAllPlaylist());

        ArrayList<Object> myMenuItems = new ArrayList<>();
        myMenuItems.clear();
        if (MYAdsConstant.get_Is_Scrolling(ActivtityPlaylist.this).equalsIgnoreCase("true")) {
            myMenuItems.clear();

            final ArrayList<Playlist> finalPlaylistsarr = new ArrayList<>();

            for (int i = 0; i < Myplaylist.size(); i++) {

                int c = i % 3;
                Log.e("TAG", "statat " + c);
                // This check is case-sensitive, unlike the one in Mediumnative, so only exactly
                // "on" inserts placeholders.
                if (MYAdsConstant.get_ads_status(getApplicationContext()).equals("on")) {
                    if (i != 0) {
                        // Here a placeholder goes before every nonzero multiple of 3. For example,
                        // with 7 folders, placeholders sit at final positions 3 and 7 and the last
                        // folder at position 8, for 9 rows. Each placeholder has the "ads" marker,
                        // empty text and a count of 0.
                        if (i % 3 == 0) {
                            Log.e("TAG", "Iff: ");

                            Playlist playlist = new Playlist();
                            playlist.setAds("ads");
                            playlist.setPlaylist_url("");
                            playlist.setPlaylistCount(0);
                            playlist.setIsplayer("");
                            playlist.setPlaylistname("");
                            finalPlaylistsarr.add(playlist);
                        }
                    }
                }
                // Each folder is copied with the "noads" marker. Only its url, count, player flag
                // and name are carried into the new row.
                Playlist playlist = new Playlist();
                playlist.setAds("noads");
                playlist.setPlaylist_url(Myplaylist.get(i).getPlaylist_url());
                playlist.setPlaylistCount(Myplaylist.get(i).getPlaylistCount());
                playlist.setIsplayer(Myplaylist.get(i).getIsplayer());
                playlist.setPlaylistname(Myplaylist.get(i).getPlaylistname());
                finalPlaylistsarr.add(playlist);
            }

            myPlaylistAdapter = new MyPlaylistAdapter(finalPlaylistsarr, ActivtityPlaylist.this);
            rvItem.setAdapter(myPlaylistAdapter);
            // include1 is hidden only in this branch. The other branch leaves it as the layout
            // sets it.
            include1.setVisibility(View.GONE);
        } else {
            myPlaylistAdapter = new MyPlaylistAdapter(Myplaylist, ActivtityPlaylist.this);
            rvItem.setAdapter(myPlaylistAdapter);
            Mediumnative();
        }

    }


}
