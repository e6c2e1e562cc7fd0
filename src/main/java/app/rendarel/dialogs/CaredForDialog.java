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

import androidx.fragment.app.Fragment;

import app.resources2.LayoutIds;
import app.R;
import app.rendarel.ui.BookingListFragment;

/**
 * Shows how many families a caregiver has cared for.
 */
public class CaredForDialog extends u.n.a.b {

    public int families;
    public static Fragment create(u.n.a.c activity, int families) {
        u.n.a.i fragmentManager = (u.n.a.i) activity.getSupportFragmentManager();
        if (fragmentManager==null) {
            throw null;
        } else {
            u.n.a.o transaction = new u.n.a.a(fragmentManager);

            Fragment prev = activity.getSupportFragmentManager().c("dialog");

            if (prev != null) {
                transaction.h(prev);
            }
            transaction.d(null);

            CaredForDialog newFragment = new CaredForDialog();
            newFragment.families = families;
            newFragment.show(transaction, "dialog");

            return newFragment;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Resets takeOverActive only when the dialog is cancelled, as in BookingCardDialog.
        BookingListFragment.takeOverActive = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(LayoutIds.cared_for_x_families_dialog, container, false);

        TextView caredFor = (TextView) rootView.findViewById(R.id.cared_for_x_families);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The count is shown as given, e.g. 12 gives "Cared for 12 families".
        String value = "Cared for " + families + " families";
        caredFor.setText(value);

        return rootView;
    }

    /* (non-Javadoc)
     * @see u.n.a.b#onStart()
     */
    @Override
    public void onStart()
    {
        super.onStart();
        if (getDialog() == null) return;
        Activity activity = getActivity();

        // Same sizing as BookingCardDialog: the second setLayout wins, so a 1080x1920 screen gives
        // 1030x1570 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        int height = activity.getResources().getDisplayMetrics().heightPixels - 350;
        getDialog().getWindow().setLayout(width, height);
    }
}
