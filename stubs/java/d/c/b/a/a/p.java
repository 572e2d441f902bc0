// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The request configuration: -1 leaves a setting at its default.
package d.c.b.a.a;

public final class p {
    public int a = -1;
    public int b = -1;
}
