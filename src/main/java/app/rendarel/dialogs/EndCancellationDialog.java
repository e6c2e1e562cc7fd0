/*
 * Shows the closing screen after a booking cancellation, with an option to dial support.
 * showEndCancellation dismisses any "dialog"-tagged fragment, queues pops that empty the back
 * stack, then shows this dialog. When it is dismissed, it clears
 * BookingListFragment.takeOverActive. It then reloads bookings in the current BookingListActivity,
 * or sets BookingListActivity.needsReload when another activity is current.
 */
package app.rendarel.dialogs;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import app.R;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarivia.ebuc.rendarel.BookingListActivity;

import app.account.RendaRelManager;
import app.resources2.LayoutIds;
import app.rendarel.ui.BookingListFragment;
import app.resources.BaseApplication;

public class EndCancellationDialog extends DialogFragment {

    /**
     * The transaction is begun before the back stack pops. popBackStack only queues its work, so
     * the show() commit, queued last, runs after them.
     */
    public static Fragment showEndCancellation(final FragmentActivity parent, RendaRelManager.Booking booking) {
        FragmentManager fm = parent.getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();

        // Dismiss a dialog that is already showing
        DialogFragment dialog = (DialogFragment) parent.getSupportFragmentManager().findFragmentByTag("dialog");
        if (dialog != null) {
            parent.getSupportFragmentManager().popBackStack();
            dialog.dismiss();
        }

        // Clear the back stack
        FragmentManager fragmentManager = parent.getSupportFragmentManager();
        // Since pops are only queued, the count stays the same across passes. With two entries,
        // each of the two passes queues one plain pop plus a pop back to and including the bottom
        // entry; with zero entries the loop body never runs.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        dialog = new EndCancellationDialog();
        dialog.show(transaction, "dialog");

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one triggered by the call button.
        BookingListFragment.takeOverActive = false;
        if (BaseApplication.currentState instanceof BookingListActivity) {
            BookingListActivity bla = (BookingListActivity) BaseApplication.currentState;
            // Drops the cached bookings and calls loadBookings(0) on the visible list.
            bla.bookings = null;
            bla.getDefaultLoader();
            bla.loadBookings(0);
        } else
            BookingListActivity.needsReload = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final View layout = inflater.inflate(LayoutIds.booking_item_end_cancellation, container, false);

        TextView callCare = (TextView) layout.findViewById(R.id.call_care);

        callCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the support number filled in but does not
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" +
                        RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber));
                BaseApplication.currentState.startActivity(intent);
                // Dismissing here runs onDismiss, which triggers the booking reload.
                getDialog().dismiss();
            }
        });

        return layout;
    }

    /**
     * Sizes the dialog relative to the screen.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() == null)
            return;

        Activity activity = getActivity();
        // Same sizing as CancelReasonDialog: the screen width minus 50 px, with the height set to
        // the screen height minus 350 px by the second setLayout.
        int dialogWidth = activity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dialogHeight = activity.getResources().getDisplayMetrics().heightPixels - 350;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }
}
