// Stand-in for Facebook Audience Network (com.facebook.ads), which is not rebuilt here: no network call is made.
// The banner is a plain grey view of the ad size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Does nothing here, whereas the library's loadAd requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
