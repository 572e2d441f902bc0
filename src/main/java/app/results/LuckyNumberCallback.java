package app.results;

import com.brinemex.twodethreede.HomeActivity;
import com.brinemex.twodethreede.network.model.LuckyNumberResponse;

import i.d0;

public final class LuckyNumberCallback implements i.d_2<LuckyNumberResponse> {

    public final LuckyNumberTask task;

    @Override
    public void a(i.b_2<LuckyNumberResponse> call, d0<LuckyNumberResponse> response) {
        // A null argument never returns normally: if the helper call returns, throw null raises
        // NullPointerException.
        if (call == null) {
            e.g.a.b_2.e("call");
            throw null;
        } else if (response == null) {
            e.g.a.b_2.e("response");
            throw null;
        } else if (response.a()) {
            HomeActivity homeActivity = task.activity;
            LuckyNumberResponse t = (LuckyNumberResponse) response.b;
            // A null body ends in NullPointerException, and title is left unchanged.
            if (t != null) {
                homeActivity.title = t.getLucky_number();
            } else {
                e.g.a.b_2.d();
                throw null;
            }
        }
    }

    /**
     * A failure is dropped once the null checks pass, so title keeps its previous value.
     */
    @Override
    public void b(i.b_2<LuckyNumberResponse> call, Throwable throwable) {
        if (call == null) {
            e.g.a.b_2.e("call");
            throw null;
        } else if (throwable == null) {
            e.g.a.b_2.e("t");
            throw null;
        }
    }

    public LuckyNumberCallback(LuckyNumberTask luckyNumberTask) {
        this.task = luckyNumberTask;
    }
}
