/*
 * Lists saved playlists in a RecyclerView, where a row whose ads field is "ads" shows an ad slot
 * and every other row shows a playlist that can be opened or marked as a favourite. A tapped URL
 * ending in "m3u" is downloaded by an m3uParse task and split into channel entries. Those entries
 * are stored as a JSON array under the "spChannels" preference and ChannelsActivity is opened with
 * the playlist name. Any other URL opens PlayerActivity with its name, URL and type 1. Either
 * launch waits for an interstitial when the device is online, ad status is "on" and an
 * interstitial ID is set. The task hands its results through the adapter's stream and goJson
 * fields.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.playlist;

import static com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant.GoogleNativeSmall;
import static com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant.get_Ads_IptvBanner;
import static com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant.get_Ads_IptvNative;
import static com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant.get_ads1_inter_other;
import static com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant.get_ads_status;
import static com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant.isOnline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.ChannelsActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.PlayerActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Playlist;
import com.brivetor.iptvplayer.advanceiptvplayer.util.HttpHandler;
import com.brivetor.iptvplayer.advanceiptvplayer.util.SharedPrefManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AllPlaylist_Adapter extends RecyclerView.Adapter<AllPlaylist_Adapter.ViewHolder> {
    /**
     * Holds the caller's list itself (Java assigns the reference), so changes the caller makes to
     * that list show here after a notify call.
     */
    ArrayList<Playlist> playlists = new ArrayList<>();
    Activity activity;
    private static final String EXT_M3U = "#EXTM3U";
    private static final String EXT_INF = "#EXTINF:";
    /** Starts both http:// and https:// addresses. */
    private static final String EXT_URL = "http";
    private static final String EXT_LOGO = "tvg-logo";
    /**
     * The JSON text of the last parsed playlist, built in onPostExecute and saved to preferences
     * just before ChannelsActivity starts.
     */
    String goJson;
    /**
     * Raw playlist text from the last download, written on the background thread and read in
     * onPostExecute on the main thread.
     */
    String stream;
    DatabaseHistoryStore databaseHistoryStore;
    SharedPrefManager sharedPrefManager;

    public AllPlaylist_Adapter(ArrayList<Playlist> playlists, Activity activity) {
        this.playlists = playlists;
        this.activity = activity;
        this.databaseHistoryStore = new DatabaseHistoryStore(activity);
        this.sharedPrefManager = new SharedPrefManager(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_allplaylistt, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Ad marker rows and playlist rows share one layout, so each bind sets both containers'
        // visibility; a recycled row would otherwise keep the other kind's view.
        if (playlists.get(position).getAds().equals("ads")) {
            holder.rlAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            Mediumnative(holder.native_detail, holder.banner_native, holder.fl_shimemr, holder.addcontain);
        } else {

            holder.rlAds.setVisibility(View.GONE);
            holder.rlMain.setVisibility(View.VISIBLE);
            // Only the icon depends on the "m3u" suffix; both branches set the same background.
            if (playlists.get(position).getPlaylist_url().endsWith("m3u")) {
                holder.ivtype.setImageResource(R.drawable.item_tvvv);
                holder.rlMain.setBackgroundResource(R.drawable.item_recyclerbg);
            } else {
                holder.ivtype.setImageResource(R.drawable.iconiptv);
                holder.rlMain.setBackgroundResource(R.drawable.item_recyclerbg);
            }
            holder.txtPlaylistName.setText(playlists.get(position).getPlaylistname());

            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // An "m3u" URL must be downloaded and parsed before any screen opens, while
                    // any other URL is handed straight to the player as one stream.
                    if (playlists.get(position).getPlaylist_url().endsWith("m3u")) {
                        new m3uParse(playlists.get(holder.getAdapterPosition()).getPlaylist_url(), playlists.get(holder.getAdapterPosition()).getPlaylistname()).execute();

                    } else {
                        // Each of the four branches builds the same intent; the launch waits for
                        // the interstitial only when online, ads are "on" and the interstitial ID
                        // is non-empty.
                        if (isOnline(activity)) {
                            if (get_ads_status(activity).equalsIgnoreCase("on")) {
                                if (!get_ads1_inter_other(activity).equals("")) {
                                    // The intent is built inside the callback, so PlayerActivity
                                    // starts only once the interstitial helper calls back.
                                    InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                                        Intent intent = new Intent(activity, PlayerActivity.class);
                                        intent.putExtra("name", playlists.get(holder.getAdapterPosition()).getPlaylistname());
                                        intent.putExtra("url", playlists.get(holder.getAdapterPosition()).getPlaylist_url());
                                        intent.putExtra("type", 1);
                                        activity.startActivity(intent);
                                    }, get_ads1_inter_other(activity), true, false);


                                } else {
                                    Intent intent = new Intent(activity, PlayerActivity.class);
                                    intent.putExtra("name", playlists.get(holder.getAdapterPosition()).getPlaylistname());
                                    intent.putExtra("url", playlists.get(holder.getAdapterPosition()).getPlaylist_url());
                                    intent.putExtra("type", 1);
                                    activity.startActivity(intent);
                                }
                            } else {
                                Intent intent = new Intent(activity, PlayerActivity.class);
                                intent.putExtra("name", playlists.get(holder.getAdapterPosition()).getPlaylistname());
                                intent.putExtra("url", playlists.get(holder.getAdapterPosition()).getPlaylist_url());
                                intent.putExtra("type", 1);
                                activity.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(activity, PlayerActivity.class);
                            intent.putExtra("name", playlists.get(holder.getAdapterPosition()).getPlaylistname());
                            intent.putExtra("url", playlists.get(holder.getAdapterPosition()).getPlaylist_url());
                            intent.putExtra("type", 1);
                            activity.startActivity(intent);
                        }
                    }


                }
            });

            try {
                // The box is checked only when a favourite record exists for this playlist name
                // and the first such record has isfavourite "true"; no record means unchecked.
                if (databaseHistoryStore.getAllFavouriteByname(playlists.get(holder.getAdapterPosition()).getPlaylistname()).size() != 0) {
                    if (((Favourite) databaseHistoryStore.getAllFavouriteByname(playlists.get(holder.getAdapterPosition()).getPlaylistname()).get(0)).getIsfavourite().equals("true")) {
                        holder.check_box.setChecked(true);
                    } else {
                        holder.check_box.setChecked(false);
                    }
                } else {
                    holder.check_box.setChecked(false);

                }
            } catch (Exception e) {

            }


            holder.check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox has already toggled when onClick runs, so isChecked gives the new
                    // state: checked adds a favourite, unchecked removes one.
                    if (holder.check_box.isChecked()) {
                        String url = playlists.get(holder.getAdapterPosition()).getPlaylist_url();
                        String isPlayer;
                        // Playlists and mp4 files are stored with isPlayer "false", and any other
                        // URL with "true"; for example "a.m3u" gives "false" and "a.ts" gives
                        // "true".
                        if (url.endsWith("m3u") || url.endsWith("mp4")) {
                            isPlayer = "false";
                        } else {
                            isPlayer = "true";
                        }
                        Favourite favourite = new Favourite();
                        favourite.setUrl(playlists.get(holder.getAdapterPosition()).getPlaylist_url());
                        favourite.setIsPlayer(isPlayer);
                        favourite.setName(playlists.get(holder.getAdapterPosition()).getPlaylistname());
                        favourite.setLogo("");
                        favourite.setIsfavourite("true");
                        databaseHistoryStore.addtoFavorite(favourite);


                    } else {

                        // Records are found by playlist name, and only the first match is deleted,
                        // so a second record with the same name stays.
                        if (databaseHistoryStore.getAllFavouriteByname(playlists.get(holder.getAdapterPosition()).getPlaylistname()).size() != 0) {
                            databaseHistoryStore.DeleteFavrote(((Favourite) databaseHistoryStore.getAllFavouriteByname(playlists.get(holder.getAdapterPosition()).getPlaylistname()).get(0)).getId());

                        } else {
                            // No record to delete, so the box is kept unchecked.
                            holder.check_box.setChecked(false);

                        }


                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad marker rows as well as playlists, because both are entries in the same list.
        return playlists.size();
    }


    /**
     * Each row holds both the playlist views and the ad views; onBindViewHolder chooses which
     * group is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlMain;
        TextView txtPlaylistName;
        CheckBox check_box;
        ImageView ivtype;
        RelativeLayout rlAds;
        FrameLayout native_detail, fl_shimemr;
        LinearLayout banner_native;
        RelativeLayout addcontain;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlMain = itemView.findViewById(R.id.rlMain);
            txtPlaylistName = itemView.findViewById(R.id.ttxPlaylistNmae);
            check_box = itemView.findViewById(R.id.check_box);
            ivtype = itemView.findViewById(R.id.ivtype);
            rlAds = itemView.findViewById(R.id.rlAds);
            native_detail = itemView.findViewById(R.id.native_detail);
            fl_shimemr = itemView.findViewById(R.id.fl_shimemr);
            banner_native = itemView.findViewById(R.id.banner_native);
            addcontain = itemView.findViewById(R.id.addcontain);
        }
    }

    /**
     * With ad status "on" a native ad loads into the given frame; with any other status a banner
     * loads into the linear layout. With no matching ID, or when offline, nothing loads, the last
     * container is set to match-parent width and wrap-content height, and the shimmer frame is
     * hidden. From onBindViewHolder, that last parameter receives the holder's addcontain layout,
     * not its native_detail frame.
     */
    public void Mediumnative(FrameLayout myTemplate, LinearLayout template, FrameLayout fl_shimemr, RelativeLayout native_detail) {
        if (isOnline(activity)) {


            if (get_ads_status(activity).equalsIgnoreCase("on")) {
                if (!get_Ads_IptvNative(activity).equalsIgnoreCase("")) {

                    // Clears the shared static native ad reference before each new load.
                    GoogleNativeSmall = null;
                    MYAdsConstant.LoadMedium_NativeAdsID1(activity, myTemplate, template, MYAdsConstant.get_Ads_IptvNative(activity), fl_shimemr);

                } else {
                    native_detail.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                    fl_shimemr.setVisibility(View.GONE);
                }
            } else {

                if (!get_Ads_IptvBanner(activity).equalsIgnoreCase("")) {
                    MYAdsConstant.MediumBannerFolder_ID1(activity, template, fl_shimemr, get_Ads_IptvBanner(activity));
                } else {
                    native_detail.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                    fl_shimemr.setVisibility(View.GONE);
                }
            }
        } else {
            native_detail.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            fl_shimemr.setVisibility(View.GONE);
        }
    }


    /**
     * Downloads one playlist off the main thread, parses it and opens the channel list; name is
     * the playlist title sent to ChannelsActivity.
     */
    private class m3uParse extends AsyncTask<Void, Void, Void> {
        String urlssl;
        String name;

        public m3uParse(String urlssl, String name) {
            this.urlssl = urlssl;
            this.name = name;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs on the background thread, so the network call does not block the UI.
            HttpHandler sh = new HttpHandler();

            Log.e("TAG", "doInBackground");
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(urlssl);

            // A null response (failed download) is kept too, so no earlier list opens.
            stream = jsonStr;

            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // With no downloaded text nothing is parsed and no screen opens.
            if (stream == null) {
                return;
            }

            String arr[] = stream.split("#EXTINF:");
            JSONArray channelArry = new JSONArray();
            for (String iSt : arr) {
                if (!iSt.contains(EXT_M3U)) {
                    JSONObject channelJson = new JSONObject();
                    // The first comma outside quoted attribute values ends the attributes, so the
                    // title keeps any comma of its own.
                    String channel[] = iSt.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", 2);
                    try {
                        String name = channel[1].substring(0, channel[1].indexOf(EXT_URL)).replace("\n", "");
                        String url = channel[1].substring(channel[1].indexOf(EXT_URL)).replace("\n", "").replace("\r", "");
                        channelJson.put("name", name);
                        channelJson.put("url", url);
                        // A channel with no logo attribute still gets a "logo" key, set to an
                        // empty string, so every object has name, url and logo.
                        if (channel[0].contains(EXT_LOGO)) {
                            // "tvg-logo" is 8 characters long, so the substring starts just after
                            // the key. Then the value is taken without its quotes, up to the
                            // closing quote or a space: tvg-logo="l.png" group-title="A" gives l.png.
                            channelJson.put("logo", channel[0].substring(channel[0].indexOf(EXT_LOGO) + 8).replaceFirst("(?s)=\"?([^\"\\s]*).*", "$1"));
                        } else {
                            channelJson.put("logo", "");
                        }
                        channelArry.put(channelJson);
                    } catch (Exception e) {
                        Log.e("Google", "Error: " + e.fillInStackTrace());
                    }
                }
            }
            // Serialized once after the loop; if no piece parses, this is "[]" and
            // ChannelsActivity still opens.
            goJson = channelArry.toString();

            // Uses the same ad check as the player branch; in every branch the preference is
            // written right before ChannelsActivity starts.
            if (isOnline(activity)) {
                if (get_ads_status(activity).equalsIgnoreCase("on")) {
                    if (!get_ads1_inter_other(activity).equals("")) {
                        InterstitialUtils.getInterstitialUtils().showInterstitialAd(activity, () -> {
                            // The save happens inside the callback, so the channel list is stored
                            // only when the screen that reads it is about to open.
                            sharedPrefManager.saveSPString("spChannels", goJson);
                            Intent intent = new Intent(activity, ChannelsActivity.class);
                            intent.putExtra("title", name);
                            activity.startActivity(intent);
                        }, get_ads1_inter_other(activity), true, false);


                    } else {
                        sharedPrefManager.saveSPString("spChannels", goJson);
                        Intent intent = new Intent(activity, ChannelsActivity.class);
                        intent.putExtra("title", name);
                        activity.startActivity(intent);
                    }
                } else {
                    sharedPrefManager.saveSPString("spChannels", goJson);
                    Intent intent = new Intent(activity, ChannelsActivity.class);
                    intent.putExtra("title", name);
                    activity.startActivity(intent);
                }
            } else {
                sharedPrefManager.saveSPString("spChannels", goJson);
                Intent intent = new Intent(activity, ChannelsActivity.class);
                intent.putExtra("title", name);
                activity.startActivity(intent);
            }





        }

    }
}
