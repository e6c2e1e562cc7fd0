/*
 * Button listener that dismisses the clicked dialog whatever the button kind, and skips a null
 * dialog.
 */
package app.picker;

import app.resources3.PopoverDialog;

public final class DismissDialogAction implements PopoverDialog.ButtonClickListener {
  @Override public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind tag) {
    if (dialog != null) dialog.dismiss();
  }
}
