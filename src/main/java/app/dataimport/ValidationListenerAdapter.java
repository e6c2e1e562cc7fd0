package app.dataimport;

import app.http.cache.ApiRequest;
import app.http.cache.ApiResponse;
import app.http.cache.ResultCode;

/**
 * Implementation of {@link app.http.cache.ApiRequest.WrapperCallback} that ignores both
 * callbacks.
 */
public final class ValidationListenerAdapter implements ApiRequest.WrapperCallback {
	@Override
	public void onComplete(final ApiResponse apiResponse,
						   final ResultCode resultCode,
						   final String traceId, final String uri) {
		// nothing to do
	}

	@Override
	public void onSuccess(final ApiResponse apiResponse,
						  final ResultCode resultCode) {
		// nothing to do
	}
}
