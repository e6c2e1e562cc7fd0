/*
 * Parses a "moreAttributes" container whose "value" array holds nested attributes of any supported
 * kind.
 */
package app.booking.attribute;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAttributes extends Attribute {
  public ArrayList<Attribute> attributes;

  public MoreAttributes(JSONObject json) throws JSONException {
    super(json);
    JSONArray value = json.getJSONArray("value");
    attributes = new ArrayList<Attribute>(value.length());
    for (int i = 0; i < value.length(); ++i) {
      JSONObject attributeJson = value.getJSONObject(i);
      // create dispatches on each child's type, so a child may itself be a group, a range or
      // another container.
      Attribute attribute = Attribute.create(attributeJson);
      attributes.add(attribute);
    }
  }
}
