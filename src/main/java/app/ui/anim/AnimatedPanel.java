package app.ui.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Panel whose content view animates in and out: HideAnimationListener shows the content when the
 * panel's animation starts and hides the panel when it ends.
 */
public class AnimatedPanel extends FrameLayout {
    public View contentView;

    public AnimatedPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    public void setPanelVisibility(int visibility) {
        setVisibility(visibility);
    }

    public static void setContentVisibility(AnimatedPanel panel, int visibility) {
        panel.contentView.setVisibility(visibility);
    }
}
