/*
 * Shows a caregiver's profile screen. onCreate reads a profile, an optional booking, a flag and
 * two ids from the launching intent, then sets up the shared image loader and binds the passed
 * profile at once. With a positive job id it also asks the server for the profile and binds that
 * result again, with no booking. bindProfile fills the views and picks which sections and contact
 * buttons show from profile fields, booking status and the launch flag. The static callProvider
 * and textProvider fetch a bridging number, then open the dialer or an SMS composer; start and
 * startForResult build the launching intent.
 */
package com.drarivia.ebuc.rendarel;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import app.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.rendarel.dialogs.CaredForDialog;
import app.account.RendaRelManager;
import app.account.ProviderDetailsCallback;
import app.caregiver.ProviderProfile;
import app.resources.BaseApplication;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.dialogs.NotificationDialog;
import app.util.AppUtils;

import com.drarivia.sdk.careui.views.ViewsAttributeBoolean;
import com.drarivia.sdk.careui.views.ViewsAttributesTextBlock;
import com.drarivia.sdk.careui.views.ViewsListHeader;
import com.drarivia.sdk.general.logger.EventLogger;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.Serializable;

public class ProviderProfileActivity extends SensorDrawerActivity {

    /**
     * Set from the intent in onCreate before any bindProfile call. When true, bindProfile hides
     * the contact buttons and shows a select button that returns RESULT_OK to the caller.
     */
    public boolean isFromPastCaregiverScreen;
    /**
     * Both this and displayOptions must be set before bindProfile runs, because it uses them to
     * load the provider image; onCreate assigns them ahead of the first bind.
     */
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutIds.provider_profile_activity, false, false);

        Intent intent = getIntent();
        final ProviderProfile careGiverProfile = (ProviderProfile) intent.getSerializableExtra("careGiverProfile");
        final RendaRelManager.Booking booking = (RendaRelManager.Booking) intent.getSerializableExtra("booking");
        // Missing extras fall back to false and 0L, so a plain launch with only a profile skips
        // the server request.
        isFromPastCaregiverScreen = intent.getBooleanExtra("IsFromPastCaregiverScreen", false);
        long jobId = intent.getLongExtra("JOB_ID", 0L);
        long providerId = intent.getLongExtra("BUC_PROVIDER_ID", 0L);

        imageLoader = ImageLoader.getInstance();

        // init runs on the process-wide singleton loader each time this activity is created, with
        // a default configuration built from the application context.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).build();
        imageLoader.init(config);

        // Images are cached in memory and on disk and are drawn with SimpleBitmapDisplayer, which
        // sets the bitmap directly.
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.displayer(new SimpleBitmapDisplayer());
        displayOptions = optionsBuilder.build();

        // The intent profile is shown immediately; a later server result may rebind over it.
        if (careGiverProfile != null) {
            bindProfile(careGiverProfile, booking);
        }

        // The profile is requested only for a positive job id; both ids default to 0 when the
        // extras are missing. For example, jobId 42 and providerId 7 give
        // "rendarel/booking/providerProfile/view/42/7".
        if (jobId > 0L) {
            ListenerGroup listenerGroup = getDefaultLoader();
            // A non-OK result or a null profile is ignored, so the screen keeps whatever the
            // intent profile already showed.
            RendaRelManager.RendaRelSilentMarker loadingMarker = new RendaRelManager.RendaRelSilentMarker() {
                @Override
                public void onResult(ProviderProfile profile, ResultCode resultCode) {
                    if (resultCode == ResultCode.OK && profile != null) {
                        // Binding with a null booking leaves status null, so the image loads and
                        // the contact buttons are hidden.
                        bindProfile(profile, null);
                    }
                }
            };
            String pId = "/" + providerId;
            new ApiRequest("rendarel/booking/providerProfile/view/" + jobId + pId, 1)
                    .sendWithListener(listenerGroup, new ProviderDetailsCallback(loadingMarker));
        }
    }

    /**
     * The booking argument is not used; the profile is always bound with a null booking.
     */
    public static void bindProfileWithoutBooking(ProviderProfileActivity activity, ProviderProfile profile,
                                                 RendaRelManager.Booking booking) {
        activity.bindProfile(profile, null);
    }

    public final void bindProfile(final ProviderProfile profile, final RendaRelManager.Booking booking) {

        ImageView providerImage = (ImageView) findViewById(R.id.provider_image);
        TextView providerName = (TextView) findViewById(R.id.provider_name);
        TextView providerExperience = (TextView) findViewById(R.id.provider_experience);
        TextView caredFor = (TextView) findViewById(R.id.cared_for);

        // Stays null when no booking is given, which bindProfile treats like "TODAY" for the
        // image.
        String status = null;
        if (booking != null) {
            status = AppUtils.getAppointmentStatusText(booking);
        }

        // The image loads only with no status or a "TODAY" status; any other status leaves the
        // ImageView as the layout defines it.
        if (status == null || status.equals("TODAY")) {
            imageLoader.displayImage(profile.imageUrl, providerImage, displayOptions);
        }

        providerName.setText(profile.displayName);
        // Shown only from 3 hires up; for example 5 gives "Cared for 5 families", and tapping
        // opens CaredForDialog with 5. Below 3 the view's visibility is left as set in the layout.
        if (profile.hireCount >= 3) {
            caredFor.setVisibility(View.VISIBLE);
            caredFor.setText("Cared for " + profile.hireCount + " families");
            caredFor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CaredForDialog.create(ProviderProfileActivity.this, profile.hireCount);
                }
            });
        }

        // With a non-empty special needs description the sentence gains a suffix; for example
        // range "2-4" and age group "toddlers" give "2-4 years experience with toddlers and
        // special needs children."
        String specialNeedsTxt = "";
        if (profile.specialNeedsDescription.length() > 0) {
            specialNeedsTxt = " and special needs children.";
        }

        String caring = " experience with ";
        providerExperience.setText(profile.experienceRange
                + " years" + caring
                + profile.ageGroupDescription + specialNeedsTxt);

        LinearLayout infoLayout = (LinearLayout) findViewById(R.id.info_item_layout);
        LinearLayout smokingLayout = (LinearLayout) findViewById(R.id.smoke_layout);
        LinearLayout carLayout = (LinearLayout) findViewById(R.id.car_layout);
        LinearLayout sickKidLayout = (LinearLayout) findViewById(R.id.sick_kid_layout);
        ViewsListHeader infoHeader = (ViewsListHeader) findViewById(R.id.provider_profile_info_header);
        TextView permissionText = (TextView) findViewById(R.id.permission_text);
        View horizontalView2 = findViewById(R.id.divider_two);

        // Each of the three attributes (not a smoker, own transport, can give medicine) reveals
        // the shared header, info layout, permission text and divider plus its own row. These
        // blocks only ever set VISIBLE, so a later bind never hides a row an earlier bind showed.
        if (!profile.isSmoker) {
            infoHeader.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.VISIBLE);
            smokingLayout.setVisibility(View.VISIBLE);
            permissionText.setVisibility(View.VISIBLE);
            horizontalView2.setVisibility(View.VISIBLE);
        }

        if (profile.hasOwnTransportation) {
            infoHeader.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.VISIBLE);
            carLayout.setVisibility(View.VISIBLE);
            permissionText.setVisibility(View.VISIBLE);
            horizontalView2.setVisibility(View.VISIBLE);
        }

        if (profile.canAdministerMedicine) {
            infoHeader.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.VISIBLE);
            sickKidLayout.setVisibility(View.VISIBLE);
            permissionText.setVisibility(View.VISIBLE);
            horizontalView2.setVisibility(View.VISIBLE);
        }

        ViewsAttributesTextBlock bio =
                (ViewsAttributesTextBlock) findViewById(R.id.provider_profile_bio_body);
        bio.setValue(profile.experienceSummary);

        // See if provider has earned any certifications
        LinearLayout verificationLayout = (LinearLayout) findViewById(R.id.verification_layout);
        ViewsAttributeBoolean firstAidView = (ViewsAttributeBoolean) findViewById(R.id.first_aid_certification);
        ViewsAttributeBoolean lifeguardingView = (ViewsAttributeBoolean) findViewById(R.id.life_guard_certification);
        ViewsAttributeBoolean cprView = (ViewsAttributeBoolean) findViewById(R.id.cpr_certification);

        // As with the attribute rows, each certification reveals the shared verification layout
        // and its own row, marking it true; nothing here hides a row.
        if (profile.hasFirstAid) {
            verificationLayout.setVisibility(View.VISIBLE);
            firstAidView.setVisibility(View.VISIBLE);
            firstAidView.setValue(true);
        }

        if (profile.hasCpr) {
            verificationLayout.setVisibility(View.VISIBLE);
            cprView.setVisibility(View.VISIBLE);
            cprView.setValue(true);
        }

        if (profile.hasLifeguard) {
            verificationLayout.setVisibility(View.VISIBLE);
            lifeguardingView.setVisibility(View.VISIBLE);
            lifeguardingView.setValue(true);
        }

        LinearLayout cTAContainer = (LinearLayout) findViewById(R.id.cta_container);
        LinearLayout profileCTAContainer = (LinearLayout) findViewById(R.id.provider_profile_cta_container);
        TextView selectCaregiverCta = (TextView) findViewById(R.id.select_caregiver_cta);
        LinearLayout scheduleCall = (LinearLayout) findViewById(R.id.provider_profile_schedule_cta);
        LinearLayout textProvider = (LinearLayout) findViewById(R.id.provider_profile_message_cta);

        // The contact buttons are hidden when communication is off, the profile has no phone
        // number, the screen came from the past-caregiver chooser, or there is no booking. Only
        // the chooser case adds a select button, which finishes with RESULT_OK so the caller's
        // result handler can act.
        if (!RendaRelManager.getInstance().communicationEnabled
                || profile.primaryPhoneNumber.isEmpty()
                || isFromPastCaregiverScreen || booking == null) {

            profileCTAContainer.setVisibility(View.GONE);
            if (isFromPastCaregiverScreen) {
                selectCaregiverCta.setVisibility(View.VISIBLE);
                selectCaregiverCta.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }
        // status is non-null only when a booking was passed, so booking is set whenever
        // booking.status is read here. A completed booking still awaiting a rating hides the whole
        // call-to-action container.
        if (status != null && status.equals("COMPLETED") && booking.status.equals("RATING_PENDING")) {
            cTAContainer.setVisibility(View.GONE);
        }

        // Listeners are attached even when their container is hidden. The call uses the profile id
        // as the caregiver id, and logging happens only when a booking exists.
        scheduleCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProviderProfileActivity.callProvider(String.valueOf(profile.providerProfileId));

                if (booking != null) {
                    EventLogger.logBucContactProvider("call", "providerProfile",
                            profile.providerProfileId, booking.bookingId);
                }
            }
        });

        // Does nothing without a booking, because textProvider builds its message from the
        // booking's times and address.
        textProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (booking != null) {
                    ProviderProfileActivity.textProvider(String.valueOf(profile.providerProfileId), booking);

                    EventLogger.logBucContactProvider("text", "providerProfile",
                            profile.providerProfileId, booking.bookingId);
                }
            }
        });
    }

    // Sends the call intent to phone
    public static void callProvider(String caregiverId) {
        // Runs against BaseApplication.currentState rather than this activity, so it works from a
        // static context. ACTION_DIAL opens the dialer with the number filled in but does not
        // place the call. On failure the server message is shown in a dialog whose dismiss
        // listener does nothing.
        RendaRelManager.fetchBridgingPhoneNumber("" + caregiverId, BaseApplication.currentState.getDefaultLoader(), new RendaRelManager.BridgingPhoneCallback() {
            @Override
            public void onResult(String phoneNumber, ResultCode rCode, String message) {
                if (rCode == ResultCode.OK) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    BaseApplication.currentState.startActivity(callIntent);
                } else {
                    NotificationDialog dialog = NotificationDialog.showWithButton
                            ("Error", message, "OK", BaseApplication.currentState);
                    dialog.dismissListener = new NotificationDialog.DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    };
                }
            }
        });
    }

    // Brings the user to the message activity with a pre-filled message
    public static void textProvider(String caregiverId, final RendaRelManager.Booking booking) {
        // Uses the same bridging-number lookup as callProvider, then the booking's status text
        // picks between two message bodies; a null status text would fail at the equals check.
        RendaRelManager.fetchBridgingPhoneNumber("" + caregiverId, BaseApplication.currentState.getDefaultLoader(), new RendaRelManager.BridgingPhoneCallback() {
            @Override
            public void onResult(String phoneNumber, ResultCode rCode, String message) {
                if (rCode == ResultCode.OK) {
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setData(Uri.parse("smsto:" + phoneNumber));
                    String status = AppUtils.getAppointmentStatusText(booking);
                    StringBuilder bodyText;
                    if (status.equals("TODAY")) {
                        // The "TODAY" body names only the time range and the home's city and
                        // state.
                        bodyText = new StringBuilder("Look forward to seeing you today at  ");
                        bodyText.append(booking.startTime).append(" - ")
                                .append(booking.endTime).append(" at ")
                                .append(booking.inHome.city)
                                .append(", ")
                                .append(booking.inHome.state)
                                .append("(via Sitterhub.example)");
                    } else {
                        // Any other status gets a longer body with the provider's first name and
                        // the display start date.
                        bodyText = new StringBuilder("Hi ");
                        bodyText.append(booking.provider.firstName).append(" you're scheduled for care at my home in ")
                                .append(booking.inHome.city).append(", ")
                                .append(booking.inHome.state).append(" on  ").append(booking.displayStartDate)
                                .append(" at ").append(booking.startTime)
                                .append(" - ").append(booking.endTime)
                                .append(". Let me know if you have questions. (via Sitterhub.example)");
                    }
                    // The SMS app reads "sms_body" to prefill the message for the "smsto:" number.
                    sendIntent.putExtra("sms_body", bodyText.toString());
                    BaseApplication.currentState.startActivity(sendIntent);
                } else {
                    NotificationDialog dialog = NotificationDialog.showWithButton
                            ("Error", message, "OK", BaseApplication.currentState);
                    dialog.dismissListener = new NotificationDialog.DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    };
                }
            }
        });
    }

    // Start the activity with the profile and booking object
    public static void start(BaseActivity activity, ProviderProfile profile, RendaRelManager.Booking booking) {
        // IsFromPastCaregiverScreen is true only when the caller is a ChooseCaregiverActivity,
        // which switches bindProfile to the select button.
        Intent intent = new Intent(activity, ProviderProfileActivity.class);
        intent.putExtra("careGiverProfile", profile);
        intent.putExtra("booking", booking);
        intent.putExtra("IsFromPastCaregiverScreen", activity instanceof ChooseCaregiverActivity);
        activity.startActivity(intent);
    }

    // Start the activity for a result with the profile only; no booking is passed
    public static void startForResult(BaseActivity activity, ProviderProfile profile, RendaRelManager.Booking booking, int requestCode) {
        // The booking extra is stored as null, so onCreate reads a null booking and bindProfile
        // hides the contact buttons.
        Intent intent = new Intent(activity, ProviderProfileActivity.class);
        intent.putExtra("careGiverProfile", profile);
        intent.putExtra("booking", (Serializable) null);
        intent.putExtra("IsFromPastCaregiverScreen", activity instanceof ChooseCaregiverActivity);
        activity.startActivityForResult(intent, requestCode);
    }
}
