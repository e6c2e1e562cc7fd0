/*
 * Generic Converter type with no methods, whose S must extend s2.
 */
package app.model.codec;

import app.model.codec.s2;

public interface Converter<T, S extends s2> {}
