/*
 * Parses an integer attribute that carries a "constraints" object and expands its min, max and
 * interval into the list of selectable integers.
 */
package app.booking.attribute;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RangeIntegerAttribute extends Attribute {
  public int interval = 0;
  public int min = 0;
  public int max = 0;
  public List<Integer> values = null;

  public RangeIntegerAttribute(JSONObject json) throws JSONException {
    super(json);

    // Only the two integer kinds that create routes here are allowed.
    if (type != AttributeType.INTEGER_GROUP && type != AttributeType.RANGE_INTEGER) {
      throw new RuntimeException("Wrong type");
    }

    String labelForSectionHeader = json.optString("labelForSectionHeader");

    if (type == AttributeType.RANGE_INTEGER) {
      JSONObject valueObject = json.optJSONObject("value");
      if (valueObject != null) {
        int lowerValue = valueObject.getInt("lowerValue");
        int upper = valueObject.getInt("upperValue");
      }
    } else {
      int value = json.optInt("value");
    }

    // "constraints" and its interval, min, max and orMore keys are required; any missing one
    // throws JSONException.
    JSONObject constraints = json.getJSONObject("constraints");
    interval = constraints.getInt("interval");
    min = constraints.getInt("min");
    max = constraints.getInt("max");
    boolean orMore = constraints.getBoolean("orMore");

    // Steps from min up to max inclusive: min 0, max 10, interval 5 gives [0, 5, 10]; min 1, max
    // 10, interval 4 gives [1, 5, 9]. values stays null when min is greater than max.
    for (int i = min; i <= max; i += interval){
      if (values == null) {
        values = new ArrayList<Integer>();
      }
      values.add(i);
    }
  }
}
