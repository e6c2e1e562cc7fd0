/*
 * Keeps the signed-in member's account current by two routes: fetchAccount calls the seeker or
 * provider account endpoint, and the push handlers added by registerTasks react to server pushes.
 * Both routes build an Account through Account.fromJson, which picks SeekerAccount or
 * ProviderAccount from the session's member type, and then store it in the UserSession and in the
 * shared AccountManager singleton. Parsing happens inside the constructors and, as a side effect,
 * writes many flags into the session object and the application's SharedPreferences. Building an
 * Account therefore changes app-wide state even if the caller later discards it. The other push
 * handlers show update dialogs, a platform-level prompt or notifications, depending on the
 * payload.
 */
package app.mobile.main.account;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.BaseApplication;
import app.resources.DrawableIds;
import app.R;
import f.a.a.s.credits.CreditsManager;
import app.caregiver.CareType;
import app.caregiver.HealthStatusInfo;
import app.resources.ComponentHolder;
import app.dataimport.ImportException;
import app.dataimport.PojoValidator;
import app.annotations.FieldMarker;
import app.dataimport.ImportErrorLogger;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.push2.PushDispatcher.HandlerEntry;
import app.push2.PushDispatcher.PushHandler;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.WebsiteClickListener;
import app.update.AppHelper;
import app.rendarel.flow.HandlerRegistry;
import lib.core.notification.NotificationTexts;
import app.util.AppUtils;
import app.account.UserSession;

/**
 * Responsible for updating the {@link #account} variable by
 * 1. Requesting the details from the endpoint
 * 2. Listening to push notifications.
 * The account variable always keeps the active one.
 */
public class AccountManager {
  /**
   * Created lazily by getInstance. The field is public, so other code can also assign or replace
   * it directly.
   */
  public static AccountManager instance;
  
  /**
   * Holds the most recently parsed account, set by fetchAccount's success path and by AccountTask.
   * It stays null until one of them succeeds, and a failed fetch leaves the previous value in
   * place.
   */
  public Account account;
  
  /**
   * account is null for a non-OK result or a JSON or date error. It is non-null for an import
   * validation failure, which still reports INVALID_SERVER_RESPONSE. dialogErrorMsg is the
   * server's description.
   */
  public interface AccountCallback {
    void onResult(Account account, ResultCode resultCode, String dialogErrorMsg);
  }

  /**
   * Picks the endpoint by an exact, case-sensitive match on "SEEKER". Any other value goes to the
   * provider endpoint. fromJson applies the same test, so the endpoint and the Account subclass
   * always agree. memberType must not be null, because equals is called on it.
   */
  public static void fetchAccount(ListenerGroup listenerGroup, AccountCallback callback) {
    String endpoint;
    if (((UserSession) UserSession.getInstance()).memberType.equals("SEEKER")) {
      endpoint = "seeker/account";
    } else {
      endpoint = "provider/account";
    }

    ApiRequest request = new ApiRequest(endpoint, 1);
    // Caching is turned on only while no upgrade is pending, so right after an upgrade the account
    // is fetched fresh. These cache keys are the same ones ProviderAccount removes when the status
    // is "F".
    if (!((UserSession) UserSession.getInstance()).hasUserUpgraded()) {
      request.useCache = true;
      request.cacheKeyPrimary = "Account";
      request.cacheKeySecondary = "account";
      request.cacheDuration = ApiRequest.CacheDuration.HOUR;
    }

    request.sendWithListener(listenerGroup, new ApiRequest.ResultCallback() {
      @Override
      public void onResult(JSONObject json, ResultCode resultCode, String localDescription, String serverDescription) {
        // Stays null unless Account.fromJson returns, so any non-OK result or parse exception
        // delivers null to the callback.
        Account account = null;
        if (resultCode == ResultCode.OK) {
          // The session and the singleton are updated before validation runs. An ImportException
          // therefore leaves the new account stored and still passes it to the callback, with only
          // the result code changed.
          try {
            // 1. Parse the API
            account = Account.fromJson(json.getJSONObject("data"));
            // 2. Store in the session
            ((UserSession) UserSession.getInstance()).setAccount(account);
            // 3. Keep a reference
            AccountManager.getInstance().account = account;
            // 4. Validate for imports
            new PojoValidator<Account>().validate(account);
          } catch (JSONException e) {
            // A missing or mistyped key in the payload ends up here. The result code is rewritten
            // so callers treat it like a bad server response.
            resultCode = ResultCode.INVALID_SERVER_RESPONSE;
            ImportErrorLogger.getInstance().logJsonException(e, null, "account");
          } catch (ParseException e) {
            // Date failures get the same result code but, unlike the other two cases, are not
            // logged.
            resultCode = ResultCode.INVALID_SERVER_RESPONSE;
          } catch (ImportException e) {
            resultCode = ResultCode.INVALID_SERVER_RESPONSE;
            ImportErrorLogger.getInstance().logImportException(e);
          }
        }
        // Runs once per response, on success and on failure alike, and passes serverDescription as
        // the dialog message.
        callback.onResult(account, resultCode, serverDescription);
      }
    });
  }
  
