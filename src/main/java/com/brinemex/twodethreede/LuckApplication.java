/*
 * At process start, initializes the Audience Network SDK and then runs one-time setup on the
 * object returned by no2.c(). That setup runs under a lock on manager.b, and only while neither
 * manager.d_4 nor manager.e is set. In order, it prepares fb.b, starts the service held in
 * manager.c_4 with a po2 listener, sends manager.g when it carries values, and can install a qo2
 * into manager.h. A RemoteException from any step is logged and does not crash start-up.
 */
package com.brinemex.twodethreede;

import android.app.Application;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;

import d.c.b.a.a.p;
import d.c.b.a.b.l.d_2;
import d.c.b.a.c.b_2;
import d.c.b.a.e.a.d0;
import d.c.b.a.e.a.dm2;
import d.c.b.a.e.a.e_2;
import d.c.b.a.e.a.fb;
import d.c.b.a.e.a.hn2;
import d.c.b.a.e.a.lb;
import d.c.b.a.e.a.no2;
import d.c.b.a.e.a.po2;
import d.c.b.a.e.a.qo2;

public final class LuckApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        no2 manager = no2.c();
        synchronized (manager.b) {
            if (!manager.d_4 && !manager.e) {
                // The flag is set inside the lock and before any work, so a later caller skips
                // setup even when this attempt ends in the catch below.
                manager.d_4 = true;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // fb.b is created lazily on first use, here while the manager lock is held.
                    if (fb.b == null) {
                        fb.b = new fb();
                    }
                    fb.b.a(this, null);
                    manager.b(this);
                    manager.c_4.i5(new lb());
                    manager.c_4.initialize();
                    hn2 service = manager.c_4;
                    po2 listener = new po2(manager, this);
                    service.A7(null, new b_2<>(listener));
                    // -1 in both fields means there is nothing to send; a failure here is logged
                    // and the remaining steps still run.
                    if (manager.g.a != -1 || manager.g.b != -1) {
                        p requestConfiguration = manager.g;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            manager.c_4.t1(new e_2(requestConfiguration));
                        } catch (RemoteException e) {
                            d_2.j2("Unable to set request configuration parcel.", e);
                        }
                    }
                    d0.a(this);
                    d.c.b.a.e.a.p<Boolean> flag = d0.G2;
                    // Both tests must pass before the fallback qo2 replaces manager.h: the d0.G2
                    // flag must read false, and manager.a() must not end in "0".
                    if (!dm2.j.f.a(flag).booleanValue() && !manager.a().endsWith("0")) {
                        d_2.y2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.h = new qo2(manager);
                    }
                } catch (RemoteException e) {
                    // d_4 stays true after a failure, so a later pass through this guard does not
                    // retry setup.
                    d_2.n2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
    }
}
