package app.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class RateRange implements Serializable {
    public RateRange(JSONObject jSONObject) {
        String optString = jSONObject.optString("max", null);
        String optString2 = jSONObject.optString("min", null);
        // With a null default, an absent key gives null. The literal text "null" is also skipped.
        // Parsing truncates toward zero, e.g. "12.75" gives 12, and non-numeric text throws
        // NumberFormatException.
        if (optString != null && !kotlin.text.StringsKt.isBlank(optString) && !optString.equals("null")) {
            String.valueOf((int) Float.parseFloat(optString));
        }
        if (optString2 != null && !kotlin.text.StringsKt.isBlank(optString2) && !optString2.equals("null")) {
            String.valueOf((int) Float.parseFloat(optString2));
        }
        jSONObject.optString("unitType");
    }
}
