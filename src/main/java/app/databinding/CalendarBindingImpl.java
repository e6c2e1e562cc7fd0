package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.drarivia.patternlib.CareCalendarView;
import com.drarivia.patternlib.CustomTextView;

import u.l.f_2;

public class CalendarBindingImpl extends CalendarBinding {

    /**
     * View ids fill slots 2 to 7 of the bindings array. Slots 0 and 1 are not listed here and are
     * read below as footerLayout and contentLayout.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(ViewIds.scp_yourconcern_header, 2);
        idToViewMap.put(ViewIds.participationtitle, 3);
        idToViewMap.put(ViewIds.participation_desc_text1, 4);
        idToViewMap.put(ViewIds.divider, 5);
        idToViewMap.put(ViewIds.calendar, 6);
        idToViewMap.put(ViewIds.next_button, 7);
    }

    public long dirtyFlags = -1L;

    public CalendarBindingImpl(f_2 bindingComponent, View root) {
        // Size 8 is the highest slot, 7, plus one. It must grow if a higher slot is added to the
        // map.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 8, idToViewMap));
    }

    private CalendarBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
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
        // A keyed tag is stored apart from the plain tags cleared just above, so those clears
        // leave this binding on the root.
        root.setTag(u.l.n.a.dataBinding, this);
        synchronized (this) {
            // Written under the same lock that f() and h() use. h() keeps returning true until f()
            // resets the flags.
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
