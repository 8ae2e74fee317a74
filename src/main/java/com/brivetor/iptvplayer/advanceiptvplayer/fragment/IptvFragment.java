/*
 * Lets the user add IPTV playlists, either by typing an .m3u or .m3u8 address or by picking a file
 * with the system document picker. Each playlist is stored in DatabaseHistoryStore as a name, a
 * location and a type flag, and the stored playlists are listed in a two-column grid. Three views
 * open the URL dialog (CreateFolder). LLOpenFolder opens the file dialog (CreateFolderFile), and
 * it is shown only when MYAdsConstant.get_Is_Folder returns "true". The file dialog and
 * onActivityResult share state through edUrl, SelecteUrl and IsSelectFile: the picker result sets
 * them and the dialog's OK button reads them. After an OK tap, AddDataToRecycler rebuilds the
 * adapter from the database, and the empty-state view is toggled by the stored row count.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.Adapterplaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;

import java.util.ArrayList;

public class IptvFragment extends Fragment {
    View view;
    RecyclerView rvChanlList;
    /**
     * Rows last read from the database. AddDataToRecycler clears and refills this same list on
     * each call, and in non-scrolling mode the adapter is given this list object itself.
     */
    ArrayList<Playlist> Myplaylists = new ArrayList<>();
    Adapterplaylist adapterplaylist;
    RelativeLayout LLAddM3u8;
    RelativeLayout LLAddM38;
    RelativeLayout LLFliting;
    RelativeLayout LLOpenFolder;
    DatabaseHistoryStore databaseHistoryStore;
    RelativeLayout rlnoData;
    ImageView ivAddUrl1;
    TextView txtextra;
    /**
     * Content URI string of the last picked file, assigned in onActivityResult. It is null until a
     * pick succeeds, which is why the file dialog's OK handler checks IsSelectFile before reading
     * it.
     */
    String SelecteUrl;
    /**
     * True once a pick returns RESULT_OK. It is reset when the file dialog opens, after a picked
     * file is stored, and after a URL-dialog save.
     */
    boolean IsSelectFile = false;
    /**
     * Points at the URL field of the most recent file dialog, not the URL dialog, whose field is a
     * local of the same name. It is null until CreateFolderFile runs.
     */
    TextView edUrl;
    /**
     * Matched in onActivityResult to tell the picker's result apart from other results.
     */
    public static int PICKFILE_REQUEST_CODE = 102;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_iptv, container, false);
        // Must exist before AddDataToRecycler and the row-count check below, since both query it.
        databaseHistoryStore = new DatabaseHistoryStore(getActivity());

        rvChanlList = view.findViewById(R.id.rvChanlList);
        LLAddM3u8 = view.findViewById(R.id.LLAddM3u8);
        LLAddM38 = view.findViewById(R.id.LLAddM38);
        LLFliting = view.findViewById(R.id.LLFliting);
        LLOpenFolder = view.findViewById(R.id.LLOpenFolder);
        ivAddUrl1 = view.findViewById(R.id.ivAddUrl1);

        txtextra = view.findViewById(R.id.txtextra);
        rlnoData = view.findViewById(R.id.rlnoData);
        // Hidden on open; the close and OK handlers of both dialogs set it to GONE again.
        LLFliting.setVisibility(View.GONE);
        // Fills the grid before the empty-state check, which queries the database a second time on
        // its own.
        AddDataToRecycler();

        // Exact, case-sensitive match: only the string "true" shows the extra text, and any other
        // value hides it.
        if (MYAdsConstant.get_Is_text(getActivity()).equals("true")) {
            txtextra.setVisibility(View.VISIBLE);
        } else {
            txtextra.setVisibility(View.GONE);
        }

        LLAddM38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CreateFolder();
            }
        });


        LLOpenFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateFolderFile();

            }
        });

        // Zero stored playlists shows the no-data view and hides the grid; any row reverses that.
        if (databaseHistoryStore.getAllChanalList().size() == 0) {
            rlnoData.setVisibility(View.VISIBLE);
            rvChanlList.setVisibility(View.GONE);
        } else {
            rlnoData.setVisibility(View.GONE);
            rvChanlList.setVisibility(View.VISIBLE);
        }

        LLAddM3u8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateFolder();
            }
        });

        if (MYAdsConstant.get_Is_Folder(getActivity()).equals("true")) {
            LLOpenFolder.setVisibility(View.VISIBLE);
        } else {
            LLOpenFolder.setVisibility(View.GONE);
        }


        ivAddUrl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateFolder();
            }
        });


        return view;
    }

    public void CreateFolder() {
        // A new dialog is built on each tap. Because it is not cancelable, back presses and
        // outside touches do not close it, so only the close icon or OK ends it.
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_addrepositry, null));
        dialog.setCancelable(false);
        dialog.show();
        // Called after show so the window exists; the transparent background leaves only the
        // inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView close = dialog.findViewById(R.id.close);
        EditText edPlalistName = dialog.findViewById(R.id.edPlalistName);
        // A local that shadows the edUrl field, so onActivityResult never writes into this dialog.
        EditText edUrl = dialog.findViewById(R.id.edUrl);
        TextView txtOK = dialog.findViewById(R.id.txtOK);


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LLFliting.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = edUrl.getText().toString();
                String PlalistName = edPlalistName.getText().toString();
                String type = null;
                // The toast shows only when both fields are empty. A URL with a blank name, or a
                // name with a blank URL, falls through to the extension check.
                if ((url.isEmpty() && PlalistName.isEmpty()) || (url.equals("") && PlalistName.equals(""))) {
                    Toast.makeText(getActivity(), "Please Enter  url", Toast.LENGTH_SHORT).show();
                } else if (url.endsWith(".m3u") || url.endsWith("m3u8")) {
                    IsSelectFile = false;

                    // "a.m3u" gives type "false". "a.m3u8" does not end with ".m3u", so it gives
                    // "true".
                    if (url.endsWith(".m3u")) {
                        type = "false";
                    } else {
                        type = "true";
                    }
                    databaseHistoryStore.addChanalList(PlalistName, url, type);

                } else {
                    Toast.makeText(getActivity(), "Please Enter valid url", Toast.LENGTH_SHORT).show();
                }
                // Runs on every OK tap, including after either toast, so this dialog always closes
                // and the grid is rebuilt; a rejected entry has to be typed again in a new dialog.
                AddDataToRecycler();
                LLFliting.setVisibility(View.GONE);
                dialog.dismiss();
                // Same empty-state toggle as in onCreateView, so a first save swaps the no-data
                // view for the grid.
                if (databaseHistoryStore.getAllChanalList().size() == 0) {
                    rlnoData.setVisibility(View.VISIBLE);
                    rvChanlList.setVisibility(View.GONE);
                } else {
                    rlnoData.setVisibility(View.GONE);
                    rvChanlList.setVisibility(View.VISIBLE);
                }

            }
        });

    }


    public void CreateFolderFile() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_addrepositryfolderr, null));
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView close = dialog.findViewById(R.id.close);
        EditText edPlalistName = dialog.findViewById(R.id.edPlalistName);
        // Stored in the field rather than a local so that onActivityResult can put the picked URI
        // into this dialog.
        edUrl = dialog.findViewById(R.id.edUrl);
        TextView txtOK = dialog.findViewById(R.id.txtOK);
        // A pick made for an earlier, closed dialog does not carry over.
        IsSelectFile = false;


        // Tapping the URL field opens the system document picker for any MIME type, limited to
        // openable content, so the picked file's read access can be kept.
        edUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // A fragment's startActivityForResult delivers the result back to this fragment's
                // onActivityResult with the same request code.
                startActivityForResult(intent, PICKFILE_REQUEST_CODE);


            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LLFliting.setVisibility(View.GONE);
                dialog.dismiss();

            }
        });


        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String PlalistName = edPlalistName.getText().toString();
                // Without a successful pick, only a toast shows and the dialog stays open; this is
                // the one path in either dialog that leaves it open.
                if (IsSelectFile == true) {

                    // A blank name shows the toast, stores nothing and still closes the dialog
                    // below. IsSelectFile then stays true until the next CreateFolderFile call
                    // resets it.
                    if ((SelecteUrl.isEmpty() || PlalistName.isEmpty()) || (SelecteUrl.equals("") || PlalistName.equals(""))) {
                        Toast.makeText(getActivity(), "Please Enter Playlist name and  repostiry", Toast.LENGTH_SHORT).show();
                    } else {
                        IsSelectFile = false;

                        String type = null;
                        // This test has no dot, unlike the URL dialog's: a location ending in
                        // "m3u" gets "false", and anything else, including one ending in "m3u8",
                        // gets "true".
                        if (SelecteUrl.endsWith("m3u")) {
                            type = "false";
                        } else {
                            type = "true";
                        }

                        Log.e("hfduh9", "onClick: " + type + SelecteUrl);

                        databaseHistoryStore.addChanalList(PlalistName, SelecteUrl, type);
                    }
                    AddDataToRecycler();
                    LLFliting.setVisibility(View.GONE);
                    dialog.dismiss();
                    if (databaseHistoryStore.getAllChanalList().size() == 0) {
                        rlnoData.setVisibility(View.VISIBLE);
                        rvChanlList.setVisibility(View.GONE);
                    } else {
                        rlnoData.setVisibility(View.GONE);
                        rvChanlList.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Select File ", Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    public void AddDataToRecycler() {
        // Each call rebuilds everything: a new layout manager and a new adapter replace the old
        // ones instead of notifying the existing adapter.
        Myplaylists.clear();
        Myplaylists.addAll(databaseHistoryStore.getAllChanalList());
        // Case-insensitive here, unlike the other flags, so "TRUE" also selects the path that can
        // mix ad rows into the grid.
        if (MYAdsConstant.get_Is_Scrolling(getActivity()).equalsIgnoreCase("true")) {

            ArrayList<Object> finalList = new ArrayList<>();
            finalList.clear();
            ArrayList<Playlist> finalPlaylistsarr = new ArrayList<>();

            for (int i = 0; i < Myplaylists.size(); i++) {

                Log.e("TAG", "statat " + i % 3);
                // Insert a full-width ad slot before every fourth playlist
                if (MYAdsConstant.get_ads_status(getActivity()).equals("on")) {
                    // With 9 playlists and ads "on", i = 4 and i = 8 each add a placeholder,
                    // giving 11 rows with ads at positions 4 and 9. Skipping i = 0 keeps an ad
                    // from opening the grid, and 4 or fewer playlists get no ad.
                    if (i != 0 && i % 4 == 0) {
                        Log.e("TAG", "Iff: ");
                        Playlist obj = new Playlist();
                        obj.setAds("ads");
                        obj.setPlaylistname("");
                        obj.setPlaylistCount(0);
                        obj.setPlaylist_url("");
                        obj.setIsplayer("");
                        // Ads set to "ads" marks the placeholder; the span lookup below tests only
                        // that string.
                        obj.setId(-1);


                        finalPlaylistsarr.add(obj);
                    }
                }


                // Each real row is a fresh copy marked "noads", carrying over only the id, url,
                // player flag and name.
                Playlist obj = new Playlist();
                obj.setId(Myplaylists.get(i).getId());
                obj.setAds("noads");
                obj.setPlaylist_url(Myplaylists.get(i).getPlaylist_url());
                obj.setIsplayer(Myplaylists.get(i).getIsplayer());
                obj.setPlaylistname(Myplaylists.get(i).getPlaylistname());
                finalPlaylistsarr.add(obj);
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            // Holds the same rows in the same order as the list given to the adapter, so a
            // position names the same item in both.
            ArrayList<Playlist> playlistsCopy = new ArrayList<>();
            playlistsCopy.clear();
            playlistsCopy.addAll(finalPlaylistsarr);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Ad rows fill both columns. With ads at 4 and 9, positions 0 to 3 form two
                    // lines of two, 4 is a line alone, 5 to 8 form two lines, 9 is alone and 10
                    // sits alone in the left column.
                    if (playlistsCopy.get(position).getAds().equals("ads")) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            rvChanlList.setLayoutManager(gridLayoutManager);
            adapterplaylist = new Adapterplaylist(getActivity(), finalPlaylistsarr);

            rvChanlList.setAdapter(adapterplaylist);

        } else {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rvChanlList.setLayoutManager(gridLayoutManager);
            // No ad rows and no span lookup on this path, so every row takes one column.
            adapterplaylist = new Adapterplaylist(getActivity(), Myplaylists);

            rvChanlList.setAdapter(adapterplaylist);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves IsSelectFile, SelecteUrl and the dialog field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICKFILE_REQUEST_CODE) {
                // Set first; the file dialog's OK handler reads it to decide whether to store
                // SelecteUrl.
                IsSelectFile = true;
                String srcuri = data.getData().toString();
                // Keeps read access to the stored file after a restart.
                getActivity().getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A screen made again while the picker was open has no file dialog.
                if (edUrl != null) edUrl.setText(srcuri);
                // This string, not the field's text, is what the OK handler stores as the playlist
                // location.
                SelecteUrl = srcuri;
                Log.e("onaCtvity", "onActivityResult: " + srcuri);

            }
        }
    }
}
