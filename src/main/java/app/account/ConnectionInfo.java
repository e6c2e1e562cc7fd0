/*
 * Checks a connection JSON object by reading each of its fields. The constructor throws
 * JSONException when a required key is missing or mistyped. imageURL is always required. Under a
 * sitter object, serviceId, serviceProfileId and isFavorite are required; under a seeker object,
 * serviceId is.
 */
package app.account;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.caregiver.CareType;

/**
 * This class represents a connection
 */
public class ConnectionInfo implements Serializable {

    // the parsed values are not kept
    public ConnectionInfo(JSONObject data) throws JSONException {
        String type = data.optString("connectionType");
        String[] prefixes = new String[]{"CARE_CONNECTION", "FACEBOOK"};
        ConnectionType[] ct = new ConnectionType[]{ConnectionType.CARE_CONNECTION, ConnectionType.FACEBOOK};
        for (int i = 0; i < prefixes.length; i++) {
            // optString never returns null, so equals is safe to call here. A type that matches
            // neither prefix leaves the loop without choosing anything.
            if (type.equals(prefixes[i])) {
                ConnectionType connectionType = ct[i];
                break;
            }
        }

        int degree = data.optInt("connectionDegree");
        ConnectionDegree[] deg = new ConnectionDegree[]{ConnectionDegree.FIRST_DEGREE, ConnectionDegree.SECOND_DEGREE};
        // Degree 1 maps to FIRST_DEGREE and 2 to SECOND_DEGREE. A degree of 0, a negative degree,
        // or 3 and above picks nothing.
        if (degree > 0 && degree <= deg.length) {
            ConnectionDegree connectionDegree = deg[degree - 1];
        }

        data.getString("imageURL");
        // The opt reads return defaults for missing keys and never throw.
        data.optLong("memberId");
        data.optString("facebookUserId");
        data.optString("displayName");
        data.optString("connectionDescription");
        data.optString("city");
        data.optString("state");
        data.optBoolean("canContact");

        JSONObject saved = data.optJSONObject("sitter");
        if (saved != null) {
            CareType.fromCode(saved.getString("serviceId"));
            saved.getString("serviceProfileId");
            saved.getBoolean("isFavorite");
        } else {
            // A seeker object is looked at only when there is no sitter object.
            saved = data.optJSONObject("seeker");
            if (saved != null) {
                CareType.fromCode(saved.getString("serviceId"));
            }
        }
    }
}
