// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The ad size; a(context, width) is the adaptive banner size for a width in dp.
package d.c.b.a.a;

import android.content.Context;

public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) {
        // Fixed 50 here; real adaptive heights vary.
        return new f_2(width, 50);
    }
}
