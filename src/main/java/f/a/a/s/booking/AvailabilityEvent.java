/*
 * Reads eventId, a yyyy-MM-dd date and type from the JSON and stores nothing; @SneakyThrows lets a
 * failed read escape as an undeclared exception.
 */
package f.a.a.s.booking;

import java.io.Serializable;

import app.util.AppUtils;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class AvailabilityEvent implements Serializable {

    @SneakyThrows
    public AvailabilityEvent(JSONObject jsonObject) {
        jsonObject.getString("eventId");
        AppUtils.parseDate(jsonObject.getString("date"), "yyyy-MM-dd");
        jsonObject.getString("type");
    }
}
