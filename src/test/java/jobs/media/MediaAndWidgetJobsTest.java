/*
 * Runs Robolectric tests that drive the app's media, form and widget screens through their views.
 * Each test builds an activity or a bare widget, clicks or types, then checks the views, the
 * Intent the app started, the result Intent or a listener callback. Tests that need permissions
 * grant them on the shadow application before the screen is built. Dialogs hosted as fragments are
 * looked up only after the main looper is idled. The typeInto helper builds a formatted field from
 * attributes and feeds it one key at a time, while type sets a whole field's text in one call.
 */
package jobs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drarivia.common.ui.CollectCreditCardDetailsActivity;
import com.drarivia.common.ui.TimePickerActivity;
import com.drarivia.ebuc.seniorcareplanning.view.SCPWhoNeedsCareActivity;
import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.solvera.weeklycal.WeeklyCalendarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.DayOfWeek;

import app.R;
import jobs.startup.StandInApp;
import app.databinding.EditTextFormBinding;
import app.gallery.camera.CameraRollActivity;
import app.media.TakeVideoActivity;
import app.media.VideoPlayerActivity;
import app.resources3.PopoverDialog;
import com.drarivia.patternlib.LinkEnabledTextView;
import app.resources3.SingleLiveEvent;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;
import app.video.add.AddVideoActivity;
import app.video.add.PhotoViewHost;
import standin.StandInServer;

