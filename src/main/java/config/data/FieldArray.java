/*
 * Int-keyed map from keys to ExtensionField entries, kept in parallel keys and values arrays whose
 * first size slots are live. binarySearchKey assumes those live keys are in ascending order.
 * Clone, equals and hashCode look only at the live slots.
 */
package config.data;

public final class FieldArray implements Cloneable {
    public static final ExtensionField EMPTY = new ExtensionField();
    public int size;
    public int[] keys;
    public ExtensionField[] values;

    public FieldArray(int initialCapacity) {
        initialCapacity = idealArraySize(initialCapacity);
        keys = new int[initialCapacity];
        values = new ExtensionField[initialCapacity];
        size = 0;
    }

    public FieldArray() {
        this(10);
    }

    /**
     * Raises the capacity so that capacity*4 plus 12 fills a power of two, then returns the slot
     * count. For 10, needle is 40; i=6 gives 64-12=52, which is at least 40, so the result is
     * 52/4=13. For 0 the result is 1.
     */
    public static int idealArraySize(int capacity) {
        int needle = capacity << 2;
        for (int i = 4; i < 32; i++) {
            int max = (1 << i) - 12;
            if (needle <= max) {
                needle = max;
                break;
            }
        }
        return needle / 4;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    /**
     * Returns the index of key, or ~insertionPoint when the key is absent. With keys {3,7} and key
     * 5, low ends at 1 and the result is -2.
     */
    public final int binarySearchKey(int key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low+high overflows int.
            int i = (low + high) >>> 1;
            int v = keys[i];
            if (v < key) {
                low = i + 1;
            } else if (v <= key) {
                return i;
            } else {
                high = i - 1;
            }
        }
        return ~low;
    }

    @Override
    public final Object clone() {
        int size = this.size;
        // The new arrays get idealArraySize(size) slots, which is at least size, so the copies
        // below fit.
        FieldArray clone = new FieldArray(size);
        System.arraycopy(this.keys, 0, clone.keys, 0, size);
        for (int i = 0; i < size; ++i) {
            // Null slots stay null in the clone.
            if (this.values[i] != null) {
                clone.values[i] = (ExtensionField) this.values[i].clone();
            }
        }
        clone.size = size;
        return clone;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FieldArray)) return false;
        FieldArray that = (FieldArray) o;
        if (this.size != that.size) return false;
        boolean keysEqual = true;
        for (int i = 0, limit = this.size; i < limit; ++i) {
            if (this.keys[i] != that.keys[i]) {
                keysEqual = false;
                break;
            }
        }
        if (!keysEqual) return false;
        boolean valuesEqual = true;
        for (int i = 0, limit = this.size; i < limit; ++i) {
            // Live values must be non-null here and in hashCode, or a NullPointerException
            // follows.
            if (!this.values[i].equals(that.values[i])) {
                valuesEqual = false;
                break;
            }
        }
        return valuesEqual;
    }

    @Override
    public final int hashCode() {
        int hashCode = 17;
        for (int i = 0, limit = this.size; i < limit; ++i) {
            hashCode = hashCode * 31 + keys[i];
            hashCode = hashCode * 31 + values[i].hashCode();
        }
        return hashCode;
    }
}
