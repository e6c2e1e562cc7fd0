/*
 * Small l5 message with three int fields, zzasn, zzaso and zzasp. It answers requests through h
 * the same way as the other messages here and puts DEFAULT_INSTANCE into zzccn on class
 * initialization.
 */
package app.model.codec;

import app.model.codec.a2;
import app.model.codec.d7;
import app.model.codec.g7;
import app.model.codec.l1;
import app.model.codec.l5;
import app.model.codec.u6;

public final class ModelSpec extends l5<ModelSpec, ModelSpec.SpecBuilder> implements u6 {
    public static volatile d7<ModelSpec> parser;
    public int bitField0;
    public static final ModelSpec DEFAULT_INSTANCE = new ModelSpec();
    public int zzasn;
    public int zzaso;
    public int zzasp;

    public static final class SpecBuilder extends l5.a<ModelSpec, SpecBuilder> implements u6 {
        public SpecBuilder(l1 marker) {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        zzccn.put(ModelSpec.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int method, Object arg0, Object arg1) {
        // method 1 maps to l1.a[0]. An entry of l1.a outside 1 to 7 reaches default and throws
        // UnsupportedOperationException.
        switch (l1.a[method - 1]) {
            case 1:
                return new ModelSpec();
            case 2:
                return new SpecBuilder(null);
            case 3:
                // zzasn, zzaso and zzasp match the fields declared above, with a2.a placed right
                // after zzasn.
                Object[] objects = {"", "zzasn", a2.a, "zzaso", "zzasp"};
                return new g7(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                d7<ModelSpec> result;
                result = parser;
                // Both null checks are needed. The first skips locking once parser exists, and the
                // second keeps a thread that waited on the lock from replacing the l5.c another
                // thread stored.
                if (result == null) {
                    synchronized (ModelSpec.class) {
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
