/*
 * Shows a two-wheel start and end time picker for the shared booking draft, then validates the
 * chosen pair and passes it on. createChildView reads the dates, the time list and optional preset
 * times from the arguments the newInstance factories write, fills both wheels and tracks the picks
 * in startTime and endTime. onViewCreated installs the listener that onDonePressed calls once the
 * one-hour gap and daily-limit checks pass. That listener writes both times into the
 * RendaRelManager draft and, with the body from buildDatesJson, fetches benefits before routing
 * on.
 */
package app.rendarel.dialogs;

import app.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.claims.model.ClaimMode;
import app.claims.model.ClaimState;
import app.account.RendaRelManager;
import app.account.RendaRelManager.BookingDraft.BookingType;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;
import app.update.Styles.Pair;
import app.abtest.debug.BaseActivity;
import app.dialogs.ConfirmationDialogFragment;
import app.dialogs.NotificationDialog;
import app.addchild.BaseTimePickerDialog;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;

import com.drarivia.ebuc.eicr.ui.MyClaimActivity;
import com.drarivia.ebuc.eicr.ui.PnBenefitsActivity;
import com.drarivia.sdk.careui.rendaRel.ui.WheelView;
import com.drarivia.sdk.general.logger.EventLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class RendaRelTimePickerDialog extends BaseTimePickerDialog {

    /**
     * Current wheel picks in the time list's "hh:mm AM" form, seeded in createChildView and read
     * by onDonePressed; in createChildView, locals of the same names shadow them, so the fields
     * are set through this.
     */
    public String startTime;
    public String endTime;
    /**
     * Replaced in onViewCreated, so a listener assigned before the view exists does not survive;
     * onDonePressed calls it with the end time first.
     */
    public TimeSelectionListener listener;
    public Pair colors;

    /**
     * Builds the benefits request body from the shared draft alone; the argument is not read. Of
     * the first and last draft dates, parsed as MM/dd/yyyy, the earlier one becomes startDate, so
     * a list stored latest-first is reversed here. An empty dates list throws
     * IndexOutOfBoundsException at get(0).
     */
    public static JSONObject buildDatesJson(RendaRelTimePickerDialog rendaRelTimePickerDialog) throws JSONException {
        JSONObject fd = new JSONObject();
        boolean end = AppUtils.parseDate((RendaRelManager.getInstance().getDraft().dates.get(0)), "MM/dd/yyyy").after(AppUtils.parseDate((RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1)), "MM/dd/yyyy"));
        if (end) {
            fd.put("startDate", RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1));
            fd.put("endDate", RendaRelManager.getInstance().getDraft().dates.get(0));
        } else {
            fd.put("startDate", RendaRelManager.getInstance().getDraft().dates.get(0));
            fd.put("endDate", RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1));
        }
        fd.put("startTime", RendaRelManager.getInstance().getDraft().startTime);
        fd.put("endTime", RendaRelManager.getInstance().getDraft().endTime);
        // source is EIC while the claim flow is in add-a-claim mode and BOOKING in every other
        // mode.
        fd.put("source", ClaimState.INSTANCE.getMode() == ClaimMode.ADD_A_CLAIM ? "EIC" : "BOOKING");

        return fd;
    }


    @Override
    public View createChildView(LayoutInflater inflater, ViewGroup container) {
        EventLogger.logViewTimeSelection();

        View resultView = inflater.inflate(LayoutResources.backup_care_time_picker_dialog, container);
        TextView selectedDateText = resultView.findViewById(ResourceIds.selected_date);
        String selectedDate = getArguments().getString("selected_date");
        String endDate = getArguments().getString("end_date");
        String startTime = getArguments().getString("start_time");
        String endTime = getArguments().getString("end_time");
        // loaded is left false for a single day and set true only when the end date differs from
        // the selected date, in which case the header shows the range.
        RendaRelManager.getInstance().loaded = false;
        // Needs a non-null selected_date argument, since equals is called on it.
        if(selectedDate.equals(endDate)){
            selectedDateText.setText(selectedDate);
        } else {
            selectedDateText.setText(selectedDate + " - " + endDate);
            RendaRelManager.getInstance().loaded = true;
        }

        ArrayList<String> list = getArguments().getStringArrayList("time_list");
        boolean today = getArguments().getBoolean("today");
        // The title is only overridden for single-day drafts; multi-day drafts keep the layout's
        // title.
        if (!RendaRelManager.getInstance().getDraft().multiDay) {
            TextView titleString = (TextView)  resultView.findViewById(R.id.title);
            titleString.setText("Select start & end times");
        }
        // Only the start time is checked, so an empty start replaces any end time as well;
        // newInstance puts no times in the bundle, which lands here.
        if (TextUtils.isEmpty(startTime)) {
            startTime = "08:30 AM";
            endTime = "05:00 PM";
        }

        // list1 feeds the start wheel and may be trimmed below, while the end wheel always gets
        // the full list.
        ArrayList<String> list1 = new ArrayList<>();
        list1.addAll(list);
        String finalStartTime = startTime;
        // For today the earliest start is the next quarter hour one hour ahead: at 10:07, hour 10
        // + 1 = 11 and minute (7 / 15) * 15 + 15 = 15 give 11:15 AM. At 10:50 the minute becomes
        // 60, which the lenient Calendar rolls over to 12:00 PM.
        if (today) {
            Calendar calendar = Calendar.getInstance();

            int startHour = calendar.get(Calendar.HOUR);
            startHour++;

            int startMin = calendar.get(Calendar.MINUTE);
            startMin = ((startMin / 15) * 15) + 15;
            calendar.set(Calendar.HOUR, startHour);
            calendar.set(Calendar.MINUTE, startMin);
            calendar.set(Calendar.SECOND, 0);
            SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa");
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            // Upper-casing and replacing A.M. and P.M. turns locale output such as "11:15 a.m."
            // into the "11:15 AM" form the time list holds, so indexOf can find it.
            finalStartTime = format.format(calendar.getTime()).toUpperCase().replaceAll("A.M.", "AM").replaceAll("P.M.", "PM");
            // When the computed start is in the list, the start wheel offers only that time and
            // later ones; otherwise it keeps the full list.
            int index = list.indexOf(finalStartTime);
            if (index > -1) {
                list1.clear();
                list1.addAll(list.subList(index, list.size()));
            }

            // The end defaults to two hours after the computed start, so 11:15 AM gives 01:15 PM,
            // overriding any preset end time.
            calendar.add(Calendar.HOUR, 2);
            endTime = dateFormat.format(calendar.getTime()).toUpperCase().replaceAll("A.M.", "AM").replaceAll("P.M.", "PM");

        }

        Objects.requireNonNull(ComponentHolder.getComponent());
        colors = new Pair("#ff8779", "#ff8779");
        WheelView wheelView1 = resultView.findViewById(R.id.wheel_view_1);
        wheelView1.setOffset(2);
        wheelView1.setItems(list1);
        wheelView1.setSeletion(list1.indexOf(finalStartTime));
        // The fields are seeded here because the wheel listeners only fire on a later change;
        // until then onDonePressed works with these values.
        this.startTime = finalStartTime;
        wheelView1.setDrawableColor(colors.label);
        wheelView1.setSelectedColor(colors.key);
        wheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String item) {
                RendaRelTimePickerDialog.this.startTime = item;
                double hours = AppUtils.getHoursBetween(item, RendaRelTimePickerDialog.this.endTime);
                // Submit is enabled only while AppUtils.getHoursBetween returns at least 1 for the
                // current start/end pair.
                if(hours >= 1){
                    setDoneEnabled(true);
                }else{
                    setDoneEnabled(false);
                }
            }
        });

        // The end wheel mirrors the start wheel over the full list, recomputing the gap against
        // the stored start time.
        WheelView wheelView2 = resultView.findViewById(R.id.wheel_view_2);

        wheelView2.setOffset(2);
        wheelView2.setItems(list);
        wheelView2.setSeletion(list.indexOf(endTime));
        this.endTime = endTime;
        wheelView2.setDrawableColor(colors.label);
        wheelView2.setSelectedColor(colors.key);
        wheelView2.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onItemSelected(int position, String item) {
                 RendaRelTimePickerDialog.this.endTime = item;
                 double hours = AppUtils.getHoursBetween(RendaRelTimePickerDialog.this.startTime, item);
                if(hours >= 1){
                    setDoneEnabled(true);
                }else{
                    setDoneEnabled(false);
                }
            }
        });
        return  resultView;
    }

    /**
     * Parses both picks as 12-hour times on the same day, so the gap never wraps past midnight.
     * With a gap of at least an hour it checks the daily limit, asking for confirmation first when
     * the gap exceeds maxHoursPerDay; otherwise it shows an error and the listener is not called.
     * A ParseException from the fallback parse is only printed.
     */
    @Override
    public void onDonePressed() {
        try {
            Date startDate = null;
            Date endDate = null;
            try {
                startDate = new SimpleDateFormat("hh:mm aa").parse(startTime);
            }catch(ParseException e){
                // Fallback for locales with a dotted am/pm marker: the marker's first two letters
                // are rebuilt with dots, so "08:30 AM" is retried as "08:30 A.M.".
                startDate = new SimpleDateFormat("hh:mm aa").parse(startTime.split(" ")[0]+" "+startTime.split(" ")[1].toCharArray()[0]+"."+ startTime.split(" ")[1].toCharArray()[1]+".");
            }
            Calendar startTime1 = Calendar.getInstance();
            startTime1.setTime(startDate);
            try {
                endDate = new SimpleDateFormat("hh:mm aa").parse(endTime);
            }catch(ParseException e){
                endDate = new SimpleDateFormat("hh:mm aa").parse(endTime.split(" ")[0]+" "+endTime.split(" ")[1].toCharArray()[0]+"."+ endTime.split(" ")[1].toCharArray()[1]+".");
            }
            Calendar endTime1 = Calendar.getInstance();
            endTime1.setTime(endDate);
            // 60 * 60 * 1000 ms is one hour, the same minimum the wheel listeners use to enable
            // Done.
            if(endTime1.getTimeInMillis() - startTime1.getTimeInMillis() >= 60 * 60 * 1000L){
                long diff = endTime1.getTimeInMillis() > startTime1.getTimeInMillis() ? endTime1.getTimeInMillis() - startTime1.getTimeInMillis() : startTime1.getTimeInMillis() - endTime1.getTimeInMillis();
                long inSeconds = diff / 1000;
                long inMinutes = inSeconds / 60;
                // hours is whole hours and is used only in the debug log.
                long hours = inSeconds / 3600;
                Log.d("Debug", "in Min: " + inMinutes + "inHours: " + hours);
                String exceedMessage = "";
                // The profile's message is the default text; the add-claim branch below replaces
                // it.
                if(RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.profile != null){
                    exceedMessage = RendaRelManager.getInstance().memberProfile.profile.exceedMessage;
                }
                // For add-claim bookings the message states the overage: with maxHoursPerDay 8 and
                // 08:00 AM to 06:00 PM, 600 - 480 = 120 minutes gives "remaining 2.0 hours". This
                // branch and the limit check below read memberProfile.profile, so it must be set.
                if(RendaRelManager.getInstance().getDraft().bookingType == BookingType.ADD_CLAIM){
                    double diffInMinutes = inMinutes - (RendaRelManager.getInstance().memberProfile.profile.maxHoursPerDay * 60);
                    exceedMessage = RendaRelManager.getInstance().memberProfile.profile.maxHoursPerDay+" hours is the maximum number of hours per day of Backup care. You can either use a second day of Backup care to be reimbursed or you can pay out of pocket for the remaining "+ (diffInMinutes/60)+" hours.";

                }
                // maxHoursPerDay is in hours, so it is scaled by 60 to compare with the gap in
                // minutes; a gap exactly at the limit goes straight to the listener.
                if(inMinutes > (RendaRelManager.getInstance().memberProfile.profile.maxHoursPerDay * 60)){
                    ConfirmationDialogFragment.newInstance("", exceedMessage, R.string.yes, R.string.no, getActivity(),
                            new ConfirmationDialogFragment.ConfirmationListener() {
                                @Override
                                public void onAction(ConfirmationDialogFragment.ConfirmationAction action) {
                                    if(action == ConfirmationDialogFragment.ConfirmationAction.DIALOGS_CONFIRMATION_ACTION_POSITIVE){
                                        if(listener != null) {
                                            // Removing dots means a dotted marker such as "P.M."
                                            // reaches the listener as "PM"; the end time goes
                                            // first, matching onTimeSelected(end, start).
                                            listener.onTimeSelected(endTime.replace(".",""), startTime.replace(".",""));
                                        }
                                    }
                                }
                            });
                }else {
                    if(listener != null) {
                        listener.onTimeSelected(endTime.replace(".",""), startTime.replace(".",""));
                    }
                }
            }else{
                // Gap under an hour or start after the end: invalid if the end is more than an hour earlier, otherwise too short a gap
                startTime1.add(Calendar.HOUR, -1);
                String message;
                // For example, 10:00 AM to 09:30 AM is not before 09:00 AM and gets the gap
                // message, while 10:00 AM to 08:30 AM is reported as invalid.
                if(endTime1.before(startTime1)){
                    message = "Enter valid Start and End time";
                }else{
                    // The wording comes from the drop and pickup labels in the view, so the view
                    // must still exist here.
                    message = "There should be minimum 1 hour difference in " + ((TextView)getView().findViewById(ResourceIds.drop_text)).getText().toString() + " time and " + ((TextView)getView().findViewById(ResourceIds.pickup_text)).getText().toString() + " time";
                }
                NotificationDialog.showWithButton("ERROR", message, "OK", getActivity());
                return;
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
    }

    /**
     * Done starts enabled whatever the preset gap is, Cancel is hidden and Done is relabelled
     * NEXT; the listener set here is where onDonePressed sends valid times.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDoneEnabled(true);
        getView().findViewById(R.id.cancel).setVisibility(View.GONE);
        this.listener = new TimeSelectionListener() {
            @Override
            public void onTimeSelected(String end, String start) {
                // The times go into the shared draft before the fetch because buildDatesJson reads
                // them back from there.
                RendaRelManager.getInstance().getDraft().endTime = end;
                RendaRelManager.getInstance().getDraft().startTime = start;
                // With benefits enabled, a successful fetch opens the benefits screen only when
                // its summary is enabled and otherwise routes as the disabled case does; a failure
                // shows the error and opens the claims screen once that notice is dismissed. A
                // JSONException from building the dates is only printed.
                if (RendaRelManager.getInstance().memberProfile.profile.benefitsEnabled) {
                    try {
                        RendaRelManager.fetchBenefits(BaseApplication.currentState.getDefaultLoader(), new RendaRelManager.BenefitsCallback() {
                            @Override
                            public void onResult(RendaRelManager.BenefitsInfo benefitsInfo, ResultCode resultCode, String errorMessage) {
                                if (resultCode == resultCode.OK) {
                                    if (RendaRelManager.getInstance().benefits.summary.enabled) {
                                        PnBenefitsActivity.launch(BaseApplication.currentState);
                                    } else {
                                        ComponentHolder.getComponent().route((BaseActivity) RendaRelTimePickerDialog.this.getActivity());
                                    }
                                } else {
                                    NotificationDialog dl = NotificationDialog.showWithButton("Error", errorMessage, "OK", BaseApplication.currentState);
                                    dl.dismissListener = new NotificationDialog.DismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            MyClaimActivity.Companion.start(BaseApplication.currentState, true);
                                        }
                                    };
                                }
                            }
                        }, buildDatesJson(RendaRelTimePickerDialog.this));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ComponentHolder.getComponent().route((BaseActivity) RendaRelTimePickerDialog.this.getActivity());
                }

            }
        };
        TextView text = ((TextView)getView().findViewById(ResourceIds.done_button));
        text.setText("NEXT");
    }

    /**
     * Passes preset start and end times, which createChildView selects on the wheels unless the
     * today flag overrides them.
     */
    public static RendaRelTimePickerDialog newInstanceWithTimes(ArrayList<String> timeList,String selectedDate, String endDate,String startTime, String endTime, boolean todaySelected) {
        RendaRelTimePickerDialog dialog = new RendaRelTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("time_list", timeList);
        bundle.putString("selected_date", selectedDate);
        bundle.putString("end_date", endDate);
        bundle.putString("start_time", startTime);
        bundle.putString("end_time", endTime);
        bundle.putBoolean("today", todaySelected);
        dialog.setArguments(bundle);
        return dialog;
    }
    /**
     * Puts no times in the bundle, so the picker opens on the 08:30 AM to 05:00 PM default.
     */
    public static RendaRelTimePickerDialog newInstance(ArrayList<String> timeList,String selectedDate, String endDate, boolean todaySelected) {
        RendaRelTimePickerDialog dialog = new RendaRelTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("time_list", timeList);
        bundle.putString("selected_date", selectedDate);
        bundle.putString("end_date", endDate);
        bundle.putBoolean("today", todaySelected);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Receives the chosen times with the end time before the start time.
     */
    public interface TimeSelectionListener {

        void onTimeSelected(String end, String start);

    }
}
