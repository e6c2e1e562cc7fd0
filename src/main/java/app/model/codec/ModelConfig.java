/*
 * ModelConfig and its nested Options extend l5 and answer generic requests through h. h maps a
 * 1-based method through l1.a to one of several results: a new instance, a new builder, a g7 built
 * from DEFAULT_INSTANCE and a name array, the default instance, a lazily made shared parser, the
 * byte 1, or null. Each class puts its DEFAULT_INSTANCE into zzccn when first initialized.
 */
package app.model.codec;

import app.model.codec.b0_2;
import app.model.codec.d7;
import app.model.codec.g7;
import app.model.codec.k1;
import app.model.codec.l1;
import app.model.codec.l5;
import app.model.codec.t1;
import app.model.codec.u6;

public final class ModelConfig extends l5<ModelConfig, ModelConfig.Builder> implements u6 {
    public static volatile d7<ModelConfig> parser;
    public Options options;
    public k1 items;
    public int bitField0;
    public static final ModelConfig DEFAULT_INSTANCE = new ModelConfig();
    public int count;

    public static final class Builder extends l5.a<ModelConfig, Builder> implements u6 {
        public Builder(l1 marker) {
            // The l1 argument is ignored, since h passes null. The builder starts from
            // ModelConfig.DEFAULT_INSTANCE.
            super(DEFAULT_INSTANCE);
        }
    }

    public static final class Options extends l5<Options, Options.OptionsBuilder> implements u6 {
        public static volatile d7<Options> parser;
        public int zzaim;
        public boolean zzain;
        public ModelSpec zzaio;
        public b0_2 config;
        public int bitField0;
        public static final Options DEFAULT_INSTANCE;

        static {
            // DEFAULT_INSTANCE is assigned before the put that follows, so zzccn receives the
            // object and not null.
            DEFAULT_INSTANCE = new Options();
            zzccn.put(Options.class, DEFAULT_INSTANCE);
        }

        public static final class OptionsBuilder extends l5.a<Options, OptionsBuilder> implements u6 {
            public OptionsBuilder(l1 marker) {
                // Inside Options, the unqualified DEFAULT_INSTANCE is Options' own field, which
                // hides ModelConfig's. This builder therefore starts from
                // Options.DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object h(int method, Object arg0, Object arg1) {
            // method is 1-based, so method 1 reads l1.a[0]. A method of 0, or one past the array
            // end, throws ArrayIndexOutOfBoundsException before any case runs. No case reads arg0
            // or arg1.
            switch (l1.a[method - 1]) {
                case 1:
                    return new Options();
                case 2:
                    return new OptionsBuilder(null);
                case 3:
                    // zzaim, zzain and zzaio are the names of fields declared above, and t1.a sits
                    // right after zzaim.
                    Object[] objects = {"", "zzaim", t1.a, "zzain", "zzaio", ""};
                    return new g7(DEFAULT_INSTANCE, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    d7<Options> result;
                    result = parser;
                    if (result == null) {
                        // Re-reading parser under the class lock means concurrent first callers
                        // share one l5.c. Because parser is volatile, the published object is
                        // fully visible to later unlocked reads.
                        synchronized (Options.class) {
                            result = parser;
                            if (result == null) {
                                result = new l5.c(DEFAULT_INSTANCE);
                                parser = result;
                            }
                        }
                    }
                    return result;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    static {
        zzccn.put(ModelConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int method, Object arg0, Object arg1) {
        switch (l1.a[method - 1]) {
            case 1:
                return new ModelConfig();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", ""};
                return new g7(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                d7<ModelConfig> result;
                result = parser;
                if (result == null) {
                    synchronized (ModelConfig.class) {
                        result = parser;
                        if (result == null) {
                            result = new l5.c(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
