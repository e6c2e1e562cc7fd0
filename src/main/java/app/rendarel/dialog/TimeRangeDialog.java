/*
 * Time-picker dialog with two wheels, one for a start time and one for an end time, for the date
 * or date range passed in its arguments. createChildView fills the wheels from the "time_list"
 * argument; for today it proposes a start at the next quarter hour at least an hour ahead and
 * drops earlier start choices. The wheels write into startTime and endTime, which onDonePressed
 * parses and checks for at least one hour between them before handing both, end first, to the
 * listener.
 */
package app.rendarel.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarivia.sdk.careui.rendaRel.ui.WheelView;
import com.drarivia.sdk.general.logger.EventLogger;

import app.addchild.BaseTimePickerDialog;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.account.RendaRelManager;
import app.update.Styles.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.util.AppUtils;

public class TimeRangeDialog extends BaseTimePickerDialog {
   public TimeRangeDialog.TimeRangeListener listener;
   /**
    * Current wheel values as displayed text, such as "03:15 PM"; set initially in createChildView
    * so Done works without scrolling.
    */
   public String startTime;
   public Pair colors;
   public String endTime;

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Done is usable right away because both times start with defaults.
      this.setDoneEnabled(true);
      // Cancel is hidden and the done button is relabeled NEXT.
      this.getView().findViewById(ResourceIds.cancel).setVisibility(View.GONE);
      ((TextView)this.getView().findViewById(ResourceIds.done_button)).setText("NEXT");
   }

   @Override
   public View createChildView(LayoutInflater inflater, ViewGroup container) {
      EventLogger.logViewTimeSelection();
      View view = inflater.inflate(LayoutResources.backup_care_time_picker_dialog, container);
      TextView selectedDateView = (TextView)view.findViewById(ResourceIds.selected_date);
      String selectedDate = this.getArguments().getString("selected_date");
      String endDate = this.getArguments().getString("end_date");
      // Shows "start - end" when the two dates differ, otherwise the single date.
      selectedDateView.setText(!selectedDate.equals(endDate) ? selectedDate + " - " + endDate : selectedDate);
      ArrayList timeList = this.getArguments().getStringArrayList("time_list");
      boolean today = this.getArguments().getBoolean("today");
      if (!RendaRelManager.getInstance().getDraft().dropOffAllowed) {
         ((TextView)view.findViewById(ResourceIds.title)).setText("Select drop off & \n pick up times");
      }

      // Starts as a full copy so the start wheel keeps every time when today's start is not found
      // in the list.
      ArrayList filteredTimeList = new ArrayList();
      filteredTimeList.addAll(timeList);
      String startTimeText;
      String endTimeText;
      if (today) {
         Calendar calendar = Calendar.getInstance();
         // HOUR is the 12-hour field; the start is pushed one hour ahead.
         int hourOfDay = calendar.get(Calendar.HOUR)+1;
         int minute = calendar.get(Calendar.MINUTE);
         // Rounds up to the next quarter strictly after the current minute: 7 becomes 15, 0
         // becomes 15, and 50 becomes 60, which the lenient Calendar carries into the next hour.
         // Example: 2:07 PM gives 03:15 PM.
         minute = ((minute + 15)/15)*15;
         calendar.set(Calendar.HOUR, hourOfDay);
         calendar.set(Calendar.MINUTE, minute);
         calendar.set(Calendar.SECOND, 0);

         // Uppercased and stripped of dotted markers so that a locale formatting "a.m." still
         // matches list entries like "03:15 PM".
         startTimeText = (new SimpleDateFormat("hh:mm aa")).format(calendar.getTime()).toUpperCase().replaceAll("A.M.", "AM").replaceAll("P.M.", "PM");

         // When the start is in the list, the start wheel offers only that entry and the ones
         // after it.
         int index = timeList.indexOf(startTimeText);
         if (index > -1) {
            filteredTimeList.clear();
            filteredTimeList.addAll(timeList.subList(index, timeList.size()));
         }

         // The end defaults to two hours after the start, so 03:15 PM gives 05:15 PM.
         calendar.add(Calendar.HOUR, 2);
         endTimeText = (new SimpleDateFormat("hh:mm aa")).format(calendar.getTime()).toUpperCase().replaceAll("A.M.", "AM").replaceAll("P.M.", "PM");
         // If that end is not offered by the list, the last list entry is used instead.
         if (timeList.indexOf(endTimeText) < 0 && !timeList.isEmpty()) {
            endTimeText = (String)timeList.get(timeList.size() - 1);
         }
      } else {
         // Other days default to 8 AM through 5 PM.
         startTimeText = "08:00 AM";
         endTimeText = "05:00 PM";
      }

      this.colors = new Pair("#ff8779", "#ff8779");
      WheelView wheelView1 = (WheelView)view.findViewById(ResourceIds.wheel_view_1);
      wheelView1.setOffset(2);
      wheelView1.setItems(filteredTimeList);
      wheelView1.setSeletion(filteredTimeList.indexOf(startTimeText));
      this.startTime = startTimeText;
      wheelView1.setDrawableColor(this.colors.key);
      wheelView1.setSelectedColor(this.colors.label);
      wheelView1.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
         @Override
         public void onItemSelected(int i, String itemText) {
            TimeRangeDialog.this.startTime = itemText;
         }
      });
      WheelView wheelView2 = (WheelView)view.findViewById(ResourceIds.wheel_view_2);
      wheelView2.setOffset(2);
      // The end wheel always offers the full list, unlike the start wheel.
      wheelView2.setItems(timeList);
      wheelView2.setSeletion(timeList.indexOf(endTimeText));
      this.endTime = endTimeText;
      wheelView2.setDrawableColor(this.colors.key);
      wheelView2.setSelectedColor(this.colors.label);
      wheelView2.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
         @Override
         public void onItemSelected(int i, String itemText) {
            TimeRangeDialog.this.endTime = itemText;
         }
      });
      return view;
   }

   @Override
   public void onDonePressed() {
      Date startDate;
      try {
         // Parsed with the default locale; if that fails, the text is retried with dotted markers.
         startDate = (new SimpleDateFormat("hh:mm aa")).parse(this.startTime);
      } catch (ParseException ignore) {
         // Retry with the meridiem written as "A.M."/"P.M."
         try {
            // "08:00 AM" becomes "08:00 A.M."; if this also fails, the method returns without
            // calling the listener.
            String convertedStart = startTime.split(" ")[0]+" "+ startTime.split(" ")[1].toCharArray()[0]+"."+ startTime.split(" ")[1].toCharArray()[1]+".";
            startDate = (new SimpleDateFormat("hh:mm aa")).parse(convertedStart);
         } catch (ParseException e) {
            e.printStackTrace();
            return;
         }
      }
      try {
         Calendar startCal = Calendar.getInstance();
         startCal.setTime(startDate);
         Date endDate;
         try {
            endDate = (new SimpleDateFormat("hh:mm aa")).parse(this.endTime);
         } catch (ParseException  ignore) {
            String convertedEnd = endTime.split(" ")[0]+" "+ endTime.split(" ")[1].toCharArray()[0]+"."+ endTime.split(" ")[1].toCharArray()[1]+".";
            endDate = (new SimpleDateFormat("hh:mm aa")).parse(convertedEnd);
         }
         Calendar endCal = Calendar.getInstance();
         endCal.setTime(endDate);
         // Adds an hour to the start to test the minimum gap; start 09:00 AM and end 10:00 AM pass
         // because the shifted start equals the end.
         startCal.add(Calendar.HOUR, 1);
         if (!startCal.before(endCal) && !startCal.equals(endCal)) {
            // Undoes the extra hour to tell the two errors apart: the end before the start, as in
            // 10:00 AM to 09:00 AM, versus a gap under an hour, as in 09:00 AM to 09:30 AM.
            startCal.add(Calendar.HOUR, -1);
            if (endCal.before(startCal)) {
               AppUtils.showConfirmDialog("ERROR", "Enter valid Start and End time", "OK", this.getActivity());
            } else {
               // The message names the two times by the labels shown in the layout.
               String pickupLabel = ((TextView)this.getView().findViewById(ResourceIds.pickup_text)).getText().toString();
               String dropLabel = ((TextView)this.getView().findViewById(ResourceIds.drop_text)).getText().toString();
               AppUtils.showConfirmDialog("ERROR", "There should be minimum 1 hour difference in " + dropLabel + " time and " + pickupLabel + " time", "OK", this.getActivity());

            }
         } else {
            if (this.listener == null) {
               return;
            }

            TimeRangeDialog.TimeRangeListener listener = this.listener;
            // Dots are stripped so the listener gets "AM"/"PM" forms.
            String endTimeAnswer = endTime.replace(".","");
            String startTimeAnswer = startTime.replace(".","");
            // The end time comes first, matching the interface's parameter order.
            listener.onTimeRangeSelected(endTimeAnswer,startTimeAnswer);
         }
      } catch (ParseException e) {
         e.printStackTrace();
      }

   }

   public interface TimeRangeListener {
      void onTimeRangeSelected(String endTime, String startTime);
   }
}
