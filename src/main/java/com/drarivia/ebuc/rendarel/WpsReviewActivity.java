/*
 * Runs the booking review screen. It reads the shared booking draft from the RendaRelManager
 * singleton and shows either the in-home care address or the first in-center provider, then posts
 * a review request whose callbacks get this activity. setupReviewScreen builds the page, adds the
 * card-entry fragment and wires the submit button. That button copies the account name and card
 * fields into the draft, then either creates an in-home booking or runs the in-center card step
 * before the booking callback. onCreate may delay setupReviewScreen until a profile fetch
 * succeeds, onStop writes the draft to a file, and instance state keeps just the promo-code and
 * success-dialog flags.
 */
package com.drarivia.ebuc.rendarel;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.R;
import app.util.AppUtils;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarivia.patternlib.CustomTextView;
import com.drarivia.sdk.general.logger.EventLogger;

import app.resources2.LayoutIds;
import app.rendarel.ui.BookingCancelCallback;
import app.rendarel.ui.InCenterPromoCodeCallback;
import app.rendarel.ui.KeyboardVisibilityListener;
import app.rendarel.ui.PromoCodeCallback;
import app.rendarel.ui.ViewResizer;
import app.resources.BaseApplication;
import app.mobile.main.account.AccountManager;
import app.account.RendaRelManager;
import app.account.RendaRelManager.BookingDraft;
import app.account.RendaRelManager.Child;
import app.account.RendaRelManager.InCenterProvider;
import app.account.RendaRelManager.PaymentSummary;
import app.account.PaymentSummaryCallback;
import app.account.UserSession;
import app.account.InCenterBookingCallback;
import f.a.a.s.card.VantivRequests;
import f.a.a.s.card.CardInfo;
import app.caregiver.AnalyticsUtils;
import app.caregiver.ProviderProfile;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;
import app.shared.base.screens.payment.CardFormFragment;
import app.addchild.ChildItemView;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.wps.cardscan.CardScanFragment;
import app.rendarel.dialog.MessageDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page state lives in public fields. setupReviewScreen must run before the submit button,
 * showPaymentSummary's hold warning or onResume's focus path use creditCardFragment, because that
 * method is where the field is assigned.
 */
public class WpsReviewActivity extends DrawerActivity {
    /**
     * After recreation this is found again by its container id; otherwise setupReviewScreen
     * creates it and adds it to cc_fragment_container.
     */
    public CardScanFragment creditCardFragment;
    public AccountManager.Account bookingData;
    /**
     * No code in this class assigns it, so it stays null unless set from outside before
     * setupReviewScreen. When set, it is passed to the card fragment as the creditCardProfile
     * argument.
     */
    public CardInfo creditCardProfile = null;
    /**
     * Starts true, so the first onResume returns at once. onPause clears it, and onResume sets it
     * again when the first card field regains focus.
     */
    public boolean resumed = true;
    /**
     * Turned false when the member profile holds a four-character last-four value, which switches
     * the card form to the masked saved-card display. Its value at submit becomes the last
     * CreditCardInfo argument. onResume sets it back to true.
     */
    public boolean cardEntryRequired = true;
    public String savedCardDigits = null;
    /**
     * Set in onCreate to inCenter or inHome and used as the tag for the EventLogger calls.
     */
    public String reviewType;
    /**
     * Seeded in onCreate from the manager's cached marketingInfo. setupReviewScreen fetches it
     * only when that cache was null.
     */
    public RendaRelManager.MarketingInfo priceQuote;
    /**
     * Saved under promoCodeApplied and read back from the same key in setupReviewScreen.
     */
    public boolean promoCodeApplied;
    public MessageDialog successDialog;
    public List<Child> children;
    /**
     * While true, onStop writes the current draft to bookingHelper.txt.
     */
    public boolean saveBookingOnStop = true;
    /**
     * Set by showSuccessDialog and saved under successDialogOnScreen, so a recreated screen calls
     * showSuccessDialog again at the end of setupReviewScreen.
     */
    public boolean successDialogShowing = false;
    /**
     * Added to the tree observer in onStart, then removed and nulled in onStop, so at most one is
     * registered between a start and a stop.
     */
    private KeyboardVisibilityListener keyboardListener;

