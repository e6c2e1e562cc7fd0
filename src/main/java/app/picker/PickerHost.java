/*
 * Bundles the activity used for permission checks with the callback that receives the chosen
 * source, and is handed to the adapter as its DialogAction.
 */
package app.picker;

public final class PickerHost implements DialogAction {
    public final androidx.fragment.app.FragmentActivity activity;
    public final ImageSourceCallback callback;

    public PickerHost(androidx.fragment.app.FragmentActivity activity, ImageSourceCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
