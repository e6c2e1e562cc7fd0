/*
 * Keeps typed references to two views of a scrolling form layout. The constructor receives nine
 * bound views, stores two ConstraintLayouts in final fields and passes only the binding component,
 * root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drarivia.patternlib.CustomTextView;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * scpWantToUseJobAssist is stored as contentLayout and scpFooterLayout as footerLayout. The
     * scroll view, texts and option views are not kept.
     */
    public ScrollFormBinding(Object bindingComponent, View view, int localFieldCount,
                             ConstraintLayout scpWantToUseJobAssist, CustomTextView participationDesc1,
                             CustomTextView participationDesc2, CustomTextView participationTitle, View preferOnetooneConsultation,
                             ConstraintLayout scpFooterLayout, View scpYourconcernHeader, NestedScrollView scpYourconcernScrollView,
                             View wantToIncludeAdditionalPeople) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = scpWantToUseJobAssist;
        this.footerLayout = scpFooterLayout;
    }
}
