/*
 * Keeps typed references to two views of a checkbox form layout. The constructor receives all
 * eleven bound views, stores the two ConstraintLayouts in final fields and passes only the binding
 * component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CustomTextView;

public abstract class CheckBoxFormBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * whoElse is stored as contentLayout and scpFooterLayout as footerLayout. The other nine
     * views, including the checkbox, the scroll view and the next button, are not kept in fields.
     */
    public CheckBoxFormBinding(Object bindingComponent, View view, int localFieldCount,
                               CustomTextView enterWhoElse, Guideline guidelineHorizontal,
                               CustomTextView nextButton, ConstraintLayout whoElse, ConstraintLayout scpFooterLayout,
                               CareCheckBox scpMultiplePeopleCallingInCheckbox, View scpYourconcernHeader,
                               NestedScrollView scpYourconcernScrollView, View underline, CustomTextView whoelseparticipateDesc,
                               CustomTextView whoelseparticipatetitle) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = whoElse;
        this.footerLayout = scpFooterLayout;
    }
}
