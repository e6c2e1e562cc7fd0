/*
 * Builds an image record from JSON; imageURL, imageThumbnailURL, isPrimary and imageId are all
 * required.
 */
package app.account;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderImage implements Serializable {

  public final String imageURL;
  public final String imageThumbnailURL;
  public final boolean isPrimary;
  public final int imageId;



  public ProviderImage(JSONObject data) {
    try {
      imageURL = data.getString("imageURL");
      imageThumbnailURL = data.getString("imageThumbnailURL");
      isPrimary = data.getBoolean("isPrimary");
      imageId = data.getInt("imageId");
    } catch (JSONException e) {
      // A missing or mistyped key escapes the constructor as the original JSONException,
      // unchecked, so no object is created.
      throw sneakyThrow(e);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
