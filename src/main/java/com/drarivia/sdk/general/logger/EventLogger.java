/*
 * Builds analytics events for screen views and user actions and passes them to EventLoggerService.
 * Most methods follow the same steps. They read the current auth token from the UserSession
 * singleton and put it, with a fixed type of "event", into a core list. They hand the event type
 * and name, with that list, to Strings.appendEventFields. They add event-specific attributes to
 * the list it returns and call logEventWithAttributes with the shared appContext. Four methods
 * instead put the type and name straight into the core list and call logEvent. Param is the
 * key/value pair carried in both lists. logPushNotificationStatus alone keeps state between calls:
 * a timestamp in the app preferences that limits it to one report per seven days.
 */
package com.drarivia.sdk.general.logger;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import app.resources.BaseApplication;
import app.account.UserSession;
import app.util.text.outline.Strings;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * This class provides a logger to log events through EventLoggerService.
 */
public class EventLogger {

    /**
     * Set once, when the class is first loaded, from BaseApplication.instance, so that instance
     * must already exist before any EventLogger member is touched. Every logging call passes this
     * same context to EventLoggerService. The field is public and not final, so any code can
     * replace it, and later calls would use the replacement.
     */
    public static Context appContext = BaseApplication.instance.getApplicationContext();

    /**
     * Enums used as parameters of methods below.
     */
    public enum ContactMethod{
        /**
         * Each constant carries the string that logClickToContact sends as its actionName
         * attribute, so VIDEO_CALL goes out as instantVideoCall rather than as its constant name.
         */
        CALL("call"), TEXT("text"), VIDEO_CALL("instantVideoCall");
        /**
         * Public and not final, so reassigning it changes what every later logClickToContact call
         * sends for that constant.
         */
        public String value;
        private ContactMethod(String val) { value = val; }
    }

    /**
     * Each constant's value becomes the actionName attribute of a bookingInProgressActionTaken
     * event in logProviderActionTaken; the constant names themselves are not what gets sent.
     */
    public enum ProviderAction{
        ON_MY_WAY("onMyWay"),
        RUNNING_LATE("runningLate"),
        NEED_TO_CANCEL("needToCancel"),
        EXTEND_HOURS("extendHours"),
        GET_PAID("getPaid"),
        ACCEPT_PAYMENTS("acceptPayments"),
        ASK_FOR_REVIEWS("askForReviews"),
        NEXT_STEPS("nextSteps"),
        PAY_PROVIDER("payProvider"),
        REVIEW_PROVIDER("reviewProvider"),
        VIEW_PAYMENT_RECEIPT("viewPaymentReceipt"),
        GET_APP("getApp"),
        SUBMIT_INVOICE("submitInvoice"),
        SUBMIT_FEEDBACK("submitFeedback"),
        START_SEARCH("startSearch"),
        UPDATE_CALENDAR("updateCalendar"),
        BOOK_NOW("bookNow");

        public String value;
        private ProviderAction(String val) { value = val; }
    }

    /**
     * Unlike the other two enums, these constants carry no string. logVideoUploadFailure maps each
     * one to its attribute text with a switch, so a new constant needs a matching case there or
     * that call throws.
     */
    public enum UploadFailureReason {
        USER_CANCEL,
        VALIDATION_ERROR,
        NETWORK_ERROR,
        OTHER;

        UploadFailureReason() {

        }
    }

