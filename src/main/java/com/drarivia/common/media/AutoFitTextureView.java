/*
 * Sizes a TextureView from an aspect ratio given through setAspectRatio, which only stores the two
 * parts and asks for a new layout so that onMeasure applies them. If either part is zero, the view
 * takes the spec sizes unchanged. With keepAspect set, onMeasure measures a square on the spec's
 * shorter side and, on the first such pass, installs a one-axis scale matrix from createTransform.
 * Without keepAspect, it keeps the shorter side and derives the other side from the ratio.
 */
package com.drarivia.common.media;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {

    /**
     * Only the ratio of these two matters; a zero in either one makes onMeasure ignore them.
     */
    public int ratioWidth = 0;
    public int ratioHeight = 0;
    public Matrix transformMatrix;
    public boolean keepAspect = true;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Zero is accepted and turns the ratio off; requestLayout makes onMeasure run again with the
     * new values.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    /** Builds the scale transform once; later calls return null. */
    public final Matrix createTransform(int width, int height) {
        Matrix transform = null;
        // The matrix is cached, so only the first call builds and returns it; after that the
        // cached field is non-null and the method returns null, which makes onMeasure skip
        // setTransform.
        if (transformMatrix == null) {
            transformMatrix = new Matrix();
            // The float cast avoids integer division: a 3:4 ratio gives 4/3 ≈ 1.33 here, where int
            // division would give 1. Portrait scales Y and landscape scales X, both about the
            // view's centre.
            float scale = (float) ratioHeight / ratioWidth;
            if (width < height) {
                transformMatrix.setScale(1, scale, width / 2, height / 2);
            } else {
                transformMatrix.setScale(scale, 1, width / 2, height / 2);
            }
            transform = transformMatrix;
        }
        return transform;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures first, and every branch below then replaces that result with
        // setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            if (width < height) {
                if (keepAspect) {
                    Matrix transform = createTransform(width, height);
                    if (null != transform) {
                        setTransform(transform);
                    }
                    // Portrait keeps a square on the width: a 1080x1920 spec measures 1080x1080.
                    setMeasuredDimension(width, width);
                } else {
                    // Multiplying before dividing keeps integer precision: with a 3:4 ratio and
                    // width 1080, the height is 4*1080/3 = 1440.
                    setMeasuredDimension(width, ratioHeight * width / ratioWidth);
                }
            } else {
                if (keepAspect) {
                    Matrix transform = createTransform(width, height);
                    if (null != transform) {
                        setTransform(transform);
                    }
                    setMeasuredDimension(height, height);
                } else {
                    // With a 16:9 ratio and height 1080, the width is 1080*16/9 = 1920.
                    setMeasuredDimension(height * ratioWidth / ratioHeight, height);
                }
            }
        }
    }

}
