/*
 * WrapperCallback whose completion and success callbacks both do nothing, so any response
 * delivered to it is discarded.
 */
package app.config;

import app.http.cache.ApiRequest;
import app.http.cache.ApiResponse;
import app.http.cache.ResultCode;

public final class EmptyMessageListener implements ApiRequest.WrapperCallback {
    @Override
    public void onComplete(ApiResponse response, ResultCode resultCode, String message, String signature) {
    }

    @Override
    public void onSuccess(ApiResponse response, ResultCode resultCode) {
    }
}
