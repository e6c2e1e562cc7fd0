/*
 * Keeps the signed-in member's session state in memory and copies most of it into the
 * application's SharedPreferences so it survives restarts. getInstance lazily builds one shared
 * instance and restores fields from preferences only when the stored VERSION is "7", which
 * saveSessionDetails writes. Login flows fill and persist fields through saveSessionDetails,
 * setAccount with saveProfile, and applyLogin with saveLoginState. clearSession blanks them
 * through those same savers, resets related managers and drops the singleton so the next
 * getInstance rebuilds it. Several getters reread preferences instead of trusting their field, and
 * getSessionId rotates a time-stamped id after 30 idle minutes.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.resources.ComponentHolder;
import f.a.a.s.booking.BookingType;
import f.a.a.s.credits.CreditsManager;
import app.mobile.main.account.AccountManager.Account;
import app.mobile.main.account.AccountManager.ProviderAccount;
import app.mobile.main.account.AccountManager.SeekerAccount;
import app.caregiver.CareType;
import app.caregiver.HealthStatusInfo;
import app.caregiver.OptInStatus;
import app.caregiver.SitterProfile;
import app.abtest.AbTestManager;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ListenerRegistry;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.fcm.FcmRegistration;
import app.push2.PushDispatcher;
import app.imagefeatures.BookingLocationRegistry;
import app.resources.BaseApplication;
import app.resources3.SingleLiveEvent;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import siftscience.android.Sift;
import net.openid.appauth.AuthState;

/**
 * Fields are public and mutable. Most setters assign a field and then write it with commit(),
 * which is synchronous, while the OAuth, session-id and UUID keys use apply().
 */
public class UserSession implements SessionContract {

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully built
     * session to other threads. clearSession sets it back to null.
     */
    public static volatile SessionContract instance;
    /**
     * Used as the suffix of several per-member preference keys, for example
     * session.IsChildCareProvider plus memberId, so those keys follow whatever memberId holds at
     * write time. clearSession sets it to 0 before its later writes.
     */
    public int memberId;
    /**
     * A non-empty value alone makes isLoggedIn true. When saveSessionDetails sets a non-null
     * value, it also clears the response cache manifest.
     */
    public String authToken;
    public String lastLoginName;
    public String primaryServiceType;
    /**
     * The empty-string defaults match the defaults used when restoring from preferences, but
     * saveSessionDetails can still set these four to any value, including null.
     */
    public String memberType = "";
    public String memberSubscriptionType = "";
    /**
     * isLimited compares this with ACTIVE_LITE, case-sensitively.
     */
    public String overallStatus = "";
    public String memberInclination = "";
    public String facebookToken;
    public boolean facebookConnected;
    public String zipcode;
    public boolean underAgeProvider;
    public String firstName;
    public String middleName;
    public String lastName;
    public String preferredName;
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String state;
    public String sessionPrimaryType;
    /**
     * Seeded from primaryServiceType by saveLoginState only while it is empty, so an earlier value
     * outlives later logins.
     */
    public String lastServiceType;
    public String email;
    public String interviewType;
    public String dateOfBirth;
    /**
     * Sent as the getMemberFromDB flag by refreshSession. A stored true is kept only while the
     * stored refresh timestamp is under 120 seconds old.
     */
    public boolean refreshApiDb;
    /**
     * Only a cache: getChosenEmployer overwrites it from preferences on every call.
     */
    public String chosenEmployer = "";
    public String userProfileImage = null;
    public String primaryPhoneNumber;

    public String providerVideoUrl;
    public String providerVideoThumbnail;
    public int providerVideoDuration;
    public String providerVideoStatus;

    // true if the member is opted in to receiving text notifications, false otherwise
    public boolean seekerSmsAllowed;
    /**
     * Restored with a default of true, unlike the other feature flags restored in getInstance,
     * which default to false.
     */
    public boolean videoCallFeatureEnabled;
    public boolean videoChatOptIn;

    /**
     * When non-null, isHybrid2Geo, isPayFiGeo and isWpsPremiumMember read from this instead of
     * preferences. It is set only through setAccount in this class.
     */
    public Account account;
    public boolean profileLoaded = false;
    /**
     * refreshSession sends its request through this registry's "background" group.
     */
    public ListenerRegistry listenerRegistry;

    /**
     * isEnrolling reloads this from preferences each time it runs, so a direct field write that
     * was not saved is overwritten there.
     */
    public boolean enrolling;
    public boolean wpsPremiumMember;
    public String wpsEnrollmentStatus;
    public String rendaRelType;
    public int creditsRefundedWhenDeclined;

    public boolean postMatchEnabled;

    public boolean careChatFeatureEnabled;
    public boolean careMatchEnabled;

    /**
     * Restored from session.isSiftScienceEnabled, with a default of false.
     */
    public boolean siftScienceEnabled;

