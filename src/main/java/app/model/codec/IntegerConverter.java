/*
 * Converter2 from Integer to ClassifierType with no methods of its own.
 */
package app.model.codec;

public final class IntegerConverter implements Converter2<Integer, ClassifierType> {
    public IntegerConverter() {
    }
}
