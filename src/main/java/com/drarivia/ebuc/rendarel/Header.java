/*
 * Custom LinearLayout that paints a primary-colored slanted shape with an 80dp image on it.
 * setImageRes swaps the image resource and invalidates the view, so onDraw runs again with the new
 * image.
 */
package com.drarivia.ebuc.rendarel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.R;
import app.resources2.DrawableIds;
import app.util.AppUtils;

public class Header extends LinearLayout {
    public int imageRes = DrawableIds.ic_lilly_unselected;

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Draws a slanted primary-colored background with the current image centered over it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // braWidth is half the width and serves as the image's horizontal center; the shape itself
        // spans the full width.
        int braWidth = getWidth() / 2;

        // The shape's left edge stops at 60% of the height while its right edge reaches the
        // bottom, which slants the lower edge. Example: for height 200, the lower edge runs from
        // (0,120) to the bottom-right corner.
        int kneeHeight = (int)(getHeight() * 0.6);

        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(2 * braWidth, 0);
        path.lineTo(2 * braWidth, getHeight());
        path.lineTo(0, kneeHeight);
        path.lineTo(0, 0);
        path.close();
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.primary));

        Bitmap bMapScaled = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(getResources(), imageRes),
                AppUtils.dpToPx(80),
                AppUtils.dpToPx(80),
                false);

        // The image is centered vertically midway between the slant's low point on the left and
        // the bottom. Example: height 200 and kneeHeight 120 give braTop 160.
        int braTop = (getHeight() + kneeHeight) / 2;

        canvas.drawPath(path, paint);

        Paint p = new Paint();
        p.setColor(getResources().getColor(R.color.white));
        p.setStyle(Paint.Style.FILL);

        canvas.drawBitmap(bMapScaled, braWidth - bMapScaled.getWidth() / 2, braTop - bMapScaled.getHeight() / 2, p);

        // The scaled bitmap is recycled once drawn, because onDraw decodes and scales a new one on
        // every pass.
        bMapScaled.recycle();
    }

    public void setImageRes(int imgId) {
        this.imageRes = imgId;
        invalidate();
    }
}
