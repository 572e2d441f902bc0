/*
 * AsyncTask that, on its background thread, builds the WebService and enqueues the lucky-number
 * request with the SlashActivity token. The reply goes to a LuckyNumberCallback bound to this
 * task's activity.
 */
package app.results;

import android.os.AsyncTask;

import com.brinemex.twodethreede.HomeActivity;
import com.brinemex.twodethreede.SlashActivity;
import com.brinemex.twodethreede.network.ApiServiceBuilder;
import com.brinemex.twodethreede.network.WebService;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyNumberTask extends AsyncTask<Void, Void, Void> {
    public final HomeActivity activity;

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    public LuckyNumberTask(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public Void doInBackground(Void... params) {
        if (params != null) {
            WebService service = ApiServiceBuilder.INSTANCE.buildService(WebService.class);
            // enqueue returns at once, so doInBackground ends before the reply arrives and
            // onPostExecute has nothing from it.
            service.luckyNum(SlashActivity.token).enqueue(new LuckyNumberCallback(this));
            return null;
        }
        Intrinsics.checkNotNullParameter(params, "p0");
        throw null;
    }
}
