/*
 * Runs after a recording countdown ends and tidies the recording screen before opening the
 * preview. UploadCountdownTimer.onFinish passes mode 0 on its pre-API-21 path and mode 1 on the
 * newer path. Both modes hide the timer's progress bar and countdown text, reset the host's
 * recording views and call openPreview. Mode 1 also hides the complete button and the dot, and
 * moves the dot back to x offset 0.
 */
package app.video.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ViewIds;

public final class CountdownFinishTask implements Runnable {
    public final int mode;
    /**
     * Typed as Object but cast to UploadCountdownTimer in every branch, so it must hold one.
     */
    public final Object timer;

    public CountdownFinishTask(int mode, Object timer) {
        this.mode = mode;
        this.timer = timer;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            ((UploadCountdownTimer) this.timer).progressBar.setVisibility(View.INVISIBLE);
            ((UploadCountdownTimer) this.timer).countdownText.setVisibility(View.INVISIBLE);
            PhotoViewHost.resetRecordingViews(((UploadCountdownTimer) this.timer).owner);
            ((UploadCountdownTimer) this.timer).owner.openPreview();
        } else if (this.mode == 1) {
            ((UploadCountdownTimer) this.timer).progressBar.setVisibility(View.INVISIBLE);
            ((UploadCountdownTimer) this.timer).countdownText.setVisibility(View.INVISIBLE);
            TextView textView = (TextView) ((UploadCountdownTimer) this.timer).owner.findCachedView(ViewIds.completeCTA);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "completeCTA");
            textView.setVisibility(View.GONE);
            ImageView imageView = (ImageView) ((UploadCountdownTimer) this.timer).owner.findCachedView(ViewIds.dot);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "dot");
            imageView.setVisibility(View.GONE);
            ImageView imageView2 = (ImageView) ((UploadCountdownTimer) this.timer).owner.findCachedView(ViewIds.dot);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "dot");
            // Undoes the translation that UploadCountdownTimer.onTick gives the dot.
            imageView2.setTranslationX(0.0f);
            PhotoViewHost.resetRecordingViews(((UploadCountdownTimer) this.timer).owner);
            ((UploadCountdownTimer) this.timer).owner.openPreview();
        } else {
            throw null;
        }
    }
}