  /**
   * The constructor calls the overridable parseAccount, so a subclass override runs before the
   * subclass's own field initializers and constructor body. The object passed in is the one that
   * contains "general" plus optional top-level sections such as "subscriptionDetails".
   */
  public static class Account implements Serializable {    
    public String firstName;
    @FieldMarker
    public String middleName;
    public String lastName;
    @FieldMarker
    public String fullLegalName;
    @FieldMarker
    public String addressLine1;
    @FieldMarker
    public String addressLine2;
    public String city;
    public String state;
    public String zip;
    @FieldMarker
    public String timeZone;
    public String email;
    @FieldMarker
    public String primaryPhone;
    @FieldMarker
    public String externalId;
    @FieldMarker
    public Date dateOfBirth;
    /**
     * Read with optBoolean, so a missing key gives false.
     */
    public boolean facebookConnected;
    
    /**
     * Holds the server's value, except while an upgrade is pending; then it keeps the session's
     * stored value.
     */
    public String memberSubscriptionType;
    
    // Business model flags
    public boolean payFiGeo;
    /**
     * The last business-model section present decides this value; see the order in parseAccount.
     */
    public boolean jobTriageEnabled;
    /**
     * True only when hybrid2 has a non-empty verticals array.
     */
    public boolean hybrid2Geo;
    @FieldMarker
    public Date premiumSignUpDate;
    @FieldMarker
    public String securityCode;
    
    /**
     * optString gives "" when the key is absent, so this is never null after parsing.
     */
    public String userUUID;

    /**
     * Mirrored into the session and into preferences during parsing.
     */
    @FieldMarker
    public String overallStatus;
    
    /**
     * Persists the three business-model flags under keys ending in the member id. For example,
     * member id 42 gives "session.isPayFiGeo_42", so flags of different members on one device stay
     * apart. Each flag is committed synchronously in its own edit, after parseAccount has filled
     * them.
     */
    public Account(JSONObject json) throws JSONException, ParseException {
      parseAccount(json);

      UserSession session = (UserSession) UserSession.getInstance();
      SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
      editor.putBoolean("session.isPayFiGeo_" + session.memberId, payFiGeo);
      editor.commit();
      
      session = (UserSession) UserSession.getInstance();
      editor = BaseApplication.instance.getPreferences().edit();
      editor.putBoolean("session.isJobTriageEnabled_" + session.memberId, jobTriageEnabled);
      editor.commit();
      
      session = (UserSession) UserSession.getInstance();
      editor = BaseApplication.instance.getPreferences().edit();
      editor.putBoolean("session.isHybrid2Geo_" + session.memberId, hybrid2Geo);
      editor.commit();
    }
    
    /**
     * Expects the object that holds "general"; in fetchAccount that is the response's "data"
     * object. Every member type other than exactly "SEEKER" becomes a ProviderAccount.
     */
    public static Account fromJson(JSONObject json) throws JSONException, ParseException {
      return ((UserSession) UserSession.getInstance()).memberType.equals("SEEKER") ? new SeekerAccount(json) : new ProviderAccount(json);
    }
    
