/*
 * Dismisses a non-null dialog whatever button kind was clicked, just as DismissDialogAction does.
 */
package app.picker;

import app.resources3.PopoverDialog;

public final class DismissDialogCloseAction implements PopoverDialog.ButtonClickListener {
  @Override public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind tag) {
    if (dialog != null) dialog.dismiss();
  }
}
