/*
 * Reads an invoice JSON object. Missing or non-numeric amounts default to 0, and missing flags
 * default to false. The rate unit is matched against the RateType labels, and the optional
 * "sections" array is turned into the sections list. A malformed section is rethrown as an
 * unchecked JSONException.
 */
package f.a.a.s.booking;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invoice implements Serializable {
  /**
   * The list is never null after construction; it is empty when "sections" is missing or empty.
   */
  public final ArrayList<BookingLineItems> sections;

  public Invoice(JSONObject json) {
    try {
      double total = json.optDouble("total", 0);
      double numberOfHours = json.optDouble("numberOfHours", 0);
      double serviceFee = json.optDouble("serviceFee", 0);
      double contributionFee = json.optDouble("contributionFee", 0);
      double contributionRate = json.optDouble("contributionRate", 0);
      boolean contributionFeeDoubled = json.optBoolean("contributionFeeDoubled", false);
      double freeTimeCredit = json.optDouble("freeTimeCredit", 0);
      boolean isBilled = json.optBoolean("billed", false);
      double careCredit = json.optDouble("careCredit", 0);
      double reimbursementFees = json.optDouble("reimbursementFees", 0);
      double extra = json.optDouble("extra", 0);
      double providerRate = json.optDouble("providerRate", 0);
      String providerRateUnitString = json.optString("providerRateUnit");
      RateType providerRateUnit;
      // Picks the first RateType whose label exactly equals the string, using a case-sensitive
      // comparison; with no match nothing is assigned.
      for (RateType unit : RateType.values()) {
        if (unit.label.equals(providerRateUnitString)) {
          providerRateUnit = unit;
          break;
        }
      }
      String note = json.optString("note");
      JSONArray sectionsArray = json.optJSONArray("sections");
      sections = new ArrayList<BookingLineItems>();

      // Each element must be a JSON object, or getJSONObject throws.
      if (sectionsArray != null && sectionsArray.length() > 0) {
        for (int i = 0; i < sectionsArray.length(); ++i) {
          JSONObject section = sectionsArray.getJSONObject(i);
          BookingLineItems lineItems = new BookingLineItems(section);
          sections.add(lineItems);
        }
      }
    } catch (JSONException e) {
      // The checked JSONException escapes undeclared unchanged.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
