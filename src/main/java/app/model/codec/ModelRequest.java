/*
 * ModelRequest and its nested Request are l5 messages whose h switches on l1.a[method - 1]. h
 * creates objects, gives out DEFAULT_INSTANCE, builds a g7 from a seven- or four-entry array, or
 * lazily creates one l5.c parser per class. Request holds two booleans, a ModelSpec and an e0_2
 * colorIds field. The static initializers put each DEFAULT_INSTANCE into zzccn, so the default
 * must exist before the put runs.
 */
package app.model.codec;

import app.model.codec.d7;
import app.model.codec.e0_2;
import app.model.codec.g7;
import app.model.codec.k1;
import app.model.codec.l1;
import app.model.codec.l5;
import app.model.codec.t1;
import app.model.codec.u6;

public final class ModelRequest extends l5<ModelRequest, ModelRequest.Builder> implements u6 {
    public static volatile d7<ModelRequest> parser;
    /**
     * request, items, bitField0 and count are public non-final fields on every instance, including
     * the shared DEFAULT_INSTANCE.
     */
    public Request request;
    public k1 items;
    public int bitField0;
    public static final ModelRequest DEFAULT_INSTANCE = new ModelRequest();
    public int count;

    public static final class Builder extends l5.a<ModelRequest, Builder> implements u6 {
        public Builder(l1 marker) {
            // The builder starts from ModelRequest.DEFAULT_INSTANCE. The l1 value, which is null
            // when the builder comes from h, is not used.
            super(DEFAULT_INSTANCE);
        }
    }

    public static final class Request extends l5<Request, Request.RequestBuilder> implements u6 {
        public static volatile d7<Request> parser;
        public e0_2 colorIds;
        public boolean flag;
        public boolean enabled;
        public ModelSpec spec;
        public int bitField0;
        public static final Request DEFAULT_INSTANCE = new Request();
        public int count;

        static {
            zzccn.put(Request.class, DEFAULT_INSTANCE);
        }

        public static final class RequestBuilder extends l5.a<Request, RequestBuilder> implements u6 {
            public RequestBuilder(l1 marker) {
                // Here DEFAULT_INSTANCE means Request's own field, which hides the outer class's
                // field.
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        public final Object h(int method, Object arg0, Object arg1) {
            // Cases 6 and 7 return fixed values, the byte 1 and null, whatever arg0 and arg1 are;
            // no case reads either argument.
            switch (l1.a[method - 1]) {
                case 1:
                    return new Request();
                case 2:
                    return new RequestBuilder(null);
                case 3:
                    // This array has seven entries, with t1.a in the third place, and is handed
                    // with DEFAULT_INSTANCE to g7.
                    Object[] objects = {"", "", t1.a, "", "", "", ""};
                    return new g7(DEFAULT_INSTANCE, "", objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // The unlocked read is the fast path once parser is set. The locked re-check
                    // ensures only one l5.c is ever stored for Request.
                    d7<Request> result = parser;
                    if (result == null) {
                        synchronized (Request.class) {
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
        // This runs after the DEFAULT_INSTANCE initializer declared above, because static
        // initializers run in textual order.
        zzccn.put(ModelRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int method, Object arg0, Object arg1) {
        switch (l1.a[method - 1]) {
            case 1:
                return new ModelRequest();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = {"", "", "", ""};
                return new g7(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                d7<ModelRequest> result = parser;
                if (result == null) {
                    synchronized (ModelRequest.class) {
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
