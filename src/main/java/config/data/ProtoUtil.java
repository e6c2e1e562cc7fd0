/*
 * Static helpers for message fields: array equality and hashing that tolerate null arrays and
 * ignore null elements, and copying of extension fields between messages.
 */
package config.data;

import java.nio.charset.Charset;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final Object EMPTY_OBJECT;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_OBJECT = new Object();
    }

    /**
     * Compares two arrays for equality; either arg can be null, in which case it
     * is regarded as a null or empty array.
     */
    @SuppressWarnings("rawtypes")
    public static boolean arrayEquals(final Object[] a, final Object[] b) {
        final int alen = a == null ? 0 : a.length;
        final int blen = b == null ? 0 : b.length;
        int i = 0, ai = 0;
        for (;;) {
            // Null elements are skipped on both sides, so {x, null} equals {null, x}: both sides
            // compare x, and then both run out together.
            for (; i < alen && a[i] == null; i++);
            for (; ai < blen && b[ai] == null; ai++);
            final boolean ae = i >= alen;
            final boolean be = ai >= blen;
            if (ae && be) return true;
            if (ae != be) return false;
            if (!a[i].equals(b[ai])) return false;
            i++;
            ai++;
        }
    }

    public static int arrayHashCode(final Object[] a) {
        final int alen = a == null ? 0 : a.length;
        int result = 0;
        // Null elements add nothing to the hash, matching arrayEquals, so arrays it treats as
        // equal hash the same.
        for (int i = 0; i < alen; ++i) {
            final Object element = a[i];
            if (element != null) result = 31 * result + element.hashCode();
        }
        return result;
    }

    public static void copyExtensions(
            ExtendableMessage from,
            ExtendableMessage to) {
        FieldArray fe = from.extensionFields;
        // The target gets a deep clone through FieldArray.clone; if the source has none, the
        // target keeps its existing fields.
        if (fe != null) to.extensionFields = (FieldArray) fe.clone();
    }
}
