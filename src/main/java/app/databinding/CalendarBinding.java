/*
 * Keeps typed references to two views of a calendar layout for code that holds this binding. The
 * constructor takes every view that the layout binds, stores two ConstraintLayouts in final fields
 * and passes only the binding component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarivia.patternlib.CareCalendarView;
import com.drarivia.patternlib.CustomTextView;

public abstract class CalendarBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * Of the eight views passed in, only yourconcern becomes contentLayout and scpFooterLayout
     * becomes footerLayout; the other six are not kept.
     */
    public CalendarBinding(Object bindingComponent, View view, int localFieldCount,
                           CareCalendarView calendar,
                           View divider, CustomTextView nextButton, ConstraintLayout yourconcern,
                           CustomTextView participationDesc1, CustomTextView participationTitle, ConstraintLayout scpFooterLayout,
                           View scpYourconcernHeader) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = yourconcern;
        this.footerLayout = scpFooterLayout;
    }
}
