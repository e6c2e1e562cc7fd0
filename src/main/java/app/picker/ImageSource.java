/*
 * The two sources a picker row can resolve to: the gallery or a camera capture.
 */
package app.picker;

public enum ImageSource {
    GALLERY,
    CAPTURE
}
