/*
 * Handles the result of a profile request. On an OK code it stores the seeker's primaryServiceId
 * on the shared UserSession, then walks each nested object under data and copies its fields into a
 * fresh string map. Any JSONException, such as a missing data object or a seeker without
 * primaryServiceId, is printed and ends the handling.
 */
package app.analytics;

import app.account.UserSession;
import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileResponseHandler implements ApiRequest.ResultCallback {

    @Override
    public void onResult(JSONObject message, ResultCode code, String tag, String token) {

        if (code == ResultCode.OK) {

            try {
                // getJSONObject throws when data is missing or is not an object, which skips
                // everything below.
                JSONObject data = message.getJSONObject("data");
                if (data.has("seeker")) {
                    ((UserSession) UserSession.getInstance()).primaryServiceType = data.getJSONObject("seeker").getString("primaryServiceId");
                }

                Iterator<String> keys = data.keys();

                while (keys.hasNext()) {

                    HashMap<String, String> properties = new HashMap<>();
                    // optJSONObject returns null for non-object values, so scalar or array entries
                    // under data are skipped.
                    JSONObject profiles = data.optJSONObject(keys.next());
                    if (profiles == null) {
                        continue;
                    }
                    Iterator<String> profilesKeys = profiles.keys();
                    while (profilesKeys.hasNext()) {
                        String profileKey = profilesKeys.next();
                        String profileValue = profiles.getString(profileKey);
                        properties.put(profileKey, profileValue);
                    }
                }

            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    public ProfileResponseHandler(TrackerHolder holder) {
    }
}
