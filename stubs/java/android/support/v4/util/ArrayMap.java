// Stand-in: the old support-library class AppAuth 0.7.1 (AuthorizationException) is compiled against;
// it hands on to androidx.collection.
package android.support.v4.util;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
