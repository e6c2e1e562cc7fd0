/*
 * Draws a horizontal seek bar whose value can go below zero, centred on 0 and labelled in degrees.
 * The signed minimum, maximum and progress are kept in fields, while the underlying SeekBar only
 * sees the shifted range 0 to max − min, so setMin, setMax and setProgress each translate before
 * calling the base class. onDraw does not call super.onDraw. It paints a thin track, a filled
 * segment from the centre to the thumb, the thumb circle and a text label, all from progressValue
 * and maxValue.
 */
package com.drarivia.common.media.photoselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import app.gallery.camera.NegativeSeekBarListener;
import app.drawables.ColorIds;
import app.util.ui.Spacing;

public final class NegativeSeekBar extends AppCompatSeekBar {
    /**
     * Scratch rectangle: onDraw first sets it to the full track, then overwrites it with the
     * filled segment, so it only has meaning within a single draw.
     */
    public final Rect thumbBounds = new Rect();
    /**
     * Shared by the track, the filled segment and the label; onDraw sets its colour just before
     * each use, so every draw call depends on the setter right before it.
     */
    public final Paint textPaint = new Paint();
    public final Paint thumbPaint;
    /**
     * Only records the caller's listener; the base SeekBar keeps reporting to the
     * NegativeSeekBarListener installed in the constructor.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener;
    public int maxValue;
    public int minValue;
    /**
     * Signed value as the caller sees it; the base bar holds progressValue − minValue, so −30 with
     * minValue −90 is stored there as 60.
     */
    public int progressValue;
    public final int oneDpPx;
    public final int thumbRadius;
    public final int barHeight;
    public boolean progressOverridden;

    public NegativeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint = new Paint();
        oneDpPx = Spacing.helper.dpToPx(1f);
        thumbRadius = 25;
        barHeight = 50;
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.care_blue));
        thumbPaint.setStrokeWidth(Spacing.helper.dpToPx(1f));
        // Calls super directly because the override below only stores the listener.
        super.setOnSeekBarChangeListener(new NegativeSeekBarListener(this));
    }

    public final void setProgressWithOffset(int progressValue) {
        progressOverridden = true;
        this.progressValue = progressValue;
        super.setProgress(progressValue - this.minValue);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int thumbSafeArea = this.thumbRadius * 2;
        // Each end keeps thumbSafeArea = 2 × thumbRadius free for the thumb: with width 1000 that
        // is 50 px, so wheelRadius = (1000 − 100) / 2 = 450 px per half.
        int wheelRadius = (this.getWidth() - thumbSafeArea * 2) / 2;
        float wheelCenter = (float) (this.getWidth() / 2);

        // With those numbers, progress 45 of max 90 gives 500 + 0.5 × 450 = 725, and −90 gives 50,
        // the left end of the track.
        float thumbXF = wheelCenter + (float) this.progressValue / (float) this.maxValue * (float) wheelRadius;

        // A strip oneDpPx tall whose centre lies barHeight / 2 below the view's vertical centre,
        // the same height as the thumb's centre.
        thumbBounds.set(
            thumbSafeArea,
            getHeight() / 2 - oneDpPx / 2 + barHeight / 2,
            getWidth() - thumbSafeArea,
            getHeight() / 2 + oneDpPx / 2 + barHeight / 2);
        // light grey track
        textPaint.setColor((int)4292796126L);
        canvas.drawRoundRect(
            (float) thumbBounds.left,
            (float) thumbBounds.top,
            (float) thumbBounds.right,
            (float) thumbBounds.bottom,
            30f,
            30f,
            textPaint);

        // At zero there is no filled segment; only the centred thumb and the label "0°" are drawn.
        if(progressValue==0) {
            canvas.drawCircle(
                (float) (getWidth() / 2),
                (float) (barHeight / 2) + getHeight() / 2,
                (float) thumbRadius,
                thumbPaint);

            textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.care_grey_mid));
            textPaint.setTextSize((float)barHeight);
            canvas.drawText(
                progressValue+"°",
                (float) (getWidth() / 2)-(float) thumbRadius/2,
                (float) barHeight,
                textPaint);
        }

        // Positive values fill rightward from the centre to thumbXF.
        if (this.progressValue > 0) {
            thumbBounds.set(
                getWidth() / 2,
                getHeight() / 2 - oneDpPx / 2 + barHeight / 2,
                (int)thumbXF,
                getHeight() / 2 + oneDpPx / 2 + barHeight / 2);
            textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.care_blue));
            canvas.drawRoundRect(
                (float) thumbBounds.left,
                (float) thumbBounds.top,
                (float) thumbBounds.right,
                (float) thumbBounds.bottom,
                30f,
                30f,
                textPaint
            );

            canvas.drawCircle(
                thumbXF,
                (float) (barHeight / 2) + getHeight() / 2,
                (float) thumbRadius,
                thumbPaint);

            textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.care_grey_mid));
            textPaint.setTextSize((float)barHeight);
            canvas.drawText(
                progressValue+"°",
                thumbXF-(float) thumbRadius,
                (float) barHeight,
                textPaint);
        }
        // Negative values mirror this, filling from thumbXF to the centre with a plain rectangle.
        if (this.progressValue < 0) {
            thumbBounds.set(
                (int)thumbXF,
                getHeight() / 2 - oneDpPx / 2 + barHeight / 2,
                getWidth() / 2,
                getHeight() / 2 + oneDpPx / 2 + barHeight / 2);
            textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.care_blue));
            canvas.drawRect(
                (float) this.thumbBounds.left,
                (float) this.thumbBounds.top,
                (float) this.thumbBounds.right,
                (float) this.thumbBounds.bottom,
                this.textPaint
            );
            canvas.drawCircle(
                thumbXF,
                (float) (barHeight / 2) + getHeight() / 2,
                (float) thumbRadius,
                thumbPaint);

            textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.care_grey_mid));
            textPaint.setTextSize((float)barHeight);
            canvas.drawText(
                progressValue+"°",
                thumbXF-(float) thumbRadius,
                (float) barHeight,
                textPaint);
        }
    }

    /**
     * setMin recomputes the same span, so the two may come in either order: setMin(−90) then
     * setMax(90) leaves the base range 0..180, as does the reverse.
     */
    @Override
    public void setMax(int max) {
        this.maxValue = max;
        super.setMax(max - this.minValue);
    }

    @Override
    public void setMin(int min) {
        this.minValue = min;
        super.setMax(this.maxValue - min);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        seekBarListener = listener;
    }

    @Override
    public void setProgress(int progress) {
        this.progressValue = progress;
        super.setProgress(progress-this.minValue);
    }
}
