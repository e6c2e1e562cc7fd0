/*
 * Declares the abstract base for the concern selection binding. It holds the SelectionViewModel
 * slot, and of the views its constructor receives it keeps only the two constraint layouts and six
 * check boxes. A subclass clears the tags on these views and attaches click handlers to them, and
 * it supplies setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConcernBindingBase extends ViewDataBinding {
    /**
     * Holds the model last handed to setViewModel(), and executeBindings() in the subclass reads
     * it. Assigning it directly sets no dirty bit and requests no rebind.
     */
    public app.forms.viewmodel.SelectionViewModel mViewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    /**
     * The check box fields are final and set once in the constructor; YourConcernBinding gives all
     * six the same click listener.
     */
    public final com.drarivia.patternlib.CareCheckBox financialCheckBox;
    public final com.drarivia.patternlib.CareCheckBox housingCheckBox;
    public final com.drarivia.patternlib.CareCheckBox inHomeCheckBox;
    public final com.drarivia.patternlib.CareCheckBox legalCheckBox;
    public final com.drarivia.patternlib.CareCheckBox socialCheckBox;
    public final com.drarivia.patternlib.CareCheckBox medicalCheckBox;

    /**
     * _localFieldCount goes straight to the superclass. It matches the number of observed fields
     * the subclass handles in onFieldChange().
     */
    public ConcernBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineHorizontal
        , com.drarivia.patternlib.CustomTextView nextButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , com.drarivia.patternlib.CareCheckBox financialCheckBox
        , com.drarivia.patternlib.CareCheckBox housingCheckBox
        , com.drarivia.patternlib.CareCheckBox inHomeCheckBox
        , com.drarivia.patternlib.CareCheckBox legalCheckBox
        , com.drarivia.patternlib.CareCheckBox socialCheckBox
        , com.drarivia.patternlib.CareCheckBox medicalCheckBox
        , com.drarivia.patternlib.CustomTextView descText1
        , com.drarivia.patternlib.CustomTextView descText2
        , com.drarivia.patternlib.CustomTextView descText3
        , com.drarivia.patternlib.CustomTextView descText4
        , com.drarivia.patternlib.CustomTextView descText5
        , com.drarivia.patternlib.CustomTextView descText6
        , com.drarivia.patternlib.CustomTextView descText7
        , View header
        , androidx.core.widget.NestedScrollView scrollView
        , com.drarivia.patternlib.CustomTextView title1
        , com.drarivia.patternlib.CustomTextView title2
        , com.drarivia.patternlib.CustomTextView title3
        , com.drarivia.patternlib.CustomTextView title4
        , com.drarivia.patternlib.CustomTextView title5
        , com.drarivia.patternlib.CustomTextView title6
        , com.drarivia.patternlib.CustomTextView title7
        , com.drarivia.patternlib.CustomTextView yourconcernTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter of the same name, so a subclass must pass its mapped
        // views in exactly this order; swapping two check box arguments would attach clicks to the
        // wrong field's box.
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.financialCheckBox = financialCheckBox;
        this.housingCheckBox = housingCheckBox;
        this.inHomeCheckBox = inHomeCheckBox;
        this.legalCheckBox = legalCheckBox;
        this.socialCheckBox = socialCheckBox;
        this.medicalCheckBox = medicalCheckBox;
    }
    /**
     * YourConcernBinding implements this by storing the model in mViewModel, setting dirty bit 1,
     * announcing the property and requesting a rebind.
     */
    public abstract void setViewModel(app.forms.viewmodel.SelectionViewModel ViewModel);
}
