package app.results;

import com.brinemex.twodethreede.network.model.Data;
import com.brinemex.twodethreede.network.model.TwoDResponse;

import i.d0;

import java.util.ArrayList;

public final class TwoDCallback implements i.d_2<TwoDResponse> {
    public final TwoDLoader loader;

    @Override
    public void a(i.b_2<TwoDResponse> call, d0<TwoDResponse> response) {
        if (call == null) {
            e.g.a.b_2.e("call");
            throw null;
        } else if (response == null) {
            e.g.a.b_2.e("response");
            throw null;
        } else if (response.a()) {
            TwoDResponse responseBody = (TwoDResponse) response.b;
            if (responseBody != null) {
                // The loop appends to loader.activity.items without clearing it. An empty data
                // list still reaches the adapter call below.
                for (Data it : responseBody.getData()) {
                    ArrayList<Data> items = this.loader.activity.items;
                    if (items != null) {
                        items.add(it);
                    } else {
                        e.g.a.b_2.f("arr");
                        throw null;
                    }
                }
                // loader.adapter is not null-checked here, so a null adapter raises
                // NullPointerException after the items were added.
                this.loader.adapter.a.b();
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
    public void b(i.b_2<TwoDResponse> call, Throwable throwable) {
        if (call == null) {
            e.g.a.b_2.e("call");
            throw null;
        } else if (throwable == null) {
            e.g.a.b_2.e("t");
            throw null;
        }
    }

    public TwoDCallback(TwoDLoader twoDLoader) {
        this.loader = twoDLoader;
    }
}
