/*
 * Reads a max and min rate and a unit type from JSON.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class RateRange implements Serializable {
    public RateRange(JSONObject json) {
        String max = json.optString("max", null);
        String min = json.optString("min", null);
        // Missing, blank or literal "null" values are skipped. Others are parsed as float and
        // truncated, so "12.9" becomes "12", and the results are not kept.
        if (max != null && !kotlin.text.StringsKt.isBlank(max) && !max.equals("null")) {
            String.valueOf((int) Float.parseFloat(max));
        }
        if (min != null && !kotlin.text.StringsKt.isBlank(min) && !min.equals("null")) {
            String.valueOf((int) Float.parseFloat(min));
        }
        json.optString("unitType");
    }
}
