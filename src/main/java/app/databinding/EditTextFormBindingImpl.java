/*
 * Two-way binds a ZipCodeViewModel to a form with a city/state field, a zip field and a remember
 * checkbox. Going from the model to the views, the constructor, invalidateAll, setModel and the
 * observed zipInput field set dirty bits. executeBindings turns those bits into text updates,
 * watcher swaps and a click listener. Going from the views back to the model, two
 * InverseBindingListeners copy edited text into cityState or zipInput, and CheckBoxClickListener
 * flips rememberZip.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.account.RendaRelManager;
import app.R;
import app.binding.AdapterBindings;
import app.consult.form.codes.ConsultFormConstants;
import app.forms.viewmodel.ValueTextWatcher;
import app.forms.viewmodel.ZipCodeViewModel;

import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.NavigationItem;

import org.json.JSONObject;

import androidx.databinding.DataBindingComponent;
import app.util.AppUtils;

public class EditTextFormBindingImpl extends EditTextFormBinding {

    /**
     * Assigns slots 5 through 12 by id, so the array size is 13. Slots 0 to 4 come from binding
     * tags. The private constructor assigns them to secondLayout, firstLayout, firstEditText,
     * secondEditText and checkBox.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    static {
        idToViewMap.put(R.id.scp_header, 5);
        idToViewMap.put(R.id.guideline_horizontal, 6);
        idToViewMap.put(R.id.scp_who_needs_care_scrollView, 7);
        idToViewMap.put(R.id.who_needs_care_title, 8);
        idToViewMap.put(R.id.scp_relationship_navitem, 9);
        idToViewMap.put(R.id.scp_checkbox_text1, 10);
        idToViewMap.put(R.id.scp_checkbox_text2, 11);
        idToViewMap.put(R.id.next_button, 12);
    }

    /**
     * Fires for the city/state field once executeBindings has wired it up through setTextWatcher.
     * Because it reads the model when it fires, a later setModel needs no reinstall.
     */
    public InverseBindingListener firstEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editValue = AppUtils.getMaterialEditTextValue(firstEditText);
            ZipCodeViewModel viewModel = model;
            if (viewModel != null) {
                viewModel.setCityState(editValue);
            }
        }
    };
    /**
     * Writes the zip text into zipInput, which is registered in slot 0. The set therefore reaches
     * onChangeModelZipInput, raises bit 0 and schedules a rebind that writes the value back to the
     * zip field.
     */
    public InverseBindingListener secondEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editValue = AppUtils.getMaterialEditTextValue(secondEditText);
            ZipCodeViewModel viewModel = model;
            if (viewModel != null) {
                ObservableField zipInput = viewModel.getZipInput();
                // store the new text and notify observers only when it is another instance
                if (zipInput != null && editValue != zipInput.get()) {
                    zipInput.set(editValue);
                }
            }
        }
    };
    /**
     * Created on the first pass that has a non-null model and reused afterwards; each such pass
     * points its value at the current model.
     */
    public CheckBoxClickListener clickListener;
    /**
     * Holds the watchers added on the last model pass so the next pass can remove them before
     * adding new ones.
     */
    private ValueTextWatcher cityStateTextWatcher;
    private ValueTextWatcher zipTextWatcher;
    // bit 0: zip input changed, bit 1: model changed, bit 2: initial binding
    public long dirtyFlags = -1L;

    public EditTextFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idToViewMap));
    }

    private EditTextFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 1, the single observed field is zipInput. It uses index 0
        // both in the updateRegistration() call in executeBindings() and in the switch in onFieldChange().
        super(bindingComponent, root, 1,
                (Guideline) bindings[6],
                (CustomTextView) bindings[12],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (CareEditText) bindings[2],
                (CareCheckBox) bindings[4],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[11],
                (CareEditText) bindings[3],
                (View) bindings[5],
                (NavigationItem) bindings[9],
                (NestedScrollView) bindings[7],
                (CustomTextView) bindings[8]);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstEditText.setTag(null);
        this.checkBox.setTag(null);
        this.secondEditText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 2 is set, so the first executeBindings() pass runs every block: 4 & 7, 4 & 6 and 4 & 4
            // are all nonzero.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Resets the flags to bit 2 alone. Every block in executeBindings tests bit 2, so any dropped
     * bits 0 and 1 are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 is the model; a non-null value of another type throws ClassCastException on the
        // cast.
        if (4 == variableId) {
            setModel((app.forms.viewmodel.ZipCodeViewModel) variable);
            return true;
        }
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
    public void setModel(ZipCodeViewModel model) {
        // Assigned before bit 1 is set, so the next executeBindings() pass reads the new model.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts, so property callbacks on this binding learn
        // of the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the zipInput that executeBindings registers, is observed; other ids report
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelZipInput((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelZipInput(ObservableField modelZipInput, int fieldId) {
        // field id 0 means the observable as a whole changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // The flags are read and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and asks for its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelZipInputGet = null;
        ObservableField modelZipInput = null;
        CheckBoxClickListener modelAndroidDatabindingAnonymousModelInChecked = null;
        ZipCodeViewModel.ZipTextListener modelAndroidDatabindingAnonymousModelInCheckedModel = null;
        String modelCityStateGet = null;
        ZipCodeViewModel model = this.model;
        // Example: after a zipInput change alone the flags are 1. Because 1 & 7 is nonzero, the
        // zip is reread and re-registered and the zip field is set. Because 1 & 6 and 1 & 4 are
        // zero, the watchers, the click listener and the city/state text are left alone.
        if ((7L & dirtyFlagsLocal) != 0) {
            if ((dirtyFlagsLocal & 6L) != 0) {
                if (model != null) {
                    modelAndroidDatabindingAnonymousModelInCheckedModel = model.getTextListener();
                    modelAndroidDatabindingAnonymousModelInChecked = clickListener;
                    if (modelAndroidDatabindingAnonymousModelInChecked == null) {
                        modelAndroidDatabindingAnonymousModelInChecked = new CheckBoxClickListener();
                        clickListener = modelAndroidDatabindingAnonymousModelInChecked;
                    }
                    modelAndroidDatabindingAnonymousModelInChecked.value = model;
                    modelCityStateGet = model.getCityState();
                }
            }
            if (model != null) {
                modelZipInput = model.getZipInput();
            }
            // Moves the slot-0 observer from any earlier zipInput to the current one, or drops it
            // when the value is null. Without this, changes to the zip in the model would never
            // set bit 0.
            updateRegistration(0, modelZipInput);
            if (modelZipInput != null) {
                modelZipInputGet = (String) modelZipInput.get();
            }
        }
        if ((6L & dirtyFlagsLocal) != 0) {
            AppUtils.setEditTextIfDifferent(this.firstEditText, modelCityStateGet);
            CareEditText cityStateEditText = this.firstEditText;
            // Removing the old watcher first keeps one watcher per field. Without the removal,
            // each model change would stack another ValueTextWatcher, and each keystroke would
            // reach the text listener once per watcher.
            if (cityStateTextWatcher != null) {
                cityStateEditText.removeTextChangedListener(cityStateTextWatcher);
                cityStateTextWatcher = null;
            }
            if (modelAndroidDatabindingAnonymousModelInCheckedModel != null) {
                cityStateTextWatcher =
                        new ValueTextWatcher(modelAndroidDatabindingAnonymousModelInCheckedModel, cityStateEditText);
                cityStateEditText.addTextChangedListener(cityStateTextWatcher);
            }
            // With a null model this passes null, so checkbox clicks then reach no listener.
            this.checkBox.setOnClickListener(modelAndroidDatabindingAnonymousModelInChecked);
            CareEditText zipEditText = this.secondEditText;
            if (zipTextWatcher != null) {
                zipEditText.removeTextChangedListener(zipTextWatcher);
                zipTextWatcher = null;
            }
            if (modelAndroidDatabindingAnonymousModelInCheckedModel != null) {
                zipTextWatcher =
                        new ValueTextWatcher(modelAndroidDatabindingAnonymousModelInCheckedModel, zipEditText);
                zipEditText.addTextChangedListener(zipTextWatcher);
            }
        }
        // Runs only on the initial pass or after invalidateAll.
        if ((dirtyFlagsLocal & 4L) != 0) {
            AdapterBindings.setTextWatcher(this.firstEditText, null, null, null, this.firstEditTextListener);
            AdapterBindings.setTextWatcher(this.secondEditText, null, null, null, this.secondEditTextListener);
        }
        // Runs on every pass, including passes for a zip change only. With no model or no
        // zipInput, the value written is null.
        if ((dirtyFlagsLocal & 7L) != 0) {
            AppUtils.setEditTextIfDifferent(this.secondEditText, modelZipInputGet);
        }
    }

    /**
     * When the checkbox or its first text is clicked, this toggles rememberZip on the model and
     * mirrors the value into RendaRelManager's formData.
     */
    public static class CheckBoxClickListener implements View.OnClickListener {
        /**
         * If this is null when a click arrives, onClick throws NullPointerException, and
         * sneakyThrow rethrows it to the caller.
         */
        public ZipCodeViewModel value;

        @Override
        public void onClick(View view) {
            try {
                ZipCodeViewModel viewModel = this.value;
                if (viewModel == null) {
                    throw new NullPointerException();
                }
                // Clicks from views with other ids do nothing. Each matching click negates the
                // model's value, so false becomes true and the checkbox is shown as set.
                if (view.getId() == R.id.scp_checkbox || view.getId() == R.id.scp_checkbox_text1) {
                    boolean checked = !viewModel.getRememberZip();
                    viewModel.setRememberZip(checked);
                    ((CareCheckBox) view).setState(checked);
                    // Writes only when RendaRelManager holds a lastResponseJson. The value stored
                    // is read back from the model after setRememberZip.
                    JSONObject formData = RendaRelManager.getInstance().lastResponseJson;
                    if (formData != null) {
                        formData.put(ConsultFormConstants.URGENT_CARE_KEY, viewModel.getRememberZip());
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows the JSONException of put() without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked, so the original Throwable is thrown unchanged. The
            // RuntimeException return type only lets the caller write throw.
            throw (T) thrown;
        }
    }
}
