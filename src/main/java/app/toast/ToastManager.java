/*
 * Holds the shared toast state: a priority queue of pending toasts, the container they are added
 * to, the handler and queueRunner that poll the queue, and a showing flag. ToastPriorityComparator
 * orders the queue so a toast that is already showing sorts ahead of any that is not. The rest are
 * ordered by priority, then by timestamp.
 */
package app.toast;

import android.os.Handler;
import android.view.ViewGroup;

import com.drarivia.patternlib.CareToast;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

public class ToastManager {
    public static ToastManager instance;
    public Handler handler;
    public Runnable queueRunner;
    public PriorityBlockingQueue<CareToast> toastQueue;
    public ViewGroup container;
    public boolean showing;

    public class ToastPriorityComparator implements Comparator {
        public ToastPriorityComparator(ToastQueueRunnable toastQueueRunnable) {
        }

        @Override
        public int compare(Object first, Object second) {
            CareToast toast = (CareToast) first;
            CareToast other = (CareToast) second;
            // Two showing toasts compare as equal, so the order between them is left to the queue.
            if (toast.isShowing()) {
                return other.isShowing() ? 0 : -1;
            }
            if (other.isShowing()) {
                return 1;
            }
            // Lower priority first; equal priorities are ordered by timestamp.
            CareToast.Builder config = toast.config;
            int priority = config.priority;
            CareToast.Builder otherConfig = other.config;
            int otherPriority = otherConfig.priority;
            // Priority 1 sorts before 2; at equal priority the earlier timestamp wins.
            return priority != otherPriority ? Integer.compare(priority, otherPriority) : Long.compare(config.timestamp, otherConfig.timestamp);
        }
    }
}