    /**
     * Required keys are read with getString. A missing firstName, lastName, addressLine1,
     * addressLine2, city, state, zip, email, primaryPhone, dateOfBirth, gender, MPixId, memberType
     * or memberSubscriptionType throws JSONException and aborts construction. Optional keys fall
     * back to opt* defaults.
     */
    public void parseAccount(JSONObject json) throws JSONException, ParseException {
        JSONObject data = json.getJSONObject("general");
        firstName = data.getString("firstName");
        // middleName defaults to "" explicitly. fullLegalName and externalId use optString's own
        // default, which is also "" for a missing key.
        middleName = data.optString("middleName", "");
        lastName = data.getString("lastName");
        fullLegalName = data.optString("fullLegalName");
        addressLine1 = data.getString("addressLine1");
        addressLine2 = data.getString("addressLine2");
        city = data.getString("city");
        state = data.getString("state");
        zip = data.getString("zip");
        // Can be null when the key is absent, and that null is what gets written to preferences
        // next.
        timeZone = data.optString("timeZone", null);

        UserSession session = (UserSession) UserSession.getInstance();
        // This key has no separator before the member id, unlike the flags written by the
        // constructor: member id 42 gives "session.timezone42". The write uses apply, so it
        // happens asynchronously.
        BaseApplication.instance.getPreferences().edit().putString("session.timezone" + session.memberId, timeZone).apply();

        email = data.getString("email");
        primaryPhone = data.getString("primaryPhone");
        externalId = data.optString("externalId");
        // Expects month/day/year, for example "07/04/1990".
        dateOfBirth = AppUtils.parseDate(data.getString("dateOfBirth"), "MM/dd/yyyy");
        String gender = data.getString("gender");
        
        // The server may send the literal string "null".
        if(addressLine1 != null && addressLine1.equals("null"))
        {  addressLine1 = "";
        }
        if(addressLine2 != null && addressLine2.equals("null"))
        {  addressLine2 = "";
        }

        facebookConnected = data.optBoolean("isFacebookConnected");
        boolean showFriendLocations = data.optBoolean("showConnections");
        boolean writeBookingToNativeCalendar = Boolean.parseBoolean(BaseApplication.instance.getPreferences().getString("writeBookingToNativeCalendar", "false"));

        String memberPixId = data.getString("MPixId");
        String memberRole  = data.getString("memberType");
        String memberSubRole = data.optString("memberSubType");

        String memberSubscriptionType = data.getString("memberSubscriptionType");
        // Defaults to "" rather than null when absent.
        securityCode = data.optString("securityCode", "");
        
        // After an upgrade, keep the subscription type stored in the session.
        this.memberSubscriptionType = ((UserSession) UserSession.getInstance()).hasUserUpgraded()
            ? ((UserSession) UserSession.getInstance()).memberSubscriptionType
            : memberSubscriptionType;
        
        // Copied into the session and committed under a key without a member id, so one value is
        // shared by every member on the device.
        overallStatus = data.optString("overallStatus", "");
        UserSession statusSession = (UserSession) UserSession.getInstance();
        statusSession.overallStatus = overallStatus;
        SharedPreferences.Editor statusEditor = BaseApplication.instance.getPreferences().edit();
        statusEditor.putString("session.overallStatus", overallStatus);
        statusEditor.commit();
        
        int ssnTraceRetryCount = data.optInt("ssnTraceRetryCount");
        userUUID = data.optString("userUUID");
        
        // Clears the pending-upgrade flag when the session's stored type equals the server's
        // value, ignoring case; for example, stored "A" and server "a" clears it, and the next
        // fetchAccount caches again. This runs after memberSubscriptionType was already taken from
        // the session, so this parse keeps the session value. The local memberSubscriptionType
        // here is the server's value, not the field.
        if(((UserSession) UserSession.getInstance()).hasUserUpgraded())
        {
          // The server reports the upgraded subscription, so the upgrade flag is reset.
          if(((UserSession) UserSession.getInstance()).memberSubscriptionType.equalsIgnoreCase(memberSubscriptionType))
          {  
            UserSession upgradeSession = (UserSession) UserSession.getInstance();
            upgradeSession.hasUserUpgraded = false;
            SharedPreferences.Editor upgradeEditor = BaseApplication.instance.getPreferences().edit();
            upgradeEditor.putBoolean("session.hasUserUpgraded_" + upgradeSession.memberId, upgradeSession.hasUserUpgraded);
            upgradeEditor.commit();
          }
        }

        // Read from "general" first. A top-level subscriptionDetails object, if present,
        // overwrites it further down.
        premiumSignUpDate = AppUtils.parseDateWithTimeZone(data.optString("premiumSignUpDate"), true);
        
        if(data.has("careAssistantInteractionEnabled")== true)
        {  String careAssistantInteractionEnabled = data.getString("careAssistantInteractionEnabled");
        }
           
        JSONObject businessModel = data.optJSONObject("businessModel");
        if(businessModel != null)
        {
          JSONObject payFi = businessModel.optJSONObject("payFi");
          JSONObject hybrid2 = businessModel.optJSONObject("hybrid2");
          JSONObject subscription = businessModel.optJSONObject("subscription");
          
          // Starts false and is overwritten by payFi, then hybrid2, then subscription, so the last
          // section present decides. For example, payFi.jobTriage true plus a hybrid2 without that
          // key ends false, because optBoolean defaults to false.
          jobTriageEnabled = false;
          if (payFi != null) {
            // Only needs the payFi object to exist. hybrid2Geo, by contrast, needs a non-empty
            // verticals array.
            payFiGeo = true;
            JSONArray jsonArray = payFi.optJSONArray("verticals");
            
            ArrayList<CareType> careTypes = parseVerticals(jsonArray);
            
            jobTriageEnabled = payFi.optBoolean("jobTriage");
          } 
          else {
            payFiGeo = false;
            ArrayList<CareType> careTypes = parseVerticals(null);
          }
          
          if (hybrid2 != null) {
            JSONArray jsonArray = hybrid2.optJSONArray("verticals");
            // For example, {"verticals": []} gives false, while a payFi of {} alone already gives
            // payFiGeo true.
            hybrid2Geo = jsonArray != null && jsonArray.length() > 0;
            ArrayList<CareType> careTypes = parseVerticals(jsonArray);
            
            jobTriageEnabled = hybrid2.optBoolean("jobTriage");
          }
          else
          {
            hybrid2Geo = false;
            ArrayList<CareType> careTypes = parseVerticals(null);
          }
          
          if (subscription != null) {
            jobTriageEnabled = subscription.optBoolean("jobTriage", false);
          }
        }
        else
        {
          // Without a businessModel object all three flags are false, and the constructor then
          // persists them as false.
          payFiGeo = false;
          ArrayList<CareType> careTypes = parseVerticals(null);
          
          hybrid2Geo = false;
          careTypes = parseVerticals(null);
          
          jobTriageEnabled = false;
        }
        
        // Read from the outer object, beside "general", not from inside it.
        JSONObject subscriptionDetails = json.optJSONObject("subscriptionDetails");
        if (subscriptionDetails != null) {
          premiumSignUpDate = AppUtils.parseDateWithTimeZone(subscriptionDetails.optString("premiumSignUpDate"), true);

          // getBoolean makes this key required whenever subscriptionDetails is present. A missing
          // or non-boolean value throws JSONException and fails the whole account.
          subscriptionDetails.getBoolean("appleSubscriptionPremium");
          String premiumDowngradeDate = subscriptionDetails.optString("premiumDowngradeDate");
          boolean freeTrialPremium = subscriptionDetails.optBoolean("freeTrialPremium");
          String nextPaymentDateActionString = subscriptionDetails.optString("nextPaymentDateAction");
          if (!nextPaymentDateActionString.equals(""))
          {  
            // valueOf accepts only the exact constant names, such as "AutoRenew". Any other
            // non-empty string throws IllegalArgumentException, which is caught and ignored here.
            try {
              NextPaymentAction nextPaymentDateAction = NextPaymentAction.valueOf(nextPaymentDateActionString);
            } catch (IllegalArgumentException e) {
              // Unknown action names are ignored.
            }
          }
        }
    }
    
