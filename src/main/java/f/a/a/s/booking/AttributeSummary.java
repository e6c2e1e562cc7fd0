/*
 * Reads id, label, value and type with optString, so missing keys give "" instead of throwing.
 */
package f.a.a.s.booking;

import java.io.Serializable;

import org.json.JSONObject;

public class AttributeSummary implements Serializable {
  public AttributeSummary(JSONObject json) {
    String id = json.optString("id");
    String label = json.optString("label");
    String value = json.optString("value");
    String type = json.optString("type");
  }
}
