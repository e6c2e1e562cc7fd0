package app.image.viewer;

import com.drarivia.common.ui.CollectCreditCardDetailsFragment;
import com.drarivia.patternlib.CareEditText;

import java.util.List;

/**
 * Edit text group that has the fragment's parent field as parent and no children
 */
public class ParentLookup implements CareEditText.EditTextGroup {
    public final CollectCreditCardDetailsFragment fragment;

    public ParentLookup(CollectCreditCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<CareEditText> getChildren() {
        // Returns null rather than an empty list, so callers must handle null children.
        return null;
    }

    @Override
    public CareEditText getParent() {
        // Read on each call, so later changes to parentField are seen.
        return fragment.parentField;
    }
}
