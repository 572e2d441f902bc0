// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The SDK's log.
package d.c.b.a.b.l;

import android.util.Log;

public final class d_2 {
    public static void j2(String message, Throwable thrown) {
        Log.e("Ads", message, thrown);
    }

    public static void n2(String message, Throwable thrown) {
        Log.w("Ads", message, thrown);
    }

    public static void y2(String message) {
        Log.i("Ads", message);
    }
}
