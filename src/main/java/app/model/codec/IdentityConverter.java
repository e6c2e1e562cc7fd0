/*
 * Singleton EnumValueChecker exposed through INSTANCE; several field info tables in this package
 * reference it.
 */
package app.model.codec;

public final class IdentityConverter implements EnumValueChecker {
    public static final EnumValueChecker INSTANCE = new IdentityConverter();
}
