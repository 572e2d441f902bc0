/*
 * Shows the activity's interstitial ad on the UI thread if one has finished loading, and logs
 * otherwise. In both cases it then starts loading the next ad.
 */
package app.results;

import android.util.Log;

import com.brinemex.twodethreede.HomeActivity;

public final class InterstitialShowRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        // The ad check and the show call both run inside runOnUiThread, so this runnable can
        // itself run on any thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (HomeActivity.Companion.getInterstitialAd(InterstitialShowRunnable.this.activity).isAdLoaded()) {
                    HomeActivity.Companion.getInterstitialAd(InterstitialShowRunnable.this.activity).show();
                } else {
                    Log.d("TAG", " Interstitial not loaded");
                }
                // This runs whether or not an ad was shown, so every attempt is followed by a
                // fresh load.
                InterstitialShowRunnable.this.activity.loadInterstitial();
            }
        });
    }

    public InterstitialShowRunnable(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
