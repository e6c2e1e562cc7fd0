/*
 * Message class built on LiteMessage holding one int field, zzaim, plus a bitField0 presence mask.
 * A static block registers the single default instance. Builder starts from that instance and
 * dispatch returns it. The field info table names zzaim as a string next to
 * IdentityConverter.INSTANCE.
 */
package app.model.codec;

public final class RetryPolicy extends LiteMessage<RetryPolicy, RetryPolicy.Builder> implements MessageView {
    public static final RetryPolicy DEFAULT_INSTANCE;
    public static volatile MessageParser<RetryPolicy> parser;
    public int bitField0;
    // Looked up by name through the field info table.
    public int zzaim;

    static {
        // Registered under RetryPolicy.class before Builder or the parser can read
        // DEFAULT_INSTANCE.
        RetryPolicy retryPolicy = new RetryPolicy();
        DEFAULT_INSTANCE = retryPolicy;
        LiteMessage.defaultInstances.put(RetryPolicy.class, retryPolicy);
    }

    public RetryPolicy() {
    }

    public static final class Builder extends LiteMessage.BaseBuilder<RetryPolicy, RetryPolicy.Builder> implements MessageView {
        public Builder(UserSession userSession) {
            super(RetryPolicy.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int n, Object obj, Object obj2) {
        // n is one-based through switchMap[n - 1], so an n of 0 throws
        // ArrayIndexOutOfBoundsException. Cases 1 to 7 return a new instance, a Builder, the field
        // table, the default, the parser, the byte 1 and null, in that order.
        switch (UserSession.switchMap[n - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 7:
                return null;
            case 6:
                return Byte.valueOf((byte) 1);
            case 5:
                MessageParser parser;
                // The unlocked read skips synchronization after the first call. The recheck under
                // RetryPolicy.class keeps concurrent first calls to a single DefaultParser.
                if ((parser = RetryPolicy.parser) == null) {
                    synchronized (RetryPolicy.class) {
                        if ((parser = RetryPolicy.parser) == null) {
                            parser = new LiteMessage.DefaultParser((LiteMessage) RetryPolicy.DEFAULT_INSTANCE);
                            RetryPolicy.parser = (MessageParser) parser;
                        }
                    }
                }
                return parser;
            case 4:
                return RetryPolicy.DEFAULT_INSTANCE;
            case 3:
                // The string zzaim must match the field name above, or the by-name lookup fails.
                return new FieldInfoTable((MessageView) RetryPolicy.DEFAULT_INSTANCE, "", new Object[]{"", "zzaim", IdentityConverter.INSTANCE});
            case 2:
                return new Builder((UserSession) null);
            case 1:
                return new RetryPolicy();
        }
    }
}
