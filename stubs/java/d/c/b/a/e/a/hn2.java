// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The SDK's service, which the app initialises.
package d.c.b.a.e.a;

import d.c.b.a.c.b_2;

public class hn2 {
    public void i5(lb adapterCreator) {
    }

    public void initialize() {
    }

    public void A7(String appId, b_2<?> listener) {
    }

    public void t1(e_2 configuration) {
    }
}
