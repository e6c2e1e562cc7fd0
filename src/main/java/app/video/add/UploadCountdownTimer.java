/*
 * Drives the on-screen counter while a video records and stops the recording when the countdown
 * finishes. Each tick turns the time left into elapsed whole seconds, which update the host's
 * duration, the progress bar, the dot's offset and the counter text, and show the complete button
 * from 10 seconds on. On finish it stops the recorder that the API level selects, pins the display
 * at 30 and 100%, and posts a CountdownFinishTask to reset the views and open the preview.
 */
package app.video.add;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;

import app.ids.ViewIds;
import app.media.CountdownTimer;
import app.util.ui.Spacing;

public final class UploadCountdownTimer extends CountdownTimer {
    public final TextView countdownText;
    public final ProgressBar progressBar;
    public final PhotoViewHost owner;
    /**
     * Pixel width used to place the dot: screen width minus 32 dp, fixed at construction.
     */
    public final int trackWidth;

    @Override
    public void onFinish() {
        Handler handler;
        Runnable countdownFinishTask;
        // Below API 21 the legacy fragment's recorder is used, and from 21 on the camera2 fragment
        // is used; if the selected one is not recording, finishing does nothing.
        if (Build.VERSION.SDK_INT < 21) {
            try {
                // keeps the IOException handler below legal
                if (false) {
                    throw (IOException) null;
                }
                if (this.owner.legacyFragment.isRecording()) {
                    this.owner.legacyFragment.stopRecording();
                    this.progressBar.setProgress(100);
                    this.countdownText.setText("30");
                    this.owner.setDuration("30");
                    handler = new Handler();
                    countdownFinishTask = new CountdownFinishTask(0, this);
                } else {
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        } else if (this.owner.camera2Fragment.isRecording) {
            this.owner.camera2Fragment.stopRecordingVideo();
            this.progressBar.setProgress(100);
            this.countdownText.setText("30");
            this.owner.setDuration("30");
            handler = new Handler();
            countdownFinishTask = new CountdownFinishTask(1, this);
        } else {
            return;
        }
        // new Handler() binds to the calling thread's looper, so the cleanup runs on that thread
        // 500 ms later.
        handler.postDelayed(countdownFinishTask, 500);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed whole seconds from a 30 000 ms total. With 17 400 ms left, (30000 - 17400) /
        // 1000 = 12. Integer division already floors.
        int elapsedSeconds = (int) Math.floor((30000 - millisUntilFinished) / 1000);
        this.owner.setDuration(String.valueOf(elapsedSeconds));
        // Integer maths: 12 elapsed seconds gives 1200 / 30 = 40, and 30 seconds gives 100.
        this.progressBar.setProgress((elapsedSeconds * 100) / 30);
        ImageView imageView = (ImageView) this.owner.findCachedView(ViewIds.dot);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "dot");
        // The dot is set INVISIBLE on every tick, while its offset is still updated below.
        imageView.setVisibility(View.INVISIBLE);
        ImageView imageView2 = (ImageView) this.owner.findCachedView(ViewIds.dot);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "dot");
        // trackWidth / 100 divides first as integers: with trackWidth 984 that is 9, so progress
        // 40 places the dot at 40 * 9 + 25 = 385 px.
        imageView2.setTranslationX((float) ((this.progressBar.getProgress() * (this.trackWidth / 100)) + 25));
        // At 0 elapsed seconds the counter keeps its previous text.
        if (elapsedSeconds != 0) {
            this.countdownText.setText(String.valueOf(elapsedSeconds));
        }
        TextView textView = (TextView) this.owner.findCachedView(ViewIds.completeCTA);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "completeCTA");
        textView.setVisibility(elapsedSeconds >= 10 ? View.VISIBLE : View.GONE);
    }

    public UploadCountdownTimer(PhotoViewHost owner, ProgressBar progressBar, TextView countdownText, long millisInFuture, long countdownInterval) {
        super(millisInFuture, countdownInterval);
        this.owner = owner;
        this.progressBar = progressBar;
        this.countdownText = countdownText;
        this.trackWidth = Spacing.helper.screenWidth() - Spacing.helper.dpToPx(32.0f);
    }
}
