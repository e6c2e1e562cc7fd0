/*
 * Holds a postal address read from JSON and renders it as one comma-joined line. The JSON
 * constructor requires addressLine1, city, state and zip, and rethrows a missing key unchecked.
 */
package f.a.a.s.booking;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Address implements Serializable {
  public final String addressLine1;
  public final String addressLine2;
  public final String city;
  public final String state;
  public final String zip;

  /**
   * Neither constructor sets these, so they start null.
   */
  public Double extraFee;
  public Double extraRate;

  /**
   * Every part is empty, so toString returns "" for this address.
   */
  public Address() {
    addressLine1 = "";
    addressLine2 = "";
    city = "";
    state = "";
    zip = "";
  }

  public Address(JSONObject json) {
    try {
      addressLine1 = json.getString("addressLine1");
      // addressLine2 is optional; a missing key gives "".
      addressLine2 = json.optString("addressLine2");
      city = json.getString("city");
      state = json.getString("state");
      zip = json.getString("zip");
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Appends the non-empty parts in the order line1, line2, city, state, zip, adding a comma with
   * no space only when text already precedes. For example "1 Main St", "", "Springfield", "IL",
   * "62701" gives "1 Main St,Springfield,IL,62701".
   */
  @Override public String toString() {
    String addressString = "";
    if (!TextUtils.isEmpty(addressLine1)) {
      addressString = addressLine1;
    }

    if (!TextUtils.isEmpty(addressLine2)) {
      if (!TextUtils.isEmpty(addressString)) {
        addressString += ",";
      }

      addressString += addressLine2;
    }

    if (!TextUtils.isEmpty(city)) {
      if (!TextUtils.isEmpty(addressString)) {
        addressString += ",";
      }

      addressString += city;
    }

    if (!TextUtils.isEmpty(state)) {
      if (!TextUtils.isEmpty(addressString)) {
        addressString += ",";
      }

      addressString += state;
    }

    if (!TextUtils.isEmpty(zip)) {
      if (!TextUtils.isEmpty(addressString)) {
        addressString += ",";
      }

      addressString += zip;
    }

    return addressString;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
