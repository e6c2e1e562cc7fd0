/*
 * Runnable that asks the fragment's host activity to show its preview: TakeVideoActivity through
 * showPreview, and a PhotoViewHost through openPreview. It returns without acting when the
 * fragment has no activity or the activity is stopped or finishing, so nothing is drawn on a
 * screen that is going away.
 */
package app.media;

import app.abtest.debug.BaseActivity;
import app.video.add.PhotoViewHost;

public class ShowPreviewTask implements Runnable {

    public final CwacVideoCaptureFragment fragment;

    public ShowPreviewTask(CwacVideoCaptureFragment videoCaptureFragment) {
        super();
        fragment = videoCaptureFragment;
    }

    @Override
    public void run() {

        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (activity == null || activity.stopped || activity.isFinishing()) {
            return;
        }

        if (activity instanceof TakeVideoActivity) {
            ((TakeVideoActivity) activity).showPreview();
        } else if (activity instanceof PhotoViewHost) {
            ((PhotoViewHost) activity).openPreview();
        }
    }


}
