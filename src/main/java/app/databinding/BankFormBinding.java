/*
 * Connects the bank account form layout to a binding object with no bound expressions. The public
 * constructor collects the layout's views into a twelve-slot array, and the private one hands
 * eleven of them to BankFormBindingBase and keeps slot 0 as the scroll view. After that only the
 * dirty flags matter: the constructor and invalidateAll() set them, hasPendingBindings() reads
 * them and executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.R;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import androidx.databinding.DataBindingComponent;

/**
 * No expressions are bound here. executeBindings() only clears the dirty bits and onFieldChange()
 * observes nothing, which matches the local field count of 0.
 */
public class BankFormBinding  extends BankFormBindingBase {
    public final ScrollView scrollView;
    /**
     * Starts with every bit set, but the constructor body replaces this with 2 before any pass can
     * run.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps each layout id to its slot in the array from mapBindings(). Slot 0 has no entry here
     * and is the one read as the scroll view.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.title, 1);
        idToIndex.put(R.id.subtitle, 2);
        idToIndex.put(R.id.link_bank_note, 3);
        idToIndex.put(R.id.bank_name, 4);
        idToIndex.put(R.id.ac_type, 5);
        idToIndex.put(R.id.routing_num, 6);
        idToIndex.put(R.id.account_number, 7);
        idToIndex.put(R.id.confirm_account_number, 8);
        idToIndex.put(R.id.relationship_parent, 9);
        idToIndex.put(R.id.note, 10);
        idToIndex.put(R.id.continue_button, 11);
    }


    public BankFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 12 must be one more than the highest slot, 11, or the continue button's index would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idToIndex));
    }
    private BankFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow BankFormBindingBase's parameter order, not slot order; for example
        // accountType takes slot 5 (ac_type) and title takes slot 1.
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
        // Storing the binding in the root's tag lets the data binding library find this instance
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Only the first-pass bit is set, so hasPendingBindings() reports pending work until the first call to
            // executeBindings().
            mDirtyFlags = 2L;
        }
        // requestRebind() schedules executeBindings() rather than running it at once, so the flag
        // set above stays visible until that pass.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are dropped; 2 is the only bit
            // this class uses.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
