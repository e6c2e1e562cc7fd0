/*
 * Runs the sign-in screen. onCreate reads the email and password fields, stores whether each
 * passes its check in two flags, and enables the sign-in button only when both pass. Tapping
 * sign-in posts the credentials to the visitor login endpoint. On success the callback takes one
 * of three routes: it resumes a pending deep link, sends a user whose enrollment status is missing
 * or inactive through an account fetch into enrollment, or opens home. When the launching company
 * allows it, a Google client is built, and the ID token that comes back through onActivityResult
 * is posted to a separate login endpoint.
 */
package com.drarivia.wps.ui.startup;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import com.drarivia.wps.WpsApplication;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.mobile.main.account.AccountManager;
import app.account.AuthManager;
import app.account.RendaRelManager;
import app.R;
import app.account.AccountLoginCallback;
import app.account.ResponseCallback;
import app.account.TokenLoginCallback;
import app.account.SessionContract;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.imagefeatures.TextAppearanceDrawable;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.SensorDrawerActivity;
import app.dialogs.NotificationDialog;
import app.login.callbacks.EmailTextWatcher;
import app.login.callbacks.GoogleConnectionCallbacks;
import app.login.callbacks.LoginClickListener;
import app.login.callbacks.LoginResultCallback;
import app.login.callbacks.PasswordTextWatcher;
import app.login.callbacks.ResetPasswordCallback;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also receives Google API connection failures and answers each with the same dialog shown for an
 * unsuccessful Google sign-in result.
 */
public class LoginActivity extends SensorDrawerActivity implements GoogleApiClient.OnConnectionFailedListener {
    public GoogleApiClient googleApiClient;
    /**
     * onActivityResult matches incoming results against this code, and startGoogleSignIn launches
     * with the same field, so the two always stay in step.
     */
    public int googleSignInRequestCode = 500;
    public TextWatcher passwordTextWatcher;
    public TextWatcher emailTextWatcher;
    /**
     * Both flags start false and are recomputed in onCreate from the text already in the fields.
     * The sign-in button's enabled state at the end of onCreate is their logical AND.
     */
    public boolean emailValid = false;
    public boolean passwordValid = false;
    /**
     * Comes from the launching intent's selected_company extra and may be null. When null, Google
     * sign-in is not set up, and enrollment is started with a null company.
     */
    public RendaRelManager.EnrollmentCompany selectedCompany;
    /**
     * Set only when the launching intent carries a deepLinkUri extra. When non-null, a successful
     * password login hands off to DeepLinkDispatcherActivity instead of the enrollment or home
     * routing.
     */
    public Uri deepLinkUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(R.layout.login_activity, false, false);
        AnalyticsUtils.trackScreen("Login");
        emailTextWatcher = new EmailTextWatcher(this);
        passwordTextWatcher = new PasswordTextWatcher(this);

        final MaterialEditText emailField = (MaterialEditText) findViewById(R.id.email);


        //do email validation
        selectedCompany = (RendaRelManager.EnrollmentCompany) getIntent().getSerializableExtra("selected_company");
        emailTextWatcher = new EmailTextWatcher(this);
        final MaterialEditText passwordField = (MaterialEditText) findViewById(R.id.passwd);
        emailField.addTextChangedListener(emailTextWatcher);
        String emailtext = emailField.getText().toString();
        emailValid = Pattern.compile("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+(?:[a-zA-Z]{2}|(?i)aero|(?i)asia|(?i)biz|(?i)cat|(?i)com|(?i)coop|(?i)edu|(?i)gov|(?i)info|(?i)int|(?i)jobs|(?i)mil|(?i)mobi|(?i)museum|(?i)name|(?i)net|(?i)org|(?i)pro|(?i)tel|(?i)travel)$").matcher(emailtext).matches();

