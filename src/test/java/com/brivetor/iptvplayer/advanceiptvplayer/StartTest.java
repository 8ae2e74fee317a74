/*
 * Runs the app from a fresh install under Robolectric and walks its first screens in order: the
 * permission screen, then the guide after tapping done, then the main screen after tapping skip,
 * whose view pager must hold three pages.
 */
package com.brivetor.iptvplayer.advanceiptvplayer;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.brivetor.iptvplayer.advanceiptvplayer.Guide.All_Guides;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallPassesPermissionAndGuideToHomeWithThreeTabs() throws Exception {
        LocalServer server = new LocalServer();
        // The catalogue address reaches the app through a system property pointing at the local
        // server; the property is cleared and the server closed at the end of the test.
        System.setProperty("catalogue.url", server.url("/README.md"));
        AppDriver driver = new AppDriver().start().pass(4);
        assertEquals(Activity_permission.class, driver.current().getClass());
        driver.tap(R.id.rlDone);
        assertEquals(All_Guides.class, driver.current().getClass());
        driver.tap(R.id.skip);
        assertEquals(IptvMainActivty.class, driver.current().getClass());
        ViewPager pager = driver.current().findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        System.clearProperty("catalogue.url");
        server.close();
    }
}