    /**
     * Logs the view event of the screen for a provider's
     * emergency contact information.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewEmergencyContacts(String bookingTypeString) {
        // The auth token is read from the session singleton at call time, so each event carries
        // whatever token the session holds at the moment it is logged.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        // The event type and name go to Strings.appendEventFields together with coreParams. Only
        // the list it returns receives the screen-specific attributes below, while coreParams is
        // passed to the service as a separate argument.
        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCemergencyContacts");
        eventVarParams.add(new Param("platform", "android"));
        // The event name is repeated as both the key and the value of an attribute, a pattern the
        // other view methods in this class share.
        eventVarParams.add(new Param("viewBUCemergencyContacts", "viewBUCemergencyContacts"));
        // The booking type string is attached unchanged, whatever the caller passes.
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to specify
     * whether he/she drives to the home.
     */
    public static void logViewHomeDrivingYN() {
        // Takes no arguments, so besides the platform tag the only attribute is the event name
        // repeated as key and value; no booking type is attached, unlike logViewEmergencyContacts.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUChomeDrivingYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUChomeDrivingYN", "viewBUChomeDrivingYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to
     * specify if parking is available at the home.
     */
    public static void logViewHomeParkingYN() {
        // Same shape as logViewHomeDrivingYN, differing only in the event name string, which
        // serves both as eventName and as the repeated attribute pair.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUChomeParkingYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUChomeParkingYN", "viewBUChomeParkingYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to
     * specify if they have pets.
     */
    public static void logViewHomePetsYN() {
        // Same shape as the other home yes/no views: Impression type, platform tag, repeated event
        // name, no booking type.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUChomePetsYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUChomePetsYN", "viewBUChomePetsYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to
     * specify transportation availability.
     */
    public static void logViewHomeTransportYN() {
        // Same shape as the other home yes/no views, with its own event name used for both
        // eventName and the repeated attribute.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUChomeTransportYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUChomeTransportYN", "viewBUChomeTransportYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the location type choice screen
     * together with the booking context.
     */
    public static void logViewLocationTypeChoice(int currentChildCount, double maxAge, int childCareCount, boolean iHInOption, String bookingType) {
        // Every numeric and boolean argument is turned into text before it is added, since Param
        // holds only String values.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUClocationTypeChoice");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUClocationTypeChoice ", "viewBUClocationTypeChoice"));
        // The int count is handed to Strings.concat with an empty first part to get its text form.
        eventVarParams.add(new Param("childCount", Strings.concat("", currentChildCount)));
        // Plain string concatenation of a double always includes a decimal part, so a max age of 4
        // is sent as 4.0 and 3.5 as 3.5.
        eventVarParams.add(new Param("maxChildAge", "" + maxAge));
        eventVarParams.add(new Param("centersNearby", Strings.concat("", childCareCount)));
        // Unlike the other booking-type methods, which add the string directly, this one passes
        // bookingType through Strings.concat first.
        eventVarParams.add(new Param("bookingType", Strings.concat("", bookingType)));
        // Concatenating a boolean yields the literal text true or false.
        eventVarParams.add(new Param("inhomeOptionAvailable", "" + iHInOption));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to specify
     * any medications that the provider will administer.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewMedicationDetail(String bookingTypeString) {
        // Adds the booking type as a third attribute after the platform tag and the repeated event
        // name. logViewMedicationYN, the allergy, diet and anything-else views, and
        // logViewEmergencyContacts do the same.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession) UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCmedicationDetail");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCmedicationDetail", "viewBUCmedicationDetail"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to specify
     * whether medication will need to be given.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewMedicationYN(String bookingTypeString) {
        // Same three attributes as logViewMedicationDetail under its own event name.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCmedicationYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCmedicationYN", "viewBUCmedicationYN"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the review request screen.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewReviewRequest(String bookingTypeString) {
        // Platform tag, repeated event name and unchanged booking type, logged as an Impression.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCreviewRequest");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCreviewRequest", "viewBUCreviewRequest"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the action event of submitting a booking request.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logSubmitRequest(String bookingTypeString) {
        // Among the methods that attach a booking type, this is the only one that logs an Action
        // rather than an Impression. It still repeats the event name as a key/value attribute, as
        // the view events do.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "submitBUCrequest");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("submitBUCrequest", "submitBUCrequest"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to specify whether
     * they provide their own car.
     */
    public static void logViewHomeProvideCarYN() {
        // No booking type; only the platform tag and the repeated event name are attached.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUChomeProvideCarYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUChomeProvideCarYN", "viewBUChomeProvideCarYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the payload of a push notification that was malformed.
     */
    public static void logMalformedPushNote(String payload) {
        // The payload string is attached unchanged under the payload key, so whatever text the
        // caller received is sent as the attribute value.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        // Logged with eventType Impression, like the screen views, not Action.
        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "malformedPushNote");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("payload", payload));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs an Action whose only attribute is bucPaymentDetailsShown set to the text true. No
     * platform tag is added, unlike the view events above.
     */
    public static void logPaymentDetailsShown() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "C@WbucPaymentDetails");
        eventVarParams.add(new Param("bucPaymentDetailsShown", "true"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * The flag picks the captureType text: isRecord true sends Record and false sends File.
     */
    public static void logVideoUploadAttempt(boolean isRecord) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "videoUploadAttempt");
        eventVarParams.add(new Param("captureType", isRecord ? "Record" : "File"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Maps the reason to its attribute text before the session is read or anything is built, so a
     * bad argument fails before any event work starts.
     */
    public static void logVideoUploadFailure(UploadFailureReason failureReason) {
        ArrayList<Param> coreParams = new ArrayList<>();
        String failureString;

        // A null reason makes the enum switch throw NullPointerException. The default branch is
        // reached only by a constant with no case here; it throws IllegalArgumentException and
        // nothing is logged.
        switch (failureReason) {
            case USER_CANCEL: failureString = "userCancel"; break;
            case VALIDATION_ERROR: failureString = "validationError"; break;
            case NETWORK_ERROR: failureString = "networkError"; break;
            case OTHER: failureString = "other"; break;
            default: throw new IllegalArgumentException();
        }

        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "videoUploadFailure");
        eventVarParams.add(new Param("failureReason", failureString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Skips Strings.appendEventFields. eventType and eventName go straight into coreParams, and
     * the list is sent through logEvent, which takes no separate attribute list.
     */
    public static void logVideoUploadSuccess() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));
        coreParams.add(new Param("eventType", "Action"));
        coreParams.add(new Param("eventName", "videoUploadSuccess"));
        // logCalCopy, logCalDelete and logCalExtend build the same list but without this
        // eventAttributes key.
        coreParams.add(new Param("eventAttributes", ""));
        EventLoggerService.logEvent(appContext, coreParams);
    }

    /**
     * Both ints are turned into text; the seek position is sent under the key watchTime, in
     * whatever units the caller passed.
     */
    public static void logVideoWatch(int providerId, int seekToTimeMs) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "videoWatch");
        eventVarParams.add(new Param("providerID", Strings.concat("", providerId)));
        eventVarParams.add(new Param("watchTime", Strings.concat("", seekToTimeMs)));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs an action taken on a booking in progress.
     */
    public static void logProviderActionTaken(ProviderAction action) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "bookingInProgressActionTaken");
        // Sends the constant's value string, so ON_MY_WAY goes out as onMyWay. A null action
        // throws NullPointerException here, after the token has been read but before anything is
        // sent.
        eventVarParams.add(new Param("actionName", action.value));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs any actions performed on a booking card in BUC.
     *
     * @param action Describes the action taken.
     * @param source How the user got to the booking screen to take that action.
     * @param profileId Profile data context.
     * @param bookingId Booking data context.
     */
    public static void logBucBookingCardCta(String action, String source, long profileId, long bookingId) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "bucBookingCardCTAEvent");
        eventVarParams.add(new Param("action", action));
        eventVarParams.add(new Param("source", source));
        // Both ids are passed to Strings.concat as longs, so values beyond the int range reach it
        // without narrowing.
        eventVarParams.add(new Param("profileId", Strings.concat("", profileId)));
        eventVarParams.add(new Param("bookingId", Strings.concat("", bookingId)));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Takes the contact method as a plain String rather than a ContactMethod and sends it under
     * the action key, the same key logBucBookingCardCta uses. Only the event name tells the two
     * events apart.
     */
    public static void logBucContactProvider(String contactMethod, String source, long profileId, long bookingId) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "bucContactProviderEvent");
        eventVarParams.add(new Param("action", contactMethod));
        eventVarParams.add(new Param("source", source));
        eventVarParams.add(new Param("profileId", Strings.concat("", profileId)));
        eventVarParams.add(new Param("bookingId", Strings.concat("", bookingId)));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Carries only the source and the profile id; unlike the two methods above, no booking id is
     * attached.
     */
    public static void logBucProviderProfileView(String source, long profileId) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "bucProviderProfileViewEvent");
        eventVarParams.add(new Param("source", source));
        eventVarParams.add(new Param("profileId", Strings.concat("", profileId)));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    public static void logBucPushNotificationTap(String pushNoteName, long profileId, long bookingId) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "bucPushNotificationTap");
        // The notification name goes under the key type in the attribute list. coreParams holds
        // its own type entry with the value event, and the two lists are passed to the service
        // separately.
        eventVarParams.add(new Param("type", pushNoteName));
        eventVarParams.add(new Param("profileId", Strings.concat("", profileId)));
        eventVarParams.add(new Param("bookingId", Strings.concat("", bookingId)));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs whether the app has push notifications enabled, at most
     * once a week.
     */
    public static void logPushNotificationStatus() {
        // A missing preference reads as 0, which the check below treats as never having reported,
        // so the first call on an install goes on to log.
        long checkTime = BaseApplication.getPreferences().getLong("pushnote_check_time", 0);
        // Elapsed milliseconds are divided by 1000 in long arithmetic, so the fraction is dropped
        // before widening to double, and the value holds whole seconds. getTimeInMillis is epoch
        // time whatever the Calendar's zone, so the EST5EDT zone does not change the difference.
        double daysSince =
                (Calendar.getInstance(TimeZone.getTimeZone("EST5EDT")).getTimeInMillis() - checkTime) / 1000L;
        // 604800 is the number of seconds in seven days (7 × 24 × 3600). A stored time 604,800,999
        // ms ago truncates to 604800, which is not greater, so nothing is logged; a stored time
        // 604,801,000 ms ago gives 604801 and the event is sent. A stored time later than now
        // gives a negative value and is skipped.
        boolean shouldLog = (daysSince > 604800) || (checkTime == 0);
        if (shouldLog) {
            ArrayList<Param> coreParams = new ArrayList<>();
            String sessionString = ((UserSession)UserSession.getInstance()).authToken;
            coreParams.add(new Param("session", sessionString));
            coreParams.add(new Param("type", "event"));

            ArrayList<Param> eventVarParams = Strings.appendEventFields(
                    "eventType", "Action",
                    coreParams,
                    "eventName", "pushNotificationStatus");

            // Starts as true. On API levels below 19, and whenever the reflective check fails with
            // one of the caught exceptions, the event therefore reports notifications as enabled.
            boolean push_enabled = true;

            // AppOpsManager exists from API 19 onward, so the lookup runs only there and above.
            if (Build.VERSION.SDK_INT >= 19) {
                // These lookups use BaseApplication's application context directly, not the
                // appContext field, so reassigning appContext does not affect this check.
                AppOpsManager manager = (AppOpsManager) BaseApplication.instance.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = BaseApplication.instance.getApplicationContext().getApplicationInfo();
                String pkg = BaseApplication.instance.getApplicationContext().getApplicationContext().getPackageName();
                // The op is checked for this app's own uid and package name.
                int uid = appInfo.uid;
                Class<?> appOpsClass = null;
                try {
                    // The notification op check is only reachable through reflection.
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod;
                    checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                    // OP_POST_NOTIFICATION is read as a static field, so the object passed to get
                    // is ignored and the field's boxed int is returned.
                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    // Notifications count as enabled only when the returned mode equals
                    // MODE_ALLOWED; any other mode, such as MODE_IGNORED or MODE_ERRORED, reports
                    // false.
                    push_enabled = ((Integer) checkOpNoThrowMethod.invoke(manager, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                } catch (ClassNotFoundException e) {
                    // Each caught exception only prints its stack trace. push_enabled keeps its
                    // initial true, and the method goes on to log and store the timestamp.
                    // Exceptions of other types are not caught here and leave the method before
                    // anything is sent.
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            // The result is sent as the text true or false under the pushNotification key.
            String isEnabled = Boolean.toString(push_enabled);
            Param netStateParam = new Param("pushNotification", isEnabled);
            eventVarParams.add(netStateParam);
            EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
            // The timestamp is taken only after the event is handed to the service. commit writes
            // it synchronously, and its boolean result is ignored. If logging throws, the time is
            // not updated and the next call tries again.
            long time = Calendar.getInstance(TimeZone.getTimeZone("EST5EDT")).getTimeInMillis();
            BaseApplication.getPreferences().edit().putLong("pushnote_check_time", time).commit();
        }
    }

    /**
     * Puts eventType and eventName directly into coreParams and calls logEvent with no attribute
     * list at all.
     */
    public static void logCalCopy() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));
        coreParams.add(new Param("eventType", "Action"));
        coreParams.add(new Param("eventName", "calCopy"));
        EventLoggerService.logEvent(appContext, coreParams);
    }

    /**
     * Same bare shape as logCalCopy, with only the event name changed.
     */
    public static void logCalDelete() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));
        coreParams.add(new Param("eventType", "Action"));
        coreParams.add(new Param("eventName", "calDelete"));
        EventLoggerService.logEvent(appContext, coreParams);
    }

