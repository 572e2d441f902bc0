// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// A flag and its default value.
package d.c.b.a.e.a;

public final class p<T> {
    public final T a;

    public p(T a) {
        this.a = a;
    }
}
