/*
 * Splash screen that loads a native library and copies a URL and a token from native code into
 * static fields. It registers a NetworkStateReceiver that is given this activity as its
 * NetworkStatusHandler, and onNetworkChanged reacts to a connection type string. For Wifi or
 * mobile data, it shows the status in white and posts a HomeRedirect to a main-looper Handler; two
 * seconds later that opens HomeActivity and finishes this screen. With no network, it shows a red
 * message and waits for the next change. onDestroy unregisters the receiver and drops any pending
 * redirect.
 */
package com.brinemex.twodethreede;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.results.ViewIds;
import app.network.NetworkStateReceiver;
import app.network.NetworkStatusHandler;

import java.util.HashMap;

public final class SlashActivity extends AppCompatActivity implements NetworkStatusHandler {

    static {
        // Runs in the static initializer, so the library is loaded before getUrl and getToken are
        // first called.
        System.loadLibrary("native-lib");
    }

    public BroadcastReceiver connectivityReceiver;
    /**
     * Bound to the main looper, so HomeRedirect runs on the UI thread.
     */
    public final Handler redirectHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_slash);
        connectivityReceiver = new NetworkStateReceiver(this);
        // This registration must stay paired with the unregister in onDestroy; unregistering a
        // receiver that was never registered throws.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Static fields keep these values after the activity is gone, and each new splash
        // overwrites them.
        url = getUrl();
        token = getToken();
    }

    public final native String getUrl();

    public final native String getToken();

    @SuppressLint("SetTextI18n")
    @Override
    public void onNetworkChanged(String type) {
        // A null type returns at once, and any string other than the three cases below changes
        // nothing.
        if (type == null) {
            return;
        }
        switch (type) {
            case "Wifi":
                TextView tvConnection5 = (TextView) findCachedView(ViewIds.tvConnection);
                if (tvConnection5 != null) {
                    tvConnection5.setText("Wifi Connected");
                }
                TextView tvConnection6 = (TextView) findCachedView(ViewIds.tvConnection);
                if (tvConnection6 != null) {
                    tvConnection6.setTextColor(Color.WHITE);
                }
                // The 2000 ms delay leaves the status text on screen for two seconds before Home
                // opens; HomeRedirect treats indexes 0 and 1 the same way.
                this.redirectHandler.postDelayed(new HomeRedirect(0, this), 2000L);
                break;
            case "MobileData":
                TextView tvConnection3 = (TextView) findCachedView(ViewIds.tvConnection);
                if (tvConnection3 != null) {
                    tvConnection3.setText("Mobile Data Connected");
                }
                TextView tvConnection4 = (TextView) findCachedView(ViewIds.tvConnection);
                if (tvConnection4 != null) {
                    tvConnection4.setTextColor(Color.WHITE);
                }
                this.redirectHandler.postDelayed(new HomeRedirect(1, this), 2000L);
                break;
            case "No Network":
                TextView tvConnection1 = (TextView) findCachedView(ViewIds.tvConnection);
                if (tvConnection1 != null) {
                    tvConnection1.setText("No Internet Connection");
                }
                TextView tvConnection2 = (TextView) findCachedView(ViewIds.tvConnection);
                if (tvConnection2 != null) {
                    tvConnection2.setTextColor(Color.RED);
                }
                // No redirect is posted here, so the splash stays until a later change reports
                // Wifi or MobileData.
                break;
        }
    }

    /**
     * These hold empty strings until onCreate fills them from native code.
     */
    public static String url = "";
    public static String token = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(connectivityReceiver);
        // A redirect still pending when the splash goes doesn't open Home.
        this.redirectHandler.removeCallbacksAndMessages(null);
    }

    public static final SlashActivity.Companion companion = new SlashActivity.Companion();

    public static final class Companion {

    }

    /**
     * Raw map from a boxed view ID to the View found for it, created on first lookup.
     */
    public HashMap viewCache;

    /**
     * findViewById runs only on a cache miss; for example, the two tvConnection lookups in one
     * branch search the layout once. A null result is also stored, but get returns null for it, so
     * that ID is searched again on the next call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }
}
