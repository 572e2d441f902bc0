// Stand-in for the Google Mobile Ads SDK under the minified names the app calls; it is not rebuilt here and makes no network call.
// Holds f, which reads a flag's value.
package d.c.b.a.e.a;

public final class dm2 {
    public static final dm2 j = new dm2();

    public final Flags f = new Flags();

    public static final class Flags {
        public <T> T a(p<T> flag) {
            // Default always; real flags can change.
            return flag.a;
        }
    }
}
