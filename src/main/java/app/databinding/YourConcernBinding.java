/*
 * Connects the concern selection screen to a SelectionViewModel. Tapping any of the six check
 * boxes flips the box, toggles a category code in the view model and copies the whole selection
 * into the shared form JSON. setViewModel() stores the model and sets dirty bit 1, while the
 * constructor and invalidateAll() set bit 2. executeBindings() then places one shared
 * CheckBoxClickListener, pointed at the current model, on all six boxes. No observable fields are
 * registered, so changes inside the view model never trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.account.RendaRelManager;
import app.consult.form.codes.ConsultFormConstants;
import app.forms.viewmodel.SelectionViewModel;
import app.R;
import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CustomTextView;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.databinding.DataBindingComponent;

public class YourConcernBinding  extends ConcernBindingBase {

    /**
     * Maps ids to slots 8 to 26. Slots 0 to 7, the two layouts and six check boxes, have no entry
     * here and are the views whose tags the constructor clears.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.scp_yourconcern_header, 8);
        idToIndex.put(R.id.guideline_horizontal, 9);
        idToIndex.put(R.id.scp_yourconcern_scrollView, 10);
        idToIndex.put(R.id.yourconcern_title, 11);
        idToIndex.put(R.id.scp_yourconcern_title1, 12);
        idToIndex.put(R.id.scp_yourconcern_desc_text1, 13);
        idToIndex.put(R.id.scp_yourconcern_title2, 14);
        idToIndex.put(R.id.scp_yourconcern_desc_text2, 15);
        idToIndex.put(R.id.scp_yourconcern_title3, 16);
        idToIndex.put(R.id.scp_yourconcern_desc_text3, 17);
        idToIndex.put(R.id.scp_yourconcern_title4, 18);
        idToIndex.put(R.id.scp_yourconcern_desc_text4, 19);
        idToIndex.put(R.id.scp_yourconcern_title5, 20);
        idToIndex.put(R.id.scp_yourconcern_desc_text5, 21);
        idToIndex.put(R.id.scp_yourconcern_title6, 22);
        idToIndex.put(R.id.scp_yourconcern_desc_text6, 23);
        idToIndex.put(R.id.scp_yourconcern_title7, 24);
        idToIndex.put(R.id.scp_yourconcern_desc_text7, 25);
        idToIndex.put(R.id.next_button, 26);
    }
    public long mDirtyFlags = -1L;
    /**
     * This is kept between passes, so a new model reuses the same listener object and
     * executeBindings() only replaces its viewModel field.
     */
    public YourConcernBinding.CheckBoxClickListener clickListener;

    public YourConcernBinding(DataBindingComponent bindingComponent, View root) {
        // 27 covers the highest slot, 26, which holds the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, idToIndex));
    }

    private YourConcernBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there are no observable fields, so onFieldChange() always returns
        // false.
        super(bindingComponent, root, 0
                , (Guideline) bindings[9]
                , (CustomTextView) bindings[26]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (com.drarivia.patternlib.CareCheckBox) bindings[2]
                , (com.drarivia.patternlib.CareCheckBox) bindings[3]
                , (com.drarivia.patternlib.CareCheckBox) bindings[4]
                , (com.drarivia.patternlib.CareCheckBox) bindings[5]
                , (com.drarivia.patternlib.CareCheckBox) bindings[6]
                , (com.drarivia.patternlib.CareCheckBox) bindings[7]
                , (com.drarivia.patternlib.CustomTextView) bindings[13]
                , (com.drarivia.patternlib.CustomTextView) bindings[15]
                , (com.drarivia.patternlib.CustomTextView) bindings[17]
                , (com.drarivia.patternlib.CustomTextView) bindings[19]
                , (com.drarivia.patternlib.CustomTextView) bindings[21]
                , (com.drarivia.patternlib.CustomTextView) bindings[23]
                , (com.drarivia.patternlib.CustomTextView) bindings[25]
                , (View) bindings[8]
                , (NestedScrollView) bindings[10]
                , (com.drarivia.patternlib.CustomTextView) bindings[12]
                , (com.drarivia.patternlib.CustomTextView) bindings[14]
                , (com.drarivia.patternlib.CustomTextView) bindings[16]
                , (com.drarivia.patternlib.CustomTextView) bindings[18]
                , (com.drarivia.patternlib.CustomTextView) bindings[20]
                , (com.drarivia.patternlib.CustomTextView) bindings[22]
                , (com.drarivia.patternlib.CustomTextView) bindings[24]
                , (com.drarivia.patternlib.CustomTextView) bindings[11]
        );
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        this.financialCheckBox.setTag(null);
        this.housingCheckBox.setTag(null);
        this.inHomeCheckBox.setTag(null);
        this.legalCheckBox.setTag(null);
        this.socialCheckBox.setTag(null);
        this.medicalCheckBox.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized(this) {
            // Bit 2 is the first pass. With no view model set yet, that pass installs null click
            // listeners on the six boxes.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 is the only accepted variable; it goes to setViewModel(), which announces the same
        // id.
        if (5 == variableId) {
            setViewModel((app.forms.viewmodel.SelectionViewModel) variable);
            return true;
        }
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
            // Reading and clearing the flags under one lock lets a setViewModel() call during this
            // pass leave bit 1 for a following pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.forms.viewmodel.SelectionViewModel viewModel = mViewModel;
        YourConcernBinding.CheckBoxClickListener viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0 = null;

        // Example: setViewModel(vm) makes flags = 1. Since 1 & 3 is nonzero and vm is not null,
        // the cached listener is created on first use or reused, and its viewModel becomes vm.
        // With setViewModel(null) the local stays null, and the next block removes click handling
        // from all six boxes.
        if ((flags & 3L) != 0 && viewModel != null) {
            viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0 = clickListener;
            if (viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0 == null) {
                viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0 = new YourConcernBinding.CheckBoxClickListener();
                clickListener = viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0;
            }
            viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0.viewModel = viewModel;
        }
        if ((flags & 3L) != 0) {

            // Every box gets the same listener instance, and onClick() tells them apart by view
            // id.
            this.financialCheckBox.setOnClickListener(viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0);
            this.housingCheckBox.setOnClickListener(viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0);
            this.inHomeCheckBox.setOnClickListener(viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0);
            this.legalCheckBox.setOnClickListener(viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0);
            this.socialCheckBox.setOnClickListener(viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0);
            this.medicalCheckBox.setOnClickListener(viewModelAndroidy2kHelperCareViewClickListenerOnClickAndroidViewViewCallback0);
        }
    }
    @Override
    public void setViewModel(app.forms.viewmodel.SelectionViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that requestRebind() schedules
        // reads the new value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Click handler shared by the six check boxes. It holds the view model assigned in
     * executeBindings(), and on each click it updates the box, then the view model's selection,
     * then the shared form JSON.
     */
    public static class CheckBoxClickListener implements View.OnClickListener {

        public SelectionViewModel viewModel;
        @Override
        public void onClick(View arg0) {
            try {
                SelectionViewModel viewModel = this.viewModel;
                // With no view model, the throw null statement raises a NullPointerException
                // before the box changes state.
                if (viewModel == null) {
                    throw null;
                }
                // A null view also fails here before any state change, and a view that is not a
                // CareCheckBox fails the cast on the next line.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg0, "view");
                CareCheckBox box = (CareCheckBox) arg0;
                // The box is flipped before toggleValue() receives it. A click on a box whose id
                // matches no branch still flips it and still rewrites the JSON below.
                box.setState(!box.getState());
                int id = box.getId();
                // Each check box id selects one category label, and the code lookupCategoryCode()
                // returns for that label goes to toggleValue() together with the box.
                if (id == R.id.scp_yourconcern_checkbox1) {
                    viewModel.toggleValue(box, ConsultFormConstants.Companion.lookupCategoryCode("Financial"));
                } else if (id == R.id.scp_yourconcern_checkbox2) {
                    viewModel.toggleValue(box, ConsultFormConstants.Companion.lookupCategoryCode("Housing"));
                } else if (id == R.id.scp_yourconcern_checkbox3) {
                    viewModel.toggleValue(box, ConsultFormConstants.Companion.lookupCategoryCode("In-home care"));
                } else if (id == R.id.scp_yourconcern_checkbox4) {
                    viewModel.toggleValue(box, ConsultFormConstants.Companion.lookupCategoryCode("Legal"));
                } else if (id == R.id.scp_yourconcern_checkbox5) {
                    viewModel.toggleValue(box, ConsultFormConstants.Companion.lookupCategoryCode("Social"));
                } else if (id == R.id.scp_yourconcern_checkbox6) {
                    viewModel.toggleValue(box, ConsultFormConstants.Companion.lookupCategoryCode("Medical"));
                }
                // store the selected concerns in the shared form data, or drop the entry when none is selected
                if (viewModel.selectedValues.size() > 0) {
                    // The array is rebuilt from selectedValues in its iteration order on every
                    // click, so the stored entry is replaced by the whole current selection rather
                    // than patched with the last toggle.
                    JSONArray array = new JSONArray();
                    for (String code : viewModel.selectedValues) {
                        array.put(code);
                    }
                    // When the manager holds no lastResponseJson, the selection exists only in the
                    // view model and nothing is written.
                    JSONObject formData = RendaRelManager.getInstance().lastResponseJson;
                    if (formData != null) {
                        if (ConsultFormConstants.Companion == null) {
                            throw null;
                        }
                        // JSONObject.put() declares the checked JSONException, which the
                        // surrounding try passes through rethrow() without wrapping it.
                        formData.put(ConsultFormConstants.CONCERNS_KEY, array);
                    }
                } else {
                    JSONObject formData = RendaRelManager.getInstance().lastResponseJson;
                    if (formData != null) {
                        if (ConsultFormConstants.Companion == null) {
                            throw null;
                        }
                        // remove() on an absent key does nothing, so clearing the last selection
                        // when no entry was ever stored has no effect.
                        formData.remove(ConsultFormConstants.CONCERNS_KEY);
                    }
                }
            } catch (Throwable thrown) {
                // rethrow() throws the original Throwable itself and never returns. Callers
                // therefore see the same exception type, including the NullPointerException and
                // ClassCastException from above.
                throw rethrow(thrown);
            }
        }

        // rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}
