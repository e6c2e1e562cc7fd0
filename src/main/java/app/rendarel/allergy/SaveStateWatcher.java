package app.rendarel.allergy;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks whether the allergy form can be saved after each edit of its text fields.
 */
public class SaveStateWatcher implements TextWatcher {
    public final AllergyFragment fragment;

    public SaveStateWatcher(AllergyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AllergyFragment.updateSaveState(fragment);
    }
}
