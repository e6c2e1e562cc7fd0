package app.toast;

import android.os.Handler;
import android.view.ViewGroup;

import com.drarivia.patternlib.CareToast;

import java.util.Comparator;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Holds the toast queue, its container and the handler that runs the queue loop; showing is
 * cleared when the queue empties.
 */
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
        public int compare(Object obj, Object obj2) {
            CareToast careToast = (CareToast) obj;
            CareToast careToast2 = (CareToast) obj2;
            // A toast that is already showing always sorts ahead of the other.
            if (careToast.isShowing()) {
                return careToast2.isShowing() ? 0 : -1;
            }
            if (careToast2.isShowing()) {
                return 1;
            }
            // Lower priority first; equal priorities are ordered by timestamp.
            CareToast.Builder builder = careToast.config;
            int priority = builder.priority;
            CareToast.Builder builder2 = careToast2.config;
            int otherPriority = builder2.priority;
            // Priority 1 sorts before 2; at equal priority the earlier timestamp wins.
            return priority != otherPriority ? Integer.compare(priority, otherPriority) : Long.compare(builder.timestamp, builder2.timestamp);
        }
    }
}
