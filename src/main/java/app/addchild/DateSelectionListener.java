/*
 * Rebuilds the week in SelectDateActivity around a day chosen in the date picker. It normally
 * shows the seven days starting at the chosen day, with the first one selected. The adapter's
 * range is cleared, and the list is redrawn and scrolled.
 */
package app.addchild;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateSelectionListener implements DatePickerDialog.DatePickerListener {
    public final SelectDateActivity activity;

    public DateSelectionListener(SelectDateActivity activity) {
        this.activity = activity;
    }

    @Override public void onDateSelected(Calendar calendar) {
        for(int i=0; i< activity.adapter.items.size(); i++) {
            activity.adapter.items.get(i).selected = false;
        }
        int index = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar curCal = Calendar.getInstance();
        // Six months from now is compared as a dd/MM/yyyy string, so only the day counts. If the
        // user picks that day, the start moves back 6 days. The new week then ends on the picked
        // day, and index 6 is selected, because buildDateItems always returns seven items.
        curCal.add(Calendar.MONTH, 6);
        String curDate = sdf.format(curCal.getTime());
        String selDate = sdf.format(calendar.getTime());
        // Checking if user selected six months date
        if(curCal.equals(calendar) || curDate.equals(selDate)) {
            calendar.add(Calendar.DAY_OF_MONTH, -6);
            index = activity.adapter.items.size()-1;
        }
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.select_date_recycler_view);
        activity.adapter.rangeStart = null;
        activity.adapter.rangeEnd = null;
        activity.adapter.items = activity.buildDateItems(calendar);
        activity.adapter.items.get(index).selected = true;
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scrollToPosition(index);
    }

    @Override public void onDismiss() {

    }
}
