/*
 * Routes each SampleVideoUrlResult into the UploadViewModel's live events. With status OK it
 * stores the URL as videoPath, or "" when the URL is null, and publishes it on pathData.
 * Otherwise, including a null result, it publishes the result's error, or null, on errorData.
 */
package app.video.add;

import androidx.lifecycle.Observer;

import app.video.sample.SampleVideoUrls.SampleVideoUrlResult;
import app.http.cache.ResultCode;
import app.resources3.SingleLiveEvent;

public final class UploadResultObserver<T> implements Observer {
    public final UploadViewModel viewModel;

    public UploadResultObserver(UploadViewModel uploadViewModel) {
        this.viewModel = uploadViewModel;
    }

    @Override
    public void onChanged(Object value) {
        SampleVideoUrlResult sampleVideoUrlResult = (SampleVideoUrlResult) value;
        String error;
        // The null-safe read makes a null result compare as not OK.
        if ((sampleVideoUrlResult != null ? sampleVideoUrlResult.statusCode : null) == ResultCode.OK) {
            String url = sampleVideoUrlResult.url;
            if (url == null) {
                url = "";
            }
            this.viewModel.videoPath = url;
            this.viewModel.pathData.setValue(this.viewModel.videoPath);
            return;
        }
        SingleLiveEvent<String> errorData = this.viewModel.errorData;
        if (sampleVideoUrlResult != null) {
            error = sampleVideoUrlResult.error;
        } else {
            error = null;
        }
        errorData.setValue(error);
    }
}
