/*
 * Parses a list or dropdown attribute whose "value" is an array of boolean options, checking the
 * group and each child type before storing the children in order.
 */
package app.booking.attribute;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttributeGroup extends Attribute {
  public ArrayList<Attribute> attributes;

  public AttributeGroup(JSONObject json) throws JSONException {
    super(json);
    // Only BOOLEAN_GROUP, which comes from "list" or "dropdown", is accepted; for that type the
    // parent leaves value null.
    if (type != AttributeType.BOOLEAN_GROUP) {
      throw new RuntimeException("Wrong type");
    }
    JSONArray value = json.getJSONArray("value");
    attributes = new ArrayList<Attribute>(value.length());
    for (int i = 0; i < value.length(); ++i) {
      JSONObject attributeJson = value.getJSONObject(i);
      // Children use the plain constructor, not create, and each must resolve to BOOLEAN (untyped
      // or "boolean"), or parsing aborts.
      Attribute attribute = new Attribute(attributeJson);
      if (attribute.type != AttributeType.BOOLEAN) {
        throw new RuntimeException("Wrong type");
      }
      attributes.add(attribute);
    }
  }
}
