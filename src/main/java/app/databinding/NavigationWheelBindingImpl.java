/*
 * Builds the time zone wheel layout's binding, which has no variables and observes no fields. The
 * public constructor has mapBindings put the layout's views into a nine-slot array. The private
 * constructor casts the slots for NavigationWheelBinding, stores this binding on the root and
 * schedules a first rebind. executeBindings only resets the dirty flags, so rebinding never
 * touches the wheel or any other view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.NavigationItem;
import com.drarivia.sdk.careui.rendaRel.ui.WheelView;

import androidx.databinding.DataBindingComponent;

public class NavigationWheelBindingImpl extends NavigationWheelBinding {

    /**
     * Gives slots 2 through 8 by id. Slots 0 and 1 are filled by mapBindings from binding tags
     * instead. The highest slot, 8, yields the array size of 9 used by the public constructor.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(R.id.scp_yourconcern_header, 2);
        idToViewMap.put(R.id.participationtitle, 3);
        idToViewMap.put(R.id.your_time_zone, 4);
        idToViewMap.put(R.id.selected_time_zone, 5);
        idToViewMap.put(R.id.divider, 6);
        idToViewMap.put(R.id.wheel_view_1, 7);
        idToViewMap.put(R.id.next_button, 8);
    }

    public long dirtyFlags = -1L;

    public NavigationWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToViewMap));
    }

    /**
     * Slot 1 is passed as scpFindProviderLayout, which becomes contentLayout, and slot 0 becomes
     * footerLayout. A cast throws ClassCastException if the layout holds a different view type at
     * a slot.
     */
    private NavigationWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[6],
                (CustomTextView) bindings[8],
                (ConstraintLayout) bindings[1],
                (CustomTextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (View) bindings[2],
                (NavigationItem) bindings[5],
                (WheelView) bindings[7],
                (CustomTextView) bindings[4]);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // With the binding stored under the dataBinding key, DataBindingUtil.getBinding(root) can
        // find this instance again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Set under the lock shared with executeBindings() and hasPendingBindings().
            // hasPendingBindings() reports pending work until executeBindings() zeroes the flags.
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
     * No variables exist in this layout, so each id is refused.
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
     * The base was given a local field count of 0, so there is never a field to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
