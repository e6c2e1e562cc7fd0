package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CustomTextView;

import u.l.f_2;

public class CheckBoxFormBindingImpl extends CheckBoxFormBinding {

    /**
     * View ids fill slots 2 to 10. Slot 0 becomes footerLayout and slot 1 becomes contentLayout,
     * and neither is listed in this map.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(ViewIds.scp_yourconcern_header, 2);
        idToViewMap.put(ViewIds.guideline_horizontal, 3);
        idToViewMap.put(ViewIds.scp_yourconcern_scrollView, 4);
        idToViewMap.put(ViewIds.whoelseparticipatetitle, 5);
        idToViewMap.put(ViewIds.enter_who_else, 6);
        idToViewMap.put(ViewIds.underline, 7);
        idToViewMap.put(ViewIds.whoelseparticipate_desc, 8);
        idToViewMap.put(ViewIds.scp_multiplePeopleCallingIn_checkbox, 9);
        idToViewMap.put(ViewIds.next_button, 10);
    }

    public long dirtyFlags = -1L;

    public CheckBoxFormBindingImpl(f_2 bindingComponent, View root) {
        // Size 11 is the highest slot, 10, plus one. It must grow if a higher slot is added to the
        // map.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, idToViewMap));
    }

    private CheckBoxFormBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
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
        // A keyed tag is stored separately from the plain tags cleared above, so clearing those
        // leaves this binding on the root.
        root.setTag(u.l.n.a.dataBinding, this);
        synchronized (this) {
            // Written under the lock that f() and h() also take. h() returns true until f() clears
            // the flags.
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
        // The local field count is 0, so nothing is observed and every change notice is ignored.
        return false;
    }


}
