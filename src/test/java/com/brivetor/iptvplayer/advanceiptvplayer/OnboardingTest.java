/*
 * Drives the app from its splash screen through the permission, language, guide and how-to-use
 * screens, checking which screen each step reaches and what gets stored. Each test gets a fresh
 * LocalServer, and catalogue.url points at its /README.md. Tests fill that path with HTML tables
 * to act as the catalogue. Remote values are passed to the driver as JSON strings. After each test
 * the property is cleared and the server closed.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.Guide.All_Guides;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.Constantt.MYAdsConstant;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.InterstitialUtils;
import com.brivetor.iptvplayer.advanceiptvplayer.MyAds.services.MyService;
import com.brivetor.iptvplayer.advanceiptvplayer.statrt.StartActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.util.SharedPrefManager;
import com.denzcoskun.imageslider.ImageSlider;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private LocalServer server;

    @Before
    public void serveCatalogue() throws Exception {
        server = new LocalServer();
        // Until a test puts "/README.md" into server.files, this address answers 404.
        System.setProperty("catalogue.url", server.url("/README.md"));
    }

    @After
    public void stop() {
        // Clearing the property keeps a later test from being sent to this test's closed port.
        System.clearProperty("catalogue.url");
        server.close();
    }

    /**
     * Takes name and link pairs, one table row per pair, with a Channels cell fixed at 1. For
     * example, table("A", "u") adds <tr><td>A</td><td>1</td><td><code>u</code></td></tr>. An odd
     * count throws at rows[i + 1].
     */
    private static String table(String... rows) {
        StringBuilder html = new StringBuilder("<table><tr><th>Name</th><th>Channels</th><th>Playlist</th></tr>");
        for (int i = 0; i < rows.length; i += 2) {
            html.append("<tr><td>").append(rows[i]).append("</td><td>1</td><td><code>")
                    .append(rows[i + 1]).append("</code></td></tr>");
        }
        return html.append("</table>").toString();
    }

    /** Starts the app and lets time pass until the splash has opened the next screen. */
    private static AppDriver launch(AppDriver driver) {
        return settle(driver.start());
    }

    /**
     * Waits in 0.1 s steps while the splash is on screen, for at most 100 steps (10 s), then lets
     * one more second pass so the next screen can settle.
     */
    private static AppDriver settle(AppDriver driver) {
        for (int i = 0; i < 100 && driver.current() instanceof ActivitySplash; i++) {
            driver.pass(0.1);
        }
        return driver.pass(1);
    }

    @Test
    public void firstLaunchWithoutRemoteValuesOpensPermission() {
        // Does not use launch, so the state can be checked at 2 s while the splash is still
        // showing.
        AppDriver driver = new AppDriver().start().pass(2);
        assertEquals(ActivitySplash.class, driver.current().getClass());
        assertEquals(MyService.class.getName(),
                shadowOf(driver.app).getNextStartedService().getComponent().getClassName());
        settle(driver).pass(6);
        assertEquals(Activity_permission.class, driver.current().getClass());
        assertEquals(1, driver.started.stream()
                .filter(i -> i.getComponent().getClassName().equals(Activity_permission.class.getName())).count());
        // Even a first launch with no remote values leaves one playlist named "Default" in the
        // history store.
        assertEquals("Default", new DatabaseHistoryStore(driver.app).getAllPlaylist().get(0).getPlaylistname());
        assertEquals("", MYAdsConstant.getIs_language(driver.app));
    }

    /** With remote values the splash moves on only once the scrape has saved the catalogue. */
    @Test
    public void catalogueIsScrapedWhileNoneIsCached() throws Exception {
        // The server still answers 404 here, so this launch saves an empty catalogue "[]".
        AppDriver driver = launch(new AppDriver().remoteConfig("{\"AdsSecond\":\"10\"}"));
        assertEquals(Activity_permission.class, driver.current().getClass());
        assertEquals("[]", new SharedPrefManager(driver.app).getSpPlaylist());

        // Two h2 sections give a JSON array of two arrays in page order, with rows kept in table
        // order. So catalogue[0][1] is News with its link, and catalogue[1][0] is English.
        server.files.put("/README.md", "<h2>Category</h2>" + table("Animation", "https://x.test/a.m3u",
                "News", "https://x.test/n.m3u") + "<h2>Language</h2>" + table("English", "https://x.test/e.m3u"));
        launch(driver);
        JSONArray catalogue = new JSONArray(new SharedPrefManager(driver.app).getSpPlaylist());
        assertEquals(2, catalogue.length());
        assertEquals(2, catalogue.getJSONArray(0).length());
        assertEquals("News", catalogue.getJSONArray(0).getJSONObject(1).getString("title"));
        assertEquals("https://x.test/n.m3u", catalogue.getJSONArray(0).getJSONObject(1).getString("link"));
        assertEquals("English", catalogue.getJSONArray(1).getJSONObject(0).getString("title"));

        // Once a catalogue is saved, a changed page is not read again: the two sections stay. The
        // history store still holds one playlist, so relaunching does not add a second "Default".
        server.files.put("/README.md", table("Other", "https://x.test/o.m3u"));
        launch(driver);
        assertEquals(Activity_permission.class, driver.current().getClass());
        assertEquals(2, new JSONArray(new SharedPrefManager(driver.app).getSpPlaylist()).length());
        assertEquals(1, new DatabaseHistoryStore(driver.app).getAllPlaylist().size());
    }

    @Test
    public void deniedPermissionStaysThenGrantedOpensGuide() {
        AppDriver driver = launch(new AppDriver());
        // With permissions refused, Done leaves the user on this screen and the app's user data is
        // not cleared.
        driver.allowPermissions = false;
        driver.tap(R.id.rlDone);
        assertEquals(Activity_permission.class, driver.current().getClass());
        assertFalse(shadowOf(driver.app.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
        driver.allowPermissions = true;
        driver.tap(R.id.rlDone);
        assertEquals(All_Guides.class, driver.current().getClass());
        assertEquals(1, driver.started.stream()
                .filter(i -> new ComponentName(driver.app, All_Guides.class).equals(i.getComponent())).count());
    }

    @Test
    public void languageOtherThanEnglishIsNotAskedAgain() throws Exception {
        // aa_is_language set to "true" puts the language screen between permission and guide.
        AppDriver driver = new AppDriver().remoteConfig("{\"aa_is_language\":\"true\",\"AdsSecond\":\"10\"}");
        launch(driver).tap(R.id.rlDone);
        assertEquals("true", MYAdsConstant.getIs_language(driver.app));
        assertEquals(OneTimeLanguageSelectionActivity.class, driver.current().getClass());
        // The done mark stays invisible until a language is picked.
        assertEquals(View.INVISIBLE, driver.current().findViewById(R.id.ivDone).getVisibility());
        driver.tap(R.id.rlGerman);
        assertEquals(View.VISIBLE, driver.current().findViewById(R.id.ivGerman).getVisibility());
        assertEquals(View.VISIBLE, driver.current().findViewById(R.id.ivDone).getVisibility());
        driver.tap(R.id.ivDone);
        assertEquals(All_Guides.class, driver.current().getClass());
        // German is stored as the code "de".
        assertEquals("de", new MyPrefrence(driver.app).getlanguageString());

        // A relaunch goes straight from the splash to the guide, skipping both permission and
        // language.
        launch(driver);
        assertEquals(All_Guides.class, driver.current().getClass());
    }

    @Test
    public void guideByNextStoresFlagAndOpensHowToUse() throws Exception {
        AppDriver driver = launch(new AppDriver().remoteConfig("{\"Is_HowToUse\":\"true\",\"AdsSecond\":\"10\"}"))
                .tap(R.id.rlDone);
        ViewPager pager = driver.current().findViewById(R.id.view_pager);
        // The guide has three pages. Two Next taps reach index 2, and the guide flag is only
        // stored by the third tap, which leaves for StartActivity.
        assertEquals(3, pager.getAdapter().getCount());
        driver.tap(R.id.rlNextt).tap(R.id.rlNextt);
        assertEquals(2, pager.getCurrentItem());
        assertFalse(MYAdsConstant.getguide(driver.app));
        driver.tap(R.id.rlNextt);
        assertEquals(StartActivity.class, driver.current().getClass());
        assertTrue(MYAdsConstant.getguide(driver.app));
    }

    /** Waiting on the last page for an ad that never comes: leaving ends the wait. */
    @Test
    public void guideWaitingForItsAdStopsWhenClosed() throws Exception {
        AppDriver driver = launch(new AppDriver().remoteConfig("{\"Ads_Status\":\"on\",\"Ads_Guide_inter\":\"guide\",\"AdsSecond\":\"10\"}"))
                .tap(R.id.rlDone);
        // A static field, so a value left by an earlier test in the same JVM would change this
        // path.
        InterstitialUtils.isLoadFinished = false; // as in a fresh process: no ad asked for yet
        // The third Next on the last page waits for the guide ad, so the guide stays on screen.
        driver.tap(R.id.rlNextt).tap(R.id.rlNextt).tap(R.id.rlNextt);
        assertEquals(All_Guides.class, driver.current().getClass());
        driver.back().pass(2);
        // Checks by class name that no thread of a class nested in All_Guides is still alive 2 s
        // after going back.
        assertFalse(Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getClass().getName().startsWith(All_Guides.class.getName())));
    }

    @Test
    public void howToUseFromRemoteValuesShowsSlidesSearchAndOpensHome() throws Exception {
        AppDriver driver = new AppDriver()
                .remoteConfig("{\"Is_HowToUse\":\"true\",\"aa_is_rating\":\"true\",\"AdsSecond\":\"7\"}");
        launch(driver).tap(R.id.rlDone).tap(R.id.skip);
        // AdsSecond "7" ends up as the int in ActivitySplash.Second.
        assertEquals(7, ActivitySplash.Second);
        assertEquals(StartActivity.class, driver.current().getClass());
        // aa_is_rating shows the rate-us row. The language row is gone because aa_is_language was
        // not set.
        assertEquals(View.VISIBLE, driver.current().findViewById(R.id.ll_Rateus).getVisibility());
        assertEquals(View.GONE, driver.current().findViewById(R.id.ll_Language).getVisibility());

        driver.tap(R.id.rlGude1);
        Dialog slides = ShadowDialog.getLatestDialog();
        ImageSlider slider = slides.findViewById(R.id.image_slider);
        ImageView slide = (ImageView) slider.getChildAt(0);
        // The first slide is drawn from drawable s1, and tapping it closes the dialog.
        assertEquals(R.drawable.s1, shadowOf(slide.getDrawable()).getCreatedFromResId());
        slide.performClick();
        assertFalse(slides.isShowing());

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
        // nothing resolves. The update tap must survive that and stay on this screen.
        shadowOf(driver.app).checkActivities(true); // no app store on this phone
        driver.tap(R.id.ll_Update);
        assertEquals(StartActivity.class, driver.current().getClass());
        shadowOf(driver.app).checkActivities(false);

        driver.tap(R.id.rlSearch);
        // The txtBS button in the search dialog starts a browser VIEW intent. The 0.5 s pass lets
        // it be recorded as the last started intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtBS).performClick();
        driver.pass(0.5);
        Intent browser = driver.started.get(driver.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://www.google.com/search?q=iptv+playlist"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ivAddUrl).performClick();

        // txtOk on the how-to-use screen leads to the playlist home.
        driver.tap(R.id.txtOk);
        assertEquals(IptvMainActivty.class, driver.current().getClass());
    }
}
