package app.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.seniorcareplanning.view.SCPAvailabilityActivity;
import com.drarivia.ebucvisitor.common.CareCalendarActivity;
import com.drarivia.patternlib.CareCalendarView;
import com.drarivia.patternlib.solvera.SolveraBarrelSelectorDialog;
import com.drarivia.patternlib.solvera.SolveraWheelView;
import com.drarivia.patternlib.solvera.calendar.DateSelectorView;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorView;
import com.drarivia.patternlib.solvera.weeklycal.DayScheduleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Collections;

import app.R;
import app.b.StandInApp;
import app.ui.schedule.TimeSlotDialog;
import standin.StandInServer;

/** Part M: the widget kit's jobs, through the screens that use the widgets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class WidgetJobsTest {
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** M1: calendars select a single day, a range, and show event dots; the listeners hear of it. */
    @Test
    public void calendarsSelectDaysAndRanges() {
        // SCP availability (after the who-needs-care step started the answers): tapping tomorrow selects it and enables Next.
        app.account.RendaRelManager.getInstance().lastResponseJson = new org.json.JSONObject();
        SCPAvailabilityActivity scp = Robolectric.buildActivity(SCPAvailabilityActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        CareCalendarView care = scp.findViewById(R.id.calendar);
        assertFalse(scp.findViewById(R.id.next_button).isEnabled());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String tomorrowText = new SimpleDateFormat("MM/dd/yyyy").format(tomorrow.getTime());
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
        cell(range.getRecyclerView(), start).performClick();
        assertEquals(start, range.selectedStartIndex);
        assertEquals(start + 3, range.selectedEndIndex);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), range.getStartDate());
        range.setEventList(Collections.singletonList(new CareCalendarView.DayEvent(tomorrow.getTime(), 0, 0,
                CareCalendarView.DayEvent.DEFAULT_COLOR, "booked")));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) cell(range.getRecyclerView(), start).findViewById(R.id.events_ll)).getChildCount());

        // Care calendar screen: a tapped day goes back to the caller as the result.
        CareCalendarActivity picker = Robolectric.buildActivity(CareCalendarActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        com.drarivia.patternlib.CustomCalendarView custom = picker.findViewById(R.id.calendar);
        int day = custom.calendar.positionOf(tomorrowText) - 1;
        cell(custom.recyclerView, day).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), shadowOf(picker).getResultIntent().getStringExtra("start_date"));
        assertTrue(picker.isFinishing());

        // Solvera date selector: the first pick fills the end input, the next (earlier) one the start; the range is reported.
        DateSelectorView selector = new DateSelectorView(activity, null);
        activity.setContentView(selector);
        ShadowLooper.idleMainLooper();
        LocalDate first = LocalDate.now().plusDays(1), last = first.plusDays(2);
        Object[] reported = new Object[1];
        selector.getDateChangeEvents().observe(activity, pair -> reported[0] = pair);
        selector.findViewById(last.hashCode()).performClick();
        selector.findViewById(first.hashCode()).performClick();
        assertEquals(new kotlin.Pair<>(first, last), reported[0]);
        assertEquals(DateSelectorView.Companion.format(first), ((TextView) selector.findViewById(R.id.leftValue)).getText().toString());
        assertEquals(DateSelectorView.Companion.format(last), ((TextView) selector.findViewById(R.id.rightValue)).getText().toString());
    }

    /** M2: the day time-slot editor: the start barrel sets a new start, Save hands the slots back to the day row. */
    @Test
    public void timeSlotEditorChangesTheDaySchedule() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        DayScheduleView day = new DayScheduleView(activity, null);
        activity.setContentView(day);
        TextView shown = (TextView) ((ViewGroup) day.findViewById(lib.app.ui.widgets.R.id.timeSlots)).getChildAt(0);
        assertEquals("8:00 AM - 5:00 PM", shown.getText().toString());
        day.findViewById(lib.app.ui.widgets.R.id.editCta).performClick();
        ShadowLooper.idleMainLooper();
        TimeSlotDialog sheet = (TimeSlotDialog) activity.getSupportFragmentManager().findFragmentByTag("TimeSlotPopOver");
        TimeSlotSelectorView editor = sheet.timeSelectorView;
        RecyclerView rows = editor.findViewById(R.id.recyclerTimes);
        cell(rows, 0).findViewById(R.id.rightContainer).performClick();
        ShadowLooper.idleMainLooper();
        SolveraBarrelSelectorDialog barrel = (SolveraBarrelSelectorDialog) activity.getSupportFragmentManager().findFragmentByTag("BarrelSelectorDialog");
        SolveraWheelView hours = barrel.getView().findViewById(R.id.wheel_view_1);
        assertEquals("8", hours.getSeletedItem());
        hours.scrollTo(0, hours.itemHeight * 8);
        hours.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals("9", hours.getSeletedItem());
        barrel.getView().findViewById(R.id.cta).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(org.threeten.bp.LocalTime.of(9, 0), editor.<TimeSlotSelectorLite>findViewById(R.id.timeSelectorLite).getTimeSlots().getValue().get(0).getFirst());
        assertTrue(editor.findViewById(R.id.buttonSave).isEnabled());
        editor.findViewById(R.id.buttonSave).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("09:00", day.schedule.timeSlots.get(0).startTime);
        shown = (TextView) ((ViewGroup) day.findViewById(lib.app.ui.widgets.R.id.timeSlots)).getChildAt(0);
        assertEquals("9:00 AM - 5:00 PM", shown.getText().toString());
    }

    private static View cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
