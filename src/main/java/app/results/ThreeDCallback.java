/*
 * Retrofit callback for the 3D results request that ThreeDTask starts. On a successful reply it
 * appends every DataT in the body to the activity's items list, in reply order, and then tells the
 * activity's adapter to redraw. Unsuccessful replies and failures change nothing.
 */
package app.results;

import androidx.recyclerview.widget.RecyclerView;

import com.brinemex.twodethreede.network.model.DataT;
import com.brinemex.twodethreede.network.model.ThreeDeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDCallback implements Callback<ThreeDeResponse> {
    public final ThreeDTask task;

    @Override
    public void onResponse(Call<ThreeDeResponse> call, Response<ThreeDeResponse> response) {
        // A null call or response fails the Kotlin parameter check before the list is touched.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else if (response.isSuccessful()) {
            ThreeDeResponse responseBody = response.body();
            if (responseBody != null) {
                // Rows are appended, not replaced, so each successful reply adds to what earlier
                // ones added. An empty data list adds nothing but still triggers a redraw.
                for (DataT it : responseBody.getData()) {
                    ArrayList<DataT> items = task.activity.items;
                    if (items != null) {
                        items.add(it);
                    } else {
                        // This is reached only if the activity's items list is null, and the error
                        // names the property arr.
                        Intrinsics.throwUninitializedPropertyAccessException("arr");
                        throw null;
                    }
                }
                RecyclerView.Adapter adapter = task.activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                // A successful reply with a null body raises NullPointerException, and no rows are
                // added.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onFailure(Call<ThreeDeResponse> call, Throwable throwable) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (throwable == null) {
            Intrinsics.checkNotNullParameter(throwable, "t");
            throw null;
        }
    }

    public ThreeDCallback(ThreeDTask threeDTask) {
        this.task = threeDTask;
    }
}
