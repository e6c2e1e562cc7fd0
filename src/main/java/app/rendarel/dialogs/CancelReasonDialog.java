/*
 * Shows a booking's cancellation reasons as eight tappable labels and sends the chosen reason to
 * the server. Each label carries two tags: its visible text and a reason code. A tap posts a
 * cancel request with the booking id and code, then dismisses the dialog. When the server answers
 * OK, the callback pops this dialog's back stack entry and hands off to EndCancellationDialog; any
 * other result shows an error notification. The booking is set by showCancelReasons and restored
 * from saved state after the fragment is recreated.
 */
package app.rendarel.dialogs;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import app.R;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.RendaRelManager;
import app.account.ResponseForwarder;
import app.resources2.LayoutIds;
import app.dialogs.NotificationDialog;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelReasonDialog extends DialogFragment {

    /**
     * Must be non-null before onCreateView runs, because the view setup reads bookingType and the
     * click handler reads id.
     */
    public RendaRelManager.Booking booking;

    /**
     * Uses the fragment tag "dialog", the same tag EndCancellationDialog looks up, so either
     * dialog replaces the other.
     */
    public static Fragment showCancelReasons(final FragmentActivity parent, RendaRelManager.Booking booking) {
        FragmentManager fm = parent.getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();

        // Dismiss and remove a dialog that is already showing
        DialogFragment previous = (DialogFragment) parent.getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            previous.dismiss();
            transaction.remove(previous);
        }

        // Because this transaction is on the back stack, the success callback's popBackStack()
        // undoes it and removes this dialog.
        transaction.addToBackStack(null);

        CancelReasonDialog dialog = new CancelReasonDialog();
        dialog.booking = booking;
        // show() commits the transaction, so any earlier dialog is removed in the same commit that
        // adds this one.
        dialog.show(transaction, "dialog");

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is only non-null when the fragment is recreated; on first creation
        // the booking set by showCancelReasons stays as it is.
        if (savedInstanceState != null) {
            booking = (RendaRelManager.Booking) savedInstanceState.getSerializable("booking");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is drawn.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View layout = inflater.inflate(LayoutIds.booking_item_choose_cancellation_reason, container, false);
        TextView cancelReasonOne = (TextView) layout.findViewById(R.id.cancel_reason_one);
        TextView cancelReasonTwo = (TextView) layout.findViewById(R.id.cancel_reason_two);
        TextView cancelReasonThree = (TextView) layout.findViewById(R.id.cancel_reason_three);
        TextView cancelReasonFour = (TextView) layout.findViewById(R.id.cancel_reason_four);
        TextView cancelReasonFive = (TextView) layout.findViewById(R.id.cancel_reason_five);
        TextView cancelReasonSix = (TextView) layout.findViewById(R.id.cancel_reason_six);
        TextView cancelReasonSeven = (TextView) layout.findViewById(R.id.cancel_reason_seven);
        TextView cancelReasonEight = (TextView) layout.findViewById(R.id.cancel_reason_eight);

        // Case-sensitive comparison; for "IN_HOME_CHILD" bookings the third label, whose code is
        // CENTER_TOO_FAR, is hidden and cannot be tapped.
        if(booking.bookingType.equals("IN_HOME_CHILD"))
            cancelReasonThree.setVisibility(View.GONE);

        // The view ids R.id.cancel_reason_one and R.id.cancel_reason_two serve only as tag keys.
        // The first key stores each label's text as read at this point; the second key, set below,
        // stores the server code.
        cancelReasonOne.setTag(R.id.cancel_reason_one, cancelReasonOne.getText().toString());
        cancelReasonTwo.setTag(R.id.cancel_reason_one, cancelReasonTwo.getText().toString());
        cancelReasonThree.setTag(R.id.cancel_reason_one, cancelReasonThree.getText().toString());
        cancelReasonFour.setTag(R.id.cancel_reason_one, cancelReasonFour.getText().toString());
        cancelReasonFive.setTag(R.id.cancel_reason_one, cancelReasonFive.getText().toString());
        cancelReasonSix.setTag(R.id.cancel_reason_one, cancelReasonSix.getText().toString());
        cancelReasonSeven.setTag(R.id.cancel_reason_one, cancelReasonSeven.getText().toString());
        cancelReasonEight.setTag(R.id.cancel_reason_one, cancelReasonEight.getText().toString());

        // These codes are what reach the server as reasonCode; the label text goes only to the
        // tracker.
        cancelReasonOne.setTag(R.id.cancel_reason_two, "REGULAR_CHILD_CARE_AVAILABLE");
        cancelReasonTwo.setTag(R.id.cancel_reason_two, "TOO_LATE");
        cancelReasonThree.setTag(R.id.cancel_reason_two, "CENTER_TOO_FAR");
        cancelReasonFour.setTag(R.id.cancel_reason_two, "BETTER_PRICED_OPTION_AVAILABLE");
        cancelReasonFive.setTag(R.id.cancel_reason_two, "TRUSTED_FRIEND_CHOSEN");
        cancelReasonSix.setTag(R.id.cancel_reason_two, "SICK_CHILD");
        cancelReasonSeven.setTag(R.id.cancel_reason_two, "WEATHER_EMPLOYEE_WITHDREW");
        cancelReasonEight.setTag(R.id.cancel_reason_two, "OTHER");

        // One listener is shared by all eight labels and reads both tags back from the view that
        // was tapped.
        View.OnClickListener cancelReasonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast holds because the listener is attached only to the eight TextViews
                // below.
                TextView textView = (TextView) v;
                String reasonText = textView.getTag(R.id.cancel_reason_one).toString();
                String reasonCode = textView.getTag(R.id.cancel_reason_two).toString();

                // Record the chosen reason
                CancelReasonTracker.logCancelReason(reasonText, reasonCode);

                // send reason to server
                final ListenerGroup listeners = BaseApplication.currentState.getDefaultLoader();
                final long bookingId = booking.id;
                RendaRelManager.ResultCallback callback = new RendaRelManager.ResultCallback() {
                    @Override
                    public void onResult(ResultCode resultCode, String resultDescription) {
                        if(resultCode == ResultCode.OK){
                            // dismiss() runs right after the request is sent, so when the result
                            // arrives this fragment may already be detached and getActivity()
                            // null; in that case the pop is skipped.
                            if(getActivity() != null) {
                                getActivity().getSupportFragmentManager().popBackStack();
                            }

                            // Uses BaseApplication.currentState rather than getActivity(), so the
                            // end dialog can still be shown after this fragment has detached.
                            EndCancellationDialog.showEndCancellation(BaseApplication.currentState,
                                    booking);
                        }else
                            NotificationDialog.showWithButton("Error", resultDescription, "OK", BaseApplication.currentState);
                    }
                };

                ApiRequest apiRequest;
                JSONObject jsonObject = new JSONObject();
                // Example: booking id 42 and code TOO_LATE give the body
                // {"id":42,"reasonCode":"TOO_LATE"}; with an empty code only the id would be sent.
                try {
                    jsonObject.put("id", bookingId);
                    if(!reasonCode.isEmpty())
                        jsonObject.put("reasonCode", reasonCode);
                } catch (JSONException e){
                    e.printStackTrace();
                }
                apiRequest = new ApiRequest("rendarel/booking/cancel", 0,
                        jsonObject.toString());
                apiRequest.sendWithListener(listeners, new ResponseForwarder(callback));

                // Closes the dialog straight away without waiting for the server result; the
                // callback above handles what comes next.
                dismiss();
            }
        };

        cancelReasonOne.setOnClickListener(cancelReasonListener);
        cancelReasonTwo.setOnClickListener(cancelReasonListener);
        cancelReasonThree.setOnClickListener(cancelReasonListener);
        cancelReasonFour.setOnClickListener(cancelReasonListener);
        cancelReasonFive.setOnClickListener(cancelReasonListener);
        cancelReasonSix.setOnClickListener(cancelReasonListener);
        cancelReasonSeven.setOnClickListener(cancelReasonListener);
        cancelReasonEight.setOnClickListener(cancelReasonListener);

        return layout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onCreate so the booking survives recreation; the booking must be Serializable
        // to go into the Bundle.
        outState.putSerializable("booking", booking);
    }

    /**
     * Sizes the dialog relative to the screen.
     */
    @Override
    public void onStart() {
        super.onStart();

        // getDialog() is null when the fragment is not being shown as a dialog; in that case
        // sizing is skipped.
        if (getDialog() == null)
            return;

        Activity activity = getActivity();
        // Width is the screen width minus 50 px, for example 1080 to 1030.
        int dialogWidth = activity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is the screen height minus 350 px, for example 1920 to 1570; this second
        // setLayout replaces the WRAP_CONTENT height set just above.
        int dialogHeight = activity.getResources().getDisplayMetrics().heightPixels - 350;
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
    }
}
