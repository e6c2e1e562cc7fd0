package app.account;

import app.http.cache.ResultCode;

/**
 * Sample video selection callback interface
 */
public interface SampleVideoCallback {
    /**
     * Both URLs are null when the request or its parsing failed.
     */
    void onSampleVideo(String videoUrl, String imageUrl, ResultCode resultCode, String message);
}
