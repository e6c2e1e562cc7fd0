package app.rendarel.dialogs;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import app.R;
import app.util.AppUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.rendarel.ui.BookingListFragment;
import app.abtest.debug.BaseActivity;
import app.account.RendaRelManager;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;

import com.drarivia.ebuc.rendarel.HomeActivity;

// Supplies the rating criteria based on which backup provider would be rated.
public class RatingDialog extends DialogFragment {
    /**
     * Assigned in onCreateView each time the view is built.
     */
    public ImageLoader imageLoader;
    public RendaRelManager.Booking booking;
    /**
     * Holds the submitted value as a whole number. It stays 0 until submit is tapped.
     */
    public int rating = 0;

    /**
     * Display rating dialog.
     * @param activity calling activity.
     * @param booking booking object of the provider which is to be rated.
     * @return return the rating dialog.
     */
    public static Fragment showRatingDialog(FragmentActivity activity, RendaRelManager.Booking booking) {
        // Any fragment already tagged "RatingDialog" goes into the same transaction before the new
        // dialog is shown under that tag.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        if (prev != null) ft.remove(prev);
        ft.addToBackStack(null);
        RatingDialog rateDialog = new RatingDialog();
        // Kept in the arguments, so that a dialog the system recreates has it too. onCreateView
        // reads booking.profile with no null checks.
        Bundle args = new Bundle();
        args.putSerializable("booking", booking);
        rateDialog.setArguments(args);
        rateDialog.show(ft, "RatingDialog");
        return rateDialog;
    }

    /**
     * Implement views of booking and provider details which is to be rated.
     * @param inflater Used to inflate layout XML files into their corresponding View objects.
     * @param container Parent view group of the dialog's view.
     * @param savedInstanceState Store application's previous state.
     * @return rating dialog view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(LayoutIds.caregiver_rating_dialog, container, false);
        final TextView caregiverName = (TextView) view.findViewById(R.id.caregiver_name);
        final ImageView careCenterImage = (ImageView) view.findViewById(R.id.care_center_or_home_img);
        final TextView caredForText = (TextView) view.findViewById(R.id.cared_for);
        TextView skipText = (TextView) view.findViewById(R.id.skip);
        final Button submitButton = (Button) view.findViewById(R.id.submit_cta);
        final RatingBar ratingBar = (RatingBar) view.findViewById(R.id.review_rating);
        booking = (RendaRelManager.Booking) getArguments().getSerializable("booking");
        caregiverName.setText(booking.profile.getDisplayName());

        /**
         * Set text as "Now "+provider+" has cared for "+families "families"
         */
        if (booking.profile.getCaredForFamilies() >= 3 ) {
            // Only shown for three or more families. With fewer, the view keeps the visibility set
            // in the layout.
            caredForText.setVisibility(View.VISIBLE);
            caredForText.setText("Now "+ booking.profile.getDisplayName() +" has cared for "+ booking.profile.getCaredForFamilies() + " families");
        }

        // Set image of provider.
        if(!TextUtils.isEmpty(booking.profile.getImageUrl())) {
            // Only called for a non-empty URL. Otherwise the image set in the layout stays.
            AppUtils.loadImageWithPlaceholder(getActivity(),booking.profile.getImageUrl(), careCenterImage, getActivity().getResources().getDrawable(DrawableIds.booking_provider_profile),null);
        }

        // Handle actions of rating bar.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // fromUser is not checked, so any rating change enables submit.
                submitButton.setEnabled(true);
            }
        });

        // when user tapes submit rating button.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast truncates the stars, so 3.5 is sent as 3.
                rating =(int) ratingBar.getRating();
                // The result is ignored. The dialog closes and the thank-you shows without waiting
                // for the server.
                RendaRelManager.rateProvider(BaseApplication.instance.getBackgroundScope(), booking.id, rating, new RendaRelManager.ResultCallback() {
                    @Override
                    public void onResult(ResultCode resultcode, String failureMessage) {
                        // Nothing to render, just sit back and enjoy!
                    }
                });
                dismiss();
                // The truncated rating decides which thank-you text appears.
                ThankYouDialog.showThankYouDialog(getActivity(),rating);
            }
        });

        // display home dialog when user select skip.
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No rating is sent on skip, and this dialog is not dismissed here.
                HomeActivity.startHomeActivity((BaseActivity) getActivity(), true);
            }
        });

        // Set up the image loader.
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        options.cacheOnDisk(true);
        options.build();
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(getActivity());
        imageLoader.init(configuration);
        // requestFeature must run before the dialog's content is set. That is why it sits in
        // onCreateView and not in onStart.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only on cancel (back or outside touch), not on the dismiss() after submit.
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
        // Leaves a 50 px margin. For example, a 1080 px wide screen gives a 1030 px dialog.
        int dialogWidth = displayActivity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(dialogWidth, LayoutParams.WRAP_CONTENT);
        int hieght = displayActivity.getResources().getDisplayMetrics().heightPixels - 350;
        // This call replaces the WRAP_CONTENT height above. For example, a 1920 px tall screen
        // gives a 1570 px dialog.
        getDialog().getWindow().setLayout(dialogWidth, hieght);
    }
}
