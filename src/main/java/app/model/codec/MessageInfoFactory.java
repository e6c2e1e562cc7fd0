/*
 * Contract that reports whether message info is supported, gives its flags, and returns the
 * ProtoMessage.
 */
package app.model.codec;

public interface MessageInfoFactory {
    int getFlags();

    ProtoMessage getMessageInfo();

    boolean isSupported();
}
