/*
 * Moves the cursor to the end of the dollar-rate field each time that field gains focus; other
 * fields, and focus loss, are ignored.
 */
package app.claim.viewmodel;

import app.resources2.R;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;


import app.util.AppUtils;

public final class ClaimFieldFocusListener implements View.OnFocusChangeListener {
    public final MaterialEditText editText;

    public ClaimFieldFocusListener(MaterialEditText materialEditText) {
        this.editText = materialEditText;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // FormatTextWatcher also moves this field's cursor to the end after each edit, so typing
        // always continues after the "$ " prefixed amount.
        if (this.editText.getId() == R.id.dolar_rate && hasFocus) {
            AppUtils.moveCursorToEnd(this.editText);
        }
    }
}
