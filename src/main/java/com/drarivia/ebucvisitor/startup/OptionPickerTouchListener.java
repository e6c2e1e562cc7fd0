/*
 * Opens a non-cancelable wheel-picker dialog when the user touches an extra field. The dialog is
 * titled with the field's label and lists its option labels, and an OptionSelectListener writes
 * the choice back into the target field. The activity's optionDialogShowing flag stops repeated
 * touch events from stacking dialogs: it is raised here and lowered only on a selection.
 */
package com.drarivia.ebucvisitor.startup;

import android.view.MotionEvent;
import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.account.RendaRelManager.EnrollmentCompany;
import app.rendarel.dialog.WheelPickerDialog;

import java.util.List;

public class OptionPickerTouchListener implements View.OnTouchListener {

    public final SeekerEnrollmentActivity activity;
    public final EnrollmentCompany.EnrollmentExtraField option;
    public final List choices;
    public final MaterialEditText targetField;

    public OptionPickerTouchListener(SeekerEnrollmentActivity activity, EnrollmentCompany.EnrollmentExtraField option, List choices, MaterialEditText targetField) {
        this.activity = activity;
        this.option = option;
        this.choices = choices;
        this.targetField = targetField;
    }

    @Override
    public boolean onTouch(View v, MotionEvent m) {
        if (!activity.optionDialogShowing) {
            WheelPickerDialog.show(activity, option.label, choices,
                    new OptionSelectListener(this)).setCancelable(false);
            activity.optionDialogShowing = true;
        }
        return false;
    }

}
