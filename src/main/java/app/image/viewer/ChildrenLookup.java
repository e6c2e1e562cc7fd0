package app.image.viewer;

import com.drarivia.common.ui.CollectCreditCardDetailsFragment;
import com.drarivia.patternlib.CareEditText;

import java.util.Arrays;
import java.util.List;

/*
  Edit text group that has the fragment's child field as its only child and no parent.
 */
public class ChildrenLookup implements CareEditText.EditTextGroup {
    public final CollectCreditCardDetailsFragment fragment;

    public ChildrenLookup(CollectCreditCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<CareEditText> getChildren() {
        // A new one-element list on each call; a null childField gives a list holding null, not an
        // empty list.
        return Arrays.asList(fragment.childField);
    }

    @Override
    public CareEditText getParent() {
        // No parent; callers must handle null.
        return null;
    }
}
