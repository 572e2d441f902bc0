// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The banner view: a plain grey view of the size it is given.
package d.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class h_2 extends View {
    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    /**
     * The id is ignored here; a real banner keeps it for its requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
    }

    /** Destroys the banner. */
    public void a() {
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }
}
