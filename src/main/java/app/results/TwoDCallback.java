/*
 * Retrofit callback for the 2D results request made through a TwoDLoader. A successful reply's
 * Data rows are appended in order to the loader activity's items list, and the loader's adapter is
 * notified. Unsuccessful replies and failures are ignored.
 */
package app.results;

import com.brinemex.twodethreede.network.model.Data;
import com.brinemex.twodethreede.network.model.TwoDResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TwoDCallback implements Callback<TwoDResponse> {
    public final TwoDLoader loader;

    @Override
    public void onResponse(Call<TwoDResponse> call, Response<TwoDResponse> response) {
        // A null call or response fails the Kotlin parameter check before anything is changed.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else if (response.isSuccessful()) {
            TwoDResponse responseBody = response.body();
            if (responseBody != null) {
                // The list is not cleared first, so a second reply's rows follow the first reply's
                // rows.
                for (Data it : responseBody.getData()) {
                    ArrayList<Data> items = this.loader.activity.items;
                    if (items != null) {
                        items.add(it);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("arr");
                        throw null;
                    }
                }
                // The adapter here is read from the loader, not from the activity, and it is not
                // null-checked before the call.
                this.loader.adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onFailure(Call<TwoDResponse> call, Throwable throwable) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (throwable == null) {
            Intrinsics.checkNotNullParameter(throwable, "t");
            throw null;
        }
    }

    public TwoDCallback(TwoDLoader twoDLoader) {
        this.loader = twoDLoader;
    }
}
