package app.image.viewer;

import app.resources3.PopoverDialog;
import com.drarivia.common.ui.CollectCreditCardDetailsFragment;

/**
 * Passes the dismissal of a {@link PopoverDialog} back to the fragment as a click on the field
 * held by the given {@link CollectCreditCardDetailsFragment.CardFieldAction}.
 */
public class DetailsCallbackAdapter implements PopoverDialog.DismissListener {
    public final CollectCreditCardDetailsFragment.CardFieldAction onCardAction;

    /**
     * @param onCardAction Holds the fragment and the field to pass on when the {@link PopoverDialog} is dismissed
     */
    public DetailsCallbackAdapter(final CollectCreditCardDetailsFragment.CardFieldAction onCardAction) {
        this.onCardAction = onCardAction;
    }

    @Override
    public void onDismissed(final PopoverDialog popoverDialog) {
        // The fragment and field are read from onCardAction only when the popover is dismissed, so
        // onCardAction must not be null.
        CollectCreditCardDetailsFragment.handleFieldClick(onCardAction.fragment, onCardAction.text);
    }
}
