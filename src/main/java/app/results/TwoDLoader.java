/*
 * An AsyncTask that sends the authorized 2D history request from its background thread, then
 * refreshes the adapter on the main thread.
 */
package app.results;

import android.os.AsyncTask;

import com.brinemex.twodethreede.SlashActivity;
import com.brinemex.twodethreede.TwoDOldActivity;
import com.brinemex.twodethreede.network.ApiServiceBuilder;
import com.brinemex.twodethreede.network.WebService;

import app.results.adapters.TwoDAdapter;

/**
 * Loads the past 2D results of TwoDOldActivity. TwoDCallback appends them to activity.items and
 * tells the adapter.
 */
public final class TwoDLoader extends AsyncTask<Void, Integer, Void> {
    public final TwoDOldActivity activity;
    public final TwoDAdapter adapter;

    public TwoDLoader(TwoDOldActivity activity, TwoDAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public Void doInBackground(Void... p0) {
        // enqueue only schedules the call and returns, so onPostExecute can run before any
        // response. The rows arrive through TwoDCallback, whose callbacks ApiServiceBuilder posts
        // to the main thread.
        ApiServiceBuilder builder = ApiServiceBuilder.INSTANCE;
        // Reads SlashActivity.token, which is still "" if SlashActivity has not run in
        // this process. The callback receives this task, not the activity.
        builder.buildService(WebService.class).get2D(SlashActivity.token).enqueue(new TwoDCallback(this));
        // The result is Void, so nothing is passed on to onPostExecute.
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Runs on the main thread after doInBackground returns.
        adapter.notifyDataSetChanged();
    }
}
