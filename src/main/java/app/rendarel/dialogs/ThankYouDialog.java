/*
 * Shows a thank-you dialog after a rating, with wording picked by the rating and a tappable
 * support phone number. showThankYouDialog replaces any fragment tagged "ThankDialog" and adds the
 * new one to the back stack. It passes the rating both in a field and in the arguments, which
 * onCreateView reads back. The Next button opens the home activity, cancelling clears a shared
 * flag, and onStart sizes the window from the screen metrics.
 */
package app.rendarel.dialogs;

import androidx.fragment.app.FragmentTransaction;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources2.LayoutIds;
import app.rendarel.ui.BookingListFragment;
import app.abtest.debug.BaseActivity;
import app.account.RendaRelManager;
import app.resources.BaseApplication;

import com.drarivia.ebuc.rendarel.HomeActivity;

// Shows a thank you dialog based on the rating given by user.
public class ThankYouDialog extends DialogFragment {

    /**
     * Set directly by showThankYouDialog and then overwritten from the "rating" argument in
     * onCreateView.
     */
    public int rating;

    /**
     *
     * @param activity calling activity.
     * @param rating participants current rating.
     * @return return the thankyou dialog.
     */
    public static Fragment showThankYouDialog(FragmentActivity activity, int rating) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("ThankDialog");
        // An earlier fragment under the same tag is removed in the same transaction that shows the
        // new one.
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);
        ThankYouDialog thankyou = new ThankYouDialog();
        thankyou.rating = rating;
        Bundle args = new Bundle();
        // The field alone is lost when the system recreates the fragment, but the argument bundle
        // survives that.
        args.putInt("rating", rating);
        thankyou.setArguments(args);
        thankyou.show(ft, "ThankDialog");
        return thankyou;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.thankyou_dialog, container, false);
        final TextView feedbackText = (TextView) view.findViewById(R.id.feedback);
        final TextView tellUsText = (TextView) view.findViewById(R.id.tellus);
        final TextView telNumberView = (TextView) view.findViewById(R.id.telno);
        telNumberView.setText(""+RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber);
        /** Call to support number */
        telNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber));
                BaseApplication.currentState.startActivity(intent);
            }
        });
        // The argument wins when present, and the default of the field keeps the value set by
        // showThankYouDialog when there is no "rating" key.
        if (getArguments() != null) rating = getArguments().getInt("rating", rating);
        /**
         * Based on the rating user has given, display setFeedBack text accordingly.
         */
        if (rating >= 4) {
            // Ratings of 4 and up get the positive text, so a rating of 4 lands here while 3 takes
            // the else branch.
            feedbackText.setText("We're glad to hear that you \n liked your backup caregiver.");
            tellUsText.setText("If you'd like to tell us anything \n else please give us a call.");
        } else {
            feedbackText.setText("We're sorry to hear that you \n did't have a great expeience.");
            tellUsText.setText("If you'd like to tell us more, \n please give us a call.");
        }
        // requestFeature has to run before the dialog's content is set, which is why it is called
        // here in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //when user select next button.
        Button nextCta = (Button) view.findViewById(R.id.next_cta);
        // Next starts the home activity but does not dismiss this dialog itself.
        nextCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //to home activity.
                HomeActivity.startHomeActivity((BaseActivity) getActivity(), true);
            }
        });
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // The static BookingListFragment flag is cleared in this class only on cancel, such as a
        // back press or an outside tap, and not when Next is used.
        BookingListFragment.takeOverActive = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        //safety check
        if (getDialog() == null)
            return;
        // to alter the dialog's appearance.
        Activity displayActivity = getActivity();
        // The width is the screen width minus 50 pixels, so a 1080-pixel-wide screen gives 1030.
        int dialogWidth = displayActivity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(dialogWidth, LayoutParams.WRAP_CONTENT);
        // This second setLayout replaces the WRAP_CONTENT height with the screen height minus 350,
        // so a 1920-pixel-tall screen gives 1570.
        int hieght = displayActivity.getResources().getDisplayMetrics().heightPixels - 350;
        getDialog().getWindow().setLayout(dialogWidth, hieght);
    }
}
