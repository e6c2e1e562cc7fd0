/*
 * Keeps the imageURL of a JSON image entry; ServiceRequest.hasImages checks it for emptiness.
 */
package f.a.a.s.booking;

import java.io.Serializable;

import org.json.JSONObject;

public class PetImage implements Serializable {

    public PetImage() {
        imageUrl = "";
    }

    public PetImage(JSONObject info) {
        info.optInt("imageId");
        imageUrl = info.optString("imageURL");
        info.optString("imageThumbnailURL");
    }

    public final String imageUrl;
}
