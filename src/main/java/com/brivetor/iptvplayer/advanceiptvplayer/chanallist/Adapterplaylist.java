/*
 * Shows saved playlists and stream entries as RecyclerView rows, interleaving native or banner ad
 * slots, and turns row taps into screens. A tap on a stream row opens PlayerActivity directly; a
 * tap on one of two fixed index addresses opens PlaylistActivity; any other playlist is downloaded
 * by the inner m3uParse task. That task parses the M3U text into a JSON array of name, url and
 * logo, saves it in shared preferences under "spChannels" and opens ChannelsActivity. Each row's
 * checkbox and popup menu read and write the favourites, folder and channel-list tables through
 * one DatabaseHistoryStore. Most launches first pass through an optional interstitial ad, gated by
 * connectivity, ad status and a configured unit id.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.chanallist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivetor.iptvplayer.advanceiptvplayer.ChannelsActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.PlayerActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.PlaylistActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.AdapterAddToplaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.util.HttpHandler;
import com.brivetor.iptvplayer.advanceiptvplayer.util.SharedPrefManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Adapterplaylist extends RecyclerView.Adapter<Adapterplaylist.ViewHolder> {
    Activity activity;
    /**
     * Header tag. After splitting on EXT_INF, the piece holding this tag is skipped rather than
     * parsed as a channel.
     */
    private static final String EXT_M3U = "#EXTM3U";
    /**
     * Separator for the downloaded text. Each piece after a split holds one entry's attributes,
     * title and address.
     */
    private static final String EXT_INF = "#EXTINF:";
    /** Starts both http:// and https:// addresses. */
    private static final String EXT_URL = "http";
    /**
     * Attribute name whose length, 8, is the offset used to move from its start to the "=" that
     * follows it.
     */
    private static final String EXT_LOGO = "tvg-logo";

    ArrayList<Playlist> playlists;
    /**
     * JSON text of the last parsed channel list. It is a field because the interstitial callback
     * reads it after onPostExecute has built it.
     */
    String goJson;
    /**
     * Set to each download's result; a failed download leaves it null, so nothing is parsed and
     * no earlier text opens under the new name.
     */
    String stream;
    /**
     * Writes the parsed channel list under the key "spChannels", which is how the list reaches
     * ChannelsActivity; only the title travels as an intent extra.
     */
    SharedPrefManager sharedPrefManager;

    /**
     * Shared by binding, the checkbox and the popup menu for favourites, folders and row deletion.
     */
    DatabaseHistoryStore databaseHistoryStore;
    /**
     * Builds the preference manager and the database store once per adapter, so every bound row
     * and every parse task reuses them. The list is held by reference, so removals made here
     * change the caller's list too.
     */
    public Adapterplaylist(Activity activity, ArrayList<Playlist> playlists) {
        this.sharedPrefManager = new SharedPrefManager(activity);
        this.activity=activity;
        this.playlists=playlists;
        databaseHistoryStore=new DatabaseHistoryStore(activity);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testplaylist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Captured at bind time, for binding. Listeners read the row's current index, since rows
        // below a deleted one move up without being bound again.
        final int position = i;
        
        // A row whose ads value is "ads" is an ad slot: the playlist content is hidden and only
        // the ad container is filled. Every other row is a playlist or stream entry. The ads value
        // must be non-null, or equals throws here.
        if (playlists.get(position).getAds().equals("ads")){
            viewHolder.rlAds.setVisibility(View.VISIBLE);
            viewHolder.LLone.setVisibility(View.GONE);

            // Each bind of an ad row starts a fresh ad load into that row's own views.
            Mediumnative(viewHolder.native_detail,viewHolder.banner_native,viewHolder.fl_shimemr,viewHolder.addcontain);


        }else {

            viewHolder.rlAds.setVisibility(View.GONE);
            viewHolder.LLone.setVisibility(View.VISIBLE);
            viewHolder.txtPlaylistName.setText(playlists.get(position).getPlaylistname());

            Log.e("TAG", "onBindViewHolder: " + playlists.get(position).getPlaylist_url());
            // The favourite lookup is by playlist name, so two rows with the same name share one
            // checkbox state. Only the first match's isfavourite flag sets the box; it is checked
            // only when that flag is exactly "true".
            if (databaseHistoryStore.getAllFavouriteByname(playlists.get(position).getPlaylistname()).size() != 0) {
                viewHolder.check_box.setChecked(databaseHistoryStore.getAllFavouriteByname(playlists.get(position).getPlaylistname()).get(0).getIsfavourite().equals("true") ? true : false);
            } else {
                viewHolder.check_box.setChecked(false);
            }

            // An isplayer value of "true" marks a directly playable stream: only such rows show
            // the favourite checkbox and the TV icon. Any other value marks a playlist, drawn with
            // the folder icon and no checkbox.
            if (playlists.get(position).getIsplayer().equals("true")) {
                viewHolder.check_box.setVisibility(View.VISIBLE);
                viewHolder.LLone.setBackgroundResource(R.drawable.item_recyclerbg);
                viewHolder.ivtype.setImageResource(R.drawable.newtv);


            } else {
                viewHolder.check_box.setVisibility(View.GONE);
                viewHolder.LLone.setBackgroundResource(R.drawable.item_recyclerbg);
                viewHolder.ivtype.setImageResource(R.drawable.newfolder);
            }

            // The box has already toggled by the time onClick runs, so isChecked gives the new
            // state: checked adds a favourite and unchecked deletes the stored one.
            viewHolder.check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: " + viewHolder.check_box.isChecked());

                    if (viewHolder.check_box.isChecked()) {
                        // The favourite copies the row's url, player flag and name, with an empty
                        // logo and isfavourite "true", which is the value the binding step checks
                        // for.
                        Favourite favourite = new Favourite();
                        favourite.setUrl(playlists.get(viewHolder.getAdapterPosition()).getPlaylist_url());
                        favourite.setIsPlayer(playlists.get(viewHolder.getAdapterPosition()).getIsplayer());
                        favourite.setName(playlists.get(viewHolder.getAdapterPosition()).getPlaylistname());
                        favourite.setLogo("");
                        favourite.setIsfavourite("true");
                        databaseHistoryStore.addtoFavorite(favourite);
                    } else {
                        // Unchecking deletes only the first favourite with this name, found again
                        // by name because the id is not held on the row.
                        if (databaseHistoryStore.getAllFavouriteByname(playlists.get(viewHolder.getAdapterPosition()).getPlaylistname()).size() != 0) {
                            databaseHistoryStore.DeleteFavrote(databaseHistoryStore.getAllFavouriteByname(playlists.get(viewHolder.getAdapterPosition()).getPlaylistname()).get(0).getId());
                        } else {
                            // No stored favourite exists for this name, so the box just stays
                            // unchecked.
                            viewHolder.check_box.setChecked(false);
                        }
                    }
                }
            });

            viewHolder.LLone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = viewHolder.getAdapterPosition();
                    if (playlists.get(position).getIsplayer().equals("true")) {

                        // The interstitial is shown only when the device is online, the ad status
                        // is "on" (any case) and an interstitial unit id is set. The launch goes
                        // as the callback; every other branch launches at once with the same three
                        // extras.
                        if (MYAdsConstant.isOnline(activity)) {
                            if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                                if (!MYAdsConstant.get_ads1_inter_other(activity).equals("")) {
                                    InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                                        Intent intent = new Intent(activity, PlayerActivity.class);
                                        intent.putExtra("name", playlists.get(position).getPlaylistname());
                                        intent.putExtra("url", playlists.get(position).getPlaylist_url());
                                        // type is sent as the fixed value 1 from this adapter.
                                        intent.putExtra("type", 1);
                                        activity.startActivity(intent);


                                    }, MYAdsConstant.get_ads1_inter_other(activity), true, false);
                                } else {
                                    Intent intent = new Intent(activity, PlayerActivity.class);
                                    intent.putExtra("name", playlists.get(position).getPlaylistname());
                                    intent.putExtra("url", playlists.get(position).getPlaylist_url());
                                    intent.putExtra("type", 1);
                                    activity.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(activity, PlayerActivity.class);
                                intent.putExtra("name", playlists.get(position).getPlaylistname());
                                intent.putExtra("url", playlists.get(position).getPlaylist_url());
                                intent.putExtra("type", 1);
                                activity.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, PlayerActivity.class);
                            intent.putExtra("name", playlists.get(position).getPlaylistname());
                            intent.putExtra("url", playlists.get(position).getPlaylist_url());
                            intent.putExtra("type", 1);
                            activity.startActivity(intent);
                        }
                    } else {

                        // Either of the two fixed index addresses, compared ignoring case, opens
                        // PlaylistActivity with no extras instead of being downloaded. The ad
                        // gating is the same as for stream rows.
                        if (playlists.get(position).getPlaylist_url().equalsIgnoreCase("https://iptv-org.github.io/iptv/index.m3u") || playlists.get(position).getPlaylist_url().equalsIgnoreCase("https://iptv-org.github.io/iptv/index.nsfw.m3u")) {
                            if (MYAdsConstant.isOnline(activity)) {
                                if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                                    if (!MYAdsConstant.get_ads1_inter_other(activity).equals("")) {
                                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                                            Intent intent;
                                            intent = new Intent(activity, PlaylistActivity.class);
                                            activity.startActivity(intent);
                                        }, MYAdsConstant.get_ads1_inter_other(activity), true, false);
                                    } else {
                                        Intent intent;
                                        intent = new Intent(activity, PlaylistActivity.class);
                                        activity.startActivity(intent);
                                    }
                                } else {
                                    Intent intent;
                                    intent = new Intent(activity, PlaylistActivity.class);
                                    activity.startActivity(intent);
                                }
                            } else {
                                Intent intent;
                                intent = new Intent(activity, PlaylistActivity.class);
                                activity.startActivity(intent);
                            }
                        } else {
                            // Any other playlist address is downloaded and parsed; each tap starts
                            // a new task, and its onPostExecute opens ChannelsActivity.
                            new m3uParse(playlists.get(position).getPlaylist_url(), playlists.get(position).getPlaylistname()).execute();
                        }
                    }
                }
            });


            viewHolder.btnmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Anything thrown while the popup or its dialogs are built is logged and the
                    // click is dropped.
                    try {  PopupMenu popup = new PopupMenu(activity, v);
                        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
                        popup.show();

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                // The menu has two handled items: add the row's url to a folder,
                                // and delete the row.
                                switch (item.getItemId()) {
                                    case R.id.addtoplaylist:
                                        popup.dismiss();
                                        // The sheet lists existing folders and has an ivAdd button
                                        // for creating a new folder that takes the row's url.
                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
                                        bottomSheetDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_addto_playlist, null));
                                        bottomSheetDialog.show();
                                        bottomSheetDialog.setCancelable(true);
                                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                                        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                                                Color.TRANSPARENT));

                                        RecyclerView rvplaylist = bottomSheetDialog.findViewById(R.id.rvplaylist);
                                        rvplaylist.setLayoutManager(new LinearLayoutManager(activity));

                                        RelativeLayout ivAdd = bottomSheetDialog.findViewById(R.id.ivAdd);
                                        ivAdd.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Dialog folderDialog = new Dialog(activity);
                                                folderDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.dialog_createfolder, null));
                                                // The folder dialog cannot be cancelled by back or
                                                // outside taps; only its cancel or create buttons
                                                // close it.
                                                folderDialog.setCancelable(false);
                                                folderDialog.show();
                                                folderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                                                        Color.TRANSPARENT));

                                                EditText txtFoldername = folderDialog.findViewById(R.id.txtFoldername);
                                                final TextView txt_cancel = folderDialog.findViewById(R.id.txt_cancel);
                                                final TextView txtCreate = folderDialog.findViewById(R.id.txtCreate);
                                                txt_cancel.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        folderDialog.dismiss();
                                                    }
                                                });
                                                txtCreate.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // An empty name shows a toast and creates nothing;
                                                        // both dialogs stay open for the name.
                                                        if (!txtFoldername.getText().toString().equals("")) {
                                                            // The folder row is created first, then the url is
                                                            // added under that same name, so the folder exists
                                                            // before anything is filed into it.
                                                            insertPlaylistName(txtFoldername.getText().toString());
                                                            databaseHistoryStore.addFilePathToVideoplaylist(txtFoldername.getText().toString(), playlists.get(viewHolder.getAdapterPosition()).getPlaylist_url());
                                                            rvplaylist.setAdapter(new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), activity,playlists.get(viewHolder.getAdapterPosition()).getPlaylist_url(), bottomSheetDialog));
                                                            folderDialog.dismiss();
                                                            bottomSheetDialog.dismiss();

                                                        } else {
                                                            Toast.makeText(activity, "Please enter folder name", Toast.LENGTH_SHORT).show();
                                                            return;
                                                        }
                                                        folderDialog.dismiss();
                                                        bottomSheetDialog.dismiss();

                                                    }
                                                });


                                            }
                                        });
                                        // The folder list is loaded when the sheet opens, from
                                        // getAllPlaylist, and is given the row's url and the sheet
                                        // itself.
                                        rvplaylist.setAdapter(new AdapterAddToplaylist(databaseHistoryStore.getAllPlaylist(), activity, playlists.get(viewHolder.getAdapterPosition()).getPlaylist_url(), bottomSheetDialog));
                                        return true;
                                    // Delete asks for confirmation; cancel closes the dialog and
                                    // leaves the row untouched.
                                    case R.id.delete:
                                        Dialog deleteDialog = new Dialog(activity);
                                        deleteDialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.deletevideo_dialog, null));
                                        deleteDialog.setCancelable(true);
                                        deleteDialog.show();
                                        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                                                Color.TRANSPARENT));

                                        final TextView txt_cancel = deleteDialog.findViewById(R.id.txt_cancel);
                                        final TextView txt_ok = deleteDialog.findViewById(R.id.txtok);
                                        txt_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                deleteDialog.dismiss();
                                                popup.dismiss();
                                            }
                                        });
                                        txt_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                DatabaseHistoryStore databaseHistoryStore = new DatabaseHistoryStore(activity);
                                                // The database row is removed by the playlist's id
                                                // before the list entry, then the adapter is
                                                // notified, so the adapter is told only after its
                                                // data no longer holds the row.
                                                databaseHistoryStore.DeleteChanallist(playlists.get(viewHolder.getAdapterPosition()).getId());
                                                playlists.remove(viewHolder.getAdapterPosition());
                                                notifyItemRemoved(viewHolder.getAdapterPosition());
                                                deleteDialog.dismiss();
                                                popup.dismiss();

                                            }
                                        });
                                        return true;
                                }

                                // Returning false leaves any other menu item unhandled.
                                return false;
                            }
                        });

                    }catch (Exception e){
                        e.printStackTrace();
                        Log.e("TAG", "Exception: "+e.getMessage() );
                    }

                }
            });}

    }

  
    
    /**
     * Adds a folder name through a new store instance; used by the create-folder dialog before the
     * url is filed into the folder.
     */
    private void insertPlaylistName(String foldername) {
        DatabaseHistoryStore db = new DatabaseHistoryStore(activity);
        db.addlist(foldername);
    }

    /**
     * The count covers ad rows as well as playlist rows, since both live in one list.
     */
    @Override
    public int getItemCount() {
        return playlists.size();
    }

    /**
     * Holds both layouts of a row: LLone for playlist content and rlAds with its containers for an
     * ad. Binding shows one and hides the other, so a recycled holder can switch between kinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout LLone;
        TextView txtPlaylistName;
        ImageView ivtype, btnmore;
        CheckBox check_box;
        RelativeLayout rlAds;
        FrameLayout native_detail, fl_shimemr;
        LinearLayout banner_native;
        RelativeLayout addcontain;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            LLone = itemView.findViewById(R.id.LLone);
            txtPlaylistName = itemView.findViewById(R.id.ttxPlaylistNmae);
            check_box = itemView.findViewById(R.id.check_box);
            ivtype = itemView.findViewById(R.id.ivtype);
            btnmore = itemView.findViewById(R.id.btnmore);



            rlAds=itemView.findViewById(R.id.rlAds);
            native_detail=itemView.findViewById(R.id.native_detail);
            fl_shimemr=itemView.findViewById(R.id.fl_shimemr);
            banner_native=itemView.findViewById(R.id.banner_native);
            addcontain=itemView.findViewById(R.id.addcontain);

        }
    }
    /**
     * Fills an ad row. Online with ad status "on" and a native unit id loads a native ad; online
     * with status not "on" but a banner unit id loads a banner. In each remaining case no ad is
     * requested: addcontain is set to full width and wrap-content height and fl_shimemr is hidden.
     */
    public  void Mediumnative(FrameLayout native_detail, LinearLayout banner_native, FrameLayout fl_shimemr, RelativeLayout addcontain){
        if (MYAdsConstant.isOnline(activity)) {
            if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                if (!MYAdsConstant.get_Ads_IptvNative(activity).equalsIgnoreCase("")) {
                    // GoogleNativeSmall is set to null before every native load started from here.
                    MYAdsConstant.GoogleNativeSmall=null;
                    MYAdsConstant.LoadMedium_NativeAdsID1(activity, native_detail, banner_native, MYAdsConstant.get_Ads_IptvNative(activity),fl_shimemr);
                } else {
                    addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));

                    fl_shimemr.setVisibility(View.GONE);
                }
            } else {
                // With ad status not "on", this branch still loads a banner when a banner unit id
                // is set.
                if (!MYAdsConstant.get_Ads_IptvBanner(activity).equalsIgnoreCase("")) {
                    MYAdsConstant.MediumBannerFolder_ID1(activity, banner_native,fl_shimemr,MYAdsConstant.get_Ads_IptvBanner(activity));
                } else {
                    addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
                    fl_shimemr.setVisibility(View.GONE);
                }
            }
        } else {
            addcontain.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));

            fl_shimemr.setVisibility(View.GONE);
        }

    }
    /**
     * Downloads one playlist off the main thread, then parses it and opens the channel screen on
     * the main thread. name is kept for the screen's title; url is the download address.
     */
    public class m3uParse extends AsyncTask<Void, Void, Void> {

        String urlssl, name;

        public m3uParse(String url, String name) {
            this.urlssl = url;
            this.name = name;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The download result is held in the adapter's stream field, so parsing in
            // onPostExecute reads it from there.
            HttpHandler sh = new HttpHandler();
            Log.e("TAG", "doInBackground: " + urlssl);
            String url = urlssl;
            // A null result means the download failed; stream takes it, so no earlier list opens.
            String jsonStr = sh.makeServiceCall(url);

            stream = jsonStr;


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // nothing was downloaded
            if (stream == null) {
                return;
            }

            String[] channelDatalist = stream.split(EXT_INF);
            JSONArray goarray = new JSONArray();
            for (String s : channelDatalist) {
                // Only the header piece is skipped here; if the text has no "#EXTM3U", the first
                // piece is parsed too, and an empty one fails in the try and is dropped.
                if (!s.contains(EXT_M3U)) {
                    JSONObject jsonObject1 = new JSONObject();
                    // The first comma outside the quoted attribute values separates attributes
                    // from the title, so the title keeps any comma of its own.
                    String[] ds=s.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", 2);
                    try {
                        // [0] -> attributes including the logo, [1] -> name and url
                        String channelname = ds[1].substring(0, ds[1].indexOf(EXT_URL)).replace("\n","");
                        // The url runs from the first "http" to the end, with all newlines and
                        // carriage returns removed. If the second part has no "http", indexOf
                        // gives -1 and the name's substring throws, so the entry is dropped by the
                        // catch. A piece without any comma gives one part, and ds[1] throws the
                        // same way.
                        String channelurl = ds[1].substring((ds[1].indexOf(EXT_URL))).replace("\n","").replace("\r","");
                        jsonObject1.put("name", channelname);
                        jsonObject1.put("url", channelurl);
                        if (ds[0].contains("tvg-logo")) {
                            // Takes the value after "tvg-logo=", without its quotes, up to the
                            // closing quote or a space. Attributes that follow it are left out.
                            String channellogo = ds[0].substring(ds[0].indexOf(EXT_LOGO) + 8).replaceFirst("(?s)=\"?([^\"\\s]*).*", "$1");
                            jsonObject1.put("logo", channellogo);
                        } else {
                            jsonObject1.put("logo", "");
                        }

                        // An entry reaches the array only when name and url were both taken
                        // without an exception, so partly parsed entries never appear.
                        goarray.put(jsonObject1);

                    } catch (Exception iex) {
                        Log.e("Google", "Error: " + iex.fillInStackTrace());
                    }
                }
            }

            // When nothing parsed, this is "[]", and the channel screen still opens with an empty
            // list.
            goJson = goarray.toString();

            // Same ad gating as the row clicks. In every branch the list is saved under
            // "spChannels" before ChannelsActivity is started, and the playlist name goes as the
            // "title" extra.
            if (MYAdsConstant.isOnline(activity)) {
                if (MYAdsConstant.get_ads_status(activity).equalsIgnoreCase("on")) {
                    if (!MYAdsConstant.get_ads1_inter_other(activity).equals("")) {
                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                            sharedPrefManager.saveSPString("spChannels", goJson);
                            Intent intent;
                            intent = new Intent(activity, ChannelsActivity.class);
                            intent.putExtra("title", name);
                            activity.startActivity(intent);
                        }, MYAdsConstant.get_ads1_inter_other(activity), true, false);
                    } else {
                        sharedPrefManager.saveSPString("spChannels", goJson);
                        Intent intent;
                        intent = new Intent(activity, ChannelsActivity.class);
                        intent.putExtra("title", name);
                        activity.startActivity(intent);
                    }
                } else {
                    sharedPrefManager.saveSPString("spChannels", goJson);
                    Intent intent;
                    intent = new Intent(activity, ChannelsActivity.class);
                    intent.putExtra("title", name);
                    activity.startActivity(intent);
                }
            } else {
                sharedPrefManager.saveSPString("spChannels", goJson);
                Intent intent;
                intent = new Intent(activity, ChannelsActivity.class);
                intent.putExtra("title", name);
                activity.startActivity(intent);
            }

        }

    }


}
