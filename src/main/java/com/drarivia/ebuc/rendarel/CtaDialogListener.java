/*
 * Carries the CtaClickListener that opened the work-related dialog and serves as that dialog's
 * callback.
 */
package com.drarivia.ebuc.rendarel;

import app.rendarel.dialogs.WorkRelatedDialog;

public class CtaDialogListener implements WorkRelatedDialog.Callback{
	public final CtaClickListener clickListener;

	public CtaDialogListener(CtaClickListener clickListener){
		this.clickListener = clickListener;
	}
}
