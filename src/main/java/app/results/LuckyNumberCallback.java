/*
 * Retrofit callback for the lucky-number request that LuckyNumberTask starts. A successful reply's
 * lucky number is written into the task's HomeActivity title field. Failures and unsuccessful
 * replies change nothing.
 */
package app.results;

import com.brinemex.twodethreede.HomeActivity;
import com.brinemex.twodethreede.network.model.LuckyNumberResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyNumberCallback implements Callback<LuckyNumberResponse> {

    public final LuckyNumberTask task;

    @Override
    public void onResponse(Call<LuckyNumberResponse> call, Response<LuckyNumberResponse> response) {
        // A null call or response fails the Kotlin parameter check before any state is touched,
        // and throw null would raise NullPointerException even if it did not.
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else if (response.isSuccessful()) {
            HomeActivity homeActivity = task.activity;
            LuckyNumberResponse t = response.body();
            if (t != null) {
                homeActivity.title = t.getLucky_number();
            } else {
                // A successful reply with no body raises NullPointerException here instead of
                // clearing title.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onFailure(Call<LuckyNumberResponse> call, Throwable throwable) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (throwable == null) {
            Intrinsics.checkNotNullParameter(throwable, "t");
            throw null;
        }
    }

    public LuckyNumberCallback(LuckyNumberTask luckyNumberTask) {
        this.task = luckyNumberTask;
    }
}
