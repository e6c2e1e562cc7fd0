/*
 * ModelInfo and its nested Source use the same h dispatch as the other l5 messages here. l1.a maps
 * the 1-based method to one of several results: creating an instance or builder, building a g7
 * over DEFAULT_INSTANCE, returning the default or a lazily created parser, the byte 1, or null.
 * Source holds a ModelSpec among several int and boolean fields. Both classes put their
 * DEFAULT_INSTANCE into zzccn during class initialization.
 */
package app.model.codec;

import app.model.codec.d7;
import app.model.codec.g7;
import app.model.codec.k1;
import app.model.codec.l1;
import app.model.codec.l5;
import app.model.codec.o;
import app.model.codec.t1;
import app.model.codec.u6;

public final class ModelInfo extends l5<ModelInfo, ModelInfo.Builder> implements u6 {
    public static volatile d7<ModelInfo> parser;
    public k1 items;
    public int bitField0;
    public static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();
    public int count;
    public Source source;

    public static final class Source extends l5<Source, Source.SourceBuilder> implements u6 {
        public static volatile d7<Source> parser;
        public int count;
        public boolean enabled;
        public o controller;
        public int first;
        public ModelSpec spec;
        public int bitField0;
        /**
         * This initializer is declared before the static block, so it runs first and zzccn gets a
         * non-null Source.
         */
        public static final Source DEFAULT_INSTANCE = new Source();
        public int second;

        static {
            zzccn.put(Source.class, DEFAULT_INSTANCE);
        }

        public static final class SourceBuilder extends l5.a<Source, SourceBuilder> implements u6 {
            public SourceBuilder(l1 marker) {
                // The unqualified DEFAULT_INSTANCE here resolves to Source's field, not
                // ModelInfo's, so this builder begins from Source.DEFAULT_INSTANCE.
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object h(int method, Object arg0, Object arg1) {
            // An l1.a value that no case lists reaches default and throws
            // UnsupportedOperationException. An index outside l1.a throws before the switch.
            switch (l1.a[method - 1]) {
                case 1:
                    return new Source();
                case 2:
                    return new SourceBuilder(null);
                case 3:
                    // This array has eight entries, with t1.a in the third slot, and is passed
                    // with DEFAULT_INSTANCE to g7.
                    Object[] objects = {"", "", t1.a, "", "", "", "", ""};
                    return new g7(DEFAULT_INSTANCE, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // parser is read once into result. The synchronized re-check stops two threads
                    // that both saw null from each creating an l5.c.
                    d7<Source> result = parser;
                    if (result == null) {
                        synchronized (Source.class) {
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

    public static final class Builder extends l5.a<ModelInfo, Builder> implements u6 {
        public Builder(l1 marker) {
            // This builder ignores its l1 argument, and h passes null.
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        zzccn.put(ModelInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Same contract as Source.h, except that case 2 gives a ModelInfo.Builder and case 5 locks on
     * ModelInfo.class.
     */
    @Override
    public final Object h(int method, Object arg0, Object arg1) {
        switch (l1.a[method - 1]) {
            case 1:
                return new ModelInfo();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", ""};
                return new g7(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                d7<ModelInfo> result;
                result = parser;
                if (result == null) {
                    synchronized (ModelInfo.class) {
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
