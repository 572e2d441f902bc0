package com.brinemex.twodethreede;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.h_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.brinemex.twodethreede.network.ApiServiceBuilder;
import com.brinemex.twodethreede.network.WebService;
import com.brinemex.twodethreede.network.model.Data;

import app.results.TwoDCallback;
import app.results.ViewIds;
import app.results.adapters.TwoDAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class TwoDOldActivity extends h_2 {

    public ArrayList<Data> items;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public RelativeLayout bannerContainer;

    @Override
    public void onBackPressed() {
        f.a();

        // Back never calls super, so this screen does not close here. It only shows a loaded
        // interstitial.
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
        // items and the adapter share one list, so whatever fills items is what the adapter shows.
        ArrayList list = items = new ArrayList();
        TwoDAdapter adapter = new TwoDAdapter(list);
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
        recyclerView.setAdapter(adapter);
        // This local task captures adapter, so adapter must stay effectively final.
        final class FeedLoadTask extends AsyncTask<Void, Integer, Void> {
            @Override
            public Void doInBackground(Void... p0) {
                ApiServiceBuilder builder = ApiServiceBuilder.INSTANCE;
                // Reads SlashActivity.token, which is still "" if SlashActivity has not run in
                // this process. The callback receives this task, not the activity.
                builder.buildService(WebService.class).get2D(SlashActivity.token).U(new TwoDCallback(this));
                return (Void) null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                // Runs on the main thread after doInBackground returns.
                adapter.a.b();
            }
        }

        (new FeedLoadTask()).execute(new Void[0]);
        bannerContainer = (RelativeLayout) this.findViewById(R.id.bannerAdContainer);
        // On a fresh instance bannerAd is still null, so this destroy only matters if onCreate
        // runs again on the same object.
        AdView oldBanner = bannerAd;
        if (oldBanner != null) {
            oldBanner.destroy();
        }

        bannerAd = (AdView) null;
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        AdView adView;
        RelativeLayout container = bannerContainer;
        // Without the container, the banner still loads but is never shown.
        if (container != null) {
            adView = bannerAd;
            container.addView((View) adView);
        }

        adView = bannerAd;
        adView.loadAd();
        // Loaded now so that onBackPressed can show it once it is ready.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAd interstitial = interstitialAd;
        interstitial.loadAd();
    }

    public HashMap viewCache;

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
