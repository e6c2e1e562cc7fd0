package app.image.viewer;

import android.widget.EditText;

import com.drarivia.common.ui.CollectCreditCardDetailsFragment;

/**
 * Requests focus for an EditText like {@link FocusEditTextRunnable}, and sets whether
 * a second EditText, if any, is enabled and focusable
 */
public class FocusEditTextOptionsRunnable implements Runnable {
    public final EditText text;
    public final EditText secondText;
    public final CollectCreditCardDetailsFragment fragment;

    // Options for the second text
    public final boolean enabled;
    public final boolean focusable;

    public FocusEditTextOptionsRunnable(final CollectCreditCardDetailsFragment fragment,
                                        final EditText text,
                                        final EditText secondText,
                                        final boolean enabled,
                                        final boolean focusable) {
        this.fragment = fragment;
        this.text = text;
        this.secondText = secondText;
        this.enabled = enabled;
        this.focusable = focusable;
    }

    @Override
    public void run() {
        text.requestFocus();
        // Set before onFieldFocused runs, so the fragment already has this field as focused when
        // notified.
        fragment.focusedField = text;
        final String content = fragment.getFieldText(text);
        if (content != null) {
            text.setSelection(content.length());
        }
        // The second field may be null; then only the first field is touched.
        if (secondText != null) {
            // Enabled takes the enabled value; focusable and focusable-in-touch-mode take the
            // focusable value.
            secondText.setEnabled(enabled);
            secondText.setFocusable(focusable);
            secondText.setFocusableInTouchMode(focusable);
        }
        // Called last, after the second field's state has been applied.
        CollectCreditCardDetailsFragment.onFieldFocused(fragment, text);
    }

}
