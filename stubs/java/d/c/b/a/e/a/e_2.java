// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// The request configuration as the service takes it.
package d.c.b.a.e.a;

public final class e_2 {
    public final d.c.b.a.a.p configuration;

    public e_2(d.c.b.a.a.p configuration) {
        this.configuration = configuration;
    }
}
