// Stand-in for Facebook Audience Network (com.facebook.ads), which is not rebuilt here: no network call is made.
// A load gives a blank ad at once and tells the listener; the ad counts as loaded until it is shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    public void loadAd(LoadAdConfig config) {
        loaded = true;
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Only clears the flag, whereas the library opens a full-screen ad and calls
     * onInterstitialDisplayed and onInterstitialDismissed.
     */
    public boolean show() {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }

    public static final class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
