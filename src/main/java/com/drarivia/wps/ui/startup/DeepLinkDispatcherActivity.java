/*
 * Screen that turns an incoming link into a destination. onCreate passes the intent's link
 * straight to handleDeepLink for app links, API-host links and post-login retries; for anything
 * else it first fetches the link from a Google App Invite through an auto-managed GoogleApiClient.
 * handleDeepLink derives a command, copies the query parameters into a JSON payload, then chooses
 * by login state, single-use token, dlmt/dlsrc and an "unsafe" dlsrc. It can log in or validate,
 * invoke the push handler, open home, or fall back to splash.
 */
package com.drarivia.wps.ui.startup;

import androidx.core.app.ActivityCompat;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.account.AuthManager;
import app.account.AccountLoginCallback;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.util.AppUtils;

import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.ebucvisitor.startup.SplashActivity;
import app.R;
import com.drarivia.wps.WpsApplication;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkDispatcherActivity extends SensorDrawerActivity
    implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  /**
   * Set by handleDeepLink and read later by its auth callbacks, so those callbacks dispatch
   * whatever command the field holds when they fire.
   */
  public String command;

  /**
   * One link being handled: its screen, the handler payload, the link's single-use token and the
   * link itself (read by DeepLinkResultCallback and DeepLinkLoginCallback).
   */
  public static class DeepLinkState implements AuthManager.DeepLinkTarget {
    public final DeepLinkDispatcherActivity activity;
    public final JSONObject payload;
    public final String singleUseToken;
    public final Uri uri;

    public DeepLinkState(DeepLinkDispatcherActivity activity, JSONObject payload, String singleUseToken, Uri uri) {
      this.activity = activity;
      this.payload = payload;
      this.singleUseToken = singleUseToken;
      this.uri = uri;
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    // The false argument stops the App Invite API from launching the link by itself; the link is
    // read from the referral bundle below and routed through dispatchDeepLink instead.
    AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
        .setResultCallback(new ResultCallback<AppInviteInvitationResult>() {
          @Override
          public void onResult(AppInviteInvitationResult result) {
            // The loading dialog is closed first, so every outcome below leaves it hidden.
            fadeOutLoadingDialog();
            if (result.getStatus().isSuccess()) {
              Intent intent = result.getInvitationIntent();
              String deepLink = null;

              if (intent != null) {
                Bundle bundle = intent.getBundleExtra("com.google.android.gms.appinvite.REFERRAL_BUNDLE");
                if (bundle != null)
                  deepLink = bundle.getString("com.google.android.gms.appinvite.DEEP_LINK");
              }
              // An invitation without a referral bundle or deep link ends like a failed lookup:
              // the splash screen opens and every activity in this task is finished.
              if (deepLink == null) {
                SplashActivity.launch();
                ActivityCompat.finishAffinity(DeepLinkDispatcherActivity.this);
                return;
              }
              Uri deepLinkUri = Uri.parse(deepLink);
              dispatchDeepLink(DeepLinkDispatcherActivity.this, deepLinkUri);
            } else {
              SplashActivity.launch();
              ActivityCompat.finishAffinity(DeepLinkDispatcherActivity.this);
            }
          }
        });
  }

  @Override
  public void onConnectionSuspended(int cause) {
  }

  /**
   * Built in onCreate only when an invitation lookup is needed, and null otherwise; request code
   * 1000 can come back only after it was built.
   */
  public GoogleApiClient googleApiClient = null;

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {

    // A resolvable failure starts the resolution under request code 1000, which onActivityResult
    // matches in order to reconnect. Without a resolution, or if it cannot be sent, the user goes
    // to the splash screen.
    if (connectionResult.hasResolution()) {
      try {
        if (connectionResult.hasResolution()) {
          startIntentSenderForResult(connectionResult.getResolution().getIntentSender(), 1000, null, 0, 0, 0);
        }
      } catch (IntentSender.SendIntentException ex) {
        fadeOutLoadingDialog();
        SplashActivity.launch();
        ActivityCompat.finishAffinity(this);
      }
    } else {
      fadeOutLoadingDialog();
      SplashActivity.launch();
      ActivityCompat.finishAffinity(this);
    }
  }

  public boolean retryingAfterLogin = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set to true by startRetry; a retried link skips the invitation lookup below.
    retryingAfterLogin = getIntent().getBooleanExtra("RetryingDeepLinkAfterLogin", false);
    Uri deepLinkData = getIntent().getData();
    AnalyticsUtils.trackScreen("DeepLinkDispatcher");
    applyContentOptions(R.layout.deep_link_dispatcher_activity, false, false);
    setTitle(R.string.activityTitle_deepLinkDispatcher);

    Log.d("Debug", "command: " + getCommand(deepLinkData));

    // Skip the invitation lookup if retrying after login or if given an app link or API host link. Else, get deep link from appinvite
    boolean willRetrieveInvitation = !retryingAfterLogin && !isAppLink(deepLinkData) && !deepLinkData.toString().contains(AppUtils.getApiHost());
    if (willRetrieveInvitation) {
      getLoadingDialog();
      GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
      // Client id 0, auto-managed by this activity, which also gets connection failures.

      builder.enableAutoManage(this, 0, this);

      builder.addApi(AppInvite.API);
      builder.addConnectionCallbacks(this);

      // Building the client is enough: auto-manage connects it as the activity starts, which then
      // calls onConnected or onConnectionFailed.
      this.googleApiClient = builder.build();
    } else {
      handleDeepLink(deepLinkData);
    }
  }

  public static void dispatchDeepLink(DeepLinkDispatcherActivity activity, Uri deepLinkData) {
    activity.handleDeepLink(deepLinkData);
  }

  /**
   * Starts a fresh dispatcher for the same link with RetryingDeepLinkAfterLogin set, so its
   * onCreate skips the App Invite lookup and handles the link at once.
   */
  public static void startRetry(BaseActivity activity, Uri deepLinkData) {
    Intent i = new Intent(activity, DeepLinkDispatcherActivity.class);
    i.setData(deepLinkData);
    i.putExtra("RetryingDeepLinkAfterLogin", true);
    activity.startActivity(i);
  }

  public final boolean isAppLink(Uri deepLinkData) {
    // A null link counts as not an app link; only the exact scheme com.careatwork.app matches,
    // case included.
    String scheme = deepLinkData != null ? deepLinkData.getScheme() : "";
    return scheme.equals("com.careatwork.app");
  }

  public final String getCommand(Uri deepLinkData) {
    // A nested link query parameter takes precedence over the outer link. Example: a nested link
    // whose path is /member/myBookings.do returns showBookingsList. An unknown path such as /foo
    // is returned unchanged, and isSupportedCommand later rejects it.
    String dataLinkParam = deepLinkData.getQueryParameter("link");
    Uri data = TextUtils.isEmpty(dataLinkParam) ? deepLinkData : Uri.parse(dataLinkParam);
    if(data == null)
      return "";
    String path = data.getPath();

    if (TextUtils.isEmpty(path))
      return "";

    final String WPSPath = "/member/wpsGroupsTriagePageHandler.do";
    final String ProviderPath = "/seeker/viewBUCProviderProfile.do";
    final String BookingsListPath = "/member/myBookings.do";

    if (path.equals(WPSPath))
      path = "showBenefitsHome";
    else if (path.equals(ProviderPath))
      path = "showProviderProfile";
    else if (path.equals(BookingsListPath))
      path = "showBookingsList";


    return path;
  }

  public final boolean isSupportedCommand(String command) {
    TextUtils.isEmpty(command);

    // Only these three command names are supported; an unmapped path from getCommand, or an app
    // link host with any other name, is not.
    return command.equals("showBenefitsHome") || command.equals("showBookingsList") || command.equals("showProviderProfile");
  }

  public final void goToSplash(Uri data) {
    // Unlike SplashActivity.launch, this passes the link on to the splash screen before the task's
    // activities are finished.
    SplashActivity.launchWithDeepLink(data);
    ActivityCompat.finishAffinity(this);
  }

  public final void handleDeepLink(final Uri data) {


    command = getCommand(data);

    // App links usually carry the command in the host: an app link with host showBookingsList and
    // no path makes getCommand return "", so the host becomes the command.
    if (TextUtils.isEmpty(command))
      command = isAppLink(data) ? data.getHost() : "";

    if (TextUtils.isEmpty(command)) {// unknown or unsupported deep link
      SplashActivity.launch();
      ActivityCompat.finishAffinity(this);
      return;
    }

    /*
      Deeper inspection of link data:
       All possible parameters
     */

    Uri linkData = data;
    // For non-app links, parameters come from the same URI getCommand used: the nested link
    // parameter when present, else the outer link.
    if (!isAppLink(data)) {
      String link = data.getQueryParameter("link");
      if (!TextUtils.isEmpty(link))
        linkData = Uri.parse(link);
    }
    final String dlmt = linkData.getQueryParameter("dlmt");
    final String dlsrc = linkData.getQueryParameter("dlsrc");
    final String milesFromZipCode = linkData.getQueryParameter("milesFromZipCode");
    final String zipCode = linkData.getQueryParameter("zipCode");
    final String sitterService = linkData.getQueryParameter("sitterService");
    final String singleUseToken = linkData.getQueryParameter("singleUseToken");
    final String jobId = linkData.getQueryParameter("jobId");
    final String bucProviderId = linkData.getQueryParameter("bucProviderId");

    // org.json's put removes the key when the value is null, so parameters missing from the link
    // are absent from the payload; bucProviderId goes under the key providerId.
    JSONObject extras = new JSONObject();
    try {
      extras.put("command", command);
      extras.put("dlmt", dlmt);
      extras.put("dlsrc", dlsrc);
      extras.put("milesFromZipCode", milesFromZipCode);
      extras.put("zipCode", zipCode);
      extras.put("sitterService", sitterService);
      extras.put("singleUseToken", singleUseToken);
      extras.put("jobId", jobId);
      extras.put("providerId", bucProviderId);
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
    
    
    // App link without single use token or deep link params
    boolean isBareAppLink = TextUtils.isEmpty(singleUseToken)
        && TextUtils.isEmpty(dlmt)
        && isAppLink(linkData)
        && !linkData.toString().contains(AppUtils.getApiHost())
        && TextUtils.isEmpty(dlsrc);
    // An app link that is not on the API host and has no token, dlmt or dlsrc carries nothing to
    // act on, so it goes to the splash screen.
    if (isBareAppLink) {
      SplashActivity.launch();
      ActivityCompat.finishAffinity(this);
      return;
    }

    // Logged out customer with a single use token
    boolean isLoggedOut = TextUtils.isEmpty(((UserSession) UserSession.getInstance()).authToken);
    boolean isBucLink = !TextUtils.isEmpty(singleUseToken);
    boolean isDriverApp = isAppLink(linkData) || linkData.toString().contains(AppUtils.getApiHost());

    // A logged-out user with a single-use token on an app or API-host link is logged in with that
    // token first. On OK the handler for the command runs with the payload, and the home screen
    // opens if no handler takes it; any other result goes to splash.
    if (isLoggedOut && isBucLink && isDriverApp) {
      AuthManager.getInstance().loginWithSingleUseToken(singleUseToken, getDefaultLoader(), new AuthManager.AuthCallback() {
        @Override
        public void onResult(ResultCode resultCode, String message) {
          if (resultCode == ResultCode.OK) {
            WpsApplication.getInstance().onResumeStartup();
            boolean invokingHandler = PushDispatcher.getInstance().invokeHandler(command, extras);
            if(!invokingHandler) {
              HomeActivity.startHomeActivity(DeepLinkDispatcherActivity.this, true);
            }
          } else {
            SplashActivity.launch();
            ActivityCompat.finishAffinity(DeepLinkDispatcherActivity.this);
          }
        }
      });

      return;
    }

    String token = ((UserSession) UserSession.getInstance()).authToken;
    boolean loggedIn = !TextUtils.isEmpty(token);

    // Already logged in flow
    if (loggedIn && isSupportedCommand(command)) {
      WpsApplication.getInstance().onResumeStartup();
      boolean invokingHandler = PushDispatcher.getInstance().invokeHandler(command, extras);
      if(!invokingHandler) {
        HomeActivity.startHomeActivity(DeepLinkDispatcherActivity.this, true);
        return;
      }
      ActivityCompat.finishAffinity(DeepLinkDispatcherActivity.this);
      return;
    }

    // Any dlsrc other than "unsafe", including none, goes down the validated branch below.
    boolean isUnsafeLink = !TextUtils.isEmpty(dlsrc) && dlsrc.equals("unsafe");
    if (!isUnsafeLink) {
      // Need token to keep dlmt and dlsrc safe
      boolean hasDeepLinkParams = !TextUtils.isEmpty(dlmt) && !TextUtils.isEmpty(dlsrc);
      // With both dlmt and dlsrc present, the server validates them before the command runs; a
      // link lacking either is passed to the splash screen instead.
      if (hasDeepLinkParams) {
        AuthManager authManager = AuthManager.getInstance();
        AuthManager.AuthCallback loginCallback = new AuthManager.AuthCallback() {
          @Override
          public void onResult(ResultCode resultCode, String errorMsg) {

            // OK runs the same handler-or-home step as the logged-in flow, then always finishes
            // the task; any other result code goes to the splash screen.
            switch (resultCode) {
              case OK:
                WpsApplication.getInstance().onResumeStartup();
                boolean invokingHandler = PushDispatcher.getInstance().invokeHandler(command, extras);
                if (!invokingHandler) {
                  HomeActivity.startHomeActivity(DeepLinkDispatcherActivity.this, true);
                }
                ActivityCompat.finishAffinity(DeepLinkDispatcherActivity.this);
                return;

              default:
                SplashActivity.launch();
                ActivityCompat.finishAffinity(DeepLinkDispatcherActivity.this);
                return;
            }
          }
        };
        // dlmt is sent as "token" and dlsrc as "sourceToken"; AccountLoginCallback delivers the reply
        // to loginCallback.
        ApiRequest request = new ApiRequest("auth/visitor/validateDeepLinkMemberToken", 1);
        request.addParam("token", dlmt);
        request.addParam("sourceToken", dlsrc);
        request.sendWithListener(getDefaultLoader(), new AccountLoginCallback(authManager, getDefaultLoader(), loginCallback));
        return;
      }

      goToSplash(linkData);
      return;
    }

    // Unsafe link flow
    if (loggedIn) {
      WpsApplication.getInstance().onResumeStartup();
      boolean invokingHandler = isSupportedCommand(command)
          && PushDispatcher.getInstance().invokeHandler(command, extras);
      if(!invokingHandler) {
        HomeActivity.startHomeActivity(this, true);
      }
      return;
    }
    // A logged-out user with a supported command keeps the link for the splash screen; anything
    // else starts the splash screen without it.
    if (isSupportedCommand(command)) {
      goToSplash(linkData);
      return;
    }
    SplashActivity.launch();

    ActivityCompat.finishAffinity(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 1000 comes only from the resolution started in onConnectionFailed. On RESULT_OK
    // the client connects again; otherwise the user goes to the splash screen.
    if (requestCode == 1000) {
      if (resultCode == RESULT_OK) {
        googleApiClient.connect();
      } else {
        fadeOutLoadingDialog();
        SplashActivity.launch();
        ActivityCompat.finishAffinity(this);
      }
    }
  }

}