    /**
     * Parses the verticals of a business model into care types.
     * 
     * @param json verticals array, may be null
     * @return the care types, empty if there are none
     * @throws JSONException if an entry cannot be read
     */
    public final ArrayList<CareType> parseVerticals(JSONArray json) 
      throws JSONException {
      
      // Returns a new list in array order, one entry per element, with duplicates kept.
      ArrayList<CareType> ct = new ArrayList<CareType>();
      
      if (json != null && json.length() > 0) {
        for (int i = 0; i < json.length(); i++) {
         ct.add(CareType.fromCode(json.getString(i)));
        }
      }
      
      return ct;
    }

      /**
       * Names must match exactly, case included, for valueOf to accept them; "autoRenew" is
       * rejected.
       */
      public enum NextPaymentAction
      {
          AutoRenew,
          Downgrade,
          CloseAccount,
          Snooze,
          Upgrade
      }
  }
  
  /**
   * Built when the session type is "SEEKER". super(json) runs this class's parseAccount override
   * before any line of this constructor. The constructor then reads the seeker fields from the
   * top-level object, not from "general".
   */
  public static class SeekerAccount extends Account
  {
      @FieldMarker
      public boolean smsAllowed;
      
      // Seekers infos
      public SeekerRole type;
      
      public boolean wpsPremiumMember;
      
      // Fields from on-demand consumer experience.
      public boolean hasViewedOnDemandExperience;
      public boolean eligibleForInstantBooking;
      
      public SeekerAccount(JSONObject json) throws JSONException, ParseException {
        super(json);
        
          // isNull is true both for a missing key and for an explicit JSON null, and both give
          // false. A boolean or a "true"/"false" string gives that value. Any other non-null value
          // gives the default, true.
          if (json.isNull("smsAllowed")) {
            smsAllowed = false;
          } else {
            smsAllowed = json.optBoolean("smsAllowed", true);
          }
          
          // Mirrored into the session and committed under a key without a member id.
          wpsPremiumMember = json.optBoolean("wpsPremiumMember", false);
          
          boolean promoteWPSApp = json.optBoolean("promoteWPSApp", false);
          
          UserSession session = (UserSession) UserSession.getInstance();
          session.wpsPremiumMember = wpsPremiumMember;
          SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
          editor.putBoolean("session.wpsPremiumMember", session.wpsPremiumMember);
          editor.commit();
          
          // When this object is present, its "type" key is required, because it is read with
          // getString.
          JSONObject rendarel = json.optJSONObject("rendarel");
          if (rendarel != null) {
            boolean canBookInHome = rendarel.optBoolean("canBookInHome", false);
            boolean canBookInCenter = rendarel.optBoolean("canBookInCenter", false);
            
            hasViewedOnDemandExperience = rendarel.optBoolean("hasViewedOnDemandExperience", false);
            eligibleForInstantBooking = rendarel.optBoolean("eligibleForInstantBooking", false);
            
            // When rendarel is present, type is required. fromString maps anything other than
            // the exact "CONSUMER" or "EMPLOYER" to NONE.
            type = SeekerRole.fromString(rendarel.getString("type"));
            
            ((UserSession) UserSession.getInstance()).setRendaRelType(type);
          } else {
            // Without rendarel, both on-demand flags reset to false and the role becomes NONE, so
            // stale values from an earlier account are overwritten in the session.
            hasViewedOnDemandExperience = false;
            eligibleForInstantBooking = false;

            type = SeekerRole.NONE;
            ((UserSession) UserSession.getInstance()).setRendaRelType(type);
          }
          
          // Both on-demand flags are kept in the session and in preferences, each committed in its
          // own edit.
          session = (UserSession) UserSession.getInstance();
          session.hasViewedODBUCExperience = hasViewedOnDemandExperience;
          editor = BaseApplication.instance.getPreferences().edit();
          editor.putBoolean("session.hasViewedODBUCExperience", session.hasViewedODBUCExperience);
          editor.commit();
          
          session = (UserSession) UserSession.getInstance();
          session.odbucEligible = eligibleForInstantBooking;
          editor = BaseApplication.instance.getPreferences().edit();
          editor.putBoolean("session.odbucEligible", session.odbucEligible);
          editor.commit();
          
          // Runs only when premiumSignUpDate is still null after parseAccount, which already read
          // this same top-level object. The same required boolean key applies here.
          if (premiumSignUpDate == null) {
            JSONObject subscriptionDetails = json.optJSONObject("subscriptionDetails");
            if (subscriptionDetails != null) {
              premiumSignUpDate = AppUtils.parseDateWithTimeZone(subscriptionDetails.optString("premiumSignUpDate"), true);

              subscriptionDetails.getBoolean("appleSubscriptionPremium");
              String nextPaymentDateActionString = subscriptionDetails.optString("nextPaymentDateAction");
              if (!nextPaymentDateActionString.equals("")) {
                try {
                  NextPaymentAction nextPaymentDateAction = NextPaymentAction.valueOf(nextPaymentDateActionString);
                } catch (IllegalArgumentException e) {
                  // Unknown action names are ignored.
                }
              }
            }

          }
      }
      
