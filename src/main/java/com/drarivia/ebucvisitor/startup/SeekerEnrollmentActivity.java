/*
 * Runs the seeker enrollment screen for one selected company. onCreate wires the fixed fields,
 * picks a prefill or company-refresh path and may build Google sign-in, while setupEnrollmentForm
 * shows or generates widgets from the company's extra fields. Every text change runs isFormValid
 * and updateDoneButton, which installs the click handler that builds a JSON body and posts it to
 * one of three endpoints, chosen by careMember and googleSignUp. onActivityResult handles the
 * Google sign-in (code 200) and OAuth (code 2000) results started by startGoogleSignIn and
 * startOauth. The flags dateDialogShowing and optionDialogShowing are shared with the picker
 * listeners so that repeated touches do not open duplicate pickers.
 */
package com.drarivia.ebucvisitor.startup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.common.ui.oauth.OAuthActivity;
import com.drarivia.common.ui.oauth.OauthConfig;
import com.drarivia.common.ui.oauth.OauthResponse;
import com.drarivia.patternlib.CareWebView;
import com.drarivia.patternlib.LinkEnabledTextView;
import com.drarivia.sdk.careui.views.WebViewActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.resources.BaseApplication;
import app.mobile.main.account.AccountManager;
import app.account.AuthManager;
import app.account.RendaRelManager.EnrollmentCompany;
import app.account.ProfileLoadHandler;
import app.account.UserSession;
import app.account.SessionSaveHandler;
import app.caregiver.AnalyticsUtils;
import app.abtest.MapsApiClient;
import app.analytics.AmplitudeLogger;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.dialogs.DatePickerDialog;
import app.dialogs.NotificationDialog;
import app.core.enroll.R;
import app.enroll.listeners.ApiConnectionCallbacks;
import app.enroll.listeners.BirthDatePickListener;
import app.enroll.listeners.CompanyListRefreshListener;
import app.enroll.listeners.EmailValidationWatcher;
import app.enroll.listeners.EnrollmentContinueHandler;
import app.enroll.listeners.EnrollmentResultHandler;
import app.enroll.listeners.EnrollmentSuccessHandler;
import app.enroll.listeners.OAuthUrls;
import app.enroll.listeners.SeekerEnrollOkListener;
import app.enroll.listeners.SubmitClickListener;
import app.enroll.listeners.ValidationTextWatcher;
import app.enroll.listeners.ZipLookupCallback;
import app.notification.DeepLinkHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the Google API client's connection-failure listener, so onConnectionFailed reports
 * Google connection errors in a dialog.
 */
public class SeekerEnrollmentActivity extends SensorDrawerActivity implements GoogleApiClient.OnConnectionFailedListener {

    public TextWatcher passwordWatcher;
    public boolean passwordValid;
    public boolean emailValid;
    public TextWatcher emailWatcher;
    /**
     * Raised when the extra date field opens its picker and lowered on selection or dismissal, so
     * further touches on that field are ignored while the dialog is up.
     */
    public boolean dateDialogShowing;
    /**
     * Shared with OptionPickerTouchListener, which raises it when showing the option picker, and
     * with OptionSelectListener, which lowers it on a selection.
     */
    public boolean optionDialogShowing;
    /**
     * Read from the "selected_company" intent extra. Its names, extra fields, disclaimer and email
     * hint shape the form, and its id and extras go into every submit body.
     */
    public EnrollmentCompany selectedCompany;
    /**
     * Same view as R.id.city_state_zip. It starts as a five-digit ZIP entry and may later hold
     * "city, state, zip" text.
     */
    public MaterialEditText zipField;
    public TextWatcher zipWatcher;
    /**
     * First of the company's names, shown as the screen title.
     */
    public String selectedTitle;
    /**
     * From the "care_member" extra. When true, the screen prefills from the account, hides the
     * Google button and the password field, and submits to the join-group endpoint.
     */
    public boolean careMember;

    public GoogleApiClient googleApiClient;
    /**
     * Set only after a successful Google sign-in result. It selects the Google branch of the
     * done-button handler, which sends googleIdToken and no password.
     */
    public boolean googleSignUp;
    public String googleIdToken;
    /**
     * From the "google_sign_in_user" extra. In applyPrefill it lets the account email fill and
     * hide the email field even when the company defines an email hint.
     */
    public boolean googleSignInUser;

    /**
     * Counts setPasswordVisible calls; only the first call, while this is still 0, clears the
     * password text.
     */
    public int passwordAttempts = 0;

    /**
     * Maps a type-200 extra field's fieldName to the MaterialEditText generated for it in
     * setupEnrollmentForm. The submit handler reads values back through this map, and firstName,
     * lastName and zipCode are never stored here.
     */
    public Hashtable<String,View> dynamicFields = new Hashtable<String,View>();

