// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The ad request; a() is its builder.
package d.c.b.a.a;

public final class e_2 {
    public e_2(Object builder, Object extras) {
    }

    public static Object a() {
        return new Object();
    }
}