    /**
     * Called from onCreate directly, or through resumeSetup once a profile fetch returns OK, so it
     * may run after onCreate has already returned.
     */
    public final void setupReviewScreen(Bundle savedInstanceState) {
        CustomTextView submitButton = (CustomTextView) findViewById(ResourceIds.submit_button);
        TextView contactInfo1 = (TextView) findViewById(ResourceIds.contact_info_line1);
        TextView contactInfo2 = (TextView) findViewById(ResourceIds.contact_info_line2);
        TextView centerName = (TextView) findViewById(ResourceIds.center_line1);
        TextView centerAddress = (TextView) findViewById(ResourceIds.center_line2);
        TextView centerCityStateZip = (TextView) findViewById(ResourceIds.center_line3);
        // The two flags are restored first; successDialogShowing decides at the end whether the
        // dialog is shown again.
        if (savedInstanceState != null) {
            promoCodeApplied = savedInstanceState.getBoolean("promoCodeApplied");
            successDialogShowing = savedInstanceState.getBoolean("successDialogOnScreen");
        }
        // The intent must carry the Arguments bundle with a REVIEW_TYPE string; if either is
        // absent, the next lines throw a NullPointerException.
        Bundle b = getIntent().getBundleExtra("Arguments");
        String requestedReviewType = b.getString("REVIEW_TYPE");
        // Only the exact string INHOME takes this branch. Anything else, INCENTER included, builds
        // the in-center review.
        if (requestedReviewType.equals("INHOME")) {
            // The in-home review has no pending status or contact block, so those views are hidden
            // and the center lines are reused for the care address.
            findViewById(ResourceIds.status_pending).setVisibility(View.GONE);
            findViewById(ResourceIds.contact_info_line1).setVisibility(View.GONE);
            findViewById(ResourceIds.contact_info_line2).setVisibility(View.GONE);
            findViewById(ResourceIds.contact_information).setVisibility(View.GONE);
            TextView addressLbl = (TextView) findViewById(ResourceIds.preferred_center);
            TextView locationOfCare = (TextView) findViewById(ResourceIds.center_line1);
            TextView locationOfCare2 = (TextView) findViewById(ResourceIds.center_line2);
            TextView locationOfCare3 = (TextView) findViewById(ResourceIds.center_line3);
            addressLbl.setText("LOCATION OF CARE");
            locationOfCare.setText(RendaRelManager.getInstance().getDraft().addr1);
            // An empty or null addr2 hides the second line instead of leaving a blank row.
            if (!TextUtils.isEmpty(RendaRelManager.getInstance().getDraft().addr2)) {
                locationOfCare2.setText(RendaRelManager.getInstance().getDraft().addr2);
            }
            else {
                locationOfCare2.setVisibility(View.GONE);
            }
            String city = RendaRelManager.getInstance().getDraft().city;
            String state = RendaRelManager.getInstance().getDraft().state;
            String zip = RendaRelManager.getInstance().getDraft().zip;
            // Joined with commas throughout, e.g. city Springfield, state IL, zip 62701 gives
            // "Springfield, IL, 62701".
            locationOfCare3.setText(city + ", " + state + ", " + zip);

            String startDate = "";
            String endDate = "";
            // The first and last entries of dates give the range, so a single date makes start and
            // end equal. A null list leaves both empty strings, and an empty non-null list throws
            // here.
            if (RendaRelManager.getInstance().getDraft().dates != null) {
                startDate = RendaRelManager.getInstance().getDraft().dates.get(0);
                endDate = RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1);
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("startDate", startDate);
                jsonObject.put("endDate", endDate);
                jsonObject.put("startTime", RendaRelManager.getInstance().getDraft().startTime);
                jsonObject.put("endTime", RendaRelManager.getInstance().getDraft().endTime);
                jsonObject.put("reasonForCareOther", RendaRelManager.getInstance().getDraft().reasonForCareOther);
                JSONArray ja = new JSONArray();
                // Each preferred provider is cast to ProviderProfile and its id is added as a
                // string, so id 42 goes in as "42".
                for (Object provider : RendaRelManager.getInstance().getDraft().preferredProviders) {
                    ja.put("" + ((ProviderProfile) provider).providerProfileId);
                }

                // children must be non-null or this loop throws. The ids go into a plain ArrayList
                // put as an object, not into a JSONArray like the provider ids above.
                ArrayList<Integer> childList = new ArrayList<Integer>();
                for (Child child : RendaRelManager.getInstance().getDraft().children) {
                    childList.add(child.childId);
                }
                // Both branches send an empty promoCode and a fixed wpsPremiumMember of true.
                jsonObject.put("promoCode", "");
                jsonObject.put("wpsPremiumMember", true);
                jsonObject.put("preferredProviderProfileIds", ja);
                jsonObject.put("openToOtherCaregivers", RendaRelManager.getInstance().getDraft().openToOtherCaregivers);
                jsonObject.put("childIds", childList);
                jsonObject.put("reasonForCare", RendaRelManager.getInstance().getDraft().reasonForCare);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The in-home review goes through the member profile, with a PromoCodeCallback holding
            // this activity to receive the result.
            RendaRelManager.getInstance().memberProfile.reviewInHomeBooking(jsonObject, getDefaultLoader(), new PromoCodeCallback(this));
        } else {
            // Only the first provider is displayed, though every provider's centerNumber goes into
            // the request below.
            if (RendaRelManager.getInstance().getDraft().inCenterProviders != null) {
                centerName.setText(RendaRelManager.getInstance().getDraft().inCenterProviders.get(0).centerName);
                centerAddress.setText(RendaRelManager.getInstance().getDraft().inCenterProviders.get(0).addressLine1);
                // Formatted as city, comma, state, space, zip, e.g. "Springfield, IL 62701",
                // unlike the all-comma in-home format.
                centerCityStateZip.setText(new StringBuilder().append(RendaRelManager.getInstance().getDraft().inCenterProviders.get(0).city).append(", ").append(RendaRelManager.getInstance().getDraft().inCenterProviders.get(0).state).append(" ").append(RendaRelManager.getInstance().getDraft().inCenterProviders.get(0).zip).toString());
            }
            String startDate = "";
            String endDate = "";
            if (RendaRelManager.getInstance().getDraft().dates != null) {
                startDate = RendaRelManager.getInstance().getDraft().dates.get(0);
                endDate = RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1);
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("startDate", startDate);
                jsonObject.put("endDate", endDate);
                // pickUpTime takes the draft's endTime and dropOffTime takes its startTime.
                jsonObject.put("pickUpTime", RendaRelManager.getInstance().getDraft().endTime);
                jsonObject.put("dropOffTime", RendaRelManager.getInstance().getDraft().startTime);
                ArrayList<Integer> centerList = new ArrayList<Integer>();
                // With no providers, centerNumbers is sent as an empty list.
                if (RendaRelManager.getInstance().getDraft().inCenterProviders != null) {
                    for (InCenterProvider provider : RendaRelManager.getInstance().getDraft().inCenterProviders) {
                        centerList.add(provider.centerNumber);
                    }
                }
                jsonObject.put("centerNumbers", centerList);
                ArrayList<Integer> childList = new ArrayList<Integer>();
                for (Child child : RendaRelManager.getInstance().getDraft().children) {
                    childList.add(child.childId);
                }
                jsonObject.put("promoCode", "");
                jsonObject.put("wpsPremiumMember", true);
                jsonObject.put("childIds", childList);
                jsonObject.put("reasonForCare", RendaRelManager.getInstance().getDraft().reasonForCare);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RendaRelManager.MemberProfile memberProfile = RendaRelManager.getInstance().memberProfile;
            ListenerGroup loader = getDefaultLoader();
            InCenterPromoCodeCallback reviewCallback = new InCenterPromoCodeCallback(this);
            // the lists were stored as plain objects, so their quoted string form is turned back into JSON arrays
            String body = jsonObject.toString().replace("\"[", "[").replace("]\"", "]");
            // Example: centerNumbers 3 and 7 serialize as "centerNumbers":"[3, 7]", and after the
            // replace the body carries "centerNumbers":[3, 7]. The PaymentSummaryCallback is given
            // the member profile and an InCenterPromoCodeCallback that holds this activity.
            new ApiRequest("rendarel/booking/incenter/review", 0, body).execute(loader, new PaymentSummaryCallback(memberProfile, reviewCallback));
        }

        // The submit handler reads bookingData.firstName and does nothing until this field is set,
        // either from the session or by the fetch below.
        bookingData = ((UserSession) UserSession.getInstance()).account;
        // If the fetch returns anything but OK, bookingData stays null.
        if (bookingData == null) {
            AccountManager.fetchAccount(getDefaultLoader(), new AccountManager.AccountCallback() {
                @Override
                public void onResult(AccountManager.Account result, ResultCode code, String message) {
                    if (code == ResultCode.OK) {
                        bookingData = result;
                    }
                }
            });
        }

        if (RendaRelManager.getInstance().getDraft().children != null) {
            int childId = RendaRelManager.getInstance().getDraft().children.get(0).childId;
        }

        if (savedInstanceState == null) {
            getIntent().getBundleExtra("Arguments");
        }
        else {
            // On recreation the fragment manager has already restored the card fragment, so it is
            // looked up by container id instead of being added a second time.
            creditCardFragment = (CardScanFragment) getSupportFragmentManager().findFragmentById(ResourceIds.cc_fragment_container);
        }
        // Reached on a first launch, or when the lookup found nothing in the container.
        if (creditCardFragment == null) {
            creditCardFragment = new CardScanFragment();

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(ResourceIds.cc_fragment_container, creditCardFragment);
            transaction.commit();
        }
        // A last-four value of exactly four characters counts as a saved card. A null value or any
        // other length leaves cardEntryRequired as it was.
        savedCardDigits = RendaRelManager.getInstance().memberProfile.creditCardLastFour;
        if (savedCardDigits != null) {
            cardEntryRequired = (savedCardDigits.length() == 4 ? false : true);
        }

        if (!cardEntryRequired) {
            // For a saved card, the fragment gets the stored card type as its name, which becomes
            // cardName at submit.
            creditCardFragment.cardName = RendaRelManager.getInstance().memberProfile.creditCardType;
        }

        // Existing arguments are reused so that keys already present are kept alongside the ones
        // added here.
        Bundle fragmentArgs = creditCardFragment.getArguments() == null ? new Bundle() : creditCardFragment.getArguments();
        if (creditCardProfile != null) {
            fragmentArgs.putSerializable("creditCardProfile", creditCardProfile);
        }
        fragmentArgs.putBoolean("hideTitle", false);
        fragmentArgs.putBoolean("hideWarningText", false);

        // commit above is asynchronous, so a fragment created here is not yet added and still
        // takes the arguments. A restored fragment is already added, and the new bundle is not set
        // on it.
        if (!creditCardFragment.isVisible() && !creditCardFragment.isDetached() && !creditCardFragment.isAdded()) {
            creditCardFragment.setArguments(fragmentArgs);
        }

        // The card fragment receives the submit button it works with.
        creditCardFragment.submitButton = submitButton;

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bookingData == null) {
                    return;
                }
                EventLogger.logSubmitRequest(reviewType);
                CustomTextView submitButton = (CustomTextView) findViewById(ResourceIds.submit_button);
                // The button is disabled to block a second tap and is handed to
                // BookingCancelCallback below. Nothing in this handler enables it again.
                submitButton.setEnabled(false);

