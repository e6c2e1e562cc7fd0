/*
 * Builds the checkbox form layout's binding, which has no variables and observes no fields. The
 * public constructor has mapBindings gather the layout's views into an eleven-slot array. The
 * private constructor casts each slot to the type CheckBoxFormBinding expects, stores this binding
 * on the root and schedules a first rebind. Each later rebind goes through executeBindings, which
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class CheckBoxFormBindingImpl extends CheckBoxFormBinding {

    /**
     * Assigns slots 2 through 10 by view id. Slots 0 and 1 are filled by mapBindings from binding
     * tags instead. The highest slot, 10, gives the array size of 11 used in the public
     * constructor.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(R.id.scp_yourconcern_header, 2);
        idToViewMap.put(R.id.guideline_horizontal, 3);
        idToViewMap.put(R.id.scp_yourconcern_scrollView, 4);
        idToViewMap.put(R.id.whoelseparticipatetitle, 5);
        idToViewMap.put(R.id.enter_who_else, 6);
        idToViewMap.put(R.id.underline, 7);
        idToViewMap.put(R.id.whoelseparticipate_desc, 8);
        idToViewMap.put(R.id.scp_multiplePeopleCallingIn_checkbox, 9);
        idToViewMap.put(R.id.next_button, 10);
    }

    public long dirtyFlags = -1L;

    public CheckBoxFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idToViewMap));
    }

    /**
     * Slot 1 goes to the whoElse parameter, so it becomes contentLayout, and slot 0 becomes
     * footerLayout. Clearing their plain tags next removes the binding tags that mapBindings read.
     */
    private CheckBoxFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[6],
                (Guideline) bindings[3],
                (CustomTextView) bindings[10],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (CareCheckBox) bindings[9],
                (View) bindings[2],
                (NestedScrollView) bindings[4],
                (View) bindings[7],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[5]);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock that executeBindings() and hasPendingBindings() also take.
            // hasPendingBindings() returns true until executeBindings() clears the flags.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is rejected and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The local field count passed to the base is 0, so no field is ever registered and no change
     * is reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
