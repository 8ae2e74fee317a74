/*
 * Runs a three-page onboarding pager, then opens StartActivity or IptvMainActivty depending on the
 * get_Is_HowToUse setting. onCreate applies the saved language before inflating the layout, wires
 * the next and skip taps, and loads a native or banner ad into the bottom container. Tapping next
 * moves one page forward until index 2, where CallIntent either shows an interstitial and
 * navigates from its callback, or starts Refresh to poll InterstitialUtils.isLoadFinished once per
 * second. Each navigation to the next screen first calls MYAdsConstant.setguide with true, and the
 * poll thread kept in myThread is interrupted by a later Refresh call or by onDestroy.
 */
package com.brivetor.iptvplayer.advanceiptvplayer.Guide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.rygelouv.androidloadingbuttonlib.LoadingButton;
import com.brivetor.iptvplayer.advanceiptvplayer.IptvMainActivty;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.MyPrefrence;
import com.brivetor.iptvplayer.advanceiptvplayer.R;
import com.brivetor.iptvplayer.advanceiptvplayer.statrt.StartActivity;

import java.util.Locale;

public class All_Guides extends AppCompatActivity {
    /**
     * Source of the saved language code; it must be created before loadLocal reads it.
     */
    private MyPrefrence langPreference;
    /**
     * native_detail and banner_native receive the ad views from the MYAdsConstant loaders,
     * fl_shimemr is the loading placeholder, and addcontain is the container that gets resized
     * when no ad is shown.
     */
    private FrameLayout native_detail;
    private LinearLayout banner_native;
    private FrameLayout fl_shimemr;
    private RelativeLayout addcontain;

    /**
     * Set to true when next is tapped on the last page and to false on any earlier page; the end
     * of onCreate reads it to decide whether to start polling.
     */
    boolean islastClick = false;

    /**
     * Written by the poll: true once the ad is ready while the last page is showing, false while
     * it is still waiting.
     */
    boolean stopRefers = false;
    /** The running poll started by Refresh, if any. */
    Thread myThread;
    /**
     * Replaces the process default locale and this context's resource configuration, so strings
     * resolved afterwards use that language, including those inflated by setContentView.
     */
    private void setLocal(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Must run after langPreference is set and before setContentView, which is the order onCreate
     * uses; called later, the layout would already be inflated in the previous locale.
     */
    public void loadLocal(){
        setLocal(langPreference.getlanguageString());
    }
    ViewPager viewPager;
    ImageView ivnext;
    AllGuideAdapter viewAdapter;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    /**
     * Static, so one value is shared by every instance of this activity and outlives each of them.
     */
    public static boolean isfirst = true;
    TextView skip;
    TextView txtNext;
    RelativeLayout rlNextt;
    LoadingButton circularbuttion;

    View include;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        langPreference = new MyPrefrence(this);
        loadLocal();
        setContentView(R.layout.activity_allguide);


        Window window = this.getWindow();

        // This flag lets the window draw the status bar background, which setStatusBarColor below
        // needs in order to have any visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.topcolor));
        View decorView = All_Guides.this.getWindow().getDecorView();

        // AND-NOT clears only the light-status-bar bit, so the system draws light icons on the
        // topcolor bar while every other flag already set is kept.
        int flags = decorView.getSystemUiVisibility();
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);


        viewPager = findViewById(R.id.view_pager);
        txtNext = findViewById(R.id.imageview);
        rlNextt = findViewById(R.id.rlNextt);
        skip = findViewById(R.id.skip);
        ivnext = findViewById(R.id.ivnext);
        circularbuttion = findViewById(R.id.circularbuttion);
        include = findViewById(R.id.include);
        sharedPref = getSharedPreferences("application", Context.MODE_PRIVATE);
        editor = sharedPref.edit();

        // The current static value is used as the default, so a missing key leaves isfirst as it
        // was, for example true on first start.
        isfirst = sharedPref.getBoolean("IS_GUIDE_SETTING", isfirst);
        viewAdapter = new AllGuideAdapter(this);
        viewPager.setAdapter(viewAdapter);
        viewPager.setCurrentItem(0);
        skip.getPaint().setUnderlineText(true);
        // The spinner stays hidden until CallIntent or the poll finds that the interstitial has
        // not finished loading.
        circularbuttion.setVisibility(View.GONE);
        addcontain = findViewById(R.id.addcontain);
        native_detail = findViewById(R.id.native_detail);
        banner_native = findViewById(R.id.banner_native);
        fl_shimemr = findViewById(R.id.fl_shimemr);

