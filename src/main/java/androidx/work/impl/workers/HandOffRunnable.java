/*
 * Completes a ConstraintTrackingWorker's own result future once a delegate worker's future exists.
 * If the worker has meanwhile recorded unmet constraints, the result is a retry; otherwise mFuture
 * is tied to innerFuture.
 */
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class HandOffRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<ListenableWorker.Result> innerFuture;

    public HandOffRunnable(ConstraintTrackingWorker worker, ListenableFuture<ListenableWorker.Result> innerFuture) {
        this.worker = worker;
        this.innerFuture = innerFuture;
    }

    @Override
    public void run() {
        // Reading worker.mAreConstraintsUnmet and calling either branch both happen under
        // worker.mLock, so both see one consistent state.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                // setFuture leaves mFuture pending until innerFuture completes, then gives mFuture
                // the same result.
                worker.mFuture.setFuture(innerFuture);
            }
        }
    }
}
