package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.resources2.ViewIds;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import u.l.f_2;

/**
 * No expressions are bound here. f() only clears the dirty bits and l() observes nothing, which
 * matches the local field count of 0.
 */
public class BankFormBinding  extends BankFormBindingBase {
    public final ScrollView scrollView;
    public long mDirtyFlags = -1L;

    /**
     * Slots 1 to 11 are views found by id and slot 0 is the scroll view. The size 12 used below
     * covers slot 11.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(ViewIds.title, 1);
        idToIndex.put(ViewIds.subtitle, 2);
        idToIndex.put(ViewIds.link_bank_note, 3);
        idToIndex.put(ViewIds.bank_name, 4);
        idToIndex.put(ViewIds.ac_type, 5);
        idToIndex.put(ViewIds.routing_num, 6);
        idToIndex.put(ViewIds.account_number, 7);
        idToIndex.put(ViewIds.confirm_account_number, 8);
        idToIndex.put(ViewIds.relationship_parent, 9);
        idToIndex.put(ViewIds.note, 10);
        idToIndex.put(ViewIds.continue_button, 11);
    }


    public BankFormBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 12, idToIndex));
    }
    private BankFormBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialEditText) bindings[5]
                , (MaterialEditText) bindings[7]
                , (MaterialEditText) bindings[4]
                , (MaterialEditText) bindings[8]
                , (CustomTextView) bindings[11]
                , (LinkEnabledTextView) bindings[3]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[9]
                , (MaterialEditText) bindings[6]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(u.l.n.a.dataBinding, this);

        synchronized(this) {
            // Only the first-pass bit is set, so h() reports pending work until the first call to
            // f().
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f() {
        // Clearing the flags under the lock is all a pass does; no view is touched.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
