/*
 * Opens the relationship wheel picker when a finger lifts from the field. One instance serves
 * either the activity or an EmergencyContactFragment; the constructor used sets one of the two
 * owners and leaves the other null. A flag on the owner blocks a second picker while one is open.
 * onTouch always returns false, so the touch still reaches the view.
 */
package app.rendarel.ui;

import android.view.MotionEvent;
import android.view.View;

import app.rendarel.dialog.WheelPickerDialog;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Arrays;

public class RelationshipTouchListener implements View.OnTouchListener {
    public final AddEmergencyContactActivity activity;
    public final EmergencyContactFragment fragment;
    public final MaterialEditText cityZipField;
    public final MaterialEditText relationshipField;

    public RelationshipTouchListener(AddEmergencyContactActivity activity, MaterialEditText relationshipField) {
        this.activity = activity;
        this.fragment = null;
        this.cityZipField = null;
        this.relationshipField = relationshipField;
    }

    public RelationshipTouchListener(EmergencyContactFragment owner, MaterialEditText zipField, MaterialEditText relationshipField) {
        this.activity = null;
        this.fragment = owner;
        this.cityZipField = zipField;
        this.relationshipField = relationshipField;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A non-null fragment means the three-argument constructor was used, and the fragment's
        // own flag and callback apply.
        if (this.fragment != null) {
            return onFragmentTouch(v, event);
        }
        // Only ACTION_UP opens the picker, so a single tap does not open it once for the down
        // event and again for the up.
        if(!activity.relationshipPickerShown && event.getAction() == MotionEvent.ACTION_UP) {
            activity.relationshipPickerShown = true;

            WheelPickerDialog.show(
                    activity,
                    "Relationship to Child",
                    Arrays.asList("Mother", "Father", "Parent", "Grandfather", "Grandmother", "Aunt", "Uncle", "Neighbor", "Stepmother", "Stepfather", "Other"),
                    new RelationshipPickListener(this)
            ).setCancelable(false);
        }
        return false;
    }

    public boolean onFragmentTouch(View view, MotionEvent motionEvent) {
        // Focus is taken from the zip field first, which dismisses any editing there before the
        // picker opens.
        this.cityZipField.clearFocus();
        if (!this.fragment.relationshipPickerOpen && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.fragment.relationshipPickerOpen = true;
            WheelPickerDialog
                    .show(this.fragment.getActivity(), 
                            "Relationship to Child", 
                            Arrays.asList(new String[]{"Mother","Father","Parent","Grandfather","Grandmother","Aunt","Uncle","Neighbor","Stepmother","Stepfather","Other"}),
                            new RelationshipPickerCallback(this)
                    )
                    .setCancelable(false);
        }

        return false;
    }
}
