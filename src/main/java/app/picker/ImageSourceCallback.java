package app.picker;

/**
 * index is the position of the chosen row in the picker list.
 */
public interface ImageSourceCallback {
    /** Called with the chosen image source once its permissions are granted. */
    void onSourceChosen(ImageSource source, int index);
}
