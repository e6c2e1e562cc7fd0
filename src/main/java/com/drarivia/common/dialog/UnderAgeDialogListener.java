package com.drarivia.common.dialog;

import app.resources3.PopoverDialog;

import com.drarivia.common.ui.CollectCreditCardDetailsFragment;

/**
 * Closes the under-age notice of the card form: the birth date that caused it is cleared, so it
 * must be entered again.
 */
public class UnderAgeDialogListener implements PopoverDialog.DismissListener {
    public final CollectCreditCardDetailsFragment.BirthDateListener birthDateListener;

    public UnderAgeDialogListener(CollectCreditCardDetailsFragment.BirthDateListener birthDateListener) {
        this.birthDateListener = birthDateListener;
    }

    @Override
    public void onDismissed(PopoverDialog dialog) {
        birthDateListener.birthDateField.setText("");
        birthDateListener.fragment.birthDate = null;
    }
}
