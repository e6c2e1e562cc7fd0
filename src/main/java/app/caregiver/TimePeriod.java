/*
 * Keeps a period's start and end times as text read from JSON, with missing keys giving empty
 * strings.
 */
package app.caregiver;

import java.io.Serializable;

import org.json.JSONObject;

public final class TimePeriod implements Serializable {
    /**
     * Transient, so serialization keeps only the two time strings, and a deserialized copy has
     * this field null.
     */
    public final transient JSONObject data;

    public final String startTime;

    public final String endTime;

    public TimePeriod(JSONObject data) {
        this.data = data;

        this.startTime = data.optString("startTime");
        this.endTime = this.data.optString("endTime");
    }
}
