package c.w.r.r;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class a implements Runnable {
    public final ConstraintTrackingWorker c;
    public final d.c.c.a.a.a b;

    public a(ConstraintTrackingWorker worker, d.c.c.a.a.a completer) {
        this.c = worker;
        this.b = completer;
    }

    @Override
    public void run() {
        // Reading c.h and calling either branch both happen under c.g's lock, so both see one
        // consistent state.
        synchronized (c.g) {
            if (c.h) {
                c.b();
            } else {
                c.i.m(b);
            }
        }
    }
}
