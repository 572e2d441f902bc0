package app.results;

import android.os.Handler;

import com.brinemex.twodethreede.ThreeDOldAcitivity;

public final class RepeatingRefresher implements Runnable {
    public final ThreeDOldAcitivity activity;
    public final Handler handler;

    @Override
    public void run() {
        ThreeDOldAcitivity.refresh(this.activity);
        // The task reposts itself 5000 ms (5 s) after each load until it is removed from the
        // handler. If refresh throws, it is not reposted.
        this.handler.postDelayed(this, 5000L);
    }

    public RepeatingRefresher(ThreeDOldAcitivity threeDOldAcitivity, Handler handler) {
        this.activity = threeDOldAcitivity;
        this.handler = handler;
    }
}
