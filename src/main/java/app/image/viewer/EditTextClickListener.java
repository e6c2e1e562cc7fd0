/*
 * Forwards each click to the fragment's static handleFieldClick with the fragment and EditText
 * given at construction, whatever view v was clicked.
 */
package app.image.viewer;

import android.view.View;
import android.widget.EditText;

import com.drarivia.common.ui.CollectCreditCardDetailsFragment;

/**
 *  Passes clicks on an {@link EditText} on to the fragment
 */
public class EditTextClickListener implements View.OnClickListener {
    public final EditText text;
    public final CollectCreditCardDetailsFragment fragment;

    public EditTextClickListener(CollectCreditCardDetailsFragment fragment, EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v is ignored, so the fragment always receives the stored text field.
        CollectCreditCardDetailsFragment.handleFieldClick(fragment, text);
    }
}
