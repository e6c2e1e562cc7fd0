/*
 * Handles the tap that reports a sick child. It shows a dialog saying that care can't be offered
 * and attaches a handler to the dialog's button. That button closes the dialog and opens the home
 * screen. Unless the current draft is an add-claim booking, it also records a do-not-serve flag on
 * the server. On success it logs the profile view and fetches the profile again, through the
 * shared ProfileInvalidateCallback.
 */
package app.rendarel.ui;

import android.util.Log;
import android.view.View;

import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.resources3.PopoverDialog;
import app.util.AppUtils;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebuc.rendarel.SymptomsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SickChildClickListener implements View.OnClickListener {
    public final SymptomsActivity symptomsActivity;

    public SickChildClickListener(final SymptomsActivity symptomsActivity) {
        this.symptomsActivity = symptomsActivity;
    }

    @Override
    public final void onClick(View v) {
        PopoverDialog symDialog = AppUtils.showConfirmDialog("Sorry, we can't offer care to your child", "For the safety of our caregivers, we can't offer Backup Care to children with these symptoms. \n\n When your child is feeling better, we'll be happy to help you find care.", "Return to My Benefits", this.symptomsActivity);
        // Only the positive button gets a handler here; the dialog is already showing when it is
        // attached.
        symDialog.positiveListener = new PopoverDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind kind) {
                // Throws at once if the dialog or the button kind is null.
                Intrinsics.checkParameterIsNotNull(dialog, "dialog");
                Intrinsics.checkParameterIsNotNull(kind, "which");
                dialog.dismiss();
                // Home opens before the server call is made, and nothing waits for that call's
                // result.
                HomeActivity.startHomeActivity(symptomsActivity, true);
                if (!(RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM)) {


                    // The server call is skipped for add-claim drafts. Its failure is silent,
                    // because only an OK result is acted on.
                    RendaRelManager.updateDoNotServe("BUC_SICK_KID", "ILLNESS_RELATED", symptomsActivity.getDefaultLoader(), new RendaRelManager.ResultCallback() {

                        @Override
                        public void onResult(ResultCode resultCode, String errMsg) {

                            if (resultCode == ResultCode.OK) {
                                Log.d("Debug", "server updated for doNotServe");
                                RendaRelManager.trackProfileView();
                                RendaRelManager.fetchProfile(symptomsActivity.getDefaultLoader(), ProfileInvalidateCallback.INSTANCE);
                            }

                        }
                    });

                }
            }
        };
    }
}
