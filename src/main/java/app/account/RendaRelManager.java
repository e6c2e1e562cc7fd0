/*
 * Holds one shared RendaRelManager instance with the member profile, benefits, the booking draft
 * being built and payment fields, and offers static methods that send rendarel, member and enroll
 * requests through ApiRequest. Each fetch parses the data object of an OK response into one of the
 * nested model types, then passes it to the caller's callback. Profile, benefits, marketing and
 * draft-add results are also written onto the shared instance first. Three push handlers
 * registered with PushDispatcher update the same instance or UserSession when keyed payloads
 * arrive. Parsing a MemberProfile also writes bank and payment-type fields onto the shared
 * instance, and reset and clearBookingState clear parts of that state.
 */
package app.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.resources.BaseApplication;
import f.a.a.s.card.VantivRequests;
import app.caregiver.Caregiver;
import app.caregiver.CaregiverDetail;
import app.caregiver.ProviderProfile;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the process-wide holder of backup-care state: profile, benefits, draft booking and
 * payment fields. It also carries static helpers for the rendarel endpoints. Successful fetches
 * write their parsed results onto the singleton, so the fields reflect the last successful
 * response.
 */
public class RendaRelManager {

    /**
     * Public and not volatile. getInstance fills it lazily, while reset and clearBookingState test
     * it directly instead of going through getInstance.
     */
    public static RendaRelManager instance;
    /**
     * Set by fetchProfile after a parsed OK response and by the bucProfile push handler. reset
     * sets it to null; a failed parse leaves the previous value.
     */
    public MemberProfile memberProfile;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test under the class lock stops two threads that both saw null from each building
     * their own instance.
     */
    public static RendaRelManager getInstance() {
        if (instance == null) {
            synchronized (RendaRelManager.class) {
                if (instance == null) {
                    instance = new RendaRelManager();
                }
            }
        }
        return instance;
    }

    /**
     * Same object as getInstance; both names reach the single lazily created instance.
     */
    public static RendaRelManager singleton() {
        return getInstance();
    }

    /**
     * Called after a change the server makes to the member profile: the cached profile is dropped
     * so the next fetchProfile reads the new one.
     */
    public static void trackProfileView() {
        clearProfileCache();
    }

    /**
     * Created on demand by getDraft. reset sets it to null, so the next getDraft call starts over
     * with the BookingDraft constructor defaults.
     */
    public BookingDraft bookingDraft;

    /**
     * Last four bank digits, written while a MemberProfile is parsed. A later profile without
     * bankAccountInfo falls back to this value, and a blank or "null" value clears it to null.
     */
    public String bankAccountNumber;

    /**
     * Written only by MemberProfile parsing: "EFT" when bank digits are known and "" when they are
     * not. It stays null until the first profile is parsed, and reset does not touch it.
     */
    public String paymentType;

    /**
     * Copied from bankAccountInfo.bankAccountDetailsId. optInt makes it 0 when the key is absent,
     * and it is boxed, so it stays null until a profile with bankAccountInfo is parsed.
     */
    public Integer bankAccountDetailsId;


    /**
     * reset and clearBookingState both set this and benefitsJson to null.
     */
    public JSONObject profileJson;
    public JSONObject benefitsJson;
    /**
     * Written by fetchBenefits only after the data object parses. A failed request or parse leaves
     * the previous value here.
     */
    public BenefitsInfo benefits;
    public JSONObject lastResponseJson;
    public JSONObject pendingJson;
    /**
     * Mirrors the "enabled" boolean of the last bucCommunication push. reset returns it to false.
     */
    public boolean communicationEnabled = false;
    public MarketingInfo marketingInfo;
    public boolean loaded = false;

    public int retryCount = 0;
    /**
     * clearBookingState sets this back to false and lastRefreshTime back to 0.
     */
    public boolean hasPendingRefresh = false;
    public boolean autoMatch;
    public long lastRefreshTime = 0;

    /**
     * Drops the cached profile response so the next fetch goes to the server.
     */
    public static void clearProfileCache() {
        // The two keys must match the cacheKeyPrimary and cacheKeySecondary that fetchProfile
        // sets, otherwise this removal misses the cached profile.
        ResponseCache responseCache = ResponseCache.getInstance();
        responseCache.remove("RendaRelManager", "profile");
    }

    /**
     * Fetches the profile with caching on, under the keys clearProfileCache removes and with an
     * HOUR cache duration. On OK the data object becomes a MemberProfile and is stored on the
     * singleton before the callback runs. callback may be null. The return value is the id of the
     * request just sent.
     */
    public static int fetchProfile(ListenerGroup listeners, ProfileCallback callback) {
        ApiRequest profileRequest = new ApiRequest("rendarel/profile/", 1);
        profileRequest.useCache = true;
        profileRequest.cacheKeyPrimary = "RendaRelManager";
        profileRequest.cacheKeySecondary = "profile";
        profileRequest.cacheDuration = ApiRequest.CacheDuration.HOUR;
        profileRequest.sendWithListener(listeners, (json, resultCode, title, message) -> {
            MemberProfile memberProfile = null;
            if (resultCode == ResultCode.OK) {
                try {
                    JSONObject infoJson = json.getJSONObject("data");
                    // The MemberProfile constructor already writes bankAccountNumber, paymentType
                    // and bankAccountDetailsId onto the singleton. If it throws after those
                    // writes, those fields keep the new values while memberProfile keeps the old
                    // one.
                    memberProfile = new MemberProfile(infoJson);
                    RendaRelManager.getInstance().memberProfile = memberProfile;
                } catch (JSONException ex) {
                    // Reassigning the lambda parameter makes a malformed body reach the callback
                    // as INVALID_SERVER_RESPONSE, with a null profile, instead of as OK.
                    resultCode = ResultCode.INVALID_SERVER_RESPONSE;
                }
            }
            if (callback != null) {
                callback.onResult(memberProfile, resultCode, message);
            }
        });
        return profileRequest.requestId;
    }


    /**
     * jsonObject must not be null. optString turns each missing key into "", so absent dates are
     * still sent, as empty strings. For example, source "PET_EIC" sends startDate, endDate and
     * source only, while any other source, including a missing one read as "", also sends
     * startTime and endTime.
     */
    public static int fetchBenefits(ListenerGroup listeners, BenefitsCallback callback, JSONObject jsonObject) {
        ApiRequest profileRequest = new ApiRequest("rendarel/profile/benefits", 1);

        profileRequest.addParam("startDate", jsonObject.optString("startDate"));
        profileRequest.addParam("endDate", jsonObject.optString("endDate"));
        // optString never yields null, so calling equals on its result works even when source is
        // absent.
        if (!jsonObject.optString("source").equals("PET_EIC")){
        profileRequest.addParam("startTime", jsonObject.optString("startTime"));
        profileRequest.addParam("endTime", jsonObject.optString("endTime"));}

        profileRequest.addParam("source",jsonObject.optString("source"));
        profileRequest.sendWithListener(listeners, (json, resultCode, title, message) -> {
            BenefitsInfo memberBenefits = null;
            if (resultCode == ResultCode.OK) {
                try {
                    JSONObject infoJson = json.getJSONObject("data");
                    memberBenefits = new RendaRelManager.BenefitsInfo(infoJson);
                    // Stored on the singleton only after BenefitsInfo parses. BenefitsInfo
                    // requires benefitsMessageDetails and bucBenefits, so a missing one ends in
                    // INVALID_SERVER_RESPONSE and a null argument to the callback.
                    RendaRelManager.getInstance().benefits = memberBenefits;
                } catch (JSONException ex) {
                    resultCode = ResultCode.INVALID_SERVER_RESPONSE;
                }
            }
            if (callback != null) {
                callback.onResult(memberBenefits, resultCode, message);
            }
        });
        return profileRequest.requestId;
    }

    /**
     * Registers a handler for the "bucCommunication" key. It copies the payload's "enabled"
     * boolean onto the singleton and returns true. A missing or non-boolean value is logged,
     * returns false and leaves the old flag in place.
     */
    public static void loadBucCommunicationFlag() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        PushDispatcher.PushHandler pushHandler = new PushDispatcher.PushHandler() { @Override public boolean handle(Context context, JSONObject json) {
            try {
                RendaRelManager.getInstance().communicationEnabled = json.getBoolean("enabled");
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }};
        ArrayList<String> keys = new ArrayList<>();
        keys.add("bucCommunication");
        // The numeric and boolean HandlerEntry arguments are passed as they stand. This entry and
        // the bucFeatures one use 300, while loadBucProfile uses 200.
        PushDispatcher.HandlerEntry handlerEntry = new PushDispatcher.HandlerEntry(pushHandler, keys, 300, true, false, true, null, true, false, null);
        dispatcher.addHandler(handlerEntry);
    }

    /**
     * The cast requires UserSession.getInstance() to return a UserSession. A missing
     * enhancedAllergy key leaves the previous value in place.
     */
    public static void loadBucFeatures() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        PushDispatcher.PushHandler pushHandler = new PushDispatcher.PushHandler() { @Override public boolean handle(Context context, JSONObject json) {
            try {
                UserSession sessionManager = (UserSession) UserSession.getInstance();
                sessionManager.enhancedAllergy = json.getBoolean("enhancedAllergy");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returns false even after enhancedAllergy was set, whereas the communication and
            // profile handlers return true after a successful write.
            return false;
        }};
        ArrayList<String> keys = new ArrayList<>();
        keys.add("bucFeatures");
        PushDispatcher.HandlerEntry handlerEntry = new PushDispatcher.HandlerEntry(pushHandler, keys, 300, true, false, true, null, true, false, null);
        dispatcher.addHandler(handlerEntry);
    }

    /**
     * Registers a handler for the "bucProfile" key that parses the push payload itself as a
     * MemberProfile. The payload therefore needs the shape of the profile response's data object:
     * a member object plus children and emergencyContacts arrays. On JSONException the handler
     * returns false and the previous profile stays.
     */
    public static void loadBucProfile() {
        PushDispatcher dispatcher = PushDispatcher.getInstance();
        PushDispatcher.PushHandler pushHandler = new PushDispatcher.PushHandler() { @Override public boolean handle(Context context, JSONObject json) {
            try {
                RendaRelManager.getInstance().memberProfile = new MemberProfile(json);
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }};
        ArrayList<String> keys = new ArrayList<>();
        keys.add("bucProfile");
        PushDispatcher.HandlerEntry handlerEntry = new PushDispatcher.HandlerEntry(pushHandler, keys, 200, true, false, true, null, true, false, null);
        dispatcher.addHandler(handlerEntry);
    }

    /**
     * Clears the profile cache, the profile, the booking file, the draft, the communication flag
     * and the two raw JSON fields. benefits, marketingInfo, the bank fields and paymentType are
     * left as they are. Most fields go through instance, but profileJson and benefitsJson are
     * cleared on this, so all of them land on one object only when reset is invoked on the shared
     * instance.
     */
    public void reset() {
        RendaRelManager.clearProfileCache();

        if (instance != null) {
            instance.memberProfile = null;
        }

        // Delete booking file
        Context context = BaseApplication.instance.getApplicationContext();
        try {
            // Context.deleteFile returns false, not an exception, when the file does not exist.
            // The empty catch keeps any other failure from stopping the rest of the reset.
            context.deleteFile("bookingHelper.txt");
        } catch (Exception ex) {
        }

        if (instance != null) {
            instance.bookingDraft = null;
            instance.communicationEnabled = false;
            profileJson = null;
            benefitsJson = null;
        }
    }

    /**
     * Clears the raw profile and benefits JSON and turns off distanceLearning on the draft.
     * Because it goes through getDraft, a draft is created when none exists, so the shared
     * instance always has a non-null draft afterwards. The other draft fields keep their values.
     */
    public void clearBookingState() {
        if (instance != null) {
            profileJson = null;
            benefitsJson = null;
            instance.getDraft().distanceLearning = false;
        }
        hasPendingRefresh = false;
        lastRefreshTime = 0;
    }

    /**
     * Lazy creation means callers never get null, but a fresh draft still has null dates,
     * children, creditCard and inCenterProviders until they are set.
     */
    public BookingDraft getDraft() {
        if (bookingDraft == null) {
            bookingDraft = new BookingDraft();
        }
        return bookingDraft;
    }

    /**
     * Null before the first successful fetchProfile or bucProfile push, and again after reset.
     */
    public MemberProfile getMemberProfile() {
        return memberProfile;
    }

    /**
     * On any failure marketingInfo is set to null, unlike the profile, which keeps its old value.
     * callback must not be null. The third callback argument is the error title, not its
     * message.
     */
    public int fetchMarketingInfo(ListenerGroup listeners, MarketingCallback callback) {
        ApiRequest request = new ApiRequest("rendarel/consumer/marketing", 1);
        request.sendWithListener(listeners, (json, resultCode, title, message) -> {
            MarketingInfo info = null;
            if (resultCode == ResultCode.OK) {
                try {
                    JSONObject infoJson = json.getJSONObject("data");
                    // This is an instance method, so the result is written to marketingInfo on the
                    // object it was called on, not necessarily the shared instance. MarketingInfo
                    // itself keeps only assistedSearch and phoneNumber.
                    info = new MarketingInfo(infoJson);
                    marketingInfo = info;
                } catch (Exception e) {
                    marketingInfo = null;
                }
            } else {
                marketingInfo = null;
            }
            callback.onResult(info, resultCode, title);
        });
        return request.requestId;
    }

    /**
     * Reads the shared draft, not this, and creates one if absent. A new draft has null dates, so
     * the answer is false until dates are set; a list of exactly one date gives true.
     */
    public boolean hasSingleDate() {
        return RendaRelManager.getInstance().getDraft().dates != null && RendaRelManager.getInstance().getDraft().dates.size() == 1;
    }

    /**
     * Sends {"bookingId":…, "rating":…} as the body. On OK the response must contain a data
     * object; if it does not, the callback receives INVALID_SERVER_RESPONSE. callback must not be
     * null, and the server message is passed on in every branch.
     */
    public static int rateProvider(ListenerGroup listeners, long bookingId, int rating, ResultCallback callback) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("bookingId", bookingId);
            requestJson.put("rating", rating);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest request = new ApiRequest("rendarel/booking/rateProvider", 0, requestJson.toString());
        request.sendWithListener(listeners, (json, resultCode, title, message) -> {
            if (resultCode == ResultCode.OK) {
                try {
                    // The data object is read only to confirm it is there. Its contents are not
                    // passed on.
                    JSONObject bookingJson = json.getJSONObject("data");
                    callback.onResult(resultCode, message);
                } catch (JSONException e) {
                    callback.onResult(ResultCode.INVALID_SERVER_RESPONSE, message);
                }
            } else {
                callback.onResult(resultCode, message);
            }
        });
        return request.requestId;
    }

