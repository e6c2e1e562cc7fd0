/*
 * Polls the toast queue and slides the next toast in from above the container. Each run first
 * looks for a view with notification_id and dequeues nothing while one is shown. An empty queue
 * removes the handler's callbacks and clears showing, which ends the loop. Otherwise the polled
 * toast is given notification_id, so later runs wait until it is gone, and the runnable reposts
 * manager.queueRunner.
 */
package app.toast;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.drarivia.patternlib.CareToast;

import app.resources3.ViewIds;

public class ToastQueueRunnable implements Runnable {
    public final ToastManager manager;

    public ToastQueueRunnable(ToastManager toastManager) {
        this.manager = toastManager;
    }

    @Override
    public void run() {
        View currentNotification = this.manager.container.findViewById(ViewIds.notification_id);
        boolean notificationShown = false;
        if (currentNotification != null && currentNotification.isShown()) {
            notificationShown = true;
        }
        // The next toast is only shown once no notification is on screen.
        if (!notificationShown) {
            if (this.manager.toastQueue.size() <= 0) {
                this.manager.handler.removeCallbacksAndMessages(null);
                this.manager.showing = false;
                return;
            }
            ToastManager toastManager = this.manager;
            if (toastManager.toastQueue.size() != 0) {
                CareToast toast = toastManager.toastQueue.poll();
                // A polled toast that is already showing, or that has no container to go into, is
                // dropped without being shown.
                if (!toast.isShowing() && toastManager.container != null) {
                    try {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toast.toastView.getLayoutParams();
                        // A negative top margin equal to the view height parks the view just above
                        // the container. The animation then runs translationY from -height to 0,
                        // for example -120 to 0 over 500 ms.
                        layoutParams.setMargins(0, toast.toastView.getHeight() * -1, 0, 0);
                        toast.toastView.setLayoutParams(layoutParams);
                        toast.toastView.setId(ViewIds.notification_id);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(toast.toastView, "translationY", new float[]{(float) (-toast.toastView.getHeight()), 0.0f});
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.addListener(new ToastAnimatorListener(toastManager, toast));
                        animator.setDuration(500L);
                        animator.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // This is reached when the queue was not empty or a notification was showing, so the queue
        // is checked again on the next handler message.
        this.manager.handler.post(this.manager.queueRunner);
    }
}
