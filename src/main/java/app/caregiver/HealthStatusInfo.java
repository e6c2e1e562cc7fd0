/*
 * Holds a caregiver's health-check state read from a JSON object.
 */
package app.caregiver;

import java.io.Serializable;

import org.json.JSONObject;

public class HealthStatusInfo implements Serializable {
    public final boolean requestHealthUpdate;
    /**
     * Not final, so the status can be reassigned after construction.
     */
    public FeverStatus currentStatus;

    public HealthStatusInfo(boolean requestHealthUpdate, FeverStatus currentStatus, long lastUpdated, int statusElapsedDays, boolean showHealthStatusToSeeker) {
        this.requestHealthUpdate = requestHealthUpdate;
        this.currentStatus = currentStatus;
    }

    /**
     * Returns null for null input; otherwise every key is optional, so an empty object yields
     * requestHealthUpdate false and currentStatus NOT_SET, because the default "NOT_SET" text
     * passes through FeverStatus.fromCode.
     */
    public static HealthStatusInfo fromJson(JSONObject data) throws org.json.JSONException {
        HealthStatusInfo healthInfo = null;

        if (data != null) {
            healthInfo = new HealthStatusInfo(
                    data.optBoolean("requestHealthUpdate", false),
                    FeverStatus.fromCode(data.optString("currentStatus", "NOT_SET")),
                    data.optLong("lastUpdated"),
                    data.optInt("statusElapsedDays"),
                    data.optBoolean("showHealthStatusToSeeker")
            );
        }

        return healthInfo;
    }
}