    /**
     * The doNotServeOptIn argument is sent under the doNotServeReasonCode key, and source under
     * doNotServeSource. On OK the callback gets a null message, otherwise the server message.
     * callback must not be null.
     */
    public static int updateDoNotServe(String source, String doNotServeOptIn, ListenerGroup listeners, ResultCallback callback) {

        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("doNotServeReasonCode", doNotServeOptIn);
            requestJson.put("doNotServeSource", source);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest request = new ApiRequest("rendarel/profile/update/doNotServe", 0, requestJson.toString());
        request.sendWithListener(listeners, (json, resultCode, title, message) -> {
            if (resultCode == ResultCode.OK) {
                callback.onResult(resultCode, null);
            } else {
                callback.onResult(resultCode, message);
            }
        });
        return request.requestId;
    }

    /**
     * number is null on any failure and also when data or phoneNumber is missing, even when
     * resultCode is OK. Callers must check number, not only the code. The third callback argument
     * is the error title.
     */
    public static int fetchBridgingPhoneNumber(String providerId, ListenerGroup listeners, BridgingPhoneCallback callback) {
        ApiRequest request = new ApiRequest("member/reserveBridgingPhoneNumber/", 1);
        request.addParam("providerId", providerId);
        // Every call sends isBUCProvider as true, through the request's own params holder, next to
        // the providerId parameter.
        request.addBoolParam(request.params, "isBUCProvider", true);
        request.sendWithListener(listeners, (json, resultCode, title, message) -> {
            String number = null;
            if (resultCode == ResultCode.OK) {
                try {
                    JSONObject responseJson = json.getJSONObject("data");
                    number = responseJson.getString("phoneNumber");
                } catch (Exception ex) {
                }
            }
            callback.onResult(number, resultCode, title);
        });
        return request.requestId;
    }

