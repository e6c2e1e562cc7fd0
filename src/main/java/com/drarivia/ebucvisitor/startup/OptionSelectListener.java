/*
 * Writes the wheel-picker choice into the field that opened the picker, and lowers
 * optionDialogShowing so another touch can reopen it.
 */
package com.drarivia.ebucvisitor.startup;

import app.rendarel.dialog.WheelPickerDialog;

public class OptionSelectListener implements WheelPickerDialog.ItemSelectionListener {

    public final OptionPickerTouchListener picker;

    public OptionSelectListener(OptionPickerTouchListener picker) {
        this.picker = picker;
    }

    @Override
    public void onSelected(String item) {
        picker.activity.optionDialogShowing = false;
        picker.targetField.setText(item);
    }

}
