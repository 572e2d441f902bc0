// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The initialisation listener handed to the service.
package d.c.b.a.e.a;

import android.content.Context;

public final class po2 {
    public po2(no2 manager, Context context) {
    }
}
