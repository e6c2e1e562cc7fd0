package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.drawables.ColorIds;

import androidx.core.graphics.drawable.DrawableCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * <h1>CircularImageView</h1>
 * This class will set, draw and measure the profile image Vector and
 * BitmapDrawable as Circle using canvas, drawables,Paint,Rect,PorterDuff,
 * PorterDuffXfermode,Typeface, AttributeSet
 */
public class CircularImageView extends androidx.appcompat.widget.AppCompatImageView {

    public Context context;
    public Paint circlePaint;
    public Boolean hasStroke = false;
    public int strokeWidth = 0;
    public int strokeColor = 0;
    /**
     * Smaller of the padded width and height; recomputed in onMeasure.
     */
    public int diameter = 0;
    /**
     * onDraw calls isEmpty() on this, so it must never be null. Empty means no fallback text is
     * drawn.
     */
    public String initials = "";
    public Paint textPaint;
    public int borderWidth = 0;
    /**
     * Text size is recomputed only when the diameter changes from this cached value.
     */
    public int previousDiameter = 0;
    public float textBaseline = 0.0f;
    public boolean drawArc;

    /**
     * <h1>CircularImageView(Context context, AttributeSet attrs)</h1>
     * <p>
     * Returns a circular Image view.
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        //get the TypedArray from AttributeSet if there is AttributeSet to have color or anything which
        //is required for stroke in this case..
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView);
        if (typedArray != null) {
            if (typedArray.hasValue(R.styleable.CircularImageView_strokeProperty)) {
                hasStroke = typedArray.getBoolean(R.styleable.CircularImageView_strokeProperty, hasStroke);
            }

            // Stroke width and color are read only when the stroke property is true. Otherwise
            // strokeWidth stays 0 and the image is not inset.
            if (hasStroke) {
                if (typedArray.hasValue(R.styleable.CircularImageView_strokeWidth)) {
                    strokeWidth = typedArray.getDimensionPixelSize(
                            R.styleable.CircularImageView_strokeWidth, strokeWidth);
                }
                if (typedArray.hasValue(R.styleable.CircularImageView_strokeColor)) {
                    //Color from color resource
                    strokeColor = typedArray.getColor(
                            R.styleable.CircularImageView_strokeColor, androidx.core.content.ContextCompat.getColor(context, ColorIds.colorAccent));
                }
            }
            if (typedArray.hasValue(R.styleable.CircularImageView_drawArc)) {
                drawArc = typedArray.getBoolean(R.styleable.CircularImageView_drawArc, drawArc);
            }

            typedArray.recycle();
        }

        //initialize the Paint object
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xffeeeeee);

        //set the fill property for the Paint
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getResources().getColor(ColorIds.headertext_color));
        Typeface type = Typeface.
                createFromAsset(this.context.getAssets(), "Lato-Bold.ttf");
        textPaint.setTypeface(type);
        textPaint.setShadowLayer(1.0f, 0.0f, 1.0f, 0xffffffff);

        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Overridden Function for <b> onMeasure(int widthMeasureSpec, int heightMeasureSpec) </b>
     *
     * @param widthMeasureSpec  Width
     * @param heightMeasureSpec Height
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int diameterWidth = width - getPaddingLeft() - getPaddingRight();
        int diameterHeight = height - getPaddingTop() - getPaddingBottom();
        // Example: 120x100 with 10 px padding on every side gives 100 and 80, so the diameter is
        // 80.
        diameter = diameterWidth > diameterHeight ? diameterHeight : diameterWidth;

        setMeasuredDimension(width, height);

        // borderWidth keeps the full size for the arc, and the image shrinks by 20 dp, which is 10
        // dp on each side to match the offset in onDraw. Example: 80 px at density 2 gives 80 - 40
        // = 40.
        if (drawArc) {
            borderWidth = diameter;
            diameter = diameter - dpToPx(20);
        }

        if (initials != null && previousDiameter != diameter) {
            // Text is 35% of the diameter, so 80 px gives 28 px.
            textPaint.setTextSize((float) (diameter) * 0.35f);
            Rect textBounds = new Rect();
            textPaint.getTextBounds(initials, 0, initials.length(), textBounds);
            textBaseline = (float) (textBounds.height() / 2) + getPaddingTop();
        }

        previousDiameter = diameter;
    }

    /**
     * <b>onDraw Canvas  canvas</b>
     * <p>
     * To customize the BitmapDrawable we need to override the onDraw method for each
     * view method in Android.
     *
     * @param canvas canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        System.currentTimeMillis();
        // Integer division: a diameter of 81 gives a radius of 40.
        int radius = diameter / 2;

        if (drawArc) {
            RectF rectf = new RectF();
            int radii = borderWidth / 2;
            rectf.set((float) getWidth() * 0.5f - (float) radii, (float) getHeight() * 0.5f - (float) radii, (float) getWidth() * 0.5f + (float) radii, (float) getHeight() * 0.5f + (float) radii);
            // A start of 0 is the 3 o'clock position and the sweep is clockwise, so this draws the
            // lower half.
            canvas.drawArc(rectf, 0, 180, false, getArcPaintBorder());
        }

        BitmapDrawable drawable = null;
        // A null drawable casts to null. Other types throw here and only vector drawables are
        // rasterized; anything else leaves the drawable null.
        try {
            drawable = (BitmapDrawable) getDrawable();
        } catch (Exception exception) {
            if (getDrawable() instanceof VectorDrawableCompat || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getDrawable() instanceof VectorDrawable)) {
                Drawable vectorDrawable = getDrawable();

                try {
                    //below version 21 the drawable is wrapped and mutated first
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                        vectorDrawable = DrawableCompat.wrap(vectorDrawable).mutate();
                    // Rasterized at intrinsic size; it is scaled to the circle size later.
                    Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas vectorCanvas = new Canvas(bitmap);
                    vectorDrawable.setBounds(0, 0, vectorCanvas.getWidth(), vectorCanvas.getHeight());
                    vectorDrawable.draw(vectorCanvas);
                    drawable = new BitmapDrawable(bitmap);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    // Out of memory falls back to the initials branch.
                    drawable = null;
                }
            }
        }

        // Initials are drawn only when no bitmap is available. With text aligned CENTER, x is the
        // text's horizontal center.
        if (drawable == null && !initials.isEmpty()) {
            if (this.drawArc) {
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, circlePaint);
                canvas.drawText(initials, getWidth() / 2, getHeight() / 2 + textBaseline, textPaint);
            } else {
                canvas.drawCircle((float) getPaddingLeft() + radius, (float) getPaddingTop() + radius, (float) radius, circlePaint);
                canvas.drawText(initials, (float) getPaddingLeft() + radius, radius + textBaseline, textPaint);
            }
        } else if (drawable != null) {
            Bitmap sourceBitmap = drawable.getBitmap();
            Bitmap cBitmap = null;

            if (sourceBitmap != null) {
                // Inset by the stroke on both sides. Example: radius 40 and stroke 4 give 72.
                int size = radius * 2 - strokeWidth * 2;
                // A size of zero or less, as when the view is unmeasured or the stroke exceeds the
                // radius, draws nothing.
                if (size > 0 && size > 0) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(sourceBitmap, size, size, true);
                    int centerX = bitmap.getWidth() / 2;
                    int centerY = bitmap.getHeight() / 2;
                    cBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas circleCanvas = new Canvas(cBitmap);
                    Paint paint = getBitmapPaint();
                    // The filled circle is the mask. SRC_IN then keeps bitmap pixels only inside
                    // it, so the mask must be drawn first.
                    circleCanvas.drawCircle((float) (centerX), (float) (centerY), (float) (centerX - strokeWidth), paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    circleCanvas.drawBitmap(bitmap, 0, 0, paint);
                    if (hasStroke) {
                        circleCanvas.drawCircle((float) (centerX), (float) (centerY), (float) (centerX - strokeWidth), getStrokePaint());
                    }
                    if (bitmap != sourceBitmap) {
                        bitmap.recycle();
                    }
                }
            }

            if (cBitmap != null) {
                float left;
                float top;
                if (drawArc) {
                    // This 10 dp offset matches the 20 dp shrink applied in onMeasure.
                    left = getPaddingLeft() + dpToPx(10);
                    top = getPaddingTop() + dpToPx(10);
                } else {
                    left = getPaddingLeft();
                    top = getPaddingTop();
                }
                canvas.drawBitmap(cBitmap, left, top, null);
            }
        }
    }


    /**
     * <b> setDefaultProfileBitmap(String name) </b>
     * <p>
     * If instance of the Bitmap Drawable is Null then set Background as Circle with
     * initial Text
     *
     * @param name name
     */
    public void setDefaultProfileBitmap(String name) {
        // A null or empty name keeps the previous initials.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (name.contains(" ")) {

            // Splits on whitespace runs and takes the first letter of the first two words, so "ab
            // cd" gives "AC". A leading space yields an empty first word, leaving the initials
            // unchanged.
            String[] nameSplit = name.split("\\s+");
            if (nameSplit != null && nameSplit.length >= 2
                    && nameSplit[0].length() >= 1 && nameSplit[1].length() >= 1) {
                initials = nameSplit[0].substring(0, 1) + nameSplit[1].substring(0, 1);
                initials = initials.toUpperCase();
            }
        } else {
            // A single word repeats its first letter, so "xy" gives "XX".
            initials = name.substring(0, 1) + name.substring(0, 1);
            initials = initials.toUpperCase();

        }
        // Clearing the image makes onDraw take the initials branch.
        super.setImageDrawable(null);
        textPaint.setTextSize((float) (diameter) * 0.35f);
        Rect textBounds = new Rect();
        textPaint.getTextBounds(initials, 0, initials.length(), textBounds);
        textBaseline = (float) (textBounds.height() / 2) + getPaddingTop();
        // Caching the diameter stops onMeasure from recomputing the same text size.
        previousDiameter = diameter;
        requestLayout();
    }

    /**
     * <b>getArcPaintBorder()</b>
     * <p>
     * Returns the Paint used to draw the border arc
     *
     * @return Paint for the border arc
     */
    private Paint getArcPaintBorder() {
        Paint paint = new Paint();
        // The arc is a fixed 2 dp wide, independent of strokeWidth.
        paint.setStrokeWidth(dpToPx(2));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        return paint;
    }

    /**
     * <b>Paint getBitmapPaint()</b>
     * <p>
     * Returns the Paint to show in the image View
     *
     * @return Paint represents the image View paint
     */
    private Paint getBitmapPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        return paint;
    }

    /**
     * <b>Paint getStrokePaint()</b>
     * <p>
     * Returns the Paint to paint the stroke to the border of the Bitmap Drawable
     *
     * @return Paint object
     */
    private Paint getStrokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }


    /**
     * <b>int dpToPx(float dp)</b>
     * <p>
     * Converts a dp value to pixels
     *
     * @param dp value in dp
     * @return value in pixels
     */
    public int dpToPx(float dp) {
        // Uses the system display metrics, not the context's, and truncates: 10 dp at density 1.5
        // gives 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * <b>setStrokeColor(int value)</b>
     * <p>
     * Setter method for Stroke Color
     *
     * @param value color value
     */
    public void setStrokeColor(int value) {
        // Does not invalidate, so the change shows on the next draw.
        strokeColor = value;
    }
}
