/*
 * Builds one review from a JSON object. Scalar fields are optional and fall back to 0, false or an
 * empty string. The two dates go through AppUtils.parseDateWithTimeZone, service codes become
 * CareType values, and the dependable, punctual and rehiring flags come from nested objects. A
 * JSONException during parsing is rethrown unchecked.
 */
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
  public final long reviewId, reviewerId;
  public final String memberType, memberSubType, memberSubscriptionType, imageURL, displayName, comment, relationship, response,
      reviewRatingHoverText;
  public final int rating, isHelpfulToSeekerCount;
  public final Date postDate, responseTLM;
  public final boolean wasHelpfulToMe;
  public final List<CareType> reviewServiceIds;
  /**
   * Unlike the other fields, these three flags are not final.
   */
  public boolean dependable, punctual, rehiring;

  public ProviderReview(JSONObject data) {
    try {
      reviewId = data.optLong("reviewId");
      reviewerId = data.optLong("reviewerId");
      memberType = data.optString("memberType");
      memberSubType = data.optString("memberSubType");
      memberSubscriptionType = data.optString("memberSubscriptionType");
      imageURL = data.optString("imageURL");
      displayName = data.optString("displayName");
      rating = data.optInt("rating");
      comment = data.optString("comment");
      postDate = AppUtils.parseDateWithTimeZone(data.optString("postDate"), true);
      relationship = data.optString("relationship");
      response = data.optString("response");
      responseTLM = AppUtils.parseDateWithTimeZone(data.optString("responseTLM"), true);
      reviewRatingHoverText = data.optString("reviewRatingHoverText");
      isHelpfulToSeekerCount = data.optInt("isHelpfulToSeekerCount");
      wasHelpfulToMe = data.optBoolean("wasHelpfulToMe");
      JSONArray jServiceIds = data.optJSONArray("serviceIds");
      reviewServiceIds = new ArrayList<CareType>();
      // A missing or empty serviceIds array leaves an empty list rather than null.
      if (jServiceIds != null && jServiceIds.length() > 0)
        for (int i = 0; i < jServiceIds.length(); i++) {
          reviewServiceIds.add(CareType.fromCode((String) jServiceIds.get(i)));
        }
      JSONObject jDependable = data.optJSONObject("dependable");
      // Each flag defaults to false when its object is absent. For example,
      // {"dependable":{"value":true}} gives true, while a present object without value throws and
      // fails the constructor.
      dependable = false;
      if (jDependable != null)
        dependable = jDependable.getBoolean("value");
      JSONObject jPunctual = data.optJSONObject("punctual");
      punctual = false;
      if (jPunctual != null)
        punctual = jPunctual.getBoolean("value");
      JSONObject jRehiring = data.optJSONObject("rehiring");
      rehiring = false;
      if (jRehiring != null)
        rehiring = jRehiring.getBoolean("value");
    } catch (JSONException ex) {
      throw sneakyThrow(ex);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
