/*
 * Fills the canvas with backgroundColor, erases the two top corners outside a cubic curve of
 * cornerRadius, then strokes a line in strokeColor along the rounded top edge. The order matters:
 * fill first, then the CLEAR-mode corner erasures, then the stroke, so the cutouts do not wipe the
 * outline. draw adds nothing beyond the ShapeDrawable's own drawing until onBoundsChange has
 * stored the bounds.
 */
package app.solvera;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;

import app.util.core.Dimens;

import kotlin.jvm.internal.Intrinsics;

public final class CornerFrameDrawable extends ShapeDrawable {
    public final int backgroundColor;
    public RectF bounds;
    public final Paint cutoutPaint;
    public final int cornerRadius;
    public final Paint strokePaint;
    public final int strokeColor;

    public CornerFrameDrawable(int cornerRadius, int backgroundColor, int strokeColor) {
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        cutoutPaint = paint;
        Paint strokePaintBuilder = new Paint();
        strokePaintBuilder.setColor(this.strokeColor);
        strokePaintBuilder.setStyle(Paint.Style.STROKE);
        // The stroke width is 2dp converted to pixels once, at construction; draw reads it back to
        // inset the frame line.
        strokePaintBuilder.setStrokeWidth(Dimens.converter.dpToPx(2.0f));
        strokePaint = strokePaintBuilder;
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        RectF it = bounds;
        if (it != null) {
            canvas.drawColor(backgroundColor);
            float selectedRadius = (float) cornerRadius;
            float width = it.width();
            // A STROKE-style path straddles its centre line, so drawing the top line at y =
            // strokeWidth keeps the whole stroke inside the drawable instead of half clipped at
            // the top.
            float strokeWidth = strokePaint.getStrokeWidth();
            Path topLeftCornerPath = new Path();
            topLeftCornerPath.moveTo((float) 0, (float) 0);
            topLeftCornerPath.lineTo(selectedRadius, (float) 0);
            float rightEdge = width;
            topLeftCornerPath.cubicTo(selectedRadius, (float) 0, (float) 0, (float) 0, (float) 0, selectedRadius);
            topLeftCornerPath.close();
            canvas.drawPath(topLeftCornerPath, cutoutPaint);
            Path topRightCornerPath = new Path();
            // With width 360 and r = 16, this erases within x 344..360 and y 0..16, the left
            // corner mirrored.
            topRightCornerPath.moveTo(rightEdge - selectedRadius, (float) 0);
            topRightCornerPath.lineTo(rightEdge, (float) 0);
            topRightCornerPath.lineTo(rightEdge, selectedRadius);
            topRightCornerPath.cubicTo(rightEdge, selectedRadius, rightEdge, (float) 0, rightEdge - selectedRadius, (float) 0);
            topRightCornerPath.close();
            canvas.drawPath(topRightCornerPath, cutoutPaint);
            // The frame starts at (0,r), curves to (r,sw), runs straight to (width-r,sw) and
            // curves down to (width,r); it is left open, so only the top edge and its two corners
            // are outlined.
            Path framePath = new Path();
            framePath.moveTo((float) 0, selectedRadius);
            framePath.cubicTo((float) 0, selectedRadius, (float) 0, (float) 0 + strokeWidth, selectedRadius, (float) 0 + strokeWidth);
            framePath.lineTo(rightEdge - selectedRadius, (float) 0 + strokeWidth);
            framePath.cubicTo(rightEdge - selectedRadius, (float) 0 + strokeWidth, rightEdge, (float) 0 + strokeWidth, rightEdge, selectedRadius);
            canvas.drawPath(framePath, strokePaint);
        }
    }

    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds = new RectF(bounds);
    }
}
