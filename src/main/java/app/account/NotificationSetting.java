/*
 * Serializable holder for one notification option's enabled flag and description; it converts
 * itself to a JSON object with those two keys.
 */
package app.account;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationSetting implements Serializable {

  public NotificationSetting(boolean enabled, String description) {
    // enabled is boxed, but here and in update it is set from a primitive, so these paths never
    // leave it null.
    this.enabled = Boolean.valueOf(enabled);
    this.description = description;
  }

  public Boolean enabled;
  public String description;

  public void update(boolean enabled, String description) {
    this.enabled = Boolean.valueOf(enabled);
    this.description = description;
  }

  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put("enabled", this.enabled);
      json.put("description", this.description);
    } catch (JSONException ex) {
      throw sneakyThrow(ex);
    }
    return json;
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
