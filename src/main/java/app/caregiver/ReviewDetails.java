/*
 * Reads a review summary's fields from a non-null JSON object with opt getters, which give
 * defaults for absent keys: empty text, zero, NaN for the rating and false.
 */
package app.caregiver;

import java.io.Serializable;

import org.json.JSONObject;

public class ReviewDetails implements Serializable {
    public ReviewDetails(JSONObject json) {
        String formattedTimePeriod = json.optString("formattedTimePeriod");
        String seekerName = json.optString("familyName");
        String seekerCareType = json.optString("careType");
        long revId = json.optLong("revId");
        double revRating = json.optDouble("revRating");
        boolean hasApprovedReview = json.optBoolean("hasApprovedReview");
    }
}
