// Stand-in: the old support-library class AppAuth 0.7.1 (UriUtil) is compiled against; it hands on
// to androidx.core.
package android.support.v4.util;

public class Pair<F, S> extends androidx.core.util.Pair<F, S> {
    public Pair(F first, S second) {
        super(first, second);
    }

    public static <A, B> Pair<A, B> create(A a, B b) {
        return new Pair<>(a, b);
    }
}
