/*
 * Declares the binding for a contact form that holds three CareEditText inputs and a
 * ContactFormViewModel. The constructor takes eleven bound views and keeps six in final fields:
 * the inputs, two layouts and an instruction text. setModel is abstract, leaving it to a subclass
 * to store the model and trigger rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.forms.viewmodel.ContactFormViewModel;

import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;

public abstract class ScpFormBinding extends ViewDataBinding {

    public final CareEditText firstEditText;
    public final ConstraintLayout contentLayout;
    public final CareEditText secondEditText;
    public final ConstraintLayout footerLayout;
    public final CustomTextView descriptionText;
    public final CareEditText thirdEditText;
    /**
     * Public and mutable, and not assigned anywhere in this class.
     */
    public ContactFormViewModel model;

    /**
     * Inside this body, the bare name thirdEditText means the parameter, which is assigned to
     * secondEditText. The field this.thirdEditText gets editText1 instead, and contactInfoDropdown
     * becomes firstEditText.
     */
    public ScpFormBinding(Object bindingComponent, View view, int localFieldCount,
                          CareEditText contactInfoDropdown,
                          Guideline guidelineHorizontal, ConstraintLayout scpWantToUseJobAssist,
                          CareEditText thirdEditText, ConstraintLayout scpFindProviderLayout,
                          View scpYourconcernHeader, NestedScrollView scpYourconcernScrollView,
                          CustomTextView instructionText, LinkEnabledTextView linkEnabledTextView,
                          CustomTextView scpMailingAddressTitle, CareEditText editText1) {
        super(bindingComponent, view, localFieldCount);
        this.firstEditText = contactInfoDropdown;
        this.contentLayout = scpWantToUseJobAssist;
        this.secondEditText = thirdEditText;
        this.footerLayout = scpFindProviderLayout;
        this.descriptionText = instructionText;
        this.thirdEditText = editText1;
    }

    public abstract void setModel(ContactFormViewModel model);
}
