/*
 * Draws a horizontal divider in one of two modes chosen by the type attribute: a plain rectangle
 * filling the whole view, or a split style with two thin lines on either side of a centred item.
 * That item is either a scaled bitmap or a word inside a rounded outline. The constructor reads
 * the XML attributes and builds the paints. onLayout derives every coordinate from the view size
 * and the item width. onDraw only paints with those stored values, so it relies on a layout pass
 * having run first.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;


@Deprecated
public class Divider extends View {

    /**
     * Geometry filled in by onLayout; each value is zero until then, except radius, which is the
     * outline corner radius used in text mode.
     */
    public float startX = 0, endX = 0, iconX = 0, centerY = 0, lineWidth = 0, radius = 4;
    public float textY = 0;
    public int contentWidth = 0;

    /**
     * dividerType 0 fills the whole view; 1 selects the split style.
     */
    public int dividerType = 0, dividerColor = 0xFFF5F5F5;
    public int textColor = 0xFF444444;
    public Bitmap bitmap;
    public Paint textPaint, strokePaint, mPaint;

    public int padding = 0;
    public String text;
    public int splitPadding = 0;

    public Divider(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.Divider);
        if(attributeArray.hasValue(R.styleable.Divider_dividerColor))
        {
            dividerColor = attributeArray.getColor(R.styleable.Divider_dividerColor, dividerColor);
        }
        if(attributeArray.hasValue(R.styleable.Divider_type))
        {
            try {
                String t = attributeArray.getString(R.styleable.Divider_type);
                // A missing or unreadable type string throws here and lands in the catch, which
                // keeps the plain style.
                t = t.toLowerCase();
                if(t.equals("split")) {
                    splitPadding = context.getResources().getDimensionPixelSize(R.dimen.split_divider_padding);
                    contentWidth = context.getResources().getDimensionPixelSize(R.dimen.ni_medium_image_size);
                    padding = context.getResources().getDimensionPixelSize(R.dimen.navigation_item_padding);
                    dividerType = 1;
                    // This is assigned after the dividerColor attribute is read, so the split
                    // style always uses this grey, whatever colour the XML gives.
                    dividerColor = 0xFFBCBCBC;
                } else {
                    dividerType = 0;
                }
            } catch(Exception e)    {
                dividerType = 0;
            }
        }
        if(attributeArray.hasValue(R.styleable.Divider_drawable))
        {
            try {
                Drawable d = attributeArray.getDrawable(R.styleable.Divider_drawable);
                // Only a BitmapDrawable yields an image. Any other drawable, or a failure to load
                // one, leaves bitmap null, and the same attribute is then read as the text to
                // show.
                if(d != null && d instanceof BitmapDrawable)
                bitmap = ((BitmapDrawable) d).getBitmap();
            } catch(Exception e) {}
            // no bitmap: the drawable attribute is used as the divider text
            if(bitmap == null)
            {
                if(attributeArray.hasValue(R.styleable.Divider_textColor))
                {
                    textColor = attributeArray.getColor(R.styleable.Divider_textColor, textColor);
                }
                text = attributeArray.getString(R.styleable.Divider_drawable);
                textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setColor(textColor);
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(textColor);
                strokePaint.setStrokeWidth(3);
                strokePaint.setStyle(Paint.Style.STROKE);
                textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.divider_text));

                try {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), "Lato-Heavy.ttf");
                    textPaint.setTypeface(tf);
                } catch (Exception e) {
                    Log.v("CustomTextView ", " " + e.toString());
                }
                if (attributeArray.hasValue(R.styleable.Divider_shadow)) {
                    boolean changeShadow = attributeArray.getBoolean(R.styleable.Divider_shadow, false);
                    if (changeShadow) {
                        textPaint.setShadowLayer(2.0f, 0.0f, 2.0f, Color.BLACK);
                    }
                }
                // The dimension replaces the default radius of 4 only when text is shown.
                radius = context.getResources().getDimensionPixelSize(R.dimen.split_divider_corner_radius);
            }
        }
        attributeArray.recycle();
        // Built after all attributes are read so it carries the final dividerColor; it paints both
        // the split lines and the full fill.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(dividerColor);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(dividerType == 1) {
            // Each line is one pixel tall and starts at the vertical centre.
            canvas.drawRect(startX, centerY, startX + lineWidth, centerY + 1, mPaint);
            canvas.drawRect(endX, centerY, endX + lineWidth, centerY + 1, mPaint);
            if(bitmap != null) {
                canvas.drawBitmap(bitmap, iconX, textY, null);
            } else if(text != null) {

                // The outline reaches padding pixels past the text on each side and is inset one
                // pixel from the top and bottom edges.
                RectF text_container = new RectF(iconX-padding, 1, iconX+contentWidth+padding, getHeight()-1);
                canvas.drawRoundRect(text_container, radius, radius, strokePaint);
                canvas.drawText(text, iconX, textY, textPaint);
            }
        } else {
            // Plain style: fills the view's own bounds in local coordinates.
            canvas.drawRect(0, 0, getRight() - getLeft(), getBottom() - getTop(), mPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(dividerType == 1 && bitmap == null && text != null) {
            // Text mode measures the text so the line gaps and the outline fit it.
            contentWidth = (int) Math.ceil(textPaint.measureText(text));
            // textY is the text baseline: the height minus the full text height, plus half the
            // ascent. For a 40 px view with ascent -20 and descent 5 this gives 40 - 25 + 10 = 25.
            textY = getHeight() - (-(float) textPaint.ascent() + textPaint.descent());
            textY = textY + (-textPaint.ascent()/2);
        } if(dividerType == 1 && bitmap != null) {
            // Rescales to contentWidth, keeping the aspect ratio with integer maths: 96x64 at
            // contentWidth 48 becomes 48x32. Each layout pass scales the bitmap left by the
            // previous one.
            if(bitmap != null)
            bitmap = Bitmap.createScaledBitmap(bitmap, contentWidth, (contentWidth*bitmap.getHeight())/bitmap.getWidth(), false);
            // In bitmap mode textY is the bitmap's top edge, which centres the scaled bitmap
            // vertically.
            textY = (getHeight() - bitmap.getHeight())/2;
        }
        startX = splitPadding;
        // The lines stop two paddings short of the item. With width 400, splitPadding 16,
        // contentWidth 48 and padding 8, the left line runs from 16 to 160 and the right one from
        // 240 to 384, so both keep splitPadding from the edges, and the item spans 176 to 224.
        lineWidth = (getWidth() / 2) - splitPadding - (contentWidth/2) - (2 * padding);
        endX = (getWidth() / 2) + (contentWidth/2) + (2 * padding);

        centerY = getHeight() / 2;
        iconX = (getWidth() / 2) - (contentWidth/2);

    }

}
