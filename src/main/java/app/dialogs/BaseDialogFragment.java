/*
 * Base for dialog fragments that close themselves unless marked valid, and that size their window
 * to the screen width minus a side margin. Subclasses set valid before showing. onCreate then
 * applies the no-title dialog style, and onStart sets the window width.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import app.resources.StyleResources;

public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment {
    public String title;

    public boolean valid;
    public int marginDp = 25;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance whose valid flag is still false, such as one built without a factory that
        // sets it, dismisses itself. The dismiss is posted to this thread's looper instead of
        // being called during onCreate.
        if (!valid) {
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
    public void onStart() {
        Activity a = getActivity();
        super.onStart();
        // The default of 25 passes 50 to dpToPx, the same margin NotificationDialog uses. Width is the
        // screen width minus the result.
        int marginPx = app.util.AppUtils.dpToPx(marginDp * 2);
        int screenWidth = a.getResources().getDisplayMetrics().widthPixels;
        int width = screenWidth - marginPx;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
