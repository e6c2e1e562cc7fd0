package config.data;

/** Utilities for reading repeated fields. */
public final class RepeatedFieldUtil {
    public static final byte[][] EMPTY_BYTE_ARRAYS = new byte [0][];
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Finds the number of items in this repeated field.
     *
     * <p>Call this after reading the first tag of this field. The reader is positioned back at
     * the end of that first tag when this method returns.
     *
     * @param reader the reader
     * @param tag the tag of the repeated field, obtained from {@link ProtoReader#readTag()}
     * @return The number of repeated fields located there.
     */
    public static final int countRepeatedField(ProtoReader reader, final int tag)
            throws ProtoParseException {
        final int originalPosition = reader.getPosition();
        // skip the value of the first field
        reader.skipField(tag);

        // Starts at 1 to count the first entry, whose tag was already read.
        int arrayLength = 1;
        // The loop stops after reading a different tag. That tag is consumed, which is why a
        // rewind follows.
        while (reader.readTag() == tag) {
            reader.skipField(tag);
            arrayLength++;
        }
        // rewind to the original position
        int bufferPos = reader.bufferPos;
        int bufferStart = reader.bufferStart;
        // The position is relative to bufferStart and must lie between 0 and the bytes read so
        // far.
        if (originalPosition > bufferPos - bufferStart) {
            throw new IllegalArgumentException("Position " + originalPosition
                    + " is beyond current " + (reader.bufferPos - reader.bufferStart));
        }
        if (originalPosition < 0) {
            throw new IllegalArgumentException("Bad position " + originalPosition);
        }
        reader.bufferPos = bufferStart + originalPosition;
        // Restores lastTag so the reader looks as if it had just read the first tag. Example:
        // three adjacent entries give 3.
        reader.lastTag = tag;
        return arrayLength;
    }
}
