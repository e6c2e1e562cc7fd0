/*
 * Starts the legacy recorder and then the countdown; if either throws, the error is printed and
 * the host's recording views are reset, and a failed recorder start means the timer never starts.
 */
package app.video.add;

public final class UploadStartRunnable implements Runnable {
    public final PhotoViewHost uploader;

    public UploadStartRunnable(PhotoViewHost photoViewHost) {
        this.uploader = photoViewHost;
    }

    @Override
    public final void run() {
        try {
            this.uploader.legacyFragment.recorder.startRecording();
            this.uploader.mCountDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
            PhotoViewHost.resetRecordingViews(this.uploader);
        }
    }
}
