/*
 * Receives the relationship picked in the wheel dialog, stores it on the activity, and writes it
 * into the field. It also clears the picker-shown flag so a later tap can open the picker again.
 */
package app.rendarel.ui;

import app.rendarel.dialog.WheelPickerDialog;

public class RelationshipPickListener implements WheelPickerDialog.ItemSelectionListener {
    public final RelationshipTouchListener touchListener;

    public RelationshipPickListener(RelationshipTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onSelected(String item) {
        touchListener.activity.selectedRelationship = item;
        touchListener.activity.relationshipPickerShown = false;
        touchListener.relationshipField.setText(item);
    }
}
