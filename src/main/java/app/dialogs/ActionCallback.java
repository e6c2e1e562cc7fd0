/*
 * Single-method callback that ActionDismissListener runs before closing its dialog.
 */
package app.dialogs;

public interface ActionCallback {
    public void onAction();
}
