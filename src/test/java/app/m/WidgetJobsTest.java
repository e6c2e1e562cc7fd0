package app.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.ebuc.seniorcareplanning.view.SCPAvailabilityActivity;
import com.drarivia.ebucvisitor.common.CareCalendarActivity;
import com.drarivia.patternlib.CareCalendarView;
import com.drarivia.patternlib.solvera.calendar.DateSelectorView;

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
        assertEquals(DateSelectorView.Companion.format(first), ((android.widget.TextView) selector.findViewById(R.id.leftValue)).getText().toString());
        assertEquals(DateSelectorView.Companion.format(last), ((android.widget.TextView) selector.findViewById(R.id.rightValue)).getText().toString());
    }

    private static View cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