      @Override
      public void parseAccount(JSONObject json) throws JSONException, ParseException {
          super.parseAccount(json);
          
          JSONObject data = json.getJSONObject("general");
          // Required: a missing or non-numeric seekerId throws JSONException and stops
          // construction before the seeker fields are read.
          int seekerId = data.getInt("seekerId");
      }

      // Rendarel info, stored in the session
      public enum SeekerRole
      {
        /**
         * value is "" for NONE and the constant's own name for the other two.
         */
        NONE(""),
        CONSUMER("CONSUMER"),
        EMPLOYER("EMPLOYER");

        public String value;
        SeekerRole(String name) {
          this.value = name;
        }
        
        /**
         * Exact, case-sensitive match, so "consumer" gives NONE. A null name would throw on
         * equals, but getString never returns null.
         */
        public static SeekerRole fromString(String name) {
          SeekerRole type = SeekerRole.NONE;
          if (name.equals("CONSUMER")) {
            type = SeekerRole.CONSUMER;
          } else if (name.equals("EMPLOYER")) {
            type = SeekerRole.EMPLOYER; 
          } 
          return type;
        }
      }
  }
  
  /**
   * Built for every member type other than "SEEKER". All of its fields are filled by the
   * parseAccount override that the base constructor calls.
   */
  public static class ProviderAccount extends Account
  {
      // Provider information
      public boolean isUnderAge;
      public boolean videoCallOptedIn;
      @FieldMarker
      public String availableCredits;
      @FieldMarker
      public int creditsRefunded;
      public boolean federalDisclosureAccepted;
      @FieldMarker
      public boolean stateDisclosureAccepted;
      public boolean stateDisclosureRequired;
      @FieldMarker
      public boolean copyOfBGCAccepted;
      public boolean copyOfBGCRequired;
    
      
      /**
       * Adding initializers to this class's fields would reset them after parsing, because
       * subclass initializers run after the base constructor returns.
       */
      public ProviderAccount(JSONObject json) throws JSONException, ParseException {
        super(json);
      }
      
