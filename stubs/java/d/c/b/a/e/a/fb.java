// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The SDK's start-up state, created by the app on first use.
package d.c.b.a.e.a;

import android.content.Context;

public final class fb {
    public static fb b;

    public void a(Context context, String appId) {
    }
}
