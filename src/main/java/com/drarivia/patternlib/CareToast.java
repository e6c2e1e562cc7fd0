/*
 * Builds a toast view inside the hosting activity's content frame and hands it to a shared
 * ToastManager for display. show() sets the layout params and text, then stamps the time. It then
 * creates the manager and its priority queue if needed, enqueues this toast, and posts the queue
 * runner when nothing is showing. ToastComparator orders the queue by shown state, then priority
 * value, then timestamp.
 */
package com.drarivia.patternlib;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ids.LayoutIds;
import app.drawables.ViewIds;
import app.R;
import app.toast.ToastManager;
import app.toast.ToastQueueRunnable;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.concurrent.PriorityBlockingQueue;

public class CareToast {

    public View toastView;
    public CustomTextView messageView;
    // custom toast layout resource
    public int layoutRes = R.layout.care_toast;
    public ViewGroup contentRoot;
    public Builder config = new Builder();

    public CareToast(Context context){
        config.type = 4;

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The context must be an Activity, otherwise this cast throws ClassCastException. Its
        // content frame becomes the container the manager shows the toast in.
        Activity activity = (Activity) context;
        contentRoot = (ViewGroup)
                activity.findViewById(android.R.id.content);

        // The view is inflated with no parent, so it has no layout params until show() attaches
        // FrameLayout params.
        toastView = inflater.inflate(layoutRes, null);

        // The layout needs a CustomTextView with id message, because show() writes the toast text
        // into it.
        messageView =
                (CustomTextView) toastView.findViewById(R.id.message);

        PriorityQueue<CareToast> queue = new PriorityQueue<>(10, new ToastComparator());
    }

    public class Builder implements Parcelable {

        public String text = null;
        public int duration = 2000;

        // screen offset
        public int xOffset = 0;
        public int yOffset = 0;

        // animation id
        public int animationRes = 0;
        // toast type id
        public int type = 0;
        // screen gravity
        public int gravity = Gravity.TOP | Gravity.FILL_HORIZONTAL;

        // text resource color id
        public int textColor = 0;
        // container resource color id
        public int backgroundColor = 0;

        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        /**
         * Lower values are dequeued first by ToastComparator.
         */
        public int priority = 2;

        /**
         * Set by show() to the current time in milliseconds; it breaks ties between equal
         * priorities so that the older toast goes first.
         */
        public long timestamp;

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // Fields are written in a fixed order, so whatever reads this parcel must read them
            // back in the same order and types.
            dest.writeString(text);
            dest.writeInt(duration);
            dest.writeInt(xOffset);
            dest.writeInt(yOffset);
            dest.writeInt(animationRes);
            dest.writeInt(type);
            dest.writeInt(gravity);
            dest.writeInt(textColor);
            dest.writeInt(backgroundColor);
            dest.writeInt(width);
            dest.writeInt(height);
            dest.writeInt(priority);
            dest.writeLong(timestamp);
        }
    }

    /**
     * Queues this toast with the shared toast manager so that it gets shown.
     */
    public void show() {

        Builder builder = config;

        // Width is forced to MATCH_PARENT on every call, so only the configured height reaches the
        // layout params.
        builder.width = ViewGroup.LayoutParams.MATCH_PARENT;

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(builder.width, builder.height);

        ViewGroup.LayoutParams params = lp;
        //set height
        params.height = builder.height;

        //set width
        params.width = builder.width;

        toastView.setLayoutParams(lp);

        messageView.setText(config.text);

        builder.timestamp = System.currentTimeMillis();

        // lazily create the shared toast manager
        if (ToastManager.instance == null) {
            synchronized (Object.class) {
                if (ToastManager.instance == null) {
                    ToastManager.instance = new ToastManager();
                }
            }
        }

        ToastManager manager = ToastManager.instance;
        // The container is replaced on every call, so the manager uses the content root of the
        // most recently shown toast.
        manager.container = contentRoot;
        if (manager.toastQueue == null) {
            manager.toastQueue = new PriorityBlockingQueue<>(50, manager.new ToastPriorityComparator(null));
        }
        manager.toastQueue.add(CareToast.this);
        // start dispatching the queue unless it is already running
        if (!manager.showing) {
            if (manager.handler == null) {
                // A no-argument Handler binds to the calling thread's Looper, so the first show()
                // needs a thread that has one.
                manager.handler = new Handler();
            }
            if (manager.queueRunner == null) {
                manager.queueRunner = new ToastQueueRunnable(manager);
            }
            manager.handler.post(manager.queueRunner);
        }
    }

    /**
     * Whether the toast view is currently shown on screen.
     */
    public boolean isShowing() {
        // isShown() is true only when this view and all its ancestors are visible and attached to
        // a window.
        return toastView != null && toastView.isShown();
    }

    // orders toasts for the priority queue: a shown toast comes first,
    // otherwise the lower priority value, and on equal priority the older toast
    public class ToastComparator implements Comparator {

        @Override
        public int compare(Object c1, Object c2) {

            CareToast toast1 = (CareToast) c1;
            CareToast toast2 = (CareToast) c2;

            // Example: when neither toast is shown, priorities 1 and 2 give -1, so the first toast
            // goes ahead. Equal priorities with timestamps 100 and 200 also give -1.
            if (!toast1.isShowing()) {
                if (toast2.isShowing()) {
                    return 1;
                } else if (toast1.config.priority < toast2.config.priority) {
                    return -1;
                } else if (toast1.config.priority > toast2.config.priority) {
                    return 1;
                    //Both of them have same priority, compare the timestamps
                } else if (toast1.config.timestamp > toast2.config.timestamp) {
                    return 1;
                } else if (toast1.config.timestamp < toast2.config.timestamp) {
                    return -1;
                } else {
                    return 0;
                }
            } else {
                // Two shown toasts compare equal, and a shown toast always precedes one that is
                // not shown.
                return toast2.isShowing() ? 0 : -1;
            }

        }
    }

}
