/*
 * Receives media scanner completion callbacks; the constructor ignores the fragment it is given,
 * and onScanCompleted takes no action.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(CwacVideoCaptureFragment fragment) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }

}
