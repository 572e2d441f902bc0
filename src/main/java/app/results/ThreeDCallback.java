package app.results;

import androidx.recyclerview.widget.RecyclerView;

import com.brinemex.twodethreede.network.model.DataT;
import com.brinemex.twodethreede.network.model.ThreeDeResponse;

import i.d0;

import java.util.ArrayList;

public final class ThreeDCallback implements i.d_2<ThreeDeResponse> {
    public final ThreeDTask task;

    @Override
    public void a(i.b_2<ThreeDeResponse> call, d0<ThreeDeResponse> response) {
        if (call == null) {
            e.g.a.b_2.e("call");
            throw null;
        } else if (response == null) {
            e.g.a.b_2.e("response");
            throw null;
        } else if (response.a()) {
            ThreeDeResponse responseBody = (ThreeDeResponse) response.b;
            if (responseBody != null) {
                // Each item is appended to activity.items. Earlier entries are kept and are never
                // cleared here.
                for (DataT it : responseBody.getData()) {
                    ArrayList<DataT> items = task.activity.items;
                    // A null items list throws on the first element. With empty data the loop body
                    // never runs, so the check is skipped.
                    if (items != null) {
                        items.add(it);
                    } else {
                        e.g.a.b_2.f("arr");
                        throw null;
                    }
                }
                // This runs once, after every item has been added, not once per item.
                RecyclerView.d_2 adapter = task.activity.adapter;
                if (adapter != null) {
                    adapter.a.b();
                } else {
                    e.g.a.b_2.f("adapter");
                    throw null;
                }
            } else {
                e.g.a.b_2.d();
                throw null;
            }
        }
    }

    /**
     * A failure is dropped after the null checks, and the list and adapter stay unchanged.
     */
    @Override
    public void b(i.b_2<ThreeDeResponse> call, Throwable throwable) {
        if (call == null) {
            e.g.a.b_2.e("call");
            throw null;
        } else if (throwable == null) {
            e.g.a.b_2.e("t");
            throw null;
        }
    }

    public ThreeDCallback(ThreeDTask threeDTask) {
        this.task = threeDTask;
    }
}
