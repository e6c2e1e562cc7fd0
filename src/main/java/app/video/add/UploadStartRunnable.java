package app.video.add;

public final class UploadStartRunnable implements Runnable {
    public final PhotoViewHost uploader;

    public UploadStartRunnable(PhotoViewHost photoViewHost) {
        this.uploader = photoViewHost;
    }

    @Override
    public final void run() {
        // Recording and countdown start together. If either throws, the views are reset so no
        // half-started countdown remains.
        try {
            PhotoViewHost.getLegacyRecorder(this.uploader).recorder.startRecording();
            PhotoViewHost.getCountdownTimer(this.uploader).start();
        } catch (Exception e) {
            e.printStackTrace();
            PhotoViewHost.resetViews(this.uploader);
        }
    }
}
