/*
 * Builds typed attribute models from JSON objects. The constructor maps the "type" string to an
 * AttributeType and reads a scalar "value" string for every type except the two group types. The
 * static create factory uses the same string, plus the presence of "constraints", to choose
 * between this class and its AttributeGroup, MoreAttributes and RangeIntegerAttribute subclasses.
 * Each subclass runs this constructor first and then parses its own "value" array or constraints.
 */
package app.booking.attribute;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.annotations.FieldMarker;

public class Attribute implements Serializable {
  /**
   * Holds the raw "value" string for scalar types; it stays null for BOOLEAN_GROUP and
   * MORE_ATTRIBUTES_GROUP, whose subclasses read "value" as an array instead.
   */
  @FieldMarker public String value;
  public String id;
  public AttributeType type;

  public Attribute(JSONObject json) throws JSONException {
    id = json.getString("id");

    String label = json.getString("label");
    String typeString = json.optString("type");

    // optString returns "" for a missing key, so an entry with no "type" is treated as BOOLEAN;
    // AttributeGroup depends on this for its untyped children.
    if (typeString.length() == 0 || typeString.equals("boolean")) {
      type = AttributeType.BOOLEAN;
    } else if (typeString.equals("integer")) {
      boolean multiselect = json.optBoolean("multiselect", false);
      // An integer with a "constraints" object becomes INTEGER_GROUP, which RangeIntegerAttribute
      // accepts; without constraints it stays a plain INTEGER.
      JSONObject constraints = json.optJSONObject("constraints");
      if (constraints != null) {
        type = AttributeType.INTEGER_GROUP;
      } else {
        type = AttributeType.INTEGER;
      }
    } else if (typeString.equals("string")) {
      type = AttributeType.STRING;
    } else if (typeString.equals("list")) {
      boolean multiselect = json.optBoolean("multiselect", false);
      type = AttributeType.BOOLEAN_GROUP;
    } else if (typeString.equals("range-integer")) {
      type = AttributeType.RANGE_INTEGER;
    } else if (typeString.equals("moreAttributes")) {
      type = AttributeType.MORE_ATTRIBUTES_GROUP;
      json.optBoolean("multiselect");
    } else if (typeString.equals("dropdown")) {
      // "dropdown" shares BOOLEAN_GROUP with "list", so AttributeGroup parses both.
      type = AttributeType.BOOLEAN_GROUP;
    } else {
      // Any other type string aborts parsing with an unchecked exception, which create does not
      // catch.
      throw new RuntimeException("Unknown type");
    }

    // With no presentation object, an inline layer is used as the default.
    JSONObject presentation = json.optJSONObject("presentation");
    if (presentation == null) {
      presentation = new JSONObject("{\n" +
          "                    \"layer\": \"inline\"\n" +
          "                  }");
    }
    String layer = presentation.optString("layer");
    boolean showValue = presentation.optBoolean("showValue");
    boolean showLabel = presentation.optBoolean("showLabel");

    // Group types carry an array under "value", so getString is skipped for them; for every other
    // type a missing "value" throws JSONException.
    if (type == AttributeType.BOOLEAN_GROUP || type == AttributeType.MORE_ATTRIBUTES_GROUP) {

    } else {
      value = json.getString("value");
    }

  }

  /**
   * Unlike the constructor, create requires "type", so a missing type throws here. "integer" and
   * "range-integer" both contain "integer" and go to RangeIntegerAttribute when "constraints" is
   * present, otherwise to this class.
   */
  public static Attribute create(JSONObject json) {
    try {
      String type = json.getString("type");
      if (type.equals("list")) {
        return new AttributeGroup(json);
      } else if (type.equals("moreAttributes")) {
        return new MoreAttributes(json);
      } else if (type.contains("integer")) {
        JSONObject constraints = json.optJSONObject("constraints");
        if (constraints != null) {
          return new RangeIntegerAttribute(json);
        } else {
          return new Attribute(json);
        }
      } else if (type.equals("dropdown")) {
        return new AttributeGroup(json);
      } else {
        return new Attribute(json);
      }
    } catch (JSONException e) {
      // The checked JSONException escapes unchanged, without being declared.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public enum AttributeType {
    BOOLEAN,
    INTEGER,
    INTEGER_GROUP,
    STRING,
    BOOLEAN_GROUP,
    RANGE_INTEGER, MORE_ATTRIBUTES_GROUP

  }
}
