/*
 * Message class built on LiteMessage whose outer type carries a LabelSet, a nested Config and a
 * model count. Each message keeps a bitField0 presence mask. The outer class and Config each
 * register their own default instance in LiteMessage.defaultInstances under their own class key,
 * and each lazily creates its own parser under its own class lock. Each Builder starts from its
 * matching default instance. Config's field info table names zzaim, zzain and zzaio as strings, so
 * those declarations must keep their names.
 */
package app.model.codec;

public final class ModelSpec2 extends LiteMessage<ModelSpec2, ModelSpec2.Builder> implements MessageView {
    public static volatile MessageParser<ModelSpec2> parser;
    public static final ModelSpec2 DEFAULT_INSTANCE;

    public int bitField0;
    public LabelSet labels;
    public Config config;
    public int modelCount;

    static {
        // Registered under ModelSpec2.class, separately from the Config default registered under
        // Config.class.
        ModelSpec2 modelSpec2 = new ModelSpec2();
        DEFAULT_INSTANCE = modelSpec2;
        LiteMessage.defaultInstances.put(ModelSpec2.class, modelSpec2);
    }

    public ModelSpec2() {
    }

    /**
     * Nested message with its own default instance, parser and dispatch, independent of the outer
     * message's. It holds a ModelLabel, an int, two flags and its own presence mask.
     */
    public static final class Config extends LiteMessage<ModelSpec2.Config, ModelSpec2.Config.Builder> implements MessageView {
        public static final Config DEFAULT_INSTANCE;
        public static volatile MessageParser<Config> parser;
        // Fields named zz... are looked up by name through the field info table.
        public ModelLabel zzaio;
        public int zzaim;
        public boolean zzain;
        public boolean active;
        public int bitField0;

        static {
            // Runs when Config is first initialized; it is separate from the outer static block,
            // so each class registers only itself.
            Config config = new Config();
            DEFAULT_INSTANCE = config;
            LiteMessage.defaultInstances.put(Config.class, config);
        }

        public Config() {
        }

        @Override
        public final Object dispatch(int n, Object obj, Object obj2) {
            // The same one-based switchMap lookup as the outer dispatch. Case 2 returns a
            // Config.Builder, not the outer Builder, and unmapped values throw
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
                    // The lock is on Config.class, so building Config's parser never waits on the
                    // outer ModelSpec2.class lock, and the reverse also holds.
                    if ((parser = Config.parser) == null) {
                        synchronized (Config.class) {
                            if ((parser = Config.parser) == null) {
                                parser = new LiteMessage.DefaultParser((LiteMessage) Config.DEFAULT_INSTANCE);
                                Config.parser = (MessageParser) parser;
                            }
                        }
                    }
                    return parser;
                case 4:
                    return Config.DEFAULT_INSTANCE;
                case 3:
                    // The strings zzaim, zzain and zzaio must match the field names above.
                    // IdentityConverter.INSTANCE sits directly after zzaim in this list.
                    return new FieldInfoTable((MessageView) Config.DEFAULT_INSTANCE, "", new Object[]{"", "zzaim", IdentityConverter.INSTANCE, "", "zzain", "zzaio"});
                case 2:
                    return new Config.Builder((UserSession) null);
                case 1:
                    return new Config();
            }
        }

        public static final class Builder extends LiteMessage.BaseBuilder<ModelSpec2.Config, ModelSpec2.Config.Builder> implements MessageView {
            public Builder(UserSession userSession) {
                super(Config.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class Builder extends LiteMessage.BaseBuilder<ModelSpec2, ModelSpec2.Builder> implements MessageView {
        public Builder(UserSession userSession) {
            super(ModelSpec2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int n, Object obj, Object obj2) {
        // n is one-based; for example, an n of 1 reads switchMap[0]. Results for cases 1 to 7
        // follow the same pattern as Config, but with the outer types.
        switch (UserSession.switchMap[n - 1]) {
            default:
                throw new UnsupportedOperationException();
            case 7:
                return null;
            case 6:
                return Byte.valueOf((byte) 1);
            case 5:
                MessageParser parser;
                // Double-checked creation on the volatile outer parser field. At most one
                // DefaultParser is built for ModelSpec2, even with concurrent first calls.
                if ((parser = ModelSpec2.parser) == null) {
                    synchronized (ModelSpec2.class) {
                        if ((parser = ModelSpec2.parser) == null) {
                            parser = new LiteMessage.DefaultParser((LiteMessage) ModelSpec2.DEFAULT_INSTANCE);
                            ModelSpec2.parser = (MessageParser) parser;
                        }
                    }
                }
                return parser;
            case 4:
                return ModelSpec2.DEFAULT_INSTANCE;
            case 3:
                // This table lists no field names as strings, unlike Config's table.
                return new FieldInfoTable((MessageView) ModelSpec2.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 2:
                return new Builder((UserSession) null);
            case 1:
                return new ModelSpec2();
        }
    }
}
