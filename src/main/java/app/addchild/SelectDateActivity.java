/*
 * Lets the user choose one day or a run of days from a week of checkable rows, then a time range,
 * and stores both in the shared RendaRelManager draft before opening the backup flow.
 * buildDateItems makes the seven rows. DateListAdapter wraps them with a header, a notice row with
 * a call link, and a last row that opens showDatePicker, whose DateSelectionListener swaps in
 * another week. The adapter keeps rangeStart and rangeEnd as the first and last selected rows and
 * selects everything between them. The done button reads the selected rows, and onStop writes the
 * draft to a file.
 */
package app.addchild;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;
import app.account.RendaRelManager;
import app.rendarel.dialog.TimeRangeDialog;
import app.rendarel.flow.RendaRelHandler;
import app.caregiver.AnalyticsUtils;
import app.dialogs.DatePickerDialog;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.util.AppUtils;

import com.drarivia.patternlib.LinkEnabledTextView;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectDateActivity extends DrawerActivity {


    /**
     * setupContent and refreshContent do nothing; onCreate builds the screen.
     */
    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

    }

    /**
     * Each row selected by the adapter's range fill is appended here. This happens on every
     * checkbox change that leaves two or more days selected, so the same item can appear more than
     * once.
     */
    public List<DateItem> selectedDates = new ArrayList<>();
    /**
     * Created in onCreate; DateSelectionListener replaces its items and clears its range when
     * another day is picked.
     */
    public DateListAdapter adapter;

    public static void launch(BaseActivity activity) {
        activity.startActivity(new Intent(activity, SelectDateActivity.class));
    }

    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyContentOptions(R.layout.select_date_time_layout, false, false);
        setLoadEventName("Screen Viewed");

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.select_date_recycler_view);
        TextView doneButton = (TextView)findViewById(R.id.done_button);

        LinearLayoutManager llm = new LinearLayoutManager(SelectDateActivity.this, RecyclerView.VERTICAL, false);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setHasFixedSize(true);

        // The first week starts today, so its first row is labelled TODAY and its second TOMORROW.
        adapter  = new DateListAdapter(buildDateItems(Calendar.getInstance()));
        recyclerView.setAdapter(adapter);
        // Opening this screen from anywhere but the review step resets the draft's inCenter flag
        // to false; coming from review keeps the earlier value.
        boolean isFromReview = getIntent().getBooleanExtra("isFromReview", false);
        if (!isFromReview) {
            RendaRelManager.getInstance().getDraft().inCenter = false;
        }

        // Collects the selected rows in list order, which is day order because buildDateItems adds
        // consecutive days. Example: if the 2nd to 4th rows are selected, the draft gets three
        // MM/dd/yyyy values. The 2nd row's display text becomes the start and the 4th's becomes
        // the end.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String selectedStartDate = null;
                String selectedEndDate;
                ArrayList<String> inputDates = new ArrayList<>();
                ArrayList<String> displayDates = new ArrayList<>();
                boolean today = false;
                for (DateItem dateItem : ((DateListAdapter) recyclerView.getAdapter()).items) {
                    if(dateItem.selected) {
                        if (selectedStartDate == null) {
                            selectedStartDate = dateItem.date;
                            // today is taken only from the first selected row, so it is true only
                            // when the chosen run begins today.
                            today = dateItem.label.equals("TODAY");
                        }
                        inputDates.add(dateItem.dateValue);
                        displayDates.add(dateItem.date);
                    }
                }
                // The draft's dates are replaced only when something is selected. With nothing
                // selected, the old dates stay and the prompt below returns early.
                if(inputDates.size() > 0) {
                    RendaRelManager.getInstance().getDraft().dates = inputDates;
                }

                if(inputDates.size() == 0){
                    AppUtils.showConfirmDialog("Choose a day", "Please choose a day when you want care for your children", "OK", SelectDateActivity.this);
                    return;
                }
                else {
                    AnalyticsUtils.trackScreen("CareTimeSelection");
                    // The time dialog gets its data through its argument bundle: the 97
                    // quarter-hour labels from buildTimeSlots, the first and last selected display
                    // dates, and the today flag.
                    ArrayList<String> timeList = buildTimeSlots(SelectDateActivity.this);
                    selectedStartDate = displayDates.get(0);
                    selectedEndDate = displayDates.get(displayDates.size()-1);
                    TimeRangeDialog startTimeDialog = new TimeRangeDialog();
                    Bundle args = new Bundle();
                    args.putStringArrayList("time_list", timeList);
                    args.putString("selected_date", selectedStartDate);
                    args.putString("end_date", selectedEndDate);
                    args.putBoolean("today", today);
                    startTimeDialog.setArguments(args);
                    // The listener receives (endTime, startTime) in that order and stores them as
                    // the draft's startDate and endDate. It then opens the backup flow with 0 and
                    // an empty string.
                    startTimeDialog.listener = new TimeRangeDialog.TimeRangeListener() {
                        @Override
                        public void onTimeRangeSelected(String endTime, String startTime) {
                            RendaRelManager.getInstance().getDraft().startDate = startTime;
                            RendaRelManager.getInstance().getDraft().endDate = endTime;
                            ComponentHolder.getComponent().pickBackupFlow().navigateTo(SelectDateActivity.this, 0, "");
                        }
                    };
                    startTimeDialog.show(getSupportFragmentManager(), "TAG");
                }
            }
        });

        // The profile is fetched only when it is missing, and EmptyProfileCallback discards the
        // reply.
        if(RendaRelManager.getInstance().memberProfile == null) {
            RendaRelManager.fetchProfile(getDefaultLoader(), new EmptyProfileCallback(this));
        }

        // Marketing info is fetched only when it is missing, and the reply is ignored here. The
        // notice row's call link reads marketingInfo when tapped and does nothing while it is null
        // or has no phone number.
        if(RendaRelManager.getInstance().marketingInfo == null){
            RendaRelManager.getInstance().fetchMarketingInfo(getDefaultLoader(), new RendaRelManager.MarketingCallback() {
                @Override public void onResult(RendaRelManager.MarketingInfo marketingInfo, ResultCode resultCode, String msg) {
                }
            });
        }
        AnalyticsUtils.trackScreen("CareDateSelection");
    }
    /**
     * Opens the range date picker with three values: a calendar 14 days ahead, the current time in
     * milliseconds, and the time six months ahead. A pick goes to DateSelectionListener, which
     * rebuilds the week and handles the six-month day specially.
     */
    public static void showDatePicker(final SelectDateActivity activity) {

        Calendar beforeDate = Calendar.getInstance();
        final int before = 14;
        beforeDate.add(Calendar.DATE, before);

        long afterDate = Calendar.getInstance().getTimeInMillis();

        Calendar sixMonth = Calendar.getInstance();
        sixMonth.add(Calendar.MONTH, 6);
        long sMonth = sixMonth.getTimeInMillis();

        DatePickerDialog.showDatePickerWithRange(R.string.selectDateOfCare, beforeDate, afterDate, sMonth, activity, new DateSelectionListener(activity));
    }

    // Builds the labels of all 15-minute time slots of a day.
    public static ArrayList<String> buildTimeSlots(SelectDateActivity activity) {
        // Starts at midnight and adds 15 minutes while the time is before 24:00; Time(24, 0, 0)
        // rolls over to the next midnight. That gives the start plus 96 steps, 97 labels in all,
        // and the last one is midnight again, shown as 12:00 AM.
        ArrayList<String> timeStrings = new ArrayList<>();
        ArrayList<java.sql.Time> timeSlots = new ArrayList<>();
        Time fromTime, toTime;
        fromTime = new Time(0, 0, 0);
        toTime = new Time(24, 0, 0);
        timeSlots.add(fromTime);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromTime);
        while (calendar.getTime().before(toTime)) {
            calendar.add(Calendar.MINUTE, 15);
            timeSlots.add(new Time(calendar.getTimeInMillis()));
        }
        // hh:mm aa gives 12-hour labels such as 01:15 PM. Upper-casing and removing periods
        // normalise am/pm markers that a locale writes in lower case or with dots.
        SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
        for(Time timeSlot : timeSlots) {
            String timeSlotString = format.format(timeSlot);
            timeStrings.add(timeSlotString.toUpperCase().replace(".", ""));
        }
        return timeStrings;
    }

    /**
     * One date row. date is the "EEE , MMM dd" display text, and label is "TODAY", "TOMORROW" or
     * empty. dateValue is the MM/dd/yyyy string used for range checks and stored in the draft, and
     * selected mirrors the checkbox.
     */
    public static class DateItem {
        public String date;
        public String label;
        public String dateValue;
        public boolean selected;

        public DateItem() {

        }

        public DateItem(String date, String label, String dateValue) {
            this.date = date;
            this.label = label;
            this.dateValue = dateValue;
        }
    }

    /**
     * Adapter positions run as follows: header at 0, the notice row at 1, date rows from 2 to
     * items.size()+1, and the choose-another row at items.size()+2. With seven items that makes
     * ten positions, and position p shows items[p-2].
     */
    public class DateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<DateItem> items = new ArrayList<>();
        /**
         * First and last selected items after the latest checkbox change. rangeEnd stays null
         * while only one day is selected, and rows draw connecting lines only when both are set.
         */
        public DateItem rangeStart = null;
        public DateItem rangeEnd = null;

        /**
         * Type numbers: 3 is the header, 4 the backup-care notice layout placed second, 2 the last
         * row, and 1 every date row; onCreateViewHolder inflates by these values.
         */
        @Override
        public int getItemViewType(int position) {
            if(position == 0) {
                return 3;
            }
            else if(position == 1){
                return 4;
            }
            else if(position == items.size()+2){
                return 2;
            }
            else{
                return 1;
            }
        }

        public DateListAdapter(List<DateItem> items) {
            super();
            this.items = items;
        }


        /**
         * getItemViewType produces only types 1 to 4, and each is mapped here to its own holder
         * class.
         */
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == 1) {
                View view = LayoutInflater.from(SelectDateActivity.this).inflate(R.layout.backup_care_date_selection_layout, null);
                viewHolder = new DateViewHolder(view);
            }
            else if(viewType == 2){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_another_date, parent, false);
                viewHolder = new ChooseAnotherViewHolder(view);
                // Tapping the last row opens the date picker, and a pick replaces the whole week.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker(SelectDateActivity.this);
                    }
                });
            }
            else if(viewType == 3){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_text, parent, false);
                viewHolder = new HeaderViewHolder(view);
            }
            else if(viewType == 4){
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.backup_care_date_selection_footer, parent, false);
                viewHolder = new FooterViewHolder(view);
            }
            return viewHolder;
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public HeaderViewHolder(View v) {
                super(v);
            }
        }

        public class FooterViewHolder extends RecyclerView.ViewHolder {
            public FooterViewHolder(View v) {
                super(v);
                // Turns the words "call us" in the notice into a link. The link opens the dialer
                // with the marketing phone number, if one has been loaded by the time of the tap.
                LinkEnabledTextView phoneNumber = (LinkEnabledTextView) v.findViewById(R.id.footer_label);
                phoneNumber.setOnTextLinkClickListener(new LinkEnabledTextView.OnTextLinkClickListener() {
                    @Override
                    public void onLinkClick(View view, String word) {
                        RendaRelManager.MarketingInfo marketingInfo = RendaRelManager.getInstance().marketingInfo;
                        if (marketingInfo != null && !TextUtils.isEmpty(marketingInfo.phoneNumber)) {
                            Uri number = Uri.parse(new StringBuilder("tel:").append(marketingInfo.phoneNumber).toString());
                            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                            startActivity(callIntent);
                        }
                    }
                });
                ArrayList<String> words = new ArrayList<>();
                words.add("call us");
                phoneNumber.setLinkedText("Weekends, holidays and same day requests are in high demand. Please call us to explore your options.", words);
                phoneNumber.setLinkColor(Color.parseColor("#41A6BA"));
                // A LinkMovementMethod is installed only when the current method is something else
                // and links are clickable. Without it, the linked span does not react to taps.
                if (!(phoneNumber.getMovementMethod() != null && phoneNumber.getMovementMethod() instanceof LinkMovementMethod) && phoneNumber.getLinksClickable()) {
                    phoneNumber.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }

        public class ChooseAnotherViewHolder extends RecyclerView.ViewHolder {
            public ChooseAnotherViewHolder(View v) {
                super(v);
            }
        }

        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
            // Header, notice and choose-another rows have nothing to bind.
            if(holder instanceof ChooseAnotherViewHolder || holder instanceof HeaderViewHolder || holder instanceof FooterViewHolder) {

            }
            else {
                // Skips the header and notice rows to reach the matching index in items.
                int position = pos - 2;
                final DateItem item = items.get(position);
                final DateViewHolder dateHolder = (DateViewHolder) holder;
                dateHolder.dateContainer.setVisibility(View.VISIBLE);
                dateHolder.dateText.setText(item.date);
                dateHolder.subtitleText.setText(item.label);
                dateHolder.subtitleText.setVisibility(View.VISIBLE);
                // The listener is removed before setChecked. Otherwise, restoring a recycled row's
                // state could fire the listener left from its previous item and change that item.
                dateHolder.checkBox.setOnCheckedChangeListener(null);
                dateHolder.checkBox.setChecked(item.selected);
                // Both lines start hidden. With a full range, the start row shows its lower line,
                // the end row its upper line, and selected rows in between show both, which join
                // into one bar.
                dateHolder.upperLine.setVisibility(View.INVISIBLE);
                dateHolder.lowerLine.setVisibility(View.INVISIBLE);

                if (rangeStart != null && rangeEnd != null) {
                    if(item.dateValue.equals(rangeStart.dateValue)) {
                        dateHolder.lowerLine.setVisibility(View.VISIBLE);
                        dateHolder.upperLine.setVisibility(View.INVISIBLE);
                    }
                    else if(item.dateValue.equals(rangeEnd.dateValue)) {
                        dateHolder.upperLine.setVisibility(View.VISIBLE);
                        dateHolder.lowerLine.setVisibility(View.INVISIBLE);
                    }
                    else if (item.selected) {
                        dateHolder.upperLine.setVisibility(View.VISIBLE);
                        dateHolder.lowerLine.setVisibility(View.VISIBLE);
                    }
                }

                // Tapping anywhere in the row toggles the checkbox, which runs the change listener
                // below.
                dateHolder.dateContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dateHolder.checkBox.toggle();
                    }
                });
                dateHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Writes the new state to the item at pos-2, using the position captured
                        // when this row was bound.
                        items.get(pos-2).selected = isChecked;
                        final DateListAdapter innerAdapter = DateListAdapter.this;
                        // When a range exists, a tap on any day inside it collapses the selection
                        // to that single day. This holds for its ends too, and whether the tap
                        // checks or unchecks. Example: with rows 1 to 4 as the range, tapping row
                        // 2 leaves only row 2 selected.
                        if(innerAdapter.rangeStart != null && innerAdapter.rangeEnd != null) {
                            //Check if clicked checkbox is in between the rangeStart and rangeEnd.
                            boolean contains = false;
                            DateItem clickedDate = innerAdapter.items.get(pos - 2);
                            // Dates are compared by parsing dateValue, the MM/dd/yyyy part set by
                            // buildDateItems.
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                            try {
                                Date date = sdf.parse(clickedDate.dateValue);
                                Date rDate = sdf.parse(innerAdapter.rangeStart.dateValue);
                                Date eDate = sdf.parse(innerAdapter.rangeEnd.dateValue);
                                if ((date.after(rDate) && date.before(eDate)) || date.compareTo(rDate) == 0 || date.compareTo(eDate) == 0) {
                                    contains = true;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (contains) {
                                //Clicked date is within the range. Reset all the dates and keep only the clicked one.
                                for (int i = 0; i < innerAdapter.items.size(); i++) {
                                    innerAdapter.items.get(i).selected = false;
                                }
                                items.get(pos - 2).selected = true;
                            }
                        }
                        //Recompute the range from the first and last selected dates.
                        innerAdapter.rangeStart = null;
                        innerAdapter.rangeEnd = null;
                        for (DateItem item: innerAdapter.items) {
                            // A single selected day sets only rangeStart; with more, rangeEnd ends
                            // on the last selected one.
                            if(item.selected && innerAdapter.rangeStart == null) {
                                innerAdapter.rangeStart = item;
                            }
                            else if(item.selected) {
                                innerAdapter.rangeEnd = item;
                            }
                        }
                        if (innerAdapter.rangeStart != null) {
                            //Select every date between rangeStart and rangeEnd.
                            if (innerAdapter.rangeEnd != null) {
                                // Selection switches on at rangeStart and off after rangeEnd, so
                                // every day between them becomes selected. Example: with rows 1
                                // and 6 selected, rows 1 to 6 end up selected.
                                boolean selected = false;
                                for (int i = 0; i < innerAdapter.items.size(); i++) {
                                    if(innerAdapter.items.get(i).dateValue.equals(innerAdapter.rangeStart.dateValue)) {
                                        selected = true;
                                    }
                                    if(selected) {
                                        selectedDates.add(innerAdapter.items.get(i));
                                        innerAdapter.items.get(i).selected = true;
                                    }

                                    if(innerAdapter.items.get(i).dateValue.equals(innerAdapter.rangeEnd.dateValue)) {
                                        selected = false;
                                    }
                                }
                            }
                        }
                        // The full redraw is posted 50 ms later, so it runs after this checkbox
                        // callback returns and not while the row is still handling it.
                        new Handler().postDelayed(new DeferredRefreshTask(innerAdapter), 50);
                    }
                });
            }
        }



        @Override
        public int getItemCount() {
            // Three rows besides the dates: header, notice and choose-another.
            return items.size() + 3;
        }
    }

    /**
     * Looks up the checkbox, texts, tappable container and the two range lines once per inflated
     * row.
     */
    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView dateText;
        public TextView subtitleText;
        public View dateContainer;
        public View upperLine;
        public View lowerLine;
        @SuppressWarnings("deprecation") public DateViewHolder(View v) {
            super(v);
            dateContainer = v.findViewById(R.id.dateContainer);
            checkBox = (CheckBox) v.findViewById(R.id.check_button);
            dateText = (TextView) v.findViewById(R.id.date);
            subtitleText = (TextView) v.findViewById(R.id.sub_title);
            upperLine = v.findViewById(R.id.upper_line);
            lowerLine = v.findViewById(R.id.lower_line);
        }
    }

    /**
     * Builds seven consecutive days starting at cal, working on a clone so the caller's calendar
     * is unchanged.
     */
    public final List<DateItem> buildDateItems(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE , MMM dd MM/dd/yyyy");
        ArrayList<DateItem> dateItems = new ArrayList<>();
        Calendar wkCal = (Calendar) cal.clone();
        Calendar nextDayCal = Calendar.getInstance();
        nextDayCal.add(Calendar.DATE, 1);
        // Labels compare the whole formatted string, year included, so only the actual current day
        // and the next one get TODAY and TOMORROW.
        String today = sdf.format(Calendar.getInstance().getTime());
        String tomorrow = sdf.format(nextDayCal.getTime());
        for(int i=0; i<7; i++) {
            String dateTime = sdf.format(wkCal.getTime());
            String isTodayOrTomorrow = "";
            if(today.equals(dateTime)){
                isTodayOrTomorrow = "TODAY";
            }
            else if(tomorrow.equals(dateTime)) {
                isTodayOrTomorrow = "TOMORROW";
            }
            // The MM/dd/yyyy part has no spaces, so the last space separates it from the
            // "EEE , MMM dd" part whatever the length of the day and month names.
            int split = dateTime.lastIndexOf(' ');
            // date takes the text before the last space and dateValue the MM/dd/yyyy text after
            // it.
            dateItems.add(new DateItem(dateTime.substring(0, split), isTodayOrTomorrow, dateTime.substring(split + 1)));
            wkCal.add(Calendar.DATE, 1);
        }

        return dateItems;
    }

    /**
     * Writes the draft to bookingHelper.txt whenever the screen stops, so choices already stored
     * in it are kept even if done is never pressed.
     */
    @Override public void onStop() {
        super.onStop();
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }
}
