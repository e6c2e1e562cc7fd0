/*
 * Keeps the city, state and ZIP edit text of a provider details form in step, in both directions,
 * with the cityStateZipLive field of a ProviderDetailsViewModel. The view model is read from
 * mViewModel, which has to be assigned directly. executeBindings() registers the field under local
 * id 0 and writes its text, and the first pass attaches cityStateZipListener so that edits flow
 * back. A set() on the field returns through onFieldChange() as dirty bit 1 and triggers a new
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.claim.viewmodel.ProviderDetailsViewModel;
import app.R;
import app.binding.AdapterBindings;
import com.drarivia.patternlib.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import app.util.AppUtils;

public class FormBinding extends FormBindingBase {
    public long mDirtyFlags = -1L;

    /**
     * Slots 2 to 9 are listed here. The city/state/ZIP view at slot 1 and the scroll view at slot
     * 0 make up the rest of the 10 slots given to mapBindings().
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.title, 2);
        idToIndex.put(R.id.subtitle, 3);

        idToIndex.put(R.id.full_name, 4);
        idToIndex.put(R.id.lock_image, 5);
        idToIndex.put(R.id.address, 6);
        idToIndex.put(R.id.relationship_parent, 7);

        idToIndex.put(R.id.note, 8);
        idToIndex.put(R.id.continue_button, 9);

    }

    /**
     * Copies the edit text's current text into cityStateZipLive; a null view model or a null field
     * drops the edit. An accepted set() fires the registration made in executeBindings(), which
     * sets bit 1.
     */
    public InverseBindingListener cityStateZipListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    String value = AppUtils.getMaterialEditTextValue(cityStateZipLive);

                    ProviderDetailsViewModel modelLiveVar = mViewModel;
                    if (modelLiveVar != null) {
                        ObservableField modelLiveVarCityStateZipLive =
                                modelLiveVar.cityStateZipLive;
                        if (modelLiveVarCityStateZipLive != null) {
                            // The write and the call to notifyChange() happen only when the text is a
                            // different object from the one stored in cityStateZipLive.
                            if (value !=
                                    modelLiveVarCityStateZipLive.get()) {
                                modelLiveVarCityStateZipLive.set(value);
                            }
                        }
                    }

                }
            };
    public final ScrollView scrollView;

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idToIndex));
    }
    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case in onFieldChange().
        super(bindingComponent, root, 1
                , (MaterialEditText) bindings[6]
                , (MaterialEditText) bindings[1]
                , (CustomTextView) bindings[9]
                , (MaterialEditText) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        this.cityStateZipLive.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Bit 4 marks the first pass. It falls inside masks 7, 6 and 4, so every group in
            // executeBindings() runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the view model is written straight to mViewModel. That
        // write sets no bit, so the view model is read on the next pass with bit 1 or 4 set, such
        // as after invalidateAll().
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
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 7 accepts bits 1, 2 and 4. Example: after a city/state/ZIP change flags = 1, so the
        // text is re-read and rewritten, while 1 & 6 and 1 & 4 are 0 and both watchers are left
        // alone.
        long changed = flags & 7L;

        ProviderDetailsViewModel viewModel = mViewModel;
        ObservableField viewModelCityStateZipLive = null;
        String cityStateZipValue = null;
        if (changed != 0) {
            if (viewModel != null) {
                viewModelCityStateZipLive = viewModel.cityStateZipLive;
            }
            // Passing null here drops any earlier registration, so a view model without the field
            // stops sending changes for id 0.
            updateRegistration(0, viewModelCityStateZipLive);
            if (viewModelCityStateZipLive != null) {
                cityStateZipValue = (String) viewModelCityStateZipLive.get();
            }
        }
        if (changed != 0) {

            AppUtils.setEditTextIfDifferent(this.cityStateZipLive, cityStateZipValue);
        }
        if ((flags & 6L) != 0) {

            AppUtils.setFocusWatcher(cityStateZipLive, null);
        }
        if ((flags & 4L) != 0) {

            AdapterBindings.setTextWatcher(this.cityStateZipLive, null, null, null, cityStateZipListener);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the registration made in executeBindings(); any other id returns
                // false.
                return onChangeViewModelCityStateZipLive((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityStateZipLive(ObservableField ViewModelCityStateZipLive, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set() reports. Returning true
        // makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
