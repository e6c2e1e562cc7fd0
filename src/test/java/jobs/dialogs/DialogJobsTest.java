package jobs.dialogs;

import static jobs.startup.Harness.received;
import static jobs.startup.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.eicr.ui.ConfirmClaimActivity;
import com.drarivia.ebuc.eicr.ui.UploadReceiptActivity;
import com.drarivia.ebuc.rendarel.BenefitDetailsActivity;
import com.drarivia.ebuc.rendarel.BenefitsActivity;
import com.drarivia.ebuc.rendarel.CovidAlertPreScrOne;
import com.drarivia.sdk.careui.common.DebugDashboardActivity;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;
import com.drarivia.wps.ui.startup.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.R;
import jobs.startup.Harness;
import jobs.startup.StandInApp;
import app.resources3.PopoverDialog;
import standin.StandInServer;

/** The dialogs, the image-source chooser and the toast queue as their screens open them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DialogJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * Walks the view tree depth-first and appends each TextView's text followed by "|", in child
     * order. A TextView ends the walk at that point, and EditText and Button count because they
     * are TextViews. Any other non-group view adds "". Visibility is not checked, so hidden text
     * is included. For example, a group holding a TextView "Error" and then a TextView "Bad"
     * yields "Error|Bad|".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /**
     * Idles the main looper first so that pending fragment transactions and posted show or dismiss
     * work have run. It returns the fragment under tag only if its Dialog exists and is showing,
     * and null otherwise. A dismissed fragment that is still in the manager, or a tag that was
     * never added, both read as null. The tests rely on that null to mean "closed".
     */
    static DialogFragment shown(FragmentActivity screen, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    @Test
    public void receiptChooserOffersPhotosCameraAndDocumentsInAPopover() throws Exception {
        Harness.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UploadReceiptActivity upload = Robolectric.buildActivity(UploadReceiptActivity.class).setup().get();
        upload.findViewById(R.id.uploadReceipt).performClick();
        PopoverDialog chooser = (PopoverDialog) shown(upload, "caredialog");
        RecyclerView rows = (RecyclerView) chooser.dynamicContent;
        // The list is measured and laid out by hand so that its adapter rows are bound into child
        // views. Both texts and findViewHolderForAdapterPosition see only children that have been
        // laid out, and the 1000x1000 box gives room for every row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // The expected order is the title string resource, then each row label, then the button
        // text, because texts follows view-tree order.
        assertEquals(upload.getString(R.string.photoViewer_title) + "|Choose from photos|Take a photo|Choose a document|Cancel|",
                texts(chooser.container));
        // In this popover the positive button dismisses the chooser, which the null from shown
        // confirms.
        chooser.container.findViewById(app.resources3.ViewIds.dialog_positive_button).performClick();
        assertNull(shown(upload, "caredialog"));

        // The chooser is opened a second time because the first one was dismissed. The new
        // fragment needs its list laid out again before a row can be clicked.
        upload.findViewById(R.id.uploadReceipt).performClick();
        chooser = (PopoverDialog) shown(upload, "caredialog");
        rows = (RecyclerView) chooser.dynamicContent;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Row 0 must both start a content picker for a result and close the popover.
        // getNextStartedActivityForResult pops that one recorded start.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(upload).getNextStartedActivityForResult().intent.getAction());
        assertNull(shown(upload, "caredialog"));
    }

    @Test
    public void deletingAClaimAsksFirstAndOnlyYesDeletes() throws Exception {
        Harness.signIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConfirmClaimActivity.class).putExtra(ConfirmClaimActivity.EXTRA_CLAIM_ID, 8801);
        ConfirmClaimActivity claim = Robolectric.buildActivity(ConfirmClaimActivity.class, start).setup().get();
        // Waits until the claim's details have been rendered into the window before pressing
        // delete.
        assertTrue(waitFor(() -> texts(claim.getWindow().getDecorView()).contains("Jamie Fox"))); // the claim is shown
        claim.findViewById(R.id.delete).performClick();
        DialogFragment ask = shown(claim, "DialogsConfirmation");
        String asked = texts(ask.getView());
        assertTrue(asked, asked.contains("Are you sure?|") && asked.contains("Yes|") && asked.contains("No|"));
        // Answering No must close the question without sending any delete request.
        ask.getView().findViewById(app.resources.ViewIds.no).performClick();
        assertNull(shown(claim, "DialogsConfirmation"));
        // Both verbs are checked, so sending the request with either GET or POST would fail this
        // negative check.
        assertFalse(received("GET rendarel/eic/deleteClaim/8801") || received("POST rendarel/eic/deleteClaim/8801"));
        claim.findViewById(R.id.delete).performClick();
        shown(claim, "DialogsConfirmation").getView().findViewById(app.resources.ViewIds.yes).performClick();
        assertTrue(waitFor(() -> received("POST rendarel/eic/deleteClaim/8801")));
    }

    @Test
    public void theDeleteQuestionKeepsItsTextAndButtonsWhenTheScreenTurns() throws Exception {
        Harness.signIn();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConfirmClaimActivity.class).putExtra(ConfirmClaimActivity.EXTRA_CLAIM_ID, 8801);
        org.robolectric.android.controller.ActivityController<ConfirmClaimActivity> screen = Robolectric.buildActivity(ConfirmClaimActivity.class, start).setup();
        assertTrue(waitFor(() -> texts(screen.get().getWindow().getDecorView()).contains("Jamie Fox")));
        screen.get().findViewById(R.id.delete).performClick();
        assertTrue(shown(screen.get(), "DialogsConfirmation") != null);
        // recreate takes the activity through destroy and a fresh create with saved state. The
        // fragment manager restores the dialog fragment under the same tag, so the new activity
        // instance is searched.
        screen.recreate();
        DialogFragment ask = shown(screen.get(), "DialogsConfirmation");
        // getView can be null after a restore. The guard turns that case into the assertion
        // message "no view" instead of a NullPointerException.
        String asked = ask.getView() == null ? "no view" : texts(ask.getView());
        assertTrue(asked, asked.contains("Are you sure?|") && asked.contains("Yes|") && asked.contains("No|"));
    }

    @Test
    public void theRatingQuestionKeepsItsCaregiverWhenTheScreenTurns() throws Exception {
        // Builds a completed booking whose rating is still pending directly from JSON, with no
        // server involved. The profile displayName is the text expected after recreation.
        app.account.RendaRelManager.Booking done = new app.account.RendaRelManager.Booking(new org.json.JSONObject()
                .put("id", 7701).put("bookingType", "IN_HOME_CHILD").put("status", "COMPLETED").put("subStatus", "RATING_PENDING")
                .put("startDate", "05/01/2024").put("endDate", "05/01/2024").put("startTime", "09:00").put("endTime", "17:00")
                .put("childIds", new org.json.JSONArray()).put("profileValue", new org.json.JSONObject().put("displayName", "Grace Kim")));
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> screen =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        // A bare AppCompatActivity is enough to host the dialog because showRatingDialog is called
        // directly rather than through a screen.
        app.rendarel.dialogs.RatingDialog.showRatingDialog(screen.get(), done);
        assertTrue(shown(screen.get(), "RatingDialog") != null);
        screen.recreate();
        // The caregiver's display name from the booking must still appear in the restored dialog's
        // view.
        assertTrue(texts(shown(screen.get(), "RatingDialog").getView()).contains("Grace Kim|"));
    }

    /** Backup care for kids, for a member whose employer asks whether the need is work related; Book now asks it. */
    static org.robolectric.android.controller.ActivityController<BenefitDetailsActivity> askedWhetherWorkRelated() throws Exception {
        StandInServer.data().getJSONArray("employers").getJSONObject(0).getJSONObject("employer")
                .getJSONObject("backupDays").put("needsConfirmation", true);
        Harness.signInWithProfile();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BenefitDetailsActivity.class)
                .putExtra("BENEFIT_TYPE", BenefitsActivity.BenefitType.My_KIDS)
                .putExtra("BENEFIT_DETAILS", BenefitDetailsActivity.DetailsType.BACKUP_SEARCH);
        org.robolectric.android.controller.ActivityController<BenefitDetailsActivity> screen =
                Robolectric.buildActivity(BenefitDetailsActivity.class, start).setup();
        // The call-to-action button is what raises the work-related question. The controller is
        // returned so that callers can recreate the screen.
        screen.get().findViewById(R.id.ctabutton).performClick();
        return screen;
    }

    @Test
    public void theWorkRelatedQuestionIsAskedAgainAfterTheScreenTurnsAndGoesOn() throws Exception {
        org.robolectric.android.controller.ActivityController<BenefitDetailsActivity> screen = askedWhetherWorkRelated();
        assertTrue(shown(screen.get(), "ThankDialog") != null);
        screen.recreate();
        // Unlike the delete question, this dialog is expected to be gone after recreation. The
        // test therefore presses the call-to-action again to have it asked anew.
        assertNull(shown(screen.get(), "ThankDialog"));
        screen.get().findViewById(R.id.ctabutton).performClick();
        DialogFragment ask = shown(screen.get(), "ThankDialog");
        // Ticks the checkbox and then continues. The checkbox click comes first, as it would for a
        // user.
        ask.getView().findViewById(R.id.checkbox).performClick();
        ask.getView().findViewById(R.id.next_cta).performClick();
        // The confirmation is sent asynchronously, so the test waits until a screen start is
        // recorded. peekNextStartedActivity leaves the intent in the queue, so the
        // getNextStartedActivity below still reads it.
        assertTrue(waitFor(() -> shadowOf(screen.get()).peekNextStartedActivity() != null));
        assertTrue(received("POST rendarel/profile/workrelated/confirm"));
        assertEquals(CovidAlertPreScrOne.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theWorkRelatedQuestionFitsItsContentOnA1280PixelHighScreen() throws Exception {
        DialogFragment ask = shown(askedWhetherWorkRelated().get(), "ThankDialog");
        // A WRAP_CONTENT height means the dialog window sizes itself to its content rather than
        // using a fixed or full-screen height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, ask.getDialog().getWindow().getAttributes().height);
    }

    @Test
    public void refusedSignInShowsTheServersMessage() throws Exception {
        // No sign-in step is run here, because the test drives the login itself with a wrong
        // password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(Harness.EMAIL);
        ((EditText) login.findViewById(R.id.passwd)).setText("not-her-password");
        login.findViewById(R.id.sign_in).performClick();
        // The notification only appears after the server's refusal arrives, so waitFor polls shown
        // until it is visible.
        assertTrue(waitFor(() -> shown(login, "DIALOGS_NOTIFICATION") != null));
        // startsWith is used because the dialog holds further text views, such as its button,
        // after the title and message.
        assertTrue(texts(shown(login, "DIALOGS_NOTIFICATION").getView()).startsWith("Error|The email or password you entered is incorrect.|"));
    }

    @Test
    public void shakingTwiceShowsTheDebugToastThatOpensTheDashboard() throws Exception {
        // The sensor manager starts with no sensors here, so an accelerometer is added before the
        // activity is built. That lets getDefaultSensor find the accelerometer later.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        NetworkLogsDisplayActivity screen = Robolectric.buildActivity(NetworkLogsDisplayActivity.class).setup().get();
        SensorManager sensors = (SensorManager) screen.getSystemService(android.content.Context.SENSOR_SERVICE);
        for (int shake = 0; shake < 2; shake++) {
            // The first pass sleeps 0 ms and the second 550 ms, so the two events are at least 550
            // ms apart.
            Thread.sleep(shake * 550); // the detector counts shakes at least 500 ms apart
            // The reading (30, 0, 9.8) has a magnitude of about 31.6, roughly three times 9.8.
            // Each event therefore carries acceleration far beyond gravity alone.
            shadowOf(sensors).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{30f, 0f, 9.8f}).build());
        }
        // the queue loop reposts itself while a toast is up: run it step by step, not to idle
        for (int i = 0; i < 40 && screen.findViewById(app.resources3.ViewIds.notification_id) == null; i++) shadowOf(screen.getMainLooper()).runOneTask();
        View toast = screen.findViewById(app.resources3.ViewIds.notification_id);
        // The toast view is found inside the activity's own view tree, and its only text is the
        // debug dashboard string.
        assertEquals(screen.getString(R.string.txt_debug_dashboard) + "|", texts(toast));
        // Tapping the toast must start the debug dashboard screen.
        toast.performClick();
        assertEquals(DebugDashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherDateIsPickedInTheDatePickerAndStartsTheWeek() throws Exception {
        app.addchild.SelectDateActivity dates = Robolectric.buildActivity(app.addchild.SelectDateActivity.class).setup().get();
        RecyclerView list = dates.findViewById(R.id.select_date_recycler_view);
        list.measure(0, 0);
        // The 5000-pixel height is meant to lay out every row, including the one past the dates
        // that is clicked next.
        list.layout(0, 0, 1080, 5000);
        // The index is two past the last date item. This is the row the test uses to ask for
        // another date, and clicking it opens the prompt.
        list.findViewHolderForAdapterPosition(dates.adapter.items.size() + 2).itemView.performClick();
        DialogFragment picker = shown(dates, "DIALOGS_PROMPT");
        // The prompt's first text is the select-date-of-care title.
        assertTrue(texts(picker.getView()).startsWith(dates.getString(R.string.selectDateOfCare) + "|"));
        // The expected default is today plus 14 days, and only the day of the month is compared.
        // For example, on the 20th of a 30-day month the picker should show the 4th.
        java.util.Calendar in14 = java.util.Calendar.getInstance();
        in14.add(java.util.Calendar.DATE, 14);
        com.drarivia.sdk.careui.dialogs.CareDatePicker wheels = ((app.dialogs.DatePickerDialog) picker).picker;
        assertEquals(in14.get(java.util.Calendar.DAY_OF_MONTH), wheels.getDayOfMonth());
        // Confirming with OK closes the prompt. The picked date becomes the first item, formatted
        // as MM/dd/yyyy and marked selected. Both the Calendar and the formatter use the default
        // time zone, so they agree on the day.
        picker.getView().findViewById(app.resources.ViewIds.ok).performClick();
        assertNull(shown(dates, "DIALOGS_PROMPT"));
        assertEquals(new java.text.SimpleDateFormat("MM/dd/yyyy").format(in14.getTime()), dates.adapter.items.get(0).dateValue);
        assertTrue(dates.adapter.items.get(0).selected);
    }

    @Test
    public void whyWeNeedItOpensATooltipThatATapCloses() throws Exception {
        Harness.signIn();
        // The extras select the in-home variant of the edit screen, reached from adding a claim.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity.class)
                .putExtra("type", "IN_HOME").putExtra("comingfromaddclaim", true);
        com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity edit =
                Robolectric.buildActivity(com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity.class, start).setup().get();
        edit.findViewById(R.id.why_you_need).performClick();
        // Advances the main looper clock by 600 ms, so work posted with a delay inside that window
        // has run before the lookup.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        DialogFragment tip = shown(edit, "tooltip");
        // The tooltip shows exactly the text held in the screen's tooltipDialog, as a single
        // TextView.
        assertEquals(edit.tooltipDialog.text + "|", texts(tip.getView()));
        // Tapping the tooltip's text closes it.
        tip.getView().findViewById(app.resources3.ViewIds.text1).performClick();
        assertNull(shown(edit, "tooltip"));
    }

    @Test
    public void optionalUpdateOffersLaterAndNowTheStorePage() {
        // The splash screen only serves as the visible activity that hosts the popover opened
        // through the app helper.
        com.drarivia.ebucvisitor.startup.SplashActivity screen =
                Robolectric.buildActivity(com.drarivia.ebucvisitor.startup.SplashActivity.class).setup().get();
        app.resources.ComponentHolder.getComponent().appHelper.showUpdateDialog(false, "A new version is out");
        PopoverDialog update = (PopoverDialog) shown(screen, "caredialog");
        String later = screen.getString(R.string.update_later), now = screen.getString(R.string.update_now);
        // endsWith skips whatever text comes before the message. The message is followed by the
        // Later and then the Now button labels.
        assertTrue(texts(update.container).endsWith("A new version is out|" + later + "|" + now + "|"));
        // The negative button is Later. It closes the popover and starts nothing, which the empty
        // application queue below confirms.
        update.container.findViewById(app.resources3.ViewIds.dialog_dual_button_negative).performClick();
        assertNull(shown(screen, "caredialog"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        app.resources.ComponentHolder.getComponent().appHelper.showUpdateDialog(false, "A new version is out");
        update = (PopoverDialog) shown(screen, "caredialog");
        // The positive button is Now. It closes the popover and starts a view of the app's store
        // page, read back from the application's start queue.
        update.container.findViewById(app.resources3.ViewIds.dialog_dual_button_positive).performClick();
        assertNull(shown(screen, "caredialog"));
        assertEquals("market://details?id=com.drarivia.wps", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void forgotPasswordConfirmsInANoteThatClosesItself() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(Harness.EMAIL);
        EditText password = login.findViewById(R.id.passwd);
        // Sends a touch-up one pixel in from the right edge of the password field. That touch is
        // what sends the forgot-password request in this test.
        password.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, password.getRight() - 1, 5, 0));
        assertTrue(waitFor(() -> received("POST auth/visitor/forgotPassword")));
        // A one-element array lets the polling lambda keep the last text it read. If the wait
        // fails, that text becomes the assertion message.
        String[] note = {null};
        assertTrue(String.valueOf(note[0]), waitFor(() -> shown(login, "DIALOGS_NOTIFICATION") != null
                && (note[0] = texts(shown(login, "DIALOGS_NOTIFICATION").getView())).contains(login.getString(R.string.reset_passwd_success) + "|")));
        // Advances the clock by 3 seconds with no tap, after which the note must have closed by
        // itself.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shown(login, "DIALOGS_NOTIFICATION"));
    }
}
