/*
 * Handles a reason-for-care pick on ReasonActivity. The button's label is mapped to a reason value
 * through ReasonActivity.Companion.getReasonText. The static ReasonActivity.sourceActivity decides
 * what follows: for a ConfirmClaimActivity the reason is returned as an activity result and
 * ReasonActivity finishes. Otherwise the reason is stored on the RendaRelManager booking draft and
 * the next booking screen is started.
 */
package app.claim.ui;

import android.app.Activity;
import android.content.Intent;

import com.drarivia.ebuc.rendarel.SymptomsActivity;
import com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity;
import com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity;
import com.drarivia.ebuc.eicr.ui.ReasonActivity;
import com.drarivia.ebuc.eicr.ui.TypeOfCareActivity;
import com.drarivia.patternlib.CareRadioButton;
import com.drarivia.patternlib.CareRadioGroup;

import app.abtest.debug.BaseActivity;
import app.account.RendaRelManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonSelectionListener implements CareRadioGroup.CheckedButtonChangeListener {

    @Override
    public void onCheckedChanged(CareRadioButton careRadioButton) {
        Intrinsics.checkNotNullParameter(careRadioButton, "careRadioButton");
        String text = careRadioButton.getLabel();
        if (ReasonActivity.Companion == null) {
            throw null;
        }
        // sourceActivity is static on ReasonActivity and must be set before any pick, or this
        // throws.
        BaseActivity fromActivity = ReasonActivity.sourceActivity;
        if (fromActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFromActivity");
            throw null;
        }
        if (fromActivity instanceof ConfirmClaimActivity) {
            Intent intent = new Intent();
            if (ReasonActivity.Companion == null) {
                throw null;
            } else {
                String key = ReasonActivity.Companion.getReasonKey().toString();
                // The label is looked up in reasonTexts. A label that is not in the map yields no
                // reason value.
                intent.putExtra(key, ReasonActivity.Companion.getReasonText(text));
                // The reason goes back under the getReasonKey() name, and RESULT_OK is set before
                // finish() so that the caller receives it.
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            }
        } else {
            // Checks run in this order: a SICK_CHILD reason on any booking type other than
            // ADD_CLAIM opens SymptomsActivity; otherwise an ADD_CLAIM_PET booking opens the
            // in-home-or-in-center screen with service type "My_PETS"; any other case opens
            // TypeOfCareActivity. A SICK_CHILD reason on an ADD_CLAIM_PET booking therefore goes
            // to symptoms.
            RendaRelManager.getInstance().getDraft().reasonForCare = ReasonActivity.Companion.getReasonText(text);
            if (Intrinsics.areEqual(RendaRelManager.getInstance().getDraft().reasonForCare, "SICK_CHILD") && RendaRelManager.getInstance().getDraft().bookingType != RendaRelManager.BookingDraft.BookingType.ADD_CLAIM) {
                SymptomsActivity.Companion companion = SymptomsActivity.Companion;
                Activity symptomsFrom = this.activity;
                if (companion == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(symptomsFrom, "fromActivity");
                // Unlike the confirm branch, ReasonActivity is not finished in any of these three
                // cases.
                symptomsFrom.startActivity(new Intent(symptomsFrom, SymptomsActivity.class));
            } else if (RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.ADD_CLAIM_PET) {
                InHomeOrInCenterEditActivity.Launcher.startForServiceType(this.activity, "My_PETS");
            } else {
                TypeOfCareActivity.Companion.start(this.activity);
            }
        }
    }

    public ReasonSelectionListener(ReasonActivity activity) {
        this.activity = activity;
    }

    public final ReasonActivity activity;
}
