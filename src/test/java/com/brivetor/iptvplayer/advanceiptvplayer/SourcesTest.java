/*
 * Exercises playlist sources on the home screen: adding them by URL or file, opening them in the
 * player or a channel list, searching channels, the catalogue, favourites, "my playlist" folders,
 * deletion and the test-URL screen. Before each test a LocalServer serves /list.m3u with three
 * channels and catalogue.url points at its /README.md. After each test both are undone. The
 * private helpers wrap the AppDriver: add fills and confirms an add dialog, tapIn finds a row by
 * its text, menu picks a popup item and playing reads the player's address.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.iptvplayer.advanceiptvplayer.adapter.ChannelsAdapter;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.ActivityTEstUrl;
import com.brivetor.iptvplayer.advanceiptvplayer.favouritr.FavouriteActivity;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.ActivtityPlaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.recent.RecentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SourcesTest {
    LocalServer server;
    AppDriver driver;

    @Before
    public void serve() throws Exception {
        server = new LocalServer();
        // The first entry has a tvg-logo on this server and a group-title. The second has no
        // attributes. The third has a comma in its title, which must survive whole as "Weather,
        // Local". All streams point at port 9 on the loopback, where nothing answers.
        server.files.put("/list.m3u", "#EXTM3U\n#EXTINF:-1 tvg-logo=\"" + server.url("/news.png")
                + "\" group-title=\"News\",News One\nhttp://127.0.0.1:9/news.m3u8\n#EXTINF:-1,Sports Two\nhttp://127.0.0.1:9/sports.m3u8\n"
                + "#EXTINF:-1,Weather, Local\nhttps://127.0.0.1:9/weather.m3u8\n");
        System.setProperty("catalogue.url", server.url("/README.md"));
    }

    @After
    public void stop() {
        server.close();
        System.clearProperty("catalogue.url");
    }

    /**
     * A null remoteConfig means no remote values. Done on the permission screen and skip on the
     * guide lead to the home screen, which is asserted.
     */
    private void home(String remoteConfig) throws Exception {
        driver = new AppDriver();
        if (remoteConfig != null) {
            driver.remoteConfig(remoteConfig);
        }
        driver.start().pass(4).tap(R.id.rlDone).tap(R.id.skip);
        assertEquals(IptvMainActivty.class, driver.current().getClass());
    }

    /** Fills the add dialog that the given view opens and taps OK. */
    private void add(int opener, String name, String url) {
        driver.tap(opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edPlalistName)).setText(name);
        ((EditText) dialog.findViewById(R.id.edUrl)).setText(url);
        // click lets 0.5 s pass, so work the OK button posts has run before the caller checks
        // toasts or lists.
        click(dialog.findViewById(R.id.txtOK));
    }

    private void click(View view) {
        view.performClick();
        driver.pass(0.5);
    }

    private RecyclerView list(int id) {
        return driver.current().findViewById(id);
    }

    /**
     * Only the latest toast is read, so each check must follow the action that shows it.
     */
    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void assertScreen(Class<? extends Activity> type) {
        assertEquals(type, driver.current().getClass());
    }

    private void openWorldChannels() throws Exception {
        home(null);
        add(R.id.LLAddM38, "World", server.url("/list.m3u"));
        // Five seconds lets the list download and parse before the channel screen is checked.
        driver.tap(R.id.LLone).pass(5);
        assertScreen(ChannelsActivity.class);
    }

    /** Taps the view with this id in the row of the list that shows this text. */
    private void tapIn(int listId, String text, int id) {
        RecyclerView rows = list(listId);
        // Searches only the row views the RecyclerView has laid out and taps in the first one
        // whose texts contain the given text.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (driver.texts(rows.getChildAt(i)).contains(text)) {
                click(rows.getChildAt(i).findViewById(id));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the item with this id in the popup menu on screen. */
    private void menu(int itemId) {
        ListView list = (ListView) shadowOf(driver.app).getLatestPopupWindow().getContentView();
        // Every item with a matching id is clicked, not just the first, before time is let pass.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                list.performItemClick(null, i, 0);
            }
        }
        driver.pass(0.5);
    }

    private String playing() {
        assertScreen(PlayerActivity.class);
        // Reads the URI handed to the VideoView from Robolectric's shadow, since nothing really
        // plays.
        return shadowOf((VideoView) driver.current().findViewById(R.id.videoView)).getVideoURIString();
    }

    @Test
    public void addByUrlChecksFieldsAndNames() throws Exception {
        home(null);
        // Empty fields give this toast, with its two spaces.
        add(R.id.LLAddM38, "", "");
        assertEquals("Please Enter  url", toast());
        // A .mp4 address is refused as not valid.
        add(R.id.LLAddM3u8, "Live", "http://127.0.0.1:9/live.mp4");
        assertEquals("Please Enter valid url", toast());
        add(R.id.ivAddUrl1, "Live", "http://127.0.0.1:9/live.m3u8");
        assertTrue(driver.texts().contains("Live"));
        // A second source with an existing name is refused even with a different URL, so the list
        // keeps one row.
        add(R.id.LLAddM3u8, "Live", server.url("/list.m3u"));
        assertEquals("Live  already exist", toast());
        assertEquals(1, list(R.id.rvChanlList).getAdapter().getItemCount());
    }

    @Test
    public void fileSourceStoresThePickedUri() throws Exception {
        // Is_Folder set to "true" shows the open-folder option.
        home("{\"Is_Folder\":\"true\"}");
        driver.tap(R.id.LLOpenFolder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK before a file is picked shows a toast and keeps the dialog.
        click(dialog.findViewById(R.id.txtOK));
        assertEquals("Please Select File ", toast());
        // Tapping the URL field starts the document picker.
        click(dialog.findViewById(R.id.edUrl));
        Intent picker = driver.started.get(driver.started.size() - 1);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // answer returns the picker's result as if the user had chosen this content URI.
        driver.answer(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/mine.m3u")));
        assertEquals("content://files/mine.m3u", ((TextView) dialog.findViewById(R.id.edUrl)).getText().toString());
        // the pick stays readable after a restart
        assertEquals(Uri.parse("content://files/mine.m3u"), driver.app.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        ((EditText) dialog.findViewById(R.id.edPlalistName)).setText("Mine");
        click(dialog.findViewById(R.id.txtOK));
        assertTrue(driver.texts().contains("Mine"));
        // an .m3u file is a list source: no favourite box
        assertFalse(driver.current().findViewById(R.id.check_box).isShown());
        // the phone turns while the picker is open; the pick then comes back to the new screen
        driver.tap(R.id.LLOpenFolder);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.edUrl));
        picker = driver.started.get(driver.started.size() - 1);
        // The result arrives after the activity is recreated. The test only requires that the home
        // screen is still shown.
        driver.recreate().answer(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/other.m3u")));
        assertEquals(IptvMainActivty.class, driver.current().getClass());
    }

    @Test
    public void streamSourcePlaysInPlayer() throws Exception {
        home(null);
        add(R.id.LLAddM3u8, "Live", "http://127.0.0.1:9/live.m3u8");
        // A single stream source opens the player directly rather than a channel list.
        driver.tap(R.id.LLone);
        assertEquals("http://127.0.0.1:9/live.m3u8", playing());
        assertTrue(driver.texts().contains("Live"));
    }

    @Test
    public void m3uSourceListsItsChannelsAndPlaysOne() throws Exception {
        openWorldChannels();
        assertTrue(driver.texts().containsAll(Arrays.asList("World", "News One", "Sports Two", "Weather, Local")));
        ChannelsAdapter adapter = (ChannelsAdapter) list(R.id.rv).getAdapter();
        // The logo comes from tvg-logo. An entry without one gets an empty string, not null.
        assertEquals(server.url("/news.png"), adapter.getData().get(0).getLogo());
        assertEquals("", adapter.getData().get(1).getLogo());
        // tap hits the first llChanal found, which is News One.
        driver.tap(R.id.llChanal);
        assertEquals("http://127.0.0.1:9/news.m3u8", playing());
        assertTrue(driver.texts().contains("News One"));
    }

    @Test
    public void failedDownloadAfterAGoodOneOpensNothing() throws Exception {
        home(null);
        add(R.id.LLAddM38, "World", server.url("/list.m3u"));
        // "Gone" is not in server.files, so its download gets a 404.
        add(R.id.LLAddM38, "Gone", server.url("/gone.m3u"));
        tapIn(R.id.rvChanlList, "World", R.id.LLone);
        driver.pass(5).back();
        tapIn(R.id.rvChanlList, "Gone", R.id.LLone);
        // After the failed download the app must stay on home rather than reopen the channels
        // loaded for World.
        driver.pass(5);
        assertScreen(IptvMainActivty.class);
    }

    @Test
    public void searchNarrowsChannelsByName() throws Exception {
        openWorldChannels();
        driver.tap(R.id.ivSearch);
        assertScreen(ActivitySearchChannel.class);
        ((SearchView) driver.current().findViewById(R.id.edSearchView)).setQuery("SPORT", false);
        driver.pass(0.5);
        assertTrue(driver.texts().contains("Sports Two"));
        assertFalse(driver.texts().contains("News One"));
        driver.tap(R.id.llChanal);
        assertEquals("http://127.0.0.1:9/sports.m3u8", playing());
    }

    @Test
    public void catalogueEntryOpensItsChannels() throws Exception {
        // Section titles here sit in the first th of each table, not in h2. The News row links to
        // the served list.m3u.
        server.files.put("/README.md", "<table><tr><th>Category</th><th>Channels</th><th>Playlist</th></tr>"
                + "<tr><td>News</td><td>2</td><td><code>" + server.url("/list.m3u") + "</code></td></tr></table>"
                + "<table><tr><th>Language</th></tr><tr><td>English</td><td>0</td><td><code>x</code></td></tr></table>");
        home(null);
        // This address opens the catalogue screen, whose rows come from the README served above.
        add(R.id.LLAddM38, "Index", "https://iptv-org.github.io/iptv/index.m3u");
        driver.tap(R.id.LLone);
        assertScreen(PlaylistActivity.class);
        assertTrue(driver.texts().containsAll(Arrays.asList("News", "English")));
        // The first row, News, downloads its linked list and opens its channels.
        click(list(R.id.rv).getChildAt(0));
        driver.pass(5);
        assertScreen(ChannelsActivity.class);
        assertTrue(driver.texts().containsAll(Arrays.asList("News", "News One", "Sports Two")));
    }

    @Test
    public void favouriteBoxesAddAndRemove() throws Exception {
        openWorldChannels();
        // Ticks the favourite box of the first channel, News One, then returns home.
        driver.tap(R.id.check_box).back();
        add(R.id.LLAddM3u8, "Live", "http://127.0.0.1:9/live.m3u8");
        tapIn(R.id.rvChanlList, "Live", R.id.check_box);
        driver.tap(R.id.ivAddUrl);
        assertScreen(FavouriteActivity.class);
        assertTrue(driver.texts().containsAll(Arrays.asList("Live", "News One")));
        driver.back();
        // Ticking Live's box a second time takes it out of favourites, while News One stays.
        tapIn(R.id.rvChanlList, "Live", R.id.check_box);
        driver.tap(R.id.ivAddUrl);
        assertFalse(driver.texts().contains("Live"));
        assertTrue(driver.texts().contains("News One"));
    }

    @Test
    public void addSourceToMyPlaylist() throws Exception {
        home(null);
        add(R.id.LLAddM3u8, "Live", "http://127.0.0.1:9/live.m3u8");
        driver.tap(R.id.btnmore);
        menu(R.id.addtoplaylist);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet lists the existing "Default" folder with 0 videos.
        assertTrue(driver.texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("Default", "0 videos")));
        click(sheet.findViewById(R.id.ivAdd));
        Dialog create = ShadowDialog.getLatestDialog();
        // An empty name gives this toast and leaves both the create dialog and the sheet open.
        click(create.findViewById(R.id.txtCreate));
        assertEquals("Please enter folder name", toast());
        assertTrue(create.isShowing() && sheet.isShowing());
        ((EditText) create.findViewById(R.id.txtFoldername)).setText("Default");
        click(create.findViewById(R.id.txtCreate));
        assertEquals("Default  added successfully", toast());

        driver.tap(R.id.btnmore);
        menu(R.id.addtoplaylist);
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(driver.texts(sheet.getWindow().getDecorView()).contains("1 videos"));
        // Choosing that folder again for the same source is refused with this toast.
        click(((RecyclerView) sheet.findViewById(R.id.rvplaylist)).getChildAt(0));
        assertEquals("Default  already exist", toast());
    }

    @Test
    public void deleteSourceAfterConfirm() throws Exception {
        home(null);
        add(R.id.LLAddM3u8, "Live", "http://127.0.0.1:9/live.m3u8");
        add(R.id.LLAddM3u8, "Other", "http://127.0.0.1:9/other.m3u8");
        tapIn(R.id.rvChanlList, "Live", R.id.btnmore);
        menu(R.id.delete);
        // Cancel keeps the source, and OK in the same confirm dialog deletes it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel));
        assertTrue(driver.texts().contains("Live"));
        tapIn(R.id.rvChanlList, "Live", R.id.btnmore);
        menu(R.id.delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txtok));
        assertFalse(driver.texts().contains("Live"));
        assertEquals(1, list(R.id.rvChanlList).getAdapter().getItemCount());
        // the row that moved up: its box and its tap act on it
        tapIn(R.id.rvChanlList, "Other", R.id.check_box);
        // Ticking twice toggles the box back. Both taps and the play that follows must act on
        // "Other", not on the deleted row.
        tapIn(R.id.rvChanlList, "Other", R.id.check_box);
        tapIn(R.id.rvChanlList, "Other", R.id.LLone);
        assertEquals("http://127.0.0.1:9/other.m3u8", playing());
    }

    @Test
    public void testScreenSeedsOnceAddsAndLinks() throws Exception {
        home(null);
        driver.tap(R.id.ivAddTEST);
        assertScreen(ActivityTEstUrl.class);
        // The test screen starts with one seeded "Defaulturl" item.
        assertTrue(driver.texts().contains("Defaulturl"));
        add(R.id.ivadd, "Live", "http://127.0.0.1:9/live.m3u8");
        assertEquals(2, list(R.id.rvplaylisss).getAdapter().getItemCount());
        int toasts = ShadowToast.shownToastCount();
        // Reopening must not seed again: still two items, and no new toast.
        driver.back().tap(R.id.ivAddTEST);
        assertEquals(2, list(R.id.rvplaylisss).getAdapter().getItemCount());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // buttons and screens are parallel arrays. Each opened screen is finished and time let
        // pass so the test screen is back on top before the next tap.
        int[] buttons = {R.id.ivApp, R.id.ivRecent, R.id.ivPlaylst, R.id.ivfav};
        Class<?>[] screens = {IptvMainActivty.class, RecentActivity.class, ActivtityPlaylist.class, FavouriteActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            driver.tap(buttons[i]);
            assertEquals(screens[i], driver.current().getClass());
            driver.current().finish();
            driver.pass(0.5);
        }
    }
}
