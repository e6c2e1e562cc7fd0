/*
 * ValueProvider fixed to Integer values, adding no methods of its own.
 */
package app.model.codec;

public interface IntegerValueProvider extends ValueProvider<Integer> {
}
