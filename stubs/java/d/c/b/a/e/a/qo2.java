// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The initialisation status used when the SDK's initialisation is unavailable.
package d.c.b.a.e.a;

public final class qo2 {
    public qo2(no2 manager) {
    }
}
