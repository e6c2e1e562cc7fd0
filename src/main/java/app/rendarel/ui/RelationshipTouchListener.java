package app.rendarel.ui;

import android.view.MotionEvent;
import android.view.View;

import app.rendarel.dialog.WheelPickerDialog;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Arrays;

public class RelationshipTouchListener implements View.OnTouchListener {
    public final AddEmergencyContactActivity activity;
    public final MaterialEditText relationshipField;

    public RelationshipTouchListener(AddEmergencyContactActivity activity, MaterialEditText relationshipField) {
        this.activity = activity;
        this.relationshipField = relationshipField;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Opens on finger lift only, and the shown flag blocks a second dialog. The dialog cannot
        // be cancelled, so a choice is needed to clear the flag.
        if(!activity.relationshipPickerShown && event.getAction() == MotionEvent.ACTION_UP) {
            activity.relationshipPickerShown = true;

            WheelPickerDialog.show(
                    activity,
                    "Relationship to Child",
                    Arrays.asList("Mother", "Father", "Parent", "Grandfather", "Grandmother", "Aunt", "Uncle", "Neighbor", "Stepmother", "Stepfather", "Other"),
                    new RelationshipPickListener(this)
            ).setCancelable(false);
        }
        // Returning false lets the touch still reach the field itself.
        return false;
    }
}