    public String providerPhoneNumber;
    /**
     * applyLogin sets this before calling saveLoginState, which reads its additionalProfiles to
     * decide childcare status.
     */
    public SitterProfile sitterProfile;
    public String securityCode;
    public boolean odbucEligible;
    public boolean enhancedAllergy;
    public boolean hasViewedODBUCExperience;

    public boolean inboxToolsEnabled;

    /**
     * getInstance restores this from session.hasUserUpgraded, but hasUserUpgraded() rereads a key
     * suffixed with the member id, so the two sources can disagree.
     */
    public boolean hasUserUpgraded;
    public boolean merchandiseInterestSelected;

    // Health Status Event
    public SingleLiveEvent<HealthStatusInfo> healthStatusEvent;

    // Prompt attained status
    public PromptType pendingPrompt;

    // MSAL Access token
    public String msalAccessToken;
    /**
     * The MSAL fields default to "" rather than null on restore. hasMsalToken treats both "" and
     * null as no token.
     */
    public String msalAccountIdentifier;

    /**
     * Creates only the in-memory helpers: the listener registry and the health-status event.
     * Persisted values are loaded by getInstance, not here.
     */
    public UserSession() {
        listenerRegistry = new ListenerRegistry();
        healthStatusEvent = new SingleLiveEvent<>();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the session is built, and
     * the inner test stops two threads from each building one. The new session is filled
     * completely before it is published.
     */
    public static SessionContract getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    UserSession session = new UserSession();
                    // Stored data is restored only when VERSION is exactly "7". With any other or
                    // a missing version, every field keeps its constructor default, for example
                    // memberType "" and authToken null.
                    String version = BaseApplication.getPreferences().getString("VERSION", null);
                    if (version != null && version.equals("7")) {
                        SharedPreferences sharedPreferences = BaseApplication.getPreferences();
                        session.hasUserUpgraded = sharedPreferences.getBoolean("session.hasUserUpgraded", false);
                        session.authToken = BaseApplication.getPreferences().getString("session.authToken", null);
                        session.facebookToken = BaseApplication.getPreferences().getString("session.facebookToken", null);

                        session.memberType = BaseApplication.getPreferences().getString("session.memberType", "");
                        session.memberSubscriptionType = BaseApplication.getPreferences().getString("session.memberSubscriptionType", "");
                        session.overallStatus = BaseApplication.getPreferences().getString("session.overallStatus", "");
                        session.memberInclination = BaseApplication.getPreferences().getString("session.memberInclination", "");
                        session.enrolling = BaseApplication.getPreferences().getBoolean("session.isEnrolling", false);
                        session.memberId = BaseApplication.getPreferences().getInt("session.memberId", 0);
                        session.zipcode = BaseApplication.getPreferences().getString("session.zipcode", null);
                        session.underAgeProvider = BaseApplication.getPreferences().getBoolean("session.isUnderAgeProvider", false);
                        session.lastLoginName = sharedPreferences.getString("session.lastLoginName", null);
                        // A member with no stored primary type is restored as CHILDCARE.
                        session.primaryServiceType = sharedPreferences.getString("session.primaryServiceType", "CHILDCARE");
                        session.lastServiceType = sharedPreferences.getString("session.lastServiceType", null);
                        session.firstName = sharedPreferences.getString("session.firstName", "");
                        session.lastName = sharedPreferences.getString("session.lastName", "");
                        session.addressLine1 = sharedPreferences.getString("session.addressLine1", null);
                        session.addressLine2 = sharedPreferences.getString("session.addressLine2", null);
                        session.city = sharedPreferences.getString("session.city", null);
                        session.state = sharedPreferences.getString("session.state", null);
                        session.email = sharedPreferences.getString("session.email", null);
                        session.dateOfBirth = sharedPreferences.getString("session.dateOfBirth", null);
                        session.facebookConnected = sharedPreferences.getBoolean("session.facebookConnected", false);
                        // The parsed OptInStatus is discarded, and no field receives it.
                        OptInStatus.fromValue(sharedPreferences.getString("session.paymentAcceptanceType", null));

                        // the values of the following reads are not kept
                        BaseApplication.getPreferences().getInt("session.lastSearchTab", 0);
                        // interviewType has to be read before the lookups below, because it forms
                        // the suffix of their keys. It defaults to BookingType.UNKNOWN's label.
                        session.interviewType = sharedPreferences.getString("session.interviewType", BookingType.UNKNOWN.label);
                        sharedPreferences.getString("session.interview.phoneNumber_" + session.interviewType, "");
                        sharedPreferences.getString("session.interview.addressLine1_" + session.interviewType, "");
                        sharedPreferences.getString("session.interview.addressLine2_" + session.interviewType, "");
                        sharedPreferences.getString("session.interview.city_" + session.interviewType, "");
                        sharedPreferences.getString("session.interview.state_" + session.interviewType, "");
                        sharedPreferences.getString("session.interview.zip_" + session.interviewType, "");

                        sharedPreferences.getBoolean("session.showBooki ngSafetyPopup", true);
                        sharedPreferences.getBoolean("session.showAppMessageTipsFirstTime_" + session.memberId, true);
                        sharedPreferences.getBoolean("session.showdisclaimerAgreement_" + session.memberId, true);
                        sharedPreferences.getBoolean("session.showpayfieducationscreen_" + session.memberId, true);

                        session.videoCallFeatureEnabled = sharedPreferences.getBoolean("session.videoCallFeatureEnabled", true);
                        sharedPreferences.getLong("session.providerServiceProfileId", 0L);
                        // The seeker SMS flag is restored from the value setAccount last committed
                        // for a SeekerAccount.
                        session.seekerSmsAllowed = sharedPreferences.getBoolean("session.seekerSmsAllowed", false);
                        session.creditsRefundedWhenDeclined = sharedPreferences.getInt("session.creditsRefundedWhenDeclined", 0);
                        session.rendaRelType = sharedPreferences.getString("session.rendaRelType", "");
                        session.wpsPremiumMember = sharedPreferences.getBoolean("session.wpsPremiumMember", false);
                        session.postMatchEnabled = sharedPreferences.getBoolean("session.postMatchEnabled", false);
                        session.careChatFeatureEnabled = sharedPreferences.getBoolean("session.careChatFeatureEnabled", false);
                        session.careMatchEnabled = sharedPreferences.getBoolean("session.isCareMatchEnabled", false);
                        session.siftScienceEnabled = sharedPreferences.getBoolean("session.isSiftScienceEnabled", false);
                        sharedPreferences.getBoolean("session.isCareProIntroCardShown" + session.memberId, false);
                        sharedPreferences.getBoolean("session.displayInboxMgmntTools" + session.memberId, false);
                        sharedPreferences.getString("session.BGCMADisclosureDate", "");
                        sharedPreferences.getString("session.currentCareTier" + session.memberId, "");
                        sharedPreferences.getString("session.currentTierCompletedTasks" + session.memberId, "");
                        session.securityCode = sharedPreferences.getString("session.securityCode", null);
                        // A missing MSAL token is restored as "", which keeps hasMsalToken and
                        // isCsrSession false.
                        session.msalAccessToken = sharedPreferences.getString("session.msalAccessToken", "");
                        session.msalAccountIdentifier = sharedPreferences.getString("session.msal.account.identifier", "");
                    }
                    // Assigned only after every field is filled, so a thread that sees a non-null
                    // instance also sees the restored values.
                    UserSession.instance = session;
                }
            }
        }
        return instance;
    }

    /**
     * commit() writes synchronously, so a later isEnrolling, which rereads preferences, returns
     * this value.
     */
    public void setEnrolling(boolean enrolling) {
        this.enrolling = enrolling;
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putBoolean("session.isEnrolling", this.enrolling);
        editor.commit();
    }

    /**
     * Reads the same choosenEmployer key that setChosenEmployer writes and refreshes the field; an
     * empty string means none is stored.
     */
    public String getChosenEmployer() {
        chosenEmployer = BaseApplication.getPreferences().getString("session.choosenEmployer", "");
        return chosenEmployer;
    }

    /**
     * Refreshes the field from preferences each time, so refreshSession's enrolling check always
     * uses the stored value.
     */
    public boolean isEnrolling() {
        enrolling = BaseApplication.getPreferences().getBoolean("session.isEnrolling", false);
        return enrolling;
    }


    /**
     * Stores the profile first, because saveLoginState checks sitterProfile.additionalProfiles.
     * The profile, its merchandizeJobInterests and its paymentReadyOption must be non-null, since
     * each is dereferenced here or in saveLoginState.
     */
    public void applyLogin(SitterProfile profile) {
        sitterProfile = profile;
        HealthStatusInfo healthInfo = profile.healthSection;
        // A null health section is passed through as a null event value.
        healthStatusEvent.setValue(healthInfo);
        saveLoginState(profile.service, profile.serviceProfileId,
                profile.paymentReadyOption, profile.merchandizeJobInterests.interests,
                profile.primaryPhoneNumber);

    }

    /**
     * Sets the service-type, payment, interest and phone fields, then writes them in one commit
     * together with a per-member childcare flag. paymentReadyOption must be non-null, and a null
     * interest list counts as no interest selected.
     */
    public final void saveLoginState(CareType primaryService, long serviceProfileId, OptInStatus  paymentReadyOption, ArrayList<SitterProfile.InterestType> interestTypes, String primaryPhoneNumber) {
        // sessionPrimaryType and primaryServiceType always receive the same code.
        sessionPrimaryType = primaryServiceType =  CareType.toCode(primaryService);
        if (TextUtils.isEmpty(lastServiceType)) {
            lastServiceType = primaryServiceType;
        }
        String paymentAcceptanceType = paymentReadyOption.code;
        // For example, a null or empty list gives false and a one-element list gives true.
        merchandiseInterestSelected = interestTypes != null && interestTypes.size()>0;
        providerPhoneNumber = primaryPhoneNumber;

        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("session.primaryServiceType", primaryServiceType);
        editor.putLong("session.providerServiceProfileId", serviceProfileId);
        editor.putString("session.lastServiceType", lastServiceType);
        editor.putString("session.paymentAcceptanceType", paymentAcceptanceType);
        editor.putBoolean("session.merchandiseInterestSelected", merchandiseInterestSelected);
        editor.putString("session.providerPhoneNumber", providerPhoneNumber);

        // A member counts as a childcare provider when the primary type is CHILDCARE, ignoring
        // case, or when the loaded profile lists CHILDCARE among its additional profiles. For
        // example, a non-childcare primary type plus CHILDCARE in additionalProfiles gives true.
        boolean isChildCareProvider = false;
        if (!primaryServiceType.equalsIgnoreCase("CHILDCARE")) {
            if (sitterProfile != null && sitterProfile.additionalProfiles.contains("CHILDCARE") ) {
                isChildCareProvider = true;
            }
        } else {
            isChildCareProvider = true;
        }
        // Filed under the current memberId, so each member keeps a separate flag.
        editor.putBoolean("session.IsChildCareProvider" + memberId, isChildCareProvider);
        editor.commit();

    }

    /**
     * Stores the four video values in memory and preferences, and also writes 0 as the stored
     * video id.
     */
    public void setProviderVideo(String url, String thumb, int duration, String status) {
        providerVideoUrl = url;
        providerVideoThumbnail = thumb;
        providerVideoDuration = duration;
        providerVideoStatus = status;

        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("session.providerVideoUrl", providerVideoUrl);
        editor.putString("Session.providerVideoThumbnail", providerVideoThumbnail);
        editor.putInt("session.providerVideoDuration", providerVideoDuration);
        editor.putString("session.providerVideoStatus", providerVideoStatus);
        editor.putLong("session.providerVideoId", 0L);
        editor.commit();
    }

    /**
     * Persists the URL under user_profile_img; clearSession passes "" to blank it.
     */
    public void setProfileImage(String imgUrl) {
        userProfileImage = imgUrl;
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("user_profile_img", userProfileImage);
        editor.commit();
    }

    /**
     * Order matters here. The member-suffixed flag is written while memberId still holds the
     * signed-in id. The save calls then reuse the normal setters to blank both fields and stored
     * keys, keeping only lastLoginName.
     */
    public void clearSession() {

        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putBoolean("session.ApplicantShowMoreInteracted_" + memberId, false);
        editor.commit();

        // memberId becomes 0 and the strings become empty. The null authToken means
        // saveSessionDetails leaves the response cache alone.
        saveSessionDetails(lastLoginName, 0, "", "", "", "", false, null,null);
        clearFacebookToken(null);
        // With all-null input, saveProfile turns the names into "", leaves the other strings null
        // and sets dateOfBirth to "".
        saveProfile(null, false, null, null, null, null, null, null, null, null, null, null, null,null);
        // memberId is already 0 at this point, so the per-member childcare flag is written under
        // the 0 suffix. sitterProfile is not cleared, so its additionalProfiles still count.
        saveLoginState(CareType.UNKNOWN, 0L, OptInStatus.NOT_SET, null, "");
        setProfileImage("");

        msalAccessToken = "";
        msalAccountIdentifier = "";
        SharedPreferences.Editor msalEditor = BaseApplication.getPreferences().edit();
        msalEditor.putString("session.msalAccessToken", msalAccessToken);
        msalEditor.putString("session.msal.account.identifier", msalAccountIdentifier);
        msalEditor.commit();

        // Resets app-wide singletons tied to the member: startup skipping, the thread registry,
        // push registration, credits, favorites, the booking location registry and A/B test
        // overrides.
        BaseApplication.skipStartup = false;
        ThreadRegistry.getInstance().clearAll();
        PushDispatcher.getInstance().unregister();
        CreditsManager.getInstance().clear();
        FavoriteManager.getInstance().clear();
        BookingLocationRegistry.getInstance().stopAll();
        AbTestManager.getInstance().clearOverrides();

        SharedPreferences.Editor editor4 = BaseApplication.getPreferences().edit();
        editor4.putBoolean("EnrollmentManager.isJobPosted",false);

        editor4.commit();

        // The user id is unset only when the Sift instance exists and has one.
        if (Sift.get() != null && Sift.get().getUserId() != null) {
            Sift.get().unsetUserId();
        }

        SharedPreferences.Editor editor5 = BaseApplication.getPreferences().edit();
        editor5.putString("session.BGCMADisclosureDate", "");
        editor5.commit();

        // remove the OAuth state and visitor registration
        editor = BaseApplication.getPreferences().edit();
        editor.remove("oauth_authorization_state");
        editor.remove("visitor_access_registered");
        // apply() updates the in-memory preferences at once, so isLoggedIn's OAuth branch turns
        // false right away, even before the disk write.
        editor.apply();


        // Dropping the singleton makes the next getInstance build a fresh session. Because VERSION
        // is still "7", that session restores from the blanked preferences.
        if(instance != null){
            instance = null;
        }
    }

    /**
     * Kinds of prompt. isPromptAllowed restricts only FIRST_ACTIVE_BOOKING.
     */
    public static enum PromptType {
        NONE,INCOMING_VIDEO_CALL, FIRST_ACTIVE_BOOKING, TERMS_AND_CONDITIONS,HOW_IT_WORKS,PAYFI_EDUCATION,RATE_US;
    }

    /**
     * Reads the singleton's token, not this object's. If none exists, for example right after
     * clearSession, getInstance builds a new session first.
     */
    public boolean hasMsalToken() {
        return ((UserSession)UserSession.getInstance()).msalAccessToken != null
                && !((UserSession)UserSession.getInstance()).msalAccessToken.isEmpty();
    }

     /**
      * Builds the seed plus "-" plus the current UTC minute, for example "abc-<yyyy-MM-dd>T14:05",
      * then stores it and its millisecond timestamp and returns it. An empty seed returns "" and
      * stores nothing.
      */
     public final String generateSessionId() {
         long unixTimestampInMillis = System.currentTimeMillis();
         String baseSessionId = BaseApplication.getPreferences().getString("sessionIdSeed", "");

         // Don't bother doing anything with session IDs if the seed hasn't yet been added
         if (TextUtils.isEmpty(baseSessionId)) {
             return "";
         }

         StringBuilder sessionBuilder = new StringBuilder(baseSessionId);
         // append mutates the builder, so the payload is the seed with a trailing dash.
         String secondaryHashPayload = sessionBuilder.append("-").toString();

         Date dateFromEpoch = new Date(unixTimestampInMillis);
         // The pattern has minute precision, so ids generated within the same UTC minute are
         // identical.
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
         sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
         String secondaryHash = sdf.format(dateFromEpoch);

         String newSessionId = secondaryHashPayload + secondaryHash;

         // Both writes use apply(), so they reach disk in the background while the in-memory
         // values update immediately.
         BaseApplication.getPreferences().edit().putLong("lastUsedSessionIdTimestamp", unixTimestampInMillis).apply();
         BaseApplication.getPreferences().edit().putString("X-Care.com-CZEN-Session-ID", newSessionId).apply();

         return newSessionId;
     }

     /**
      * Returns the stored id and refreshes its timestamp when it was last used under 30 minutes
      * ago. Otherwise, or when no id is stored, it generates a new one.
      */
     public String getSessionId() {
         String savedSessionId = BaseApplication.getPreferences().getString("X-Care.com-CZEN-Session-ID", "");

         if (TextUtils.isEmpty(savedSessionId)) {
             return generateSessionId();
         }

         long unixTimestampInMillis = System.currentTimeMillis();
         // A missing timestamp defaults to now, which gives a 0-minute gap and reuse of the stored
         // id.
         long lastUsedTimestamp = BaseApplication.getPreferences().getLong("lastUsedSessionIdTimestamp", unixTimestampInMillis);
         long diffInMillis = unixTimestampInMillis - lastUsedTimestamp;
         // toMinutes truncates, so 29 min 59 s counts as 29 and reuses the id, while exactly 30
         // min generates a new one. A clock moved backwards gives a negative gap, which also
         // reuses the id.
         long diffInMins = TimeUnit.MILLISECONDS.toMinutes(diffInMillis);

         // if 30 min elapsed since last use of session, create a new session id
         if (diffInMins < 30) {
             // Each reuse pushes the 30-minute window forward, so the id only expires after 30
             // idle minutes.
             BaseApplication.getPreferences().edit().putLong("lastUsedSessionIdTimestamp", unixTimestampInMillis).apply();
             return savedSessionId;
         } else {
             return generateSessionId();
         }
     }

    /**
     * Uses a key with an underscore and memberId suffix, which differs from the unsuffixed key
     * getInstance restores from.
     */
    public boolean hasUserUpgraded() {
        hasUserUpgraded = BaseApplication.getPreferences().getBoolean("session.hasUserUpgraded" + "_" + memberId, false);
        return hasUserUpgraded;
    }

    /**
     * Rereads the stored flag on every call and caches it in the field, defaulting to false.
     */
    public boolean isOdbucEligible() {
        odbucEligible = BaseApplication.getPreferences().getBoolean("session.odbucEligible", false);
        return odbucEligible;
    }

    /**
     * A loaded account takes priority. Otherwise the method falls back to a stored flag suffixed
     * with the member id, which is false when absent.
     */
    public boolean isHybrid2Geo() {
        if (account != null) {
            return account.hybrid2Geo;
        }
        return BaseApplication.getPreferences().getBoolean("session.isHybrid2Geo_" + memberId, false);
    }

    /**
     * Same priority as isHybrid2Geo: the account flag first, then the member-suffixed stored flag.
     */
    public boolean isPayFiGeo() {
        if (account != null) {
            return account.payFiGeo;
        }
        return BaseApplication.getPreferences().getBoolean("session.isPayFiGeo_" + memberId, false);
    }

    /**
     * Checks the singleton's memberType, not this instance's, as an exact case-sensitive match.
     */
    public boolean isSeeker() {
        return ((UserSession) UserSession.getInstance()).memberType != null
                && ((UserSession) UserSession.getInstance()).memberType.equals("SEEKER");
    }

    /**
     * Same singleton-based, case-sensitive check as isSeeker, against "SITTER".
     */
    public boolean isSitter() {
        return ((UserSession) UserSession.getInstance()).memberType != null
                && ((UserSession) UserSession.getInstance()).memberType.equals("SITTER");
    }


    /**
     * Only FIRST_ACTIVE_BOOKING is restricted. A pending INCOMING_VIDEO_CALL gives false for it,
     * while null, NONE or any other pending prompt gives true. A null argument throws
     * NullPointerException in the switch.
     */
    public boolean isPromptAllowed(PromptType prompt) {
        switch (prompt) {
            case FIRST_ACTIVE_BOOKING:
                // not allowed while an incoming video call prompt is pending
                PromptType pending = pendingPrompt == null ? PromptType.NONE : pendingPrompt;
                return !pending.equals(PromptType.INCOMING_VIDEO_CALL);
            default:
                return true;
        }
    }

    /**
     * True when a parseable OAuth state exists and visitor access is registered, or when authToken
     * is non-empty. For example, an OAuth state without the registered flag and no token gives
     * false.
     */
    public boolean isLoggedIn() {
        return (getOAuthState() != null &&
                    BaseApplication.getPreferences().getBoolean("visitor_access_registered", false))
                    || !TextUtils.isEmpty(authToken);
    }

    /**
     * Case-sensitive comparison that is null-safe because the literal is the receiver.
     */
    public boolean isLimited() {
        return "ACTIVE_LITE".equals(overallStatus);
    }

    /**
     * Credits are enabled in either geo, and each check prefers the account over stored flags.
     */
    public boolean isCreditsEnabled() {
        return isPayFiGeo() || isHybrid2Geo();
    }

    public boolean isEnterpriseMember() {
        return "EMPLOYER".equals(rendaRelType);
    }

    /**
     * Benefits eligibility is the same as WPS premium status.
     */
    public boolean isBenefitsEligible() {
        return isWpsPremiumMember();
    }

    /** The provider's location marker shows on the seeker's booking card. */
    public boolean isProviderMarkerEnabled() {
        return isSeeker();
    }

    /** A customer-service agent's session is the one signed in through MSAL. */
    public boolean isCsrSession() {
        return hasMsalToken();
    }

    /** Called once the application's services start: refreshes the session when logged in. */
    public void start() {
        // Does nothing when logged out or enrolling, because refreshSession checks both.
        refreshSession();
    }

    /**
     * Only a SeekerAccount supplies the value directly. With a provider account or no account, the
     * method falls back to the stored flag, which defaults to false.
     */
    public boolean isWpsPremiumMember() {
        if (account != null && account instanceof SeekerAccount) {
            return ((SeekerAccount) account).wpsPremiumMember;
        }
        return BaseApplication.getPreferences().getBoolean("session.wpsPremiumMember", false);
    }

    /**
     * Skips when logged out or enrolling. Otherwise it posts mobile/refreshSession on the
     * background group, with getMemberFromDB taken from a stored flag that stays valid for 120
     * seconds; SubscriptionRefreshCallback handles the response.
     */
    public void refreshSession() {

        if (!isLoggedIn() || isEnrolling())
            return;


        ApiRequest.ResultCallback listener = new SubscriptionRefreshCallback(this);
        ApiRequest request = new ApiRequest("mobile/refreshSession", 1);

        SharedPreferences sharedPreferences = BaseApplication.getPreferences();
        long refreshTime = sharedPreferences.getLong("session.refreshAPIDBTimeStamp", 0L);
        // The stored flag is kept only when its timestamp is non-zero and under 120000 ms old. For
        // example, one set 90 s ago is sent as stored, while one set 3 min ago sends false and
        // resets both keys, so a stale true is never reused.
        if (refreshTime != 0L && new Date().getTime() - refreshTime < 120000L) {

            refreshApiDb = sharedPreferences.getBoolean("session.refreshAPIDB", false);
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            refreshApiDb = false;
            editor.putBoolean("session.refreshAPIDB", refreshApiDb);
            editor.putLong("session.refreshAPIDBTimeStamp", 0L);
            editor.commit();
        }
        request.addBoolParam(request.params, "getMemberFromDB", refreshApiDb);
        request.sendWithListener(listenerRegistry.getGroup("background"), listener);
    }

    /**
     * Returns the stored OAuth authorization state, or null if none is stored or it cannot be parsed.
     */
    public AuthState getOAuthState() {
        String json = BaseApplication.getPreferences().getString("oauth_authorization_state", null);
        try {
            if (!TextUtils.isEmpty(json)) {
                // A malformed stored string is swallowed and treated as no state, which leaves
                // isLoggedIn relying on authToken alone.
                return AuthState.jsonDeserialize(json);
            }
        } catch (JSONException ignored) {

        }
        return null;
    }
    /**
     * Persists the OAuth authorization state json.
     */
    public void setOAuthState(String json) {
        // apply() updates the in-memory value at once, so getOAuthState sees the new state
        // immediately.
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("oauth_authorization_state", json);
        editor.apply();
    }

    /**
     * Service call to register FCM token with server
     */
    public void registerDeviceToken(final Context ctx, String deviceToken, ListenerGroup listener) {
        // Without a login, nothing is sent and the saved device-app id is left untouched.
        if (!isLoggedIn()) {
            Log.i("FCM","No valid auth token");
            return;
        }
        Log.i("FCM","Acme server request: deviceToken : " + deviceToken);

        ApiRequest request = new ApiRequest("mobile/addDeviceToken", 0);
        request.addParam("deviceToken", deviceToken );
        request.addParam("osType", "ANDROID");
        request.addParam("appVersion", String.valueOf(BaseApplication.instance.getVersionCode()));
        request.addParam("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        request.addParam("deviceType", Build.MANUFACTURER);
        request.sendWithListener(listener, new ApiRequest.ResultCallback() {
            @Override
            public void onResult(JSONObject responseJson, ResultCode resultCode, String title, String message) {
                String logMessage;

                if(resultCode == ResultCode.OK) {
                    // optLong yields 0 when deviceAppId is absent, and "0" is then saved.
                    long deviceAppId = responseJson.optJSONObject("data").optLong("deviceAppId");
                    FcmRegistration.saveDeviceAppId(ctx, Long.toString(deviceAppId));
                    logMessage ="Acme server response : deviceAppId : " + deviceAppId;
                } else {
                    // Any non-OK result clears the saved device-app id by storing an empty string.
                    FcmRegistration.saveDeviceAppId(ctx, "");
                    logMessage ="Acme server response: " + resultCode + " : " + message;
                }
                Log.i("FCM", logMessage);
            }
        });
    }

    public Account getAccount() {
        return account;
    }

    /**
     * The account must be non-null. The method stores it, persists the role-specific flag (video
     * opt-in for providers, SMS consent for seekers), passes the shared fields to saveProfile,
     * then saves the UUID and the Facebook flag. Only a ProviderAccount can make underAgeProvider
     * true.
     */
    public void setAccount(Account account) {
        String mUserUUID = account.userUUID;
        this.account = account;
        boolean isUnderAge = false;
        if (account instanceof ProviderAccount) {
            isUnderAge = ((ProviderAccount)account).isUnderAge;
            videoChatOptIn = ((ProviderAccount)account).videoCallOptedIn;
            SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
            editor.putBoolean("session.videoChatOptIn", videoChatOptIn);
            editor.commit();
        } else if (account instanceof SeekerAccount) {
            seekerSmsAllowed = ((SeekerAccount)account).smsAllowed;
            SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
            editor.putBoolean("session.seekerSmsAllowed", seekerSmsAllowed);
            editor.commit();
        }
        // account.fullLegalName fills saveProfile's preferredName slot.
        saveProfile( account.zip, isUnderAge, account.firstName, account.middleName, account.lastName, account.fullLegalName, account.addressLine1, account.addressLine2, account.city,
                account.state, account.email, account.dateOfBirth, account.memberSubscriptionType, account.securityCode);

        // The key suffix is the current memberId, so the UUID is filed under whichever member id
        // is set at this point.
        BaseApplication.getPreferences().edit().putString("session.UUID" + memberId, mUserUUID).apply();
        facebookConnected = account.facebookConnected;
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putBoolean("session.facebookConnected", facebookConnected);
        editor.commit();
    }

    /**
     * Null or empty names are normalized to "". Address, city, state, email and security code are
     * kept as given, including null. middleName and preferredName are kept only in memory and are
     * not written to preferences.
     */
    public final void saveProfile(String zipcode, boolean underAgeProvider, String firstName, String middleName, String lastName, String preferredName, String addressLine1, String addressLine2, String city, String state, String email, Date dateOfBirth, String memberSubscriptionType,String securityCode) {
        this.zipcode = zipcode;
        this.underAgeProvider = underAgeProvider;
        this.firstName = firstName;
        if (TextUtils.isEmpty(firstName)) {
            this.firstName = "";
        }
        this.middleName = middleName;
        if (TextUtils.isEmpty(middleName)) {
            this.middleName = "";
        }
        this.lastName = lastName;
        if (TextUtils.isEmpty(lastName)) {
            this.lastName = "";
        }
        this.preferredName = preferredName;
        if (TextUtils.isEmpty(preferredName)) {
            this.preferredName = "";
        }
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.email = email;
        // A null date becomes "", and any other date is formatted as MM/dd/yyyy by
        // AppUtils.formatDate.
        String newDate = "";
        if (dateOfBirth != null) {
            newDate = AppUtils.formatDate(dateOfBirth, "MM/dd/yyyy");
        }
        this.dateOfBirth = newDate;
        // This shares the session.memberSubscriptionType key with saveSessionDetails, so whichever
        // method runs last decides the stored value.
        this.memberSubscriptionType = memberSubscriptionType;
        this.securityCode = securityCode;

        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("session.zipcode", this.zipcode);
        editor.putBoolean("session.isUnderAgeProvider", this.underAgeProvider);
        editor.putString("session.firstName", this.firstName);
        editor.putString("session.lastName", this.lastName);
        editor.putString("session.addressLine1", this.addressLine1);
        editor.putString("session.addressLine2", this.addressLine2);
        editor.putString("session.city", this.city);
        editor.putString("session.state", this.state);
        editor.putString("session.email", this.email);
        editor.putString("session.dateOfBirth", this.dateOfBirth);
        editor.putString("session.memberSubscriptionType", this.memberSubscriptionType);
        editor.putString("session.securityCode", this.securityCode);
        editor.commit();
    }

    /**
     * Sets the core identity fields and writes them along with VERSION "7". That version is what
     * lets getInstance restore the session after a restart.
     */
    public void saveSessionDetails(String loginName, int memberId, String memberType, String memberSubscriptionType, String overallStatus, String memberInclination, boolean enrolling, String authToken,String wpsEnrollmentStatus) {
        this.lastLoginName = loginName;
        this.memberId = memberId;
        this.memberType = memberType;
        this.memberSubscriptionType = memberSubscriptionType;
        this.overallStatus = overallStatus;
        this.memberInclination = memberInclination;
        this.enrolling = enrolling;
        this.authToken = authToken;
        this.wpsEnrollmentStatus=wpsEnrollmentStatus;

        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("VERSION", "7");
        editor.putString("session.lastLoginName", this.lastLoginName);
        editor.putInt("session.memberId", this.memberId);
        editor.putString("session.memberType", this.memberType);
        editor.putString("session.memberSubscriptionType", this.memberSubscriptionType);
        editor.putString("session.overallStatus", this.overallStatus);
        editor.putString("session.memberInclination", this.memberInclination);
        editor.putBoolean("session.isEnrolling", this.enrolling);
        editor.putString("session.authToken", this.authToken);
        editor.putString("session.wpsEnrollmentStatus", this.wpsEnrollmentStatus);
        editor.commit();

        if (authToken != null) {
            // reset the cached responses
            ResponseCache cache = ResponseCache.getInstance();
            // Only a non-null token clears the manifest, under the cache's lock, so a new login
            // drops cached responses. clearSession passes null and leaves the cache alone.
            synchronized (cache) {
                cache.manifest.clear();
                synchronized (ResponseCache.getInstance()) {
                }
            }
        }
    }

    /**
     * rendaRelType must be non-null. Its value string is what gets stored.
     */
    public void setRendaRelType(SeekerAccount.SeekerRole rendaRelType) {
        // Stores the role's value string in memory and commits it under session.rendaRelType,
        // which isEnterpriseMember compares with EMPLOYER.
        this.rendaRelType =  rendaRelType.value;
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("session.rendaRelType", this.rendaRelType);
        editor.commit();
    }

    /**
     * Writes the same choosenEmployer key that getChosenEmployer reads back.
     */
    public void setChosenEmployer(String chosenEmployer) {
        this.chosenEmployer = chosenEmployer;
       SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
       editor.putString("session.choosenEmployer", this.chosenEmployer);
       editor.commit();
    }


    /**
     * The type argument is ignored. Passing null to putString removes the key, so a later restore
     * gets the null default.
     */
    public void clearFacebookToken(String type) {
        facebookToken = null;
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putString("session.facebookToken", facebookToken);
        editor.commit();
    }




}
