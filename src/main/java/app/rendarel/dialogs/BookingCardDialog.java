/*
 * Shows one booking as a card inside a dialog, filling its views from a RendaRelManager.Booking
 * and the shared member profile. create removes any fragment tagged "dialog", stores the booking
 * in the new dialog and shows it on the back stack. onCreateView inflates the card and calls
 * populate at once, or first fetches the member profile and calls populate from that callback.
 * populate chooses text, visibility and click actions from the appointment status text and the
 * booking type, switching between an in-home caregiver layout and an in-center layout. onStart
 * sizes the window from the display metrics, and onCancel clears
 * BookingListFragment.takeOverActive and logs the dismissal.
 */
package app.rendarel.dialogs;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarivia.ebuc.rendarel.GetDirectionsActivity;
import com.drarivia.ebuc.rendarel.ProviderProfileActivity;
import com.drarivia.sdk.general.logger.EventLogger;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.rendarel.ui.BookingListFragment;
import app.account.RendaRelManager;
import app.caregiver.ProviderProfile;
import app.resources.BaseApplication;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.dialogs.NotificationDialog;

import app.util.AppUtils;

/**
 * The booking is held in a plain field, not in arguments, so a dialog rebuilt by the system
 * through the no-argument constructor has a null booking, and populate then returns before filling
 * any view.
 */
public class BookingCardDialog extends DialogFragment {

    /**
     * Assigned by create before show; read by populate, by every click listener populate installs,
     * and by onCancel.
     */
    public RendaRelManager.Booking booking;
    /**
     * Both are set at the start of populate and used only by the in-center branch to display the
     * center logo; the options cache images in memory and on disk.
     */
    public ImageLoader imageLoader;
    public DisplayImageOptions imageOptions;

