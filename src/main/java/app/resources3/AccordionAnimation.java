/*
 * Grows an accordion's layout height each frame toward targetHeight plus its header height, asking
 * for a new layout after every step.
 */
package app.resources3;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.drarivia.patternlib.AccordionList;

public class AccordionAnimation extends Animation {

    public final AccordionList accordion;
    public final int targetHeight;

    public AccordionAnimation(final AccordionList expAccordion, final int targetHeight) {
        accordion = expAccordion;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(final float interpolatedTime,
                                    final Transformation t) {
        // At time 0.5, with a target of 200 and a header of 48, the height is 100 + 48 = 148; at
        // exactly 1 it becomes WRAP_CONTENT so the height fits the content.
        accordion.getLayoutParams().height =
                (interpolatedTime == 1) ?
                        ViewGroup.LayoutParams.WRAP_CONTENT :
                        (int) (targetHeight * interpolatedTime) +
                                accordion.header.getMeasuredHeight();
        // Without it the new height is not applied.
        accordion.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
