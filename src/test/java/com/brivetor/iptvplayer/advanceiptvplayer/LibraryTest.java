/*
 * Robolectric tests cover the local video library: the Videos tab, search, the local player,
 * Recent, Favourites and the user's playlists, checking what the lists show, the intents started
 * and the rows in DatabaseHistoryStore. Media answers the media store authority from the static
 * videos list, and video() both writes a file and registers the same metadata with the retriever
 * shadow, so the list and the details dialog agree. setUp and tearDown clear the store's singleton
 * through newProcess, so each test begins as a fresh process, while repeated home() calls within
 * one test keep stored state the way relaunches would. The static helpers row, click, dialog and
 * menu find and press views on the current screen and then let time pass.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import static android.media.MediaMetadataRetriever.METADATA_KEY_DURATION;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;
import com.brivetor.iptvplayer.advanceiptvplayer.adapter.ChannelsAdapter;
import com.brivetor.iptvplayer.advanceiptvplayer.chanallist.mode.Favourite;
import com.brivetor.iptvplayer.advanceiptvplayer.playlist.ActivityAllPlaylist;
import com.brivetor.iptvplayer.advanceiptvplayer.recent.RecentModel;
import com.brivetor.iptvplayer.advanceiptvplayer.search.ActivitySearchVideos;
import com.brivetor.iptvplayer.advanceiptvplayer.videoPlayer.ActivityVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Videos tab, search, local player, Recent, Favourites and my playlists. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Static because Robolectric creates Media itself, and the provider reads its paths from here;
     * it outlives each test, so setUp clears it.
     */
    static final List<String> videos = new ArrayList<>();
    /**
     * Paths of the three files setUp writes, in the order cat, dog, catfish, which is also the
     * order Next and Previous follow.
     */
    String cat, dog, catfish;

    /** The device's media store: one row per video file that still exists. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            // Projection, selection and sort order are ignored, and these columns are always
            // returned.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_display_name",
                    "bucket_display_name", "date_added", "duration", "width", "height", "_size"});
            for (String path : videos) {
                // A deleted file drops out on the next query, which is how a delete in the app
                // disappears from the list.
                if (new File(path).exists()) {
                    // _id is the path's index in videos; a duration of 125000 ms shows as 02:05
                    // (125 s), and a size of 1048576 bytes shows as 1.00 MB (1024 x 1024).
                    cursor.addRow(new Object[]{videos.indexOf(path), path, new File(path).getName(),
                            "Movies", 1700000000L, 125000, 1280, 720, 1048576});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        System.setProperty("catalogue.url", server.url("/README.md"));
        // Cleared before the test in case an earlier test left the singleton set.
        newProcess();
        videos.clear();
        cat = video("cat.mp4");
        dog = video("dog.mp4");
        catfish = video("catfish.mp4");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("catalogue.url");
        server.close();
        // Cleared again so a following test class does not reuse this test's store.
        newProcess();
    }

    /** Each test is a new process: the app's history store singleton does not carry over. */
    static void newProcess() throws Exception {
        // The name must match the store's private static field, or getDeclaredField throws
        // NoSuchFieldException and the whole setup fails.
        Field instance = DatabaseHistoryStore.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    String video(String name) throws Exception {
        // Files go under Movies/ in external storage, the same folder that the Media rows give as
        // their bucket.
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Sixteen bytes are only there so the file exists; the duration and size the app shows
            // come from the retriever metadata and the Media row, not from the file.
            out.write(new byte[16]);
        }
        // The same values as the Media row, so the player and the details dialog read 125000 ms
        // and 1280 x 720 for every file.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), METADATA_KEY_DURATION, "125000");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), METADATA_KEY_VIDEO_HEIGHT, "720");
        // Adding the path here makes the file a Media row, but only once mediaStore() has
        // registered the provider.
        videos.add(file.getPath());
        return file.getPath();
    }

    static void mediaStore() {
        // Without this call the media store authority has no provider, which the placeholder test
        // relies on.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    static AppDriver home() {
        AppDriver driver = new AppDriver().start().pass(4);
        if (driver.current() instanceof Activity_permission) {
            // A first run shows the permission screen and then the guide.
            driver.tap(R.id.rlDone).tap(R.id.skip);
        }
        assertEquals(IptvMainActivty.class, driver.current().getClass());
        return driver;
    }

    /** The row of the list with this id that shows the text. */
    static View row(AppDriver driver, int listId, String text) {
        // The text must be on screen inside that list; the climb stops at the view whose parent is
        // the RecyclerView, which is the item view.
        View view = AppDriver.find(driver.current().findViewById(listId), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void click(AppDriver driver, View view) {
        view.performClick();
        // Time passes so that a popup, dialog or new screen opened by the click is in place before
        // the next lookup.
        driver.pass(0.5);
    }

    /** Types the text into a field of the dialog showing, then taps its button. */
    static void dialog(AppDriver driver, int field, String text, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A field of 0 means none, for confirm dialogs that only need their button pressed.
        if (field != 0) {
            ((EditText) dialog.findViewById(field)).setText(text);
        }
        click(driver, dialog.findViewById(button));
    }

    /** Picks an item of the popup menu showing. */
    static void menu(AppDriver driver, int itemId) {
        // The menu's items sit in a ListView somewhere inside the popup's content view.
        PopupWindow window = shadowOf(driver.app).getLatestPopupWindow();
        ListView list = (ListView) listIn(window.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == itemId) {
                // Every item with a matching id is clicked; the loop does not stop at the first
                // match.
                list.performItemClick(null, i, 0);
            }
        }
        driver.pass(0.5);
    }

    static View listIn(View view) {
        if (view instanceof ListView) {
            return view;
        }
        // Depth-first search: children are searched in order and the first ListView found wins,
        // while a view that is not a group yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static VideoView player(AppDriver driver) {
        assertEquals(ActivityVideoPlayer.class, driver.current().getClass());
        return driver.current().findViewById(R.id.videoView);
    }

    static Intent last(AppDriver driver) {
        return driver.started.get(driver.started.size() - 1);
    }

    static int progress(AppDriver driver, String title) {
        // Reads the saved playback position that the row's progress bar shows in the Videos tab
        // list.
        return ((ProgressBar) row(driver, R.id.rec_AllVideo, title).findViewById(R.id.progress)).getProgress();
    }

    @Test
    public void videosTabPlaysTheTappedVideoMovesThroughTheListAndShowsSavedProgress() {
        mediaStore();
        AppDriver driver = home().tap(R.id.rlVideoPlayer);
        List<String> texts = driver.texts();
        // 02:05 and 1.00 MB come from the Media row's 125000 ms duration and its 1048576-byte
        // size.
        assertTrue(texts.toString(), texts.contains("dog.mp4") && texts.contains("02:05") && texts.contains("1.00 MB"));
        click(driver, row(driver, R.id.rec_AllVideo, "dog.mp4").findViewById(R.id.mainrelative));
        VideoView view = player(driver);
        assertEquals(dog, shadowOf(view).getVideoPath());
        // Following the list order, dog goes to catfish, and then two steps back reach cat.
        driver.tap(R.id.txtNext);
        assertEquals(catfish, shadowOf(view).getVideoPath());
        driver.tap(R.id.txtPrevious).tap(R.id.txtPrevious);
        assertEquals(cat, shadowOf(view).getVideoPath());
        view.seekTo(42000);
        // Leaving the player after the seek is what stores the position.
        driver.back();

        // A new driver in the same test keeps the store singleton, like a relaunch within one
        // process.
        driver = home().tap(R.id.rlVideoPlayer);
        assertEquals(42000, progress(driver, "cat.mp4"));
        click(driver, row(driver, R.id.rec_AllVideo, "cat.mp4").findViewById(R.id.mainrelative));
        player(driver).seekTo(60000);
        driver.back();
        // a later launch in the same process shows the newer position
        driver = home().tap(R.id.rlVideoPlayer);
        assertEquals(60000, progress(driver, "cat.mp4"));
    }

    @Test
    public void videosTabMenuAddsToPlaylistSharesShowsDetailsAndDeletes() {
        mediaStore();
        AppDriver driver = home().tap(R.id.rlVideoPlayer);
        click(driver, row(driver, R.id.rec_AllVideo, "cat.mp4").findViewById(R.id.btnaction));
        menu(driver, R.id.addtoplaylist);
        // ivAdd in the playlist dialog opens the name dialog, and creating Mine adds the chosen
        // video to it.
        click(driver, ShadowDialog.getLatestDialog().findViewById(R.id.ivAdd));
        dialog(driver, R.id.txtFoldername, "Mine", R.id.txtCreate);
        assertEquals(cat, new DatabaseHistoryStore(driver.app).SelectAllVideo("Mine").get(0).getPlaylist_url());

        click(driver, row(driver, R.id.rec_AllVideo, "cat.mp4").findViewById(R.id.btnaction));
        menu(driver, R.id.share_item);
        Intent share = last(driver).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a content URI built from the app's file provider authority, with
        // the file's path under the external root.
        assertEquals("content://com.brivetor.iptvplayer.advanceiptvplayer.provider/external/Movies/cat.mp4",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        click(driver, row(driver, R.id.rec_AllVideo, "cat.mp4").findViewById(R.id.btnaction));
        menu(driver, R.id.details_item);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("1280 x 720", ((TextView) details.findViewById(R.id.txtresolution)).getText().toString());
        assertEquals(cat, ((TextView) details.findViewById(R.id.txtpath)).getText().toString());
        click(driver, details.findViewById(R.id.txt_ok));
        // a file that can no longer be read
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(dog), new IllegalArgumentException());
        click(driver, row(driver, R.id.rec_AllVideo, "dog.mp4").findViewById(R.id.btnaction));
        menu(driver, R.id.details_item);
        assertEquals("0 x 0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtresolution)).getText().toString());
        click(driver, ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));

        click(driver, row(driver, R.id.rec_AllVideo, "cat.mp4").findViewById(R.id.btnaction));
        menu(driver, R.id.delete);
        // Confirms the delete: the file leaves the disk, and Media drops it on the next query.
        dialog(driver, 0, null, R.id.txtok);
        assertFalse(new File(cat).exists());
        assertFalse(driver.texts().contains("cat.mp4"));
        assertTrue(driver.texts().contains("dog.mp4"));
    }

    @Test
    public void videosTabWithoutAMediaStoreShowsTheEmptyPlaceholder() {
        AppDriver driver = home().tap(R.id.rlVideoPlayer);
        // No provider is registered in this test, so the tab shows its empty view.
        assertTrue(driver.current().findViewById(R.id.emptyhidden).isShown());
    }

    @Test
    public void searchFiltersByTitleAndPlaysTheTappedMatch() {
        mediaStore();
        AppDriver driver = home().tap(R.id.rlVideoPlayer).tap(R.id.ivSearch);
        assertEquals(ActivitySearchVideos.class, driver.current().getClass());
        ((SearchView) driver.current().findViewById(R.id.searchView)).setQuery("CAT", false);
        // Gives the filter time to apply.
        driver.pass(1);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("cat.mp4") && texts.contains("catfish.mp4"));
        assertFalse(texts.contains("dog.mp4"));
        // The tapped match plays from the filtered list rather than from its position in the full
        // list.
        click(driver, row(driver, R.id.rec_AllVideo, "catfish.mp4"));
        assertEquals(catfish, shadowOf(player(driver)).getVideoPath());
        // a new search screen, tapped before typing, plays from its own list
        driver.back().back().tap(R.id.ivSearch);
        click(driver, row(driver, R.id.rec_AllVideo, "dog.mp4"));
        assertEquals(dog, shadowOf(player(driver)).getVideoPath());
    }

    @Test
    public void recentPlaysVideosLocallyAndStreamsAtTheSavedPositionFavouritesAndRemoves() {
        DatabaseHistoryStore store = new DatabaseHistoryStore(RuntimeEnvironment.getApplication());
        String stream = server.url("/news.m3u8");
        store.addVideoPlaylistId("cat.mp4", cat, 0);
        store.addVideoPlaylistId("News", stream, 0);
        // The saved position of 5000 goes to the stream's row, which is looked up by its URL.
        store.updateVideoList(5000L, Integer.parseInt(store.getVideoId(stream)));
        AppDriver driver = home().touch("Recent");
        // Recent is pager item 1.
        assertEquals(1, ((ViewPager) driver.current().findViewById(R.id.viewpager)).getCurrentItem());

        click(driver, row(driver, R.id.rvRecent, "News").findViewById(R.id.rlData));
        Intent intent = last(driver);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(stream, intent.getStringExtra("url"));
        // Stream intents carry the URL, the saved position under the key duation, and type 2.
        assertEquals(5000, intent.getIntExtra("duation", 0));
        assertEquals(2, intent.getIntExtra("type", 0));
        driver.back();
        click(driver, row(driver, R.id.rvRecent, "cat.mp4").findViewById(R.id.rlData));
        assertEquals(cat, shadowOf(player(driver)).getVideoPath());
        driver.back();

        // Ticking News here is what later puts it on the favourites screen.
        click(driver, row(driver, R.id.rvRecent, "News").findViewById(R.id.check_box));
        click(driver, row(driver, R.id.rvRecent, "cat.mp4").findViewById(R.id.btnmore));
        menu(driver, R.id.remove_item);
        // The confirm dialog shows its message text for a remove.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txt).isShown());
        dialog(driver, 0, null, R.id.txtok);
        assertFalse(driver.texts().contains("cat.mp4"));
        // Only News is left in Recent.
        assertEquals(1, store.getAllRecentList().size());

        // The screen behind ivAddTEST also reaches Recent through ivRecent, and it still lists
        // News.
        driver.tap(R.id.ivAddTEST).tap(R.id.ivRecent);
        assertTrue(driver.texts().contains("News"));
        driver.back().back().tap(R.id.ivAddUrl);
        // ivAddUrl opens the favourites screen, where the ticked News now appears.
        assertTrue(driver.texts().contains("News"));
    }

    @Test
    public void favouritesPlayUncheckAndAddToAPlaylist() throws Exception {
        DatabaseHistoryStore store = new DatabaseHistoryStore(RuntimeEnvironment.getApplication());
        // isPlayer "true" marks the stream for PlayerActivity; the "false" entries are files that
        // open in the local player.
        store.addtoFavorite(favourite("News", server.url("/news.m3u8"), "true"));
        store.addtoFavorite(favourite("cat.mp4", cat, "false"));
        store.addtoFavorite(favourite("dog.mp4", dog, "false"));
        store.addtoFavorite(favourite("clip.mkv", video("clip.mkv"), "false"));
        AppDriver driver = home().tap(R.id.ivAddUrl);

        click(driver, row(driver, R.id.rvFav, "News").findViewById(R.id.rlData));
        assertEquals(PlayerActivity.class.getName(), last(driver).getComponent().getClassName());
        assertEquals(server.url("/news.m3u8"), last(driver).getStringExtra("url"));
        driver.back();
        click(driver, row(driver, R.id.rvFav, "cat.mp4").findViewById(R.id.rlData));
        assertEquals(cat, shadowOf(player(driver)).getVideoPath());
        // Next walks the favourites in their stored order, from cat to dog.
        driver.tap(R.id.txtNext);
        assertEquals(dog, shadowOf(player(driver)).getVideoPath());
        driver.back();
        click(driver, row(driver, R.id.rvFav, "clip.mkv").findViewById(R.id.rlData));
        assertTrue(shadowOf(player(driver)).getVideoPath().endsWith("clip.mkv")); // not in the list: by path
        driver.back();

        click(driver, row(driver, R.id.rvFav, "News").findViewById(R.id.btnmore));
        menu(driver, R.id.addtoplaylist);
        click(driver, ShadowDialog.getLatestDialog().findViewById(R.id.ivAdd));
        dialog(driver, R.id.txtFoldername, "Mine", R.id.txtCreate);
        // Added from Favourites, News is the only entry in Mine.
        assertEquals(1, store.SelectAllVideo("Mine").size());

        // Unticking removes News from both the list and the store, so four favourites become
        // three.
        click(driver, row(driver, R.id.rvFav, "News").findViewById(R.id.check_box));
        assertFalse(driver.texts().contains("News"));
        assertEquals(3, store.getAllFavourite().size());
    }

    static Favourite favourite(String name, String url, String isPlayer) {
        Favourite favourite = new Favourite();
        favourite.setName(name);
        favourite.setUrl(url);
        favourite.setIsPlayer(isPlayer);
        favourite.setLogo("");
        favourite.setIsfavourite("true");
        return favourite;
    }

    @Test
    public void myPlaylistsCreateRenameDeleteOpenAndPlayEntries() {
        // An M3U list with one channel in group A, whose logo is served by the local server.
        server.files.put("/list.m3u", "#EXTM3U\n#EXTINF:-1 tvg-logo=\"" + server.url("/one.png")
                + "\" group-title=\"A\",Channel One\nhttps://127.0.0.1/one.m3u8\n");
        DatabaseHistoryStore store = new DatabaseHistoryStore(RuntimeEnvironment.getApplication());
        store.addlist("Mine");
        store.addFilePathToVideoplaylist("Mine", cat);
        store.addFilePathToVideoplaylist("Mine", server.url("/list.m3u"));
        // No file is registered for /gone.m3u, so this entry cannot load.
        store.addFilePathToVideoplaylist("Mine", server.url("/gone.m3u"));
        AppDriver driver = home().tap(R.id.menu1).tap(R.id.ll_AddPlaylist);
        // The playlist row counts its three entries.
        assertTrue(driver.texts().contains("3 Video"));

        driver.tap(R.id.ivadd);
        // An empty name is refused with a toast.
        dialog(driver, R.id.txtFoldername, "", R.id.txtCreate);
        assertEquals("Please enter folder name", ShadowToast.getTextOfLatestToast());
        driver.tap(R.id.ivadd);
        dialog(driver, R.id.txtFoldername, "Mine", R.id.txtCreate);
        // A name that already exists is refused.
        assertEquals("Mine  already exist", ShadowToast.getTextOfLatestToast());
        driver.tap(R.id.ivadd);
        dialog(driver, R.id.txtFoldername, "Other", R.id.txtCreate);
        assertTrue(driver.texts().contains("Other"));

        click(driver, row(driver, R.id.rvItem, "Other").findViewById(R.id.btnmore));
        menu(driver, R.id.rename);
        dialog(driver, R.id.edRename, "", R.id.txtCreate);
        assertEquals("Please enter playlist name", ShadowToast.getTextOfLatestToast());
        click(driver, row(driver, R.id.rvItem, "Other").findViewById(R.id.btnmore));
        menu(driver, R.id.rename);
        dialog(driver, R.id.edRename, "Shows", R.id.txtCreate);
        assertTrue(driver.texts().contains("Shows"));
        click(driver, row(driver, R.id.rvItem, "Shows").findViewById(R.id.btnmore));
        menu(driver, R.id.Delete);
        dialog(driver, 0, null, R.id.txtok);
        assertFalse(driver.texts().contains("Shows"));
        assertEquals(2, store.getAllPlaylist().size()); // the first run's "Default" and "Mine"

        click(driver, row(driver, R.id.rvItem, "Mine").findViewById(R.id.rlData));
        RecyclerView entries = driver.current().findViewById(R.id.rvAllPlaylist);
        // One item view per entry, in insertion order: the local file, the working list and the
        // missing list.
        assertEquals(3, entries.getChildCount());
        click(driver, entries.getChildAt(0).findViewById(R.id.rlMain));
        // A local file entry starts a player with its path passed as url.
        assertEquals(cat, last(driver).getStringExtra("url"));
        driver.back();
        click(driver, entries.getChildAt(1).findViewById(R.id.rlMain));
        // Gives time to download and parse the list before the channel screen is checked.
        driver.pass(2);
        assertEquals(ChannelsActivity.class, driver.current().getClass());
        assertTrue(driver.texts().contains("Channel One"));
        RecyclerView channels = driver.current().findViewById(R.id.rv);
        // The tvg-logo address from the EXTINF line becomes the channel's logo.
        assertEquals(server.url("/one.png"), ((ChannelsAdapter) channels.getAdapter()).getData().get(0).getLogo());
        driver.back();
        click(driver, entries.getChildAt(2).findViewById(R.id.rlMain));
        driver.pass(2);
        // A list that fails to load leaves the user on the playlist screen.
        assertEquals(ActivityAllPlaylist.class, driver.current().getClass());
    }

    @Test
    public void historyKeepsTheFiftyNewestPlays() throws Exception {
        DatabaseHistoryStore store = new DatabaseHistoryStore(RuntimeEnvironment.getApplication());
        // 53 adds against a limit of 50, so v0, v1 and v2 are dropped.
        for (int i = 0; i < 53; i++) {
            store.addVideoPlaylistId("v" + i, "/v" + i + ".mp4", 0);
            Thread.sleep(2); // the store stamps rows with the wall clock: no two in one millisecond
        }
        List<RecentModel> recent = store.getAllRecentList();
        assertEquals(50, recent.size());
        // The kept rows come back oldest first, v3 through v52, so the list starts at v3.
        assertEquals("v3", recent.get(0).getName());
    }
}
