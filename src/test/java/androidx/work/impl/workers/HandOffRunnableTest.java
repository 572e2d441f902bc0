/*
 * Checks both branches of HandOffRunnable on real ConstraintTrackingWorker instances under
 * Robolectric.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class HandOffRunnableTest {

    private static ConstraintTrackingWorker worker() {
        // Builds a worker with empty input, no tags, zero run attempts and Runnable::run as its
        // executor; the trailing arguments are left null.
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run,
                null, null, null, null));
    }

    @Test
    public void unmetConstraintsRetryAndMetOnesFollowTheDelegate() throws Exception {
        ConstraintTrackingWorker unmet = worker();
        unmet.mAreConstraintsUnmet = true;
        // This delegate never completes, so the retry result can only come from setFutureRetry.
        new HandOffRunnable(unmet, SettableFuture.create()).run();
        assertEquals(ListenableWorker.Result.retry(), unmet.mFuture.get());

        ConstraintTrackingWorker met = worker();
        SettableFuture<ListenableWorker.Result> delegate = SettableFuture.create();
        new HandOffRunnable(met, delegate).run();
        // mFuture stays pending while the delegate is pending, so it is linked to the delegate
        // rather than set when the runnable runs.
        assertFalse(met.mFuture.isDone());
        // Completing the delegate is what completes mFuture.
        delegate.set(ListenableWorker.Result.success());
        assertEquals(ListenableWorker.Result.success(), met.mFuture.get());
    }
}
