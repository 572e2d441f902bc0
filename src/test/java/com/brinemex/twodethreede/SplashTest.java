/*
 * Covers application start-up and the splash screen: ad SDK setup, the server url and token, and
 * how the connection type decides the message, its colour and whether Home opens after 2000 ms.
 */
package com.brinemex.twodethreede;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.TextView;

import d.c.b.a.e.a.fb;
import d.c.b.a.e.a.no2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void startCreatesLuckApplicationAndOpensTheSplash() throws Exception {
        // Robolectric instantiates the application class named in the manifest.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LuckApplication);
        // The ad SDKs' state outlives one application: start it afresh to see the start-up run to its end.
        no2.c().d_4 = false;
        fb.b = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(no2.c().d_4);
        assertTrue(fb.b != null);
        assertTrue(no2.c().c_4 != null);
        assertTrue(AppHost.launch() instanceof SlashActivity);
        // The url is built from PORT with a trailing slash, the form Retrofit's baseUrl needs.
        assertEquals("http://localhost:" + AppHost.PORT + "/", SlashActivity.url);
        assertEquals(AppHost.TOKEN, SlashActivity.token);
    }

    @Test
    public void wifiShowsConnectedAndOpensHomeAfterTwoSeconds() throws Exception {
        AppHost.network(ConnectivityManager.TYPE_WIFI);
        Activity splash = AppHost.launch();
        TextView status = splash.findViewById(R.id.tvConnection);
        assertEquals("Wifi Connected", status.getText().toString());
        assertEquals(Color.WHITE, status.getCurrentTextColor());
        // At 1900 ms nothing has started; the last 100 ms reaches the 2000 ms delay.
        AppHost.advance(1900);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        AppHost.advance(100);
        assertTrue(AppHost.next() instanceof HomeActivity);
        // Starting Home also finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mobileDataLeadsOnAndNoNetworkStays() throws Exception {
        AppHost.network(ConnectivityManager.TYPE_MOBILE);
        Activity mobile = AppHost.launch();
        assertEquals("Mobile Data Connected", AppHost.text(mobile, R.id.tvConnection));
        AppHost.advance(2000);
        assertTrue(AppHost.next() instanceof HomeActivity);

        // Each launch builds a new splash within the same test. next() has already taken Home
        // above, so a null here means this splash started nothing.
        AppHost.network(-1);
        Activity offline = AppHost.launch();
        TextView status = offline.findViewById(R.id.tvConnection);
        assertEquals("No Internet Connection", status.getText().toString());
        // With no network the text turns red, and Home never opens, even after the full delay.
        assertEquals(Color.RED, status.getCurrentTextColor());
        AppHost.advance(2000);
        assertNull(AppHost.next());
        assertFalse(offline.isFinishing());

        // Ethernet is neither Wi-Fi nor mobile data: the splash stays, and its receiver doesn't crash.
        AppHost.network(ConnectivityManager.TYPE_ETHERNET);
        AppHost.launch();
        AppHost.advance(2000);
        assertNull(AppHost.next());
    }
}
