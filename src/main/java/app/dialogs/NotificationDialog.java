/*
 * Message dialog fragment with an optional title and OK button, sized to the screen width minus a
 * margin. Three static factories fill the public fields and show it under one tag. showAutoDismiss
 * also schedules a DialogDismisser that closes it three seconds later. onCreate applies the dialog
 * style or, when autoDismiss is false, schedules an immediate dismiss, and onCreateView builds the
 * layout from the fields. dismiss() notifies a DismissListener at most once before closing.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.resources.LayoutResources;
import app.resources.StyleResources;
import app.resources.ViewIds;
import app.abtest.debug.BaseActivity;

public class NotificationDialog extends androidx.fragment.app.DialogFragment {
    public String title;
    public String message;
    /**
     * When false, the OK button is hidden, and the dialog closes only through dismiss(), for
     * example from the delayed DialogDismisser.
     */
    public boolean showOkButton;
    /**
     * Every factory sets this to true. An instance where it stays false dismisses itself right
     * after creation, and gets no view when created with saved state.
     */
    public boolean autoDismiss;
    /**
     * When non-null, replaces the OK button's text from the layout.
     */
    public String buttonText;
    public Handler handler;
    /**
     * Called at most once by dismiss() and then cleared.
     */
    public DismissListener dismissListener;

    /**
     * Returns null for a null activity. The dialog has no button, and a DialogDismisser posted
     * 3000 milliseconds later closes it unless the activity has stopped or is finishing.
     */
    public static NotificationDialog showAutoDismiss(String title, String message, androidx.fragment.app.FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        NotificationDialog n = new NotificationDialog();
        n.setRetainInstance(true);
        n.title = title;
        n.message = message;
        n.showOkButton = false;
        n.autoDismiss = true;
        n.setCancelable(false);
        n.show(activity.getSupportFragmentManager(), "DIALOGS_NOTIFICATION");
        if (n.handler != null) {
            n.handler.removeCallbacksAndMessages(null);
            n.handler = null;
        }
        n.handler = new Handler();
        n.handler.postDelayed(new DialogDismisser(n), 3000);
        return n;
    }

    @Override
    public void dismiss() {
        // The listener runs and is cleared only while the activity, which must be a BaseActivity,
        // is neither stopped nor finishing. The fragment dismiss itself always runs.
        BaseActivity a = (BaseActivity) getActivity();
        if (a != null && !a.stopped && !a.isFinishing()) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
                dismissListener = null;
            }
        }
        super.dismiss();
    }

    /**
     * Returns null for a null activity. Shows the OK button with the given label, and no timed
     * dismiss is scheduled here.
     */
    public static NotificationDialog showWithButton(String title, String message, String buttonText, androidx.fragment.app.FragmentActivity activity) {
        if (activity == null) {
            return null;
        }

        NotificationDialog n = new NotificationDialog();
        n.setRetainInstance(true);
        n.title = title;
        n.message = message;
        n.showOkButton = true;
        n.autoDismiss = true;
        n.buttonText = buttonText;
        n.setCancelable(false);
        n.show(activity.getSupportFragmentManager(), "DIALOGS_NOTIFICATION");
        return n;
    }

    /**
     * Same as showWithButton, but buttonText stays null, so the OK button keeps the text from its
     * layout.
     */
    public static NotificationDialog showWithoutButton(String title, String message, androidx.fragment.app.FragmentActivity activity) {
        if (activity == null) {
            return null;
        }

        NotificationDialog n = new NotificationDialog();
        n.setRetainInstance(true);
        n.title = title;
        n.message = message;
        n.showOkButton = true;
        n.autoDismiss = true;
        n.setCancelable(false);
        n.show(activity.getSupportFragmentManager(), "DIALOGS_NOTIFICATION");
        return n;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posting defers dismiss() until creation has finished.
        if (!autoDismiss) {
            (new Handler()).post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
        } else {
            setStyle(STYLE_NO_TITLE, StyleResources.Dialogs);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A restored instance without content gets no view at all.
        if (savedInstanceState != null && !autoDismiss) {
            return null;
        }
        View root = inflater.inflate(LayoutResources.dialogs_notification, container, false);
        // A null or empty title removes the title view from the layout, not just its text.
        if (title != null && title.length() > 0) {
            ((TextView) root.findViewById(ViewIds.title)).setText(title);
        } else {
            root.findViewById(ViewIds.title).setVisibility(View.GONE);
        }

        if (buttonText != null) {
            ((Button) root.findViewById(ViewIds.ok)).setText(buttonText);
        }
        ((TextView) root.findViewById(ViewIds.message)).setText(message);
        // The OK button only dismisses. Any DismissListener is notified through dismiss().
        if (showOkButton) {
            root.findViewById(ViewIds.ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            root.findViewById(ViewIds.ok).setVisibility(View.GONE);
        }

        return root;
    }

    /**
     * Notified by dismiss() while the activity is still live.
     */
    public interface DismissListener {
        public void onDismiss();
    }

    @Override
    public void onStart() {
        Activity a = getActivity();
        super.onStart();
        int marginPx = app.util.AppUtils.dpToPx(50.0F);
        int screenWidth = a.getResources().getDisplayMetrics().widthPixels;
        // For example, if dpToPx returns 150 on a 1080-pixel-wide screen, the window is 930 pixels
        // wide. The activity is not null-checked here.
        int width = screenWidth - marginPx;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
