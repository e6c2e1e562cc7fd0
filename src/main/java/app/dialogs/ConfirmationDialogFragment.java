/*
 * Shows a yes/no confirmation dialog configured through plain instance fields that newInstance
 * sets before showing it at once. Those fields are not saved in a Bundle, so
 * setRetainInstance(true) keeps the same object across configuration changes. hasContent marks an
 * instance built by newInstance. A fragment the framework recreates through the default
 * constructor keeps hasContent false, dismisses itself from onCreate and builds no view. Button
 * presses report through ConfirmationListener, and onStart sizes the window from the screen width.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.LayoutResources;
import app.resources.StyleResources;
import app.resources.ViewIds;

public class ConfirmationDialogFragment extends DialogFragment {
    /**
     * True only on instances built by newInstance; a default-constructed instance keeps false.
     */
    public boolean hasContent;

    public ConfirmationListener listener;

    public enum ConfirmationAction {
        DIALOGS_CONFIRMATION_ACTION_POSITIVE,
        DIALOGS_CONFIRMATION_ACTION_NEGATIVE;

        ConfirmationAction() {
        }
    }

    public String title;
    public String message;

    public int positiveButtonRes;
    public int negativeButtonRes;

    /**
     * Defaults to false. When true, the negative button reports its action but leaves the dialog
     * open.
     */
    public boolean keepOpen;

    /**
     * Returns null without showing anything when activity is null. Because cancelable is false,
     * only the buttons can close the dialog.
     */
    public static ConfirmationDialogFragment newInstance(String title, String message, int positiveButtonRes, int negativeButtonRes, FragmentActivity activity, ConfirmationListener listener) {
        if(activity == null) return null;

        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();

        // Retaining the instance is what keeps title, message and listener, which are never
        // written to a Bundle.
        dialog.setRetainInstance(true);
        dialog.title = title;
        dialog.message = message;
        dialog.positiveButtonRes = positiveButtonRes;
        dialog.negativeButtonRes = negativeButtonRes;
        dialog.hasContent = true;
        dialog.listener = listener;

        dialog.setCancelable(false);

        dialog.show(activity.getSupportFragmentManager(), "DialogsConfirmation");
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dismiss is posted to the current thread's looper, so it runs after this lifecycle
        // step has finished; setStyle is skipped for such an instance.
        if (!this.hasContent) {
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
            return;
        }

        setStyle(DialogFragment.STYLE_NO_TITLE, StyleResources.Dialogs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A fresh instance with no content, where savedInstanceState is null, still inflates the
        // layout.
        if (savedInstanceState != null && !this.hasContent) {
            // no view is built when restoring an instance without content
            return null;
        }

        View yesNoDialog = inflater.inflate(LayoutResources.dialogs_confirmation, container, false);

        // A null or empty title hides the title view altogether.
        if (title != null && title.length() > 0) {
            ((TextView) yesNoDialog.findViewById(ViewIds.title)).setText(title);
        } else {
            yesNoDialog.findViewById(ViewIds.title).setVisibility(View.GONE);
        }

        ((TextView) yesNoDialog.findViewById(ViewIds.message)).setText(message);

        Button positiveButton = yesNoDialog.findViewById(ViewIds.yes);

        // a zero string resource id is rejected
        if (positiveButtonRes == 0) {
            positiveButton.setVisibility(View.GONE);
        }
        // setText(int) needs a real string resource, so a zero id leaves the hidden button with no
        // text.
        if (positiveButtonRes != 0) {
            positiveButton.setText(positiveButtonRes);
        } else {
            positiveButton.setText(null);
        }

        // listener is called without a null check, so newInstance must receive a non-null
        // listener.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAction(ConfirmationAction.DIALOGS_CONFIRMATION_ACTION_POSITIVE);
                dismiss();
            }
        });

        Button negativeButton = yesNoDialog.findViewById(ViewIds.no);

        // a zero string resource id is rejected
        if (negativeButtonRes == 0) {
            negativeButton.setVisibility(View.GONE);
        }
        if (negativeButtonRes != 0) {
            negativeButton.setText(negativeButtonRes);
        } else {
            negativeButton.setText(null);
        }

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmationAction action = ConfirmationAction.DIALOGS_CONFIRMATION_ACTION_NEGATIVE;
                // Both branches report the action; keepOpen only decides whether dismiss follows.
                if (!keepOpen) {
                    listener.onAction(action);
                    dismiss();
                } else {
                    listener.onAction(action);
                }
            }
        });
        return yesNoDialog;
    }

    @Override
    public void onStart() {
        // getActivity is read before super.onStart. The width is the screen width in pixels minus
        // AppUtils.dpToPx(50); for example, if that call returns 150 on a 1080-pixel-wide screen,
        // the dialog is 930 pixels wide.
        int width;
        Activity activity = getActivity();
        super.onStart();
        width = activity.getResources().getDisplayMetrics().widthPixels - app.util.AppUtils.dpToPx(50.0F);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface ConfirmationListener {
        void onAction(ConfirmationAction action);
    }
}
