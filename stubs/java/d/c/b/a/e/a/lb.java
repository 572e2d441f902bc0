// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The adapter creator handed to the service.
package d.c.b.a.e.a;

public final class lb {
}
