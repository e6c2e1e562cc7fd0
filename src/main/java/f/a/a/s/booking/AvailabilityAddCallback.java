/*
 * Handles the server reply to an availability add request sent by
 * CalendarManager.processUserEvent. On success it reads the first availability entry and stores
 * the returned lastUpdatedTimeStamp on the CalendarManager singleton. It then swaps the temporary
 * id the event was queued under for the id the server assigned, and logs analytics. In every case
 * it forwards the result code to the listener, which may have been rewritten on the way;
 * processUserEvent passes the CalendarManager singleton as that listener.
 */
package f.a.a.s.booking;

import android.util.Log;

import com.drarivia.sdk.general.logger.EventLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.analytics.AmplitudeLogger;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AvailabilityAddCallback implements ApiRequest.ResultCallback {
    /**
     * Day of the added event; renameEvent formats it as yyyy/MM/dd to find that day's map of
     * events.
     */
    public final Date date;
    /**
     * Id the event was queued under; renameEvent replaces it with the server id in the day map and
     * in queued events.
     */
    public final String eventId;
    public final boolean available;
    public final ApiRequest.RequestMarker listener;

    public AvailabilityAddCallback(Date date, String eventId, boolean available, ApiRequest.RequestMarker listener) {
        this.date = date;
        this.eventId = eventId;
        this.available = available;
        this.listener = listener;
    }


    @Override
    public void onResult(JSONObject resultObj, ResultCode result, String message, String apiPath) {

        if (result == ResultCode.OK) {
            try {
                JSONObject dataObj = resultObj.getJSONObject("data");
                JSONArray availObjArray = dataObj.getJSONArray("availability");
                // Only the first availability entry is read; an empty array throws JSONException,
                // which turns the result into INVALID_SERVER_RESPONSE.
                JSONObject availObj = availObjArray.getJSONObject(0);

                Log.d("AvailableTime", availObj.toString());
                String eventId = availObj.getString("eventId");
                String startTimeStamp = availObj.getString("start");
                String endTimeStamp = availObj.getString("end");

                Calendar cal = Calendar.getInstance();

                Date stTime = CalendarManager.parseDate(startTimeStamp);
                cal.setTime(stTime);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
                String startDate = formatter.format(cal.getTime());
                int sHour = cal.get(Calendar.HOUR_OF_DAY);
                int sMinute = cal.get(Calendar.MINUTE);

                Date endTime = CalendarManager.parseDate(endTimeStamp);
                cal.setTime(endTime);
                String endDate = formatter.format(cal.getTime());
                int endHour = cal.get(Calendar.HOUR_OF_DAY);
                int endMinute = cal.get(Calendar.MINUTE);

                // Hour and minute are not zero-padded. An end of 00:00 on a later day gives "0:0"
                // and becomes "24:00", and 9:05 gives "9:5".
                String endTimeStr = endHour + ":" + endMinute;
                if (!startDate.equals(endDate) && endTimeStr.equals("0:0")) {
                    endTimeStr = "24:00";
                }

                if (endTimeStr.equals("23:59") ) {
                }

                // Writes straight to the static instance field, so CalendarManager.getInstance
                // must have run before this reply arrives.
                CalendarManager.instance.lastUpdatedTimeStamp = dataObj.getString("lastUpdatedTimeStamp");

                // The local eventId holds the server id and this.eventId the temporary one, so the
                // order of these two arguments matters.
                CalendarManager.renameEvent(CalendarManager.getInstance(), date, this.eventId, eventId);
                EventLogger.logCalEventAdd(available);
            } catch (JSONException e) {
                // The analytics logging below still runs because it sits outside the try, and the
                // listener then receives INVALID_SERVER_RESPONSE instead of OK.
                result = ResultCode.INVALID_SERVER_RESPONSE;
            }

            // days_selected is the number of day keys in eventsByDate; the property is left out
            // when that number is zero.
            int dayCount = 0;
            if (CalendarManager.getInstance().eventsByDate != null && CalendarManager.getInstance().eventsByDate.size() > 0) {
                dayCount = CalendarManager.getInstance().eventsByDate.size();
            }

            AmplitudeLogger logger = AmplitudeLogger.getInstance();
            HashMap<String, String> properties = new HashMap<>();
            properties.put("calendar_flow", "Calendar");
            if (dayCount > 0) {
                properties.put("days_selected", "" + dayCount);
            }
            logger.logEventWithParams("Calendar Updated", properties);
        }


        // Reached for every result code, so the queue owner hears back even when the request
        // failed.
        listener.onRequestCompleted(result, apiPath);
    }

}
