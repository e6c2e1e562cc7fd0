/*
 * Builds an available slot from JSON with eventId, start and end timestamps, keeping the start and
 * end days as yyyy/MM/dd and the end time as hour:minute.
 */
package f.a.a.s.booking;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class AvailableTime extends CalendarEvent {
    public final String date;
    public String endDate;
    public String endTime;

    @SneakyThrows
    public AvailableTime(JSONObject json) {
        Log.d("AvailableTime", json.toString());
        Calendar cal = Calendar.getInstance();
        this.eventId = json.getString("eventId");
        String start = json.getString("start");
        String end = json.getString("end");
        cal.setTime(CalendarManager.parseDate(start));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        this.date = sdf.format(cal.getTime()) + "";
        int calHour = cal.get(Calendar.HOUR_OF_DAY);
        int calMinute = cal.get(Calendar.MINUTE);
        cal.setTime(CalendarManager.parseDate(end));
        this.endDate = sdf.format(cal.getTime()) + "";
        // Not zero padded: 9:05 gives 9:5, so only an exact midnight matches 0:0 below.
        this.endTime = cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE);
        // A slot ending at 0:00 on a later day is folded into its start day, with endTime 24:00;
        // an end at 23:59 also becomes 24:00.
        if (!this.date.equals(this.endDate) && this.endTime.equals("0:0")) {
            this.endDate = this.date;
            this.endTime = "24:00";
        }
        if (this.endTime.equals("23:59")) {
            this.endTime = "24:00";
        }
    }
}
