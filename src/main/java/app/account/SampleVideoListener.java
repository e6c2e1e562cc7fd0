/*
 * Takes the video and thumbnail URLs of the first entry in data.sampleVideoList from an OK reply.
 * It hands them, with the code and message, to the sample video callback.
 */
package app.account;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;

/**
 * This class is a callback handler for the sample video response
 */
public final class SampleVideoListener implements ApiRequest.ResultCallback {
    public final SampleVideoCallback callback;

    public SampleVideoListener(SampleVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        String videoUrl, thumbNailUrl;
        // Both start null and stay null unless parsing reaches them. A failure at thumbNailUrl
        // still leaves videoUrl set.
        videoUrl = thumbNailUrl = null;

        if (resultCode == ResultCode.OK) {
            try {
                JSONObject data = response.getJSONObject("data");
                // An empty list throws here, because index 0 is read without a length check.
                JSONObject sampleVideo = data.getJSONArray("sampleVideoList").getJSONObject(0);
                videoUrl = sampleVideo.getString("videoUrl");
                thumbNailUrl = sampleVideo.getString("thumbNailUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs on every path with the code unchanged, so an OK code can arrive with null URLs.
        callback.onSampleVideo(videoUrl, thumbNailUrl, resultCode, message);
    }
}
