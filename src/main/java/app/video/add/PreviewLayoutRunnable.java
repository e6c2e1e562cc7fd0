/*
 * Offsets the video preview vertically by the profile header's current height.
 */
package app.video.add;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ids.ViewIds;

public final class PreviewLayoutRunnable implements Runnable {
    public final ViewVideoActivity activity;

    public PreviewLayoutRunnable(ViewVideoActivity viewVideoActivity) {
        this.activity = viewVideoActivity;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(ViewIds.videoPreview);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "videoPreview");
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedViewById(ViewIds.profileHeaderContainer);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "profileHeaderContainer");
        // getHeight() stays 0 until the header has been laid out, so an earlier run leaves the
        // preview at y = 0; a header 240 px tall puts the preview's top at y = 240 within its
        // parent.
        frameLayout.setY((float) relativeLayout.getHeight());
    }
}
