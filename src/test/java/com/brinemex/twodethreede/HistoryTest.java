/*
 * Exercises the 2D and 3D history screens against the results server. It covers the rows and their
 * ads, the 3D screen's five-second reload, and leaving by the back icon, which shows the
 * interstitial.
 */
package com.brinemex.twodethreede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Measures and lays out the list at a fixed 1080 by 4000 px so its rows exist as children. The
     * index is a child index, which equals the adapter position only while every row fits.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    @Test
    public void twoDHistoryListsThePastResultsAndBackLeaves() throws Exception {
        AppHost.home().findViewById(R.id.iv2d).performClick();
        TwoDOldActivity history = (TwoDOldActivity) AppHost.next();
        assertTrue(AppHost.waitFor(() -> history.items.size() == 2));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Row 0 in layout order: the date, then AM number 72 with its set and val, then PM number
        // 13 with its set and val.
        assertEquals(List.of("Tuesday, Dec 15, 2026", "72", "1,482.37", "34,512.08", "13", "1,479.91", "41,203.55"),
                AppHost.texts(row(list, 0)));
        assertEquals("Monday, Dec 14, 2026", AppHost.texts(row(list, 1)).get(0));
        assertTrue(((ViewGroup) row(list, 0).findViewById(R.id.rectangleAdContainer)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) history.findViewById(R.id.bannerAdContainer)).getChildAt(0) instanceof AdView);
        // Rows bound again keep one ad each.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(1, ((ViewGroup) row(list, 0).findViewById(R.id.rectangleAdContainer)).getChildCount());

        history.findViewById(R.id.ivBack).performClick();
        assertTrue(history.isFinishing());
        // Leaving showed the interstitial, and show() clears its loaded flag.
        assertFalse(history.interstitialAd.isAdLoaded());
    }

    @Test
    public void threeDHistoryListsThePastResultsReloadsEveryFiveSecondsAndBackLeaves() throws Exception {
        AppHost.home().findViewById(R.id.tv3d).performClick();
        ThreeDOldAcitivity history = (ThreeDOldAcitivity) AppHost.next();
        // The first load and RepeatingRefresher's first run both start at once.
        assertTrue(AppHost.waitFor(() -> history.items.size() == 4));
        RecyclerView list = history.findViewById(R.id.recyclerView);
        assertEquals(List.of("Tuesday, Dec 01, 2026", "482"), AppHost.texts(row(list, 0)));
        assertEquals(List.of("Monday, Nov 16, 2026", "907"), AppHost.texts(row(list, 1)));
        // Half a second of real time without moving the looper clock brings no further load.
        AppHost.waitFor(() -> false, 500);
        assertEquals(4, history.items.size());
        // Moving the clock by the 5000 ms period triggers the next run, which adds two more items.
        AppHost.advance(5000);
        assertTrue(AppHost.waitFor(() -> history.items.size() == 6));

        history.findViewById(R.id.ivBack).performClick();
        assertTrue(history.isFinishing());
        assertFalse(history.interstitialAd.isAdLoaded());
        // Once the screen is destroyed the refresher stops.
        new Instrumentation().callActivityOnDestroy(history);
        // After destroy, another full period brings no third load, so the count stays at 6.
        AppHost.advance(5000);
        AppHost.waitFor(() -> false, 500);
        assertEquals(6, history.items.size());
    }
}