        //password field
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.addTextChangedListener(passwordTextWatcher);
        // The minimum is six characters, the same rule isPasswordValid applies. For example, abcde
        // fails and abcdef passes.
        passwordValid = (passwordField.getText().toString().length() >= 6);
        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard's Go action acts as a tap on sign-in, but only while the button is
                // enabled. Otherwise it returns false, so the editor's default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    Button signInButton = (Button) findViewById(R.id.sign_in);
                    if (signInButton.isEnabled()) {
                        signInButton.performClick();
                        handled = true;
                    }
                }
                return handled;
            }
        });
        Intent intent = getIntent();
        // getParcelableExtra is called once to test for the extra and again to store it.
        if (intent != null && intent.getParcelableExtra("deepLinkUri") != null) {
            deepLinkUri = (Uri) intent.getParcelableExtra("deepLinkUri");
            intent.getStringExtra("welcome_message");
        }
        // Builds a text drawable that is placed at the end of the password field. updateLayout
        // runs again only when the alignment actually changes, so the layout reflects the new
        // alignment.
        TextAppearanceDrawable forgotTAD = new TextAppearanceDrawable(this);
        forgotTAD.text = "Forgot password?";
        forgotTAD.updateLayout();
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        if (forgotTAD.alignment != alignment) {
            forgotTAD.alignment = alignment;
            forgotTAD.updateLayout();
        }
        forgotTAD.textColor = ColorStateList.valueOf(getResources().getColor(R.color.primary_dark));
        forgotTAD.updateTextColor(forgotTAD.getState());
        passwordField.setCompoundDrawablesWithIntrinsicBounds(null, null, forgotTAD, null);
        passwordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The raw screen X of the release is compared with the field's right edge
                    // minus the drawable's width. With a right edge of 1000 and a width of 200,
                    // any release at X 800 or more opens the forgot-password flow and consumes the
                    // event. Other touches fall through to normal editing.
                    if (event.getRawX() >= (passwordField.getRight() - passwordField.getCompoundDrawables()[2].getBounds().width())) {
                        forgotPassword(LoginActivity.this);
                        return true;
                    }
                }
                return false;
            }
        });
        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AuthManager authManager = AuthManager.getInstance();
                String userId = emailField.getText().toString();
                String passwd = passwordField.getText().toString();
                // The same loader is passed both to the request and to TokenLoginCallback.
                ListenerGroup loader = getDefaultLoader();

                AuthManager.AuthCallback callback = new AuthManager.AuthCallback() {
                    @Override
                    public void onResult(final ResultCode resultCode, final String message) {
                        if (resultCode == ResultCode.OK) {
                            if (deepLinkUri != null) {
                                WpsApplication.getInstance().onResumeStartup();
                                DeepLinkDispatcherActivity.startRetry(LoginActivity.this, deepLinkUri);

                                return;
                            }
                            // The status is compared case-insensitively, so a null or INACTIVE
                            // status together with a non-null auth token leads to a session
                            // refresh and an account fetch before enrollment. Every other
                            // combination goes straight to home.
                            if ((((UserSession) UserSession.getInstance()).wpsEnrollmentStatus == null || ((UserSession) UserSession.getInstance()).wpsEnrollmentStatus.equalsIgnoreCase("INACTIVE")) && ((UserSession) UserSession.getInstance()).authToken != null) {
                                ((UserSession) UserSession.getInstance()).refreshSession();
                                // On a failed fetch the session is cleared and an error dialog is
                                // shown, and the activity stays open. Only the success branch
                                // finishes it.
                                AccountManager.fetchAccount(getDefaultLoader(), new AccountManager.AccountCallback() {
                                    @Override
                                    public void onResult(AccountManager.Account account, ResultCode resultCode, String message) {
                                        if (resultCode == ResultCode.OK) {
                                            SessionContract session = UserSession.getInstance();
                                            String password = passwordField.getText().toString();
                                            ((UserSession) session).lastServiceType = password;

                                            SeekerEnrollmentActivity.start(LoginActivity.this, selectedCompany, true, false);
                                            // Finishing removes the login screen from the back
                                            // stack, so back from enrollment does not return here.
                                            LoginActivity.this.finish();
                                        }
                                        else {
                                            ((UserSession) UserSession.getInstance()).clearSession();
                                            NotificationDialog.showWithoutButton(getString(R.string.message_error), "Login Failed", LoginActivity.this);
                                        }
                                    }
                                });
                            }
                            else {
                                // Before opening home, startup is resumed and the session is
                                // marked as not enrolling.
                                WpsApplication.getInstance().onResumeStartup();
                                ((UserSession) UserSession.getInstance()).setEnrolling(false);
                                HomeActivity.startHomeActivity(LoginActivity.this, true);
                            }
                        }
                        else {
                            NotificationDialog.showWithoutButton(getString(R.string.message_error), message, LoginActivity.this);
                        }
                    }
                };
                // The credentials go as request params, and logging is disabled before sending.
                // The result callback above is handed to TokenLoginCallback together with the auth
                // manager, user id and loader.
                ApiRequest request = new ApiRequest("auth/visitor/login", 0);
                request.addParam("username", userId);
                request.addParam("password", passwd);
                request.disableLogging();
                request.sendWithListener(loader, new TokenLoginCallback(authManager, userId, loader, callback));
            }
        });
        // Google sign-in is set up only when a company was supplied and it has
        // googleSignInEnabled. Otherwise googleApiClient stays null, and the button keeps the
        // visibility the layout gives it.
        if (selectedCompany != null && selectedCompany.googleSignInEnabled) {
            GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            optionsBuilder.requestEmail();
            Scope loginScope = new Scope("https://www.googleapis.com/auth/plus.login");
            Scope[] extraScopes = {new Scope("https://www.googleapis.com/auth/plus.me")};
            optionsBuilder.requestScopes(loginScope, extraScopes);
            optionsBuilder.requestProfile();
            optionsBuilder.requestId();
            // The ID token is requested for the web client id held in the app settings.
            // onActivityResult depends on receiving this token.
            optionsBuilder.requestIdToken(WpsApplication.getInstance().getAppSettings().google.webClientId);
            GoogleSignInOptions gso = optionsBuilder.build();
            GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(this);
            clientBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
            clientBuilder.addConnectionCallbacks(new GoogleConnectionCallbacks(this));
            googleApiClient = clientBuilder.build();
            findViewById(R.id.google_sign_in_button).setVisibility(View.VISIBLE);
            findViewById(R.id.google_sign_in_button).setOnClickListener(new LoginClickListener(this));
            // The keyboard is hidden 100 ms later on this thread's handler, rather than
            // immediately in onCreate.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideKeyboardFromContent();
                }
            }, 100L);
        }

        ((Button) findViewById(R.id.sign_in)).setEnabled((emailValid && passwordValid) ? true : false);

    }
    /**
     * Sends a reset request for whatever text is in the email field, without applying the email
     * pattern first. ResetPasswordCallback gets the activity and the field for handling the
     * response.
     */
    public static void forgotPassword(LoginActivity activity) {
        AnalyticsUtils.trackScreen("ForgotPassword");
        MaterialEditText emailField = (MaterialEditText) activity.findViewById(R.id.email);
        AuthManager authManager = AuthManager.getInstance();
        String email = emailField.getText().toString();
        ListenerGroup loader = activity.getDefaultLoader();
        ResetPasswordCallback callback = new ResetPasswordCallback(activity, emailField);
        if (email == null) {
            throw new IllegalArgumentException("email is null");
        }
        ApiRequest request = new ApiRequest("/auth/visitor/forgotPassword", 0);
        request.addParam("email", email);
        request.sendWithListener(loader, new ResponseCallback(authManager, callback));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying googleSignInRequestCode are handled here. All other results reach
        // only the superclass call above.
        if (requestCode == this.googleSignInRequestCode) {
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            Log.d("LoginActivity", "handleSignInResult:" + signInResult.isSuccess());
            if (signInResult.isSuccess()) {
                GoogleSignInAccount account = signInResult.getSignInAccount();
                AuthManager authManager = AuthManager.getInstance();
                String idToken = account.getIdToken();
                ListenerGroup loader = getDefaultLoader();
                LoginResultCallback callback = new LoginResultCallback(this);
                // A successful result without an ID token throws IllegalArgumentException out of
                // onActivityResult, and no dialog is shown in that case.
                if (idToken == null) {
                    throw new IllegalArgumentException("Access token is null");
                }
                JSONObject body = new JSONObject();
                try {
                    body.put("googleAuthIdToken", idToken);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                // The token goes as a request param with logging disabled, the same as the
                // password login. AccountLoginCallback wraps LoginResultCallback for this activity
                // to process the response.
                ApiRequest request = new ApiRequest("auth/visitor/google/login", 0);
                request.addParam("googleAuthIdToken", idToken);
                request.disableLogging();
                request.sendWithListener(loader, new AccountLoginCallback(authManager, loader, callback));
                Log.d("LoginActivity", "id token received");


            } else {
                // Any unsuccessful sign-in result, including a cancelled one, shows this dialog.
                NotificationDialog.showWithButton("Connection Failed", "Unable to connect with google. Please try again later.", "OK", this);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // This is the same dialog the unsuccessful sign-in branch of onActivityResult shows.
        NotificationDialog.showWithButton("Connection Failed", "Unable to connect with google. Please try again later.", "OK", this);
    }

    @Override
    public void hideKeyboardFromContent() {
        // Does nothing when no view has focus, because the window token is taken from the focused
        // view.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isEmailValid(LoginActivity activity, String email) {
        // Uses the same pattern as onCreate, compiled again on every call. A null email makes the
        // matcher throw NullPointerException.
        Pattern emailPattern = Pattern.compile("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+(?:[a-zA-Z]{2}|(?i)aero|(?i)asia|(?i)biz|(?i)cat|(?i)com|(?i)coop|(?i)edu|(?i)gov|(?i)info|(?i)int|(?i)jobs|(?i)mil|(?i)mobi|(?i)museum|(?i)name|(?i)net|(?i)org|(?i)pro|(?i)tel|(?i)travel)$");
        return emailPattern.matcher(email).matches();
    }

    public static boolean isPasswordValid(LoginActivity activity, String pass) {
        // A null pass throws NullPointerException. Six or more characters returns true.
        return pass.length() >= 6;
    }

    /**
     * Looks up the button by id on each call, so it works only after onCreate has set the layout.
     */
    public static void setSignInEnabled(LoginActivity activity, boolean enabled) {
        ((Button) activity.findViewById(R.id.sign_in)).setEnabled(enabled);
    }

    // Launches the Google sign-in screen; the result arrives in onActivityResult.
    public static void startGoogleSignIn(LoginActivity activity) {
        // googleApiClient is null unless onCreate took the Google branch.
        GoogleApiClient client = activity.googleApiClient;
        activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(client), activity.googleSignInRequestCode);
    }
}
