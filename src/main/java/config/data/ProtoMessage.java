/*
 * Base for messages read with mergeFrom and written with writeTo; the defaults write nothing and
 * report size zero. getSerializedSize recomputes the size on every call and stores it in
 * cachedSize, which holds -1 until the first call. toString fills a buffer through r.L1 and
 * returns an error text if a reflection exception occurs.
 */
package config.data;

import f.i.a.d.f.n.r;

import java.lang.reflect.InvocationTargetException;

public abstract class ProtoMessage {
    public volatile int cachedSize = -1;

    public abstract ProtoMessage mergeFrom(ProtoReader reader) throws ProtoParseException;

    public void writeTo(ProtoWriter writer) throws ProtoWriteException {}

    public int computeSerializedSize() {return 0;}

    public final int getSerializedSize() {
        return cachedSize = computeSerializedSize();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A subclass that is not an ExtendableMessage gets a ClassCastException here unless it
        // overrides clone.
        return (ExtendableMessage) ((ExtendableMessage) this).clone();
    }

    public ProtoMessage shallowCopy() throws CloneNotSupportedException {
        // Object.clone copies fields only, so nested objects are shared with the original.
        return (ProtoMessage) super.clone();
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            r.L1(null, this, new StringBuffer(), stringBuffer);
            return stringBuffer.toString();
        } catch (IllegalAccessException e) {
            String message = String.valueOf(e.getMessage());
            // A null message becomes the text "null" through String.valueOf, so this branch only
            // handles an empty message.
            if (message.length() == 0) {
                return new String("Error printing proto: ");
            }
            return "Error printing proto: ".concat(message);
        } catch (InvocationTargetException e) {
            String message = String.valueOf(e.getMessage());
            if (message.length() == 0) {
                return new String("Error printing proto: ");
            }
            return "Error printing proto: ".concat(message);
        }
    }

}
