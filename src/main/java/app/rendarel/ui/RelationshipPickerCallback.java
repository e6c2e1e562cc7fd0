/*
 * Applies a relationship chosen in the wheel picker. It stores the choice on the fragment reached
 * through the touch listener, clears the fragment's picker-open flag and writes the choice into
 * the relationship field, whose required-value watcher then clears its error.
 */
package app.rendarel.ui;

import app.rendarel.dialog.WheelPickerDialog;

public class RelationshipPickerCallback implements WheelPickerDialog.ItemSelectionListener {
    public final RelationshipTouchListener touchListener;

    public RelationshipPickerCallback(RelationshipTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void onSelected(String selected) {
        this.touchListener.fragment.relationship = selected;
        this.touchListener.fragment.relationshipPickerOpen = false;
        this.touchListener.relationshipField.setText(selected);
    }
}
