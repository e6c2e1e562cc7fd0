/*
 * Stateless button listener that dismisses the popover whatever button kind is pressed; because it
 * has no fields, the single INSTANCE can serve every dialog.
 */
package app.covid.fever;

import app.resources3.PopoverDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements PopoverDialog.ButtonClickListener {

  public static final DialogDismissListener INSTANCE = new DialogDismissListener();

  @Override
  public final void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind button) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    Intrinsics.checkNotNullParameter(button, "<anonymous parameter 1>");
    dialog.dismiss();
  }
}
