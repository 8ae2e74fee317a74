/*
 * Checks that a stream saved in the history store resumes at its stored position, and that the
 * position reached before leaving is saved for the next play. The local server only backs
 * catalogue.url here.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.VideoView;

import com.brivetor.iptvplayer.advanceiptvplayer.DataBase.DatabaseHistoryStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    LocalServer server;

    @After
    public void stop() {
        // The server is created inside the test rather than in a @Before method.
        server.close();
        System.clearProperty("catalogue.url");
    }

    private VideoView playRecent(AppDriver driver) {
        // the tab, not the Recent item's view of the same id
        IptvMainActivty home = (IptvMainActivty) driver.current();
        // Clicks the fields of the home activity directly, opening the IPTV tab and then the
        // Recent tab.
        home.rlIptv.performClick();
        home.rlRecent.performClick();
        // The 0.5 s pass lets the Recent list fill before its first rlData row is tapped.
        driver.pass(0.5).tap(R.id.rlData);
        assertEquals(PlayerActivity.class, driver.current().getClass());
        return driver.current().findViewById(R.id.videoView);
    }

    @Test
    public void recentStreamResumesAtItsPositionAndSavesTheNewOne() throws Exception {
        server = new LocalServer();
        System.setProperty("catalogue.url", server.url("/README.md"));
        AppDriver driver = new AppDriver();
        // Stored with a position of 5000 ms. Port 9 on the loopback serves no stream, so only the
        // stored position is under test.
        new DatabaseHistoryStore(driver.app).addVideoPlaylistId("Clip", "http://127.0.0.1:9/clip.m3u8", 5000);
        driver.start().pass(4).tap(R.id.rlDone).tap(R.id.skip);
        VideoView video = playRecent(driver);
        assertTrue(driver.texts().contains("Clip"));
        assertEquals(5000, video.getCurrentPosition());
        // Seeking to 7000 and going back must save 7000, which the next play of the same item
        // resumes from.
        video.seekTo(7000);
        driver.back();
        assertEquals(7000, playRecent(driver).getCurrentPosition());
    }
}
