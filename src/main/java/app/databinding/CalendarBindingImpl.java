/*
 * Builds the calendar layout's binding, which has no variables and observes no fields. The public
 * constructor has mapBindings collect the layout's views into an eight-slot array. The private
 * constructor passes those slots to CalendarBinding, stores this binding on the root and schedules
 * a rebind. executeBindings only clears the dirty flags, so a rebind never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.drarivia.patternlib.CareCalendarView;
import com.drarivia.patternlib.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class CalendarBindingImpl extends CalendarBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are absent because
     * mapBindings fills them from the views' binding tags. The highest slot is 7, which is why the
     * array size passed to mapBindings is 8.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(R.id.scp_yourconcern_header, 2);
        idToViewMap.put(R.id.participationtitle, 3);
        idToViewMap.put(R.id.participation_desc_text1, 4);
        idToViewMap.put(R.id.divider, 5);
        idToViewMap.put(R.id.calendar, 6);
        idToViewMap.put(R.id.next_button, 7);
    }

    public long dirtyFlags = -1L;

    public CalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idToViewMap));
    }

    /**
     * Slot 1 becomes contentLayout and slot 0 becomes footerLayout. A cast throws
     * ClassCastException if the layout puts a different view type at that slot.
     */
    private CalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CareCalendarView) bindings[6],
                (View) bindings[5],
                (CustomTextView) bindings[7],
                (ConstraintLayout) bindings[1],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (View) bindings[2]);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Written under the same lock that executeBindings() and hasPendingBindings() use.
            // hasPendingBindings() keeps returning true until executeBindings() resets the flags.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
