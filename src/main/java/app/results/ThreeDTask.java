/*
 * AsyncTask that enqueues the 3D results request with the SlashActivity token on a background
 * thread and notifies the activity's adapter when the task finishes. The rows themselves are added
 * later by ThreeDCallback, which redraws again.
 */
package app.results;

import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.brinemex.twodethreede.SlashActivity;
import com.brinemex.twodethreede.ThreeDOldAcitivity;
import com.brinemex.twodethreede.network.ApiServiceBuilder;
import com.brinemex.twodethreede.network.WebService;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDTask extends AsyncTask<Void, Void, Void> {
    public final ThreeDOldAcitivity activity;

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // This redraw runs as soon as doInBackground returns, and that does not wait for the
        // reply. ThreeDCallback therefore notifies the adapter a second time once the rows are in.
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            // A null adapter on the activity fails here with an error naming the property adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public ThreeDTask(ThreeDOldAcitivity threeDOldAcitivity) {
        this.activity = threeDOldAcitivity;
    }

    @Override
    public Void doInBackground(Void... params) {
        if (params != null) {
            WebService service = ApiServiceBuilder.INSTANCE.buildService(WebService.class);
            service.get3D(SlashActivity.token).enqueue(new ThreeDCallback(this));
            return null;
        }
        Intrinsics.checkNotNullParameter(params, "p0");
        throw null;
    }
}
