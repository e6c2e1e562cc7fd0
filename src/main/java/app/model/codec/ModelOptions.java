/*
 * Message class built on LiteMessage that holds several flags, ints and a timeoutMillis value,
 * with bitField0 as its presence mask. A static block registers the single default instance, which
 * Builder starts from and dispatch returns. dispatch also builds the field info table, and that
 * table names zzaim, zzain, zzata, zzatb, zzalh and zzatc as strings. setRetryCount writes zzaim
 * and marks its bit.
 */
package app.model.codec;

public final class ModelOptions extends LiteMessage<ModelOptions, ModelOptions.Builder> implements MessageView {
    public static final ModelOptions DEFAULT_INSTANCE;
    public static volatile MessageParser<ModelOptions> parser;
    public int bitField0;
    // Fields named zz... are looked up by name through the field info table.
    public boolean zzalh;
    public boolean zzain;
    public long timeoutMillis;
    public int zzatc;
    public boolean zzatb;
    public boolean zzata;
    public int zzaim;

    static {
        // The default must be registered before any Builder or parser is created, since both are
        // built from DEFAULT_INSTANCE.
        ModelOptions modelOptions = new ModelOptions();
        DEFAULT_INSTANCE = modelOptions;
        LiteMessage.defaultInstances.put(ModelOptions.class, modelOptions);
    }

    public ModelOptions() {
    }

    public static final class Builder extends LiteMessage.BaseBuilder<ModelOptions, ModelOptions.Builder> implements MessageView {
        public Builder() {
            super(ModelOptions.DEFAULT_INSTANCE);
        }

        public Builder(UserSession userSession) {
            this();
        }
    }

    @Override
    public final Object dispatch(int n, Object obj, Object obj2) {
        // n is one-based through switchMap[n - 1]. Cases 1 to 7 give a new instance, a Builder,
        // the field table, the default, the parser, the byte 1 and null; other values throw
        // UnsupportedOperationException.
        switch (UserSession.switchMap[n - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 7:
                return null;
            case 6:
                return Byte.valueOf((byte) 1);
            case 5:
                MessageParser parser;
                // The volatile field plus a recheck under ModelOptions.class means concurrent
                // first calls create only one DefaultParser.
                if ((parser = ModelOptions.parser) == null) {
                    synchronized (ModelOptions.class) {
                        if ((parser = ModelOptions.parser) == null) {
                            parser = new LiteMessage.DefaultParser((LiteMessage) ModelOptions.DEFAULT_INSTANCE);
                            ModelOptions.parser = (MessageParser) parser;
                        }
                    }
                }
                return parser;
            case 4:
                return ModelOptions.DEFAULT_INSTANCE;
            case 3:
                // The names in this array must match the declared field names. Renaming any zz
                // field without editing this string breaks the by-name lookup.
                return new FieldInfoTable((MessageView) ModelOptions.DEFAULT_INSTANCE, "", new Object[]{"", "", "zzaim", IdentityConverter.INSTANCE, "zzain", "zzata", "zzatb", "zzalh", "zzatc"});
            case 2:
                return new Builder(null);
            case 1:
                return new ModelOptions();
        }
    }

    /**
     * Stores classifierType.value in zzaim and ORs in 2. Example: a bitField0 of 1 becomes 3, and
     * 0 becomes 2. A null message reaches throw null, raising NullPointerException, and a null
     * classifierType fails on .value.
     */
    public static void setRetryCount(ModelOptions modelOptions, ClassifierType classifierType) {
        if (modelOptions != null) {
            modelOptions.zzaim = classifierType.value;
            modelOptions.bitField0 |= 2;
            return;
        }
        throw null;
    }
}
