package app.model.codec;

public interface ProtoMessage extends MessageView {
    int getFlags();

    ByteBlock getSerializer();

    MessageBuilder getSchema();

    void writeTo(MessageWriter writer);
}