    /**
     * Shows the birth-date picker starting on today, limited to dates between 100 and 18 years
     * before now; BirthDatePickListener receives the chosen date.
     */
    public static void openDatePicker(SeekerEnrollmentActivity activity) {
        Calendar theDay = Calendar.getInstance();

        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -100);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, -18);

        DatePickerDialog.showDatePickerWithRange(R.string.selectDateOfCare, theDay, min.getTimeInMillis(), max.getTimeInMillis(), activity, new BirthDatePickListener(activity));
    }

    /**
     * Asks MapsApiClient on the activity's background loader to resolve a ZIP. ZipLookupCallback
     * gets the result, so nothing here changes the field directly.
     */
    public static void lookupCityState(SeekerEnrollmentActivity activity, String zip) {
        MapsApiClient.lookupCityStateZip(zip, activity.getBackgroundLoader(), new ZipLookupCallback(activity));
    }

    /**
     * Passes at 6 characters or more, matching the password rule in isFormValid: "abcde" fails and
     * "abcdef" passes. The activity argument is not read.
     */
    public static boolean isPasswordLongEnough(SeekerEnrollmentActivity activity, String password) {
        return password.length() >= 6;
    }

    public static boolean isValidEmail(SeekerEnrollmentActivity activity, String email) {
        String EMAIL_PATTERN = "^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+(?:[a-zA-Z]{2}|(?i)aero|(?i)asia|(?i)biz|(?i)cat|(?i)com|(?i)coop|(?i)edu|(?i)gov|(?i)info|(?i)int|(?i)jobs|(?i)mil|(?i)mobi|(?i)museum|(?i)name|(?i)net|(?i)org|(?i)pro|(?i)tel|(?i)travel)$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        Matcher validEmailMatcher = pattern.matcher(email);
        return validEmailMatcher.matches();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(R.layout.seeker_enrollment_activity, false, false);
        LinkEnabledTextView privacy = (LinkEnabledTextView) findViewById(R.id.privacy_label);

        // Read before the branches below, which depend on them; both default to false when the
        // intent lacks them.
        careMember = getIntent().getBooleanExtra("care_member", false);
        googleSignInUser = getIntent().getBooleanExtra("google_sign_in_user", false);

        MaterialEditText firstName = (MaterialEditText) findViewById(R.id.first_name);
        MaterialEditText lastName = (MaterialEditText) findViewById(R.id.last_name);
        MaterialEditText address = (MaterialEditText) findViewById(R.id.address);
        MaterialEditText dropdown = (MaterialEditText) findViewById(R.id.list_edit_text);
        MaterialEditText datePicker = (MaterialEditText) findViewById(R.id.date_edit_text);
        MaterialEditText extra = (MaterialEditText) findViewById(R.id.text_edit_text);
        MaterialEditText cityStateZip = (MaterialEditText) findViewById(R.id.city_state_zip);

        // Each of these fields re-runs isFormValid and updateDoneButton after every edit,
        // including setText calls made during prefill and form setup.
        addValidationWatcher(firstName);
        addValidationWatcher(lastName);
        addValidationWatcher(address);
        addValidationWatcher(dropdown);
        addValidationWatcher(datePicker);
        addValidationWatcher(extra);
        addValidationWatcher(cityStateZip);

        // Looked up after addValidationWatcher was already attached to the same view, so the field
        // carries both that watcher and zipWatcher below.
        zipField = (MaterialEditText) findViewById(R.id.city_state_zip);

        MaterialEditText birthDay = (MaterialEditText) findViewById(R.id.birth_date);
        final MaterialEditText email = (MaterialEditText) findViewById(R.id.email);
        final MaterialEditText password = (MaterialEditText) findViewById(R.id.password);
        // The password and email watchers are built on this activity, and the email watcher is
        // also given the email field it watches.
        passwordWatcher = new ValidationTextWatcher(this);
        emailWatcher = new EmailValidationWatcher(this, (MaterialEditText) findViewById(R.id.email));
        password.addTextChangedListener(passwordWatcher);
        email.addTextChangedListener(emailWatcher);
        // The date picker opens each time the birth-date field gains focus; losing focus does
        // nothing.
        birthDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    openDatePicker(SeekerEnrollmentActivity.this);
            }
        });

        // Starts disabled. This call also installs the done-button click handler, which every
        // later updateDoneButton call replaces.
        updateDoneButton(false);
        // Must be set before setupEnrollmentForm and the Google check below, which both read it.
        selectedCompany = (EnrollmentCompany) getIntent().getSerializableExtra("selected_company");

        zipWatcher = new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of 5 starts a lookup: typing "9410" does not, "94105" does,
                // and a longer "city, state, zip" text does not start another. Before the lookup,
                // the widget's max-character count is raised to 50.
                if (s.length() == 5) {

                    ((MaterialEditText) findViewById(R.id.city_state_zip))
                            .setMaxCharacters(50);

                    lookupCityState(SeekerEnrollmentActivity.this, ((MaterialEditText) findViewById(R.id.city_state_zip)).getText().toString());
                }
                    // Runs on every change, not only at length 5, so any edit clears a previous
                    // ZIP error and re-evaluates the done button.
                    zipField.setError(null);

                    updateDoneButton(isFormValid(SeekerEnrollmentActivity.this));
                }

            @Override
            public void beforeTextChanged(CharSequence s, int start,int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }
        };
            zipField.addTextChangedListener(zipWatcher);


        // Gaining focus always resets the field to an empty ZIP entry capped at 5 characters,
        // discarding any resolved "city, state, zip" text. The cleared text passes through
        // zipWatcher with length 0, so no lookup runs.
        zipField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    setFocusableInTouchMode(SeekerEnrollmentActivity.this, Boolean.TRUE, findViewById(R.id.city_state_zip));

                    MaterialEditText cityStateZip = (MaterialEditText) findViewById(R.id.city_state_zip);

                    // Replaces all input filters with a 5-character length limit before the text
                    // is cleared.
                    setZipMaxLength(SeekerEnrollmentActivity.this, 5);

                    cityStateZip.setHint("ZIP");
                    cityStateZip.setFloatingLabelText("ZIP");
                    cityStateZip.setText("");

                }
                    }
        });

        // Reads taps without consuming them (it returns false), so the EditText still handles the
        // touch normally.
        zipField.setOnTouchListener(new View.OnTouchListener() {
        private GestureDetector detector;
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The detector is built on the first touch and reused for later ones.
            if (detector == null) detector = new GestureDetector(SeekerEnrollmentActivity.this, new GestureDetector.SimpleOnGestureListener() {
                // Because the detector claims a double tap, a double tap never counts as a
                // confirmed single tap.
                @Override
                public boolean onDoubleTap(MotionEvent one) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent one) {

                    // A tap on an already focused field causes no new focus change. Clearing and
                    // then requesting focus forces the focus listener to run again and reset the
                    // field for ZIP entry.
                    boolean isFocused = zipField.hasFocus();

                    if (isFocused) {
                        zipField.clearFocus();
                        zipField.requestFocus();
                    }

                    return true;
                }
            });
            detector.onTouchEvent(motionEvent);
            return false;
        }
    });
        //This segments checks if the account exists first, or fetches it if it does not exist
        if(this.careMember) {
            // A cached account is used at once. Otherwise the account is fetched and applied only
            // when the result is OK; any other result leaves the fields empty for manual entry.
            if (AccountManager.getInstance().account != null) {
                applyPrefill(AccountManager.getInstance().account);
            } else {
                AccountManager.fetchAccount(getDefaultLoader(), new AccountManager.AccountCallback() {
                    @Override
                    public void onResult(AccountManager.Account account, ResultCode resultCode, String error) {
                        if(resultCode == ResultCode.OK) {
                            // Reads the account from AccountManager's instance, not from the
                            // callback argument.
                            applyPrefillFromResult(SeekerEnrollmentActivity.this, AccountManager.getInstance().account);
                        }
                    }
                });
            }
            // Hiding the password field removes it from isFormValid, which checks only visible
            // fields.
            findViewById(R.id.google_sign_up_button).setVisibility(View.GONE);
            findViewById(R.id.password).setVisibility(View.GONE);

        }

        // For a member with a company, the company list is refreshed first and
        // CompanyListRefreshListener takes over, so this path does not call setupEnrollmentForm
        // here. Every other case builds the form immediately.
        if(selectedCompany != null && this.careMember) {
            EnrollmentCompany.fetchCompanies(getDefaultLoader(), true, new CompanyListRefreshListener(this));
        }else{
            setupEnrollmentForm();
        }

        // Google sign-up is offered only to non-members whose company has googleSignInEnabled.
        // Only on this path is googleApiClient built, and startGoogleSignIn needs it.
        if(!this.careMember && selectedCompany != null && selectedCompany.googleSignInEnabled) {
            findViewById(R.id.google_sign_up_button).setVisibility(View.VISIBLE);
            // Requests the email, the two listed scopes and an ID token for the configured server
            // client id; that token later goes into the submit body as googleAuthIdToken.
            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login"), new Scope("https://www.googleapis.com/auth/plus.me"))
                    // ServerClientId is to get idToken to authenticate with api
                .requestIdToken(BaseApplication.instance.getAppSettings().config.googleAuthClientId)
                .build();

            // Build a GoogleApiClient with access to the Google Sign-In API and the
            // options specified by googleSignInOptions.
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                    .addOnConnectionFailedListener(this)
                    .addConnectionCallbacks(new ApiConnectionCallbacks(this))
                    .build();

            findViewById(R.id.google_sign_up_button).setVisibility(View.VISIBLE);
            findViewById(R.id.google_sign_up_button).setOnClickListener(new SubmitClickListener(this));
        }

        AnalyticsUtils.trackScreen("Enrollment-Details");
    }

    /**
     * Besides toggling visibility, clears the field only on the first call and counts every call,
     * so later calls keep whatever text is there.
     */
    public final void setPasswordVisible(boolean visible) {
        MaterialEditText password = (MaterialEditText) findViewById(R.id.password);
        password.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (passwordAttempts == 0) {
            password.setText("");
        }
        passwordAttempts++;
    }


    /**
     * Resets the dropdown, date and generic extra widgets to hidden and empty, then reveals or
     * generates widgets for each extra field. Generated widgets are appended to
     * dynamic_view_layout.
     */
    public final void setupEnrollmentForm(){

        LinearLayout dynamicFieldsLayout = (LinearLayout) findViewById(R.id.dynamic_view_layout);

        MaterialEditText dropdown = (MaterialEditText) findViewById(R.id.list_edit_text);
        MaterialEditText datePicker = (MaterialEditText) findViewById(R.id.date_edit_text);
        final MaterialEditText extra = (MaterialEditText) findViewById(R.id.text_edit_text);
        final MaterialEditText firstName = (MaterialEditText) findViewById(R.id.first_name);
        MaterialEditText lastName = (MaterialEditText) findViewById(R.id.last_name);

        MaterialEditText cityStateZip = (MaterialEditText) findViewById(R.id.city_state_zip);
        TextView title = (TextView) findViewById(R.id.enroll_title);
        dropdown.setVisibility(View.GONE);
        datePicker.setVisibility(View.GONE);
        extra.setVisibility(View.GONE);
        dropdown.setText("");
        datePicker.setText("");
        extra.setText("");

        // Needs at least one company name; the first one becomes the title.
        selectedTitle = selectedCompany.names.get(0);
        title.setText(selectedTitle);

        List<EnrollmentCompany.EnrollmentExtraField> eefList = selectedCompany.extraFields;

        TextView disclaimer = (TextView) findViewById(R.id.custom_disclaimer);
        disclaimer.setText(selectedCompany.disclaimer);
        // The company email hint replaces the email field's hint only when it is non-empty.
        if(!TextUtils.isEmpty(selectedCompany.emailHint)) {
            ((MaterialEditText)findViewById(R.id.email)).setHint(selectedCompany.emailHint);
        }

        // With no extra fields, only the fixed fields remain and the three generic widgets stay
        // hidden.
        if (eefList != null && eefList.size() > 0) {

            for (final EnrollmentCompany.EnrollmentExtraField eef : eefList) {
                // Type 300 is a dropdown, 100 a date and 200 a text field; other codes get no
                // widget. There is one dropdown widget and one date widget, so a later field of
                // the same type overwrites the earlier one's label and listener.
                if (eef.typeCode == 300) {

                    dropdown.setHint(eef.label);
                    dropdown.setFloatingLabelText(eef.label);
                    dropdown.setVisibility(View.VISIBLE);
                    // Only the labels are shown; the submit handler maps the chosen label back to
                    // its option id.
                    List<String> options = new ArrayList<>();
                    for (EnrollmentCompany.EnrollmentExtraField.ExtraFieldOption option : eef.options) {
                        options.add(option.label);
                    }

                    dropdown.setOnTouchListener(new OptionPickerTouchListener(this, eef, options, dropdown));
                } else if (eef.typeCode == 100) {
                    final MaterialEditText dateField = datePicker;
                    dateField.setHint(eef.label);
                    dateField.setFloatingLabelText(eef.label);
                    dateField.setVisibility(View.VISIBLE);
                    // Not focusable, so no keyboard opens; the touch listener shows the picker
                    // instead.
                    dateField.setFocusable(false);

                    dateField.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent m) {
                            // The flag blocks a second dialog on further touches and is lowered by
                            // either onDateSelected or onDismiss.
                            if (!dateDialogShowing) {
                                DatePickerDialog.showDatePicker(R.string.date, SeekerEnrollmentActivity.this, new DatePickerDialog.DatePickerListener() {
                                    @Override
                                    public void onDateSelected(Calendar selectedDate) {
                                        // Writes the date as zero-padded month/day/four-digit year
                                        // in the US locale, and that text is later sent unchanged
                                        // as this field's value.
                                        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                        dateField.setText(format.format(selectedDate.getTime()));
                                        dateDialogShowing = false;
                                    }

                                    @Override
                                    public void onDismiss() {
                                        dateDialogShowing = false;
                                    }
                                });
                                dateDialogShowing = true;
                            }
                            // Returns false so the touch is not consumed.
                            return false;
                        }
                    });
                }else if(eef.typeCode == 200){

                    // This check stands apart from the chain below. An "address" field hides the
                    // fixed address widget and then also falls to the final else, so its value is
                    // entered in a generated widget.
                    if(eef.fieldName.equals("address")){
                        MaterialEditText address = (MaterialEditText) findViewById(R.id.address);
                        address.setVisibility(View.GONE);
                    }
                    // firstName and lastName reuse the fixed widgets and clear them, wiping any
                    // text already there.
                    if (eef.fieldName.equals("firstName")) {
                        firstName.setVisibility(View.VISIBLE);
                        firstName.setText("");
                    } else if (eef.fieldName.equals("lastName")) {
                        lastName.setVisibility(View.VISIBLE);
                        lastName.setText("");
                    } else if (eef.fieldName.equals("zipCode")) {
                        cityStateZip.setVisibility(View.VISIBLE);
                        cityStateZip.setHint(eef.label);
                        cityStateZip.setFloatingLabelText(eef.label);
                        cityStateZip.setText("");
                        // The literal text "null" means no preset value; any other value prefills
                        // the field.
                        if(!eef.value.equals("null")){
                            cityStateZip.setText(eef.value);
                        }
                    }else{
                        // Any other fieldName gets a new full-width MaterialEditText, registered
                        // in dynamicFields under that name.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                        MaterialEditText e = new MaterialEditText(this);

                        e.setLayoutParams(params);
                        dynamicFieldsLayout.addView(e);
                        e.setHint(eef.label);
                        e.setFloatingLabelText(eef.label);
                        e.setFloatingLabel(MaterialEditText.FLOATING_LABEL_HIGHLIGHT);
                        e.setPrimaryColor(Color.GRAY);
                        dynamicFields.put(eef.fieldName, e);
                        if(!eef.value.equals("null")){
                            e.setText(eef.value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Installs a single length filter, which drops any other input filters on the city/state/zip
     * field; the activity is used to find the view.
     */
    public static void setZipMaxLength(SeekerEnrollmentActivity activity, int max){
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(max);
        final MaterialEditText cityStateZip = (MaterialEditText) activity.findViewById(R.id.city_state_zip);
        cityStateZip.setFilters(filterArray);
    }
    /**
     * Shows the button only when enabling it and never hides it again, so once shown it can only
     * turn disabled. Each call, made on every text change, replaces the click listener with a
     * fresh one.
     */
    public final void updateDoneButton(boolean enabled){
        Button done = (Button) findViewById(R.id.done_button);
        if(enabled) done.setVisibility(View.VISIBLE);
        done.setEnabled(enabled);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks validity on click, because the enabled state is refreshed only by the
                // watchers.
                if(!isFormValid(SeekerEnrollmentActivity.this)){
                    return;
                }

                MaterialEditText firstName = (MaterialEditText) findViewById(R.id.first_name);
                MaterialEditText lastName = (MaterialEditText) findViewById(R.id.last_name);
                MaterialEditText address = (MaterialEditText) findViewById(R.id.address);
                MaterialEditText cityStateZip = (MaterialEditText) findViewById(R.id.city_state_zip);
                MaterialEditText email = (MaterialEditText) findViewById(R.id.email);
                MaterialEditText password = (MaterialEditText) findViewById(R.id.password);
                MaterialEditText birthDate = (MaterialEditText) findViewById(R.id.birth_date);
                MaterialEditText dropdown = (MaterialEditText) findViewById(R.id.list_edit_text);
                MaterialEditText datePicker = (MaterialEditText) findViewById(R.id.date_edit_text);
                MaterialEditText extra = (MaterialEditText) findViewById(R.id.text_edit_text);
                // Branch order sets priority: careMember wins over googleSignUp, and plain
                // email-and-password enrollment runs when neither is set.
                if(careMember){
                    JSONObject body = new JSONObject();
                    try{
                        // Email is sent only when the company defines an email hint. The password
                        // field's text is always sent, even when the field is hidden and holds
                        // text set by applyPrefill.
                        if(!TextUtils.isEmpty(selectedCompany.emailHint)) {
                            body.put("email", email.getText().toString());
                        }
                        body.put("password", password.getText().toString());
                        JSONObject rendaRel = new JSONObject();
                        rendaRel.put("id", selectedCompany.id);
                        JSONArray extras = new JSONArray();
                        if(selectedCompany.extraFields != null) {
                            // Each of the company's extra fields produces one {fieldName, value}
                            // object in company.extras.
                            for (EnrollmentCompany.EnrollmentExtraField extraField : selectedCompany.extraFields) {
                                JSONObject f = new JSONObject();
                                f.put("fieldName", extraField.fieldName);
                                // Every type-300 field reads the same dropdown. The shown label is
                                // mapped back to its option id, and an empty or unmatched
                                // selection sends "" as the value.
                                if (extraField.typeCode == 300) {
                                    String selected = dropdown.getText().toString();
                                    String option = "";
                                    for (int i = 0; i < extraField.options.size(); i++) {

                                        if (extraField.options.get(i).label.equals(selected)) {
                                            option = extraField.options.get(i).id;
                                            break;
                                        }
                                    }
                                    f.put("value", option);
                                } else if (extraField.typeCode == 100) {
                                    String option = datePicker.getText().toString();
                                    f.put("value", option);

                                } else {
                                    String option;
                                    if (extraField.fieldName.equals("firstName"))
                                        option = firstName.getText().toString();
                                    else if (extraField.fieldName.equals("lastName"))
                                        option = lastName.getText().toString();
                                    else if (extraField.fieldName.equals("zipCode")) {
                                        option = cityStateZip.getText().toString();
                                        // Text longer than 5 characters is taken to be "city,
                                        // state, zip". The extra value is the last 5 characters,
                                        // and the parts go to the top-level body trimmed. For
                                        // example, "Town, ST, 12345" sends value "12345", city
                                        // "Town", state "ST" and zip "12345".
                                        if(option.length() > 5){
                                            String[] cityStateArr = option.split(",");
                                            option = option.substring(option.length() - 5);
                                            if(cityStateArr.length > 0)
                                                body.put("city", cityStateArr[0].trim());
                                            if(cityStateArr.length > 1)
                                                body.put("state", cityStateArr[1].trim());
                                            if(cityStateArr.length > 2)
                                                body.put("zip", cityStateArr[2].trim());
                                        }
                                    }else{
                                        // A field with no generated widget yields null, and
                                        // JSONObject.put with a null value leaves "value" out of
                                        // that entry.
                                        MaterialEditText txtField = (MaterialEditText) dynamicFields.get(extraField.fieldName);
                                        option = (txtField != null ? txtField.getText().toString() : null);
                                    }
                                    f.put("value", option);
                                }
                                extras.put(f);
                            }
                        }
                        rendaRel.put("extras", extras);
                        body.put("company",rendaRel);
                     }catch (JSONException e){

                     }
                    String data = body.toString();
                    ListenerGroup loader = getDefaultLoader();
                    EnrollmentResultHandler listener = new EnrollmentResultHandler(SeekerEnrollmentActivity.this);
                    // SessionSaveHandler wraps the response before EnrollmentResultHandler sees
                    // it.
                    ApiRequest request = new ApiRequest("/enroll/rendarel/joinGroup", 0, data);
                    request.sendWithListener(loader, new SessionSaveHandler(listener));
                }else if(googleSignUp) {
                    JSONObject body = new JSONObject();
                    try {
                        body.put("firstName", firstName.getText().toString());
                        body.put("lastName", lastName.getText().toString());
                        body.put("address", address.getText().toString());

                        // City, state and zip go to the top level only when the field text has a
                        // comma. "Town, ST, 12345" gives city "Town", state "ST" and zip "12345",
                        // while a bare "94105" adds none of them.
                        if(textOrNull(cityStateZip) != null && textOrNull(cityStateZip).contains(",")) {
                            String[] splitCityStateZip = textOrNull(cityStateZip).split(",");
                            if(splitCityStateZip.length > 0) {
                                body.put("city", splitCityStateZip[0].trim());
                            }
                            if(splitCityStateZip.length > 1){
                                body.put("state", splitCityStateZip[1].trim());
                            }
                            if(splitCityStateZip.length > 2){
                                body.put("zip", splitCityStateZip[2].trim());
                            }
                        }
                        body.put("email", email.getText().toString());
                        // This branch sends the Google ID token and no password.
                        body.put("googleAuthIdToken",googleIdToken);
                        JSONObject rendaRel = new JSONObject();
                        rendaRel.put("id", selectedCompany.id);
                        JSONArray extras = new JSONArray();
                        if(selectedCompany.extraFields != null) {
                            for (EnrollmentCompany.EnrollmentExtraField extraField : selectedCompany.extraFields) {
                                JSONObject f = new JSONObject();
                                f.put("fieldName", extraField.fieldName);
                                String option = "";
                                // Uses the same label-to-id mapping as the member branch, so an
                                // unmatched selection sends "".
                                if (extraField.typeCode == 300) {
                                    String selected = dropdown.getText().toString();
                                    for (int i = 0; i < extraField.options.size(); i++) {
                                        if (extraField.options.get(i).label.equals(selected)) {
                                            option = extraField.options.get(i).id;
                                            break;
                                        }
                                    }
                                } else if (extraField.typeCode == 100) {
                                    option = datePicker.getText().toString();
                                } else {
                                    // In this branch every type other than 300 and 100 takes its
                                    // matching field's text, or the generic extra widget's text
                                    // when no field is registered for it.
                                    MaterialEditText txtField = (MaterialEditText) dynamicFields.get(extraField.fieldName);
                                    if (extraField.fieldName.equals("firstName"))
                                        txtField = firstName;
                                    else if (extraField.fieldName.equals("lastName"))
                                        txtField = lastName;
                                    else if (extraField.fieldName.equals("zipCode"))
                                        txtField = cityStateZip;
                                    option = (txtField != null ? txtField : extra).getText().toString();
                                    // Only text longer than 5 characters is cut, so a plain
                                    // 5-digit ZIP is sent as typed.
                                    if (txtField == cityStateZip && option.length() > 5)
                                        option = option.substring(option.length() - 5);
                                }
                                f.put("value", option);
                                extras.put(f);
                            }
                        }
                        rendaRel.put("extras", extras);
                        body.put("company",rendaRel);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    String data = body.toString();
                    ListenerGroup loader = getDefaultLoader();
                    ApiRequest request = new ApiRequest("enroll/seeker/wps", 0, data);
                    // A successful response passes through ProfileLoadHandler to
                    // EnrollmentSuccessHandler.
                    request.sendWithListener(loader, new ProfileLoadHandler(new EnrollmentSuccessHandler(SeekerEnrollmentActivity.this)));

                }else {
                    // Plain enrollment with email and password. It differs from the Google branch
                    // in its extras and in its result handler.
                    JSONObject body = new JSONObject();
                    try {
                        body.put("firstName", firstName.getText().toString());
                        body.put("lastName", lastName.getText().toString());
                        body.put("address", address.getText().toString());

                        if(textOrNull(cityStateZip) != null && textOrNull(cityStateZip).contains(",")) {

                            String[] splitCityStateZip = textOrNull(cityStateZip).split(",");
                            if(splitCityStateZip.length > 0) {
                                body.put("city", splitCityStateZip[0].trim());
                            }
                            if(splitCityStateZip.length > 1){
                                body.put("state", splitCityStateZip[1].trim());
                            }
                            if(splitCityStateZip.length > 2){
                                body.put("zip", splitCityStateZip[2].trim());
                            }
                        }
                        body.put("email", email.getText().toString());
                        body.put("password", password.getText().toString());
                        JSONObject rendaRel = new JSONObject();
                        rendaRel.put("id", selectedCompany.id);
                        JSONArray extras = new JSONArray();
                        if(selectedCompany.extraFields != null) {
                            for (EnrollmentCompany.EnrollmentExtraField extraField : selectedCompany.extraFields) {
                                JSONObject f = new JSONObject();
                                f.put("fieldName", extraField.fieldName);
                                if (extraField.typeCode == 300) {
                                    String selected = dropdown.getText().toString();
                                    String option = "";
                                    for (int i = 0; i < extraField.options.size(); i++) {

                                        if (extraField.options.get(i).label.equals(selected)) {
                                            option = extraField.options.get(i).id;
                                            break;
                                        }
                                    }
                                    f.put("value", option);
                                } else {
                                    String option;
                                    if (extraField.typeCode == 100){
                                        option = datePicker.getText().toString();
                                    } else{
                                        // Only generated widgets are consulted here. Type-200
                                        // firstName, lastName and zipCode fields are never in
                                        // dynamicFields, so they yield null and their entries
                                        // carry no "value" key.
                                        MaterialEditText txtField = (MaterialEditText) dynamicFields.get(extraField.fieldName);
                                        option = (txtField != null ? txtField.getText().toString() : null);

                                    }
                                    f.put("value", option);
                                }
                                extras.put(f);
                            }
                        }
                        rendaRel.put("extras", extras);
                        body.put("company",rendaRel);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    String data = body.toString();
                    ListenerGroup loader = getDefaultLoader();
                    ApiRequest request = new ApiRequest("enroll/seeker/wps", 0, data);
                    // A successful response passes through ProfileLoadHandler to
                    // EnrollmentContinueHandler.
                    request.sendWithListener(loader, new ProfileLoadHandler(new EnrollmentContinueHandler(SeekerEnrollmentActivity.this)));
                }
               }
        });

    }

    /**
     * Null-tolerant text read, used before splitting the city/state/zip text.
     */
    public String textOrNull(MaterialEditText field) {
        return field != null && field.getText() != null ? field.getText().toString() : null;
    }

    /**
     * Attached to each fixed field in onCreate, so every edit, typed or set in code, refreshes the
     * done button.
     */
    public final void addValidationWatcher(MaterialEditText field) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDoneButton(isFormValid(SeekerEnrollmentActivity.this));
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        ((UserSession) UserSession.getInstance()).clearSession();
    }



    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code startGoogleSignIn uses; the result is read whatever resultCode
        // is.
        if ( requestCode == 200 ) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess() ) {
                findViewById(R.id.google_sign_up_button).setVisibility(View.GONE);
                GoogleSignInAccount acct = result.getSignInAccount();
                // Storing the token and setting googleSignUp switches the done button to the
                // Google branch.
                googleIdToken = acct.getIdToken();
                googleSignUp = true;

                MaterialEditText firstName = (MaterialEditText) findViewById(R.id.first_name);
                MaterialEditText lastName = (MaterialEditText) findViewById(R.id.last_name);
                MaterialEditText email = (MaterialEditText) findViewById(R.id.email);

                email.setText(acct.getEmail());
                // The email comes from the Google account and is hidden, so isFormValid skips it.
                email.setVisibility(View.GONE);

                // The display name is split on single spaces. "Ana Maria Lopez" gives first name
                // "Ana" and last name "Maria"; a one-word name leaves the last name unchanged, and
                // a missing name sets the first name to "".
                String splitName[] = (acct.getDisplayName() != null ? acct.getDisplayName() : "").split(" ");

                firstName.setText(splitName[0]);
                if(splitName.length > 1)
                    lastName.setText(splitName[1]);
                // Hides the password field so isFormValid skips it; if this is the first
                // setPasswordVisible call, it also clears the password text.
                setPasswordVisible(false);

                Log.d("seeker enrollment", "id token received");

            } else {
                NotificationDialog.showWithoutButton("Google Signup failed", "Error while signing up via google", this);
            }
        }
        // 2000 is the request code startOauth uses, and all four conditions must hold before the
        // response is read.
        if (resultCode == RESULT_OK && !isFinishing() && requestCode == 2000 && data.hasExtra("oauth_response")) {
            OauthResponse oauthResponse = (OauthResponse) data.getParcelableExtra("oauth_response");

            // Only a successful response goes on: the auth state is stored in the session, then
            // the access request is sent.
            if(oauthResponse != null && oauthResponse.isOauthSuccessful) {
                ((UserSession) UserSession.getInstance()).setOAuthState(oauthResponse.authState);
                final AuthManager authManager = AuthManager.getInstance();
                final ListenerGroup loader = getDefaultLoader();
                final AuthManager.AuthCallback callback = new SeekerEnrollOkListener(this);
                // Logging is off for this request, and its raw response goes to
                // AuthManager.onSingleUseResponse with SeekerEnrollOkListener as the callback.
                ApiRequest request = new ApiRequest("auth/visitor/access", 0);
                request.disableLogging();
                request.sendWithListener(loader, (status, code, message, payload) -> authManager.onSingleUseResponse(loader, callback, status, code, message, payload));
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        NotificationDialog.showWithoutButton("Google Signup failed", "Error while connecting to google", this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden whenever the screen resumes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        CareWebView webView = (CareWebView) findViewById(R.id.web_view);
        webView.setScrollEnabled(false);
        webView.setOnLongClickListener(null);

        // Rebuilt on every resume: the disclaimer is inserted as HTML into a page with grey text
        // on a white background, which needs selectedCompany to be set.
        webView.loadData("<html><head><style type=\"text/css\">body{color: #969696; background-color: #FFFFFF;}</style></head><body>"
                + selectedCompany.enrollmentDisclaimer + "</body></html>", "text/html; charset=UTF-8", null);
        webView.getSettings().setJavaScriptEnabled(true);
        WebChromeClient client = new WebChromeClient();

        webView.setWebChromeClient(client);

        EnrollmentWebViewClient webClient = new EnrollmentWebViewClient();

        webView.setWebViewClient(webClient);


    }

    /**
     * Opens every link the disclaimer navigates to in WebViewActivity. Returning true keeps
     * this WebView on the disclaimer.
     */
    public class EnrollmentWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebViewActivity.startWithTitleRes(SeekerEnrollmentActivity.this, url, R.string.care_app);
            return true;
        }
    }

    /**
     * Static wrapper so the fetchAccount callback in onCreate can apply the prefill.
     */
    public static void applyPrefillFromResult(SeekerEnrollmentActivity activity, AccountManager.Account account) {
        activity.applyPrefill(account);
    }

    /**
     * Each non-empty account value is written into its field and the field is hidden, so
     * isFormValid no longer checks it. Empty values leave the field visible for the user to fill.
     */
    public final void applyPrefill(AccountManager.Account account) {

        MaterialEditText firstName = (MaterialEditText) findViewById(R.id.first_name);
        MaterialEditText lastName = (MaterialEditText) findViewById(R.id.last_name);
        MaterialEditText address = (MaterialEditText) findViewById(R.id.address);
        MaterialEditText dropdown = (MaterialEditText) findViewById(R.id.list_edit_text);
        MaterialEditText datePicker = (MaterialEditText) findViewById(R.id.date_edit_text);
        MaterialEditText extra = (MaterialEditText) findViewById(R.id.text_edit_text);
        MaterialEditText email = (MaterialEditText) findViewById(R.id.email);
        MaterialEditText password = (MaterialEditText) findViewById(R.id.password);

        if (!TextUtils.isEmpty(account.firstName)) {
            firstName.setVisibility(View.GONE);
            firstName.setText(account.firstName);
        }
        if (!TextUtils.isEmpty(account.lastName)) {
            lastName.setVisibility(View.GONE);
            lastName.setText(account.lastName);
        }
        if (!TextUtils.isEmpty(account.addressLine1)) {
            address.setVisibility(View.GONE);
            address.setText(account.addressLine1);
        }
        if (!TextUtils.isEmpty(account.city)) {
            zipField.setVisibility(View.GONE);
            // Writes "city, state, zip", for example "Town, ST, 12345", which the member submit
            // path splits. Being longer than 5 characters, this text does not start a ZIP lookup.
            zipField.setText(account.city + ", " + account.state + ", " + account.zip);

        }
        // The account email is used and hidden only for a Google sign-in user or a company without
        // an email hint. Otherwise the field stays visible with the company hint.
        if (!TextUtils.isEmpty(account.email) && (this.googleSignInUser || TextUtils.isEmpty(selectedCompany.emailHint))) {
            email.setVisibility(View.GONE);
            email.setText(account.email);
        } else {
            email.setHint(selectedCompany.emailHint);
        }

        // A non-null lastServiceType from the session is written into the password field, which is
        // then hidden.
        if (((UserSession) UserSession.getInstance()).lastServiceType != null) {
            password.setText(((UserSession) UserSession.getInstance()).lastServiceType);
            password.setVisibility(View.GONE);
        }

    }


    /**
     * These extra keys are the ones onCreate reads; selectedCompany travels as a Serializable
     * extra.
     */
    public static void start(BaseActivity activity, EnrollmentCompany selectedCompany, boolean isCareMember, boolean isGoogleSignIn) {
        Intent intent = new Intent(activity, SeekerEnrollmentActivity.class);
        intent.putExtra("selected_company", selectedCompany);
        intent.putExtra("care_member", isCareMember);
        intent.putExtra("google_sign_in_user", isGoogleSignIn);
        activity.startActivity(intent);
    }

    /**
     * Sends the session auth token as an extra authorization query parameter; request code 2000
     * routes the result to onActivityResult.
     */
    public static void startOauth(SeekerEnrollmentActivity activity) {
        final HashMap<String, String> authQueryParams = new HashMap<>();
        authQueryParams.put("authToken", ((UserSession) UserSession.getInstance()).authToken);
        OauthConfig config = new OauthConfig(OAuthUrls.getAuthorizationUrl(), OAuthUrls.getTokenUrl(), OAuthUrls.getRedirectUri(), OAuthUrls.getClientId(),
                "openid offline profile czen availability", authQueryParams);
        OAuthActivity.Companion.start(activity, config, 2000);
    }

    /**
     * Needs googleApiClient, which onCreate builds only when Google sign-up is offered; request
     * code 200 routes the result to onActivityResult.
     */
    public static void startGoogleSignIn(SeekerEnrollmentActivity activity) {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(activity.googleApiClient);
        activity.startActivityForResult(signInIntent, 200);
    }

    public static void setPasswordVisibleFrom(SeekerEnrollmentActivity activity, final boolean visiblity) {
        activity.setPasswordVisible(visiblity);
    }

    /**
     * Finds every field through the activity and passes only if each check for a visible field
     * passes; a hidden field always passes its own check.
     */
    public static boolean isFormValid(SeekerEnrollmentActivity activity) {
        final MaterialEditText firstName = (MaterialEditText) activity.findViewById(R.id.first_name);
        final MaterialEditText lastName = (MaterialEditText) activity.findViewById(R.id.last_name);
        final MaterialEditText address = (MaterialEditText) activity.findViewById(R.id.address);
        final MaterialEditText cityStateZip = (MaterialEditText) activity.findViewById(R.id.city_state_zip);
        final MaterialEditText email = (MaterialEditText) activity.findViewById(R.id.email);
        final MaterialEditText password = (MaterialEditText) activity.findViewById(R.id.password);

        // Validation for the company's extra fields
        boolean dynamicFieldsPassed = true;

        // Starts false when the company has extra fields. It is then set from the visible generic
        // widgets in the order dropdown, date, extra, and every visible widget must be filled.
        if(activity.selectedCompany != null && activity.selectedCompany.extraFields != null && activity.selectedCompany.extraFields.size() > 0)
            dynamicFieldsPassed = false;

        final MaterialEditText dropdown = (MaterialEditText) activity.findViewById(R.id.list_edit_text);
        final MaterialEditText datePicker = (MaterialEditText) activity.findViewById(R.id.date_edit_text);
        final MaterialEditText extra = (MaterialEditText) activity.findViewById(R.id.text_edit_text);

        // For example, a filled visible dropdown with a visible but empty date field and a hidden
        // extra field gives false at the date step.
        if (dropdown.getVisibility() == View.VISIBLE)
            dynamicFieldsPassed = !TextUtils.isEmpty(dropdown.getText());

        if (datePicker.getVisibility() == View.VISIBLE)
            dynamicFieldsPassed = (dropdown.getVisibility() != View.VISIBLE || dynamicFieldsPassed) && !TextUtils.isEmpty(datePicker.getText());

        if (extra.getVisibility() == View.VISIBLE)
            dynamicFieldsPassed = ((dropdown.getVisibility() != View.VISIBLE && datePicker.getVisibility() != View.VISIBLE) || dynamicFieldsPassed) && !TextUtils.isEmpty(extra.getText());



        boolean firstNamePassed = true;
        boolean lastNamePassed = true;
        boolean addressPassed = true;
        boolean zipPassed = true;
        boolean emailPassed = true;
        boolean passwordPassed = true;

        // Visible name fields need at least 2 characters: "A" fails and "Al" passes. The address
        // and city/state/zip fields need more than 2 characters.
        if((firstName.getVisibility() == View.VISIBLE && ( firstName.getText() == null || firstName.getText().length() < 2)))
            firstNamePassed = false;
        if((lastName.getVisibility() == View.VISIBLE && ( lastName.getText() == null || lastName.getText().length() < 2)))
            lastNamePassed = false;
        if((address.getVisibility() == View.VISIBLE && ( address.getText() == null || address.getText().length() <= 2)))
            addressPassed = false;
        if((cityStateZip.getVisibility() == View.VISIBLE && ( cityStateZip.getText() == null || cityStateZip.getText().length() <= 2)))
            zipPassed = false;
        if(email.getVisibility() == View.VISIBLE){
            String emailStr = email.getText().toString();

            String EMAIL_PATTERN = "^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+(?:[a-zA-Z]{2}|(?i)aero|(?i)asia|(?i)biz|(?i)cat|(?i)com|(?i)coop|(?i)edu|(?i)gov|(?i)info|(?i)int|(?i)jobs|(?i)mil|(?i)mobi|(?i)museum|(?i)name|(?i)net|(?i)org|(?i)pro|(?i)tel|(?i)travel)$";
            Pattern pattern = Pattern.compile(EMAIL_PATTERN);
            Matcher validEmailMatcher = pattern.matcher(emailStr);
            emailPassed = validEmailMatcher.matches();
        }
        // A visible password under 6 characters fails, the same rule as isPasswordLongEnough.
        if(password.getVisibility() == View.VISIBLE && password.getText().toString().length() < 6)
            passwordPassed = false;

        return (firstNamePassed && lastNamePassed && addressPassed && zipPassed && emailPassed && passwordPassed && dynamicFieldsPassed);
    }

    /**
     * The Boolean argument is unboxed, and the activity argument is not read.
     */
    public static void setFocusableInTouchMode(SeekerEnrollmentActivity activity, final Boolean visible, final View view) {
        view.setFocusableInTouchMode(visible);
    }

    /**
     * Syncs user properties before logging "Member Logged In" with login_method Email, then passes
     * the activity and selected company to the session's deep-link handler.
     */
    public static void trackEventOnCareInfo(SeekerEnrollmentActivity activity) {
        AmplitudeLogger.getInstance().syncUserProperties();
        AmplitudeLogger logger = AmplitudeLogger.getInstance();
        final HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("login_method", "Email");
        logger.logEventWithParams("Member Logged In", properties);
        ((DeepLinkHandler) BaseApplication.instance.getSession().getDeepLinkHandler()).handleDeepLink(activity, null, activity.selectedCompany);
    }

}
