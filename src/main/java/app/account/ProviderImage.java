package app.account;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderImage implements Serializable {



  /**
   * Every key is required. A missing or mistyped field throws the JSONException unchecked to the
   * caller.
   */
  public ProviderImage(JSONObject data) {
    try {
      String imageURL = data.getString("imageURL");
      String imageThumbnailURL = data.getString("imageThumbnailURL");
      boolean isPrimary = data.getBoolean("isPrimary");
      int imageId = data.getInt("imageId");
    } catch (JSONException e) {
      throw sneakyThrow(e);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
