/*
 * Exposes a zip code form's views to code outside the binding, together with the ZipCodeViewModel
 * the form shows. The constructor receives thirteen bound views and keeps five: two layouts, two
 * CareEditText inputs and the checkbox. setModel is abstract; the implementation in this package
 * stores the model and marks it for the next executeBindings pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.forms.viewmodel.ZipCodeViewModel;

import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.NavigationItem;

public abstract class EditTextFormBinding extends ViewDataBinding {

    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final CareEditText firstEditText;
    public final CareCheckBox checkBox;
    public final CareEditText secondEditText;
    /**
     * Neither final nor guarded by the binding lock. The implementation reads it at the start of
     * each executeBindings pass and when an inverse text listener fires. While it is null, edits
     * are not written back.
     */
    public ZipCodeViewModel model;

    /**
     * The parameter named thirdEditText becomes firstEditText and scpViewInputText becomes
     * secondEditText. The guideline, texts, header, navigation item, scroll view and next button
     * are dropped.
     */
    public EditTextFormBinding(Object bindingComponent, View view, int localFieldCount,
                               Guideline guidelineHorizontal, CustomTextView nextButton,
                               ConstraintLayout scpTypeFillInLayout, ConstraintLayout scpResultsFilters,
                               CareEditText thirdEditText, CareCheckBox scpCheckbox,
                               CustomTextView scpCheckboxText1, CustomTextView scpCheckboxText2, CareEditText scpViewInputText,
                               View scpYourconcernHeader, NavigationItem scpZipCode, NestedScrollView scpResultsFiltersScrollView,
                               CustomTextView whoNeedsCareTitle) {
        super(bindingComponent, view, localFieldCount);
        this.firstLayout = scpTypeFillInLayout;
        this.secondLayout = scpResultsFilters;
        this.firstEditText = thirdEditText;
        this.checkBox = scpCheckbox;
        this.secondEditText = scpViewInputText;
    }

    public abstract void setModel(ZipCodeViewModel model);
}
