/*
 * Button listener that copies the wheel's selected text into the binder's attributes value and
 * then closes the dialog, for any button pressed.
 */
package app.dialogs;

import android.view.View;

import com.drarivia.patternlib.WheelView;

import app.ui.views.AttributeWheelBinder;
import app.resources3.PopoverDialog;

public final class WheelPickerConfirmListener implements PopoverDialog.ButtonClickListener {
    public final WheelSelectionListener selectionListener;
    public final View wheelView;

    /**
     * Both arguments are stored as given. Their required runtime types matter only once a button
     * is clicked.
     */
    public WheelPickerConfirmListener(WheelSelectionListener selectionListener, View wheelView) {
        this.selectionListener = selectionListener;
        this.wheelView = wheelView;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        // wheelView must be a WheelView and selectionListener an AttributeWheelBinder, or the casts
        // fail.
        String selectedItem = ((WheelView) wheelView).getSeletedItem();
        ((WheelView) wheelView).getSeletedIndex();
        ((AttributeWheelBinder) selectionListener).attributes.setValue(selectedItem);
        // The value is written before the dialog closes.
        dialog.dismiss();
    }
}
