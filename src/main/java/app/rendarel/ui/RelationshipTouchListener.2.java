package app.rendarel.ui;

import android.view.MotionEvent;
import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Arrays;

import app.rendarel.dialog.WheelPickerDialog;

/**
 * Opens the relationship picker when the read-only relationship field is touched.
 */
public class RelationshipTouchListener implements View.OnTouchListener {
    public final EmergencyContactFragment fragment;
    public final MaterialEditText cityZipField;
    public final MaterialEditText relationshipField;

    public RelationshipTouchListener(EmergencyContactFragment owner, MaterialEditText zipField, MaterialEditText relationshipField) {
        this.fragment = owner;
        this.cityZipField = zipField;
        this.relationshipField = relationshipField;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Takes focus off the zip field so its focus listener can flag a short zip.
        this.cityZipField.clearFocus();
        // The open flag stops a second picker. The dialog cannot be cancelled, so only a selection
        // resets the flag.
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

        // Returning false lets the view handle the touch event as well.
        return false;
    }
}