      @Override
      public void parseAccount(JSONObject json) throws JSONException, ParseException {
          // Parse the base
          super.parseAccount(json);
          
          // After this return, all provider fields keep their defaults (false, 0, null) and the
          // credit update is skipped. The base constructor still persists the flags that
          // super.parseAccount read.
          JSONObject provider = json.getJSONObject("general");
          // Status "F": clear the cached account and stop parsing.
          if (provider.getString("status").equals("F")) {
            // Same keys that fetchAccount caches under, so the next fetch goes to the network.
            ResponseCache.getInstance().remove("Account", "account");
            return;
          }
          // Required: a missing or non-numeric providerId throws JSONException.
          int providerId = provider.getInt("providerId");

          // isUnderAge, videoCallOptedIn and smsOptedIn are required booleans. A missing key fails
          // the whole account.
          isUnderAge = provider.getBoolean("isUnderAge");
          videoCallOptedIn = provider.getBoolean("videoCallOptedIn");
          boolean smsOptedIn = provider.getBoolean("smsOptedIn");
          boolean unlimitedCreditMember = provider.optBoolean("unlimitedCredits");
          boolean bankInfoCompleted = provider.optBoolean("bankInfoCompleted");
          boolean bankInfoDated  = provider.optBoolean("bankInfoDated");
          boolean personalInfoCompleted = provider.optBoolean("personalInfoCompleted");
          boolean additionalInfoNeeded = provider.optBoolean("additionalInfoNeeded");
          String last4 = provider.optString("lastFour");
          String shortName = provider.optString("shortName");

          federalDisclosureAccepted = provider.optBoolean("federalDisclosureAccepted", false);
          stateDisclosureAccepted = provider.optBoolean("stateDisclosureAccepted", false);
          stateDisclosureRequired = provider.optBoolean("stateDisclosureRequired", false);
          // The JSON key names differ from the field names here.
          copyOfBGCAccepted = provider.optBoolean("mSitterRequestCopyOfBGCAccepted", false);
          copyOfBGCRequired = provider.optBoolean("mSitterRequestCopyOfBGCRequired", false);
          
          boolean hasMemberEverFilledOneTimeAvailability = provider.optBoolean("hasMemberEverFilledOneTimeAvailability", false);
          
          // Read from "general", the same object the base class used for its business-model flags.
          JSONObject businessModel = provider.optJSONObject("businessModel");
          JSONObject payFi = null, hybrid2 = null;
          if(businessModel != null)
          {  payFi = businessModel.optJSONObject("payFi");
             hybrid2 = businessModel.optJSONObject("hybrid2");
              
              // creditsRefunded defaults to 0 when the key is absent. It is kept in the session
              // and committed under a key without a member id.
              if(payFi != null)
              {  availableCredits = payFi.optString("availableCredits");
                 creditsRefunded = payFi.optInt("creditsRefundedWhenDeclined");
                 UserSession session = (UserSession) UserSession.getInstance();
                 session.creditsRefundedWhenDeclined = creditsRefunded;
                 SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
                 editor.putInt("session.creditsRefundedWhenDeclined", session.creditsRefundedWhenDeclined);
                 editor.commit();
              }
              
              // When both sections are present, hybrid2 wins. If hybrid2 lacks the key, optString
              // gives "" and the balance update below is skipped.
              if(hybrid2 != null)
              {  availableCredits = hybrid2.optString("availableCredits");
              }
          }
          else
          {  availableCredits = null;
          }
          
          // Credits arrive as a string that may hold a decimal, and the int cast truncates toward
          // zero; for example, "12.9" becomes 12 and "-0.5" becomes 0.
          if(!TextUtils.isEmpty(availableCredits))
          {  
            double temp = Double.parseDouble(availableCredits);
            CreditsManager cm = CreditsManager.getInstance();
            int parsed = (int) temp;
            // Listeners fire only when the truncated value differs from the stored one, so
            // repeated identical payloads stay silent. The new value is stored before any listener
            // runs.
            if(parsed != cm.availableCredits)
            {  
              cm.availableCredits = parsed;
              // Notify the listeners of the new balance.
              for (CreditsManager.CreditsListener listener : cm.listeners)
              {  listener.onCreditsChanged(cm.availableCredits);
              }
            }
          }
          
          boolean eligibleForGIUpdate = provider.optBoolean("eligibleForGIUpdate");
          
          // Parse legal info.
          JSONObject legalInfo = json.optJSONObject("legalInfo");
          // legalInfo is top-level. When present, the keys marked required must exist, or
          // construction fails with JSONException.
          if(legalInfo != null)
          {  
             String legalFirstName = legalInfo.getString("legalFirstName");//required
             String legalMiddleName = legalInfo.optString("legalMiddleName", "");
             String legalLastName = legalInfo.getString("legalLastName"); //required
             String legalFullName = legalInfo.optString("legalFullName", "");
             String legalAddressLine1 = legalInfo.getString("legalAddressLine1"); //required
             String legalAddressLine2 = legalInfo.optString("legalAddressLine2", "");
             String legalCity = legalInfo.getString("legalCity"); //required
             String legalState = legalInfo.getString("legalState"); //required
             String legalZIP = legalInfo.getString("legalZIP"); //required
             String legalDateOfBirth = legalInfo.getString("legalDateOfBirth"); // required
             // Same month/day/year layout as the base dateOfBirth.
             Date dob = AppUtils.parseDate(legalDateOfBirth, "MM/dd/yyyy");
             String legalMaidenName = legalInfo.optString("legalMaidenName", "");
             
             boolean bgc = legalInfo.optBoolean("legalInfoVerified", false);
          }
          
          JSONObject subscriptionDetails = json.optJSONObject("subscriptionDetails");
          boolean hasActiveIOSPaidBasicSubscription = false;
          if (subscriptionDetails != null)
          {
            hasActiveIOSPaidBasicSubscription = subscriptionDetails.optBoolean("hasActiveIOSPaidBasicSubscription", false);
          }
      }
  }
  
  /**
   * Handles the "account" push, whose payload is itself the object holding "general". It stores
   * the result like fetchAccount's success path, but without import validation or cache writes.
   * Returns false on JSON or date errors.
   */
  public static class AccountTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      try {
        Account account = Account.fromJson(json);
        AccountManager.getInstance().account = account;
        
        UserSession session = (UserSession) UserSession.getInstance();
        session.setAccount(account);
        
        ProviderAccount pAcct = null;
        session = (UserSession) UserSession.getInstance();
        // The cast assumes isSitter agrees with fromJson's SEEKER test. pAcct is dereferenced
        // below only when isSitter is true, because && short-circuits.
        if (session.isSitter()) {
          pAcct = (ProviderAccount) account;
        }
        
        session = (UserSession) UserSession.getInstance();
        // Enters for an adult provider who is missing the federal disclosure, or is missing a
        // required state disclosure. For example, federal accepted and state not accepted but not
        // required does not enter.
        if (session.isSitter() && !pAcct.isUnderAge && 
        		(!pAcct.federalDisclosureAccepted || (! pAcct.stateDisclosureAccepted && pAcct.stateDisclosureRequired))) {
          AppHelper appHelper = ComponentHolder.getComponent().appHelper;
          // Only requires the app helper to be present.
          if (appHelper == null) {
            throw new NullPointerException();
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
        return false;
      } catch (ParseException e) {
        e.printStackTrace();
        return false;
      }
      return true;
    }
  }
  
