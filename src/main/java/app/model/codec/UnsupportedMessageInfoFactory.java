/*
 * MessageInfoFactory whose every method throws NoSuchMethodError. Because that is an Error, a
 * catch of Exception does not trap it.
 */
package app.model.codec;

public final class UnsupportedMessageInfoFactory implements MessageInfoFactory {
    public UnsupportedMessageInfoFactory() {
    }

    @Override
    public final ProtoMessage getMessageInfo() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isSupported() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getFlags() {
        throw new NoSuchMethodError();
    }
}
