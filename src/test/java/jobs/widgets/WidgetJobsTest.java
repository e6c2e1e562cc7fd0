/*
 * Robolectric tests of the widget kit, run mostly through the screens that host the widgets and
 * partly on widgets built directly with attribute sets. They cover calendars and date ranges, the
 * time-slot editor with its barrel picker, formatted inputs, checkables and radio picks,
 * navigation bars, accordions, flow layout, the tab indicator and avatar drawing. Widgets inside
 * RecyclerViews are reached through cell, which lays the list out so the wanted row exists, and
 * much of the UI work runs only after the main looper is idled or stepped. Helpers at the end
 * build radio buttons and edit texts from attributes and type text one character at a time.
 */
package jobs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.seniorcareplanning.view.SCPAvailabilityActivity;
import com.drarivia.ebucvisitor.common.CareCalendarActivity;
import com.drarivia.ebuc.eicr.ui.DisclaimerActivity;
import com.drarivia.ebuc.eicr.ui.ReasonActivity;
import com.drarivia.patternlib.AccordionList;
import com.drarivia.patternlib.BottomNavigationBar;
import com.drarivia.patternlib.CareCalendarView;
import com.drarivia.patternlib.CareCheckBox;
import com.drarivia.patternlib.CareEditText;
import com.drarivia.patternlib.CareRadioButton;
import com.drarivia.patternlib.CareRadioGroup;
import com.drarivia.patternlib.CircularImageView;
import com.drarivia.patternlib.NavigationItem;
import com.drarivia.patternlib.TabIndicator;
import com.drarivia.sdk.careui.common.DebugDashboardActivity;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;
import com.drarivia.patternlib.solvera.Avatar;
import com.drarivia.patternlib.solvera.textinput.CareTextInput;
import com.drarivia.patternlib.solvera.SelectionPillsLayout;
import com.drarivia.patternlib.solvera.SolveraBarrelSelectorDialog;
import com.drarivia.patternlib.solvera.SolveraWheelView;
import com.drarivia.patternlib.solvera.calendar.DateSelectorView;
import com.drarivia.patternlib.solvera.calendar.HorizontalCalendarView;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorView;
import com.drarivia.patternlib.solvera.weeklycal.DayScheduleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Collections;

import app.R;
import jobs.startup.StandInApp;
import app.solvera.ChoiceItem;
import app.ui.schedule.TimeSlotDialog;
import standin.StandInServer;

