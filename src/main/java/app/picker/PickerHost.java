package app.picker;

/**
 * Links the activity used for permission checks with the callback that receives the chosen source.
 */
public final class PickerHost implements DialogAction {
    public final u.n.a.c activity;
    public final ImageSourceCallback callback;

    public PickerHost(u.n.a.c activity, ImageSourceCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
