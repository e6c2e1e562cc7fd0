/*
 * Fills the canvas with backgroundColor, then erases the two top corner areas that lie outside a
 * cubic curve of cornerRadius, so the fill shows rounded top corners with cleared pixels beyond
 * them. onBoundsChange stores the bounds that draw reads; until it has run, draw adds nothing
 * beyond the ShapeDrawable's own drawing.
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

import kotlin.jvm.internal.Intrinsics;

public final class CornerCutoutDrawable extends ShapeDrawable {
    public final int backgroundColor;
    public RectF bounds;
    public final Paint cutoutPaint;
    public final int cornerRadius;

    public CornerCutoutDrawable(int cornerRadius, int backgroundColor) {
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        Paint paint = new Paint();
        // PorterDuff CLEAR makes every path drawn with this paint erase pixels rather than paint
        // them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.cutoutPaint = paint;
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
        RectF it = this.bounds;
        if (it != null) {
            canvas.drawColor(this.backgroundColor);
            float selectedRadius = (float) this.cornerRadius;
            float width = it.width();

            // Top left corner
            Path topLeftCornerPath = new Path();
            // The top-left path runs from (0,0) to (r,0), curves to (0,r) and closes; with r = 16
            // it erases inside the 16 by 16 corner square, outside the curve.
            topLeftCornerPath.moveTo((float) 0, (float) 0);
            topLeftCornerPath.lineTo(selectedRadius, (float) 0);
            topLeftCornerPath.cubicTo(selectedRadius, (float) 0, (float) 0, (float) 0, (float) 0, selectedRadius);
            topLeftCornerPath.close();
            canvas.drawPath(topLeftCornerPath, this.cutoutPaint);

            // Top right corner
            Path topRightCornerPath = new Path();
            // This mirrors the left cutout at the right edge: with width 360 and r = 16 the erased
            // area lies within x 344..360 and y 0..16.
            topRightCornerPath.moveTo(width - selectedRadius, (float) 0);
            topRightCornerPath.lineTo(width, (float) 0);
            topRightCornerPath.lineTo(width, selectedRadius);
            topRightCornerPath.cubicTo(width, selectedRadius, width, (float) 0, width - selectedRadius, (float) 0);
            topRightCornerPath.close();
            canvas.drawPath(topRightCornerPath, this.cutoutPaint);
        }
    }

    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds = new RectF(bounds);
    }
}