    /**
     * Attaches exactly one flag whose key depends on the argument.
     */
    public static void logCalEventAdd(boolean isPlus) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "calEventAdd");
        // true sends logClickPlus and false sends logClickRelease, each with the value true, so
        // the two cases are told apart by key, not by value.
        eventVarParams.add(isPlus ? new Param("logClickPlus", "true") : new Param("logClickRelease", "true"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Attaches exactly one flag whose key depends on the argument, in the same way as
     * logCalEventAdd.
     */
    public static void logCalEventEdit(boolean isManualEdit) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "calEventEdit");
        // true sends logManualEdit and false sends logResize, each with the value true.
        eventVarParams.add(isManualEdit ? new Param("logManualEdit", "true") : new Param("logResize", "true"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Same bare shape as logCalCopy and logCalDelete: the core list only, sent through logEvent.
     */
    public static void logCalExtend() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));
        coreParams.add(new Param("eventType", "Action"));
        coreParams.add(new Param("eventName", "calExtend"));
        EventLoggerService.logEvent(appContext, coreParams);
    }

    /**
     * Logs a tap to contact another user.
     */
    public static void logClickToContact(ContactMethod contactMethod, long recipientProfileId) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Action",
                coreParams,
                "eventName", "clickToContact");
        // Sends the enum's value, so VIDEO_CALL goes out as instantVideoCall. A null contactMethod
        // throws NullPointerException here before anything is sent.
        eventVarParams.add(new Param("actionName", contactMethod.value));
        // Concatenation gives the long's decimal digits, keeping a minus sign for negative ids.
        eventVarParams.add(new Param("recipientId", "" + recipientProfileId));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Impression with the platform tag and the repeated event name; no booking type.
     */
    public static void logViewChildCreation() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCchildCreation");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCchildCreation", "viewBUCchildCreation"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Same shape as logViewChildCreation, under its own event name.
     */
    public static void logViewTimeSelection() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCtimeSelection");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCtimeSelection", "viewBUCtimeSelection"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider specifying any allergies.
     * @param bookingTypeString The booking type.
     */
    public static void logViewAllergyDetail(String bookingTypeString) {
        // Adds the booking type after the platform tag and the repeated event name.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCallergyDetail");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCallergyDetail", "viewBUCallergyDetail"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider specifying whether
     * any allergies are noted.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewAllergyYN(String bookingTypeString) {
        // Same three attributes as logViewAllergyDetail under its own event name.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCallergyYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCallergyYN", "viewBUCallergyYN"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the detail screen specifying anything
     * that the provider should be aware of.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewAnythingElseDetail(String bookingTypeString) {
        // Platform tag, repeated event name and unchanged booking type, logged as an Impression.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCanythingElseDetail");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCanythingElseDetail", "viewBUCanythingElseDetail"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the UI asking a provider to specify
     * if there is anything else they need to know.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewAnythingElseYN(String bookingTypeString) {
        // Same attributes as logViewAnythingElseDetail under its own event name.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCanythingElseYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCanythingElseYN", "viewBUCanythingElseYN"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the UI asking a provider to select
     * if any field trips are necessary.
     */
    public static void logViewCenterFieldTrips() {
        // Sends viewBUCcenterFieldTripsYN as both the event name and the repeated attribute pair,
        // with no booking type.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCcenterFieldTripsYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCcenterFieldTripsYN", "viewBUCcenterFieldTripsYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Impression with the platform tag and the repeated event name; no booking type.
     */
    public static void logViewCenterLocation() {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCcenterLocation");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCcenterLocation", "viewBUCcenterLocation"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the UI asking a provider to specify if
     * the center allows photos.
     */
    public static void logViewCenterPhotos() {
        // Sends viewBUCcenterPhotosYN as both the event name and the attribute pair.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCcenterPhotosYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCcenterPhotosYN", "viewBUCcenterPhotosYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the UI asking a provider to specify
     * if the center has swimming.
     */
    public static void logViewCenterSwimming() {
        // Sends viewBUCcenterSwimmingYN as both the event name and the attribute pair.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCcenterSwimmingYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCcenterSwimmingYN", "viewBUCcenterSwimmingYN"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the UI asking a provider to select
     * a child to watch.
     */
    public static void logViewChildSelection() {
        // Impression with only the platform tag and the repeated event name.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCchildSelection");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCchildSelection", "viewBUCchildSelection"));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the UI asking a provider to specify
     * any dietary requirements.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewDietDetail(String bookingTypeString) {
        // Adds the booking type after the platform tag and the repeated event name.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCdietDetail");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCdietDetail", "viewBUCdietDetail"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the diet threat yes/no view with the same three attributes as logViewDietDetail:
     * platform tag, repeated event name and the unchanged booking type.
     */
    public static void logViewDietThreatYN(String bookingTypeString) {
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCdietThreatYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCdietThreatYN", "viewBUCdietThreatYN"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * Logs the view event of the screen for a provider to specify
     * whether the child has dietary restrictions.
     *
     * @param bookingTypeString The booking type.
     */
    public static void logViewDietYN(String bookingTypeString) {
        // Same three attributes as the other diet views under its own event name.
        ArrayList<Param> coreParams = new ArrayList<>();
        coreParams.add(new Param("session", ((UserSession)UserSession.getInstance()).authToken));
        coreParams.add(new Param("type", "event"));

        ArrayList<Param> eventVarParams = Strings.appendEventFields(
                "eventType", "Impression",
                coreParams,
                "eventName", "viewBUCdietYN");
        eventVarParams.add(new Param("platform", "android"));
        eventVarParams.add(new Param("viewBUCdietYN", "viewBUCdietYN"));
        eventVarParams.add(new Param("bookingType", bookingTypeString));
        EventLoggerService.logEventWithAttributes(appContext, coreParams, eventVarParams);
    }

    /**
     * A key/value pair sent with a logged event.
     */
    public static class Param implements Parcelable {
        /**
         * Android rebuilds Param instances from a Parcel through a public static field that must
         * be named exactly CREATOR.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel parcel) {
                return new Param(parcel);
            }

            @Override
            public Param[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new Param[size];
            }
        };
        /**
         * Both fields are public and mutable, and the public constructor accepts null for either.
         * Parcel's writeString and readString carry a null through unchanged.
         */
        public String key;
        public String value;

        /**
         * Reads key then value, the same order writeToParcel writes them; changing either side
         * alone would swap key and value on the receiving end.
         */
        private Param(Parcel parcel) {
            key = parcel.readString();
            value = parcel.readString();
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public int describeContents() {
            // 0 because a Param holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Key first, then value; createFromParcel depends on this order.
            parcel.writeString(key);
            parcel.writeString(value);
        }
    }
}
