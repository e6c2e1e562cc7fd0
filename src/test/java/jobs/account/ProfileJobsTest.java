package jobs.account;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.signIn;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.drarivia.ebuc.rendarel.BookingListActivity;
import com.drarivia.ebuc.rendarel.HomeActivity;
import com.drarivia.wps.WpsApplication;
import com.drarivia.wps.ui.startup.DeepLinkDispatcherActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.account.FavoriteManager;
import app.account.RendaRelManager;
import app.account.ResultForwarder;
import app.account.ResultPassthrough;
import app.account.ResultRelay;
import app.account.UserSession;
import jobs.startup.StandInApp;
import app.caregiver.ProviderProfile;
import app.fcm.FcmRegistration;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResponseCache;
import app.http.cache.ResultCode;
import app.push2.PushDispatcher;
import app.mobile.main.account.AccountManager;
import app.resources.BaseApplication;
import standin.StandInServer;
import ui.SettingsActivity;

/**
 * Beyond AccountJobsTest: the backup-care profile forms, benefits, drafts and booking
 * through RendaRelManager; refresh-session handlers, device token, push-open tracking, favourites and
 * account pushes; deep-link sign-ins; the reimbursement bank account, account error report and the
 * caregiver's sitter profile parsers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ProfileJobsTest {
    /**
     * Every request in this class runs on the application's background scope, so waitFor polls
     * until the callback lands there.
     */
    final ListenerGroup group = BaseApplication.getBackgroundScope();

    @Before
    public void forgetCachedAnswers() {
        // Holds the cache instance's monitor while clearing, so the clear cannot interleave with
        // other code that locks the same instance.
        synchronized (ResponseCache.getInstance()) {
            // Empties the manifest so no cached answer from an earlier test can satisfy this
            // test's requests.
            ResponseCache.getInstance().manifest.clear();
        }
        // Resets the singleton so a draft, benefits or profile kept by an earlier test does not
        // leak into the next one.
        RendaRelManager.getInstance().reset();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    private RendaRelManager.MemberProfile loadProfile() throws InterruptedException {
        // A one-element array lets the lambda store its result, because a captured local must be
        // effectively final.
        RendaRelManager.MemberProfile[] profile = new RendaRelManager.MemberProfile[1];
        RendaRelManager.clearProfileCache();
        RendaRelManager.fetchProfile(group, (p, code, key) -> profile[0] = p);
        assertTrue(waitFor(() -> profile[0] != null));
        return profile[0];
    }

    /** The answer a RendaRelManager.ResultCallback got. */
    static final class Answer implements RendaRelManager.ResultCallback {
        /**
         * Stays null until onResult runs, and await uses that null to tell "no answer yet".
         */
        ResultCode code;

        @Override
        public void onResult(ResultCode resultCode, String message) {
            code = resultCode;
        }

        ResultCode await() throws InterruptedException {
            // The boolean from waitFor is ignored here. If no answer arrives, await returns null
            // and the caller's assertEquals against OK fails.
            waitFor(() -> code != null);
            return code;
        }
    }

    static JSONObject member() throws Exception {
        // Returns the live stored JSON of the first member, so a test can read what a save stored
        // or edit it, as the missing-field test does.
        return StandInServer.data().getJSONArray("members").getJSONObject(0);
    }

    @Test
    public void profileFormsAreSavedAndReadBackInTheProfile() throws Exception {
        signIn();
        RendaRelManager.MemberProfile profile = loadProfile();
        // emergency contacts, as EmergencyContactActivity sends them: the kept contact and a new one
        JSONArray contacts = new JSONArray().put(profile.emergencyContacts.get(0).toJson())
                .put(new RendaRelManager.EmergencyContact(0, "Sam", "Lee", "4135550199", "Neighbor", true, null, null, null, null, null).toJson());
        JSONObject body = new JSONObject().put("primaryContactNumber", "4135550177").put("primaryContactRelationToChild", "MOTHER")
                .put("emergencyContacts", contacts);
        Answer saved = new Answer();
        // Unlike the four saves below, this one is awaited before they are sent.
        RendaRelManager.MemberProfile.setEmergencyContacts(body.toString(), group, saved);
        assertEquals(ResultCode.OK, saved.await());
        // medical info (PediatricianInfoFragment), in-center details (AdditionalInfoActivity), activities, in-home notes, address
        JSONObject medical = new JSONObject().put("pediatrician", new JSONObject().put("name", "Dr. Ortiz").put("phone", "4135550600")
                .put("city", "Springfield").put("state", "MA").put("zip", "01101")).put("insurance", new JSONObject().put("provider", "Acme Health").put("accountNumber", "AH-1"));
        Answer medicalSaved = new Answer();
        // The child id 301 appears both in the path and in the bodies below. ResultRelay,
        // ResultPassthrough and ResultForwarder each adapt the raw response into one Answer.
        new ApiRequest("rendarel/profile/medicalinfo/set/301", 0, medical.toString()).sendWithListener(group, new ResultRelay(profile, medicalSaved));
        JSONObject need = new JSONObject().put("enabled", true).put("description", "Peanuts");
        JSONObject details = new JSONObject().put("additionalInfo", new JSONObject().put("id", 301).put("childCareNeeds", need)
                .put("dietNeeds", need).put("lifeThreateningDietNeeds", need).put("medicationsToBeAdministered", need)
                .put("allergies", need).put("lifeThreateningAllergies", need));
        Answer detailsSaved = new Answer();
        new ApiRequest("rendarel/profile/incenter/additionalinfo/set/301", 0, details.toString()).sendWithListener(group, new ResultPassthrough(profile, detailsSaved));
        Answer activitiesSaved = new Answer();
        profile.setChildActivities(new JSONObject().put("knowledgeUniverseWaivers", new JSONObject().put("id", 301).put("mediaCapture", true)).toString(),
                301, group, activitiesSaved);
        Answer notesSaved = new Answer();
        RendaRelManager.MemberProfile.setAdditionalInfo(new JSONObject().put("additionalInfo", new JSONObject().put("caregiverPreferences", "Non-smoker")
                .put("reasonForCare", "SCHOOL_CLOSED")).toString(), group, notesSaved);
        Answer addressSaved = new Answer();
        new ApiRequest("rendarel/profile/address/set", 0, new JSONObject().put("addressLine1", "40 Main Street").put("city", "Springfield")
                .put("state", "MA").put("zipCode", "01103").toString()).sendWithListener(group, new ResultForwarder(addressSaved));
        // All five saves are in flight before any is awaited. Each Answer keeps its own code, so
        // the order of the awaits does not matter.
        for (Answer a : Arrays.asList(medicalSaved, detailsSaved, activitiesSaved, notesSaved, addressSaved)) assertEquals(ResultCode.OK, a.await());

        // Reloading with the cache cleared shows the saved values as the server now returns them.
        RendaRelManager.MemberProfile after = loadProfile();
        assertEquals(2, after.emergencyContacts.size());
        assertEquals("Sam", after.emergencyContacts.get(1).firstName);
        // The new contact was sent with id 0, so a positive id shows the server assigned one.
        assertTrue(after.emergencyContacts.get(1).id > 0);
        assertEquals("MOTHER", after.relationToChild);
        assertEquals("4135550177", after.phone);
        assertEquals("Dr. Ortiz", after.children.get(0).medicalInfo.pediatrician.name);
        assertEquals("Acme Health", after.children.get(0).medicalInfo.insurance.provider);
        assertEquals("01103", after.address.zipCode);
        JSONObject mia = member().getJSONArray("children").getJSONObject(0);
        assertTrue(mia.getJSONObject("knowledgeUniverseWaivers").getBoolean("mediaCapture"));
        assertEquals("Peanuts", mia.getJSONObject("additionalInfo").getJSONObject("allergies").getString("description"));
        assertEquals("Non-smoker", member().getJSONObject("inHomeAdditionalInfo").getJSONObject("additionalInfo").getString("caregiverPreferences"));
    }

    @Test
    public void benefitsForTheDatesWarnWhenTheyExceedTheDaysLeft() throws Exception {
        signIn();
        // Two slots, one per request, so the second answer cannot overwrite the first.
        RendaRelManager.BenefitsInfo[] benefits = new RendaRelManager.BenefitsInfo[2];
        JSONObject twoDays = new JSONObject().put("startDate", "01/11/2027").put("endDate", "01/12/2027")
                .put("startTime", "09:00").put("endTime", "17:00").put("source", "BUC");
        RendaRelManager.fetchBenefits(group, (info, code, key) -> benefits[0] = info, twoDays);
        assertTrue(waitFor(() -> benefits[0] != null));
        assertEquals("NEXT_PAGE", benefits[0].message.primaryCta.destination);
        // The times sent with the "BUC" request must reach the server as query parameters.
        assertEquals("09:00", lastCall("rendarel/profile/benefits").params.get("startTime"));

        // more days than the employer's 8 left: the banner with its call to action; pet claims send no times
        JSONObject twoWeeks = new JSONObject().put("startDate", "01/04/2027").put("endDate", "01/15/2027").put("source", "PET_EIC");
        RendaRelManager.fetchBenefits(group, (info, code, key) -> benefits[1] = info, twoWeeks);
        assertTrue(waitFor(() -> benefits[1] != null));
        assertTrue(benefits[1].message.displayMessage);
        assertEquals("DATE_SELECTION_PAGE", benefits[1].message.primaryCta.destination);
        // lastCall returns the newest call, so this checks the pet request, which had no time
        // fields.
        assertFalse(lastCall("rendarel/profile/benefits").params.containsKey("startTime"));
        // Identity rather than equality: the manager keeps the latest benefits object it fetched.
        assertTrue(RendaRelManager.getInstance().benefits == benefits[1]);

        RendaRelManager.MarketingInfo[] marketing = new RendaRelManager.MarketingInfo[1];
        RendaRelManager.getInstance().fetchMarketingInfo(group, (info, code, key) -> marketing[0] = info);
        assertTrue(waitFor(() -> marketing[0] != null));
        assertEquals("8005550100", marketing[0].phoneNumber);
    }

    static StandInServer.Call lastCall(String path) {
        synchronized (StandInServer.received) {
            // Scans from the newest call back, so repeated calls to the same path yield the latest
            // one.
            for (int i = StandInServer.received.size() - 1; i >= 0; i--)
                if (StandInServer.received.get(i).path.equals(path)) return StandInServer.received.get(i);
        }
        // Fails the test when the path was never called, rather than returning null.
        throw new AssertionError("no call to " + path);
    }

    @Test
    public void draftThenReviewThenInHomeBooking() throws Exception {
        signIn();
        RendaRelManager.MemberProfile profile = loadProfile();
        RendaRelManager manager = RendaRelManager.getInstance();
        // The draft belongs to the manager singleton, which the @Before reset clears. Fields set
        // here are what addBooking and createInHomeBooking read.
        RendaRelManager.BookingDraft draft = manager.getDraft();
        draft.dates = Arrays.asList("01/11/2027", "01/12/2027");
        draft.startTime = "09:00";
        draft.endTime = "15:00";
        draft.children = new ArrayList<>(profile.children.subList(0, 1));
        draft.reasonForCare = "SCHOOL_CLOSED";

        // A raw generic array, since Java cannot create an array of ArrayList<ProviderProfile>.
        ArrayList<ProviderProfile>[] past = new ArrayList[1];
        RendaRelManager.getPastInHomeProviders(group, (assisted, providers, code, message) -> past[0] = providers);
        assertTrue(waitFor(() -> past[0] != null));
        assertEquals(2, past[0].size());
        // Adds the first past caregiver as preferred. Id 9001 reappears as the preferred provider
        // id in the review body.
        draft.preferredProviders.add(past[0].get(0));

        ResultCode[] added = new ResultCode[1];
        RendaRelManager.addBooking(draft, group, (booking, code, message) -> added[0] = code);
        assertTrue(waitFor(() -> added[0] != null));
        assertEquals(ResultCode.OK, added[0]);
        // addBooking writes the server's new id back into the draft, and the lookup below relies
        // on it.
        assertTrue(draft.id > 0);
        assertEquals("DRAFT", Data.booking(draft.id).getString("status"));

        // the review as WpsReviewActivity asks for it (child ids as a list, turned back into an array)
        JSONObject review = new JSONObject().put("startDate", "01/11/2027").put("endDate", "01/12/2027").put("startTime", "09:00")
                .put("endTime", "15:00").put("promoCode", "").put("wpsPremiumMember", true)
                .put("preferredProviderProfileIds", new JSONArray().put("9001")).put("openToOtherCaregivers", false)
                .put("childIds", new ArrayList<>(Arrays.asList(301))).put("reasonForCare", "SCHOOL_CLOSED");
        RendaRelManager.PaymentSummary[] summary = new RendaRelManager.PaymentSummary[1];
        profile.reviewInHomeBooking(review, group, (s, assisted, code, message) -> summary[0] = s);
        assertTrue(waitFor(() -> summary[0] != null));
        assertEquals("$72.00", summary[0].total); // 2 days x 6 h x $6 co-pay
        assertTrue(summary[0].rowsByTitle.containsKey("SUBSIDIZED RATE"));

        draft.creditCard = new RendaRelManager.BookingDraft.CreditCardInfo(); // the card on file: nothing to tokenise
        RendaRelManager.Booking[] booked = new RendaRelManager.Booking[1];
        // Both dates and the draft go to the booking call. Its callback also receives the
        // children, which this test ignores.
        RendaRelManager.createInHomeBooking("01/11/2027", "01/12/2027", "", draft, false, group, (b, children, code, message) -> booked[0] = b);
        assertTrue(waitFor(() -> booked[0] != null));
        assertEquals(Arrays.asList(301), booked[0].childIds);
        assertEquals("IN_HOME_CHILD", Data.booking(booked[0].bookingId).getString("bookingType"));
    }

    /** The stand-in's stored bookings. */
    static final class Data {
        static JSONObject booking(int id) throws Exception {
            // A linear search over the stored bookings. It throws when the id is absent, so
            // callers never receive null.
            JSONArray all = StandInServer.data().getJSONArray("bookings");
            for (int i = 0; i < all.length(); i++)
                if (all.getJSONObject(i).getInt("bookingId") == id) return all.getJSONObject(i);
            throw new AssertionError("no booking " + id);
        }
    }

    @Test
    public void pastBookingIsRatedAndTheCaregiverReachedThroughAMaskedNumber() throws Exception {
        signIn();
        Answer rated = new Answer();
        RendaRelManager.rateProvider(group, 7702, 5, rated);
        assertEquals(ResultCode.OK, rated.await());
        // The stored booking 7702 must now carry the rating of 5 that was sent.
        assertEquals(5, Data.booking(7702).getInt("rating"));

        String[] number = new String[2];
        ResultCode[] unknown = new ResultCode[1];
        // Both lookups run at once. "9001" is the known caregiver; "1" matches none.
        RendaRelManager.fetchBridgingPhoneNumber("9001", group, (n, code, key) -> number[0] = n);
        RendaRelManager.fetchBridgingPhoneNumber("1", group, (n, code, key) -> { number[1] = n; unknown[0] = code; });
        // Waits on the second lookup's code, not its number, because an unknown caregiver's number
        // stays null.
        assertTrue(waitFor(() -> number[0] != null && unknown[0] != null));
        assertTrue(number[0].startsWith("800555"));
        assertNull(number[1]);
    }

    @Test
    public void refreshSessionOnHomeAppliesAccountAndFeatureFlags() throws Exception {
        signIn();
        WpsApplication.getInstance().onResumeStartup(); // as LoginResultCallback does after a sign-in
        // Clears both flags and the account first, so the assertions below can only pass if the
        // refresh set them again.
        RendaRelManager.getInstance().communicationEnabled = false;
        UserSession session = (UserSession) UserSession.getInstance();
        session.enhancedAllergy = false;
        AccountManager.getInstance().account = null;
        // Setting up the home screen is what issues the refreshSession request.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(waitFor(() -> received("GET mobile/refreshSession")));
        assertTrue(waitFor(() -> RendaRelManager.getInstance().communicationEnabled && session.enhancedAllergy));
        assertTrue(AccountManager.getInstance().account instanceof AccountManager.SeekerAccount);
        assertEquals("Reyes", AccountManager.getInstance().account.lastName);
    }

    @Test
    public void deviceTokenIsRegisteredOnceAndAnOpenedPushIsReported() throws Exception {
        signIn();
        UserSession session = (UserSession) UserSession.getInstance();
        android.content.Context app = RuntimeEnvironment.getApplication();
        session.registerDeviceToken(app, "fcm-token-1", group);
        // Registration stores the device app id that the server returns, and the wait lasts until
        // it is non-empty.
        assertTrue(waitFor(() -> !FcmRegistration.getDeviceAppId(app).isEmpty()));
        String id = FcmRegistration.getDeviceAppId(app);
        // Blanking the stored id forces a second registration with the same token.
        FcmRegistration.saveDeviceAppId(app, "");
        session.registerDeviceToken(app, "fcm-token-1", group);
        assertTrue(waitFor(() -> !FcmRegistration.getDeviceAppId(app).isEmpty()));
        // The second registration of the same token gets back the same id, so the device is
        // registered only once.
        assertEquals(id, FcmRegistration.getDeviceAppId(app));

        // The notificationId extra marks this launch as the opening of push 7.
        Intent opened = new Intent(app, BookingListActivity.class).putExtra("notificationId", 7L);
        Robolectric.buildActivity(BookingListActivity.class, opened).setup();
        assertTrue(waitFor(() -> received("POST mobile/pushNotification")));
        // The stored record is captured once, and its action field is polled below until the
        // report updates it.
        JSONObject note = StandInServer.data().getJSONArray("notifications").getJSONObject(0);
        assertTrue(waitFor(() -> "OPENED".equals(note.optString("action"))));
    }

    @Test
    public void favouritesAreLoadedWhenAScreenOpens() throws Exception {
        signIn();
        FavoriteManager favorites = FavoriteManager.getInstance();
        // Empties the favourites so the allLoaded check can only pass after a fresh load.
        favorites.clear();
        app.abtest.debug.BaseActivity.needsRefresh = false; // the first screen of a process loads them
        Robolectric.buildActivity(BookingListActivity.class).setup();
        assertTrue(waitFor(() -> received("GET favorite/list/FAVORITE")));
        assertTrue(waitFor(() -> favorites.allLoaded));
        assertTrue(favorites.isFavorite(9001, null));
        // 9002 is not among the loaded favourites.
        assertFalse(favorites.isFavorite(9002, new JSONObject()));
    }

    /** Opens the link in DeepLinkDispatcherActivity and returns the payload its "showBookingsList" command gets. */
    static JSONObject routeOf(Uri link) throws Exception {
        JSONObject[] routed = new JSONObject[1];
        // A handler for the "showBookingsList" command captures its payload and returns true. The
        // other constructor arguments stay as given.
        PushDispatcher.HandlerEntry route = new PushDispatcher.HandlerEntry(new PushDispatcher.PushHandler() {
            @Override
            public boolean handle(android.content.Context context, JSONObject payload) {
                routed[0] = payload;
                return true;
            }
        }, Arrays.asList("showBookingsList"), 1000, false, false, true, null, true, false, null);
        // Added before the activity starts, so the dispatcher can find it when the link is routed.
        PushDispatcher.getInstance().addHandler(route);
        try {
            Robolectric.buildActivity(DeepLinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
            assertTrue(waitFor(() -> routed[0] != null));
        } finally {
            // Removed in finally, so a failed wait cannot leave this handler active for later
            // tests.
            PushDispatcher.getInstance().handlers.remove(route);
        }
        return routed[0];
    }

    @Test
    public void deepLinkWithAMemberTokenSignsInAndRunsItsCommand() throws Exception {
        // Starts signed out, so the sign-in can only come from the member token in the link.
        assertFalse(((UserSession) UserSession.getInstance()).isLoggedIn());
        JSONObject routed = routeOf(Uri.parse(StandInServer.webRoot() + "member/myBookings.do?dlmt=dlmt-4101-7c2e&dlsrc=email"));
        UserSession session = (UserSession) UserSession.getInstance();
        assertTrue(session.isLoggedIn());
        assertEquals(4101, session.memberId);
        assertTrue(AccountManager.getInstance().account instanceof AccountManager.SeekerAccount);
        // The link's query parameter arrives unchanged in the command's payload.
        assertEquals("dlmt-4101-7c2e", routed.getString("dlmt"));
    }

    @Test
    public void appLinkWithASingleUseTokenSignsInAgain() throws Exception {
        signIn();
        String[] token = new String[1];
        // While signed in, requests a token that the later link uses to sign in again.
        new ApiRequest("auth/singleUseToken", 1).sendWithListener(group, new app.account.SingleUseTokenCallback((code, t) -> token[0] = t));
        assertTrue(waitFor(() -> token[0] != null));
        UserSession session = (UserSession) UserSession.getInstance();
        // Signing out here leaves the token in the link as the only way back in.
        session.clearSession();
        assertFalse(session.isLoggedIn());
        // A custom-scheme link whose host names the command, with the token as a query parameter.
        routeOf(Uri.parse("com.careatwork.app://showBookingsList?singleUseToken=" + token[0]));
        assertTrue(received("POST auth/visitor/singleUseToken/login"));
        assertTrue(((UserSession) UserSession.getInstance()).isLoggedIn());
        assertEquals(4101, ((UserSession) UserSession.getInstance()).memberId);
    }

    @Test
    public void bankAccountForReimbursementShowsInTheProfile() throws Exception {
        signIn();
        app.claim.viewmodel.ReimbursementViewModel model = new app.claim.viewmodel.ReimbursementViewModel();
        androidx.lifecycle.LiveData<app.claims.model.ClaimResponse> saved = model.setBankAccount(group, new JSONObject()
                .put("accountNumber", "000123456789").put("routingNumber", "011000015").put("bankName", "Harbor Bank").put("paymentType", "EFT"));
        assertTrue(waitFor(() -> saved.getValue() != null));
        assertEquals(ResultCode.OK, saved.getValue().status);
        int id = member().getJSONObject("bankAccountInfo").getInt("bankAccountDetailsId");
        assertEquals(Integer.valueOf(id), RendaRelManager.getInstance().bankAccountDetailsId);
        // The profile shows the last four characters of the account number sent: "000123456789"
        // ends in "6789".
        assertEquals("6789", loadProfile().bankLastFourDigits);
        assertEquals("EFT", RendaRelManager.getInstance().paymentType);
    }

    @Test
    public void accountMissingARequiredFieldIsRejectedAndReported() throws Exception {
        signIn();
        member().remove("gender");
        // Drops the cached account so the fetch below asks the server.
        ResponseCache.getInstance().remove("Account", "account");
        ResultCode[] code = new ResultCode[1];
        AccountManager.fetchAccount(group, (account, resultCode, message) -> code[0] = resultCode);
        assertTrue(waitFor(() -> code[0] != null));
        assertEquals(ResultCode.INVALID_SERVER_RESPONSE, code[0]);
        assertTrue(waitFor(() -> received("POST logger/logEvent")));
        // Reads the first stored event, whose data field holds its JSON as a string.
        String event = StandInServer.data().getJSONArray("events").getJSONObject(0).getString("data");
        assertEquals("DataImportErrorOccurred", new JSONObject(event).getString("eventName"));
    }

    @Test
    public void paymentReceivedPushPostsANotificationThatOpensHome() throws Exception {
        signIn();
        WpsApplication.getInstance().onResumeStartup();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Calls the registered handler directly with a push body. It must report the push as
        // handled.
        assertTrue(PushDispatcher.getInstance().findHandler("paymentReceived").handler.handle(app, new JSONObject().put("body", "You were paid $40")));
        android.app.NotificationManager manager = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("You were paid $40", shadowOf(posted).getContentText());
        // The notification's pending intent must open the home screen.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void caregiverSignInLoadsTheSitterProfile() throws Exception {
        jobs.startup.Harness.signIn("grace.kim@caregivers.example", "Grace-care-7");
        // A caregiver's sign-in fetches both the provider account and the provider profile.
        assertTrue(received("GET provider/account") && received("GET provider/profile"));
        assertTrue(AccountManager.getInstance().account instanceof AccountManager.ProviderAccount);
        UserSession session = (UserSession) UserSession.getInstance();
        assertEquals(9001, session.sitterProfile.serviceProfileId);
        assertEquals("4135550901", session.sitterProfile.primaryPhoneNumber);
        WpsApplication.getInstance().onResumeStartup(); // as LoginResultCallback does after a sign-in
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Clearing the account lets the wait below prove the screen's return refreshed it.
        AccountManager.getInstance().account = null;
        screen.pause().stop().restart().start().resume(); // coming back to a screen refreshes her session: her provider account
        assertTrue(waitFor(() -> AccountManager.getInstance().account instanceof AccountManager.ProviderAccount));
        // Ends the screen's lifecycle so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    /** The caregiver's provider/profile answer with one key added, read by the app's profile handler. */
    private app.caregiver.SitterProfile sitterProfileWith(String key, Object value) throws Exception {
        // Each call signs the caregiver in again before fetching her profile.
        jobs.startup.Harness.signIn("grace.kim@caregivers.example", "Grace-care-7");
        JSONObject[] answer = new JSONObject[1];
        new ApiRequest("provider/profile", 1).sendWithListener(group, (json, code, title, message) -> answer[0] = json);
        assertTrue(waitFor(() -> answer[0] != null));
        // Adds the key into the response's "data" object before it is parsed.
        answer[0].getJSONObject("data").put(key, value);
        app.caregiver.SitterProfile[] loaded = new app.caregiver.SitterProfile[1];
        // The handler is fed the edited answer directly with OK, skipping the network.
        new app.caregiver.ProfileResponseHandler(false, (profile, code, message) -> loaded[0] = profile).onResult(answer[0], ResultCode.OK, "", "");
        // Returned with no wait, so the handler must have called back before onResult returned; if
        // it did not, this is null.
        return loaded[0];
    }

    @Test
    public void sitterProfileTakesAnAvailableDayWithoutTimeSlots() throws Exception {
        // A day entry with no time slots at all.
        JSONObject monday = new JSONObject().put("dayOfWeek", "MONDAY");
        JSONObject availability = new JSONObject().put("providerSchedule", new JSONObject().put("availabilityDayList", new JSONArray().put(monday)));
        // Parsing succeeds, since the profile id still comes through.
        assertEquals(9001, sitterProfileWith("generalAvailability", availability).serviceProfileId);
    }

    @Test
    public void sitterProfileKeepsTheMessagingPermissions() throws Exception {
        care.model.messages.MessagingPermissions permissions = sitterProfileWith("interactionPermissions",
                new JSONObject().put("careChat", "ALLOW").put("bookJobs", "NOT_ALLOWED_BLOCKED")).interactionPermissions;
        assertEquals(care.model.messages.MessagingPermissions.Permission.ALLOW, permissions.careChat);
        // The server's "NOT_ALLOWED_BLOCKED" is read as MEMBER_BLOCK.
        assertEquals(care.model.messages.MessagingPermissions.Permission.MEMBER_BLOCK, permissions.bookJobs);
    }
}
