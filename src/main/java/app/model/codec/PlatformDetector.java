/*
 * Detects the runtime once, at class initialization, by probing for two classes by name.
 * isAndroid() is true only when the libcore class loads and the Robolectric class does not.
 */
package app.model.codec;

public final class PlatformDetector {
    public static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    public static final boolean IS_ROBOLECTRIC =
            loadClass("org.robolectric.Robolectric") != null;

    // True on an Android runtime that is not Robolectric.
    public static boolean isAndroid() {
        return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }

    /**
     * Any Throwable, including linkage errors, yields null, so a failed probe reads as "class
     * absent" and never propagates.
     */
    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }
}