  /**
   * Only "MUST_UPGRADE" opens the forced update dialog and returns true. A missing "message"
   * throws before the dialog call, so it returns false without showing anything.
   */
  public static class UpgradeAppTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      try {
        String upgradeApp = json.getString("upgradeApp");
        if (upgradeApp.equals("MUST_UPGRADE")) {
          ComponentHolder.getComponent().appHelper.showUpdateDialog(true, json.getString("message"));
          return true;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return false;
    }

  }
  
  /**
   * Registered under "preferUpgrade", but acts only when the payload's "upgradeApp" value is
   * "PREFER_UPGRADE"; any other value returns false.
   */
  public static class PreferUpgradeTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      // Read through the app helper's preferences but written through BaseApplication's
      // preferences. The throttle depends on both returning the same store.
      long nagTime = ComponentHolder.getComponent().appHelper.getPreferences().getLong("preferUpgradeNaggedTime", 0);
    
      try {
        String upgradeApp = json.getString("upgradeApp");
        if (upgradeApp.equals("PREFER_UPGRADE")) {
          Date now = new Date();
          
          // 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in an int before widening.
          long MILLISECONDS_A_DAY = 1000 * 60 * 60 * 24;
          // A stored 0 means never shown. Otherwise four days is 345,600,000 ms, so a dialog shown
          // at time T blocks the next one until the time is strictly later than T + 345,600,000.
          if (nagTime <= 0 || now.getTime() - nagTime > 4 * MILLISECONDS_A_DAY) { // 4 days between each dialog
            long nowTime = now.getTime();
            
            // The timestamp is committed before "message" is read. A payload without a message
            // still restarts the four-day wait, then returns false through the catch.
            BaseApplication.instance.getPreferences().edit().putLong("preferUpgradeNaggedTime", nowTime).commit();
            ComponentHolder.getComponent().appHelper.showUpdateDialog(false, json.getString("message"));
            return true;
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return false;
    }
  }
  
  /**
   * Compares a required API level from the "android" object with the device's SDK_INT. Only 1 to
   * 40 is honoured, so 0 (a missing key) or anything above 40 is ignored. For example, version 26
   * on a level-24 device shows the prompt and returns true, while a level-26 device returns false.
   */
  public static class MinRequirementsTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      JSONObject android = json.optJSONObject("android");
      if (android != null) {
        int version = android.optInt("version");
        if (version >= 1 && version <= 40) {
          int currentVersion = Build.VERSION.SDK_INT;
          if (currentVersion < version) {
            // Uses the statically held current activity, which must be non-null when this runs.
            BaseActivity ba = BaseApplication.currentState;
            // The listener is attached to the returned dialog, so dismissing it runs
            // WebsiteClickListener with the same activity.
            AppUtils.showConfirmDialog("", ba.getString(R.string.continue_to_mobile_site_msg), ba.getString(R.string.visit_care_cta), ba).dismissListener = new WebsiteClickListener(ba);
            return true;
          }
        }
      }
      return false;
    }
  }
  
  public static class CareCheckTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      // optBoolean turns a missing key into false. That case and an explicit false are the only
      // ones that reach the return.
      boolean hardGated = json.optBoolean("hardGated");
     
      if (hardGated) {
        // Always ends with a NullPointerException.
        if (BaseApplication.instance.session != null) {
          throw new NullPointerException();
        }
        throw new NullPointerException();
      }
      
      return false;
    }
  }
  
  public static class HealthSectionTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      // Returns true once the info is parsed and handed to the app helper. A JSONException returns
      // false without showing anything.
      try {
        HealthStatusInfo info = HealthStatusInfo.fromJson(json);
        ComponentHolder.getComponent().appHelper.showCovidFeverCheck(info);
        return true;
      } catch (JSONException e) {
        e.printStackTrace();
      }
      
      return false;
    }
  }
  
  public static class SetupStripeAccountTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      // optString gives "" for a missing body, so message is never null and hashCode is safe; an
      // empty body hashes to 0.
      String message = json.optString("body");

      ArrayList<String> destLoc = new ArrayList<String>();
      ArrayList<String> loginLoc = new ArrayList<String>();
      
      Notification notification = new Notification();
      notification.when = System.currentTimeMillis();
      notification.audioStreamType = Notification.STREAM_DEFAULT;
      ArrayList<String> people = new ArrayList<String>();
        
      // Only the icon and ticker text from this legacy Notification object reach the
      // NotificationCompat builder below.
      notification.icon = DrawableIds.message_notification;
      notification.flags |= Notification.FLAG_AUTO_CANCEL;
      NotificationTexts.limitLength(message);
      notification.tickerText = NotificationTexts.limitLength(message);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Color.parseColor("#00bce4");
      } 
      
      // Equal bodies produce equal hash values for the first argument, for example 0 for every
      // empty body.
      HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
      // The notification opens the home screen when tapped.
      handlerRegistry.openHomeScreenOnNotificationClick(message.hashCode(), true, null, new androidx.core.app.NotificationCompat.Builder(context, "Care_push_note")
          .setSmallIcon(notification.icon).setAutoCancel(true).setContentText(message).setTicker(notification.tickerText));
      // Returns true on every path that completes.
      return true;
    }
  }
  
  /**
   * Repeats the previous handler's steps exactly for the "paymentReceived" push. It builds a
   * notification from "body" that opens the home screen when tapped.
   */
  public static class PaymentReceivedTask extends PushHandler {

    @Override
    public boolean handle(Context context, JSONObject json) {
      // Never null, for the same optString reason as in the previous handler.
      String message = json.optString("body");

      ArrayList<String> destLoc = new ArrayList<String>();
      ArrayList<String> loginLoc = new ArrayList<String>();
      
      Notification notification = new Notification();
      notification.when = System.currentTimeMillis();
      notification.audioStreamType = Notification.STREAM_DEFAULT;
      ArrayList<String> people = new ArrayList<String>();
        
      notification.icon = DrawableIds.message_notification;
      notification.flags |= Notification.FLAG_AUTO_CANCEL;
      NotificationTexts.limitLength(message);
      notification.tickerText = NotificationTexts.limitLength(message);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Color.parseColor("#00bce4");
      } 
      
      HandlerRegistry handlerRegistry = ComponentHolder.getComponent();
      // The notification opens the home screen when tapped.
      handlerRegistry.openHomeScreenOnNotificationClick(message.hashCode(), true, null, new androidx.core.app.NotificationCompat.Builder(context, "Care_push_note")
          .setSmallIcon(notification.icon).setAutoCancel(true).setContentText(message).setTicker(notification.tickerText));
      return true;
    }
  }
  
  /**
   * Creates the instance on first use and returns the same object afterwards unless the public
   * field is reassigned.
   */
  public static AccountManager getInstance() {
    if (instance == null) {
      instance = new AccountManager();
    }
    return instance;
  }

  /**
   * Registers one PushHandler per push key with the dispatcher. The underAgeProvider check reads
   * the session at call time, so it takes effect only if the session is loaded before this runs.
   */
  public static void registerTasks() {

    PushDispatcher dispatcher = PushDispatcher.getInstance();
    
    ArrayList<String> handlerList = new ArrayList<String>();
    handlerList.add("account");
    AccountTask temp = new AccountTask();
    HandlerEntry handlerEntry;
    // The first five entries pass the same flags and differ only in key, handler and the third
    // argument.
    handlerEntry = new HandlerEntry(temp, handlerList, 200, true, true, true, null, true, false, null);
    dispatcher.addHandler(handlerEntry);
    
    handlerList = new ArrayList<String>();
    handlerList.add("upgradeApp");
    UpgradeAppTask temp1 = new UpgradeAppTask();
    HandlerEntry handlerEntry1;
    handlerEntry1 = new HandlerEntry(temp1, handlerList, 400, true, true, true, null, true, false, null);
    dispatcher.addHandler(handlerEntry1);
    
    handlerList = new ArrayList<String>();
    handlerList.add("preferUpgrade");
    PreferUpgradeTask temp2 = new PreferUpgradeTask();
    HandlerEntry handlerEntry2;
    handlerEntry2 = new HandlerEntry(temp2, handlerList, 400, true, true, true, null, true, false, null);
    dispatcher.addHandler(handlerEntry2);
    
    handlerList = new ArrayList<String>();
    handlerList.add("minRequirements");
    MinRequirementsTask temp3 = new MinRequirementsTask();
    HandlerEntry handlerEntry3;
    handlerEntry3 = new HandlerEntry(temp3, handlerList, 400, true, true, true, null, true, false, null);
    dispatcher.addHandler(handlerEntry3);
    
    handlerList = new ArrayList<String>();
    handlerList.add("careCheck");
    CareCheckTask temp4 = new CareCheckTask();
    HandlerEntry handlerEntry4;
    handlerEntry4 = new HandlerEntry(temp4, handlerList, 400, true, true, true, null, true, false, null);
    dispatcher.addHandler(handlerEntry4);
    
    handlerList = new ArrayList<String>();
    handlerList.add("healthSection");
    HealthSectionTask temp5 = new HealthSectionTask();
    HandlerEntry handlerEntry5;
    // healthSection and the two payment entries pass false as the fourth argument, where the first
    // five pass true.
    handlerEntry5 = new HandlerEntry(temp5, handlerList, 200, false, true, true, null, true, false, null);
    dispatcher.addHandler(handlerEntry5);
    
    // Decided once, at registration. A later change of the session flag does not add or remove
    // these two handlers.
    if(!((UserSession) UserSession.getInstance()).underAgeProvider)
    {
      handlerList = new ArrayList<String>();
      handlerList.add("setupStripeAccount");
      SetupStripeAccountTask temp6 = new SetupStripeAccountTask();
      HandlerEntry handlerEntry6;
      handlerEntry6 = new HandlerEntry(temp6, handlerList, 400, false, true, true, null, true, false, null);
      dispatcher.addHandler(handlerEntry6);
     
      handlerList = new ArrayList<String>();
      handlerList.add("paymentReceived");
      PaymentReceivedTask temp8 = new PaymentReceivedTask();
      HandlerEntry handlerEntry8;
      handlerEntry8 = new HandlerEntry(temp8, handlerList, 400, false, true, true, null, true, false, null);
      dispatcher.addHandler(handlerEntry8);
    }
  }
}