    /**
     * A null array gives an empty list. Elements are parsed in order, and one malformed element
     * aborts the whole call with a RuntimeException wrapping the JSONException, so no partial list
     * is returned.
     */
    public static ArrayList<Booking> parseBookings(JSONArray bookingsJson) throws java.text.ParseException {

        if (bookingsJson == null) {
            return new ArrayList<>(0);
        }
        ArrayList<Booking> bookings = new ArrayList<>(bookingsJson.length());
        for (int i = 0; i < bookingsJson.length(); i++) {
            try {
                JSONObject bookingJson = bookingsJson.getJSONObject(i);
                bookings.add(new Booking(bookingJson));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return bookings;
    }

    /**
     * Serializes the draft with childIds. If toJson throws JSONException, the callback runs before
     * any request is sent, with GENERAL_ERROR and "", and -1 is returned in place of a request id.
     * toJson needs non-empty dates and non-null preferredProviders and children, and the
     * BookingDraft constructor leaves children null. The callback's booking argument is always
     * null.
     */
    public static int addBooking(BookingDraft draft, ListenerGroup listeners, BookingCallback callback) {
        JSONObject bookingJson = null;
        try {
            bookingJson = draft.toJson(true);
        } catch (JSONException e) {
            callback.onResult(null, ResultCode.GENERAL_ERROR, "");
            return -1;
        }
        ApiRequest request = new ApiRequest("rendarel/booking/draft/add", 0, bookingJson.toString());
        request.sendWithListener(listeners, (json, resultCode, title, message) -> {
            if (resultCode == ResultCode.OK) {
                try {
                    JSONObject responseJson = json.getJSONObject("data");
                    RendaRelManager manager = RendaRelManager.getInstance();
                    BookingDraft bookingDraft = manager.getDraft();
                    // The ids go to the shared draft from getDraft. That is the same object as the
                    // draft argument only when the caller passed getInstance().getDraft(). optInt
                    // stores 0 for a missing id or bookingId.
                    bookingDraft.id = responseJson.optInt("id");
                    bookingDraft.bookingId = responseJson.optInt("bookingId");
                } catch (JSONException e) {
                    resultCode = ResultCode.GENERAL_ERROR;
                }
            }
            callback.onResult(null, resultCode, message);
        });
        return request.requestId;
    }

    /**
     * Takes the date range from the shared draft: the first and last entries of dates, so
     * ["a","b","c"] sends startDate "a" and endDate "c". An empty or null dates list throws before
     * any request is sent. The response is handled by ProvidersListListener, which receives
     * callback.
     */
    public static int getPastInHomeProviders(ListenerGroup listeners, PastProvidersCallback callback) {
        BookingDraft draft = RendaRelManager.getInstance().getDraft();
        ApiRequest request = new ApiRequest("rendarel/pastInHomeProviders", 1);
        request.addParam("startDate", draft.dates.get(0));
        request.addParam("endDate", draft.dates.get(draft.dates.size() - 1));
        request.addParam("startTime", draft.startTime);
        request.addParam("endTime", draft.endTime);
        request.sendWithListener(listeners, new ProvidersListListener(callback));
        return request.requestId;
    }

    /**
     * Runs in two steps. If the draft's card needs validation, it is first submitted through
     * VantivRequests.submitCard; otherwise the callback below is invoked at once with
     * VANTIV_SUCCESS and null card values. Only a VANTIV_SUCCESS result builds and posts the
     * booking request; any other code goes straight to the caller with the card step's message.
     * bookingDraft.creditCard must be set, since the BookingDraft constructor leaves it null.
     */
    public static void createInHomeBooking(String dateStart, String
            dateEnd, String promoCode, final BookingDraft bookingDraft, boolean
                                                  wpsPremiumMember, final ListenerGroup listeners, final
                                          BookingCreatedCallback callback) {
        // The three card values the callback receives (registration id, last four digits and
        // fractional card number) are copied into the creditCard object only when
        // validateCreditCard is true.
        VantivRequests.VantivCallback vantivCallback = (String vantivResponseRegistrationId, String lastFourDigits, String vantivResponseFractionalCardNumber, ResultCode resultCode, String responseMessage) -> {
            if (resultCode == ResultCode.VANTIV_SUCCESS) {
                JSONObject creditCardObj = new JSONObject();
                JSONObject requestJson = new JSONObject();

                try {
                    requestJson.put("startDate", dateStart);
                    requestJson.put("endDate", dateEnd);
                    // TextUtils.isEmpty is true for both null and "", so either one leaves
                    // promoCode out of the body.
                    if (!TextUtils.isEmpty(promoCode)) {
                        requestJson.put("promoCode", promoCode);
                    }
                    requestJson.put("startTime", bookingDraft.startTime);
                    requestJson.put("endTime", bookingDraft.endTime);
                    requestJson.put("wpsPremiumMember", wpsPremiumMember);
                    requestJson.put("distanceLearning", bookingDraft.distanceLearning);

                    JSONArray providerIdsArr = new JSONArray();
                    for (ProviderProfile profile : bookingDraft.preferredProviders) {
                        // Provider profile ids are sent as strings. Appending "" turns a numeric
                        // id such as 15 into "15".
                        providerIdsArr.put(profile.providerProfileId + "");
                    }

                    JSONArray childIdsArr = new JSONArray();
                    for (Child child : bookingDraft.children) {
                        childIdsArr.put(child.childId);
                    }

                    // The symptom and medication keys are added only when reasonForCare is exactly
                    // "SICK_CHILD". For any other reason, symptomInfo, otherSymptomInfo and
                    // administerMedication are absent from the body, not false or empty.
                    if (!TextUtils.isEmpty(bookingDraft.reasonForCare) && bookingDraft.reasonForCare.equals("SICK_CHILD")) {

                        JSONArray symptomsId = new JSONArray();
                        for (String id : bookingDraft.symptoms) {
                            symptomsId.put(id);
                        }

                        // An empty symptom list leaves symptomInfo out instead of sending an empty
                        // array.
                        if (symptomsId.length() > 0) {
                            requestJson.put("symptomInfo", symptomsId);
                        }

                        if (!TextUtils.isEmpty(bookingDraft.otherSymptom)) {
                            requestJson.put("otherSymptomInfo", bookingDraft.otherSymptom);
                        }

                        // administerMedication is derived from the text. medicationInfo "" sends
                        // false and no medicationInfo key, while any non-empty text sends true
                        // together with that text.
                        if (!TextUtils.isEmpty(bookingDraft.medicationInfo)) {
                            requestJson.put("administerMedication", true);
                            requestJson.put("medicationInfo", bookingDraft.medicationInfo);
                        } else {
                            requestJson.put("administerMedication", false);
                        }
                    }

                    requestJson.put("preferredProviderProfileIds", providerIdsArr);
                    requestJson.put("openToOtherCaregivers", bookingDraft.openToOtherCaregivers);
                    requestJson.put("childIds", childIdsArr);

                    // With org.json, putting a null value removes the key, so a null reasonForCare
                    // or reasonForCareOther is simply missing from the body.
                    requestJson.put("reasonForCare", bookingDraft.reasonForCare);
                    requestJson.put("reasonForCareOther", bookingDraft.reasonForCareOther);

                    if (bookingDraft.creditCard.validateCreditCard) {
                        creditCardObj.put("firstNameOnCard", bookingDraft.creditCard.firstName);
                        creditCardObj.put("lastNameOnCard", bookingDraft.creditCard.lastName);
                        creditCardObj.put("cardType", bookingDraft.creditCard.cardType);
                        creditCardObj.put("billingZIP", bookingDraft.creditCard.billingZip);
                        // Month is the text before the first '/' and year is the last two
                        // characters, so "ab/cdef" gives "ab" and "ef". The expiration text must
                        // contain a '/' and have at least two characters, otherwise substring
                        // throws, and that exception is not a JSONException.
                        creditCardObj.put("expirationMonth", bookingDraft.creditCard.expiration.substring(0, bookingDraft.creditCard.expiration.indexOf('/')));
                        creditCardObj.put("expirationYear", bookingDraft.creditCard.expiration.substring(bookingDraft.creditCard.expiration.length() - 2));

                        creditCardObj.put("validateCreditCard", bookingDraft.creditCard.validateCreditCard);
                        creditCardObj.put("payPageResponseRegistrationId", vantivResponseRegistrationId);
                        creditCardObj.put("lastFourDigits", lastFourDigits);
                        // The fractional card number from the card step is sent under
                        // firstSixDigits.
                        creditCardObj.put("firstSixDigits", vantivResponseFractionalCardNumber);
                        creditCardObj.put("usingVantivEprotectIframe", true);
                    } else {
                        // Without validation, the creditCard object carries only
                        // validateCreditCard, which is false here.
                        creditCardObj.put("validateCreditCard", bookingDraft.creditCard.validateCreditCard);
                    }

                    requestJson.put("creditCard", creditCardObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ApiRequest request = new ApiRequest("/rendarel/booking/inhome/add", 0, requestJson.toString());
                request.sendWithListener(listeners, (json, resultCode1, title, message) -> {
                    if (resultCode1 == ResultCode.OK) {
                        Booking booking = null;
                        ArrayList<Child> children = null;
                        try {
                            JSONObject requestJson1 = json.optJSONObject("data");
                            // Both the data object and its booking object are needed. A
                            // JSONException while parsing the booking leaves booking and children
                            // null and turns the code into GENERAL_ERROR.
                            booking = new Booking(requestJson1.getJSONObject("booking"));
                            JSONArray childArr = requestJson1.optJSONArray("children");

                            children = new ArrayList<>();
                            if (childArr != null) {
                                for (int x = 0; x < childArr.length(); x++) {
                                    try {
                                        // A child that fails to parse is skipped on its own, so
                                        // the list can be shorter than the response array while
                                        // the booking still succeeds.
                                        children.add(new Child(childArr.getJSONObject(x)));
                                    } catch (JSONException e) {

                                    }
                                }
                            }
                        } catch (JSONException e) {
                            resultCode1 = ResultCode.GENERAL_ERROR;
                        }
                        // On this path the message is always null, even when the code was changed
                        // to GENERAL_ERROR by a parse failure.
                        callback.onResult(booking, children, resultCode1, null);
                    } else {
                        callback.onResult(null, null, resultCode1, message);
                    }
                });

            } else {
                callback.onResult(null, null, resultCode, responseMessage);
            }
        };

        if (bookingDraft.creditCard.validateCreditCard) {
            VantivRequests.submitCard(bookingDraft.creditCard.cardNumber, bookingDraft.creditCard.securityCode, vantivCallback, listeners);
        } else {
            // Called directly on the current thread, with null card values. They are never read,
            // because this branch is taken only when validateCreditCard is false.
            vantivCallback.onResult(null, null, null, ResultCode.VANTIV_SUCCESS, null);
        }
    }

    /**
     * One booking as the server returns it. The constructor also builds parsed dates and display
     * strings, so the time fields hold display text, not the raw server values.
     */
    public static final class Booking implements Serializable {

        public int bookingId;
        public int id;
        public final String bookingType;
        public String startDate;
        public String endDate;
        public String displayStartDate;
        public String displayEndDate;
        public String startTime;
        public String endTime;
        public String pickUpTime;
        public String dropOffTime;
        public Date parsedStartDate;
        public Date parsedEndDate;
        public final CaregiverDetail profile;
        public InCenterProvider inCenter;
        public InHomeSitter inHome;
        public ProviderProfile provider;
        public String status;
        public String subStatus;
        public ArrayList<Integer> childIds = new ArrayList<Integer>();
        public ArrayList<Integer> centerNumbers = new ArrayList<Integer>();

        /**
         * startDate, endDate, startTime, endTime and childIds are required and throw JSONException
         * when absent. Every other key is optional. A JSON null read as a string arrives as the
         * text "null", which the checks below treat as empty.
         */
        public Booking(JSONObject bookingJson) throws JSONException {
            bookingId = bookingJson.optInt("bookingId");
            id = bookingJson.optInt("id");
            bookingType = bookingJson.optString("bookingType");
            startDate = bookingJson.getString("startDate");
            endDate = bookingJson.getString("endDate");
            startTime = bookingJson.getString("startTime");
            endTime = bookingJson.getString("endTime");
            pickUpTime = bookingJson.optString("pickUpTime");
            dropOffTime = bookingJson.optString("dropOffTime");
            int externalBookingId = bookingJson.optInt("externalBookingId");
            // Both dates are parsed with the pattern "MM/dd/yyyy". An empty or "null" date leaves
            // the parsed value null, and the display string below then becomes "".
            parsedStartDate = !TextUtils.isEmpty(startDate) && !startDate.equals("null") ? AppUtils.parseDate(startDate, "MM/dd/yyyy") : null;
            parsedEndDate = !TextUtils.isEmpty(endDate) && !endDate.equals("null") ? AppUtils.parseDate(endDate, "MM/dd/yyyy") : null;
            // The display form uses the pattern "EEE, MMM dd": abbreviated weekday, abbreviated
            // month and two-digit day.
            displayStartDate = parsedStartDate != null ? AppUtils.formatDate(parsedStartDate, "EEE, MMM dd") : "";
            displayEndDate = parsedEndDate != null ? AppUtils.formatDate(parsedEndDate, "EEE, MMM dd") : "";
            // Only a time with no 'm' or 'M' is taken as 24-hour and converted. "14:30" becomes
            // "2:30 PM", while "2:30 pm" is left for the replacements below. The text "null" has
            // no 'm', so it enters this branch and becomes "".
            if (!startTime.matches("^.*[mM].*$")) {
                startTime = !TextUtils.isEmpty(startTime) && !startTime.equals("null") ? AppUtils.formatDate(AppUtils.parseDate(startTime, "HH:mm"), "h:mm aa") : "";
            }
            if (!endTime.matches("^.*[mM].*$")) {
                endTime = !TextUtils.isEmpty(endTime) && !endTime.equals("null") ? AppUtils.formatDate(AppUtils.parseDate(endTime, "HH:mm"), "h:mm aa") : "";
            }
            // Unlike startTime and endTime, these two are always parsed with the 12-hour pattern
            // "hh:mm", with no check for an existing marker, and are reformatted to "h:mm aa".
            pickUpTime = !TextUtils.isEmpty(pickUpTime) && !pickUpTime.equals("null") ? AppUtils.formatDate(AppUtils.parseDate(pickUpTime, "hh:mm"), "h:mm aa") : "";
            dropOffTime = !TextUtils.isEmpty(dropOffTime) && !dropOffTime.equals("null") ? AppUtils.formatDate(AppUtils.parseDate(dropOffTime, "hh:mm"), "h:mm aa") : "";
            int cancellationFee = bookingJson.optInt("cancellationFee");
            // The formatted marker can differ by locale, so lower-case "am"/"pm" and "a.m."/"p.m."
            // are mapped to "AM"/"PM". "2:30 p.m." ends as "2:30 PM". The "am"/"pm" replacements
            // do not match the dotted forms, because those letters are separated by a dot.
            startTime = startTime.replace("am", "AM");
            startTime = startTime.replace("pm", "PM");
            pickUpTime = pickUpTime.replace("am", "AM");
            pickUpTime = pickUpTime.replace("pm", "PM");
            dropOffTime = dropOffTime.replace("am", "AM");
            dropOffTime = dropOffTime.replace("pm", "PM");
            endTime = endTime.replace("am", "AM");
            endTime = endTime.replace("pm", "PM");
            startTime = startTime.replace("a.m.", "AM");
            startTime = startTime.replace("p.m.", "PM");
            endTime = endTime.replace("a.m.", "AM");
            endTime = endTime.replace("p.m.", "PM");
            pickUpTime = pickUpTime.replace("a.m.", "AM");
            pickUpTime = pickUpTime.replace("p.m.", "PM");
            dropOffTime = dropOffTime.replace("a.m.", "AM");
            dropOffTime = dropOffTime.replace("p.m.", "PM");

            String reasonForCare = bookingJson.optString("reasonForCare");

            // profile is final, so both branches assign it. It is null when profileValue is absent
            // or not an object.
            if (bookingJson.optJSONObject("profileValue") != null) {
                profile = new CaregiverDetail(bookingJson.optJSONObject("profileValue"));
            } else {
                profile = null;
            }

            // InCenterProvider returns early when centerId is 0 or missing, so inCenter can exist
            // with only default field values.
            if (bookingJson.optJSONObject("inCenter") != null) {
                inCenter = new InCenterProvider(bookingJson.getJSONObject("inCenter"));
            }

            // When inHome has a provider, it is parsed twice: once into inHome.provider and once
            // into this Booking's provider. The result is two separate ProviderProfile objects
            // from the same JSON.
            JSONObject inHomeJson = bookingJson.optJSONObject("inHome");
            if (inHomeJson != null) {
                inHome = new InHomeSitter(inHomeJson);
                JSONObject providerJson = inHomeJson.optJSONObject("provider");
                if (providerJson != null) {
                    provider = new ProviderProfile(providerJson);
                }
            }

            status = bookingJson.optString("status");
            subStatus = bookingJson.optString("subStatus");
            JSONArray childIdsJson = bookingJson.getJSONArray("childIds");

            for (int x = 0; x < childIdsJson.length(); x++) {
                childIds.add(childIdsJson.getInt(x));
            }

            // centerNumbers is optional and stays an empty list when absent, unlike childIds,
            // which is required.
            JSONArray centerNumbersJson = bookingJson.optJSONArray("centerNumbers");

            if (centerNumbersJson != null) {
                for (int w = 0; w < centerNumbersJson.length(); w++) {
                    centerNumbers.add(centerNumbersJson.getInt(w));
                }
            }
            int dogsCount = bookingJson.optInt("dogsCount", 0);
            int catsCount = bookingJson.optInt("catsCount", 0);
            int othersCount = bookingJson.optInt("othersCount", 0);
            boolean requireTransportation = bookingJson.optBoolean("requireTransportation", false);
            boolean transportationProvidedByParents = bookingJson.optBoolean("transportationProvidedByParents", false);
            boolean parkingAllowed = bookingJson.optBoolean("parkingAllowed", false);
            JSONObject providerJson = bookingJson.optJSONObject("onDemand");
            if (providerJson != null) {
                Caregiver provider = new Caregiver(providerJson);
            }
        }

        /**
         * Writes back a subset of the fields. The dates are the original strings, but the times
         * are the converted display forms built by the constructor. Any JSONException is rethrown
         * as a RuntimeException.
         */
        public JSONObject toJson() {
            try {
                JSONObject json = new JSONObject();
                json.put("bookingId", bookingId);
                json.put("bookingType", bookingType);
                json.put("startDate", startDate);
                json.put("endDate", endDate);
                json.put("startTime", startTime);
                json.put("endTime", endTime);
                if (inCenter != null) {
                    JSONObject inCenterJson = new JSONObject();
                    inCenterJson.put("centerId", inCenter.centerId);
                    inCenterJson.put("centerNumber", inCenter.centerNumber);
                    inCenterJson.put("addressLine1", inCenter.addressLine1);
                    inCenterJson.put("addressLine2", inCenter.addressLine2);
                    inCenterJson.put("city", inCenter.city);
                    inCenterJson.put("state", inCenter.state);
                    inCenterJson.put("zip", inCenter.zip);
                    inCenterJson.put("phone", inCenter.phone);
                    inCenterJson.put("logoURL", inCenter.logoUrl);
                    inCenterJson.put("hasUsedInPast", inCenter.hasUsedInPast);
                    // inCenter.location must be set here. InCenterProvider leaves it null when the
                    // source had no location object, and the coordinates are read without a check.
                    GeoLocation location = inCenter.location;
                    JSONObject locationJson = new JSONObject();
                    locationJson.put("latitude", location.latitude);
                    locationJson.put("longitude", location.longitude);
                    inCenterJson.put("location", locationJson);
                    json.put("inCenter", inCenterJson);
                }
                if (inHome != null) {
                    JSONObject inHomeJson = new JSONObject();
                    inHomeJson.put("sitterName", inHome.sitterName);
                    inHomeJson.put("sitterPhone", inHome.sitterPhone);
                    inHomeJson.put("addressLine1", inHome.addressLine1);
                    inHomeJson.put("addressLine2", inHome.addressLine2);
                    inHomeJson.put("city", inHome.city);
                    inHomeJson.put("state", inHome.state);
                    inHomeJson.put("zipCode", inHome.zipCode);
                    if (inHome.provider != null) {
                        // Only an empty object marks that a provider existed. The provider's
                        // details do not round-trip through toJson.
                        inHomeJson.put("provider", new JSONObject());
                    }
                    json.put("inHome", inHomeJson);
                }
                json.put("status", status);
                JSONArray ids = new JSONArray();
                for (int id : childIds) {
                    ids.put(id);
                }
                json.put("childIds", ids);
                return json;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

    }

    /**
     * Builds a result from a response body that may be null. A null json gives a null booking, an
     * empty errorMessage and an empty children list. A child that fails to parse throws out of the
     * constructor, whereas createInHomeBooking skips such a child.
     */
    public static class BookingResponse implements Serializable {

        public final ResultCode code;
        public final String message;
        public final Booking booking;
        public final String errorMessage;
        public final ArrayList<Child> children;

        public BookingResponse(JSONObject json, ResultCode code, String message) throws JSONException {
            this.code = code;
            this.message = message;
            JSONObject bookingJson = (json == null) ? null : json.optJSONObject("booking");
            booking = bookingJson == null ? null : new Booking(bookingJson);
            JSONArray childArray = (json == null) ? null : json.optJSONArray("children");
            errorMessage = (json == null) ? "" : json.optString("errorMessage");
            children = new ArrayList<>();
            if (childArray != null) {
                for (int x = 0; x < childArray.length(); x++) {
                    children.add(new Child(childArray.getJSONObject(x)));
                }
            }
        }
    }

    /**
     * Of the marketing payload, only assistedSearch and phoneNumber are kept. optString gives ""
     * for either when absent.
     */
    public static final class MarketingInfo implements Serializable {

        public final String assistedSearch;
        public final String phoneNumber;

        public MarketingInfo(JSONObject json) {
            JSONObject promoJson = json.optJSONObject("promo");
            if (promoJson != null) {
                String promoCode = promoJson.optString("promoCode");
                String description = promoJson.optString("description");
            }
            String city = json.optString("city");
            boolean canBookInHomeRendaRel = json.optBoolean("canBookInHomeRendaRel");
            boolean canBookInCenterRendaRel = json.optBoolean("canBookInCenterRendaRel");
            int inHomeRendaRelProviders = json.optInt("inHomeRendaRelProviders");
            int inCenterRendaRelProviders = json.optInt("inCenterRendaRelProviders");
            assistedSearch = json.optString("assistedSearch");
            phoneNumber = json.optString("phoneNumber");
        }


    }

    /**
     * An in-center provider. A null json, or a centerId that is 0 or missing, returns before
     * anything else is read, leaving 0, null and false defaults. Otherwise centerNumber is
     * required.
     */
    public static final class InCenterProvider implements Serializable {
        public int centerId;
        public int centerNumber;
        public String centerName;
        public String addressLine1;
        public String addressLine2;
        public String city;
        public String state;
        public String zip;
        public String phone;
        public String logoUrl;
        public boolean hasUsedInPast;
        public GeoLocation location;

        public InCenterProvider(JSONObject json) throws JSONException {
            if (json == null) {
                return;
            }
            centerId = json.optInt("centerId");
            if (centerId == 0) {
                return;
            }
            centerNumber = json.getInt("centerNumber");
            centerName = json.optString("centerName");
            addressLine1 = json.optString("addressLine1");
            addressLine2 = json.optString("addressLine2");
            city = json.optString("city");
            state = json.optString("state");
            zip = json.optString("zip");
            phone = json.optString("phone");
            logoUrl = json.optString("logoURL");
            boolean isPreferred = json.optBoolean("isPreferred");
            hasUsedInPast = json.optBoolean("hasUsedInPast");
            if (json.optJSONObject("location") != null) {
                location = new GeoLocation(json.getJSONObject("location"));
            }
        }

    }

    /**
     * Every field comes from optString, so a missing key gives "" rather than null. provider is
     * set only when a provider object is present.
     */
    public static final class InHomeSitter implements Serializable {
        public String sitterPhone;
        public String sitterName;
        public String addressLine1;
        public String addressLine2;
        public String city;
        public String state;
        public String zipCode;
        public ProviderProfile provider;

        public InHomeSitter(JSONObject json) {
            sitterPhone = json.optString("sitterPhone");
            sitterName = json.optString("sitterName");
            addressLine1 = json.optString("addressLine1");
            addressLine2 = json.optString("addressLine2");
            city = json.optString("city");
            state = json.optString("state");
            zipCode = json.optString("zipCode");
            JSONObject providerJson = json.optJSONObject("provider");

            if (providerJson != null) {
                provider = new ProviderProfile(providerJson);
            }
        }

    }

    public static final class MemberProfile implements Serializable {

        public final String firstName;
        public final String lastName;
        public final int memberId;
        public final String phone;
        public final String zip;
        public final String enrollmentStatus;
        public final String city;
        public final String state;
        public final String addressLine1;
        public String creditCardLastFour;
        public String creditCardType;
        public String bankLastFourDigits;
        public int bankAccountDetailsId;
        public final List<Child> children;
        public final List<Pet> pets;
        public final List<EmergencyContact> emergencyContacts;
        public final Employer employer;
        public final String relationToChild;
        public AlternateAddress address;
        public String accountStatus;
        public String contactEmail;
        public SupportInfo supportInfo;
        public Profile profile;
        public Contact contact;
        public EmployerGroup employerGroup;
        public Eligibility eligibility;
        public Center center;
        public ClaimInfo claimInfo;

        /**
         * Required: a member object with displayName, memberId, firstName, lastName and zip, plus
         * top-level children and emergencyContacts arrays. Each of these throws JSONException when
         * absent. Parsing runs in order, so the bank writes onto the singleton below happen before
         * the arrays are checked.
         */
        public MemberProfile(JSONObject json) throws JSONException {
            JSONObject memberJson = json.getJSONObject("member");
            String displayName = memberJson.getString("displayName");
            memberId = memberJson.getInt("memberId");
            firstName = memberJson.getString("firstName");
            lastName = memberJson.getString("lastName");
            phone = memberJson.optString("phone");
            zip = memberJson.getString("zip");
            enrollmentStatus = memberJson.optString("enrollmentStatus");
            boolean primaryContactSmsAllowed = memberJson.optBoolean("primaryContactSmsAllowed");
            city = memberJson.optString("city");
            state = memberJson.optString("state");
            addressLine1 = memberJson.optString("addressLine1");
            String addressLine2 = memberJson.optString("addressLine2");

            // When the creditCard object is present, both lastFour and cardType are required.
            // Without the object, both fields stay null.
            JSONObject creditCardJson = json.optJSONObject("creditCard");
            if (creditCardJson != null) {
                creditCardLastFour = creditCardJson.getString("lastFour");
                creditCardType = creditCardJson.getString("cardType");
            }

            JSONObject bankAccountJson = json.optJSONObject("bankAccountInfo");
            if (bankAccountJson != null) {
                bankLastFourDigits = bankAccountJson.getString("lastFourDigits");
                boolean suppressPayoutScreen = bankAccountJson.optBoolean("suppressPayoutScreen", false);

                // Writes onto the shared instance during parsing. A profile is therefore never
                // built without side effects, even one parsed from a bucProfile push.
                RendaRelManager.getInstance().bankAccountNumber=bankLastFourDigits;

                bankAccountDetailsId=bankAccountJson.optInt("bankAccountDetailsId");

                RendaRelManager.getInstance().bankAccountDetailsId=bankAccountDetailsId;
            }


            // Fall back to the bank digits remembered from an earlier profile
            if (bankLastFourDigits == null) {
                bankLastFourDigits =RendaRelManager.getInstance().bankAccountNumber;
            }
            // Trace: bankAccountInfo with lastFourDigits "5678" gives paymentType "EFT". A later
            // profile without bankAccountInfo falls back to "5678" and stays "EFT". A value of ""
            // or "null" clears both digit fields and sets paymentType to "".
            if (TextUtils.isEmpty(bankLastFourDigits) || bankLastFourDigits.equals("null")) {
                bankLastFourDigits = null;
                RendaRelManager.getInstance().bankAccountNumber=null;
                RendaRelManager.getInstance().paymentType="";
            } else {
                RendaRelManager.getInstance().paymentType="EFT";

            }

            Log.d("Debug", "bank a/c no digts: "+bankLastFourDigits);
            Log.d("Debug", "paymentType: "+RendaRelManager.getInstance().paymentType);

            // getJSONArray throws when children is absent, so this list is never built from a
            // missing key.
            JSONArray childrenJson = json.getJSONArray("children");
            if (childrenJson == null) {
                children = new ArrayList<Child>(0);
            } else {
                children = new ArrayList<Child>(childrenJson.length());
                for (int x = 0; x < childrenJson.length(); x++) {
                    children.add(new Child(childrenJson.getJSONObject(x)));
                }
            }
            // pets is optional, unlike children and emergencyContacts. A missing array gives an
            // empty list.
            JSONArray petsJson = json.optJSONArray("pets");
            if (petsJson == null) {
                pets = new ArrayList<Pet>(0);
            } else {
                pets = new ArrayList<Pet>(petsJson.length());
                for (int x = 0; x < petsJson.length(); x++) {
                    pets.add(new Pet(petsJson.getJSONObject(x)));
                }
            }
            JSONArray emergencyContactsJson = json.getJSONArray("emergencyContacts");
            if (emergencyContactsJson == null) {
                emergencyContacts = new ArrayList<EmergencyContact>(0);
            } else {
                emergencyContacts = new ArrayList<EmergencyContact>(emergencyContactsJson.length());
                for (int x = 0; x < emergencyContactsJson.length(); x++) {
                    emergencyContacts.add(new EmergencyContact(emergencyContactsJson.getJSONObject(x)));
                }
            }
            // employer is null when absent. When present, Employer has several required keys of
            // its own that can fail the whole profile.
            if (json.optJSONObject("employer") != null) {
                employer = new Employer(json.getJSONObject("employer"));
            } else {
                employer = null;
            }
            // The consumer values are read into locals and not kept. The block still affects
            // parsing: alternateAddress and creditCard inside consumer use getLong/getString, so a
            // partial object there throws and fails the whole profile.
            JSONObject consumer = json.optJSONObject("consumer");
            if (consumer != null) {
                JSONObject pricing = consumer.optJSONObject("pricing");
                if (pricing != null) {
                    JSONObject inCenterChildCareJson = pricing.optJSONObject("inCenterChildCare");
                    if (inCenterChildCareJson != null) {
                        int totalCostOfCare = inCenterChildCareJson.optInt("totalCostOfCare", 0);
                        int cancellationFee = inCenterChildCareJson.optInt("cancellationFee", 0);

                        String coPayUnits = inCenterChildCareJson.optString("coPayUnits");
                        String conditions = inCenterChildCareJson.optString("conditions");
                        boolean limitedTime = inCenterChildCareJson.optBoolean("limitedTime", false);
                        int originalCost = inCenterChildCareJson.optInt("originalCost", 0);
                    }

                    JSONObject inHomeChildCareJson = pricing.optJSONObject("inHomeChildCare");
                    if (inHomeChildCareJson != null) {
                        int totalCostOfCare = inHomeChildCareJson.optInt("totalCostOfCare", 0);
                        int cancellationFee = inHomeChildCareJson.optInt("cancellationFee", 0);

                        String coPayUnits = inHomeChildCareJson.optString("coPayUnits");
                        String conditions = inHomeChildCareJson.optString("conditions");
                        boolean limitedTime = inHomeChildCareJson.optBoolean("limitedTime", false);
                        int originalCost = inHomeChildCareJson.optInt("originalCost", 0);
                    }
                }

                JSONObject alternateAddressJson = consumer.optJSONObject("alternateAddress");
                if (alternateAddressJson != null) {
                    long id = alternateAddressJson.getLong("id");
                    String addressLine11 = alternateAddressJson.getString("addressLine1");
                    String addressLine21 = alternateAddressJson.getString("addressLine2");
                    String state = alternateAddressJson.getString("state");
                    String zipCode = alternateAddressJson.getString("zipCode");
                    String city = alternateAddressJson.getString("city");
                }

                JSONObject creditCard = consumer.optJSONObject("creditCard");
                if (creditCard != null) {
                    String lastFour = creditCard.getString("lastFour");
                    String cardType = creditCard.getString("cardType");
                }

                JSONObject assistedSearch = consumer.optJSONObject("assistedSearch");
                if (assistedSearch != null) {
                    String phone = assistedSearch.optString("phone");
                }

                JSONObject scp = consumer.optJSONObject("scp");
                if (scp != null) {
                    String phone = scp.optString("phone");
                }
            }

            // optString never gives null. A missing key keeps relationToChild as "", and only a
            // JSON null, read as "null", becomes null.
            relationToChild = memberJson.optString("relationToChild") == null || memberJson.optString("relationToChild").equals("null") ? null : memberJson.optString("relationToChild");
            // This top-level alternateAddress is separate from the one under consumer. When
            // present, it must have id, addressLine1, addressLine2, state, zipCode and city.
            if (json.optJSONObject("alternateAddress") != null) {
                address = new AlternateAddress(json.optJSONObject("alternateAddress"));
            }
            accountStatus = json.optString("accountStatus");
            contactEmail = json.optString("contactEmail");
            // opt supplies an empty object when the key is missing, so supportInfo, profile,
            // contact, eligibility and claimInfo are never null, only filled with defaults.
            // employerGroup and center are null when absent.
            supportInfo = new SupportInfo(opt(json, "supportInfo"));
            profile = new Profile(opt(json, "profile"));
            contact = new Contact(opt(json, "contact"));
            employerGroup = json.optJSONObject("employerGroup") != null ? new EmployerGroup(json.optJSONObject("employerGroup")) : null;
            eligibility = new Eligibility(opt(json, "eligibility"));
            center = json.optJSONObject("center") != null ? new Center(json.optJSONObject("center")) : null;
            claimInfo = new ClaimInfo(opt(json, "claimInfo"));

        }

        /**
         * request is the raw JSON body text, sent as it is. On OK the callback gets a null
         * message, otherwise the server message. callback must not be null.
         */
        public static int setEmergencyContacts(String request, ListenerGroup listeners, ResultCallback callback) {
            StringBuilder requestUrl = new StringBuilder("rendarel/profile/emergencyContacts/set");
            ApiRequest apiRequest = new ApiRequest(requestUrl.toString(), 0, request);
            apiRequest.sendWithListener(listeners, (json, resultCode, title, message) -> {
                if (resultCode == ResultCode.OK) {
                    callback.onResult(resultCode, null);
                } else {
                    callback.onResult(resultCode, message);
                }
            });
            return apiRequest.requestId;
        }

        /**
         * Same pattern as setEmergencyContacts: the body is sent as it is, and the message is null
         * on OK. Only the endpoint differs.
         */
        public static int setAdditionalInfo(String request, ListenerGroup listeners, ResultCallback callback) {
            StringBuilder requestUrl = new StringBuilder("rendarel/profile/inhome/additionalinfo/set");
            ApiRequest apiRequest = new ApiRequest(requestUrl.toString(), 0, request);
            apiRequest.sendWithListener(listeners, (json, resultCode, title, message) -> {
                if (resultCode == ResultCode.OK) {
                    callback.onResult(resultCode, null);
                } else {
                    callback.onResult(resultCode, message);
                }
            });
            return apiRequest.requestId;
        }

        /**
         * The child id goes into the path, so childId 42 posts to ".../activities/set/42".
         * Although this is an instance method, it reads no profile fields.
         */
        public int setChildActivities(String request, int childId, ListenerGroup listeners, ResultCallback callback) {
            ApiRequest apiRequest = new ApiRequest("rendarel/profile/child/activities/set/" + childId, 0, request);
            apiRequest.sendWithListener(listeners, (json, resultCode, title, message) -> {
                if (resultCode == ResultCode.OK) {
                    callback.onResult(resultCode, null);
                } else {
                    callback.onResult(resultCode, message);
                }
            });
            return apiRequest.requestId;
        }

        /**
         * Linear search that returns the first child whose id matches. Its firstName is returned,
         * or "" when there is no match.
         */
        public String getChildName(int id) {
            if (children != null) {
                for (int x = 0; x < children.size(); x++) {
                    Child child = children.get(x);
                    if (child.childId == id) {
                        return child.firstName;
                    }
                }
            }
            return "";
        }

        public int reviewInHomeBooking(JSONObject request, ListenerGroup listeners, final ReviewCallback callback) {
            // Removing the quotes around "[" and "]" turns array values that were stored as
            // strings into real JSON arrays: {"childIds":"[1,2]"} becomes {"childIds":[1,2]}. The
            // replacement applies to every such pair of characters anywhere in the text.
            String reviewJsonString = request.toString();
            reviewJsonString = reviewJsonString.replace("\"[", "[");
            reviewJsonString = reviewJsonString.replace("]\"", "]");
            ApiRequest reviewRequest =
                    new ApiRequest("rendarel/booking/inhome/review", 0,
                            reviewJsonString);
            reviewRequest.sendWithListener(listeners, (json, reviewResultCode, title, message) -> {
                // On OK, data.paymentSummary is required; a missing one is reported as
                // INVALID_SERVER_RESPONSE. The assistedSearch argument is false on every path.
                if (reviewResultCode == ResultCode.OK) {
                    try {
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONObject paymentSummaryJson = dataJson.getJSONObject("paymentSummary");

                        PaymentSummary paymentSummary = new PaymentSummary(paymentSummaryJson);
                        callback.onResult(paymentSummary, false,
                                reviewResultCode, message);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        callback.onResult(null, false, ResultCode.INVALID_SERVER_RESPONSE, message);
                    }
                } else {
                    callback.onResult(null, false, reviewResultCode, message);
                }
            });
            return reviewRequest.requestId;
        }
    }


    /**
     * A child record. childId, firstName, lastName and dob are required. name defaults to
     * firstName and remainingDays to subsidizedDependentUnitsLeft, so
     * {"firstName":"A","subsidizedDependentUnitsLeft":3} with neither key gives name "A" and
     * remainingDays 3.
     */
    public static final class Child implements Serializable {
        public final int childId;
        public final String firstName;
        public final String dob;
        public final String avatarId;
        public final int subsidizedDependentUnitsLeft;
        public MedicalInfo medicalInfo;
        public final String name;
        public final int remainingDays;
        public final String gender;

        public Child(JSONObject json) throws JSONException {
            childId = json.getInt("childId");
            firstName = json.getString("firstName");
            String lastName = json.getString("lastName");
            dob = json.getString("dob");
            String imageUrl = json.optString("imageURL");
            avatarId = json.optString("avatarId");
            String imageThumbnailUrl = json.optString("imageThumbnailURL");
            subsidizedDependentUnitsLeft = json.optInt("subsidizedDependentUnitsLeft");
            name = json.optString("name", firstName);
            remainingDays = json.optInt("remainingDays", subsidizedDependentUnitsLeft);
            gender = json.optString("gender");

            // medicalInfo stays null without a medicalInfo object. When it is present, MedicalInfo
            // requires both pediatrician and insurance.
            JSONObject jsonObject = json.optJSONObject("medicalInfo");
            if (jsonObject != null) {
                medicalInfo = new MedicalInfo(childId, jsonObject);
            }
            JSONObject waiverJson = json.optJSONObject("knowledgeUniverseWaivers");
            if (waiverJson != null) {
                boolean waterActivities = waiverJson.optBoolean("waterActivities");
                boolean fieldTrips = waiverJson.optBoolean("fieldTrips");
                boolean mediaCapture = waiverJson.optBoolean("mediaCapture");
            }
            // When additionalInfo is present, its id and five of its objects (all but allergies)
            // are required through getInt/getJSONObject, and a missing one fails the child. The
            // values read are not kept on the Child.
            JSONObject additionalInfo = json.optJSONObject("additionalInfo");
            if (additionalInfo != null) {
                int id = additionalInfo.getInt("id");
                JSONObject childCareNeeds = additionalInfo.getJSONObject("childCareNeeds");
                if (childCareNeeds != null) {
                    boolean answer = childCareNeeds.optBoolean("enabled");
                    String desc = childCareNeeds.optString("description");
                }
                JSONObject dietNeeds = additionalInfo.getJSONObject("dietNeeds");
                if (dietNeeds != null) {
                    boolean answer = dietNeeds.optBoolean("enabled");
                    String desc = dietNeeds.optString("description");
                }
                JSONObject lifeThreateningDietNeeds = additionalInfo.getJSONObject("lifeThreateningDietNeeds");
                if (lifeThreateningDietNeeds != null) {
                    boolean answer = lifeThreateningDietNeeds.optBoolean("enabled");
                    String desc = lifeThreateningDietNeeds.optString("description");
                }
                JSONObject medicationsToBeAdministered = additionalInfo.getJSONObject("medicationsToBeAdministered");
                if (medicationsToBeAdministered != null) {
                    boolean answer = medicationsToBeAdministered.optBoolean("enabled");
                    String desc = medicationsToBeAdministered.optString("description");
                }
                JSONObject allergies = additionalInfo.optJSONObject("allergies");
                if (allergies != null) {
                    boolean answer = allergies.optBoolean("enabled");
                    String desc = allergies.optString("description");
                }
                JSONObject lifeThreateningAllergies = additionalInfo.getJSONObject("lifeThreateningAllergies");
                if (lifeThreateningAllergies != null) {
                    boolean answer = lifeThreateningAllergies.optBoolean("enabled");
                    String desc = lifeThreateningAllergies.optString("description");
                }
            }
        }
    }

    public static final class Pet implements Serializable {
        public final int petId;
        public final String name;

        /**
         * petType is required along with petId and name, even though only the latter two are kept.
         */
        public Pet(JSONObject json) throws JSONException {
            petId = json.getInt("petId");
            name = json.getString("name");
            String type = json.getString("petType");
        }
    }

    public static final class MedicalInfo implements Serializable {
        public Pediatrician pediatrician;
        public InsuranceInfo insurance;

        public MedicalInfo(int id, JSONObject json) throws JSONException {
            pediatrician = new Pediatrician(json.getJSONObject("pediatrician"));
            insurance = new InsuranceInfo(json.getJSONObject("insurance"));
        }
    }

    public static final class Pediatrician implements Serializable {
        public final String name;
        public final String hospitalDisplayName;
        public final String phone;
        public final String addressLine1;
        public final String addressLine2;
        public final String city;
        public final String state;
        public final String zip;
        public String lastPhysicalExamDate;
        public final String hospitalPhone;

        /**
         * Every field except lastPhysicalExamDate and hospitalPhone is required. A JSON null exam
         * date, read as "null", becomes "".
         */
        public Pediatrician(JSONObject json) throws JSONException {
            name = json.getString("name");
            hospitalDisplayName = json.getString("hospitalDisplayName");
            phone = json.getString("phone");
            addressLine1 = json.getString("addressLine1");
            addressLine2 = json.getString("addressLine2");
            city = json.getString("city");
            state = json.getString("state");
            zip = json.getString("zip");
            lastPhysicalExamDate = json.optString("lastPhysicalExamDate");
            lastPhysicalExamDate = lastPhysicalExamDate.equals("null") ? "" : lastPhysicalExamDate;
            hospitalPhone = json.optString("hospitalPhone");
        }
    }

    public static final class InsuranceInfo implements Serializable {
        public final String provider;
        public final String accountNumber;

        /**
         * groupNumber must be present even though only provider and accountNumber are kept.
         */
        public InsuranceInfo(JSONObject json) throws JSONException {
            provider = json.getString("provider");
            accountNumber = json.getString("accountNumber");
            String groupNumber = json.getString("groupNumber");
        }
    }

    /**
     * An emergency contact. It can be built from fields, for example when a new contact is entered
     * with an id of 0, or from JSON, where relationshipWithChild maps to relationship.
     */
    public static final class EmergencyContact implements Serializable {
        public final long id;
        public final String firstName;
        public final String lastName;
        public final String phone;
        public final String relationship;
        public final boolean canPickupDropoff;

        public final String addressLine1;
        public final String addressLine2;
        public final String city;
        public final String state;
        public final String zip;

        public EmergencyContact(long id, String firstName, String lastName, String phone, String relationship, boolean canPickupDropoff,
                         String city, String state, String zip, String addressLine1, String addressLine2) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.phone = phone;
            this.relationship = relationship;
            this.canPickupDropoff = canPickupDropoff;
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.city = city;
            this.state = state;
            this.zip = zip;
        }

        public EmergencyContact(JSONObject json) throws JSONException {
            this.id = json.getLong("id");
            this.firstName = json.getString("firstName");
            this.lastName = json.getString("lastName");
            this.phone = json.getString("phone");
            this.relationship = json.getString("relationshipWithChild");
            this.canPickupDropoff = json.optBoolean("canPickupDropoff");

            // A missing address key gives "" from optString, while a JSON null, read as "null",
            // gives null. So {"city":null} stores null but an absent city stores "".
            this.addressLine1 = json.optString("addressLine1") == null || json.optString("addressLine1").equals("null") ? null : json.optString("addressLine1");
            this.addressLine2 = json.optString("addressLine2") == null || json.optString("addressLine2").equals("null") ? null : json.optString("addressLine2");
            this.city = json.optString("city") == null || json.optString("city").equals("null") ? null : json.optString("city");
            this.state = json.optString("state") == null || json.optString("state").equals("null") ? null : json.optString("state");
            this.zip = json.optString("zip") == null || json.optString("zip").equals("null") ? null : json.optString("zip");
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                // Ids of 0 or less are left out, so a contact built with id 0 is sent without an
                // id. Null address fields are dropped as well, because org.json removes a key when
                // given a null value.
                if (this.id > 0) {
                    json.put("id", this.id);
                }
                json.put("firstName", this.firstName);
                json.put("lastName", this.lastName);
                json.put("phone", this.phone);
                json.put("relationshipWithChild", this.relationship);
                json.put("canPickupDropoff", this.canPickupDropoff);
                json.put("addressLine1", this.addressLine1);
                json.put("addressLine2", this.addressLine2);
                json.put("city", this.city);
                json.put("state", this.state);
                json.put("zip", this.zip);
                return json;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

    }

    public static final class AlternateAddress implements Serializable {

        public String addressLine1;
        public String addressLine2;
        public String city;
        public String state;
        public String zipCode;

        /**
         * All five address keys and id are required, and any missing one throws JSONException. The
         * id is read but not stored.
         */
        public AlternateAddress(JSONObject json) throws JSONException {
            long id = json.getLong("id");
            addressLine1 = json.getString("addressLine1");
            addressLine2 = json.getString("addressLine2");
            state = json.getString("state");
            zipCode = json.getString("zipCode");
            city = json.getString("city");
        }

    }

    /**
     * Mutable booking state filled in step by step. getDraft keeps one instance shared, and
     * addBooking, getPastInHomeProviders and createInHomeBooking read from it.
     */
    public static final class BookingDraft implements Serializable {

        public int id;
        public BookingType bookingType;
        public String providerName;
        public String startTime;
        public String endTime;
        public String reasonLabel;
        public List<String> dates;
        public boolean openToOtherCaregivers;
        public ArrayList<Integer> selectedChildIds;
        public ArrayList<Integer> allChildIds;
        public ArrayList<Integer> pendingChildIds;
        public boolean reserved;
        public boolean confirmed;
        public String note;

        public boolean inCenter;
        public String notes;
        public String instructions;
        public ArrayList<ProviderProfile> preferredProviders;
        public ArrayList<InCenterProvider> inCenterProviders;
        public ArrayList<Child> children;
        public ArrayList<Pet> pets;
        public boolean sendReminder;
        public String reasonForCare;
        public String pendingNote;


        public String reasonForCareOther;
        public CreditCardInfo creditCard;
        public ArrayList<String> symptoms;
        public String otherSymptom;
        public String medicationInfo;
        public String memo;
        public String comment;
        public String details;
        public double totalCost;
        public boolean distanceLearning;
        public int bookingId;
        public String careType;
        public boolean isCaregiver;
        public String startDate;
        public String endDate;
        public String bookingMessage;
        public ArrayList<Integer> removedChildIds = new ArrayList<>();
        public ArrayList<Integer> completedChildIds = new ArrayList<>();
        public int centerId;
        public double childAge;
        public String zipCode;
        public String addr1, addr2, city, state, zip;
        public String additionalComment;
        public boolean multiDay, dropOffAllowed, isEditing, isToday, profileLoaded, vantivPayment, disclaimerAccepted, inHomeAvailable;
        public ArrayList<String> serviceList = new ArrayList<>();
        public ArrayList<String> contactList = new ArrayList<>();
        public ArrayList<String> extraList = new ArrayList<>();

        public BookingType getBookingType() {
            return bookingType;
        }

        /**
         * Requires non-empty dates and non-null preferredProviders and children, plus
         * inCenterProviders when inCenter is true. The date range is the first and last date.
         * pickUpTime is sent as endTime and dropOffTime as startTime.
         */
        public JSONObject toJson(boolean includeChildIds) throws JSONException {
            JSONObject bookingJson = new JSONObject();
            bookingJson.put("startDate", dates.get(0));
            bookingJson.put("endDate", dates.get(dates.size() - 1));
            bookingJson.put("pickUpTime", endTime);
            bookingJson.put("dropOffTime", startTime);
            // The booking type is chosen by the inCenter flag alone: true sends "IN_CENTER_CHILD"
            // and false sends "IN_HOME_CHILD".
            bookingJson.put("bookingType", (inCenter) ? "IN_CENTER_CHILD" : "IN_HOME_CHILD");
            bookingJson.put("startTime", startTime);
            bookingJson.put("endTime", endTime);
            // This requires UserSession.getInstance() to return a UserSession; otherwise the
            // cast throws ClassCastException.
            bookingJson.put("wpsPremiumMember", ((UserSession) UserSession.getInstance()).isWpsPremiumMember());

            JSONArray providerJsonArr = new JSONArray();

            for (ProviderProfile profile : preferredProviders) {
                providerJsonArr.put(profile.providerProfileId + "");
            }

            JSONArray inCenterJsonArr = new JSONArray();
            // Center numbers are collected only for in-center drafts. In-home drafts send an empty
            // centerNumbers array.
            if(inCenter){
                for (InCenterProvider inCenterProvider : inCenterProviders) {
                    inCenterJsonArr.put(inCenterProvider.centerNumber + "");
                }
            }


            JSONArray childIdsArr = new JSONArray();

            for (Child child : children) {
                childIdsArr.put(child.childId);
            }
            bookingJson.put("preferredProviderProfileIds", providerJsonArr);
            bookingJson.put("centerNumbers", inCenterJsonArr);
            bookingJson.put("reasonForCare", reasonForCare);
            // With org.json a null value removes the key, so reasonForCareOther never appears in
            // this body.
            bookingJson.put("reasonForCareOther", null);
            if (includeChildIds) {
                bookingJson.put("childIds", childIdsArr);
            }
            return bookingJson;
        }

        public enum BookingType {
            ADD_CLAIM, BOOKING, UP_FRONT, ADD_CLAIM_PET
        }

        /**
         * Every string defaults to "", so a fresh card holds no null fields, and
         * validateCreditCard starts false.
         */
        public static class CreditCardInfo implements Serializable {

            public String firstName = "";
            public String lastName = "";
            public String cardNumber = "";
            public String securityCode = "";
            public String billingZip = "";
            public String expiration = "";
            public String expirationMonth = "";
            public String expirationYear = "";
            public String cardType = "";

            public boolean validateCreditCard = false;

            public CreditCardInfo() {

            }

            public CreditCardInfo(String firstName, String lastName, String cardNumber, String securityCode, String billingZip, String expiration, String expirationMonth, String expirationYear, String cardType, boolean validateCreditCard) {
                this.firstName = firstName;
                this.lastName = lastName;
                this.cardNumber = cardNumber;
                this.securityCode = securityCode;
                this.billingZip = billingZip;
                this.expiration = expiration;
                this.expirationMonth = expirationMonth;
                this.expirationYear = expirationYear;
                this.cardType = cardType;
                this.validateCreditCard = validateCreditCard;
            }

            /**
             * Mutates bookingJson and returns the same object. With validation off, it adds only
             * validateCreditCard false. Expiration comes from the stored expirationMonth and
             * expirationYear, whereas createInHomeBooking splits the combined expiration text. The
             * fractionalCardNumber argument is sent as payPageResponseRegistrationId.
             */
            public JSONObject addCreditCardFields(JSONObject bookingJson, String fractionalCardNumber, String last4FourOfCard, String first6OfCard) throws JSONException {
                if (validateCreditCard) {
                    bookingJson.put("firstNameOnCard", firstName);
                    bookingJson.put("lastNameOnCard", lastName);
                    bookingJson.put("cardType", cardType);
                    bookingJson.put("billingZIP", billingZip);
                    bookingJson.put("expirationMonth", expirationMonth);
                    bookingJson.put("expirationYear", expirationYear);
                    bookingJson.put("payPageResponseRegistrationId", fractionalCardNumber);
                    bookingJson.put("lastFourDigits", last4FourOfCard);
                    bookingJson.put("firstSixDigits", first6OfCard);
                    bookingJson.put("usingVantivEprotectIframe", true);
                }
                bookingJson.put("validateCreditCard", validateCreditCard);
                return bookingJson;
            }

        }

        /**
         * Leaves children, dates, creditCard, inCenterProviders and bookingType null. Callers must
         * set children before toJson and creditCard before createInHomeBooking.
         */
        public BookingDraft() {
            sendReminder = false;
            symptoms = new ArrayList<String>();
            otherSymptom = "";
            medicationInfo = "";
            memo = "";
            comment = "";
            details = "";
            preferredProviders = new ArrayList<>();
            children = null;
            distanceLearning = false;
            pendingChildIds = new ArrayList<>();
            selectedChildIds = new ArrayList<>();
            allChildIds = new ArrayList<>();
        }
    }

    public static final class GeoLocation implements Serializable {
        public double latitude;
        public double longitude;

        /**
         * Both coordinates are required doubles, and a missing one throws JSONException.
         */
        public GeoLocation(JSONObject json) throws JSONException {
            latitude = json.getDouble("latitude");
            longitude = json.getDouble("longitude");
        }

    }

    /**
     * An employer choice for enrollment, with display texts and optional extra fields parsed from
     * the companies list.
     */
    public static class EnrollmentCompany implements Serializable {

        public final int id;
        public final List<String> names;
        public final String disclaimer;
        public final boolean googleSignInEnabled;
        public final boolean wps;
        public List<EnrollmentExtraField> extraFields;
        public final String enrollmentDisclaimer;
        public final String emailVerificationLabel;
        public final boolean hasGroupId;
        public final String emailHint;

        /**
         * showAll is sent as the login parameter. On a failure code the callback gets "" and null
         * companies. On OK the error title is passed as companyName.
         */
        public static int fetchCompanies(ListenerGroup listeners, boolean showAll, EnrollmentCompaniesCallback callback) {
            ApiRequest request = new ApiRequest("enroll/rendarel/companies", 1);
            request.addBoolParam(request.params, "login", showAll);
            request.sendWithListener(listeners, (json, resultCode, title, message) -> {
                if (resultCode == ResultCode.OK) {
                    try {
                        JSONObject responseJson = json.getJSONObject("data");
                        JSONArray companiesJson = responseJson.getJSONArray("companies");
                        ArrayList<EnrollmentCompany> companies = new ArrayList<>();
                        for (int x = 0; x < companiesJson.length(); x++) {
                            companies.add(new EnrollmentCompany(companiesJson.getJSONObject(x)));
                        }
                        callback.onResult(resultCode, title, message, companies);
                    } catch (JSONException ex) {
                        callback.onResult(ResultCode.INVALID_SERVER_RESPONSE, "", message, null);
                    }
                } else {
                    callback.onResult(resultCode, "", message, null);
                }
            });
            return request.requestId;
        }

        /**
         * names and wps are required. extraFields stays null, not empty, when extras is absent or
         * has no entries. emailVerificationLabel is null without an emailVerification object, and
         * "" when that object has no label.
         */
        public EnrollmentCompany(JSONObject json) throws JSONException {
            id = json.optInt("id");
            names = new ArrayList<>();
            JSONArray namesjson = json.getJSONArray("names");
            for (int i = 0; i < namesjson.length(); i++) {
                if (namesjson.getString(i) != null) names.add(namesjson.getString(i));
            }
            disclaimer = json.optString("disclaimer");
            googleSignInEnabled = json.optBoolean("googleSignInEnabled", false);
            String emailPlaceholderText = json.optString("emailPlaceholderText");
            emailHint = emailPlaceholderText;
            hasGroupId = json.optBoolean("hasGroupId");
            String emailVerificationObject = json.optJSONObject("emailVerification") != null ? json.optJSONObject("emailVerification").optString("label") : null;
            emailVerificationLabel = emailVerificationObject;

            boolean showTermsOfUseExtraCopy = json.optBoolean("showTermsOfUseExtraCopy", false);
            wps = json.getBoolean("wps");
            JSONArray extraFieldsObject = json.optJSONArray("extras");
            enrollmentDisclaimer = json.optString("enrollmentDisclaimer");
            if (extraFieldsObject != null && extraFieldsObject.length() > 0) {
                extraFields = new ArrayList<>();
                for (int x = 0; x < extraFieldsObject.length(); x++) {
                    extraFields.add(new EnrollmentExtraField(extraFieldsObject.getJSONObject(x)));
                }
            }
        }

        /**
         * An inner class, so each field keeps a reference to the EnrollmentCompany whose
         * constructor built it.
         */
        public class EnrollmentExtraField implements Serializable {

            public final String label;
            public final String fieldName;
            public final String value;
            public List<ExtraFieldOption> options;
            public final int typeCode;
            private final int LIST_TYPE = 300;
            private final int TEXT_TYPE = 200;
            private final int DATE_TYPE = 100;

            public EnrollmentExtraField(JSONObject json) throws JSONException {
                label = json.getString("label");
                int __id = json.optInt("id");
                fieldName = json.optString("fieldName");
                value = json.optString("value");
                String __type = json.getString("type");
                // The type text maps to one of the three codes. "LIST" is 300, "DATE" is 100, and
                // "TEXT" or any other value is 200, so an unknown type is treated as text.
                switch (__type) {
                    case "LIST":
                        typeCode = LIST_TYPE;
                        break;
                    case "TEXT":
                        typeCode = TEXT_TYPE;
                        break;
                    case "DATE":
                        typeCode = DATE_TYPE;
                        break;
                    default:
                        typeCode = TEXT_TYPE;
                        break;
                }
                // Only list fields read options. Their "list" array is required, and other types
                // leave options null.
                if (typeCode == LIST_TYPE) {
                    options = new ArrayList<>();
                    JSONArray optionsObject = json.getJSONArray("list");
                    for (int x = 0; x < optionsObject.length(); x++) {
                        options.add(new ExtraFieldOption(optionsObject.getJSONObject(x)));
                    }
                }
            }

            public class ExtraFieldOption implements Serializable {

                public final String label;
                public final String id;

                /**
                 * Both label and id are required strings, so an option without either fails the
                 * whole field and then the company.
                 */
                public ExtraFieldOption(JSONObject json) throws JSONException {
                    label = json.getString("label");
                    id = json.getString("id");
                }
            }
        }

        public interface EnrollmentCompaniesCallback {
            void onResult(ResultCode code, String companyName, String displayMessage, List<RendaRelManager.EnrollmentCompany> companies);
        }
    }

    /**
     * Returns the child object or, when the key is missing or not an object, a fresh empty one.
     * Constructors can then read with optX defaults and never receive null. opt({}, "x") gives {}.
     */
    static JSONObject opt(JSONObject json, String key) {
        return json.optJSONObject(key) != null ? json.optJSONObject(key) : new JSONObject();
    }

    /**
     * Returns the child object's JSON text, not the object: {"a":{"b":1}} with key "a" gives
     * "{\"b\":1}". A missing or non-object value gives null.
     */
    static Object optObject(JSONObject json, String key) {
        return json.optJSONObject(key) != null ? json.optJSONObject(key).toString() : null;
    }

    public static final class SupportInfo implements Serializable {
        public final String phoneNumber, email;
        SupportInfo(JSONObject json) { phoneNumber = json.optString("phoneNumber"); email = json.optString("email"); }
    }

    public static final class Profile implements Serializable {
        public final String phoneNumber, exceedMessage;
        public final int maxHoursPerDay;
        public final boolean benefitsEnabled;
        /**
         * optInt gives 0 for a missing maxHoursPerDay, and optString gives "" for a missing text,
         * so an empty object fills every field with defaults.
         */
        Profile(JSONObject json) {
            phoneNumber = json.optString("phoneNumber");
            maxHoursPerDay = json.optInt("maxHoursPerDay");
            exceedMessage = json.optString("exceedMessage");
            benefitsEnabled = json.optBoolean("benefitsEnabled");
        }
    }

    public static final class Center implements Serializable {
        public final String name, street, state, zip;
        Center(JSONObject json) { name = json.optString("name"); street = json.optString("street"); state = json.optString("state"); zip = json.optString("zip"); }
    }

    public static final class ClaimInfo implements Serializable {
        public final String eligibilityDate;
        public final boolean checkBenefits;
        ClaimInfo(JSONObject json) { eligibilityDate = json.optString("eligibilityDate"); checkBenefits = json.optBoolean("checkBenefits"); }
    }

    public static final class Contact implements Serializable {
        public final boolean restricted;
        public final String phoneNumber;
        Contact(JSONObject json) { restricted = json.optBoolean("restricted"); phoneNumber = json.optString("phoneNumber"); }
    }

    public static final class EmployerGroup implements Serializable {
        public final String logoUrl, companyName;
        public final boolean showAllServices;
        public final int groupId;
        public final Object adultCare, centerChildCare, inHomeChildCare;
        public final DoNotServeAlert doNotServeAlert;
        /**
         * adultCare, centerChildCare and inHomeChildCare hold the JSON text of their objects, or
         * null, through optObject. doNotServeAlert is null when absent.
         */
        EmployerGroup(JSONObject json) {
            logoUrl = json.optString("logoUrl");
            companyName = json.optString("companyName");
            showAllServices = json.optBoolean("showAllServices");
            groupId = json.optInt("groupId");
            adultCare = optObject(json, "adultCare");
            centerChildCare = optObject(json, "centerChildCare");
            inHomeChildCare = optObject(json, "inHomeChildCare");
            doNotServeAlert = json.optJSONObject("doNotServeAlert") != null ? new DoNotServeAlert(json.optJSONObject("doNotServeAlert")) : null;
        }
    }

    public static final class DoNotServeAlert implements Serializable {
        public final String message, details;
        DoNotServeAlert(JSONObject json) { message = json.optString("message"); details = json.optString("details"); }
    }

    public static final class Eligibility implements Serializable {
        public final Restriction restriction;
        public final boolean allowBackupDays, hasBackupDays, helpLocked, personalizeLocked, distanceLearning, reimbursable;
        public final Toggle kidsBackupDays, kidsLock, adultsBackupDays;
        public final Object helpSearch, personalizePlan;
        public final PetReimbursement petReimbursement;
        /**
         * restriction and the three toggles are null when their objects are absent.
         * petReimbursement is always built through opt, with available false when missing.
         * helpSearch and personalizePlan hold JSON text or null.
         */
        Eligibility(JSONObject json) {
            restriction = json.optJSONObject("restriction") != null ? new Restriction(json.optJSONObject("restriction")) : null;
            allowBackupDays = json.optBoolean("allowBackupDays");
            hasBackupDays = json.optBoolean("hasBackupDays");
            helpLocked = json.optBoolean("helpLocked");
            personalizeLocked = json.optBoolean("personalizeLocked");
            distanceLearning = json.optBoolean("distanceLearning");
            reimbursable = json.optBoolean("reimbursable");
            kidsBackupDays = json.optJSONObject("kidsBackupDays") != null ? new Toggle(json.optJSONObject("kidsBackupDays")) : null;
            kidsLock = json.optJSONObject("kidsLock") != null ? new Toggle(json.optJSONObject("kidsLock")) : null;
            adultsBackupDays = json.optJSONObject("adultsBackupDays") != null ? new Toggle(json.optJSONObject("adultsBackupDays")) : null;
            helpSearch = optObject(json, "helpSearch");
            personalizePlan = optObject(json, "personalizePlan");
            petReimbursement = new PetReimbursement(opt(json, "petReimbursement"));
        }
    }

    public static final class Restriction implements Serializable {
        public final boolean locked;
        Restriction(JSONObject json) { locked = json.optBoolean("locked"); }
    }

    public static final class Toggle implements Serializable {
        public final boolean enabled;
        Toggle(JSONObject json) { enabled = json.optBoolean("enabled"); }
    }

    public static final class PetReimbursement implements Serializable {
        public final boolean available;
        PetReimbursement(JSONObject json) { available = json.optBoolean("available"); }
    }

    public static final class Rate implements Serializable {
        public final double amount;
        public final String period;
        /**
         * amount falls back to 0 and period to "" when absent.
         */
        Rate(JSONObject json) { amount = json.optDouble("amount", 0); period = json.optString("period"); }
    }

    public static final class BackupDays implements Serializable {
        public final Subsidy subsidy;
        public final int totalDays;
        public final boolean needsConfirmation;
        /**
         * subsidy is null without a subsidy object. totalDays defaults to 0 and needsConfirmation
         * to false.
         */
        BackupDays(JSONObject json) {
            subsidy = json.optJSONObject("subsidy") != null ? new Subsidy(json.optJSONObject("subsidy")) : null;
            totalDays = json.optInt("totalDays");
            needsConfirmation = json.optBoolean("needsConfirmation");
        }
    }

    public static final class Subsidy implements Serializable {
        public final int daysPerChild, maxDaysPerYear;
        Subsidy(JSONObject json) { daysPerChild = json.optInt("daysPerChild"); maxDaysPerYear = json.optInt("maxDaysPerYear"); }
    }

    public static final class EicrMode implements Serializable {
        public final String mode;
        EicrMode(JSONObject json) { mode = json.optString("mode"); }
    }

    public static final class RendaRelInfo implements Serializable {
        public final String description, phoneNumber;
        public final boolean descriptionHidden;
        RendaRelInfo(JSONObject json) {
            description = json.optString("description");
            phoneNumber = json.optString("phoneNumber");
            descriptionHidden = json.optBoolean("descriptionHidden");
        }
    }

    public static final class Employer implements Serializable {

        public final String name;
        public final String cobrandingImageUrl;
        public final Utilization utilization;
        public final String memberCarePhoneNumber;
        public final String memberCareEmail;
        public final String assistedSearchPhone;
        public final String assistedSearchDescription;
        public final Boolean assistedSearchDisabled;
        public final String scpPhone;
        public final Boolean scpDisabled;
        public final DoNotServe doNotServe;
        public final int groupId;
        public final String daysAllocationDescription;
        public final String hoursPerUnitNote;
        public final Boolean lessRestrictivePN;
        public final Boolean childCareWpsEnabled;
        public final String proactivePNEligibilityDate;
        public final int inHomeMaxHours;
        public final Boolean premiumAccess;
        public final Boolean showEicrModule;
        public final PetCareBenefit petCare;
        public final Boolean tutoringOnlyPN;
        public final int careCreditsAvailable;
        public final ArrayList<String> careCreditServiceIds;
        public final Boolean enableCrossContractMessage;
        public final Boolean covid19VerificationEnabled;
        public final String covid19InHomeLimit;
        public final String covid19InCenterLimit;
        public final ChildCareBenefit inHomeChildCare;
        public final ChildCareBenefit inCenterChildCare;
        public final ChildCareBenefit inHomeSeniorCare;
        public Rate inHomeRate;
        public Rate inCenterRate;
        public BackupDays backupDays;
        public String helpText, utilizationNotes, primaryType, secondaryType, contactPhone, employerName, supportPhone, advisorPhone;
        public boolean helpHidden, showInHomeAlert;
        public int careCredits;
        public List<String> careCreditTypes = new ArrayList<>();
        public Object rendaRelOffer;
        public RendaRelInfo rendaRelInfo;
        public EicrMode eicr;
        public EicrMode eicrOverride;

        /**
         * name, cobrandingImageURL, utilization, memberCarePhoneNumber, memberCareEmail, benefits
         * and groupId are required. Most benefit flags are read from the nested benefits object,
         * not the top level. The Boolean fields are filled from optBoolean or constants, so they
         * are never null.
         */
        public Employer(JSONObject json) throws JSONException {

            name = json.getString("name");
            cobrandingImageUrl = json.getString("cobrandingImageURL");
            utilization = new Utilization(json.getJSONObject("utilization"));
            memberCarePhoneNumber = json.getString("memberCarePhoneNumber");
            memberCareEmail = json.getString("memberCareEmail");
            daysAllocationDescription = json.optString("daysAllocationDescription");
            JSONObject benefitsJson = json.getJSONObject("benefits");
            this.showEicrModule = benefitsJson.optBoolean("showEICRModule");
            this.lessRestrictivePN = benefitsJson.optBoolean("lessRestrictivePN");
            this.childCareWpsEnabled = benefitsJson.optBoolean("childCareWPSEnabled");
            this.enableCrossContractMessage = benefitsJson.optBoolean("enableCrossContractMessage");
            this.covid19VerificationEnabled = benefitsJson.optBoolean("covid19VerificationEnabled");
            this.covid19InHomeLimit = benefitsJson.optString("covid19InHomeLimit");
            this.covid19InCenterLimit = benefitsJson.optString("covid19InCenterLimit");
            this.premiumAccess = benefitsJson.optBoolean("premiumAccess");
            String benefitsURL = benefitsJson.optString("benefitsUrl");
            groupId = json.getInt("groupId");
            hoursPerUnitNote = benefitsJson.optString("hoursPerUnitNote");
            String unSubsidizedNote = benefitsJson.optString("unSubsidizedNote");
            this.inHomeMaxHours = benefitsJson.optInt("inHomeMaxHours", 0);
            // inHomePetCare may be absent. PetCareBenefit accepts null and then keeps
            // showPetEicrModule false.
            this.petCare = new PetCareBenefit(benefitsJson.optJSONObject("inHomePetCare"));
            this.proactivePNEligibilityDate = benefitsJson.optString("proactivePNEligibilityDate");
            this.tutoringOnlyPN = benefitsJson.optBoolean("tutoringOnlyPN", false);

            // When careCredits is present, its serviceIds array is required. Without careCredits,
            // the available count is 0 and the id list is empty rather than null.
            if (json.optJSONObject("careCredits") != null) {
                this.careCreditsAvailable = json.optJSONObject("careCredits").optInt("available", 0);
                JSONArray serviceIdsJson = json.optJSONObject("careCredits").getJSONArray("serviceIds");
                ArrayList<String> serviceIds = new ArrayList<>();
                for (int x = 0; x < serviceIdsJson.length(); x++) {
                    String serviceId = serviceIdsJson.getString(x);
                    serviceIds.add(serviceId);
                }
                this.careCreditServiceIds = serviceIds;
            } else {
                careCreditsAvailable = 0;
                this.careCreditServiceIds = new ArrayList<>();
            }
            JSONObject assistedSearch = benefitsJson.optJSONObject("assistedSearch");
            // Without an assistedSearch object, the phone and description are null and the
            // disabled flag is false. The scp block below follows the same rule.
            this.assistedSearchPhone = assistedSearch != null ? assistedSearch.optString("phone") : null;
            this.assistedSearchDescription = assistedSearch != null ? assistedSearch.optString("doNotServeDescription") : null;
            this.assistedSearchDisabled = assistedSearch != null ? assistedSearch.optBoolean("disableModule") : false;
            JSONObject scp = benefitsJson.optJSONObject("scp");
            this.scpPhone = scp != null ? scp.optString("phone") : null;
            this.scpDisabled = scp != null ? scp.optBoolean("disableModule") : false;
            JSONObject doNotServeJson = json.optJSONObject("doNotServe");
            this.doNotServe = doNotServeJson != null ? new DoNotServe(doNotServeJson) : null;
            JSONObject inHomeChildCareJson = benefitsJson.optJSONObject("inHomeChildCare");
            this.inHomeChildCare = inHomeChildCareJson != null ? new ChildCareBenefit(inHomeChildCareJson) : null;
            JSONObject inCenterChildCareJson = benefitsJson.optJSONObject("inCenterChildCare");
            this.inCenterChildCare = inCenterChildCareJson != null ? new ChildCareBenefit(inCenterChildCareJson) : null;

            JSONObject inHomeSenoirCareJson = benefitsJson.optJSONObject("inHomeSeniorCare");
            this.inHomeSeniorCare = inHomeSenoirCareJson != null ? new ChildCareBenefit(inHomeSenoirCareJson) : null;
            inHomeRate = json.optJSONObject("inHomeRate") != null ? new Rate(json.optJSONObject("inHomeRate")) : null;
            inCenterRate = json.optJSONObject("inCenterRate") != null ? new Rate(json.optJSONObject("inCenterRate")) : null;
            backupDays = new BackupDays(opt(json, "backupDays"));
            helpText = json.optString("helpText");
            utilizationNotes = json.optString("utilizationNotes");
            primaryType = json.optString("primaryType");
            secondaryType = json.optString("secondaryType");
            contactPhone = json.optString("contactPhone");
            employerName = json.optString("employerName");
            supportPhone = json.optString("supportPhone");
            advisorPhone = json.optString("advisorPhone");
            helpHidden = json.optBoolean("helpHidden");
            showInHomeAlert = json.optBoolean("showInHomeAlert");
            careCredits = json.optInt("careCredits");
            JSONArray careCreditTypesJson = json.optJSONArray("careCreditTypes");
            // The null test is part of the loop condition, so a missing careCreditTypes leaves the
            // list empty.
            for (int x = 0; careCreditTypesJson != null && x < careCreditTypesJson.length(); x++) {
                careCreditTypes.add(careCreditTypesJson.getString(x));
            }
            // Kept as JSON text, like the optObject fields, not as a parsed object.
            rendaRelOffer = json.optJSONObject("rendaRelOffer") != null ? json.optJSONObject("rendaRelOffer").toString() : null;
            rendaRelInfo = new RendaRelInfo(opt(json, "rendaRelInfo"));
            // Both modes come from the benefits object, not the top level. opt makes a missing one
            // an EicrMode with mode "".
            eicr = new EicrMode(opt(benefitsJson, "eicr"));
            eicrOverride = new EicrMode(opt(benefitsJson, "eicrOverride"));
        }

        public static final class PetCareBenefit {

            public boolean showPetEicrModule;

            /**
             * A null json keeps showPetEicrModule false, because the flag is assigned only inside
             * the null check.
             */
            public PetCareBenefit(JSONObject json) {
                if (json != null) {
                    boolean eligibleForPetBUC = json.optBoolean("eligibleForPetBUC", false);
                    this.showPetEicrModule = json.optBoolean("showPetEICRModule", false);
                }
            }
        }
    }

    public static final class Utilization implements Serializable {
        public final int creditAvailable;
        public final int count;
        public final boolean confirmWorkRelated;
        public final boolean confirmChildEligibility;
        public final int maxNumberOfActiveChildren;
        public final DependentSubsidy perDependent;

        /**
         * count takes totalCredit, and creditAvailable takes its own key. Both default to 0.
         * perDependent is null when absent.
         */
        public Utilization(JSONObject json) {
            int totalCredit = json.optInt("totalCredit", 0);
            this.count = totalCredit;
            this.creditAvailable = json.optInt("creditAvailable", 0);
            String creditUnit = json.optString("creditUnit");
            this.maxNumberOfActiveChildren = json.optInt("maxNumberOfActiveChildren", 0);
            this.confirmChildEligibility = json.optBoolean("confirmChildEligibility", false);
            this.confirmWorkRelated = json.optBoolean("confirmWorkRelated", false);
            JSONObject perDependentJson = json.optJSONObject("perDependent");
            if (perDependentJson != null) {
                perDependent = new DependentSubsidy(perDependentJson);
            } else {
                perDependent = null;
            }
        }
    }

    public static final class DependentSubsidy implements Serializable {
        public final int numberOfSubsidizedUnitsPerDependent;
        public final int maxNumberOfSubsidizedUnitsPerYear;

        public DependentSubsidy(JSONObject json) {
            this.numberOfSubsidizedUnitsPerDependent = json.optInt("numberOfSubsidizedUnitsPerDependent", 0);
            this.maxNumberOfSubsidizedUnitsPerYear = json.optInt("maxNumberOfSubsidizedUnitsPerYear", 0);
        }
    }

    public static final class DoNotServe implements Serializable {

        public final String header;
        public final String description;
        public final boolean disableDigitalAccess;

        /**
         * The JSON keys carry a doNotServe prefix that the field names leave out. Missing keys
         * give "" and false.
         */
        public DoNotServe(JSONObject json) {
            header = json.optString("doNotServeHeader");
            description = json.optString("doNotServeDescription");
            disableDigitalAccess = json.optBoolean("disableDigitalAccess");
        }
    }

    public static final class ChildCareBenefit implements Serializable {
        public final int employeeCopay;
        public final String coPayUnits;
        public final String phone;
        public final String eicAvailability;
        public final boolean disableModule;
        public final String doNotServeDescription;

        /**
         * Only the copay, units, phone, availability, disable flag and description are kept. The
         * other values read here end up in locals.
         */
        public ChildCareBenefit(JSONObject json) {
            boolean fullySubsidized = json.optBoolean("fullySubsidized");
            int totalCostOfCare = json.optInt("totalCostOfCare");
            this.employeeCopay = json.optInt("employeeCopay");
            int cancellationFee = json.optInt("cancellationFee");
            int familyMaxCopay = json.optInt("familyMaxCopay");
            this.coPayUnits = json.optString("coPayUnits");
            this.phone = json.optString("phone");
            this.eicAvailability = json.optString("eicAvailability");
            this.disableModule = json.optBoolean("disableModule");
            this.doNotServeDescription = json.optString("doNotServeDescription");
        }
    }

    public static final class BenefitsInfo implements Serializable {
        public BenefitsMessage message;
        public BucBenefits bucBenefits;
        public Toggle summary, info;

        /**
         * A null json leaves all four fields null. Otherwise benefitsMessageDetails and
         * bucBenefits are required, and summary and info are always built through opt.
         */
        public BenefitsInfo(JSONObject json) throws JSONException {
            if (json != null) {
                message = new BenefitsMessage(json.getJSONObject("benefitsMessageDetails"));
                bucBenefits = new BucBenefits(json.getJSONObject("bucBenefits"));
                summary = new Toggle(opt(json, "summary"));
                info = new Toggle(opt(json, "info"));
            }
        }

        public static final class BucBenefits implements Serializable {

            /**
             * Keeps no fields. Its effect is a shape check: inCenterChildCare and inHomeChildCare,
             * each with eicAvailability, must be present, and a missing one throws JSONException,
             * which fetchBenefits turns into INVALID_SERVER_RESPONSE.
             */
            public BucBenefits(JSONObject json) throws JSONException {
                if (json != null) {
                    JSONObject inCenterChildCareJson = json.getJSONObject("inCenterChildCare");
                    if (inCenterChildCareJson != null) {
                        boolean moduleEnabled = inCenterChildCareJson.optBoolean("moduleEnabled");
                        String eicAvailability = inCenterChildCareJson.getString("eicAvailability");
                    }
                    JSONObject inHomeChildCareJson = json.getJSONObject("inHomeChildCare");
                    if (inHomeChildCareJson != null) {
                        boolean moduleEnabled = inHomeChildCareJson.optBoolean("moduleEnabled");
                        String eicAvailability = inHomeChildCareJson.getString("eicAvailability");
                    }
                }

            }
        }

        public static final class BenefitsMessage implements Serializable {

            public boolean displayMessage = false;
            public String messageHeading = "";
            public String messageBody = "";
            public PrimaryCallToAction primaryCta = null;
            public SecondaryCallToAction secondaryCta = null;

            /**
             * With displayMessage false or json null, the defaults stay: "", "" and null calls to
             * action. With true, heading, body and primaryCTA are required. A missing secondaryCTA
             * gives a SecondaryCallToAction with "" name and destination.
             */
            public BenefitsMessage(JSONObject json) throws JSONException {
                if (json != null) {
                    displayMessage = json.getBoolean("displayMessage");
                }
                if (displayMessage) {
                    messageHeading = json.getString("messageHeading");
                    messageBody = json.getString("messageBody");
                    primaryCta = new PrimaryCallToAction(json.getJSONObject("primaryCTA"));
                    secondaryCta = new SecondaryCallToAction(json.optJSONObject("secondaryCTA"));
                }
            }


            public static final class PrimaryCallToAction {
                public String name = "";
                public String destination = "";

                public PrimaryCallToAction(JSONObject json) throws JSONException {
                    if (json != null) {
                        name = json.getString("name");
                        destination = json.getString("destination");
                    }
                }

            }

            public static final class SecondaryCallToAction {
                public String name = "";
                public String destination = "";

                public SecondaryCallToAction(JSONObject json) throws JSONException {
                    if (json != null) {
                        name = json.getString("name");
                        destination = json.getString("destination");
                    }
                }

            }
        }

    }


    public static final class PaymentSummary implements Serializable {

        /**
         * Keys are "SUBSIDIZED RATE", "UNSUBSIDIZED RATE", "FLAT FEE" and "CONSUMER". Only
         * components present in the response get an entry, and HashMap keeps no order.
         */
        public HashMap<String, List<PaymentSummaryRow>> rowsByTitle;
        public String subsidizedLabel;
        public String unsubsidizedLabel;
        public String flatFeeLabel;
        public String ccHoldNotes;
        public String total;
        /**
         * Static, so it is shared by all summaries. Each summary whose usageNotes object exists
         * overwrites it, and a summary without usageNotes keeps the value from an earlier one.
         */
        public static String utilizationNote;


        public PaymentSummary(JSONObject paymentSummaryJson) throws JSONException {
            this.rowsByTitle = new HashMap<>();
            JSONObject usageNotesJson = paymentSummaryJson.optJSONObject("usageNotes");
            if (usageNotesJson != null) {
                utilizationNote = usageNotesJson.optString("inCenter-utilization");
            }
            // components and total are required. Each component that is present needs a rows
            // array, and every component except consumer also needs a label.
            JSONObject componentsJson = paymentSummaryJson.getJSONObject("components");
            //SUBSIDIZED RATE PART
            JSONObject subsidizedJson = componentsJson.optJSONObject("subsidized");
            if (subsidizedJson != null) {
                JSONArray subsidizedRowsArr = subsidizedJson.optJSONArray("rows");

                ArrayList<PaymentSummaryRow> subsidizedRows = new ArrayList<>();
                for (int x = 0; x < subsidizedRowsArr.length(); x++) {
                    subsidizedRows.add(new PaymentSummaryRow(subsidizedRowsArr.getJSONObject(x)));
                }
                this.subsidizedLabel = subsidizedJson.getString("label");
                rowsByTitle.put("SUBSIDIZED RATE", subsidizedRows);
            }

            //UNSUBSIDIZED PART
            JSONObject unsubsidizedJson = componentsJson.optJSONObject("unsubsidized");
            if (unsubsidizedJson != null) {
                JSONArray unsubsidizedRowsArr = unsubsidizedJson.optJSONArray("rows");
                ArrayList<PaymentSummaryRow> unsubsidizedRows = new ArrayList<>();
                for (int x = 0; x < unsubsidizedRowsArr.length(); x++) {
                    unsubsidizedRows.add(new PaymentSummaryRow(unsubsidizedRowsArr.getJSONObject(x)));
                }
                this.unsubsidizedLabel = unsubsidizedJson.getString("label");
                rowsByTitle.put("UNSUBSIDIZED RATE", unsubsidizedRows);
            }
            //FLAT FEE PART
            JSONObject flatFeeJson = componentsJson.optJSONObject("flatFee");
            if (flatFeeJson != null) {
                JSONArray flatFeeRowsArr = flatFeeJson.optJSONArray("rows");
                ArrayList<PaymentSummaryRow> flatFeeRows = new ArrayList<>();
                for (int x = 0; x < flatFeeRowsArr.length(); x++) {
                    flatFeeRows.add(new PaymentSummaryRow(flatFeeRowsArr.getJSONObject(x)));
                }
                this.flatFeeLabel = flatFeeJson.getString("label");
                rowsByTitle.put("FLAT FEE", flatFeeRows);
            }

            JSONObject consumerJson = componentsJson.optJSONObject("consumer");
            if (consumerJson != null) {
                JSONArray consumerRowsArr = consumerJson.optJSONArray("rows");
                ArrayList<PaymentSummaryRow> consumerRows = new ArrayList<>();
                for (int x = 0; x < consumerRowsArr.length(); x++) {
                    consumerRows.add(new PaymentSummaryRow(consumerRowsArr.getJSONObject(x)));
                }
                rowsByTitle.put("CONSUMER", consumerRows);
            }
            this.total = paymentSummaryJson.getString("total");
            String cancellationPolicy = paymentSummaryJson.optString("cancellationPolicy");
            this.ccHoldNotes = paymentSummaryJson.optString("ccHoldNotes");
        }


        public static class PaymentSummaryRow {
            public String label;
            public String value;

            /**
             * label and value are required strings. Both are shown as text, with no number
             * parsing.
             */
            public PaymentSummaryRow(JSONObject paymentSummaryRowJson) throws JSONException {
                this.label = paymentSummaryRowJson.getString("label");
                this.value = paymentSummaryRowJson.getString("value");
                String type = paymentSummaryRowJson.optString("type");
            }
        }
    }

    /**
     * fetchProfile passes a null profile on any failure, including a parse failure reported as
     * INVALID_SERVER_RESPONSE.
     */
    public interface ProfileCallback {
        void onResult(MemberProfile memberProfile, ResultCode resultCode, String message);
    }

    public interface BenefitsCallback {
        void onResult(BenefitsInfo memberBenefits, ResultCode resultCode, String message);
    }

    public interface ResultCallback {
        void onResult(ResultCode resultCode, String message);
    }

    public interface PastProvidersCallback {
        void onResult(boolean isAssistedSearchAvailable, ArrayList<ProviderProfile> providers, ResultCode resultCode, String message);
    }

    /**
     * addBooking always passes null for booking. Only the result code and message carry
     * information.
     */
    public interface BookingCallback {
        void onResult(Booking booking, ResultCode resultCode, String message);
    }

    /**
     * createInHomeBooking passes null booking and children when the card step or the request
     * fails, and a null message on its OK path.
     */
    public interface BookingCreatedCallback {
        void onResult(Booking booking, ArrayList<Child> childArrayList, ResultCode resultCode, String message);
    }

    /**
     * fetchBridgingPhoneNumber passes the error title, not the message, as the third argument.
     */
    public interface BridgingPhoneCallback {
        void onResult(String number, ResultCode resultCode, String message);
    }

    public interface MarketingCallback {
        void onResult(MarketingInfo marketingInfo, ResultCode resultCode, String message);
    }

    /**
     * reviewInHomeBooking always passes false for assistedSearch and a null summary on failure.
     */
    public interface ReviewCallback {
        void onResult(PaymentSummary summary, boolean assistedSearch, ResultCode resultCode, String message);
    }

    public interface RendaRelMarker {

    }


    public interface RendaRelListener {
        void onSaveResult(int code, ResultCode result, String message);
    }


    public interface RendaRelCallbackMarker {

    }


    public interface RendaRelNoOpMarker {
        void onResult(ArrayList<InCenterProvider> centers, ResultCode errorCode, String message);
    }

    public interface RendaRelSilentMarker {
        void onResult(ProviderProfile profile, ResultCode resultCode);
    }

    public interface RendaRelEventListener {
    }

    public static class ServiceResult {

        public final ResultCode code;
        public final String message;

        /**
         * The stored message is the JSON displayMessage, or "" when json is null or the key is
         * absent. The message argument is not stored.
         */
        public ServiceResult(JSONObject json, ResultCode code, String message) {
            this.code = code;
            this.message = (json == null) ? "" : json.optString("displayMessage", "");
        }
    }
}