    /**
     * A second call replaces a dialog already shown under the "dialog" tag instead of stacking a
     * new one on top, and addToBackStack(null) lets Back pop the whole transaction; CaredForDialog
     * uses the same tag, so either dialog replaces the other.
     */
    public static Fragment create(FragmentActivity activity, RendaRelManager.Booking booking) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager==null) {
            // throw null raises a NullPointerException, so a missing fragment manager fails here
            // before any transaction starts.
            throw null;
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");

            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.addToBackStack(null);

            // The booking is stored before show commits the transaction, so the field is already
            // set when the dialog later creates its views.
            BookingCardDialog dialog = new BookingCardDialog();
            dialog.booking = booking;
            dialog.show(transaction, "dialog");

            return dialog;
        }
    }


    /**
     * Fills rootView from booking. It runs either straight from onCreateView or later from the
     * profile fetch callback. The background styling comes before the null-booking check, so even
     * an empty card has a transparent background.
     */
    public final void populate(View rootView) {
        //imageLoader
        imageLoader = ImageLoader.getInstance();
        // init runs on every populate call, each time with a default configuration built from the
        // current activity.
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));

        DisplayImageOptions.Builder imageOptionsBuilder = new DisplayImageOptions.Builder();
        imageOptionsBuilder.cacheInMemory(true);
        imageOptionsBuilder.cacheOnDisk(true);
        imageOptions = imageOptionsBuilder.build();


        // getDialog() must be non-null here, which holds when populate is reached from this
        // dialog's own onCreateView or from the profile callback it starts.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (booking == null) return;

        final ImageView centerOrHomeImage = (ImageView) rootView.findViewById(R.id.care_center_or_home_img);
        TextView careForValue = (TextView) rootView.findViewById(R.id.care_for);
        TextView centerNameHomeAddressValue = (TextView) rootView.findViewById(R.id.center_name);
        TextView ratingName = (TextView) rootView.findViewById(R.id.caregiver_rating_name);
        ImageView rateProviderImage = (ImageView) rootView.findViewById(R.id.caregiver_rating_img);
        TextView bookingDate = (TextView) rootView.findViewById(R.id.booking_date);
        TextView bookingTime = (TextView) rootView.findViewById(R.id.booking_time);
        TextView bookingStatus = (TextView) rootView.findViewById(R.id.booking_status);
        TextView seeCaregivers = (TextView) rootView.findViewById(R.id.providers_bio);
        View hairline = rootView.findViewById(R.id.hairline);

        // These views form the text/call row; the in-home branch uses it for texting and calling
        // the provider, and the in-center branch reuses it for the map and calling the center.
        LinearLayout communicationLayout = (LinearLayout) rootView.findViewById(R.id.communication_layout);
        TextView textLeft = (TextView) rootView.findViewById(R.id.text_msg_text);
        ImageView textImage = (ImageView) rootView.findViewById(R.id.text_msg_icon);
        TextView callRight = (TextView) rootView.findViewById(R.id.call_text);
        ImageView callImage = (ImageView) rootView.findViewById(R.id.call_icon);

        final LinearLayout providerLayout = (LinearLayout) rootView.findViewById(R.id.provider_layout);
        final LinearLayout awaitingLayout = (LinearLayout) rootView.findViewById(R.id.awaiting_layout);
        final TextView cancellationButton = (TextView) rootView.findViewById(R.id.cancel_request);

        final LinearLayout rateProviderLayout = (LinearLayout) rootView.findViewById(R.id.rating_layout);
        final RatingBar reviewRating = (RatingBar) rootView.findViewById(R.id.review_rating);
        final Button submitButton = (Button) rootView.findViewById(R.id.submit_cta);

        String date = "";
        // endDate must be non-null because equals is called on it; startDate S and endDate E give
        // "S - E", while equal dates show S alone.
        if (!booking.endDate.equals(booking.startDate)) {
            date = booking.startDate + " - " + booking.endDate;
        } else {
            date = booking.startDate;
        }
        bookingDate.setText(date);
        bookingTime.setText(booking.startTime + " - " + booking.endTime);

        String careFor = "";
        // With ids for children A, B and C the loop appends "A, B, ", the substring drops the
        // trailing ", ", and the last name is joined with " and ", giving "A, B and C"; two ids
        // give "A and B".
        if (booking.childIds.size() > 1) {
            //[Child 1], [Child 2] and [Child 3]
            String boldString = "";
            for (int i = 0; i < booking.childIds.size() - 1; i++) {
                String tmp = RendaRelManager.getInstance().memberProfile.getChildName(booking.childIds.get(i).intValue()) + ", ";
                boldString += tmp;
            }
            boldString = boldString.substring(0, boldString.length() - 2);
            boldString += " and " + RendaRelManager.getInstance().memberProfile.getChildName(booking.childIds.get(booking.childIds.size() - 1).intValue());
            careFor = boldString;

        } else {
            // This path reads childIds.get(0), so the booking must list at least one child; an
            // empty list throws here.
            RendaRelManager.MemberProfile memberProfile = RendaRelManager.getInstance().memberProfile;
            String childName = memberProfile.getChildName(booking.childIds.get(0).intValue());
            careFor = childName;
        }


        // The call and text listeners do nothing when booking.provider is null; otherwise they
        // pass the provider id as a string and log the contact with its channel name and the
        // "bookingCard" source.
        View.OnClickListener callListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (booking.provider == null) return;
                ProviderProfileActivity.callProvider("" + booking.provider.providerProfileId);

                EventLogger.logBucContactProvider("call", "bookingCard", booking.bookingId, booking.provider.providerProfileId);

            }
        };
        View.OnClickListener textListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (booking.provider == null) return;
                ProviderProfileActivity.textProvider("" + booking.provider.providerProfileId, booking);

                EventLogger.logBucContactProvider("text", "bookingCard", booking.bookingId, booking.provider.providerProfileId);


            }
        };
        // getActivity() is cast to SensorDrawerActivity, so this card must be hosted by one for
        // the map action to work.
        View.OnClickListener directionsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetDirectionsActivity.start((SensorDrawerActivity) getActivity(), booking.inCenter);
            }
        };

        // Opens the dialer with "tel:" followed by the center's phone number, started from
        // BaseApplication.currentState rather than from this dialog's activity.
        View.OnClickListener centerCallListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                String phone = booking.inCenter.phone;
                callIntent.setData(Uri.parse("tel:" + phone));

                BaseApplication.currentState.startActivity(callIntent);
            }

        };

        // Any rating change enables submit, whether or not it came from the user.
        reviewRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                submitButton.setEnabled(true);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The rating is cast to int, so 3.5 stars is sent as 3; on OK the rating panel is
                // swapped for the provider panel, and on any other code the server message is
                // shown in an error dialog.
                RendaRelManager.rateProvider(BaseApplication.instance.getBackgroundScope(), booking.bookingId, (int) reviewRating.getRating(), new RendaRelManager.ResultCallback() {

                    @Override
                    public void onResult(ResultCode resultCode, String msg) {
                        if (resultCode == ResultCode.OK) {
                            rateProviderLayout.setVisibility(View.GONE);
                            providerLayout.setVisibility(View.VISIBLE);
                        } else {
                            NotificationDialog.showWithButton("Error", msg, "OK", BaseApplication.currentState);
                        }
                    }
                });
            }
        });


        // Only visibility changes here; the listeners below are attached even when the row is
        // hidden.
        if (!RendaRelManager.getInstance().communicationEnabled) {
            communicationLayout.setVisibility(View.GONE);
        }
        textImage.setOnClickListener(textListener);
        textLeft.setOnClickListener(textListener);

        callImage.setOnClickListener(callListener);
        callRight.setOnClickListener(callListener);

        // Opens the cancel-reason dialog for this booking, then logs the tap with the provider id,
        // or 0 when the booking has no provider.
        cancellationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelReasonDialog.showCancelReasons((SensorDrawerActivity) getActivity(), booking);

                ProviderProfile provider = booking.provider;
                long providerId = 0L;
                if (provider != null) {
                    providerId = booking.provider.providerProfileId;
                }

                EventLogger.logBucBookingCardCta("cancelRequest", "manualNavigationbookingListView", booking.bookingId, providerId);
            }
        });

        // Status strings are compared exactly below; a status that matches none of them, such as
        // CONFIRMED or TODAY at this step, keeps the cancel button visible and leaves
        // awaitingLayout as the layout has it.
        String appointmentStatus = AppUtils.getAppointmentStatusText(booking);
        cancellationButton.setVisibility(View.VISIBLE);
        rateProviderLayout.setVisibility(View.GONE);

        if (appointmentStatus.equals("CANCELLED") || appointmentStatus.equals("COMPLETED")) {
            cancellationButton.setVisibility(View.GONE);
            awaitingLayout.setVisibility(View.GONE);
        } else if (appointmentStatus.equals("PENDING")) {
            awaitingLayout.setVisibility(View.VISIBLE);
        }

        // Only the exact value IN_HOME_CHILD takes the caregiver branch; every other bookingType
        // goes to the in-center branch, which reads booking.inCenter and so needs it to be
        // non-null.
        if (booking.bookingType.equals("IN_HOME_CHILD")) {
            centerOrHomeImage.setVisibility(View.GONE);
            // Reads booking.provider without a null check, then logs the profile view and opens
            // the provider profile for this booking.
            final View.OnClickListener openActivityListener = new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    EventLogger.logBucProviderProfileView("bookingCard", booking.provider.providerProfileId);
                    ProviderProfileActivity.start((BaseActivity) getActivity(), booking.provider, booking);
                }
            };

            // Before a caregiver is chosen, or after cancellation, the provider panel is hidden
            // and the awaiting panel text says no caregiver has been picked yet.
            if (appointmentStatus.equals("PENDING") || appointmentStatus.equals("CANCELLED")) {
                providerLayout.setVisibility(View.GONE);
                careForValue.setText("Care for " + careFor);

                final TextView provValue = (TextView) awaitingLayout.findViewById(R.id.care_provider);
                provValue.setText("Awaiting caregiver selection");

            } else if (appointmentStatus.equals("CONFIRMED") || appointmentStatus.equals("TODAY") || appointmentStatus.equals("COMPLETED")) {

                providerLayout.setVisibility(View.VISIBLE);
                awaitingLayout.setVisibility(View.GONE);

                // These statuses read booking.provider.firstName, so booking.inHome and its
                // profile must be set.
                seeCaregivers.setText("See " + booking.provider.firstName + "'s bio");

                if (appointmentStatus.equals("TODAY")) {
                    // careFor itself is extended here, so "A and B" becomes "A and B will be cared
                    // for by" plus the provider's first name and " today.".
                    careFor += " will be cared for by " + booking.provider.firstName + " today.";
                    careForValue.setText(careFor);
                    centerOrHomeImage.setVisibility(View.VISIBLE);

                } else if (appointmentStatus.equals("CONFIRMED")) {
                    careForValue.setText("Care for " + careFor + " is booked. Your caregiver will contact you soon.");

                    // subStatus must be non-null; CHANGED_CAREGIVER replaces the confirmed text
                    // that was set just above.
                    if (booking.subStatus.equals("CHANGED_CAREGIVER")) {
                        careForValue.setText("Change of plans - you have new caregiver booked for " + careFor + ". Your caregiver will contact you soon.");
                    }
                }

                if (appointmentStatus.equals("COMPLETED")) {
                    careFor = "Care for " + careFor;
                    careForValue.setText(careFor);

                    // RATING_PENDING shows the rating panel in place of the provider panel, and a
                    // successful submit reverses that swap.
                    if (booking.subStatus.equals("RATING_PENDING")) {
                        rateProviderLayout.setVisibility(View.VISIBLE);
                        ratingName.setText("Rate " + booking.provider.firstName);

                        providerLayout.setVisibility(View.GONE);

                        // A thumbnail that is empty or the literal text "null" hides the photo;
                        // otherwise the photo loads with a placeholder and tapping it opens the
                        // provider profile.
                        if (booking.provider == null || booking.provider.thumbnailUrl.isEmpty() || booking.provider.thumbnailUrl.equals("null")) {
                            rateProviderImage.setVisibility(View.GONE);

                        } else {
                            if (!TextUtils.isEmpty(booking.provider.thumbnailUrl)) {
                                AppUtils.loadImageWithPlaceholder(getActivity(), booking.provider.thumbnailUrl, rateProviderImage, getActivity().getResources().getDrawable(DrawableIds.booking_provider_profile), null);
                            } else {
                                rateProviderImage.setVisibility(View.GONE);
                            }

                            rateProviderImage.setOnClickListener(openActivityListener);
                        }
                    }
                }
            }
            // Attached for every in-home status, including PENDING and CANCELLED, where the
            // provider panel is hidden.
            seeCaregivers.setOnClickListener(openActivityListener);

            textImage.setImageResource(DrawableIds.text_icon);
            textLeft.setText("Text");
            seeCaregivers.setVisibility(View.VISIBLE);
            // Cleared first so the address line stays empty when the member profile has no center.
            centerNameHomeAddressValue.setText("");

            if (RendaRelManager.getInstance().memberProfile.center != null) {
                // Joins name, street, state and zip with ", ", for example "N, S, ST, Z".
                String centerLoc = RendaRelManager.getInstance().memberProfile.center.name + ", ";
                centerLoc += RendaRelManager.getInstance().memberProfile.center.street + ", ";
                centerLoc += RendaRelManager.getInstance().memberProfile.center.state + ", ";
                centerLoc += RendaRelManager.getInstance().memberProfile.center.zip;

                centerNameHomeAddressValue.setText(centerLoc);
            }

            // The same thumbnail rule as the rating photo: empty or "null" hides the image,
            // otherwise it loads and opens the profile on tap.
            if (booking.provider == null || booking.provider.thumbnailUrl.isEmpty() || booking.provider.thumbnailUrl.equals("null")) {
                centerOrHomeImage.setVisibility(View.GONE);

            } else {
                if (!TextUtils.isEmpty(booking.provider.thumbnailUrl)) {
                    AppUtils.loadImageWithPlaceholder(getActivity(), booking.provider.thumbnailUrl, centerOrHomeImage, getActivity().getResources().getDrawable(DrawableIds.booking_provider_profile), null);
                } else {
                    centerOrHomeImage.setVisibility(View.GONE);
                }

                centerOrHomeImage.setOnClickListener(openActivityListener);
            }

        } else {
            centerOrHomeImage.setVisibility(View.VISIBLE);
            // The in-center address joins addressLine1, city, state and zip with ", ".
            centerNameHomeAddressValue.setText(booking.inCenter.addressLine1 + ", " + booking.inCenter.city + ", " + booking.inCenter.state + ", " + booking.inCenter.zip);

            if (appointmentStatus.equals("PENDING") || appointmentStatus.equals("CANCELLED")) {
                providerLayout.setVisibility(View.GONE);
                careForValue.setText("Care for " + careFor);

                // PENDING replaces the address with a generic label, while CANCELLED keeps the
                // center address.
                if (appointmentStatus.equals("PENDING")) {
                    centerNameHomeAddressValue.setText("In-center childcare");
                }

                final TextView provValue = (TextView) awaitingLayout.findViewById(R.id.care_provider);
                provValue.setText("Awaiting in-center childcare selection");

            } else if (appointmentStatus.equals("CONFIRMED") || appointmentStatus.equals("TODAY") || appointmentStatus.equals("COMPLETED")) {

                providerLayout.setVisibility(View.VISIBLE);
                awaitingLayout.setVisibility(View.GONE);

                // TODAY and CONFIRMED build the same text, for example "You're all set! \n Care
                // for A is booked.".
                if (appointmentStatus.equals("TODAY")) {
                    StringBuilder s = new StringBuilder();
                    s.append("You're all set! ").append("\n Care for ").append(careFor).append(" is booked.");
                    careForValue.setText(s.toString());

                } else if (appointmentStatus.equals("CONFIRMED")) {
                    StringBuilder s = new StringBuilder();
                    s.append("You're all set! ").append("\n Care for ").append(careFor).append(" is booked.");
                    careForValue.setText(s.toString());

                } else if (appointmentStatus.equals("COMPLETED")) {
                    StringBuilder s = new StringBuilder();
                    s.append("Care for ").append(careFor);

                    careForValue.setText(s.toString());

                }
            }

            // For in-center bookings the logo is always shown, and its click listener is cleared
            // so tapping it does nothing.
            centerOrHomeImage.setVisibility(View.VISIBLE);
            centerOrHomeImage.setOnClickListener(null);
            imageLoader.displayImage(booking.inCenter.logoUrl, centerOrHomeImage, imageOptions);

            seeCaregivers.setVisibility(View.GONE);

            textImage.setImageResource(DrawableIds.map_icon);
            textLeft.setText("Map");

            // These replace the provider call and text listeners set earlier on the same views, so
            // the row dials the center and opens directions instead.
            callImage.setOnClickListener(centerCallListener);
            callRight.setOnClickListener(centerCallListener);

            textImage.setOnClickListener(directionsListener);
            textLeft.setOnClickListener(directionsListener);
        }

        // The raw status text is shown as the badge, the same string that chose the branches
        // above.
        bookingStatus.setText(appointmentStatus);

        hairline.setVisibility(View.GONE);
    }


    /**
     * rootView is final so the profile callback can fill the same inflated view later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View rootView = inflater.inflate(LayoutIds.booking_list_item_new, container, false);

        if (getDialog() != null) {
            // requestFeature has to run before the dialog's content is attached, which happens
            // only after onCreateView returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        ImageView helpImage  = (ImageView) rootView.findViewById(R.id.help_icon);
        helpImage.setVisibility(View.VISIBLE);

        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog.showHelpDialog(getActivity());
            }
        });

        if (RendaRelManager.getInstance().memberProfile!=null) {
            populate(rootView);

        } else {
            // profile not loaded yet: fetch it first, then fill the card
            RendaRelManager.getInstance().fetchProfile(BaseApplication.currentState.getDefaultLoader(), new RendaRelManager.ProfileCallback() {

                @Override
                public void onResult(RendaRelManager.MemberProfile memberProfile, ResultCode resultCode, String msg) {
                    // On failure, closing the error dialog also dismisses this card, which would
                    // otherwise stay up unfilled.
                    if (resultCode == ResultCode.OK) {
                        populate(rootView);
                    } else {
                        NotificationDialog dialog = NotificationDialog.showWithButton("Error", msg, "OK", BaseApplication.currentState);

                        dialog.dismissListener = new NotificationDialog.DismissListener() {
                            @Override
                            public void onDismiss() {
                                dismiss();
                            }
                        };
                    }
                }
            });
        }
        return rootView;
    }

    /* (non-Javadoc)
     * @see DialogFragment#onStart()
     */
    @Override
    public void onStart()
    {
        // Width is the screen width less 50 px; the second setLayout replaces the WRAP_CONTENT
        // height with the screen height less 350 px, so a 1080x2340 screen gives a 1030x1990 px
        // window.
        super.onStart();
        if (getDialog() == null) return;
        Activity activity = getActivity();

        int width = activity.getResources().getDisplayMetrics().widthPixels - 50;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        int height = activity.getResources().getDisplayMetrics().heightPixels - 350;
        getDialog().getWindow().setLayout(width, height);
    }

    /**
     * Called when the user cancels the dialog, by Back or by touching outside, but not on a plain
     * dismiss(); the flag is cleared before the null check, so it resets even when there is no
     * booking.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        BookingListFragment.takeOverActive = false;
        if (booking == null) return;

        // Provider id for the log: booking.provider first, then booking.provider, else 0.
        long providerId = 0;

        // Uses booking.provider's id when it is present, otherwise booking.inHome.provider's id,
        // and 0 when neither exists.
        ProviderProfile provider = booking.provider;
        if (provider==null) {
            RendaRelManager.InHomeSitter sitter = booking.inHome;
            if (sitter!=null) {
                ProviderProfile sitterProfile = sitter.provider;
                if (sitterProfile!=null) {
                    providerId = sitterProfile.providerProfileId;
                }
            }
        } else {
            providerId = provider.providerProfileId;
        }

        // Unlike the cancel-button log, the second argument here is the booking's subStatus.
        EventLogger.logBucBookingCardCta("dismiss", booking.subStatus, booking.bookingId, providerId);
    }
}
