/*
 * Reads the server's reply to a video notification and passes the outcome to the upload manager
 * held in the stored upload parameters. On an OK reply it takes the video id from data.videoId. It
 * then sets progress to 100, reports a notified or failed state, and updates the stored upload
 * record with that state, token and id.
 */
package app.account;

import android.util.Log;

import app.http.cache.ApiRequest;
import app.http.cache.ResultCode;
import app.s3upload.UploadItem;
import app.s3upload.NetworkType;
import app.s3upload.UploadParams;
import app.s3upload.AmazonS3Manager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server's response to a new video notification
 */
public final class AmazonS3VideoNotifier implements ApiRequest.ResultCallback {
    public final UploadParams uploadInfo;

    public AmazonS3VideoNotifier(UploadParams uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    @Override
    public void onResult(JSONObject response, ResultCode resultCode, String title, String message) {
        // Stays -1 when the code is not OK or parsing fails, and in those cases updateUpload below
        // still receives -1.
        long videoId = -1;
        if (resultCode == ResultCode.OK) {
            try {
                JSONObject data = response.getJSONObject("data");
                videoId = data.getLong("videoId");
            } catch (JSONException e) {
                // A reply without data or data.videoId is downgraded to ERROR, so it takes the
                // failed state below.
                resultCode = ResultCode.ERROR;
            }
        }
        Log.d("AmazonS3-Videos", "response: " + response.toString());
        UploadParams params = this.uploadInfo;
        UploadItem.UploadState state = UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER;
        NetworkType network = NetworkType.WIFI;
        if (resultCode != ResultCode.OK) {
            state = UploadItem.UploadState.NOTIFIED_TO_CARE_SERVER_FAILED;
        }
        // Progress goes to 100 whatever the outcome, before any state is sent.
        params.manager.notifyProgress(params.key, 100, params.priority);
        if (resultCode == ResultCode.OK) {
            AmazonS3Manager.notifyState(params.manager, params.key, state, params.priority, videoId);
        } else {
            // A failed notification always reports -1 as the id, whatever was parsed.
            AmazonS3Manager.notifyState(params.manager, params.key, state, params.priority, -1);
        }
        AmazonS3Manager.updateUpload(params.manager, params.manager.uploads, params.key, state, params.token, videoId, network);
    }
}
