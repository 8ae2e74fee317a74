package com.brivetor.iptvplayer.advanceiptvplayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app from ActivitySplash as a fresh install, taps the
 * views named in -Dstart.taps (view ids, in order, each once it shows) as the user would, prints
 * each screen reached and saves a screenshot of the last one to -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String remoteConfig = System.getProperty("remoteconfig.url");
        AppDriver driver = new AppDriver();
        if (remoteConfig != null) {
            System.setProperty("remoteconfig.url", remoteConfig);
        }
        driver.print = true;
        driver.start().pass(4);
        for (String name : System.getProperty("start.taps", "rlDone,skip").split(",")) {
            int id = driver.app.getResources().getIdentifier(name.trim(), "id", driver.app.getPackageName());
            for (int wait = 0; wait < 100 && (driver.current().findViewById(id) == null
                    || !driver.current().findViewById(id).isShown()); wait++) {
                driver.pass(0.1);
            }
            driver.tap(id);
        }
        driver.pass(Double.parseDouble(System.getProperty("start.seconds", "3")));
        String png = System.getProperty("start.png", "target/start.png");
        driver.screenshot(png);
        System.out.println("last screen: " + driver.current().getClass().getName() + " " + driver.texts()
                + "\nscreenshot: " + png);
    }
}
