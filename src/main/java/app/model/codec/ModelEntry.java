/*
 * Message class built on LiteMessage that holds a label, a detail, an expiry time, a threshold and
 * options, with bitField0 as its presence mask. Its static block registers the single default
 * instance. Builder and dispatch hand out that instance, and dispatch serves the generic
 * operations selected through UserSession.switchMap.
 */
package app.model.codec;

public final class ModelEntry extends LiteMessage<ModelEntry, ModelEntry.Builder> implements MessageView {
    public static final ModelEntry DEFAULT_INSTANCE;
    public static volatile MessageParser<ModelEntry> parser;
    public int bitField0;
    public ModelLabel label;
    public ModelDetail detail;
    public long expiresAt;
    public float threshold;

    public ModelOptions options;

    static {
        // The instance is registered under ModelEntry.class, so lookups keyed by the class find
        // this default instance.
        ModelEntry modelEntry = new ModelEntry();
        DEFAULT_INSTANCE = modelEntry;
        LiteMessage.defaultInstances.put(ModelEntry.class, modelEntry);
    }

    public ModelEntry() {
    }

    @Override
    public final Object dispatch(int n, Object obj, Object obj2) {
        // Case 1 makes a fresh instance, 2 a Builder, 3 the field info table, 4 the shared
        // default, 5 the lazily built parser, 6 the byte 1 and 7 null. Any other mapped value
        // throws UnsupportedOperationException.
        switch (UserSession.switchMap[n - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 7:
                return null;
            case 6:
                return Byte.valueOf((byte) 1);
            case 5:
                MessageParser parser;
                // The unlocked read is cheap once the parser is set. The recheck under
                // ModelEntry.class stops two threads from each creating a parser.
                if ((parser = ModelEntry.parser) == null) {
                    synchronized (ModelEntry.class) {
                        if ((parser = ModelEntry.parser) == null) {
                            parser = new LiteMessage.DefaultParser((LiteMessage) ModelEntry.DEFAULT_INSTANCE);
                            ModelEntry.parser = (MessageParser) parser;
                        }
                    }
                }
                return parser;
            case 4:
                return ModelEntry.DEFAULT_INSTANCE;
            case 3:
                return new FieldInfoTable((MessageView) ModelEntry.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 2:
                return new Builder((UserSession) null);
            case 1:
                return new ModelEntry();
        }
    }

    public static final class Builder extends LiteMessage.BaseBuilder<ModelEntry, ModelEntry.Builder> implements MessageView {
        public Builder(UserSession userSession) {
            super(ModelEntry.DEFAULT_INSTANCE);
        }
    }
}
