/*
 * Adapts a SampleVideoCallback to a SingleLiveEvent by packing each callback's URL, thumbnail,
 * status and error into one SampleVideoUrlResult value.
 */
package app.video.sample;

import app.account.SampleVideoCallback;
import app.http.cache.ResultCode;
import app.resources3.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class SampleVideoUrlCallback implements SampleVideoCallback {
	
	public final SingleLiveEvent liveEvent;
	
	@Override
	public final void onSampleVideo(String url, String thumbnailUrl, ResultCode statusCode, String error) {
		// Throws NullPointerException if the thumbnail URL is null, before any value is posted.
		Intrinsics.checkNotNullExpressionValue(thumbnailUrl, "thumbnailUrl");
		// setValue on a LiveData must run on the main thread; each callback posts exactly one
		// result.
		this.liveEvent.setValue(new SampleVideoUrls.SampleVideoUrlResult(statusCode, error, url, thumbnailUrl));
	}
	
	public SampleVideoUrlCallback(SingleLiveEvent liveEvent) {
		this.liveEvent = liveEvent;
	}
}
