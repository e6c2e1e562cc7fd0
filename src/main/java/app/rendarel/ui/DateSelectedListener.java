/*
 * Rebuilds the date strip of SelectDateTimeActivity around a day picked in the date picker. It
 * clears every tick and the range selection, and regenerates the adapter's dates from the picked
 * day: week dates for a booking draft and past dates otherwise. It then ticks one entry and
 * scrolls to it.
 */
package app.rendarel.ui;

import app.R;
import androidx.recyclerview.widget.RecyclerView;

import app.account.RendaRelManager;
import app.dialogs.DatePickerDialog;
import com.drarivia.ebuc.rendarel.SelectDateTimeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateSelectedListener implements DatePickerDialog.DatePickerListener {
    public final SelectDateTimeActivity activity;

    public DateSelectedListener(SelectDateTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        int pos = 0;
        for(int i=0; i<activity.adapter.dates.size(); i++){
            activity.adapter.dates.get(i).selected = false;
        }
        // Formatting both calendars as dd/MM/yyyy compares them by day and ignores the time of
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar oneMonthLater = Calendar.getInstance();

        // Adds six months to today. When the picked day equals that limit, the strip is built from
        // six days earlier, and pos becomes the last index of the current list, taken before it is
        // rebuilt.
        oneMonthLater.add(Calendar.MONTH, 6);
        String oneMonthLaterDate = sdf.format(oneMonthLater.getTime());
        String selectedDate = sdf.format(calendar.getTime());

        if(oneMonthLater.equals(calendar) || oneMonthLaterDate.equals(selectedDate)){
            calendar.add(Calendar.DATE, -6);
            pos = activity.adapter.dates.size() - 1;
        }
        RecyclerView selectDateRecyclerView = (RecyclerView) activity.findViewById(R.id.select_date_recycler_view);
        // Clears any range selection so that only the single ticked date remains.
        activity.adapter.startSelection = null;
        activity.adapter.endSelection = null;
        if(RendaRelManager.getInstance().getDraft().bookingType == RendaRelManager.BookingDraft.BookingType.BOOKING) {
            activity.adapter.dates = activity.buildWeekDates(calendar);
        }else{
            activity.adapter.dates = activity.buildPastDates(calendar);
        }
        // Except in the six-month case, pos stays 0 and the first built date is ticked.
        activity.adapter.dates.get(pos).selected = true;
        selectDateRecyclerView.getAdapter().notifyDataSetChanged();
        selectDateRecyclerView.scrollToPosition(pos );
    }

    @Override
    public void onDismiss() {

    }
}
