/*
 * Displays a drawable through an image matrix with panning, pinch and double-tap zoom, two-finger
 * rotation below the fit scale, and a snap-back animation on release. onMeasure derives the fit
 * scale minScale and centres the image. Each touch then passes through onTouchEvent, which tracks
 * rotation, feeds the scale detector and, depending on touchState, the gesture detector, then
 * pushes imageMatrix to the view. Above minScale, gestures edit the matrix in place through
 * scaleAt and clampToBounds; at or below it, scroll and shrink only update fields that rotateImage
 * uses to rebuild the matrix. onScaleEnd sets flags that the next ACTION_UP resolves.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatImageView;

import app.resources3.RotationGestureDetector;

public class CustomImageView extends AppCompatImageView {
    /**
     * Zoom relative to drawable pixels. At or below minScale, pinching changes only this field;
     * imageMatrix catches up when rotateImage next rebuilds it.
     */
    public float scale;
    // bit 1: scrolling, 2: scaling, 8: reset animation running
    public int touchState;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public int viewWidth, viewHeight, imageWidth, imageHeight;
    /**
     * Centring offsets at minScale; clampToBounds also caps the X translation of a wider image at
     * baseOffsetX.
     */
    public int baseOffsetX, baseOffsetY;
    public int offsetX, offsetY;
    /**
     * Fit scale: the largest scale at which the whole drawable fits the view.
     */
    public float minScale;
    public float rotation;
    public RotationGestureDetector rotateDetector;
    /**
     * Pan used only by rotateImage; onScroll adds to it at or below minScale and a snap-back
     * zeroes it.
     */
    public float translateX, translateY;
    /**
     * onMeasure replaces this with three quarters of the width-fit scale.
     */
    public float lowerScaleBoundary = 0.7f;
    public Matrix imageMatrix = new Matrix();
    /**
     * Scratch buffer shared by onScroll, clampToBounds and rotateImage; valid only right after a
     * getValues call.
     */
    public float[] matrixValues = new float[9];
    /**
     * Set by onScaleEnd; the next ACTION_UP in onTouchEvent acts on them and clears them.
     */
    public boolean scaleOverflowPending = false;
    public boolean scaleUnderflowPending = false;
    public OnScaleChangeListener scaleChangeListener;

    /**
     * onScaleChanged fires from onScale with the old scale and from scaleAt with the new one, on
     * every ZoomAnimation frame too; onScaleFinished fires on release after an underflow.
     */
    public interface OnScaleChangeListener {
        void onScaleFinished(float width, float scale, float lowerScaleBoundary, Matrix imageMatrix);
        void onScaleChanged(float minScale, float scale, float lowerScaleBoundary, Matrix imageMatrix);
    }


    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run before this body, so the listener fields are already assigned
        // here.
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        rotateDetector = new RotationGestureDetector(rotateListener);
    }

    public float getCurrentScale() {
        return scale;
    }

    public float getCurrentWidth() { return imageWidth * scale; };

    public float getLowerScaleBoundry() {
        return lowerScaleBoundary;
    };

    /**
     * Hands out the live imageMatrix, not a copy, so callers share it with the gesture code.
     */
    @Override
    public Matrix getMatrix() {
        return imageMatrix;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Without a usable drawable the view measures 0x0 and the scale state is left as it was.
        if (drawable == null
                || drawable.getIntrinsicWidth() == 0
                || drawable.getIntrinsicHeight() == 0) {
            setMeasuredDimension(0, 0);
        }
        else {
            imageWidth = drawable.getIntrinsicWidth();
            imageHeight = drawable.getIntrinsicHeight();
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

            switch (widthSpecMode) {
                case MeasureSpec.EXACTLY: viewWidth = widthSpecSize; break;
                case MeasureSpec.AT_MOST: viewWidth = Math.min(widthSpecSize, imageWidth); break;
                case MeasureSpec.UNSPECIFIED: viewWidth = imageWidth; break;
            }

            switch (heightSpecMode) {
                case MeasureSpec.EXACTLY: viewHeight = heightSpecSize; break;
                case MeasureSpec.AT_MOST: viewHeight = Math.min(heightSpecSize, imageHeight); break;
                case MeasureSpec.UNSPECIFIED: viewHeight = imageHeight; break;
            }

            setMeasuredDimension(viewWidth, viewHeight);

            Drawable dr = getDrawable();
            if (dr == null || dr.getIntrinsicWidth() == 0 || dr.getIntrinsicHeight() == 0 || imageMatrix == null)
                return;
            float vWidth = viewWidth;
            float vHeight = viewHeight;
            float dWidth = imageWidth;
            float dHeight = imageHeight;
            // Example: view 1080x1920 and drawable 2160x1080 give minScale min(0.5, 1.78) = 0.5, a
            // drawn size of 1080x540, baseOffsetX 0 and baseOffsetY (1920-540)>>1 = 690.
            final float scaleX = vWidth / dWidth;
            final float scaleY = vHeight / dHeight;
            minScale = Math.min(scaleX, scaleY);
            // Every measure pass resets scale and the matrix to the centred fit; rotation and
            // translateX/Y are not reset.
            scale = minScale;
            // Width alone decides this: 0.75*1080/2160 = 0.375 in the example above.
            lowerScaleBoundary = 0.75f * vWidth / dWidth;
            int widthDiff = (int)(vWidth - dWidth * minScale);
            baseOffsetX = widthDiff >> 1;
            offsetX= baseOffsetX;
            int heightDiff = (int)(vHeight - dHeight * minScale);
            baseOffsetY = heightDiff >> 1;
            offsetY = baseOffsetY;
            imageMatrix.setScale(minScale, minScale);
            imageMatrix.postTranslate(baseOffsetX, baseOffsetY);
            (this).setImageMatrix(imageMatrix);
        }
    }

    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only logs at the fit scale; no fling motion is started either way.
            if (scale != minScale) {
                return true;
            }
            logDebug(CustomImageView.this, "velocityX = " + velocityX + " velocityY " + velocityY);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first scroll callback of a gesture only sets the scroll bit and moves nothing;
            // ACTION_UP clears the bit.
            if((touchState & 1) == 0) {
                touchState |= 1;
                return true;
            }
            float width = imageWidth * scale;
            float height = imageHeight * scale;
            // Zoomed in, each axis is checked by clampDelta against the current translation;
            // distanceX/Y are old minus new positions, so the allowed step is their negation.
            if (scale > minScale) {
                imageMatrix.getValues(matrixValues);
                float deltaX = clampDelta(CustomImageView.this, matrixValues[Matrix.MTRANS_X], viewWidth, width,
                        distanceX);
                float deltaY = clampDelta(CustomImageView.this, matrixValues[Matrix.MTRANS_Y], viewHeight, height,
                        distanceY);
                imageMatrix.postTranslate(deltaX, deltaY);
            }
            // At or below the fitting scale the translation is only stored and applied
            // together with the rotation
            else {
                translateX -= distanceX;
                translateY -= distanceY;
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) { }

        @Override
        public boolean onDown(MotionEvent e) { return true; }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Two taps within 250 ms act as a double tap; the first arms tapPending and posts
            // tapResetRunnable to disarm it.
            if (tapPending == false) {
                postDelayed(tapResetRunnable, 250);
                tapPending = true;
            }
            else if (scale > minScale && tapPending == true) {
                ZoomAnimation animation = new ZoomAnimation(scale, minScale, viewWidth / 2, viewHeight / 2);
                startAnimation(animation);
                tapPending = false;
            }
            else if (scale == minScale && tapPending == true) {
                // At the fit scale the second tap zooms to four times it, e.g. 0.5 to 2.0; below
                // it nothing happens and tapPending stays armed.
                float up = minScale * 4;
                ZoomAnimation animation = new ZoomAnimation(minScale, up, viewWidth / 2, viewHeight / 2);
                startAnimation(animation);
                tapPending = false;
            }
        return true;
        }

        @Override
        public void onShowPress(MotionEvent e) { }
    };

    public boolean tapPending = false;
    public Runnable tapResetRunnable = new Runnable() {
        @Override
        public void run() {
            tapPending = false;
        }
    };

    public final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Assigned, not ORed: the scroll bit is dropped, so the next onScroll again swallows
            // its first step.
            touchState = 2;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Limits one event to at most a tenfold shrink or fivefold growth.
            float mScale = Math.max(0.1f, Math.min(scaleDetector.getScaleFactor(), 5f));
            if(scaleChangeListener != null) scaleChangeListener.onScaleChanged(minScale, scale, lowerScaleBoundary, imageMatrix);
            // Above the fit scale, or when growing from it, the matrix scales around the focus.
            // Otherwise only the scale field changes, and rotateImage later rebuilds the matrix
            // from that field.
            if (scale > minScale || (scale == minScale && mScale > 1)) {
                scaleAt(CustomImageView.this, mScale, detector.getFocusX(), detector.getFocusY());
            }
            else {
                scale *= mScale;
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            super.onScaleEnd(scaleGestureDetector);
            // With minScale 0.5 and boundary 0.375: ending at 0.45, or rotated at any scale above
            // 0.375, flags an overflow and snaps back on release; ending at 0.3 flags an
            // underflow; ending unrotated at or above 0.5 flags nothing.
            if (scale < minScale || rotation != 0) {
                if (scale > lowerScaleBoundary) {
                    scaleOverflowPending = true;
                    return;
                }
            }
            if (scale < lowerScaleBoundary)
                scaleUnderflowPending = true;
        }
    };

    public final RotationGestureDetector.OnRotationListener rotateListener = new RotationGestureDetector.OnRotationListener() {
        @Override
        public void onRotate(float dAngle) {
            if (scale < minScale) rotateImage(CustomImageView.this, dAngle);
        }
    };

    /**
     * Applies the factor to both scale and imageMatrix so they stay proportional; the pivot is the
     * focus above the fit scale and the view centre otherwise, and bounds are enforced only when
     * the scroll bit is clear.
     */
    public static void scaleAt(CustomImageView self, float mScale, float focusX, float focusY) {
        self.scale *= mScale;
        if(self.scaleChangeListener != null) self.scaleChangeListener.onScaleChanged(self.minScale, self.scale, self.lowerScaleBoundary, self.imageMatrix);
        if (self.scale > self.minScale) {
            self.imageMatrix.postScale(mScale, mScale, focusX, focusY);
        }
        else {
            self.imageMatrix.postScale(mScale, mScale, self.viewWidth / 2, self.viewHeight / 2);
        }
        if ((self.touchState & 1) == 0)
            self.clampToBounds();
    }

    // Returns the translation for a scroll step, or 0 if it would move an image edge into the view
    public static float clampDelta(CustomImageView self, float mtrans, float viewDimension,
                             float scaledDimension, float delta) {
        // dim is the scaled-image coordinate of the view's far edge. Example: view 1080, scaled
        // width 2000, mtrans -900 give dim 1980; a step of 30 would reach 2010 > 2000 and returns
        // 0, while 10 returns -10. An overshooting step is dropped whole, not shortened.
        float dim = -mtrans + viewDimension;
        if (delta < 0) {
            if (mtrans - delta < 0)
                return -delta;
            return 0;
        }
        if ((dim + delta) > scaledDimension)
            return 0;
        return -delta;
    }

    /**
     * Returns the shift into the allowed range: [vDim-sDim, 0] when the image is larger, so no gap
     * shows, or [0, vDim-sDim] when it fits. Example: vDim 1080, sDim 2000, trans 100 returns -100
     * and trans -1000 returns 80.
     */
    public final float computeOffset(float trans, float vDim, float sDim) {
        float min = vDim - sDim;
        float max = 0;
        if (sDim <= vDim) {
            max = min;
            min = 0;
        }
        if (trans < min)
            return -trans + min;
        if (trans > max)
            return -trans + max;
        return 0;
    }

    public final void clampToBounds() {
        // Pulls the translation into range with computeOffset, re-reads it, then centres each axis
        // on which the image fits.
        imageMatrix.getValues(matrixValues);
        float tX = matrixValues[Matrix.MTRANS_X];
        float tY = matrixValues[Matrix.MTRANS_Y];
        float width = imageWidth * scale;
        float height = imageHeight * scale;
        float offsetXAmount = computeOffset(tX, viewWidth, width);
        float offsetYAmount = computeOffset(tY, viewHeight, height);
        if (offsetXAmount != 0 || offsetYAmount != 0) {
            imageMatrix.postTranslate(offsetXAmount, offsetYAmount);
            imageMatrix.getValues(matrixValues);
        }
        // Centring overrides the correction on a fitting axis; a wider image keeps its X capped at
        // baseOffsetX, while a taller one keeps its corrected Y.
        if (width <= viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (int)(viewWidth - width) >> 1;
            offsetX = (int)matrixValues[Matrix.MTRANS_X];
        } else if(width > viewWidth){
            offsetX = (int)Math.min(baseOffsetX, matrixValues[Matrix.MTRANS_X]);
            matrixValues[Matrix.MTRANS_X] = offsetX;
        }
        if (height <= viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (int)(viewHeight - height) >> 1;
            offsetY = (int)matrixValues[Matrix.MTRANS_Y];
        }
        // setValues writes all nine entries, so nothing may change the matrix between the
        // getValues above and here.
        imageMatrix.setValues(matrixValues);
    }

    /**
     * Rebuilds imageMatrix from scratch: drawable centre to the origin, rotate by the total angle,
     * scale, then move to the view centre plus the stored pan. Unary minus binds before the shift,
     * so width 1001 gives (-1001)>>1 = -501.
     */
    public static void rotateImage(CustomImageView self, float delta) {
        self.rotation += delta;
        float pX = self.viewWidth >> 1;
        float pY = self.viewHeight >> 1;
        self.imageMatrix.reset();
        self.imageMatrix.postTranslate(- (self.imageWidth) >> 1, - (self.imageHeight) >> 1);
        self.imageMatrix.postRotate(self.rotation);
        self.imageMatrix.postScale(self.scale, self.scale);
        self.imageMatrix.postTranslate(self.translateX + pX, self.translateY + pY);
        self.imageMatrix.getValues(self.matrixValues);
    }

    public static void logDebug(CustomImageView self, String log) {
        Log.v("CustomImageView ", " " + log);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Track the two-finger rotation angle while the image is not zoomed in
        if (scale <= minScale) {
            RotationGestureDetector detector = rotateDetector;
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_DOWN and ACTION_POINTER_DOWN record the two finger ids; MOVE yields
                    // an angle only while both are set.
                    detector.pointerId1 = motionEvent.getPointerId(motionEvent.getActionIndex());
                    break;
                case MotionEvent.ACTION_UP:
                    detector.pointerId1 = -1;
                    detector.lastAngle = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (detector.pointerId1 != -1 && detector.pointerId2 != -1) {
                        float angle;
                        try {
                            angle = detector.angleBetween(
                                    motionEvent.getX(motionEvent.findPointerIndex(detector.pointerId1)),
                                    motionEvent.getY(motionEvent.findPointerIndex(detector.pointerId1)),
                                    motionEvent.getX(motionEvent.findPointerIndex(detector.pointerId2)),
                                    motionEvent.getY(motionEvent.findPointerIndex(detector.pointerId2)));
                        } catch (Exception e) {
                            // a pointer is no longer available; skip this event
                            break;
                        }
                        float lastAngle = detector.lastAngle;
                        // A zero reference or a sign change only reseeds lastAngle, so that event
                        // applies no rotation; otherwise the difference from the last reading goes
                        // to the detector's listener.
                        if (lastAngle == 0 || angle < 0 && lastAngle > 0 || angle > 0 && detector.lastAngle < 0) {
                            detector.lastAngle = angle;
                        } else {
                            float delta = detector.angleDelta = angle - detector.lastAngle;
                            detector.lastAngle = angle;
                            RotationGestureDetector.OnRotationListener listener = detector.listener;
                            if (listener != null) {
                                listener.onRotate(delta);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    detector.pointerId1 = -1;
                    detector.pointerId2 = -1;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    try {
                        detector.pointerId2 = motionEvent.getPointerId(motionEvent.getActionIndex());
                        // reading both pointers fails here if one of them is gone
                        motionEvent.getX(motionEvent.findPointerIndex(detector.pointerId1));
                        motionEvent.getY(motionEvent.findPointerIndex(detector.pointerId1));
                        motionEvent.getX(motionEvent.findPointerIndex(detector.pointerId2));
                        motionEvent.getY(motionEvent.findPointerIndex(detector.pointerId2));
                    } catch (Exception e) {
                        // ignored
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    detector.pointerId2 = -1;
                    break;
            }
        }
        // Scale callbacks run inside this call, before the check below, so touchState may already
        // be 2 by then.
        scaleDetector.onTouchEvent(motionEvent);
        // While zoomed in, the gesture detector is skipped when touchState is non-zero and lacks
        // the scroll bit or has the scaling or reset bit; idle or pure scrolling still reach it.
        if (!(scale > minScale && touchState != 0 && ((touchState & 1) == 0 || (touchState & 2) != 0 || (touchState & 8) != 0))) {
            gestureDetector.onTouchEvent(motionEvent);
        }

        // Release resolves the onScaleEnd flags: overflow starts the combined snap-back, otherwise
        // an underflow is reported and touchState cleared.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (scaleOverflowPending) {
                touchState = 8;
                ZoomAnimation scaleAnimation = new ZoomAnimation(scale, minScale, viewWidth / 2, viewHeight / 2);
                RotationAnimation rotationAnimation = new RotationAnimation(0);
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animationSet.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(rotationAnimation);
                // Pan is zeroed before starting because RotationAnimation rebuilds the matrix from
                // it on every frame.
                translateX = 0;
                translateY = 0;
                startAnimation(animationSet);
                scaleOverflowPending = false;
            }
            else {
                if (scaleUnderflowPending) {
                    if (scaleChangeListener != null) scaleChangeListener.onScaleFinished(imageWidth * scale, scale, lowerScaleBoundary, imageMatrix);
                    scaleUnderflowPending = false;
                }
                touchState = 0;
            }
        }
        (this).setImageMatrix(imageMatrix);
        return true;
    }

    public class ZoomAnimation extends Animation {

        public float startScale = 0f;
        public float endScale = 0f;
        public float pivotX = 0f;
        public float pivotY = 0f;

        public ZoomAnimation(float startScale, float endScale, float pivotX, float pivotY) {
            this.startScale = startScale;
            this.endScale = endScale;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            logDebug(CustomImageView.this, "startScale = " + startScale + " endScale = " + endScale);
            setInterpolator(new AccelerateDecelerateInterpolator());
            setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Applies the ratio of the interpolated target to the current scale. Example: start
            // 2.0, end 0.5, time 0.5 gives 1.25; with scale at 2.0 the factor is 0.625.
            float newScale = startScale + ((endScale - startScale) * interpolatedTime);
            scaleAt(CustomImageView.this, newScale / scale, pivotX, pivotY);
            // On the final frame both branches pin scale to the end value, rerun scaleAt with
            // factor 1 so the matrix is rechecked against the bounds, and clear touchState.
            if (interpolatedTime == 1 && minScale == endScale) {
                scale = minScale;
                scaleAt(CustomImageView.this, 1, pivotX, pivotY);
                touchState = 0;
                (CustomImageView.this).setImageMatrix(imageMatrix);
                return;
            }

            if (interpolatedTime == 1) {
                scale = endScale;
                scaleAt(CustomImageView.this, 1, pivotX, pivotY);
                touchState = 0;
            }
            (CustomImageView.this).setImageMatrix(imageMatrix);
        }
    }

    public class RotationAnimation extends Animation {

        public float startRotation = 0;
        public float targetRotation = 0;

        public RotationAnimation(float rotation) {
            startRotation = CustomImageView.this.rotation;
            this.targetRotation = rotation;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // rotateImage adds its argument, so the step is the interpolated angle minus the
            // current one. Example: start 30, target 0, time 0.4 gives 18; with rotation at 24 the
            // step is -6.
            float dAngle = startRotation + ((targetRotation - startRotation) * interpolatedTime)
                    - CustomImageView.this.rotation;
            // A step that would cross zero is cut to land on zero.
            if(targetRotation < startRotation && CustomImageView.this.rotation + dAngle < 0) {
                dAngle = 0 - CustomImageView.this.rotation;
            }
            if (targetRotation > startRotation && CustomImageView.this.rotation + dAngle > 0) {
                dAngle = 0 - CustomImageView.this.rotation;
            }
            rotateImage(CustomImageView.this, dAngle);
            (CustomImageView.this).setImageMatrix(imageMatrix);
        }
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleChangeListener = listener;
    }
}
