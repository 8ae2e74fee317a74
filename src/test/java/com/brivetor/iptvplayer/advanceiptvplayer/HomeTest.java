/*
 * Robolectric tests drive the app from launch to its home screen and then through the tabs, the
 * drawer, rating, sharing, privacy, update, exit and offline flows, checking screens, dialogs,
 * started intents and stored preferences. Before each test a LocalServer starts and the
 * catalogue.url property points at it, and after each test both are undone. launch builds a fresh
 * AppDriver, optionally gives it remote config, and taps past whichever start screens appear; home
 * also requires the result to be IptvMainActivty. The helpers drawer, click, page, assertHeader
 * and backPrompts all act on the driver field, so a launch must come first, and each later launch
 * replaces that driver.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.ADS_PrivacyPolicy;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.services.MyService;
import com.brivetor.iptvplayer.advanceiptvplayer.fragment.IptvFragment;
import com.brivetor.iptvplayer.advanceiptvplayer.fragment.RecentFragment;
import com.brivetor.iptvplayer.advanceiptvplayer.statrt.StartActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.video.FragmentAllVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * HTTP server on this machine, created per test and closed in close().
     */
    private LocalServer server;
    /**
     * Driver of the latest app run; each launch replaces it, so the helpers act on the newest run.
     */
    private AppDriver driver;

    @Before
    public void serve() throws IOException {
        server = new LocalServer();
        // Set before any launch, so code that reads this property during start-up already sees the
        // local server.
        System.setProperty("catalogue.url", server.url("/README.md"));
    }

    @After
    public void close() {
        server.close();
        // Cleared so later tests do not inherit the address of a closed server.
        System.clearProperty("catalogue.url");
    }

    /** Runs the app from its start (fresh or relaunched) past permission, language and guide. */
    private Activity launch(String config) throws IOException {
        driver = new AppDriver();
        if (config != null) {
            // Callers pass key/value pairs without braces; for example "\"aa_is_rating\":\"true\""
            // becomes {"AdsSecond":"0","aa_is_rating":"true"}. With null, no remote config is
            // given at all.
            driver.remoteConfig("{\"AdsSecond\":\"0\"," + config + "}");
        }
        // Lets the opening screens run before the code checks which one is showing.
        driver.start().pass(4);
        // Each start screen is checked rather than assumed, because a relaunch within the same
        // test may not show the screens of the first run again.
        if (driver.current() instanceof Activity_permission) {
            driver.tap(R.id.rlDone);
        }
        if (driver.current() instanceof OneTimeLanguageSelectionActivity) {
            driver.tap(R.id.rlEnglish).tap(R.id.ivDone);
        }
        // The guide is recognised by its skip button, so any screen that carries one gets skipped.
        if (driver.current().findViewById(R.id.skip) != null) {
            driver.tap(R.id.skip);
        }
        return driver.current();
    }

    private Activity home(String config) throws IOException {
        Activity home = launch(config);
        assertEquals(IptvMainActivty.class, home.getClass());
        return home;
    }

    /** Opens the drawer with the menu button and checks that it slid in from that side. */
    private AppDriver drawer(int gravity) {
        // One frame passes so the drawer's open state has settled before the check.
        driver.tap(R.id.menu1).frames(1);
        // Checking a given side lets the language test prove the drawer moved to the right in a
        // right-to-left layout.
        assertTrue(((DrawerLayout) driver.current().findViewById(R.id.drwaerlayout)).isDrawerOpen(gravity));
        return driver;
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Time passes after the click so that any dialog or screen it opens is in place before the
        // caller looks at it.
        driver.pass(0.5);
    }

    private Class<?> page() {
        // Returns the first resumed fragment in the manager's list, or null when none is resumed;
        // it relies on only the shown page being resumed.
        for (Fragment fragment : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    /**
     * Visibility arguments are View constants such as View.VISIBLE or View.GONE.
     */
    private void assertHeader(String title, int addUrl, int search) {
        assertEquals(title, ((TextView) driver.current().findViewById(R.id.txtTiltle)).getText().toString());
        assertEquals(addUrl, driver.current().findViewById(R.id.ivAddUrl).getVisibility());
        assertEquals(search, driver.current().findViewById(R.id.ivSearch).getVisibility());
    }

    @Test
    public void tabsAndSwipesShowTheirPageTitleAndIconsDrawerFromLeftShowsVersion() throws IOException {
        home(null);
        ViewPager pager = driver.current().findViewById(R.id.viewpager);
        assertEquals(IptvFragment.class, page());
        assertHeader("IPTV Player", View.VISIBLE, View.GONE);
        driver.tap(R.id.rlVideoPlayer);
        assertEquals(FragmentAllVideo.class, page());
        assertHeader("Video Player", View.GONE, View.VISIBLE);
        driver.touch("Recent");
        assertEquals(RecentFragment.class, page());
        assertHeader("Recent", View.VISIBLE, View.GONE);
        // A leftward drag of 60% of the width, past half a page, moves from Recent (item 1) to the
        // next page, item 2, the Video Player.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        driver.frames(1);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(FragmentAllVideo.class, page());
        assertHeader("Video Player", View.GONE, View.VISIBLE);
        drawer(Gravity.LEFT);
        // The version is searched for among all texts on screen once the drawer is open.
        assertTrue(driver.texts().contains("1.0.2"));
        // Remote flags off: no language or rate entry.
        assertFalse(driver.texts().contains("Language"));
        assertFalse(driver.texts().contains("Rate us"));
    }

    @Test
    public void languageDoneRestartsHomeInArabicWithDrawerFromRight() throws IOException {
        // This remote flag makes the drawer show its Language entry, which the first test finds
        // missing.
        Activity first = home("\"aa_is_language\":\"true\"");
        drawer(Gravity.LEFT).tap(R.id.ll_Language);
        assertEquals(Activity_ChangeLanguage.class, driver.current().getClass());
        driver.tap(R.id.rlArebic).tap(R.id.ivDone);
        assertEquals(IptvMainActivty.class, driver.current().getClass());
        // Home is recreated after the language change rather than the first activity being reused.
        assertNotSame(first, driver.current());
        assertEquals("ar", new MyPrefrence(driver.app).getlanguageString());
        assertEquals("ar", driver.current().getResources().getConfiguration().locale.getLanguage());
        // In Arabic the layout runs right to left, so the same menu button now opens the drawer
        // from the right.
        drawer(Gravity.RIGHT);
    }

    @Test
    public void rateNeedsAStarThenStoresRatedAndRequestsReviewAndBackNoLongerPrompts() throws IOException {
        home("\"aa_is_rating\":\"true\"");
        drawer(Gravity.LEFT).tap(R.id.ll_Rateus);
        Dialog rate = ShadowDialog.getLatestDialog();
        // Rating with no star chosen shows a toast and keeps the dialog open.
        click(rate, R.id.rateapp);
        assertEquals("Please select a star rating first", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());
        click(rate, R.id.star4);
        click(rate, R.id.rateapp);
        assertFalse(rate.isShowing());
        assertTrue(MYAdsConstant.getrate(driver.app));
        boolean requested = false;
        // The review request is detected only through the review library's log output, since no
        // review screen appears under Robolectric.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) {
            requested |= item.msg.contains("requestInAppReview");
        }
        assertTrue("review flow requested from the review library", requested);
        // Once the app is rated, Back exits instead of prompting again.
        assertFalse(backPrompts());
    }

    @Test
    public void lowStarsOfferFeedbackWhoseSubmitStoresRated() throws IOException {
        home("\"aa_is_rating\":\"true\"");
        drawer(Gravity.LEFT).tap(R.id.ll_Rateus);
        Dialog rate = ShadowDialog.getLatestDialog();
        click(rate, R.id.star2);
        // Two stars hide the rate button, so feedback is the only path.
        assertEquals(View.GONE, rate.findViewById(R.id.rateapp).getVisibility());
        click(rate, R.id.feedback);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        // Opening feedback does not mark the app rated; only submit does.
        assertFalse(MYAdsConstant.getrate(driver.app));
        click(feedback, R.id.submit);
        assertFalse(feedback.isShowing());
        assertTrue(MYAdsConstant.getrate(driver.app));
    }

    /** Presses Back at home: true when the rate prompt opens, false when the app exits. */
    private boolean backPrompts() {
        Activity home = driver.current();
        driver.back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The prompt is recognised as the latest dialog, still showing and holding the rate
        // button.
        boolean prompt = dialog != null && dialog.isShowing() && dialog.findViewById(R.id.rateapp) != null;
        // Exiting finishes home and brings the launcher forward.
        assertEquals(!prompt, home.isFinishing());
        // A prompt keeps home as the current screen; an exit does not.
        assertEquals(prompt, driver.current() == home);
        return prompt;
    }

    @Test
    public void ratePromptOnFirstBackThenAfterCancelOnlyOnTheFourthBack() throws IOException {
        String config = "\"aa_is_rating\":\"true\"";
        home(config);
        // Trace: launch 1 prompts on its first Back; after Cancel its second Back exits, launches
        // 2 and 3 also exit, and launch 4 prompts, which is the fourth Back after Cancel.
        assertTrue(backPrompts());
        click(ShadowDialog.getLatestDialog(), R.id.cancle);
        assertFalse(backPrompts());
        for (int launch = 2; launch <= 3; launch++) {
            home(config);
            assertFalse(backPrompts());
        }
        home(config);
        assertTrue(backPrompts());
    }

    private void assertSharesAppWithItsName() {
        drawer(Gravity.LEFT).tap(R.id.ll_Share);
        // The chooser is the last intent the driver recorded as started.
        Intent chooser = driver.started.get(driver.started.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("IPTV Player", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "details?id=com.brivetor.iptvplayer.advanceiptvplayer"));
    }

    @Test
    public void shareFromHowToUseAndHomeGivesChooserWithTextAndAppNameSubject() throws IOException {
        // With the how-to-use flag, the start path ends on StartActivity instead of home, and its
        // drawer also offers Share.
        assertEquals(StartActivity.class, launch("\"Is_HowToUse\":\"true\"").getClass());
        assertSharesAppWithItsName();
        driver.tap(R.id.txtOk);
        assertEquals(IptvMainActivty.class, driver.current().getClass());
        assertSharesAppWithItsName();
    }

    @Test
    public void privacyLoadsTheRemoteAddressAndBackOpensHome() throws IOException {
        // Registered before launch so the remote privacy address resolves on the local server.
        server.files.put("/privacy", "<html><body>Privacy</body></html>");
        home("\"Privacy_Policy\":\"" + server.url("/privacy") + "\"");
        drawer(Gravity.LEFT).tap(R.id.ll_Privcy);
        assertEquals(ADS_PrivacyPolicy.class, driver.current().getClass());
        WebView web = driver.current().findViewById(R.id.webview);
        // The shadow records the last URL handed to the WebView, so no page has to render.
        assertEquals(server.url("/privacy"), shadowOf(web).getLastLoadedUrl());
        driver.back();
        assertEquals(IptvMainActivty.class, driver.current().getClass());
    }

    @Test
    public void updateOpensTheStorePageOfThePackage() throws IOException {
        home(null);
        drawer(Gravity.LEFT).tap(R.id.ll_Update);
        Intent update = driver.started.get(driver.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("market://details?id=com.brivetor.iptvplayer.advanceiptvplayer", update.getDataString());
        // After this call, starting an intent that no activity resolves fails under Robolectric;
        // the second tap checks that the app stays on home when the store page cannot open.
        shadowOf(driver.app).checkActivities(true); // no app store on this phone
        drawer(Gravity.LEFT).tap(R.id.ll_Update);
        assertEquals(IptvMainActivty.class, driver.current().getClass());
    }

    @Test
    public void exitSheetButtonStopsServiceAndGoesToLauncher() throws IOException {
        // With ads on, exit ads on and an exit native id, Back shows an exit sheet instead of
        // finishing home.
        Activity home = home("\"Ads_Status\":\"on\",\"Is_Exitads\":\"true\",\"ads1_exit_native\":\"exit-native\"");
        driver.back();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertFalse(home.isFinishing());
        click(sheet, R.id.rlExit);
        assertTrue(home.isFinishing());
        // The shadow's next stopped service must be MyService, so the exit button stops it.
        assertEquals(MyService.class.getName(),
                shadowOf(driver.app).getNextStoppedService().getComponent().getClassName());
        assertTrue(driver.started.get(driver.started.size() - 1).hasCategory(Intent.CATEGORY_HOME));
        // With home finished and the launcher started, the driver has no app activity left to
        // report.
        assertNull(driver.current());
    }

    @Test
    public void offlineHomeShowsNoInternetDialogWhoseButtonsCloseTheApp() throws IOException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network is set as active before any launch, and it stays that way
        // for both runs of the loop.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        // Each button gets its own fresh launch, because either one finishes home.
        for (int button : new int[] {R.id.txtok, R.id.txt_cancel}) {
            Activity home = home(null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertTrue(home.isFinishing());
        }
    }
}
