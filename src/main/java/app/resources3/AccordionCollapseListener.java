/*
 * Clears the accordion's animation once it ends; the start and repeat callbacks do nothing.
 */
package app.resources3;

import android.view.animation.Animation;

import com.drarivia.patternlib.AccordionList;

public class AccordionCollapseListener implements Animation.AnimationListener {

    public final AccordionList accordion;

    public AccordionCollapseListener(final AccordionList acc) {
        this.accordion = acc;
    }
    @Override
    public void onAnimationEnd(final Animation animation) {
        // Detaches the finished animation so it no longer stays attached to the accordion view.
        accordion.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(final Animation arg0) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

}
