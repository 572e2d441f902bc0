/*
 * A JUnit test used only to host the app. Every 100 ms it moves the main looper's clock level with
 * real time and follows each newly started activity. It prints the screen's class and visible
 * texts whenever they change.
 */
package com.brinemex.twodethreede;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against the stub results server and prints what each screen shows as it
 * changes; Home keeps running for home.seconds. The README's start command runs it; the test suite does not.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // A required property; parseLong fails when it is missing.
        long seconds = Long.parseLong(System.getProperty("home.seconds"));
        Activity screen = AppHost.launch();
        long end = System.currentTimeMillis() + seconds * 1000;
        String shown = "";
        while (System.currentTimeMillis() < end) {
            // The looper's clock keeps pace with the real one.
            Thread.sleep(100);
            AppHost.advance(100);
            Activity next = AppHost.next();
            if (next != null) {
                screen = next;
                // The deadline restarts on every new screen, so the loop ends home.seconds after
                // the last activity started.
                end = System.currentTimeMillis() + seconds * 1000;
            }
            String now = screen.getClass().getSimpleName() + ": "
                    + String.join("  ", AppHost.texts(screen.getWindow().getDecorView()));
            // A line is printed only when the class or the texts differ from the last line
            // printed.
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
            }
        }
    }
}
