/*
 * Mirrors a video fragment's playback progress in the activity's previewProgress panel. Each
 * progress report shows the panel, writes the value to the progress bar and writes the
 * remaining-time string to the text view. A stop report hides the panel again with INVISIBLE, so
 * the panel keeps its layout space.
 */
package app.video.add;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ids.ViewIds;
import app.media.BaseVideoFragment.ProgressListener;

public final class PreviewProgressListener implements ProgressListener {
    public final ViewVideoActivity activity;
    public final ProgressBar progressBar;
    public final TextView timeText;

    public PreviewProgressListener(ViewVideoActivity viewVideoActivity, ProgressBar progressBar, TextView timeText) {
        this.activity = viewVideoActivity;
        this.progressBar = progressBar;
        this.timeText = timeText;
    }

    @Override
    public final void onStopped() {
        // The panel is looked up on every call, while the bar and the text view are fixed at
        // construction.
        View findViewById = this.activity.findViewById(ViewIds.previewProgress);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.previewProgress)");
        findViewById.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onProgress(int progress, String remainingTime) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remainingTime, "remainingTime");
        View findViewById = this.activity.findViewById(ViewIds.previewProgress);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.previewProgress)");
        findViewById.setVisibility(View.VISIBLE);
        // The value goes straight to the bar, so it is read against the bar's own max, which is
        // 100 unless changed.
        this.progressBar.setProgress(progress);
        this.timeText.setText(remainingTime);
    }
}
