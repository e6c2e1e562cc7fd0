/*
 * Empty interface that declares no methods or constants.
 */
package app.model.codec;

public interface Marker {}
