// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The settings manager: c() is the one instance, b its lock, b(context) binds the service c_4.
package d.c.b.a.e.a;

import android.content.Context;

public final class no2 {
    private static final no2 instance = new no2();

    public final Object b = new Object();
    public boolean d_4;
    public boolean e;
    public hn2 c_4;
    public d.c.b.a.a.p g = new d.c.b.a.a.p();
    public qo2 h;

    public static no2 c() {
        return instance;
    }

    public void b(Context context) {
        if (c_4 == null) {
            c_4 = new hn2();
        }
    }

    /** The SDK's version. */
    public String a() {
        // Fixed here; the real SDK reports its own build version.
        return "20.0.0";
    }
}
