package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.NavigationItem;
import com.drarivia.sdk.careui.rendaRel.ui.WheelView;

import u.l.f_2;

public class NavigationWheelBindingImpl extends NavigationWheelBinding {

    /**
     * View ids fill slots 2 to 8. Slot 0 becomes footerLayout and slot 1 becomes contentLayout,
     * and neither appears in this map.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(ViewIds.scp_yourconcern_header, 2);
        idToViewMap.put(ViewIds.participationtitle, 3);
        idToViewMap.put(ViewIds.your_time_zone, 4);
        idToViewMap.put(ViewIds.selected_time_zone, 5);
        idToViewMap.put(ViewIds.divider, 6);
        idToViewMap.put(ViewIds.wheel_view_1, 7);
        idToViewMap.put(ViewIds.next_button, 8);
    }

    public long dirtyFlags = -1L;

    public NavigationWheelBindingImpl(f_2 bindingComponent, View root) {
        // Size 9 is the highest slot, 8, plus one. It must grow if a higher slot is added to the
        // map.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 9, idToViewMap));
    }

    private NavigationWheelBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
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
        // A keyed tag is kept apart from the plain tags cleared above, so those clears leave this
        // binding on the root.
        root.setTag(u.l.n.a.dataBinding, this);
        synchronized (this) {
            // Set under the lock shared with f() and h(). h() reports pending work until f()
            // zeroes the flags.
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and every change notice returns
        // false.
        return false;
    }


}
