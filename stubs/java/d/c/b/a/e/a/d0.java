// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The SDK's flags.
package d.c.b.a.e.a;

import android.content.Context;

public final class d0 {
    public static final p<Boolean> G2 = new p<>(true);

    public static void a(Context context) {
    }
}
