/*
 * Drives HomeActivity end to end: live payloads pushed through the server's /live path, the
 * lucky-number dialog, the history links, and the banner and interstitial ads. Socket results
 * arrive from other threads, so checks use pushUntil and waitFor instead of a plain idle().
 */
package com.brinemex.twodethreede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.results.InterstitialShowRunnable;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.kinda.alert.KAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A complete, non-live payload: a 2d object with a date, a live flag and am and pm sessions,
     * plus a 3d object.
     */
    private static final String RESULT = "{\"2d\": {\"date\": \"2026-12-15\", \"live\": false,"
            + " \"am\": {\"set\": \"1,482.37\", \"val\": \"34,512.08\", \"two_d\": \"72\", \"modern\": \"05\", \"internet\": \"38\"},"
            + " \"pm\": {\"set\": \"1,479.91\", \"val\": \"41,203.55\", \"two_d\": \"13\", \"modern\": \"61\", \"internet\": \"94\"}},"
            + " \"3d\": {\"date\": \"2026-12-01\", \"three_d\": \"482\"}}";
    /**
     * A live payload with only the am session, used to check what the pm fields show when it is
     * absent.
     */
    private static final String LIVE_AM_ONLY = "{\"2d\": {\"date\": \"2026-12-16\", \"live\": true,"
            + " \"am\": {\"set\": \"1,490.12\", \"val\": \"36,771.40\", \"two_d\": \"20\", \"modern\": \"18\", \"internet\": \"73\"}}}";

    @Test
    public void liveResultsFromTheSocketReachTheScreen() throws Exception {
        HomeActivity home = AppHost.home();
        // Pushes repeat until tvPmSet shows the pm set value, after which the other fields are
        // read.
        assertTrue(AppHost.pushUntil(RESULT, () -> "1,479.91".equals(AppHost.text(home, R.id.tvPmSet))));
        // The main number follows the clock's AM/PM, read as the app reads it.
        boolean morning = Calendar.getInstance().get(Calendar.AM_PM) == 0;
        // Morning picks am.two_d, 72; afternoon picks pm.two_d, 13.
        assertEquals(morning ? "72" : "13", AppHost.text(home, R.id.tvNumber));
        // The date 2026-12-15 is shown as weekday, short month, two-digit day and year.
        assertEquals("Tuesday, Dec 15, 2026", AppHost.text(home, R.id.tvDate));
        assertEquals("1,482.37 34,512.08 72 05 38", String.join(" ", AppHost.text(home, R.id.tvAmSet),
                AppHost.text(home, R.id.tvAmVal), AppHost.text(home, R.id.tvAmNumber),
                AppHost.text(home, R.id.tvAmModern), AppHost.text(home, R.id.tvAmInternet)));
        assertEquals("41,203.55 13 61 94", String.join(" ", AppHost.text(home, R.id.tvPmVal),
                AppHost.text(home, R.id.tvPmNumber), AppHost.text(home, R.id.tvPmModern), AppHost.text(home, R.id.tvPmInternet)));
        assertEquals(View.GONE, home.findViewById(R.id.ivLive).getVisibility());

        // Without a pm object, every pm field falls back to a dash placeholder: ---.-- for amounts
        // and -- for numbers.
        assertTrue(AppHost.pushUntil(LIVE_AM_ONLY, () -> "---.--".equals(AppHost.text(home, R.id.tvPmSet))));
        // tvNumber shows the am number 20 at any hour. tvAmNumber shows -- in the morning and 20
        // after noon.
        assertEquals("20", AppHost.text(home, R.id.tvNumber));
        assertEquals(morning ? "--" : "20", AppHost.text(home, R.id.tvAmNumber));
        assertEquals("---.-- -- -- --", String.join(" ", AppHost.text(home, R.id.tvPmVal),
                AppHost.text(home, R.id.tvPmNumber), AppHost.text(home, R.id.tvPmModern), AppHost.text(home, R.id.tvPmInternet)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivLive).getVisibility());
        // A live payload shows the marker and starts an animation on it.
        assertTrue(home.findViewById(R.id.ivLive).getAnimation() != null);
    }

    @Test
    public void luckyNumberShowsInTheDiceDialogAndConfirmLoadsAFreshInterstitial() throws Exception {
        HomeActivity home = AppHost.home();
        // The lucky number arrives asynchronously as home.title, so the test waits for 57.
        assertTrue(AppHost.waitFor(() -> "57".equals(home.title)));
        InterstitialAd shown = HomeActivity.Companion.getInterstitialAd(home);
        home.findViewById(R.id.ivLucky).performClick();
        KAlertDialog dialog = (KAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals(List.of("57", "[image]", "OK"), AppHost.texts(content));
        // Inside the dialog's layout, the title is child 0, the image child 1 and the button child
        // 2.
        ImageView dice = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertEquals(R.drawable.dice, shadowOf(dice.getDrawable()).getCreatedFromResId());

        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        // Confirm dismissed the dialog and showed the interstitial, whose loaded flag show()
        // clears. A new instance then replaced it.
        assertFalse(dialog.isShowing());
        assertFalse(shown.isAdLoaded());
        assertNotSame(shown, HomeActivity.Companion.getInterstitialAd(home));
    }

    @Test
    public void aRefusedTokenLeavesTheLuckyTitleEmpty() throws Exception {
        AppHost.launch();
        // Set after launch, so the token the splash stored is overwritten before Home starts at
        // 2000 ms and asks for the lucky number.
        SlashActivity.token = "refused";
        AppHost.advance(2000);
        HomeActivity home = (HomeActivity) AppHost.next();
        // A fixed 1.5 s for the refused request to finish, since there is nothing observable to
        // wait on.
        AppHost.waitFor(() -> false, 1500);
        home.findViewById(R.id.ivLucky).performClick();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // texts() skips the empty title, so only the image and the button remain.
        assertEquals(List.of("[image]", "OK"), AppHost.texts(content));
    }

    @Test
    public void iv2dAndTv3dOpenTheHistories() throws Exception {
        HomeActivity home = AppHost.home();
        home.findViewById(R.id.iv2d).performClick();
        assertTrue(AppHost.next() instanceof TwoDOldActivity);
        home.findViewById(R.id.tv3d).performClick();
        assertTrue(AppHost.next() instanceof ThreeDOldAcitivity);
    }

    @Test
    public void bannersAndThePeriodicInterstitial() throws Exception {
        HomeActivity home = AppHost.home();
        assertTrue(((ViewGroup) home.findViewById(R.id.bannerAdContainer)).getChildAt(0) instanceof AdView);
        // ad_view_container holds an instance of d.c.b.a.a.h_2.
        assertTrue(((ViewGroup) home.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof d.c.b.a.a.h_2);

        InterstitialAd loaded = HomeActivity.Companion.getInterstitialAd(home);
        // A snapshot of threads named by the default Executors thread factory, taken before the
        // runs. The last check needs one of them to end.
        List<Thread> schedulers = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).toList();
        new InterstitialShowRunnable(home).run();
        AppHost.idle();
        // Running the task showed the loaded ad, so the ad is now unloaded, and a new instance
        // took its place.
        assertFalse(loaded.isAdLoaded());
        InterstitialAd fresh = HomeActivity.Companion.getInterstitialAd(home);
        assertNotSame(loaded, fresh);

        // Using up the fresh ad first shows that the task replaces the ad even when the current
        // one is no longer loaded. In this build the replacement loads at once.
        fresh.show();
        new InterstitialShowRunnable(home).run();
        AppHost.idle();
        assertNotSame(fresh, HomeActivity.Companion.getInterstitialAd(home));
        assertTrue(HomeActivity.Companion.getInterstitialAd(home).isAdLoaded());
        // Each load's scheduler replaces the one before it, which stops.
        assertTrue(AppHost.waitFor(() -> schedulers.stream().anyMatch(t -> !t.isAlive())));
    }
}
