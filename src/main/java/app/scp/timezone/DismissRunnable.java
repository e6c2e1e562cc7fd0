/*
 * Wraps a PopoverDialog so that running this Runnable, wherever it is scheduled, dismisses that
 * dialog.
 */
package app.scp.timezone;

import app.resources3.PopoverDialog;

public final class DismissRunnable implements Runnable {
    public final PopoverDialog dialog;

    @Override
    public final void run() {
        this.dialog.dismiss();
    }

    public DismissRunnable(PopoverDialog popoverDialog) {
        this.dialog = popoverDialog;
    }
}
