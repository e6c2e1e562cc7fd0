/*
 * Holds one extension slot: either a decoded value with its key, or a list of raw UnknownField tag
 * and byte pairs. Writing and sizing use the raw list: each entry writes its tag as a varint
 * followed by its bytes, and computeSize adds the same lengths so toByteArray can allocate an
 * exact buffer. Equality and hashing compare the lists or the serialized bytes.
 */
package config.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ExtensionField implements Cloneable {
    public List<UnknownField> unknownFields = new ArrayList<UnknownField>();
    public Object value;
    public ExtensionKey<?, ?> extension;

    public final byte[] toByteArray() throws IOException {
        // The buffer is sized exactly by computeSize, so writeTo must emit the same number of
        // bytes that computeSize counts.
        final byte[] result = new byte[computeSize()];
        writeTo(new ProtoWriter(result, 0, result.length));
        return result;
    }

    @Override
    public final Object clone() {
        ExtensionField es = new ExtensionField();
        // The clone never carries the extension key, only the copied data.
        es.extension = null;
        try {
            if (unknownFields == null) {
                es.unknownFields = null;
            } else {
                // The list is new but its UnknownField entries are the same objects as in the
                // original.
                es.unknownFields.addAll(unknownFields);
            }
            // A value of any type not listed below leaves the clone's value null.
            if (value != null) {
                if (value instanceof ProtoMessage) {
                    es.value = ((ProtoMessage) value).clone();
                } else if (value instanceof byte[]) {
                    es.value = ((byte[]) value).clone();
                } else if (value instanceof byte[][]) {
                    // Each inner array is cloned as well, so the copy shares no byte storage with
                    // the original.
                    byte[][] v = (byte[][]) value;
                    byte[][] clone = new byte[v.length][];
                    es.value = clone;
                    for (int i = 0; i < v.length; i++) {
                        clone[i] = v[i].clone();
                    }
                } else if (value instanceof boolean[]) {
                    es.value = ((boolean[]) value).clone();
                } else if (value instanceof int[]) {
                    es.value = ((int[]) value).clone();
                } else if (value instanceof long[]) {
                    es.value = ((long[]) value).clone();
                } else if (value instanceof float[]) {
                    es.value = ((float[]) value).clone();
                } else if (value instanceof double[]) {
                    es.value = ((double[]) value).clone();
                } else if (value instanceof ProtoMessage[]) {
                    ProtoMessage[] v = (ProtoMessage[]) value;
                    ProtoMessage[] clone = new ProtoMessage[v.length];
                    es.value = clone;
                    for (int i = 0; i < v.length; i++) {
                        // Each element message is cloned too; a null element would throw
                        // NullPointerException here.
                        clone[i] = (ProtoMessage) v[i].clone();
                    }
                }
            }
        } catch (CloneNotSupportedException e) {
            // ProtoMessage.clone declares CloneNotSupportedException, which becomes an
            // AssertionError here.
            throw new AssertionError(e);
        }
        return es;
    }

    public final void writeTo(ProtoWriter writer) throws IOException {
        if (value != null) throw new NoSuchMethodError();
        for (UnknownField key : unknownFields) {
            writer.writeRawVarint32(key.tag);
            writer.writeRawBytes(key.bytes);
        }
    }

    public final int computeSize() {
        if (value != null) throw new NoSuchMethodError();
        int size = 0;
        for (UnknownField key : unknownFields) {
            // For tag 10 with 3 bytes, this adds 1 varint byte plus 3, giving 4, which matches
            // what writeTo emits for that entry.
            size += ProtoWriter.computeRawVarint32Size(key.tag) + key.bytes.length;
        }
        return size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExtensionField)) return false;
        ExtensionField that = (ExtensionField) o;
        if (this.value != null && that.value != null) {
            // comparing two set values is not supported
            throw new NullPointerException();
        }
        // When both sides have lists, they compare entry by entry through UnknownField.equals.
        if (unknownFields != null && that.unknownFields != null) {
            return unknownFields.equals(that.unknownFields);
        }
        try {
            return Arrays.equals(toByteArray(), that.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        try {
            // Equal lists serialize to equal bytes, so this hash stays consistent with equals.
            result = 31 * result + Arrays.hashCode(toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
