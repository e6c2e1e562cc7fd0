/*
 * Keeps typed references to two views of a layout that holds a time zone wheel. The constructor
 * receives all nine bound views, stores two ConstraintLayouts in final fields and passes only the
 * binding component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.NavigationItem;
import com.drarivia.sdk.careui.rendaRel.ui.WheelView;

public abstract class NavigationWheelBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    /**
     * scpFindProviderLayout is stored as contentLayout and scpFooterLayout as footerLayout. The
     * wheel, the selected time zone item and the remaining texts are not kept in fields.
     */
    public NavigationWheelBinding(Object bindingComponent, View view, int localFieldCount,
                                  View divider, CustomTextView nextButton,
                                  ConstraintLayout scpFindProviderLayout, CustomTextView participationTitle,
                                  ConstraintLayout scpFooterLayout, View scpYourconcernHeader,
                                  NavigationItem selectedTimeZone, WheelView wheelView1,
                                  CustomTextView yourTimeZone) {
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = scpFindProviderLayout;
        this.footerLayout = scpFooterLayout;
    }
}
