package app.image.viewer;

import android.widget.EditText;

import com.drarivia.common.ui.CollectCreditCardDetailsFragment;

/**
 * Requests focus for an EditText, moves the cursor to the end of its text
 * and tells the fragment that the field got focus
 */
public class FocusEditTextRunnable implements Runnable {

    public final EditText text;
    public final CollectCreditCardDetailsFragment fragment;

    public FocusEditTextRunnable(final CollectCreditCardDetailsFragment fragment,
                                 final EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        text.requestFocus();
        // Set before onFieldFocused runs, so the fragment already has this field as focused when
        // notified.
        fragment.focusedField = text;
        final String content = fragment.getFieldText(text);
        // A null field text leaves the cursor where it is; otherwise the cursor goes to the end.
        if (content != null) {
            text.setSelection(content.length());
        }
        CollectCreditCardDetailsFragment.onFieldFocused(fragment, text);
    }
}
