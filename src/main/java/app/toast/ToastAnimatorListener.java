/*
 * Drives a toast around its slide-in animation. When the animation starts, the toast view is added
 * to the manager's container. When it ends, a Handler waits for the toast's configured duration
 * and then slides the view up by its own height. That slide-out animation carries a
 * ToastDismissListener, which handles what follows.
 */
package app.toast;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;

import com.drarivia.patternlib.CareToast;

public class ToastAnimatorListener implements Animator.AnimatorListener {
    public final ToastManager manager;
    public final CareToast toast;

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    public ToastAnimatorListener(ToastManager toastManager, CareToast toast) {
        this.manager = toastManager;
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Slide the toast back out once its display time has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastManager toastManager = manager;
                if (toastManager != null) {
                    // Animating translationY from 0 to minus the view height moves the view fully
                    // above its resting place; a 120 px view ends at -120.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(toast.toastView, "translationY", new float[]{0.0f, (float) (-toast.toastView.getHeight())});
                    animator.addListener(new ToastDismissListener(toastManager, toast));
                    animator.setDuration(500);
                    animator.setInterpolator(new AccelerateInterpolator());
                    animator.start();
                    return;
                }
                throw null;
            }
        }, (long) this.toast.config.duration);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.manager.container.addView(this.toast.toastView);
    }
}
