package app.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class ContentInfo {
    /**
     * optString returns an empty string when contentType is absent, and an empty value skips every
     * comparison. The first matching type returns early.
     */
    public ContentInfo(JSONObject jSONObject) {
        String optString = jSONObject.optString("contentType");
        if (!TextUtils.isEmpty(optString)) {
            if ((!optString.equals("booking") ? 0 : 1) != 0) {
                return;
            }
            if ((!optString.equals("video") ? 0 : 1) != 0) {
                return;
            }
            if ((!optString.equals("audio") ? 0 : 1) != 0) {
                return;
            }
            if ((!optString.equals("image") ? 0 : 1) != 0) {
                return;
            }
            if ((!optString.equals("careChat") ? 0 : 1) != 0) {
                return;
            }
            if ((!optString.equals("caDialogue") ? 0 : 1) != 0) {
                return;
            }
            if ((!optString.equals("jobApplication") ? 0 : 1) != 0) {
                return;
            }
            if ((!optString.equals("job") ? 0 : 1) != 0) {
                return;
            }
            optString.equals("media");
        }
    }

    public ContentInfo() {
    }
}
