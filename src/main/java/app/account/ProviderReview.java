package app.account;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.caregiver.CareType;
import app.util.AppUtils;

public class ProviderReview implements Serializable {
  /**
   * opt getters leave absent fields at 0, false or "". Only the nested "value" reads and the
   * serviceIds cast can fail.
   */
  public ProviderReview(JSONObject data) {
    try {
      long reviewId = data.optLong("reviewId");
      long reviewerId = data.optLong("reviewerId");
      String memberType = data.optString("memberType");
      String memberSubType = data.optString("memberSubType");
      String memberSubscriptionType = data.optString("memberSubscriptionType");
      String imageURL = data.optString("imageURL");
      String displayName = data.optString("displayName");
      int rating = data.optInt("rating");
      String comment = data.optString("comment");
      Date postDate = AppUtils.parseDateWithTimeZone(data.optString("postDate"), true);
      String relationship = data.optString("relationship");
      String response = data.optString("response");
      Date responseTLM = AppUtils.parseDateWithTimeZone(data.optString("responseTLM"), true);
      String reviewRatingHoverText = data.optString("reviewRatingHoverText");
      int isHelpfulToSeekerCount = data.optInt("isHelpfulToSeekerCount");
      boolean wasHelpfulToMe = data.optBoolean("wasHelpfulToMe");
      JSONArray jServiceIds = data.optJSONArray("serviceIds");
      List<CareType> reviewServiceIds = new ArrayList<CareType>();
      // An absent serviceIds gives an empty list. Each entry must be a String, or the cast throws
      // ClassCastException.
      if (jServiceIds != null && jServiceIds.length() > 0)
        for (int i = 0; i < jServiceIds.length(); i++) {
          reviewServiceIds.add(CareType.fromCode((String) jServiceIds.get(i)));
        }
      // dependable, punctual and rehiring are objects holding a boolean "value". An absent object
      // means false, but an object without "value" throws.
      JSONObject jDependable = data.optJSONObject("dependable");
      boolean dependable = false;
      if (jDependable != null)
        dependable = jDependable.getBoolean("value");
      JSONObject jPunctual = data.optJSONObject("punctual");
      boolean punctual = false;
      if (jPunctual != null)
        punctual = jPunctual.getBoolean("value");
      JSONObject jRehiring = data.optJSONObject("rehiring");
      boolean rehiring = false;
      if (jRehiring != null)
        rehiring = jRehiring.getBoolean("value");
    } catch (JSONException ex) {
      // Rethrown unchecked so callers need not declare JSONException.
      throw sneakyThrow(ex);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
