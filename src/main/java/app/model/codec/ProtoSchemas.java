/*
 * Holds two MapFieldHandler instances created at class initialization. FULL_SCHEMA is loaded
 * reflectively and is null when the class is missing or its constructor fails. LITE_SCHEMA is
 * always constructed directly.
 */
package app.model.codec;

public final class ProtoSchemas {
    public static final MapFieldHandler FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final MapFieldHandler LITE_SCHEMA = new LiteMapFieldHandler();

    private static MapFieldHandler loadSchemaForFullRuntime() {
        try {
            Class<?> proto = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            return (MapFieldHandler) proto.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
