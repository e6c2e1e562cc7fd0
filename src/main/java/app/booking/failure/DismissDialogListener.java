/*
 * Closes the failure dialog and then finishes the booking confirmation activity that owns the
 * handler.
 */
package app.booking.failure;

import app.resources3.PopoverDialog;

import com.drarivia.ebuc.odbackupcare.ui.BookingConfirmationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements PopoverDialog.ButtonClickListener {
	
	/**
	 * Gives access to the activity that is finished after the dialog is dismissed.
	 */
	public final BookingConfirmationActivity.FailureHandler host;
	
	@Override
	public final void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind which) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(which, "which");
		// The dialog is dismissed before the activity finishes, whichever button kind was pressed.
		dialog.dismiss();
		this.host.activity.finish();
	}
	
	public DismissDialogListener(BookingConfirmationActivity.FailureHandler handler) {
		this.host = handler;
	}
}
