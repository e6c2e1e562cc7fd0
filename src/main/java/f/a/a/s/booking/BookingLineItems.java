/*
 * Parses the "lineItems" array of a JSON object into a list of AttributeSummary entries, kept in
 * array order. Any failure while parsing, including a checked JSON exception, reaches the caller
 * unchanged through rethrow.
 */
package f.a.a.s.booking;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookingLineItems implements Serializable {
    public final ArrayList<AttributeSummary> lineItems;

    public BookingLineItems(JSONObject json) {
        try {
            json.optString("label");
            this.lineItems = new ArrayList<>();
            // getJSONArray throws when the key is missing or is not an array, so a missing key
            // never reaches the null check; an empty array leaves lineItems empty.
            JSONArray items = json.getJSONArray("lineItems");
            if (items != null && items.length() > 0) {
                for (int i = 0; i < items.length(); i++) {
                    lineItems.add(new AttributeSummary(items.getJSONObject(i)));
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, and the throw keyword here only lets
            // the compiler accept the constructor as ending.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