                BookingDraft draft = RendaRelManager.getInstance().getDraft();
                String firstName = bookingData.firstName;
                String lastName = bookingData.lastName;
                CardFormFragment cardForm = creditCardFragment;
                String cardNumber = cardForm.cardNumber;
                String securityCode = cardForm.securityCode;
                String zipCode = cardForm.zipCode;
                // Builds month, slash and "20" plus the year, e.g. month 7 and year 26 give
                // "7/2026". The month is not zero-padded.
                String expiry = "" + creditCardFragment.expiryMonth + "/20" + ("" + creditCardFragment.expiryYear);
                String expiryMonth = "" + creditCardFragment.expiryMonth;
                String expiryYear = "" + creditCardFragment.expiryYear;
                String cardName = creditCardFragment.cardName;
                // The flag is read at tap time, so a focus change handled in onResume after setup
                // still affects it.
                boolean requiresCardSubmit = cardEntryRequired;
                draft.creditCard = new BookingDraft.CreditCardInfo(firstName, lastName, cardNumber, securityCode, zipCode, expiry, expiryMonth, expiryYear, cardName, requiresCardSubmit);

                RendaRelManager manager = RendaRelManager.getInstance();
                ListenerGroup loader = getDefaultLoader();
                BookingCancelCallback callback = new BookingCancelCallback(WpsReviewActivity.this, submitButton);
                // The range is read again from the draft. Unlike setup, there is no null check, so
                // the draft must hold at least one date by now.
                String startDate = manager.getDraft().dates.get(0);
                String endDate = manager.getDraft().dates.get(manager.getDraft().dates.size() - 1);

