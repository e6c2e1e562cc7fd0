/*
 * Parses a provider's review page: the required reviewsList array into ProviderReview objects,
 * four score fields, per-care-type ratings, per-care-type review permissions and a short name.
 * Each element of reviewsList must be a JSON object and is parsed by ProviderReview's constructor,
 * so one review that throws fails the whole parse. A uniqueReview object is also read when present
 * and not empty. JSONExceptions leave the constructor unchecked.
 */
package app.account;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.caregiver.CareType;
import app.util.AppUtils;

public class ProviderReviews implements Serializable {
  public final ArrayList<ProviderReview> reviews;
  public final double dependability, punctuality, reliableTransportation, rehire;
  public final ArrayList<ProviderRating> ratings;
  public final HashMap<CareType, Boolean> canReviewProviders;
  public final String shortName;

  public ProviderReviews(JSONObject data) {
    try {
      // getJSONArray throws when reviewsList is absent or not an array, so unlike the other keys
      // it is required.
      JSONArray jReviewsList = data.getJSONArray("reviewsList");
      ArrayList<ProviderReview> reviewsList = new ArrayList<ProviderReview>();
      if (jReviewsList != null && jReviewsList.length() > 0) {
        for (int i = 0; i < jReviewsList.length(); i++) {
          JSONObject item = (JSONObject) jReviewsList.get(i);
          ProviderReview review = new ProviderReview(item);
          reviewsList.add(review);
        }
      }
      reviews = reviewsList;
      // Absent or non-numeric scores read as -1 instead of 0; for example, a response without
      // punctuality gives punctuality -1.
      dependability = data.optDouble("dependability", -1);
      punctuality = data.optDouble("punctuality", -1);
      reliableTransportation = data.optDouble("reliableTransportation", -1);
      rehire = data.optDouble("rehire", -1);
      JSONObject jRatings = data.optJSONObject("ratings");
      ratings = new ArrayList<ProviderRating>();
      if (jRatings != null) {
        // Each key of ratings is a care-type code, and its value must be numeric or getDouble
        // throws and fails the constructor.
        Iterator<String> keys = jRatings.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          double ratingVal = jRatings.getDouble(key);
          ratings.add(new ProviderRating(key, ratingVal));
        }
      }
      JSONObject jCanReviewProvider = data.optJSONObject("canReviewProvider");
      canReviewProviders = new HashMap<CareType, Boolean>();
      if (jCanReviewProvider != null) {
        Iterator<String> keys = jCanReviewProvider.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          boolean canReview = jCanReviewProvider.getBoolean(key);
          // Keys are converted with CareType.fromCode; if two codes yield the same CareType, only
          // the later value is kept.
          canReviewProviders.put(CareType.fromCode(key), canReview);
        }
      }
      // shortName is an empty string when absent.
      shortName = data.optString("shortName");
      JSONObject jSeekerReview = data.optJSONObject("uniqueReview");
      // uniqueReview is skipped when absent or empty. Inside it, as in ProviderReview, a nested
      // flag object missing value throws and fails the whole constructor.
      if (jSeekerReview != null && jSeekerReview.length() > 0) {
        long reviewId = jSeekerReview.optLong("reviewId");
        long reviewerId = jSeekerReview.optLong("reviewerId");
        String memberType = jSeekerReview.optString("memberType");
        String memberSubType = jSeekerReview.optString("memberSubType");
        String memberSubscriptionType = jSeekerReview.optString("memberSubscriptionType");
        String imageURL = jSeekerReview.optString("imageURL");
        String displayName = jSeekerReview.optString("displayName");
        int rating = jSeekerReview.optInt("rating");
        String comment = jSeekerReview.optString("comment");
        Date postDate = AppUtils.parseDateWithTimeZone(jSeekerReview.optString("postDate"), true);
        String relationship = jSeekerReview.optString("relationship");
        String response = jSeekerReview.optString("response");
        Date responseTLM = AppUtils.parseDateWithTimeZone(jSeekerReview.optString("responseTLM"), true);
        String reviewRatingHoverText = jSeekerReview.optString("reviewRatingHoverText");
        int isHelpfulToSeekerCount = jSeekerReview.optInt("isHelpfulToSeekerCount");
        boolean wasHelpfulToMe = jSeekerReview.optBoolean("wasHelpfulToMe");
        JSONArray jServiceIds = jSeekerReview.optJSONArray("serviceIds");
        List<CareType> reviewServiceIds = new ArrayList<CareType>();
        if (jServiceIds != null && jServiceIds.length() > 0)
          for (int i = 0; i < jServiceIds.length(); i++) {
            reviewServiceIds.add(CareType.fromCode((String) jServiceIds.get(i)));
          }
        JSONObject jDependable = jSeekerReview.optJSONObject("dependable");
        boolean dependable = false;
        if (jDependable != null)
          dependable = jDependable.getBoolean("value");
        JSONObject jPunctual = jSeekerReview.optJSONObject("punctual");
        boolean punctual = false;
        if (jPunctual != null)
          punctual = jPunctual.getBoolean("value");
        JSONObject jRehiring = jSeekerReview.optJSONObject("rehiring");
        boolean rehiring = false;
        if (jRehiring != null)
          rehiring = jRehiring.getBoolean("value");
      }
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
