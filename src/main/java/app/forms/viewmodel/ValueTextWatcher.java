/*
 * Forwards the full text of a CareEditText to a ZipTextListener after every change, passing the
 * field along with its text. The before and on-change hooks only null-check their argument.
 */
package app.forms.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.patternlib.CareEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ValueTextWatcher implements TextWatcher {
    public final ZipCodeViewModel.ZipTextListener callback;
    public final CareEditText editText;

    public ValueTextWatcher(ZipCodeViewModel.ZipTextListener callback, CareEditText editText) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // The callback gets the whole current text as a String, not just the changed range, and it
        // is called once for each change.
        callback.onTextChanged(editText, editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
    @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