/** The widget kit's jobs, through the screens that use the widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WidgetJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Calendars select a single day, a range, and show event dots; the listeners hear of it. */
    @Test
    public void calendarsSelectDaysAndRanges() {
        // SCP availability (after the who-needs-care step started the answers): tapping tomorrow selects it and enables Next.
        app.account.RendaRelManager.getInstance().lastResponseJson = new org.json.JSONObject();
        // visible() attaches the window so the calendar can lay out, and the idle that follows
        // lets posted setup run.
        SCPAvailabilityActivity scp = Robolectric.buildActivity(SCPAvailabilityActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        CareCalendarView care = scp.findViewById(R.id.calendar);
        assertFalse(scp.findViewById(R.id.next_button).isEnabled());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // The date model looks dates up as MM/dd/yyyy text, so tomorrow is formatted the same way.
        String tomorrowText = new SimpleDateFormat("MM/dd/yyyy").format(tomorrow.getTime());
        // Index of tomorrow's cell in the calendar's adapter, used for the tap and for the check
        // that the cell is selected.
        int index = care.dateModel.indexOfDate(tomorrowText);
        cell(care.getRecyclerView(), index).performClick();
        assertEquals(tomorrowText, scp.getSelectedDate());
        assertTrue(scp.findViewById(R.id.next_button).isEnabled());
        assertTrue(cell(care.getRecyclerView(), index).findViewById(R.id.date).isSelected());

        // Range mode: two taps make a range (picked backwards, the ends swap); an event shows a dot.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        CareCalendarView range = new CareCalendarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.calendarSelectionMode, "1").build());
        activity.setContentView(range);
        ShadowLooper.idleMainLooper();
        int start = range.dateModel.indexOfDate(tomorrowText);
        cell(range.getRecyclerView(), start + 3).performClick();
        // The later day is tapped first; the asserts below expect the start and end indexes to
        // come out in order anyway.
        cell(range.getRecyclerView(), start).performClick();
        assertEquals(start, range.selectedStartIndex);
        assertEquals(start + 3, range.selectedEndIndex);
        // getStartDate reports the start as yyyy-MM-dd, unlike the MM/dd/yyyy text used for
        // lookups.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), range.getStartDate());
        range.setEventList(Collections.singletonList(new CareCalendarView.DayEvent(tomorrow.getTime(), 0, 0,
                CareCalendarView.DayEvent.DEFAULT_COLOR, "booked")));
        ShadowLooper.idleMainLooper();
        // One event on the start day should add exactly one dot view to that cell's events
        // container.
        assertEquals(1, ((ViewGroup) cell(range.getRecyclerView(), start).findViewById(R.id.events_ll)).getChildCount());

        // Care calendar screen: a tapped day goes back to the caller as the result.
        CareCalendarActivity picker = Robolectric.buildActivity(CareCalendarActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        com.drarivia.patternlib.CustomCalendarView custom = picker.findViewById(R.id.calendar);
        // The test subtracts 1 from positionOf to get the adapter position of tomorrow's cell.
        int day = custom.calendar.positionOf(tomorrowText) - 1;
        cell(custom.recyclerView, day).performClick();
        // Runs the main looper one second ahead so that work posted with a delay after the tap,
        // which sets the result and finishes, has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), shadowOf(picker).getResultIntent().getStringExtra("start_date"));
        assertTrue(picker.isFinishing());

        // Horizontal calendar: it opens on this month with Back off; Forward moves the header on a month.
        HorizontalCalendarView strip = new HorizontalCalendarView(activity, null);
        activity.setContentView(strip);
        // The month header is compared in English, so the expected text does not depend on the
        // device locale.
        java.time.format.DateTimeFormatter monthYear = java.time.format.DateTimeFormatter.ofPattern("MMM yyyy", java.util.Locale.ENGLISH);
        TextView header = strip.findViewById(R.id.calendarHeader);
        assertEquals(LocalDate.now().format(monthYear), header.getText().toString());
        // On the current month the back arrow is expected to be disabled, and moving forward
        // enables it.
        assertFalse(strip.findViewById(R.id.navigateCalendarLeft).isEnabled());
        strip.findViewById(R.id.navigateCalendarRight).performClick();
        assertEquals(LocalDate.now().plusMonths(1).format(monthYear), header.getText().toString());
        assertTrue(strip.findViewById(R.id.navigateCalendarLeft).isEnabled());

        // Solvera date selector: the first pick fills the end input, the next (earlier) one the start; the range is reported.
        DateSelectorView selector = new DateSelectorView(activity, null);
        activity.setContentView(selector);
        ShadowLooper.idleMainLooper();
        LocalDate first = LocalDate.now().plusDays(1);
        // Keeps both picks in one month grid: if today is January 30, first is January 31 and last
        // would be February 2, so first moves to February 1 and last becomes February 3.
        if (first.plusDays(2).getMonth() != first.getMonth()) first = first.plusMonths(1).withDayOfMonth(1);
        LocalDate last = first.plusDays(2);
        // The month grid holds the current month at index 0 and the next month at 1.
        View month = cell(selector.findViewById(R.id.calView), first.getMonth() == LocalDate.now().getMonth() ? 0 : 1);
        Object[] reported = new Object[1];
        selector.getDateChangeEvents().observe(activity, pair -> reported[0] = pair);
        // Day cells are looked up by an id equal to their LocalDate's hashCode; the later day is
        // tapped before the earlier one.
        month.findViewById(last.hashCode()).performClick();
        month.findViewById(first.hashCode()).performClick();
        // The reported pair is in date order even though the picks were made backwards.
        assertEquals(new kotlin.Pair<>(first, last), reported[0]);
        assertEquals(DateSelectorView.Companion.format(first), ((TextView) selector.findViewById(R.id.leftValue)).getText().toString());
        assertEquals(DateSelectorView.Companion.format(last), ((TextView) selector.findViewById(R.id.rightValue)).getText().toString());
    }

    /** The day time-slot editor: the start barrel sets a new start, Save hands the slots back to the day row. */
    @Test
    public void timeSlotEditorChangesTheDaySchedule() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        // The Material theme is set before any widget is built so that Material-styled views can
        // inflate.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        DayScheduleView day = new DayScheduleView(activity, null);
        activity.setContentView(day);
        TextView shown = (TextView) ((ViewGroup) day.findViewById(lib.app.ui.widgets.R.id.timeSlots)).getChildAt(0);
        // A new day schedule is expected to show one default slot of 8 AM to 5 PM.
        assertEquals("8:00 AM - 5:00 PM", shown.getText().toString());
        day.findViewById(lib.app.ui.widgets.R.id.editCta).performClick();
        ShadowLooper.idleMainLooper();
        TimeSlotDialog sheet = (TimeSlotDialog) activity.getSupportFragmentManager().findFragmentByTag("TimeSlotPopOver");
        TimeSlotSelectorView editor = sheet.timeSelectorView;
        RecyclerView rows = editor.findViewById(R.id.recyclerTimes);
        // Tapping the right container of the first row opens the barrel picker for the start time.
        cell(rows, 0).findViewById(R.id.rightContainer).performClick();
        ShadowLooper.idleMainLooper();
        SolveraBarrelSelectorDialog barrel = (SolveraBarrelSelectorDialog) activity.getSupportFragmentManager().findFragmentByTag("BarrelSelectorDialog");
        SolveraWheelView hours = barrel.getView().findViewById(R.id.wheel_view_1);
        assertEquals("8", hours.getSeletedItem());
        // Scrolling the hour wheel eight item heights and then releasing it lets it settle on the
        // next hour, from "8" to "9".
        hours.scrollTo(0, hours.itemHeight * 8);
        // The ACTION_UP event starts the wheel's settling, and the idle that follows lets its
        // delayed work finish before the selection is read.
        hours.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals("9", hours.getSeletedItem());
        barrel.getView().findViewById(R.id.cta).performClick();
        ShadowLooper.idleMainLooper();
        // The selector keeps slots as pairs of times; the first pair's start must now be 9:00.
        assertEquals(org.threeten.bp.LocalTime.of(9, 0), editor.<TimeSlotSelectorLite>findViewById(R.id.timeSelectorLite).getTimeSlots().getValue().get(0).getFirst());
        assertTrue(editor.findViewById(R.id.buttonSave).isEnabled());
        editor.findViewById(R.id.buttonSave).performClick();
        ShadowLooper.idleMainLooper();
        // The day row's schedule stores the start as 24-hour text, while its label shows a 12-hour
        // time.
        assertEquals("09:00", day.schedule.timeSlots.get(0).startTime);
        shown = (TextView) ((ViewGroup) day.findViewById(lib.app.ui.widgets.R.id.timeSlots)).getChildAt(0);
        assertEquals("9:00 AM - 5:00 PM", shown.getText().toString());
    }

    /** Text inputs format and validate what is typed; checkables toggle and a radio pick reaches the screen. */
    @Test
    public void inputsFormatAndCheckablesToggle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // CareEditText: card digits are grouped; an SSN is dashed and its validity reported.
        assertEquals("4111 1111 1111 1111", typeInto(activity, editText(activity, 3, 0), "4111111111111111"));
        CareEditText ssn = editText(activity, 4, 1);
        Boolean[] valid = new Boolean[1];
        ssn.setOnValidityChangeListener(v -> valid[0] = v);
        // Formatter 4 with validation type 1 dashes the nine digits, and the validity listener is
        // expected to report true.
        assertEquals("123-45-6789", typeInto(activity, ssn, "123456789"));
        assertEquals(Boolean.TRUE, valid[0]);
        // CareTextInput (solvera): a card number is grouped as typed and read back as digits.
        CareTextInput card = new CareTextInput(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textInputType, "3").build());
        activity.setContentView(card);
        // Characters are appended one at a time so the formatting watcher runs after each, as with
        // real typing.
        for (char c : "4111111111111111".toCharArray()) card.getEditText().getText().append(c);
        assertEquals("4111 1111 1111 1111", card.getText());
        // getText returns the grouped text, while getValue returns only the digits.
        assertEquals("4111111111111111", card.getValue());

        // Selection pills (single choice): a tapped pill is selected alone and reported.
        SelectionPillsLayout pills = new SelectionPillsLayout(activity, null);
        pills.setSingleChoiceMode(true);
        // The first pill starts selected, so a tap on the second must clear it.
        pills.setItems(java.util.Arrays.asList(new ChoiceItem("dog", "Dog", true), new ChoiceItem("cat", "Cat", false)));
        String[] chosen = new String[1];
        // The listener is a Kotlin function type and so must return Unit.INSTANCE.
        pills.setChoiceListener((id, selected, view) -> { chosen[0] = id + "=" + selected; return kotlin.Unit.INSTANCE; });
        pills.getChildAt(1).performClick();
        assertEquals("cat=true", chosen[0]);
        assertEquals("cat", pills.getSelectedItem());
        assertFalse(pills.getChildAt(0).isSelected());

        // Disclaimer: Accept is enabled only while both check boxes are ticked.
        DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        CareCheckBox one = disclaimer.findViewById(R.id.checkbox_one), two = disclaimer.findViewById(R.id.checkbox_two);
        one.performClick();
        two.performClick();
        assertTrue(one.getState() && two.getState());
        assertTrue(disclaimer.findViewById(R.id.accept_cta).isEnabled());
        // Unticking either box must disable Accept again.
        one.performClick();
        assertFalse(one.getState());
        assertFalse(disclaimer.findViewById(R.id.accept_cta).isEnabled());

        // Claim reason: picking a radio button checks it alone and records the reason code.
        app.abtest.debug.BaseActivity from = Robolectric.buildActivity(app.abtest.debug.BaseActivity.class).setup().get();
        // The label is read before launch so the check below shows that the screen opens with that
        // reason already checked.
        String shown = ReasonActivity.Companion.getReasonText("SICK_CHILD"); // as the claim screen shows it
        ReasonActivity.Companion.launch(from, "SICK_CHILD");
        ReasonActivity reason = Robolectric.buildActivity(ReasonActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        CareRadioGroup group = reason.findViewById(R.id.reason_radio_group);
        assertEquals(shown, group.getCheckedRadioButtonLabel());
        reason.findViewById(R.id.care_unavailable).performClick();
        assertEquals(R.id.care_unavailable, group.getCheckedRadioButtonId());
        assertFalse(((CareRadioButton) reason.findViewById(R.id.child_not_well)).getState());
        // The pick is written into the shared draft as its reason code.
        assertEquals("CHILDCARE_UNAVAILABLE", app.account.RendaRelManager.getInstance().getDraft().reasonForCare);
        // Picking a reason is also expected to start the next screen.
        assertNotNull(shadowOf(reason).getNextStartedActivity());
    }

    /** The shake toast opens the debug dashboard, whose navigation item calls the screen's onClick method by name; bottom bar, accordion and tab indicator follow the selection; a flow layout wraps. */
    @Test
    public void displayWidgetsReachTheScreen() {
        // A double shake on a screen shows the debug toast; tapping it opens the dashboard.
        CareCalendarActivity screen = Robolectric.buildActivity(CareCalendarActivity.class).setup().visible().get();
        // A count of 2 is the double shake that brings up the debug toast.
        new app.abtest.debug.ShakeDebugListener(screen).onShake(2);
        // The toast queue polls the main looper until the toast leaves, so it is stepped, not idled.
        for (int i = 0; i < 20 && screen.findViewById(R.id.notification_id) == null; i++) shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        View toast = screen.findViewById(R.id.notification_id);
        assertEquals(screen.getString(R.string.txt_debug_dashboard), ((TextView) toast.findViewById(R.id.message)).getText().toString());
        toast.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DebugDashboardActivity.class.getName(), next.getComponent().getClassName());
        DebugDashboardActivity dashboard = Robolectric.buildActivity(DebugDashboardActivity.class, next).setup().get();
        NavigationItem logs = new NavigationItem(dashboard, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.left, "Network logs").addAttribute(R.attr.onClick, "launchNetworkLogActivity").build());
        logs.performClick();
        assertEquals(NetworkLogsDisplayActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Bottom bar: a tapped tab is selected and reported.
        BottomNavigationBar bar = new BottomNavigationBar(screen, null);
        int[] picked = {-1};
        bar.setItemClickListener((view, index) -> picked[0] = index);
        // Tabs are found by tag, the boxed index, so tag 2 is the third tab.
        bar.findViewWithTag(2).performClick();
        assertEquals(2, picked[0]);
        assertTrue(bar.findViewWithTag(2).findViewById(R.id.image).isSelected());
        assertFalse(bar.findViewWithTag(0).findViewById(R.id.image).isSelected());

        // Accordion in single-choice mode: a picked radio is checked alone, its label replaces the header's, and the list folds.
        AccordionList accordion = new AccordionList(screen, Robolectric.buildAttributeSet().addAttribute(R.attr.left, "Copay")
                .addAttribute(R.attr.selectionMode, "1").addAttribute(R.attr.overwriteLeftOnSelection, "true").build());
        CareRadioButton ten = radio(screen, "$10"), twenty = radio(screen, "$20");
        // Layout params -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        accordion.addView(ten, new ViewGroup.LayoutParams(-1, -2));
        accordion.addView(twenty, new ViewGroup.LayoutParams(-1, -2));
        twenty.performClick();
        assertTrue(twenty.getState() && !ten.getState());
        assertEquals("$20", ((TextView) accordion.header.getLeftView()).getText().toString());
        assertFalse(accordion.expanded);

        // Flow layout: a child that no longer fits the row starts the next row.
        com.drarivia.patternlib.FlowLayout flow = new com.drarivia.patternlib.FlowLayout(screen, null);
        // Three children 400 wide in a 1000-wide row: the first two use 800, a third would need
        // 1200, so it starts a new row at the left edge.
        for (int i = 0; i < 3; i++) flow.addView(new View(screen), new ViewGroup.MarginLayoutParams(400, 50));
        flow.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 1000, flow.getMeasuredHeight());
        assertEquals(flow.getChildAt(0).getTop(), flow.getChildAt(1).getTop());
        assertTrue(flow.getChildAt(2).getTop() >= flow.getChildAt(0).getBottom());
        assertEquals(flow.getChildAt(0).getLeft(), flow.getChildAt(2).getLeft());

        // Tab indicator: it moves to the selected page and slides between pages while scrolling.
        TabIndicator indicator = new TabIndicator(screen, null);
        // Offsets are set by hand, since the indicator has no tabs to measure here.
        indicator.tabOffsets = new int[] {0, 200, 400};
        indicator.onPageSelected(2);
        assertEquals(400, indicator.indicatorLeft);
        // Halfway from page 1 to page 2 puts the indicator midway between 200 and 400, at 300.
        indicator.onPageScrolled(1, 0.5f, 100);
        assertEquals(300, indicator.indicatorLeft);
    }

    /** A photo already the size of its round avatar is drawn again on the next frame, not recycled by the first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPhotoDrawsAgain() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        CircularImageView avatar = new CircularImageView(activity, null);
        // The photo is 80 by 80, the same as the view, so it needs no scaling before drawing.
        Bitmap photo = Bitmap.createBitmap(new int[80 * 80], 80, 80, Bitmap.Config.ARGB_8888);
        avatar.setImageBitmap(photo);
        avatar.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        avatar.layout(0, 0, 80, 80);
        Canvas canvas = new Canvas(Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888));
        avatar.draw(canvas);
        // Drawing a second frame must not find the photo recycled by the first.
        avatar.draw(canvas);
        assertFalse(photo.isRecycled());
    }

    /** Initials given to an avatar on screen without a photo ask for a redraw, so they show at once. */
    @Test
    public void avatarInitialsDrawAtOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        Avatar avatar = new Avatar(activity);
        activity.setContentView(avatar);
        ShadowLooper.idleMainLooper();
        // Drawing once clears the dirty flag, so the next check sees only what setDisplayName
        // causes.
        avatar.draw(new Canvas(Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        assertFalse(avatar.isDirty());
        avatar.setDisplayName("Mary Ann Smith");
        assertTrue(avatar.isDirty());
    }

    private static CareRadioButton radio(Activity activity, String label) {
        // The left attribute gives the button's label, as AccordionList later shows it in its
        // header.
        return new CareRadioButton(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.left, label).build());
    }

    /**
     * Both attributes take numeric codes passed as strings; the tests use formatter 3 with
     * validation type 0 for card digits and formatter 4 with validation type 1 for an SSN.
     */
    private static CareEditText editText(Activity activity, int formatter, int validationType) {
        return new CareEditText(activity, Robolectric.buildAttributeSet()
                .addAttribute(com.formvalidation.R.attr.formatter, String.valueOf(formatter))
                .addAttribute(com.formvalidation.R.attr.validationType, String.valueOf(validationType)).build());
    }

    /**
     * Shows the field as the screen's whole content, appends each character so the formatters run
     * as with typing, and returns the text as displayed.
     */
    private static String typeInto(Activity activity, CareEditText field, String keys) {
        activity.setContentView(field);
        for (char c : keys.toCharArray()) field.getText().append(c);
        return field.getText().toString();
    }

    /**
     * Unlike row in the debug tests, this measures 1080 exactly wide and at most 2000 tall, so
     * wrap-content lists get a bounded size before layout binds the holder at position.
     */
    private static View cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
