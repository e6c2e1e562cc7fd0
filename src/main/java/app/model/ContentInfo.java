/*
 * Builds a content descriptor from JSON, reading only its contentType string.
 */
package app.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class ContentInfo {
    public ContentInfo(JSONObject json) {
        String contentType = json.optString("contentType");
        if (!TextUtils.isEmpty(contentType)) {
            // Each listed type returns early, and the last comparison's result is discarded, so
            // every path leaves the object without stored data. A missing or empty contentType
            // skips all the checks.
            if ((!contentType.equals("booking") ? 0 : 1) != 0) {
                return;
            }
            if ((!contentType.equals("video") ? 0 : 1) != 0) {
                return;
            }
            if ((!contentType.equals("audio") ? 0 : 1) != 0) {
                return;
            }
            if ((!contentType.equals("image") ? 0 : 1) != 0) {
                return;
            }
            if ((!contentType.equals("careChat") ? 0 : 1) != 0) {
                return;
            }
            if ((!contentType.equals("caDialogue") ? 0 : 1) != 0) {
                return;
            }
            if ((!contentType.equals("jobApplication") ? 0 : 1) != 0) {
                return;
            }
            if ((!contentType.equals("job") ? 0 : 1) != 0) {
                return;
            }
            contentType.equals("media");
        }
    }

    public ContentInfo() {
    }
}
