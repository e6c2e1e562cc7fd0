/*
 * Builds the scrolling form layout's binding, which has no variables and observes no fields. The
 * public constructor has mapBindings collect the layout's views into a nine-slot array. The
 * private constructor casts the slots for ScrollFormBinding, stores this binding on the root and
 * schedules a first rebind. executeBindings only clears the dirty flags, so a rebind leaves every
 * view as it is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.drarivia.patternlib.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class ScrollFormBindingImpl extends ScrollFormBinding {

    /**
     * Assigns slots 2 through 8 by id. Slots 0 and 1 come from binding tags through mapBindings.
     * The highest slot, 8, is why the array size is 9.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(R.id.scp_yourconcern_header, 2);
        idToViewMap.put(R.id.prefer_onetoone_consultation, 3);
        idToViewMap.put(R.id.want_to_include_additional_people, 4);
        idToViewMap.put(R.id.scp_yourconcern_scrollView, 5);
        idToViewMap.put(R.id.participationtitle, 6);
        idToViewMap.put(R.id.participation_desc_text1, 7);
        idToViewMap.put(R.id.participation_desc_text2, 8);
    }

    public long dirtyFlags = -1L;

    public ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idToViewMap));
    }

    /**
     * Slot 1 is passed as scpWantToUseJobAssist and becomes contentLayout, and slot 0 becomes
     * footerLayout. A cast throws ClassCastException if the layout holds another view type there.
     */
    private ScrollFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[6],
                (View) bindings[3],
                (ConstraintLayout) bindings[0],
                (View) bindings[2],
                (NestedScrollView) bindings[5],
                (View) bindings[4]);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Storing the binding under the dataBinding key is what lets
        // DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock that guards executeBindings() and hasPendingBindings().
            // hasPendingBindings() stays true until executeBindings() resets the flags.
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
     * The layout has no variables, so every id is rejected.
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
     * With a local field count of 0, no field is registered, so there is nothing to report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
