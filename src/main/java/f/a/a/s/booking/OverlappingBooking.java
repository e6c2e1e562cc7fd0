/*
 * Parses a JSON object describing an overlapping booking. It keeps the start and end dates, parsed
 * with AppUtils.parseDate as yyyy-MM-dd, the start day as a yyyy/MM/dd key in date, the raw
 * startTime text and the booking ids.
 */
package f.a.a.s.booking;

import app.util.AppUtils;
import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OverlappingBooking implements Serializable {

    /**
     * Empty instance with null dates, a null day key and startTime, and no booking ids.
     */
    public OverlappingBooking()
    {
        startDate = null;
        endDate = null;
    }

    public OverlappingBooking(JSONObject info) throws JSONException {
        Calendar cal = Calendar.getInstance();

        String startDateStr = info.optString("startDate");
        String endDateStr = info.optString("endDate");
        // An empty or literal "null" date string gives a null field; otherwise a new Date is built
        // from the parsed milliseconds.
        this.startDate = TextUtils.isEmpty(startDateStr) || startDateStr.equals("null") ? null : new Date(AppUtils.parseDate(startDateStr, "yyyy-MM-dd").getTime());
        this.endDate = TextUtils.isEmpty(endDateStr) || endDateStr.equals("null") ? null : new Date(AppUtils.parseDate(endDateStr, "yyyy-MM-dd").getTime());

        if (startDate != null) cal.setTime(startDate);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        // date stays null when there is no start date, although cal then still holds the current
        // time.
        date = startDate == null ? null : formatter.format(cal.getTime());

        // optString gives "" when the key is missing.
        startTime = info.optString("startTime");
        if (endDate != null) cal.setTime(endDate);
        String endDateStr2 = endDate == null ? null : formatter.format(cal.getTime());
        String endTime = info.optString("endTime");

        // getJSONArray throws JSONException when "bookingIds" is missing or not an array, which
        // the constructor passes on to the caller.
        JSONArray bookIds = info.getJSONArray("bookingIds");
        if (bookIds != null && bookIds.length() > 0) {
            for (int i = 0; i < bookIds.length(); i++) {

                // Ids are appended in array order; getLong throws for an element that cannot be
                // read as a number.
                long bookingId = bookIds.getLong(i);
                bookingIds.add(bookingId);
            }
        }
    }
    public Date startDate;
    public Date endDate;
    public String date;
    public String startTime;


    public final ArrayList<Long> bookingIds = new ArrayList<Long>();


}
