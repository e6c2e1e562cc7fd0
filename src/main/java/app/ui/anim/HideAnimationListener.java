/*
 * Listener that, when an animation starts, shows an AnimatedPanel's content and starts a second
 * stored animation on it. When the first animation ends, it hides the whole panel with GONE.
 */
package app.ui.anim;

import android.view.View;
import android.view.animation.Animation;

public class HideAnimationListener implements Animation.AnimationListener {
    public final Animation animation;
    public final AnimatedPanel holder;

    @Override
    public void onAnimationEnd(Animation animation) {
        this.holder.setPanelVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The content is made visible before its animation starts so that the animation can be
        // seen.
        AnimatedPanel.setContentVisibility(this.holder, View.VISIBLE);
        this.holder.contentView.startAnimation(this.animation);
    }

    public HideAnimationListener(AnimatedPanel holder, Animation animation) {
        this.holder = holder;
        this.animation = animation;
    }
}
