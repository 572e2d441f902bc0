/*
 * Result screen that lists items in a RecyclerView through a TwoDAdapter, filled by one TwoDLoader
 * that onCreate starts with this activity and the adapter. It adds a 50-high Audience Network
 * banner to bannerAdContainer and loads an interstitial. onBackPressed shows that interstitial if
 * loaded after super has closed the screen, and onDestroy destroys the banner. No repeating
 * refresh is posted, so a load starts only once per onCreate.
 */
package com.brinemex.twodethreede;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.brinemex.twodethreede.network.model.Data;

import app.results.TwoDLoader;
import app.results.ViewIds;
import app.results.adapters.TwoDAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class TwoDOldActivity extends AppCompatActivity {

    /**
     * Created empty in onCreate and handed to the adapter as its list.
     */
    public ArrayList<Data> items;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public RelativeLayout bannerContainer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // super closes this screen, and a loaded interstitial is shown as it leaves.
        if (this.interstitialAd != null) {
            if (this.interstitialAd.isAdLoaded()) {
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    ad.show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_two_d_old);
        ((ImageView) this.findViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TwoDOldActivity.this.onBackPressed();
            }
        });
        ArrayList list = items = new ArrayList();
        // The adapter lives only in this local variable, so TwoDLoader receives it directly along
        // with the activity.
        TwoDAdapter adapter = new TwoDAdapter(list);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
        recyclerView.setAdapter(adapter);
        (new TwoDLoader(this, adapter)).execute(new Void[0]);
        bannerContainer = (RelativeLayout) this.findViewById(R.id.bannerAdContainer);
        // On a new activity bannerAd is still null, so this destroy does nothing.
        AdView oldBanner = bannerAd;
        if (oldBanner != null) {
            oldBanner.destroy();
        }

        bannerAd = (AdView) null;
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        AdView adView;
        RelativeLayout container = bannerContainer;
        // Without a bannerAdContainer in the layout, the banner still loads but is not attached to
        // any view.
        if (container != null) {
            adView = bannerAd;
            container.addView((View) adView);
        }

        adView = bannerAd;
        adView.loadAd();
        // Loaded up front; onBackPressed shows it only once isAdLoaded reports true.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAd interstitial = interstitialAd;
        interstitial.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is the only thing released here, because this screen holds no refresh
        // handler.
        this.bannerAd.destroy();
    }

    public HashMap viewCache;

    /**
     * Searches the layout on the first request for an ID and returns the cached view after that;
     * null results are searched again.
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