/** Jobs of parts L (media, card form, time picker), M (widgets) and N (dialogs, watchers, bindings). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MediaAndWidgetJobsTest {
    /**
     * Runs after every test so a server started by one test, and any answer it still owes, cannot
     * reach the next test.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * All four permissions are granted together in addVideoOpensTheRecorder; the popover test
     * grants none, so the same click takes the other branch there.
     */
    private static final String[] VIDEO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    /** With the permissions granted, Add video opens the recorder, which shows its record button. */
    @Test
    public void addVideoOpensTheRecorder() {
        // The grant comes before the activity is built, so the click below opens the recorder
        // directly instead of the permission popover.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(VIDEO_PERMISSIONS);
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        add.findViewById(R.id.addVideoCTA).performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue; if the click started
        // nothing it returns null and the next line fails with a NullPointerException.
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(PhotoViewHost.class.getName(), next.getComponent().getClassName());
        // The host is built from the exact Intent the click produced, so any extras
        // AddVideoActivity put on it reach the recorder.
        PhotoViewHost host = Robolectric.buildActivity(PhotoViewHost.class, next).setup().get();
        assertEquals(View.VISIBLE, host.findViewById(R.id.video_record_button).getVisibility());
    }

    /** Without permissions the popover asks first; its positive button requests the camera. */
    @Test
    public void permissionPopoverAsksForTheCamera() {
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        add.findViewById(R.id.addVideoCTA).performClick();
        // Showing a dialog fragment commits a transaction that is posted to the main looper;
        // idling runs it so the fragment manager lists the popover.
        ShadowLooper.idleMainLooper();
        PopoverDialog dialog = null;
        // The popover is found by type, not by tag; if several matched, the last one in the list
        // would be kept.
        for (Fragment f : add.getSupportFragmentManager().getFragments()) if (f instanceof PopoverDialog) dialog = (PopoverDialog) f;
        assertNotNull(dialog);
        TextView header = dialog.getView().findViewById(R.id.dialog_header);
        // The expected header goes through the same formatter the app applies, so the check holds
        // whatever that formatter does to the string resource.
        assertEquals(app.util.ui.TextFormatter.helper.formatTitle(add.getString(R.string.video_permission_title)), header.getText().toString());
        dialog.getView().findViewById(R.id.dialog_dual_button_positive).performClick();
        // Only index 0 of the last request is checked, so the camera permission must come first in
        // whatever list the positive button requests.
        assertEquals(Manifest.permission.CAMERA, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** A valid card enables Save, which hands the card back. */
    @Test
    public void cardFormReturnsAValidCard() {
        CollectCreditCardDetailsActivity form = Robolectric.buildActivity(CollectCreditCardDetailsActivity.class).setup().get();
        TextView save = form.findViewById(R.id.save_btn);
        // Save starts disabled on the empty form; it becomes enabled only once all six fields
        // below hold acceptable input.
        assertFalse(save.isEnabled());
        type(form, R.id.card_first_name, "Dana");
        // The padded value checks trimming: " Reyes " comes back under last_name as "Reyes".
        type(form, R.id.card_last_name, " Reyes ");
        // The spaces are stripped from the returned number: "4111 1111 1111 1111" comes back as
        // the 16 digits "4111111111111111".
        type(form, R.id.card_number, "4111 1111 1111 1111");
        // The two-digit year is widened in the result: "12/40" is returned under exp_month_year as
        // "12/2040".
        type(form, R.id.card_expiry, "12/40");
        type(form, R.id.card_cvv, "123");
        type(form, R.id.card_zip, "02139");
        assertTrue(save.isEnabled());
        save.performClick();
        Intent data = shadowOf(form).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("4111111111111111", data.getStringExtra("card_number"));
        assertEquals("12/2040", data.getStringExtra("exp_month_year"));
        assertEquals("Reyes", data.getStringExtra("last_name"));
        // No field holds the card type, so VISA is derived by the form from the number typed
        // above.
        assertEquals("VISA", data.getStringExtra("card_type"));
    }

    /** The claim's times are rounded to half hours on the wheels and OK returns them in 24-hour form. */
    @Test
    public void timePickerReturnsTheRoundedTimes() {
        // Both defaults fall between half hours and are expected rounded up: 10:15 becomes 10:30
        // and 16:45 becomes 17:00. hide_end_time is false so an end time is shown and returned.
        Intent intent = new Intent().putExtra("default_start_time", "10:15").putExtra("default_end_time", "16:45")
                .putExtra("hide_end_time", false);
        TimePickerActivity picker = Robolectric.buildActivity(TimePickerActivity.class, intent).setup().get();
        // OK is tapped without moving the wheels, so the result holds the defaults exactly as the
        // wheels rounded them.
        picker.findViewById(R.id.okay_cta).performClick();
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("10:30", data.getStringExtra("start_time"));
        assertEquals("17:00", data.getStringExtra("end_time"));
        // Besides setting the result, OK must also finish the picker.
        assertTrue(picker.isFinishing());
    }

    /** A tap on a weekday pill selects it and tells the listener. */
    @Test
    public void weeklyCalendarSelectsADay() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null AttributeSet builds the view with its defaults and no XML attributes.
        WeeklyCalendarView week = new WeeklyCalendarView(activity, null);
        // Slot 0 gets the day and slot 1 the selected flag; an array is used because the lambda
        // cannot assign local variables.
        Object[] told = new Object[2];
        // The listener is a Kotlin function type, so the Java lambda has to return
        // kotlin.Unit.INSTANCE.
        week.setSelectionListener((day, selected) -> { told[0] = day; told[1] = selected; return kotlin.Unit.INSTANCE; });
        // The pill's id comes from the widgets library's own R class rather than app.R.
        View monday = week.findViewById(lib.app.ui.widgets.R.id.monday);
        monday.performClick();
        assertTrue(monday.isSelected());
        assertEquals(DayOfWeek.MONDAY, told[0]);
        assertEquals(Boolean.TRUE, told[1]);
        // The view also keeps the choice: after one tap its selection map holds true for Monday,
        // matching the listener call.
        assertEquals(Boolean.TRUE, week.getSelection().get(DayOfWeek.MONDAY));
    }

    /** A phone field groups the digits as they are typed. */
    @Test
    public void phoneFieldFormatsAsTyped() {
        // With formatter attribute 1, the ten digits "5551234567" typed one by one come out
        // grouped 3, 3 and 4 as "555 123 4567".
        assertEquals("555 123 4567", typeInto(1, "5551234567"));
    }

    /** The date watcher puts slashes into a typed date. */
    @Test
    public void dateFieldFormatsAsTyped() {
        // With formatter attribute 2, the eight digits "12252030" come out as "12/25/2030", with a
        // slash after the month pair and after the day pair.
        assertEquals("12/25/2030", typeInto(2, "12252030"));
    }

    /** The who-needs-care screen inflates through its binding, which carries the screen's model. */
    @Test
    public void whoNeedsCareInflatesThroughItsBinding() {
        SCPWhoNeedsCareActivity screen = Robolectric.buildActivity(SCPWhoNeedsCareActivity.class).setup().get();
        // The first child of android.R.id.content is the root of the layout the screen set, which
        // is where data binding attaches its binding.
        View root = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        // getBinding returns null for a view that was not inflated through data binding, so the
        // non-null checks prove the screen used its binding and set its model.
        EditTextFormBinding binding = DataBindingUtil.getBinding(root);
        assertNotNull(binding);
        assertNotNull(binding.model);
        assertEquals(View.VISIBLE, binding.firstEditText.getVisibility());
    }

    /** The camera-roll grid shows, and its camera button opens the live photo camera from the camera roll. */
    @Test
    public void cameraRollCameraButtonOpensTheLiveCamera() {
        // Only the camera permission is granted before the camera roll is built.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent().putExtra("doNotRunML", true);
        CameraRollActivity roll = Robolectric.buildActivity(CameraRollActivity.class, intent).setup().get();
        // A non-null adapter shows the grid was wired during setup, whether or not any images are
        // listed.
        assertNotNull(((androidx.recyclerview.widget.RecyclerView) roll.findViewById(R.id.image_grid_view)).getAdapter());
        roll.findViewById(R.id.camera).performClick();
        Intent next = shadowOf(roll).getNextStartedActivity();
        assertEquals(app.video.add.LivePhotoActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra defaults to false, so this fails unless the roll put the CameraRoll
        // extra on the Intent as true.
        assertTrue(next.getBooleanExtra("CameraRoll", false));
    }

    /** The two-wheel time-slot picker hands back the chosen slot when Done is tapped. */
    @Test
    public void barrelSelectorReportsTheChosenSlot() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The AppCompat light theme is applied to the activity before the dialog is shown on it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        BarrelSelectorDialog.Config config = new BarrelSelectorDialog.Config();
        // Both wheels share one list of three times; the preselected slot below uses its first and
        // last entries.
        java.util.ArrayList<String> times = new java.util.ArrayList<>(java.util.Arrays.asList("9:00 AM", "12:00 PM", "5:00 PM"));
        config.setBarrelOneValues(times);
        config.setBarrelTwoValues(times);
        BarrelSelectorDialog.Value slot = new BarrelSelectorDialog.Value();
        slot.setBarrelOneValue("9:00 AM");
        slot.setBarrelTwoValue("5:00 PM");
        // getSelectedValues is added to in place: this preselects the slot, and with the wheels
        // untouched it is what Done reports.
        config.getSelectedValues().add(slot);
        BarrelSelectorDialog dialog = BarrelSelectorDialog.show(activity, activity, config);
        // Idling runs the dialog's fragment transaction, so getView below is not null.
        ShadowLooper.idleMainLooper();
        Object[] result = new Object[1];
        // The observer is added before the tap on an activity that is resumed, so the value set
        // when Done is tapped is delivered to it at once.
        dialog.getResultData().observe(activity, r -> result[0] = r);
        dialog.getView().findViewById(R.id.cta).performClick();
        // The cast throws ClassCastException if the dialog posts a value of another type.
        BarrelSelectorDialog.SelectionResult chosen = (BarrelSelectorDialog.SelectionResult) result[0];
        assertNotNull(chosen);
        assertEquals("9:00 AM", chosen.getValues().get(0).getBarrelOneValue());
        assertEquals("5:00 PM", chosen.getValues().get(0).getBarrelTwoValue());
    }

    /** With the middle of three time slots closed, tapping the last one puts its times on the wheels. */
    @Test
    public void barrelSelectorFocusesTheTappedSlotAfterAClose() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        BarrelSelectorDialog.Config config = new BarrelSelectorDialog.Config();
        // Four times make three back-to-back slots from times.get(i) to times.get(i + 1): 9:00 AM
        // to 12:00 PM, 12:00 PM to 3:00 PM and 3:00 PM to 5:00 PM.
        java.util.ArrayList<String> times = new java.util.ArrayList<>(java.util.Arrays.asList("9:00 AM", "12:00 PM", "3:00 PM", "5:00 PM"));
        config.setBarrelOneValues(times);
        config.setBarrelTwoValues(times);
        // In this mode the header container lists one row per slot, which is how the rows are
        // reached by index below.
        config.setHeaderType(BarrelSelectorDialog.Config.DisplayType.MULTIPLE_TIME_SLOTS);
        // The size given matches the three slots added in the loop.
        config.setValuesSize(3);
        for (int i = 0; i < 3; i++) {
            BarrelSelectorDialog.Value slot = new BarrelSelectorDialog.Value();
            slot.setBarrelOneValue(times.get(i));
            slot.setBarrelTwoValue(times.get(i + 1));
            config.getSelectedValues().add(slot);
        }
        BarrelSelectorDialog dialog = BarrelSelectorDialog.show(activity, activity, config);
        ShadowLooper.idleMainLooper();
        android.view.ViewGroup slots = dialog.getView().findViewById(R.id.header_container);
        // Closing the middle row removes it, so the former third slot moves up to index 1.
        slots.getChildAt(1).findViewById(R.id.barrel_time_slot_close).performClick();
        // The same index now holds the 3:00 PM to 5:00 PM slot; tapping its label should load that
        // slot onto the wheels.
        slots.getChildAt(1).findViewById(R.id.barrel_time_slot_label).performClick();
        // Wheel one must show 3:00 PM, the start of the tapped slot, not 12:00 PM from the slot
        // that was closed.
        assertEquals("3:00 PM", ((com.drarivia.patternlib.solvera.SolveraWheelView) dialog.getView().findViewById(R.id.wheel_view_1)).getSeletedItem());
    }

    /** A single live event reaches its observer once and is not replayed to a later one. */
    @Test
    public void singleLiveEventIsDeliveredOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        java.util.List<String> seen = new java.util.ArrayList<>();
        // The activity is resumed, so this observer is active and setValue delivers "saved" to it
        // immediately.
        event.observe(activity, seen::add);
        event.setValue("saved");
        // A LiveData observer added after a value is set would normally receive that value; this
        // one is expected to receive nothing.
        event.observe(activity, v -> seen.add("again " + v));
        // Idling runs any delivery still posted, so a replay to the second observer would show up
        // in seen before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Collections.singletonList("saved"), seen);
    }

    /** The legacy recorder (started by nothing in the app) opens on its capture screen. */
    @Test
    public void legacyRecorderShowsItsCaptureScreen() {
        // External storage is reported as mounted before the recorder is built.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        TakeVideoActivity take = Robolectric.buildActivity(TakeVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, take.findViewById(R.id.video_capture_activity_layout).getVisibility());
    }

    /** Switched to the back camera, the recorder keeps it through a trip to the background, so the next switch goes to the front. */
    @Test
    public void legacyRecorderKeepsTheChosenCameraOnReturn() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Registers a back and a front camera, each under its facing constant as the camera id, so
        // a switch has a camera to go to either way.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        ActivityController<TakeVideoActivity> controller = Robolectric.buildActivity(TakeVideoActivity.class).setup();
        TakeVideoActivity take = controller.get();
        take.findViewById(R.id.reverse_camera).performClick();
        // One switch from the starting camera leaves USE_FFC false, meaning the back camera is
        // chosen.
        assertFalse(take.recorderFragment.getArguments().getBoolean("USE_FFC"));
        // Takes the activity through a full trip to the background and back: pause, stop, restart,
        // start and resume.
        controller.pause().stop().restart().start().resume();
        take.findViewById(R.id.reverse_camera).performClick();
        // The second switch reaching the front camera shows the back camera was still chosen after
        // the round trip.
        assertTrue(take.recorderFragment.getArguments().getBoolean("USE_FFC"));
    }

    /** The player plays the given video under its name and closes when the video ends. */
    @Test
    public void videoPlayerPlaysAndClosesAtTheEnd() {
        Activity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // launch starts the player from the given activity; the Intent it started is taken from
        // that activity's shadow on the next line.
        VideoPlayerActivity.launch(from, "https://example.org/intro.mp4", "Intro", 7);
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The cast assumes the VideoView is the direct first child of the content root; it throws
        // if the player wraps it in another view.
        android.widget.VideoView video = (android.widget.VideoView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Intro", player.getTitle().toString());
        assertEquals("https://example.org/intro.mp4", shadowOf(video).getVideoURIString());
        // Calls the completion listener the player registered, with a null MediaPlayer, as if
        // playback had reached the end.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    /** A tap on a linked phrase of a link text view tells its listener which phrase. */
    @Test
    public void linkTextViewReportsTheTappedPhrase() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinkEnabledTextView text = new LinkEnabledTextView(activity, null);
        String[] clicked = new String[1];
        // The listener gets the view and the phrase; the phrase is kept in a one-slot array
        // because the lambda cannot assign locals.
        text.setOnTextLinkClickListener((view, phrase) -> clicked[0] = phrase);
        // Only one phrase is listed, so exactly one ClickableSpan is expected, covering the twelve
        // characters of "sample video".
        text.setLinkedText("Watch a sample video first", java.util.Collections.singletonList("sample video"));
        android.text.Spanned shown = (android.text.Spanned) text.getText();
        android.text.style.ClickableSpan[] spans = shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("sample video", shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
        // The span is invoked directly, which avoids needing a laid-out view and touch
        // coordinates.
        spans[0].onClick(text);
        assertEquals("sample video", clicked[0]);
    }

    /**
     * Builds a CareEditText in a fresh activity with the given formatter attribute, types the keys
     * and returns the field's final text.
     */
    private static String typeInto(int formatter, String keys) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The formatter attribute comes from the formvalidation library's R and is passed as a
        // string.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.formvalidation.R.attr.formatter, String.valueOf(formatter)).build();
        CareEditText field = new CareEditText(activity, attrs);
        // Setting the field as content attaches it to a window, as a field the user types into
        // would be.
        activity.setContentView(field);
        // Appending one character at a time runs the field's text watchers after each key, as real
        // typing would, instead of once on the whole string.
        for (char c : keys.toCharArray()) field.getText().append(c);
        return field.getText().toString();
    }

    /**
     * Sets the whole text in one call, so the field's text watchers run once with the full value.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
