/*
 * Declares an empty generic interface with type parameter S.
 */
package app.slider;

public interface SliderTarget<S> {
}
