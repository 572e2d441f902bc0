package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class a implements Runnable {
    public final ConstraintTrackingWorker c;
    public final ListenableFuture<ListenableWorker.Result> b;

    public a(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> completer) {
        this.c = worker;
        this.b = completer;
    }

    @Override
    public void run() {
        // Reading c.mAreConstraintsUnmet and calling either branch both happen under c.mLock, so
        // both see one consistent state.
        synchronized (c.mLock) {
            if (c.mAreConstraintsUnmet) {
                c.setFutureRetry();
            } else {
                c.mFuture.setFuture(b);
            }
        }
    }
}