        // Runs after the ad views are looked up, because mediumnative passes them to the ad
        // loaders.
        mediumnative();

        rlNextt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick_next(v);
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(v);
            }
        });


        // This class treats index 2 as the last page, both here and in onClick_next and the poll.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every page selection resets the label to next, so a done label set by the poll
                // reverts if the user swipes away and back.
                if (position == 0) {
                    circularbuttion.setVisibility(View.GONE);
                    ivnext.setVisibility(View.VISIBLE);
                    txtNext.setVisibility(View.VISIBLE);

                    circularbuttion.setVisibility(View.GONE);

                    txtNext.setText(getResources().getString(R.string.next));
                } else if (position == 1){
                    circularbuttion.setVisibility(View.GONE);
                    ivnext.setVisibility(View.VISIBLE);
                    txtNext.setVisibility(View.VISIBLE);

                    circularbuttion.setVisibility(View.GONE);

                    txtNext.setText(getResources().getString(R.string.next));

                }else if (position == 2){
                    // On the last page the spinner's visibility is left unchanged, so a spinner
                    // started by CallIntent keeps showing after a swipe.
                    ivnext.setVisibility(View.VISIBLE);
                    txtNext.setVisibility(View.VISIBLE);


                    txtNext.setText(getResources().getString(R.string.next));
                }
            }
        });

        // Polling starts here only when the device is online, islastClick is already true, and the
        // interstitial has not finished loading.
        if (MYAdsConstant.isOnline(this)){
            if (islastClick==true) {
                Log.e("TAG", "onCreate: ISLATCLICKK");
           if (InterstitialUtils.isLoadFinished==false){
               Log.e("TAG", "onCreate: ISLATCLICKKIFFF");
               Refresh();
           }
            }
        }


    }

    public void onClick_next(View v) {
        int current = viewPager.getCurrentItem();
        // Example: from index 0 a tap selects 1, from 1 it selects 2, and at 2 control passes to
        // CallIntent instead of the pager.
        if (viewPager.getCurrentItem() == 2) {

            islastClick =true;
            Log.e("TAG", "onClick_whistle: ONCLCKKKKK");
           CallIntent();

        } else {
            islastClick =false;
            viewPager.setCurrentItem(current + 1);
        }
    }

    /**
     * Skips the remaining pages and any interstitial: it marks the guide as done, then opens
     * StartActivity when get_Is_HowToUse equals "true" in any letter case, otherwise
     * IptvMainActivty.
     */
    public void skip(View v) {
        MYAdsConstant.setguide(this, true);
        if (MYAdsConstant.get_Is_HowToUse(this).equalsIgnoreCase("true")) {
            Intent in1 = new Intent(this, StartActivity.class);
            startActivity(in1);
        } else {
            Intent in1 = new Intent(this, IptvMainActivty.class);
            startActivity(in1);
        }
    }

    /**
     * Runs only from the last page. When isLoadFinished is true the interstitial is shown and
     * navigation waits for its callback. When it is false a spinner replaces the button label and
     * Refresh polls for the ad. Every offline, ads-off or empty-id fallback still calls setguide
     * before starting the next activity.
     */
    public void CallIntent(){
        Log.e("TAG", "CallIntent1 " );
        if (MYAdsConstant.isOnline(this)){
            Log.e("TAG", "CallIntent1 " );
            // init runs on each tap with the other-screen id, and isLoadFinished is read right
            // after it, so the branch below follows whatever state InterstitialUtils holds at that
            // moment.
            InterstitialUtils.getInterstitialUtils().init(getApplicationContext(), MYAdsConstant.get_ads1_inter_other(getApplicationContext()));

            if (InterstitialUtils.isLoadFinished) {
                // The ready branch checks online state, ads status and the guide interstitial id
                // again; if any check fails, no ad is shown and the user is sent on at once.
                if (MYAdsConstant.isOnline(getApplicationContext())) {
                    if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                        if (!MYAdsConstant.get_Ads_Guide_inter(getApplicationContext()).equalsIgnoreCase("")){
                            // Navigation happens inside the callback, so the next screen opens
                            // only when InterstitialUtils invokes it; the home interstitial id and
                            // the two boolean flags are passed through as given.
                            InterstitialUtils.getInterstitialUtils().showInterstitialAd(All_Guides.this, () -> {
                                MYAdsConstant.setguide(All_Guides.this, true);
                                if (MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true")) {
                                    Intent in1 = new Intent(All_Guides.this, StartActivity.class);
                                    startActivity(in1);
                                } else {
                                    Intent in1 = new Intent(All_Guides.this, IptvMainActivty.class);
                                    startActivity(in1);

                                }


                            }, MYAdsConstant.get_ads1_inter_home(All_Guides.this),true,false);

                        }
                        else {
                            MYAdsConstant.setguide(All_Guides.this, true);
                            if (MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true")) {
                                Intent in1 = new Intent(All_Guides.this, StartActivity.class);
                                startActivity(in1);
                            } else {
                                Intent in1 = new Intent(All_Guides.this, IptvMainActivty.class);
                                startActivity(in1);

                            }

                        }


                    } else {
                        MYAdsConstant.setguide(All_Guides.this, true);
                        if (MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true")) {
                            Intent in1 = new Intent(All_Guides.this, StartActivity.class);
                            startActivity(in1);
                        } else {
                            Intent in1 = new Intent(All_Guides.this, IptvMainActivty.class);
                            startActivity(in1);

                        }

                    }
                } else {
                    MYAdsConstant.setguide(All_Guides.this, true);
                    if (MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true")) {
                        Intent in1 = new Intent(All_Guides.this, StartActivity.class);
                        startActivity(in1);
                    } else {
                        Intent in1 = new Intent(All_Guides.this, IptvMainActivty.class);
                        startActivity(in1);

                    }
                }

            } else {
                    // Not loaded yet: the button becomes a spinner with an empty label, and the
                    // text and arrow stay hidden until the poll changes them.
                    circularbuttion.setVisibility(View.VISIBLE);
                    circularbuttion.startLoading("");
                    txtNext.setVisibility(View.GONE);
                    ivnext.setVisibility(View.GONE);

                    // Like the ready branch, these fallbacks open StartActivity when
                    // get_Is_HowToUse is "true", else IptvMainActivty.
                    if (MYAdsConstant.isOnline(getApplicationContext())) {
                        if (MYAdsConstant.get_ads_status(getApplicationContext()).equalsIgnoreCase("on")) {
                            if (!MYAdsConstant.get_Ads_Guide_inter(getApplicationContext()).equalsIgnoreCase("")){
                                // Only this path keeps the user on the page while waiting; the two
                                // paths below mark the guide done and navigate immediately.
                                Refresh();
                            }
                            else {
                                MYAdsConstant.setguide(All_Guides.this, true);
                                Intent in1 = new Intent(All_Guides.this, MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true") ? StartActivity.class : IptvMainActivty.class);
                                startActivity(in1);
                            }



                        }
                        else {
                            MYAdsConstant.setguide(All_Guides.this, true);
                            Intent in1 = new Intent(All_Guides.this, MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true") ? StartActivity.class : IptvMainActivty.class);
                            startActivity(in1);
                        }

                    }
                    else {
                        MYAdsConstant.setguide(All_Guides.this, true);
                        Intent in1 = new Intent(All_Guides.this, MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true") ? StartActivity.class : IptvMainActivty.class);
                        startActivity(in1);
                    }

                }



        }
        else {
            // Offline: no ad is attempted and the user moves on straight away.
            MYAdsConstant.setguide(All_Guides.this, true);
            Intent in1 = new Intent(All_Guides.this, MYAdsConstant.get_Is_HowToUse(All_Guides.this).equalsIgnoreCase("true") ? StartActivity.class : IptvMainActivty.class);
            startActivity(in1);
        }
    }

    /**
     * Polls once per second off the main thread. View updates go through runOnUiThread because
     * views may only be touched on the UI thread. Each call interrupts the earlier poll before
     * starting its own, and the poll ends when the screen is destroyed.
     */
    public void Refresh() {
        Log.e("TAG", "onCreate: REFRSSSS");

        if (myThread != null) myThread.interrupt();
        myThread = new Thread(){
            @Override
            public void run() {
                try {
                    // The loop ends only on interruption: either this check sees the flag, or
                    // sleep throws InterruptedException, which the empty catch turns into a normal
                    // end of run.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Ready on the last page: the label switches to "done", so the
                                // next tap on the button takes the ad path in CallIntent.
                                if (InterstitialUtils.isLoadFinished==true){
                                    Log.e("TAG", "run: IFFFF"+viewPager.getCurrentItem());
                                    if (viewPager.getCurrentItem()==2){
                                        circularbuttion.setVisibility(View.GONE);
                                        ivnext.setVisibility(View.VISIBLE);
                                        txtNext.setVisibility(View.VISIBLE);

                                        circularbuttion.setVisibility(View.GONE);

                                        txtNext.setText(getResources().getString(R.string.done));
                                        stopRefers =true;
                                    }
                                    else {
                                        circularbuttion.setVisibility(View.GONE);
                                        circularbuttion.startLoading("");
                                        ivnext.setVisibility(View.VISIBLE);
                                        txtNext.setVisibility(View.VISIBLE);

                                        txtNext.setText(getResources().getString(R.string.next));

                                    }

                                }
                                else {
                                    // Still not loaded: the spinner keeps running with the label
                                    // hidden, and the next tick, one second later, checks again.
                                    Log.e("TAG", "run: ELSERE");
                                    circularbuttion.setVisibility(View.VISIBLE);
                                    circularbuttion.startLoading("");
                                    ivnext.setVisibility(View.GONE);
                                    txtNext.setVisibility(View.GONE);

                                    txtNext.setText(getResources().getString(R.string.next));

                                    stopRefers =false;
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        myThread.start();
    }

    /**
     * Chooses the bottom ad: a native ad when getIs_guide_native equals "true" exactly, in
     * case-sensitive form unlike the other checks, and a small banner otherwise. When the device
     * is offline, ads are off, or the chosen id is empty, the slot collapses and nothing is
     * loaded.
     */
    public void mediumnative() {
        if (MYAdsConstant.isOnline(this)) {
            if (MYAdsConstant.get_ads_status(this).equalsIgnoreCase("on")) {
                if (MYAdsConstant.getIs_guide_native(this).equals("true"))
                {
                    if (!MYAdsConstant.getAds1_guide_native(this).equalsIgnoreCase("")){
                        MYAdsConstant.LoadMedium_NativeAdsID1(this, native_detail, banner_native, MYAdsConstant.getAds1_guide_native(this), fl_shimemr);

                    }
                    else {
                        // New RelativeLayout params carry no alignment rules, so any rules from
                        // the layout file are dropped; the container spans the width, wraps its
                        // content, and the shimmer placeholder is hidden.
                        RelativeLayout.LayoutParams laycontain = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        addcontain.setLayoutParams(laycontain);
                        fl_shimemr.setVisibility(View.GONE);
                    }
                }
                else {
                    // Banner path: an empty banner id collapses the slot the same way as an empty
                    // native id.
                    if (!MYAdsConstant.get_Ads_Guide_Banner(this).equalsIgnoreCase("")) {
                        MYAdsConstant.SmallBanner_ID1(this, banner_native, fl_shimemr, MYAdsConstant.get_Ads_Guide_Banner(this));

                    }
                    else {
                        RelativeLayout.LayoutParams laycontain = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        addcontain.setLayoutParams(laycontain);
                        fl_shimemr.setVisibility(View.GONE);

                    }

                }
            }
            else {

                RelativeLayout.LayoutParams laycontain = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                addcontain.setLayoutParams(laycontain);
                fl_shimemr.setVisibility(View.GONE);
            }

        }
        else {

            RelativeLayout.LayoutParams laycontain = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            addcontain.setLayoutParams(laycontain);
            fl_shimemr.setVisibility(View.GONE);

        }


    }
    @Override
    public void onBackPressed() {
        finish();
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poll thread is an inner class that refers to this activity, so interrupting it here
        // stops further UI posts against a destroyed screen.
        if (myThread != null) myThread.interrupt();
    }


}