                // The choice follows the draft's inCenter flag, not reviewType or REVIEW_TYPE.
                if (manager.getDraft().inCenter) { // in-center bookings go through InCenterBookingCallback (incenter/add); nothing sets vantivPayment
                    BookingDraft currentDraft = manager.getDraft();
                    // This callback holds the dates, draft, loader and cancel callback. Either
                    // VantivRequests.submitCard calls it back, or it is invoked directly just
                    // below.
                    InCenterBookingCallback vantivCallback = new InCenterBookingCallback(manager, startDate, endDate, "", currentDraft, loader, callback);
                    BookingDraft.CreditCardInfo cardInfo = currentDraft.creditCard;
                    // The validateCreditCard flag on the draft's card info decides whether the
                    // number and security code are sent for registration before the booking goes
                    // ahead.
                    if (cardInfo.validateCreditCard) {
                        VantivRequests.submitCard(cardInfo.cardNumber, cardInfo.securityCode, vantivCallback, loader);
                    }
                    else {
                        // a saved card needs no new Vantiv registration
                        vantivCallback.onResult(null, null, null, ResultCode.VANTIV_SUCCESS, null);
                    }
                }
                else {
                    // In-home bookings are created directly, with the draft carrying the card info
                    // set above and no separate card request from this screen.
                    RendaRelManager.createInHomeBooking(startDate, endDate, "", manager.getDraft(), false, loader, callback);
                }
            }
        });

        // The 100 ms delay gives the asynchronously committed card fragment time to build its
        // views before they are filled in.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!cardEntryRequired) {
                    CardFormFragment cardForm = creditCardFragment;
                    String digits = savedCardDigits;
                    // With a saved card, display mode 1 shows three masked groups and the stored
                    // digits, e.g. "xxxx xxxx xxxx 1234".
                    cardForm.displayMode = 1;
                    cardForm.lastFourDigits = digits;
                    cardForm.firstDigits.setText("xxxx");
                    cardForm.secondDigits.setText("xxxx");
                    cardForm.thirdDigits.setText("xxxx");
                    cardForm.lastDigits.setText(digits);
                }
                ((EditText)findViewById(R.id.cc_edit_1)).setVisibility(View.VISIBLE);
                EditText ET2 = (EditText)findViewById(R.id.cc_edit_2);
                ET2.setFocusable(false);
                ET2.setVisibility(View.VISIBLE);
                EditText ET3 = (EditText)findViewById(R.id.cc_edit_3);
                ET3.setFocusable(false);
                ET3.setVisibility(View.VISIBLE);
                EditText ET4 = (EditText)findViewById(R.id.cc_edit_4);
                ET4.setVisibility(View.VISIBLE);
                ET4.setFocusable(false);
            }
        }, 100);

        // Skipped when onCreate found a cached quote. A non-OK result leaves priceQuote null.
        if (priceQuote == null) {
            RendaRelManager.getInstance().fetchMarketingInfo(getDefaultLoader(), new RendaRelManager.MarketingCallback() {
                @Override
                public void onResult(RendaRelManager.MarketingInfo result, ResultCode code, String message) {
                    if (code == ResultCode.OK) {
                        priceQuote = result;
                    }
                }
            });
        }

        // Reopens the success dialog on a screen recreated while it was up.
        if (successDialogShowing) {
            showSuccessDialog();
        }
    }

    /**
     * Fills the date line, total, rate sections and card-hold warning from ps. Rows are appended
     * with addView, so calling this twice on the same screen lists each row twice.
     */
    public void showPaymentSummary(final PaymentSummary ps) {
        TextView reviewDatenTimeTxt = (TextView) findViewById(ResourceIds.reviewDatenTime);
        // One date gives "<EEE, MMM dd> • start-end". A longer list gives the first and last dates
        // joined by a dash before the same " • start-end". A null list leaves the text unchanged.
        if (RendaRelManager.getInstance().getDraft().dates != null && RendaRelManager.getInstance().getDraft().dates.size() == 1) {
            String str = new StringBuilder().append(formatReviewDate(RendaRelManager.getInstance().getDraft().dates.get(0))).append(" ").append("•").append(" ").append(RendaRelManager.getInstance().getDraft().startTime).append("-").toString();
            reviewDatenTimeTxt.setText(new StringBuilder().append(str).append(RendaRelManager.getInstance().getDraft().endTime).toString());
        }
        else if (RendaRelManager.getInstance().getDraft().dates != null) {
            String str = new StringBuilder().append(formatReviewDate(RendaRelManager.getInstance().getDraft().dates.get(0))).append("-").append(formatReviewDate(RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1))).append(" ").append("•").append(" ").append(RendaRelManager.getInstance().getDraft().startTime).append("-").toString();
            reviewDatenTimeTxt.setText(new StringBuilder().append(str).append(RendaRelManager.getInstance().getDraft().endTime).toString());
        }
        TextView total = (TextView) findViewById(ResourceIds.total);
        total.setText(ps.total);
        LinearLayout subsidizedPaymentSummary = (LinearLayout) findViewById(ResourceIds.subsidized_payment_summary_layout);
        final LinearLayout unsubsidizedPaymentSummary = (LinearLayout) findViewById(ResourceIds.unsubsidized_payment_summary_layout);
        LinearLayout flatFeePaymentSummary = (LinearLayout) findViewById(ResourceIds.flatfee_payment_summary_layout);
        LinearLayout consumerPaymentSummary = (LinearLayout) findViewById(ResourceIds.consumer_payment_summary);
        TextView subsidizedLbl = (TextView) findViewById(ResourceIds.subsidizedrate);
        TextView unsubsidizedLbl = (TextView) findViewById(ResourceIds.unsubsidized);
        TextView flatFeeLbl = (TextView) findViewById(ResourceIds.flatfee);
        TextView note = (TextView) findViewById(ResourceIds.note);
        final TextView paymentDetail = (TextView) findViewById(ResourceIds.payment_detail);
        // One tap expands payment_layout, makes the link unclickable and fades it to transparent
        // over 500 ms while recoloring its text and background.
        paymentDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsUtils.trackEvent("bucPaymentDetailsShown", "true");
                EventLogger.logPaymentDetailsShown();
                expand(findViewById(ResourceIds.payment_layout));
                paymentDetail.setClickable(false);
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(paymentDetail, "alpha", 1F, 0.0F);
                fadeOut.setDuration(500L);
                fadeOut.start();
                paymentDetail.setTextColor(getResources().getColor(R.color.white));
                paymentDetail.setBackgroundResource(R.drawable.gray_filled_rounded_rectangle);
            }
        });
        List<PaymentSummary.PaymentSummaryRow> subsidizedRows = null;
        List<PaymentSummary.PaymentSummaryRow> unsubsidizedRows = null;
        List<PaymentSummary.PaymentSummaryRow> flatFeeRows = null;
        List<PaymentSummary.PaymentSummaryRow> consumerRows = null;

        // Sections are found by exact title. A missing title or a null map leaves that section's
        // label hidden and its layout empty.
        if (ps.rowsByTitle != null) {
            subsidizedRows = ps.rowsByTitle.get("SUBSIDIZED RATE");
            unsubsidizedRows = ps.rowsByTitle.get("UNSUBSIDIZED RATE");
            flatFeeRows = ps.rowsByTitle.get("FLAT FEE");
            consumerRows = ps.rowsByTitle.get("CONSUMER RATE");
        }

        // A section label is shown, with the text from ps, only when that section has at least one
        // row.
        if (subsidizedRows != null && subsidizedRows.size() > 0) {
            subsidizedLbl.setVisibility(View.VISIBLE);
            subsidizedLbl.setText(ps.subsidizedLabel);
            for (PaymentSummary.PaymentSummaryRow row : subsidizedRows) {
                subsidizedPaymentSummary.addView(this.createSummaryRow(row.label, row.value));
            }
        }

        if (unsubsidizedRows != null && unsubsidizedRows.size() > 0) {
            unsubsidizedLbl.setVisibility(View.VISIBLE);
            unsubsidizedLbl.setText(ps.unsubsidizedLabel);
            for (PaymentSummary.PaymentSummaryRow row : unsubsidizedRows) {
                unsubsidizedPaymentSummary.addView(this.createSummaryRow(row.label, row.value));
            }
        }

        if (flatFeeRows != null && flatFeeRows.size() > 0) {
            flatFeeLbl.setVisibility(View.VISIBLE);
            flatFeeLbl.setText(ps.flatFeeLabel);
            for (PaymentSummary.PaymentSummaryRow row : flatFeeRows) {
                flatFeePaymentSummary.addView(this.createSummaryRow(row.label, row.value));
            }
        }

        if (consumerRows != null && consumerRows.size() > 0) {
            for (PaymentSummary.PaymentSummaryRow row : consumerRows) {
            }
        }

        // The note comes from a static PaymentSummary field, not from ps, so it reflects whatever
        // value that field currently holds.
        if (!TextUtils.isEmpty(PaymentSummary.utilizationNote)) {
            note.setVisibility(View.VISIBLE);
            note.setText(PaymentSummary.utilizationNote);
        }

        // The text "null" counts as empty, and in that case the card fragment's warning label
        // keeps its previous text.
        if (!TextUtils.isEmpty(ps.ccHoldNotes) && !ps.ccHoldNotes.equals("null")) {
            CardScanFragment fragment = creditCardFragment;
            String warning = ps.ccHoldNotes;
            fragment.warningLabel.setText(warning);
        }
    }

    /** The success dialog's listener: the dialog reaches this review screen through it. */
    public class ReviewDialogListener implements MessageDialog.MessageListener {
        public final WpsReviewActivity activity = WpsReviewActivity.this;
    }

    /**
     * Shows a success message with a Home button and records successDialogShowing, so
     * onSaveInstanceState saves it and a recreated screen shows the dialog again.
     */
    public final void showSuccessDialog() {
        int backgroundImageID = R.drawable.success_interstitial_low;
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putInt("bg_image_resource", backgroundImageID);
        args.putString("title", "REQUEST");
        args.putString("sub_title", "SUCCESSFUL");
        args.putString("message", "We will let you know as soon as we \n confirm your caregiver.");
        args.putString("button_text", "Home");
        args.putString("callus_text", "Have questions? Call us now.");
        dialog.setArguments(args);
        successDialog = dialog;

        dialog.listener = new ReviewDialogListener();
        // A non-cancelable dialog is not closed by back or by an outside tap; only its listener
        // can move the user on.
        successDialog.setCancelable(false);
        successDialog.show(getSupportFragmentManager(), "TAGqas");
        successDialogShowing = true;
    }

    /**
     * Sets the layout and reviewType, then either fetches the profile or builds the page at once.
     * Child avatars are laid out here only when a member profile already exists.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutIds.wps_review_activity, false, false);
        AnalyticsUtils.trackScreen("ReviewYourRequest");

        Bundle b = getIntent().getBundleExtra("Arguments");
        reviewType = b.getString("REVIEW_TYPE");
        // INCENTER becomes inCenter; INHOME or any other value becomes inHome. A missing
        // REVIEW_TYPE throws here.
        reviewType = reviewType.equals("INCENTER") ? "inCenter" : "inHome";
        priceQuote = RendaRelManager.getInstance().marketingInfo;

        // The profile is fetched when memberProfile is null or when the draft's profileLoaded flag
        // is true; otherwise the page is built right away. If the fetch returns anything but OK,
        // setupReviewScreen never runs.
        if ((RendaRelManager.getInstance().memberProfile == null) || RendaRelManager.getInstance().getDraft().profileLoaded) {
            RendaRelManager.fetchProfile(getDefaultLoader(), new RendaRelManager.ProfileCallback() {
                @Override
                public void onResult(RendaRelManager.MemberProfile myProfile, ResultCode code, String message) {
                    if (code == ResultCode.OK) {
                        WpsReviewActivity.resumeSetup(WpsReviewActivity.this, savedInstanceState);
                    }
                }
            });
        }
        else {
            setupReviewScreen(savedInstanceState);
        }

        LinearLayout rowOfAvatars1 = (LinearLayout) findViewById(ResourceIds.child_row_1);
        LinearLayout rowOfAvatars2 = (LinearLayout) findViewById(ResourceIds.child_row_2);

        // When the fetch above is still pending for a null profile, this block is skipped and both
        // avatar rows stay empty.
        if (RendaRelManager.getInstance().memberProfile != null) {
            children = RendaRelManager.getInstance().getDraft().children;
            LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            childParams.gravity = Gravity.CENTER;
            // Four or more children shrink the avatars to 90% and move the fourth child onward to
            // the second row. Five children put three in row 1 and two in row 2; three or fewer
            // share row 1 at full size.
            boolean tooManyKids = children.size() > 3;
            float scale = tooManyKids ? .9f : 1.0f;
            int childCount = 0;
            String careForText = "Care for ";
            for (Child child : children) {
                ChildItemView childAvatar = new ChildItemView(this);
                LinearLayout container = new LinearLayout(this);
                // Each container has weight 1, so the avatars in a row split its width equally.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                container.setOrientation(LinearLayout.VERTICAL);
                container.setLayoutParams(layoutParams);
                childAvatar.setLayoutParams(childParams);
                container.addView(childAvatar);
                if (tooManyKids && childCount >= 3) {
                    rowOfAvatars2.addView(container);
                }
                else {
                    rowOfAvatars1.addView(container);
                }
                // A ViewResizer holding the avatar and the scale is posted 100 ms later, once per
                // child.
                new Handler().postDelayed(new ViewResizer(WpsReviewActivity.this, childAvatar, scale), 100);
                childAvatar.bind(child);
                childAvatar.setMode(1);
                // Separators go before every name but the first, with " and " before the last: A,
                // B, C give "Care for A, B and C", and A, B give "Care for A and B".
                if (childCount > 0) {
                    if (childCount == children.size() - 1) {
                        careForText += " and ";
                    }
                    else {
                        careForText += ", ";
                    }
                }
                careForText += child.name;
                childCount++;

            }
            TextView childText = (TextView) findViewById(R.id.title);
        }

        EventLogger.logViewReviewRequest(reviewType);
    }

    @Override
    public void setupContent() {
    }

    @Override
    public void refreshContent() {
    }

    /**
     * A new keyboard-visibility listener is registered on each start for the booking_scroll_parent
     * tree; onStop removes it.
     */
    @Override
    public void onStart() {
        super.onStart();
        int scrollRootId = ResourceIds.booking_scroll_parent;
        final View rootView = findViewById(scrollRootId);
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            keyboardListener = new KeyboardVisibilityListener(this, scrollRootId);
            viewTreeObserver.addOnGlobalLayoutListener(keyboardListener);
        }
    }

    /**
     * Detaches the keyboard listener and, while saveBookingOnStop is true, passes the draft to
     * AppUtils.saveObjectToFile as bookingHelper.txt.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (keyboardListener != null) {
            findViewById(ResourceIds.booking_scroll_parent).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            // Nulling the field makes a later onStop skip the removal.
            keyboardListener = null;
        }
        if (saveBookingOnStop) {
            AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
        }
    }

    /**
     * Converts MM/dd/yyyy text to EEE, MMM dd in the default locale. If parsing fails, the error
     * is printed and the current date is formatted instead.
     */
    public String formatReviewDate(String bookingDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, MMM dd");
        Date startDate = new Date();
        try {
            startDate = sdf.parse(bookingDate);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return sdf2.format(startDate);
    }

    /**
     * Inflates one unattached label/value row from review_item_layout with the application
     * context, for the caller to add to a section layout.
     */
    public View createSummaryRow(String label, String value) {
        View l = View.inflate(getApplicationContext(), LayoutResources.review_item_layout, null);
        TextView labelTxt = (TextView) l.findViewById(R.id.label);
        TextView valueTxt = (TextView) l.findViewById(R.id.value);
        labelTxt.setText(label);
        valueTxt.setText(value);
        return l;
    }

    /**
     * Static bridge that the profile callback in onCreate uses to run setupReviewScreen on the
     * given activity.
     */
    public static void resumeSetup(WpsReviewActivity activity, Bundle savedInstanceState) {
        activity.setupReviewScreen(savedInstanceState);
    }

    /**
     * Shrinks v from its measured height to zero, then sets it to GONE on the final frame. The
     * duration is the height in dp as milliseconds: 300 px at density 2 gives 150 ms.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                }
                else {
                    // Height falls linearly, e.g. 300 px at interpolatedTime 0.5 becomes 300 - 150
                    // = 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Takes the height measured after v.measure, starts v at 1 px and grows it linearly. The last
     * frame sets WRAP_CONTENT so later content changes still resize it. The duration is twice the
     * dp height: 300 px at density 2 gives 300 ms.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int initialHeight = v.getMeasuredHeight();

        // The height is set before the view is made visible, so it first appears collapsed rather
        // than at full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (initialHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density) * 2);
        v.startAnimation(a);
    }

    /**
     * These keys must match the ones setupReviewScreen reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("promoCodeApplied", promoCodeApplied);
        outState.putBoolean("successDialogOnScreen", successDialogShowing);
        super.onSaveInstanceState(outState);
    }

    /**
     * Clearing resumed lets the next onResume go past its early return.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * After a pause, if the first card field still has focus, it re-requests that focus, notifies
     * the card fragment and scrolls the field clear of the submit button.
     */
    @Override
    public void onResume() {
        super.onResume();

        // resumed is cleared only by onPause, so this body runs at most once per pause.
        if (resumed) {
            return;
        }
        EditText focused = null;
        ScrollView scrollView = null;
        EditText editText1 = (EditText) findViewById(R.id.cc_edit_1);
        if (editText1.isFocused()) {
            focused = editText1;
        }

        if (focused != null) {
            editText1.setFocusable(true);
            editText1.setFocusableInTouchMode(true);
            editText1.requestFocus();
            creditCardFragment.onFieldFocused();
            // Setting this to true makes the next submit build CreditCardInfo with a
            // requiresCardSubmit of true, even if a saved card was shown.
            cardEntryRequired = true;
            resumed = true;
        }

        if (resumed && focused != null) {
            scrollView = (ScrollView) findViewById(ResourceIds.booking_scroll);
            final ScrollView scrollFinal = scrollView;
            final EditText focusedFinal = focused;
            // Posting defers the measurement until the scroll view's queue runs, after layout. The
            // runnable returns early if the activity is stopped or finishing.
            scrollFinal.post(new Runnable() {
                @Override
                public void run() {
                    if (stopped || isFinishing()) {
                        return;
                    }

                    int[] loc = new int[2];
                    focusedFinal.getLocationOnScreen(loc);
                    int[] submitLoc = new int[2];
                    View submitButton = findViewById(ResourceIds.submit_button);
                    submitButton.getLocationOnScreen(submitLoc);

                    // scroll the focused card field above the submit button
                    if (loc[1] > submitLoc[1]) {
                        // Example: field top at 1500 px, submit top at 1200 px and field height
                        // 100 px give 400 px, and the 15 dp margin is added to that before
                        // scrolling.
                        int amount = loc[1] - submitLoc[1] + (focusedFinal.getHeight());
                        scrollFinal.smoothScrollBy(0, amount + AppUtils.dpToPx(15.0F));
                    }
                }
            });
        }
    }

    /**
     * Starts this screen for a result. arguments must be non-null and is changed in place; the
     * Bundle is held by reference, so the REVIEW_TYPE added after putExtra is still sent when the
     * intent is delivered.
     */
    public static void launchInCenterReview(BaseActivity activity, int requestCode, Bundle arguments) {
        Intent intent = new Intent(activity, WpsReviewActivity.class);
        intent.putExtra("Arguments", arguments);
        arguments.putString("REVIEW_TYPE", "INCENTER");
        activity.startActivityForResult(intent, requestCode);
    }

}
