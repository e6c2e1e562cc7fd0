/*
 * When the context callback fires, calls PhotoViewHost.launch with the stored AddVideoActivity and
 * the number 10000; the supplied context itself is not used.
 */
package app.video.add;

import android.content.Context;

import app.abtest.debug.ContextCallback;

public final class CameraPermissionCallback implements ContextCallback {
    public final AddVideoActivity activity;

    public CameraPermissionCallback(AddVideoActivity addVideoActivity) {
        this.activity = addVideoActivity;
    }

    @Override
    public final void onContext(Context context) {
        PhotoViewHost.launch(this.activity, 10000);
    }
}
