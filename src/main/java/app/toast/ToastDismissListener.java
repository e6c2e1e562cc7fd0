package app.toast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.drarivia.patternlib.CareToast;

/**
 * Ends a toast's slide-out: its view leaves the container, so the queue runnable can show the
 * next toast.
 */
public class ToastDismissListener extends AnimatorListenerAdapter {
    public final ToastManager manager;
    public final CareToast toast;

    public ToastDismissListener(ToastManager manager, CareToast toast) {
        this.manager = manager;
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        manager.container.removeView(toast.toastView);
    }
}
