/*
 * Single no-argument hook that ConfirmDismissAction runs before it dismisses its dialog.
 */
package app.picker;

public interface ConfirmCallback {
  void onConfirm();
}
