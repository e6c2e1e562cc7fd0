/*
 * Marker interface that declares no methods for implementers.
 */
package app.model.codec;

public interface ComponentMarker {
}
