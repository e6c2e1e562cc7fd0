/*
 * Reads one entry of a provider's action list from JSON: an action id matched against
 * ProviderAction keys, a name, a completion date and optional review attributes. parseList builds
 * one instance per element of a JSON array.
 */
package app.caregiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import app.util.AppUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ProviderReviewStats implements Serializable {
    public boolean active;

    /**
     * json must be non-null, since opt calls are made on it directly.
     */
    public ProviderReviewStats(JSONObject json) {
        String providerAction = json.optString("id");
        ProviderAction action = ProviderAction.NONE;

        // A candidate whose key equals the id stops the scan with that action selected; an absent
        // id reads as empty text and matches NONE on the first pass.
        for (ProviderAction candidate : ProviderAction.values()) {
            action = candidate;

            if (providerAction.equals(candidate.key)) {
                break;
            }
        }

        String name = json.optString("displayName");
        // The completion time is parsed with a minute-precision pattern that has no seconds or
        // zone.
        Date date = AppUtils.parseDate(json.optString("completedOn"), "yyyy-MM-dd'T'HH:mm");
        JSONObject attributes = json.optJSONObject("attributes");

        // Attributes are optional; when present, each missing value defaults to zero.
        if (attributes != null) {
            int rate = attributes.optInt("responseRateInADay", 0);
            int numberOfReviews = attributes.optInt("numberOfApprovedReviews", 0);
            double avgRating = attributes.optDouble("avgReviewRating", 0.0);

        }
    }

    /**
     * A null array gives an empty list; elements are taken with optJSONObject, so every element
     * must be a JSON object for the constructor to receive non-null input.
     */
    public static ArrayList<ProviderReviewStats> parseList(JSONArray array) {
        ArrayList<ProviderReviewStats> collection = new ArrayList<>();

        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                collection.add(new ProviderReviewStats(array.optJSONObject(i)));
            }
        }

        return collection;
    }

    /**
     * Action ids the server may send; each key equals its constant name except NONE, whose key is
     * empty.
     */
    public enum ProviderAction {
        NONE(""),
        GET_REVIEWS("GET_REVIEWS"),
        IMPROVE_RESPONSE_RATE("IMPROVE_RESPONSE_RATE"),
        GET_BGC("GET_BGC"),
        GET_CARECHECK("GET_CARECHECK"),
        ACCEPT_PAYMENTS("ACCEPT_PAYMENTS"),
        UPLOAD_PROFILE_PHOTO("UPLOAD_PROFILE_PHOTO"),
        APPLY_TO_JOB("APPLY_TO_JOB"),
        VERIFY_PHONE_NUMBER("VERIFY_PHONE_NUMBER");

        public String key;

        ProviderAction(String key) {
            this.key = key;
        }
    }
}
