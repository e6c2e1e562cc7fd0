/*
 * Pairs a tag with raw bytes and compares them by tag and array contents rather than array
 * identity.
 */
package config.data;

import java.util.Arrays;

public final class UnknownField {
    public final int tag;
    public final byte[] bytes;

    public UnknownField(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UnknownField)) return false;
        UnknownField that = (UnknownField) o;
        return tag == that.tag && Arrays.equals(bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + tag;
        // Arrays.hashCode matches the Arrays.equals check, so equal fields hash alike; the array
        // is held by reference, so later changes to it alter both.
        result = 31 * result + Arrays.hashCode(bytes);
        return result;
    }
}
