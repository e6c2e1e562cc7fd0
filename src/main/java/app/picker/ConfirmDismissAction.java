/*
 * Dialog button listener that runs its confirm callback, skipped when null, and then dismisses the
 * dialog whatever button kind was pressed.
 */
package app.picker;

import app.resources3.PopoverDialog;

public final class ConfirmDismissAction implements PopoverDialog.ButtonClickListener {
  public final ConfirmCallback callback;
  public ConfirmDismissAction(ConfirmCallback callback) {
    this.callback = callback;
  }
  @Override public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind tag) {
    if (callback != null) callback.onConfirm();
    dialog.dismiss();
  }
}
