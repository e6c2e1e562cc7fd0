/*
 * Shows a small dialog with the text "Cared for N families", where N is the count passed to
 * create. create shares the "dialog" tag with BookingCardDialog, so showing either one removes the
 * other; onCancel clears BookingListFragment.takeOverActive, and onStart sizes the window from the
 * screen metrics.
 */
package app.rendarel.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources2.LayoutIds;
import app.R;
import app.rendarel.ui.BookingListFragment;

public class CaredForDialog extends DialogFragment {

    /**
     * Read only when the view is created; a dialog rebuilt by the system has 0 here because the
     * field is not restored.
     */
    public int families;
    public static Fragment create(FragmentActivity activity, int families) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager==null) {
            throw null;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");

            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.addToBackStack(null);

            CaredForDialog newFragment = new CaredForDialog();
            newFragment.families = families;
            newFragment.show(transaction, "dialog");

            return newFragment;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        BookingListFragment.takeOverActive = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(LayoutIds.cared_for_x_families_dialog, container, false);

        TextView caredFor = (TextView) rootView.findViewById(R.id.cared_for_x_families);

        // getDialog() must be non-null here; requestFeature comes before the content is attached,
        // which happens after onCreateView returns.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // For example, 12 gives "Cared for 12 families", and 1 still reads "families".
        String value = "Cared for " + families + " families";
        caredFor.setText(value);

        return rootView;
    }

    /* (non-Javadoc)
     * @see DialogFragment#onStart()
     */
    @Override
    public void onStart()
    {
        super.onStart();
        if (getDialog() == null) return;
        Activity activity = getActivity();

        // The same sizing as the booking card: the second setLayout sets the final size, so a
        // 1080x2340 screen gives a 1030x1990 px window.
        int width = activity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        int height = activity.getResources().getDisplayMetrics().heightPixels - 350;
        getDialog().getWindow().setLayout(width, height);
    }
}
