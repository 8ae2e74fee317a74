/*
 * Main home screen of the player. onCreate applies the saved language before inflating the layout,
 * then wires three tab rows and a ViewPager showing pages 0 to 2, plus drawer items that open
 * other screens, and starts GetHiddenVideos to rebuild the recent-history lists in the background.
 * Remote flags read through MYAdsConstant decide whether the banner ad, the language and rating
 * entries, and the exit sheet's native ad appear. Back presses go through a persisted counter that
 * chooses between the rating dialog and exitapp. Dataset, historyVideos, txtTiltle, ivSearch,
 * ivAddUrl and CurrentPostion are static, so other classes can reach them while the activity
 * exists.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.ADS_PrivacyPolicy;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Ads.MyApplication;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.services.MyService;
import com.brivetor.iptvplayer.advanceiptvplayer.adapter.ViewPagerAdapter;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.ActivityTEstUrl;
import com.brivetor.iptvplayer.advanceiptvplayer.favouritr.FavouriteActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.ActivtityPlaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.model.VideoInfo;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.video.AdapterAllVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class IptvMainActivty extends AppCompatActivity {

    ImageView iv_add;


    DrawerLayout drwaerlayout;


    LinearLayout ll_Language, ll_Favroite, ll_AddPlaylist, ll_Rateus, ll_Share, ll_Update, ll_Privcy;


    LinearLayout banner_container;
    FrameLayout fl_shimemr;
    /**
     * Static so other classes can change the title and toolbar icons. Each onCreate points them at
     * the newest activity's views.
     */
    public static TextView txtTiltle;
    public static ImageView ivSearch, ivAddUrl;
    ImageView ivAddTEST;

    //******** Viewpager ********//
    RelativeLayout rlIptv, rlRecent, rlVideoPlayer;
    ImageView iviptv, ivRecent, ivVideoPlayer;
    RelativeLayout rlBgIptv, rlBgVideoplayer, rlBgRecent;
    TextView txtIptv, txtRecent, txtVideoplayer;
    ViewPager viewpager;
    ImageView menu1;
    /**
     * Local copy of the persisted back-press count. onBackPressed reloads it from MYAdsConstant on
     * every press, so the stored value is the one that counts.
     */
    int exit = 0;
    /**
     * Page the pager jumps to at the end of onCreate. It is public static, so a value set
     * elsewhere picks the starting tab the next time this activity is created in the same process.
     */
    public static int CurrentPostion = 0;
    MyPrefrence myPreference;
    TextView txtVersion;

    /**
     * Set in onCreate before GetHiddenVideos is started. The background task and the version
     * lookup both read it.
     */
    static Context context;


    /**
     * Underline markers for the three tabs. Each tab method shows exactly one of them and hides
     * the other two.
     */
    View ivView1, ivView2, ivView3;

    /**
     * Builds a Locale from the stored language code, makes it the JVM default, and pushes it into
     * the base context's resources. Only strings resolved after this call use it, which is why
     * onCreate runs it before setContentView.
     */
    private void loadLocal() {
        Log.e("LANGUAGE", "loaqdLocal: " + myPreference.getlanguageString());
        Locale locale = new Locale(myPreference.getlanguageString());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


    // for rate //
    public String rate = "false";
    /**
     * Per-star tap counters for the rating dialog, one for each star view.
     */
    int star2Taps = 0, starTaps = 0, star1Taps = 0, star3Taps = 0, star4Taps = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Startup order matters here. Preferences come first because loadLocal reads them. The locale
     * comes before the layout. The static context comes before the history task. The page listener
     * is registered before setCurrentItem so that jumping pages restyles the tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPreference = new MyPrefrence(IptvMainActivty.this);
        loadLocal();
        setContentView(R.layout.activity_iptv_main_activty);
        Window window = getWindow();
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.topcolor));
        // Clears only the light-status-bar bit and keeps every other system UI flag. With the bit
        // cleared, status bar icons are drawn light on the topcolor background.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        menu1 = findViewById(R.id.menu1);
        ivAddUrl = findViewById(R.id.ivAddUrl);
        rlBgIptv = findViewById(R.id.rlBgIptv);
        txtVersion = findViewById(R.id.txtVersion);
        rlBgVideoplayer = findViewById(R.id.rlBgVideoplayer);
        rlBgRecent = findViewById(R.id.rlBgRecent);
        viewpager = findViewById(R.id.viewpager);
        rlIptv = findViewById(R.id.rlIptv);
        ivAddTEST = findViewById(R.id.ivAddTEST);
        ll_Share = findViewById(R.id.ll_Share);
        txtTiltle = findViewById(R.id.txtTiltle);
        ivSearch = findViewById(R.id.ivSearch);
        ll_Favroite = findViewById(R.id.ll_Favroite);
        banner_container = findViewById(R.id.banner_container);
        fl_shimemr = findViewById(R.id.fl_shimemr);
        ll_Rateus = findViewById(R.id.ll_Rateus);
        ll_Language = findViewById(R.id.ll_Language);
        ll_AddPlaylist = findViewById(R.id.ll_AddPlaylist);
        rlRecent = findViewById(R.id.rlRecent);
        rlVideoPlayer = findViewById(R.id.rlVideoPlayer);


        iviptv = findViewById(R.id.iviptv);
        ivRecent = findViewById(R.id.ivRecent);
        ivVideoPlayer = findViewById(R.id.ivVideoPlayer);


        txtVideoplayer = findViewById(R.id.txtVideoplayer);
        txtRecent = findViewById(R.id.txtRecent);
        txtIptv = findViewById(R.id.txtIptv);
        ivView1 = findViewById(R.id.ivView1);
        ivView2 = findViewById(R.id.ivView2);
        ivView3 = findViewById(R.id.ivView3);

        ll_Privcy = findViewById(R.id.ll_Privcy);

        ll_Update = findViewById(R.id.ll_Update);
        // Must be assigned before execute below, because doInBackground opens the history database
        // with this context.
        context = IptvMainActivty.this;
        drwaerlayout = findViewById(R.id.drwaerlayout);
        // The task appends, so the lists are emptied first; otherwise an earlier load's entries
        // would come first and show stale played positions.
        Dataset.clear();
        historyVideos.clear();
        // Runs in the background while the rest of onCreate continues. Pages that read Dataset
        // early may see it empty or partly filled.
        IptvMainActivty.GetHiddenVideos getHiddenVideos = new IptvMainActivty.GetHiddenVideos("");
        getHiddenVideos.execute();

        viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));


        // Styles the tab row for page 0 right away. The pager does not call onPageSelected for the
        // page it starts on.
        Iptv();

        Smallbanner();


        // Checked once at startup. Both buttons of the offline dialog close the whole task.
        if (!MYAdsConstant.isOnline(this)) {
            NoInternet();
        }


        ivAddTEST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(IptvMainActivty.this, ActivityTEstUrl.class);
                startActivity(i);
            }
        });

        // The add-URL icon opens the favourites screen, the same destination as the drawer's
        // favourites entry.
        ivAddUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(IptvMainActivty.this, FavouriteActivity.class);
                startActivity(i);
            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0, 1 and 2 map to IPTV, Recent and Video player. Any other position
                // changes no tab styling.
                if (position == 0) {

                    Iptv();
                } else if (position == 1) {

                    Recent();
                } else if (position == 2) {

                    VideoPlayerr();
                }

                // Asks the pager adapter to refresh after every page change. How existing pages
                // react depends on the adapter's getItemPosition.
                IptvMainActivty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IptvMainActivty.this.viewpager.getAdapter().notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The tab rows style themselves first and then move the pager. If the page actually
        // changes, onPageSelected applies the same styling a second time, which has no further
        // effect.
        rlIptv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Iptv();
                viewpager.setCurrentItem(0);
            }
        });
        rlRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Recent();
                viewpager.setCurrentItem(1);

            }
        });
        rlVideoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerr();

                viewpager.setCurrentItem(2);
            }
        });


        viewpager.setCurrentItem(0);


        ll_Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no app store on the device nothing opens.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Log.d("ANJUU66", "ActivityNotFoundException: " + e.getMessage());
                }
            }
        });

        menu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arabic opens the drawer from the right edge and every other language from the
                // left. Gravity.RIGHT and LEFT are absolute sides, not mirrored by layout
                // direction.
                if (myPreference.getlanguageString().equals("ar")) {
                    drwaerlayout.openDrawer(Gravity.RIGHT);
                } else {
                    drwaerlayout.openDrawer(Gravity.LEFT);
                }

            }
        });


        // Each drawer entry closes the drawer before starting its screen, so the drawer is shut
        // when the user comes back.
        ll_Language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drwaerlayout.close();
                Intent i = new Intent(IptvMainActivty.this, Activity_ChangeLanguage.class);
                startActivity(i);

            }
        });

        ll_AddPlaylist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drwaerlayout.close();
                Intent i = new Intent(IptvMainActivty.this, ActivtityPlaylist.class);
                startActivity(i);
            }
        });

        ll_Favroite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drwaerlayout.close();
                Intent i = new Intent(IptvMainActivty.this, FavouriteActivity.class);
                startActivity(i);
            }
        });

        // Opening the rating dialog from the drawer leaves the rate field at "false". Unlike the
        // back-press route, the next back press is not forced straight to exitapp.
        ll_Rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drwaerlayout.close();
                rate();


            }
        });
        ll_Share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drwaerlayout.close();
                // MyApplication.outercount is set to 1 before the chooser opens. The privacy entry
                // does the same before starting its screen.
                MyApplication.outercount = 1;
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage = "\n" + "Share the excitement with your friends and family by inviting them to join the IPTV revolution! Experience the future of " +
                            "TV today with IPTV Player" + "...\n\n";
                    // The store link uses a fixed package id, not getPackageName, so the shared
                    // text stays the same in every build. Any exception while building or starting
                    // the chooser is swallowed, and nothing is shown.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.brivetor.iptvplayer.advanceiptvplayer" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                    drwaerlayout.close();


                } catch (Exception e) {
                }

            }
        });

        ll_Privcy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drwaerlayout.close();
                MyApplication.outercount = 1;
                startActivity(new Intent(IptvMainActivty.this, ADS_PrivacyPolicy.class));

            }
        });

        // Shows versionName from the installed package. If the lookup fails, the stack trace is
        // printed and the text view keeps its layout value.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            txtVersion.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Overrides the earlier jump to 0. For example, CurrentPostion = 2 fires
        // onPageSelected(2), so VideoPlayerr styles the tabs and the video page shows.
        viewpager.setCurrentItem(CurrentPostion);

        // A remote flag must equal "true", ignoring case, to show the entry. Any other value,
        // including an empty one, hides the row completely.
        if (MYAdsConstant.getIs_language(getApplicationContext()).equalsIgnoreCase("true")) {
            ll_Language.setVisibility(View.VISIBLE);
        } else {
            ll_Language.setVisibility(View.GONE);
        }

        if (MYAdsConstant.getIs_Rating(getApplicationContext()).equalsIgnoreCase("true")) {
            ll_Rateus.setVisibility(View.VISIBLE);
        } else {
            ll_Rateus.setVisibility(View.GONE);
        }
    }


    /**
     * Styles the toolbar and tab row for page 0. The title becomes IPTV player, the add-URL icon
     * shows and search hides. The IPTV icon and label get txtcolor1 and the other two get
     * unselctedcolor.
     */
    public void Iptv() {
        txtTiltle.setText(getResources().getString(R.string.iptv_player));
        ivAddUrl.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);
        ivRecent.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.unselctedcolor)));
        ivVideoPlayer.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.unselctedcolor)));
        iviptv.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.txtcolor1)));


        // Resource id 0 removes each background. All three tab methods clear all three, so
        // selection is shown only by tint, text colour and the underline view.
        rlBgIptv.setBackgroundResource(0);
        rlBgRecent.setBackgroundResource(0);
        rlBgVideoplayer.setBackgroundResource(0);

        ivView1.setVisibility(View.VISIBLE);
        ivView2.setVisibility(View.INVISIBLE);
        ivView3.setVisibility(View.INVISIBLE);

        txtIptv.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtRecent.setTextColor(getResources().getColor(R.color.unselctedcolor));
        txtVideoplayer.setTextColor(getResources().getColor(R.color.unselctedcolor));
    }

    /**
     * Same pattern as Iptv for page 1. Add-URL stays visible and search stays hidden, and only the
     * Recent icon, label and underline are highlighted.
     */
    public void Recent() {
        txtTiltle.setText(getResources().getString(R.string.recent));
        ivAddUrl.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.GONE);

        ivVideoPlayer.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.unselctedcolor)));
        iviptv.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.unselctedcolor)));
        ivRecent.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.txtcolor1)));

        rlBgIptv.setBackgroundResource(0);
        rlBgRecent.setBackgroundResource(0);
        rlBgVideoplayer.setBackgroundResource(0);

        txtIptv.setTextColor(getResources().getColor(R.color.unselctedcolor));
        txtRecent.setTextColor(getResources().getColor(R.color.txtcolor1));
        txtVideoplayer.setTextColor(getResources().getColor(R.color.unselctedcolor));


        ivView1.setVisibility(View.INVISIBLE);
        ivView2.setVisibility(View.VISIBLE);
        ivView3.setVisibility(View.INVISIBLE);

    }

    /**
     * Page 2 reverses the toolbar icons: add-URL is hidden and search is shown. The video player
     * tab takes the highlight colour and the second underline marker.
     */
    public void VideoPlayerr() {
        txtTiltle.setText(getResources().getString(R.string.video_player));
        ivAddUrl.setVisibility(View.GONE);
        ivSearch.setVisibility(View.VISIBLE);

        ivRecent.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.unselctedcolor)));
        iviptv.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.unselctedcolor)));
        ivVideoPlayer.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.txtcolor1)));

        rlBgIptv.setBackgroundResource(0);
        rlBgRecent.setBackgroundResource(0);
        rlBgVideoplayer.setBackgroundResource(0);
        txtIptv.setTextColor(getResources().getColor(R.color.unselctedcolor));
        txtRecent.setTextColor(getResources().getColor(R.color.unselctedcolor));
        txtVideoplayer.setTextColor(getResources().getColor(R.color.txtcolor1));

        ivView1.setVisibility(View.INVISIBLE);
        ivView2.setVisibility(View.INVISIBLE);
        ivView3.setVisibility(View.VISIBLE);


    }

    // Recent videos
    public static List<Object> Dataset = new ArrayList<>();
    /**
     * Typed twin of Dataset. GetHiddenVideos fills both with equal VideoInfo values for each
     * readable history entry, and onCreate empties both before restarting it.
     */
    public static ArrayList<VideoInfo> historyVideos = new ArrayList<>();

    /**
     * Rebuilds the recent-history lists. doInBackground reads every row of the history database,
     * skips files that are gone or unreadable, reads each remaining file's metadata, and appends
     * one VideoInfo per file to both static lists.
     */
    public class GetHiddenVideos extends AsyncTask<Void, Void, List<Object>> {
        String text;

        /**
         * The text argument is only stored here. onCreate passes an empty string.
         */
        public GetHiddenVideos(String text) {
            this.text = text;
        }


        @Override
        public List<Object> doInBackground(Void... params) {

            String video_id, video_title, data, folder, duration, timestamp, resolution, size = null;
            int playedduration = 0;
            // Cursor over every history row. It is closed after the loop and not before, so an
            // exception escaping the loop leaves it open.
            Cursor video_cursor = DatabaseHistoryStore.getInstance(context).getAllVideos();

            Log.d("YELLOW TOTAL RECORDS", "" + video_cursor.getCount());

            // Column 0 is the id, 2 the file path and 3 the played duration. Column 1 is not read.
            while (video_cursor.moveToNext()) {
                video_id = video_cursor.getString(0);

                data = video_cursor.getString(2);

                // The played position is stored as text and parsed to int. A non-numeric value
                // throws here, outside the per-file try block.
                playedduration = Integer.parseInt(video_cursor.getString(3));

                // History rows whose file no longer exists are skipped without being removed, so
                // they never appear and are not retried until the next load.
                File file = new File(data);
                if (file.exists()) {
                    try {
                        // Title is the last path segment and folder is the parent directory's
                        // name. For example, /storage/emulated/0/Movies/clip.mp4 gives title
                        // clip.mp4 and folder Movies.
                        video_title = file.getPath().substring(file.getPath().lastIndexOf("/") + 1);
                        folder = file.getParent().substring(file.getParent().lastIndexOf("/") + 1);

                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(data);
                        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                        // If the file has no width or height metadata, valueOf throws. The catch
                        // below then drops this file and the loop moves on.
                        int width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        try { retriever.release(); } catch (java.io.IOException ignored) { }

                        // The duration is kept both as the raw millisecond string passed to
                        // VideoInfo and as this number, which feeds the formatting below.
                        long millisecond = Integer.parseInt(duration);
                        // Minutes are total minutes, not wrapped at 60, and seconds are the
                        // remainder. For example, 125000 ms gives 2 min and 125 - 120 = 5 s, so
                        // "02:05". 3725000 ms gives "62:05".
                        String videoTimeFormat = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisecond), TimeUnit.MILLISECONDS.toSeconds(millisecond) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecond)));

                        // Width and height joined by a capital X, for example 1920X1080.
                        resolution = width + "X" + height;
                        size = AdapterAllVideo.getStringSizeLengthFile(file.length());
                        // The date is the file's last-modified time formatted as MM/dd/yyyy, not
                        // the time of playback. The timestamp string exists only to be parsed back
                        // to a long here.
                        timestamp = String.valueOf(file.lastModified());


                        String date = DateFormat.format("MM/dd/yyyy", new Date(Long.parseLong(timestamp))).toString();

                        // The same video is appended to both static lists, which onCreate empties
                        // before this task runs. Dataset is what populateRecentVideos hands out.
                        Dataset.add(new VideoInfo(video_id, video_title, data, folder, date, duration, resolution, size, playedduration));
                        historyVideos.add(new VideoInfo(video_id, video_title, data, folder, date, duration, resolution, size, playedduration));


                    } catch (RuntimeException ex) {
                        // Any runtime failure on one file, such as bad metadata or an unparsable
                        // duration, discards that file's entry and keeps scanning the remaining
                        // rows.
                        ex.getCause();
                    }


                }
            }
            video_cursor.close();


            // Returns the shared static list itself, not a copy, so onPostExecute receives the
            // same object that populateRecentVideos hands out.
            return Dataset;
        }

        /**
         * Runs on the main thread once the scan ends. It calls populateRecentVideos and does not
         * use the value it returns.
         */
        @Override
        public void onPostExecute(List<Object> result) {
            super.onPostExecute(result);

            populateRecentVideos();

        }

    }

    /**
     * Hands out the live static list. Callers see whatever the background task has appended so
     * far, and any later additions.
     */
    public static List<Object> populateRecentVideos() {
        return Dataset;
    }

    /**
     * Loads the home banner only if all four checks pass: the device is online, the ads status is
     * "on", dual ads is "true" and the banner id is non-empty. Every other case gives the banner
     * container MATCH_PARENT by WRAP_CONTENT layout and hides the shimmer placeholder.
     */
    private void Smallbanner() {
        if (MYAdsConstant.isOnline(this)) {
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")) {
                if (MYAdsConstant.get_aa_is_dualads(this).equalsIgnoreCase("true")) {
                    if (!MYAdsConstant.get_Ads_home_banner(this).equalsIgnoreCase("")) {
                        // The loader receives both the container and the shimmer view, so it
                        // decides what the user sees while the ad loads.
                        MYAdsConstant.SmallHomeBanner_ID1(this, banner_container, fl_shimemr, MYAdsConstant.get_Ads_home_banner(this));
                    } else {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        banner_container.setLayoutParams(params);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    banner_container.setLayoutParams(params);
                    fl_shimemr.setVisibility(View.GONE);
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                banner_container.setLayoutParams(params);
                fl_shimemr.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            banner_container.setLayoutParams(params);
            fl_shimemr.setVisibility(View.GONE);
        }
    }

    /**
     * Exit path. It uses the same online, ads-on and exit-ads checks as the banner, plus a
     * non-empty exit native id. When all pass, a bottom sheet with a native ad and an exit button
     * appears. Otherwise the app leaves immediately through the same stop-service and go-home
     * steps.
     */
    public void exitapp() {

        if (MYAdsConstant.isOnline(this)) {
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")) {
                if (MYAdsConstant.get_aa_is_exitads(this).equalsIgnoreCase("true")) {

                    if (!MYAdsConstant.get_ads1_exitnative(this).equalsIgnoreCase("")) {

                        // The sheet is cancellable. Dismissing it without tapping exit returns to
                        // this screen, and the back-press count has already been incremented.
                        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
                        View sheetView = LayoutInflater.from(this).inflate(R.layout.exit_app, null);

                        dialog.setContentView(sheetView);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();

                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        RelativeLayout RlExit = dialog.findViewById(R.id.rlExit);


                        // Only the exit button in the sheet actually leaves. It dismisses the
                        // sheet first, then stops the service and goes home.
                        RlExit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                                Intent serviceIntent = new Intent(IptvMainActivty.this, MyService.class);
                                stopService(serviceIntent);


                                // Starting the launcher's home intent sends the app to the
                                // background. finishAffinity then closes this activity and every
                                // activity below it in the task.
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addCategory(Intent.CATEGORY_HOME);
                                startActivity(intent);
                                finishAffinity();
                            }
                        });

                        final RelativeLayout addContain = dialog.findViewById(R.id.addcontain);
                        final FrameLayout native_detail = dialog.findViewById(R.id.native_detail);
                        final LinearLayout banner_native = dialog.findViewById(R.id.banner_native);
                        // This local shadows the field of the same name. The native ad's shimmer
                        // is the one inside the sheet, not the home banner's.
                        final FrameLayout fl_shimemr = dialog.findViewById(R.id.fl_shimemr);


                        MYAdsConstant.GoogleNativeBig = null;
                        MYAdsConstant.LoadBig_NativeAdsID1(this, native_detail, banner_native, MYAdsConstant.get_ads1_exitnative(this), fl_shimemr);

                    } else {
                        // Exit ads are enabled but no native id is set, so the app exits at once
                        // without a sheet.
                        Intent serviceIntent = new Intent(IptvMainActivty.this, MyService.class);
                        stopService(serviceIntent);


                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                        finishAffinity();
                    }

                } else {
                    Intent serviceIntent = new Intent(IptvMainActivty.this, MyService.class);
                    stopService(serviceIntent);


                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                    finishAffinity();
                }
            } else {
                Intent serviceIntent = new Intent(IptvMainActivty.this, MyService.class);
                stopService(serviceIntent);


                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                finishAffinity();
            }
        } else {

            Intent serviceIntent = new Intent(IptvMainActivty.this, MyService.class);
            stopService(serviceIntent);


            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Each press adds one to the persisted count. If the user has rated, or the previous press
     * opened the rating dialog, the app exits. Otherwise the rating dialog appears on a first
     * visit, or once the count reaches 4 on later visits, provided rating is enabled remotely.
     * Every other case calls exitapp.
     */
    @Override
    public void onBackPressed() {
        exit = MYAdsConstant.get_exit(this);
        exit++;
        MYAdsConstant.set_exit(this, exit);
        // Set when the previous press opened the rating dialog instead of exiting. The flag is
        // cleared here so the following press goes straight to exitapp.
        if (rate.equalsIgnoreCase("true")) {
            rate = "false";
            exitapp();
        } else if (MYAdsConstant.getrate(this)) {
            exitapp();
        } else {
            if (MYAdsConstant.getfirsttrate(this)) {
                Log.d("HEET33", "getfirsttrate true: ");
                // Example: after the dialog has been seen once, presses 1 to 3 call exitapp and
                // press 4 or later shows the dialog again. Cancelling the dialog resets the count
                // to 0, so four more presses are needed.
                if (MYAdsConstant.get_exit(this) >= 4) {
                    if (MYAdsConstant.getIs_Rating(IptvMainActivty.this).equalsIgnoreCase("true")) {
                        rate = "true";
                        rate();
                    } else {
                        Log.d("ANJUU", "else: ");
                        exitapp();
                    }
                } else {
                    exitapp();

                }
            } else {
                Log.d("HEET33", "getfirsttrate false: ");
                // First visit, before rate() has ever stored firsttrate. The dialog is shown on
                // the very first back press, regardless of the count.
                rate = "true";
                if (MYAdsConstant.getIs_Rating(IptvMainActivty.this).equalsIgnoreCase("true")) {
                    rate = "true";
                    rate();
                } else {
                    Log.d("ANJUU", "else: ");
                    exitapp();
                }

            }
        }
    }

    // Rate dialog
    public void rate() {
        // Builds the rating dialog each time it is called and marks firsttrate as true. From then
        // on, onBackPressed uses the count-of-4 rule instead of the first-visit rule.
        final Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(IptvMainActivty.this).inflate(R.layout.dialog_rate, null);

        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MYAdsConstant.setfirsttrate(this, true);
        // Each opening starts with no star chosen.
        star2Taps = starTaps = star1Taps = star3Taps = star4Taps = 0;
        final ImageView star = dialog.findViewById(R.id.star);
        final ImageView star1 = dialog.findViewById(R.id.star1);
        final ImageView star2 = dialog.findViewById(R.id.star2);
        final ImageView star3 = dialog.findViewById(R.id.star3);
        final ImageView star4 = dialog.findViewById(R.id.star4);
        final TextView ratebtn = dialog.findViewById(R.id.rateapp);
        final TextView feedback = dialog.findViewById(R.id.feedback);

        TextView cancle = dialog.findViewById(R.id.cancle);
        // Cancelling resets the back-press count to 0 but leaves rate unset, so the dialog returns
        // after four more presses.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MYAdsConstant.set_exit(IptvMainActivty.this, 0);
                dialog.dismiss();
            }
        });


        // Until a star has been tapped in this opening, the rate button only shows a toast.
        ratebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rating is refused until at least one star has been tapped in this opening.
                if (star2Taps == 0 && starTaps == 0 && star1Taps == 0 && star3Taps == 0 && star4Taps == 0) {
                    Toast.makeText(IptvMainActivty.this, getResources().getString(R.string.fillstar), Toast.LENGTH_SHORT).show();

                } else {

                    // Zeroes the count and stores rate as true before the review flow starts, so
                    // later back presses exit directly whether or not the review flow appears.
                    MYAdsConstant.set_exit(IptvMainActivty.this, 0);
                    MYAdsConstant.setrate(IptvMainActivty.this, true);
                    dialog.dismiss();

                    RateApp(IptvMainActivty.this);

                }


            }
        });
        // Choosing feedback resets the count and opens the feedback dialog. Whether rate is stored
        // depends on which button is pressed there.
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MYAdsConstant.set_exit(IptvMainActivty.this, 0);
                dialog.dismiss();

                feedback();
            }
        });


        // Each star keeps its own tap counter, and only its parity matters. An odd tap on star k
        // (0-based) fills stars 0..k with st1. An even tap fills one fewer. The counters are
        // fields, set back to 0 each time the dialog opens.
        star.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                starTaps++;
                if (starTaps % 2 == 0) {
                    star.setImageResource(R.drawable.starrr);
                    star1.setImageResource(R.drawable.starrr);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                } else {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.starrr);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                }

                // Any tap on the first four stars shows feedback and hides the rate button. Only
                // star4's odd taps, which fill all five stars, bring the rate button back.
                feedback.setVisibility(View.VISIBLE);
                ratebtn.setVisibility(View.GONE);
            }
        });
        star1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                star1Taps++;
                if (star1Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.starrr);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                } else {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                }


                feedback.setVisibility(View.VISIBLE);
                ratebtn.setVisibility(View.GONE);
            }
        });
        star2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                star2Taps++;
                if (star2Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.starrr);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                    Log.d("FINU", "even: " + star2Taps);
                } else {
                    Log.d("FINU", "odd: " + star2Taps);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                }
                feedback.setVisibility(View.VISIBLE);
                ratebtn.setVisibility(View.GONE);
            }
        });
        star3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                star3Taps++;
                if (star3Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.starrr);
                    star4.setImageResource(R.drawable.starrr);
                    Log.d("FINU", "even: " + star2Taps);
                } else {
                    Log.d("FINU", "odd: " + star2Taps);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.starrr);
                }

                feedback.setVisibility(View.VISIBLE);
                ratebtn.setVisibility(View.GONE);
            }
        });
        // Five filled stars (an odd tap on star4) show the rate button and hide feedback. An even
        // tap leaves four filled and switches back to feedback.
        star4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                star4Taps++;
                if (star4Taps % 2 == 0) {
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.starrr);
                    Log.d("FINU", "even: " + star2Taps);
                    feedback.setVisibility(View.VISIBLE);
                    ratebtn.setVisibility(View.GONE);
                } else {
                    Log.d("FINU", "odd: " + star2Taps);
                    star.setImageResource(R.drawable.st1);
                    star1.setImageResource(R.drawable.st1);
                    star2.setImageResource(R.drawable.st1);
                    star3.setImageResource(R.drawable.st1);
                    star4.setImageResource(R.drawable.st1);
                    ratebtn.setVisibility(View.VISIBLE);
                    feedback.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * Uses the Play in-app review API. The request runs asynchronously and, on success, launches
     * the flow. Failures at either stage are only logged, and the user gets no message.
     */
    public void RateApp(final Context mContext) {
        try {
            final ReviewManager manager = ReviewManagerFactory.create(mContext);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(@NonNull Task<ReviewInfo> task) {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = task.getResult();
                        // The context is cast to Activity. Callers must pass an Activity; this
                        // screen passes itself.
                        Task<Void> flow = manager.launchReviewFlow((Activity) mContext, reviewInfo);
                        flow.addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Log.d("ANJUU66", "launchReviewFlow onFailure: " + e.getMessage());
                            }
                        }).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                Log.d("ANJUU66", "launchReviewFlow onComplete: ");

                            }
                        });
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.d("ANJUU66", "onFailure: " + e.getMessage());
                }
            });
        } catch (ActivityNotFoundException e) {
            Log.d("ANJUU66", "ActivityNotFoundException: " + e.getMessage());
            e.printStackTrace();
        }

    }

    // Feedback dialog
    public void feedback() {
        // The feedback dialog cannot be dismissed by back or an outside tap; only its two buttons
        // close it. No text is read from it here.
        final Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(IptvMainActivty.this).inflate(R.layout.feedback, null);

        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        dialog.show();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView cancle = dialog.findViewById(R.id.cancle);
        TextView submit = dialog.findViewById(R.id.submit);

        // Cancel stores rate as false, so back presses keep offering the rating dialog under the
        // count rule.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MYAdsConstant.setrate(IptvMainActivty.this, false);
                dialog.dismiss();

            }
        });
        // Submit stores rate as true, so from now on every back press goes directly to exitapp.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MYAdsConstant.setrate(IptvMainActivty.this, true);
                dialog.dismiss();

            }
        });


    }

    /**
     * Shown only from onCreate when the device is offline. The dialog cannot be cancelled, and
     * both of its buttons end the whole task through finishAffinity rather than retrying the
     * connection.
     */
    public void NoInternet() {
        final Dialog dialog = new Dialog(IptvMainActivty.this);
        View dialogView = LayoutInflater.from(IptvMainActivty.this).inflate(R.layout.dialog_nointernet, null);

        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.show();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView cancle = dialog.findViewById(R.id.txt_cancel);
        TextView txtok = dialog.findViewById(R.id.txtok);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finishAffinity runs before dismiss, so the dialog is closed as the activity
                // finishes.
                IptvMainActivty.this.finishAffinity();
                dialog.dismiss();


            }
        });


        txtok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IptvMainActivty.this.finishAffinity();
                dialog.dismiss();

            }
        });
    }

}
