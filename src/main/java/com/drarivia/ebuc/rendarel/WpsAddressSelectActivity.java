/*
 * Collects a street address and a combined "city, state, zip" line for a booking draft. It
 * pre-fills the fields from the cached member profile, or fetches the account when no address is
 * cached. The next button does one of two things: if any field was edited, it posts the address to
 * the profile endpoint; otherwise it copies the fields into the draft and asks the server whether
 * the draft's first date and start time are feasible. Touching the third field turns it into a
 * five-character ZIP box, and a full ZIP triggers a city/state lookup. The edited flag and the zip
 * field are shared by the listeners and by the static helpers, which take the activity explicitly.
 * The draft is written to a file whenever the activity stops.
 */
package com.drarivia.ebuc.rendarel;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.drarivia.patternlib.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.abtest.MapsApiClient;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.ToolbarBaseActivity;
import app.mobile.main.account.AccountManager;
import app.mobile.main.account.AccountManager.Account;
import app.account.RendaRelManager;
import app.account.BookingFeasibilityHandler;
import app.account.ResultForwarder;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.rendarel.dialogs.RendaRelTimePickerDialog;
import app.rendarel.ui.WpsAddressDetailsCallback;
import app.rendarel.ui.WpsAddressFetchCallback;
import app.rendarel.ui.WpsNavigationCallback;
import app.rendarel.ui.WpsSaveListener;
import app.rendarel.ui.WpsZipListener;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.resources.BaseApplication;
import app.util.AppUtils;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class WpsAddressSelectActivity extends ToolbarBaseActivity {

    public RendaRelTimePickerDialog helper;

    public Account session;

    /**
     * Set by the text watchers and read by the next button to choose between posting the address
     * and going straight to the feasibility check.
     */
    public boolean edited;

    public boolean unused;

    /**
     * Assigned in this file only from the cached profile's zipCode; checkBookingTime sends this
     * value as the zip parameter.
     */
    public String zip;

    public MaterialEditText addressLine1;
    public MaterialEditText addressLine2;
    public MaterialEditText cityStateZip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.address_select_activity);
        setupContent();

        AnalyticsUtils.trackScreen("InHomeAddAddress");
        setLoadEventName("SkipAmplitudeScreenTracking");

        addressLine1 = (MaterialEditText) findViewById(ResourceIds.address);
        addressLine2 = (MaterialEditText) findViewById(ResourceIds.address_line_2);
        cityStateZip = (MaterialEditText) findViewById(ResourceIds.city_state_zip);

        findViewById(ResourceIds.next_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edited) {
                    String address1 = addressLine1.getText().toString();
                    String address2 = addressLine2.getText().toString();
                    String cityState = cityStateZip.getText().toString();

                    // These stay null unless the combined field splits into at least three
                    // comma-separated parts; for example, "Austin, TX, 78701" gives "Austin", "TX"
                    // and "78701", while "78701" alone leaves all three null.
                    String city = null, state = null, zip = null;

                    if (!TextUtils.isEmpty(cityState)) {
                        String[] cityStateZipArray = cityState.split(",");
                        // Parts after the third are ignored.
                        if (cityStateZipArray.length > 2) {
                            city = cityStateZipArray[0].trim().toString();
                            state = cityStateZipArray[1].trim().toString();
                            zip = cityStateZipArray[2].trim().toString();
                        }
                    }

                    JSONObject json = new JSONObject();
                    try {
                        json.put("addressLine1", address1);
                        // An empty second line is left out of the payload rather than sent as an
                        // empty string.
                        if (!TextUtils.isEmpty(address2)) {
                            json.put("addressLine2", address2);
                        }
                        json.put("city", city);
                        json.put("state", state);
                        json.put("zipCode", zip);
                        String payload= json.toString();

                        String  url = "rendarel/profile/address/set";
                        // The response is wrapped in ResultForwarder and delivered to
                        // WpsAddressFetchCallback with this activity.
                        new ApiRequest(url, 0, payload)
                                .sendWithListener(getDefaultLoader(), new ResultForwarder(new WpsAddressFetchCallback(WpsAddressSelectActivity.this)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Nothing was edited, so the pre-filled fields go straight into the draft and
                    // the feasibility check.
                    checkBookingTime(WpsAddressSelectActivity.this);
                }
            }
        });

        // The fields are filled before any text watcher is attached, so pre-filling does not set
        // edited.
        if (RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.address != null) {
            addressLine1.setText(RendaRelManager.getInstance().memberProfile.address.addressLine1);
            // A stored second line that is the literal text "null" is treated as absent.
            if (RendaRelManager.getInstance().memberProfile.address.addressLine2 != null && !RendaRelManager.getInstance().memberProfile.address.addressLine2.equalsIgnoreCase("null")) {
                addressLine2.setText(RendaRelManager.getInstance().memberProfile.address.addressLine2);
            }
            zip = RendaRelManager.getInstance().memberProfile.address.zipCode;
            StringBuilder sb = new StringBuilder();

            // Builds the same "city, state, zip" shape that the next button and checkBookingTime
            // split on commas.
            cityStateZip.setText(sb.append(RendaRelManager.getInstance().memberProfile.address.city)
                    .append(", ")
                    .append(RendaRelManager.getInstance().memberProfile.address.state)
                    .append(", ")
                    .append(RendaRelManager.getInstance().memberProfile.address.zipCode).toString());
        } else {
            // Get session
            AccountManager.fetchAccount(getDefaultLoader(), new WpsAddressDetailsCallback(WpsAddressSelectActivity.this));
        }


        // Evaluated once for the pre-filled values; after this the watchers keep the button in
        // step.
        updateNextButton();

        addressLine1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                edited = true;
                updateNextButton();
            }
        });

        addressLine2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only marks the address as edited; the second line plays no part in the enable
                // rule, so the button is not re-evaluated.
                edited = true;
            }
        });

        cityStateZip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Five characters is a complete ZIP under the length filter set by the touch
                // listener. Fewer characters neither start a lookup nor mark the address edited.
                if (editable.length() == 5) {
                    // Raises the MaterialEditText character limit to 50 before starting the lookup
                    // on the five typed characters.
                    cityStateZip.setMaxCharacters(50);
                    lookupCityState(WpsAddressSelectActivity.this, cityStateZip.getText().toString());
                    edited = true;
                }
                // Runs on every change, including the clear done on touch, which disables the
                // button again.
                refreshNextButton(WpsAddressSelectActivity.this);
            }
        });

        cityStateZip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each touch wipes the field, limits it to five characters and relabels it "ZIP".
                // Returning false leaves the touch to the view's normal handling.
                setFocusableInTouch(WpsAddressSelectActivity.this, true, cityStateZip);

                // clear text
                MaterialEditText text = (MaterialEditText) findViewById(ResourceIds.city_state_zip);
                setMaxLength(WpsAddressSelectActivity.this, 5);
                text.setHint("ZIP");
                text.setFloatingLabelText("ZIP");
                text.setText("");
                return false;
            }
        });
    }
    public boolean zipValid;

    /**
     * Replaces every input filter on the city/state/zip field with a single length filter; the
     * view is found by id, not through the field.
     */
    public static void setMaxLength(WpsAddressSelectActivity activity, int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        ((MaterialEditText)activity.findViewById(ResourceIds.city_state_zip)).setFilters(FilterArray);
    }
    public static void setFocusableInTouch(WpsAddressSelectActivity activity, Boolean canFocus, View view) {
        view.setFocusableInTouchMode(canFocus);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each stop writes the current booking draft to bookingHelper.txt.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }

    public final void updateNextButton() {
        ((CustomTextView)findViewById(ResourceIds.next_cta))
                .setEnabled(addressLine1.getText().toString().length() >= 2 && cityStateZip.getText().toString().length() > 10);
    }

    public static void refreshNextButton(WpsAddressSelectActivity activity) {
        activity.updateNextButton();
    }

    /**
     * Precondition: the combined field holds at least two commas, and the draft has at least one
     * date. Otherwise the array or list index throws.
     */
    public static void checkBookingTime(WpsAddressSelectActivity activity) {

        String address1 = activity.addressLine1.getText().toString();
        String address2 = activity.addressLine2.getText().toString();
        String cityState = activity.cityStateZip.getText().toString();

        String[] cityStateZipArray = cityState.split(",");
        String city = cityStateZipArray[0].trim();
        String state = cityStateZipArray[1].trim();
        String zip = cityStateZipArray[2].trim();

        // The draft keeps the typed second line even when it is empty.
        RendaRelManager.getInstance().getDraft().addr1 = address1;
        RendaRelManager.getInstance().getDraft().addr2 = address2;
        RendaRelManager.getInstance().getDraft().city = city;
        RendaRelManager.getInstance().getDraft().state = state;
        RendaRelManager.getInstance().getDraft().zip = zip;

        RendaRelManager.trackProfileView();

        ListenerGroup loader = activity.getDefaultLoader();
        // Only the first draft date is checked.
        String startDate = RendaRelManager.getInstance().getDraft().dates.get(0);
        String startTime = RendaRelManager.getInstance().getDraft().startTime;
        ApiRequest request = new ApiRequest("rendarel/booking/checkTimeFeasibility", 1);
        // The zip comes from the activity field set from the profile, not from the locally parsed
        // value.
        request.addParam("zip", activity.zip);
        request.addParam("startTime", startTime);
        request.addParam("startDate", startDate);
        // The result goes through BookingFeasibilityHandler to WpsSaveListener with this activity.
        request.sendWithListener(loader, new BookingFeasibilityHandler(new WpsSaveListener(activity)));
    }

    public static void lookupCityState(WpsAddressSelectActivity activity, String zip) {
        // The lookup uses the background loader rather than the default one, and its result
        // reaches WpsZipListener.
        MapsApiClient.lookupCityStateZip(zip, activity.getBackgroundLoader(), new WpsZipListener(activity));
    }

    public static void reloadAccount(WpsAddressSelectActivity activity) {
        // Re-fetches the profile and passes the result to WpsNavigationCallback.
        RendaRelManager.fetchProfile(activity.getDefaultLoader(), new WpsNavigationCallback(activity));
    }

    /**
     * Builds 15-minute time labels. Starting at midnight, the loop steps 15 minutes and adds each
     * new time until it reaches the next midnight, so the end is included: 97 labels, from "12:00
     * AM" through "11:45 PM" and then "12:00 AM" again.
     */
    public static ArrayList<String> buildTimeSlots(WpsAddressSelectActivity activity) {
        ArrayList<String> slots = new ArrayList<>();

        ArrayList<java.sql.Time> times = new ArrayList<>();

        Time start = new Time(0,0,0);
        Time end = new Time(24,0,0);
        times.add(start);
        Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        while (cal.getTime().before(end))
        {
            cal.add(Calendar.MINUTE, 15);
            times.add(new Time(cal.getTimeInMillis()));
        }

        SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
        for (Time t : times) {
            // The AM/PM text follows the default locale; upper-casing and removing dots turns
            // forms such as "a.m." into "AM".
            slots.add(format.format(t).toUpperCase().replace(".", ""));
        }

        return slots;
    }

    /**
     * Starts the screen with no extras.
     */
    public static void launchActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, WpsAddressSelectActivity.class);
        activity.startActivity(intent);
    }
}
