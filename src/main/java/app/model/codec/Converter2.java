/*
 * Generic interface over a source type F and target type T; it declares no methods.
 */
package app.model.codec;

public interface Converter2<F, T> {
}
