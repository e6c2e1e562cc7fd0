/*
 * Draws a divider either as one solid fill or, with type "split", as two 1 px lines with a bitmap
 * or a bordered text label centered between them. The constructor reads attributes and picks the
 * mode, onLayout computes the positions, and onDraw reads them, so drawing relies on a prior
 * layout.
 */
package com.drarivia.patternlib.solvera;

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


public class Divider extends View
{

	public float cornerRadius = 4f;

	public Bitmap bitmap;

	public String text;
	public Paint fillPaint;
	public Paint textPaint;
	public Paint borderPaint;

	public int imageSize = 0;
	/**
	 * 1 for the split mode, 0 for the solid fill.
	 */
	public int split = 0;
	public int dividerColor = 0xFFF5F5F5;
	public int textColor = 0xFF444444;
	public int padding = 0;

	public int splitPadding = 0;

	public Divider(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray attributes =
				context.obtainStyledAttributes(attrs, R.styleable.Divider);

		if (attributes.hasValue(R.styleable.Divider_dividerColor)) {
			dividerColor = attributes.getColor
				(R.styleable.Divider_dividerColor, dividerColor);
		}

		// The type is lower-cased, so "Split" also matches; a missing string throws, and the catch
		// falls back to the solid mode.
		if (attributes.hasValue(R.styleable.Divider_type)) {

			try {

				String type = attributes.getString
					(R.styleable.Divider_type).toLowerCase();

				if (type.equals("split"))
				{

					splitPadding = context.getResources().getDimensionPixelSize
							(R.dimen.split_divider_padding);

					imageSize = context.getResources().getDimensionPixelSize
							(R.dimen.ni_medium_image_size);

					padding = context.getResources().getDimensionPixelSize
						(R.dimen.navigation_item_padding);

					split = 1;
					// The split mode overrides any dividerColor attribute.
					dividerColor = 0xFFBCBCBC;
				}
				else
				{
					split = 0;
				}

			}
			catch (Exception ex) {
				split = 0;
			}
		}


		if (attributes.hasValue(R.styleable.Divider_drawable)) {

			try {

				Drawable drawable =
						attributes.getDrawable(R.styleable.Divider_drawable);

				if (drawable != null && drawable instanceof BitmapDrawable) {
					bitmap = ((BitmapDrawable) drawable).getBitmap();
				}

			} catch (Exception ex) {

			}

			// When the drawable attribute is not a BitmapDrawable, the same attribute read as a
			// string becomes the label text.
			if (bitmap == null) {

				if (attributes.hasValue(R.styleable.Divider_textColor)) {
					textColor = attributes.getColor(R.styleable.Divider_textColor, textColor);
				}

				text = attributes.getString(R.styleable.Divider_drawable);
				textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				textPaint.setColor(textColor);

				borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				borderPaint.setColor(textColor);
				borderPaint.setStrokeWidth(3);
				borderPaint.setStyle(Paint.Style.STROKE);

				textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.divider_text));

				try {
					// If the asset font cannot be loaded, the failure is logged and the default
					// typeface stays.
					Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Lato-Heavy.ttf");
					textPaint.setTypeface(typeface);

				} catch (Exception ex) {

					Log.v("CustomTextView ", new StringBuilder(" ").append(ex.toString()).toString());
				}

				if (attributes.hasValue(R.styleable.Divider_shadow) &&
						attributes.getBoolean(R.styleable.Divider_shadow, false)) {
					// Black shadow with radius 2, shifted 2 px down.
					textPaint.setShadowLayer(2, 0, 2, Color.BLACK);
				}

				cornerRadius = context.getResources().getDimensionPixelSize
						(R.dimen.split_divider_corner_radius);

			}
		}

		attributes.recycle();

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(dividerColor);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (split == 1)
		{
			// Each line is a 1 px high rectangle at the vertical center.
			canvas.drawRect(startX, centerY, startX + lineWidth, centerY + 1.0f, fillPaint);
			canvas.drawRect(endX, centerY, endX + lineWidth, centerY + 1.0f, fillPaint);

			if (bitmap != null) {
				canvas.drawBitmap(bitmap, imageX, textY, null);
			}
			else
			if (text != null) {
				// The border spans the label width plus padding on each side, from y 1 to height -
				// 1, so the stroke stays inside the view.
				canvas.drawRoundRect
					(new RectF(imageX - padding, 1, imageX + imageSize + padding, getHeight() - 1),
					cornerRadius, cornerRadius, borderPaint);

				canvas.drawText(text, imageX, textY, textPaint);
			}
		}
		else
		{
			canvas.drawRect(0.0f, 0.0f, (float)(getRight() - getLeft()), (float)(getBottom() - getTop()), fillPaint);
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// In text mode imageSize becomes the text width, so the gap fits the label. textY is a
		// baseline: height 48, ascent -20 and descent 5 give 48 - 25 = 23, then 23 + 10 = 33.
		if (split == 1 && bitmap == null && text != null) {
			imageSize = (int) Math.ceil(textPaint.measureText(text));
			float testHeight = (float) getHeight() - (-1.0f
					* textPaint.ascent() + textPaint.descent());
            textY = testHeight;
            textY = testHeight + (-1.0f * textPaint.ascent()/2);
		} else {
			if (split == 1) {

				if (bitmap != null) {

					if (bitmap != null) {

						int width = imageSize;
						// Scales to imageSize wide and keeps the aspect ratio; e.g. a 96x64 bitmap
						// with imageSize 48 becomes 48x32. Later layouts rescale the already
						// scaled bitmap.
						int height = (imageSize * bitmap.getHeight()) / bitmap.getWidth();
						bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
					}

					// Centers the bitmap vertically, and textY serves as its top edge.
					textY = (getHeight() - bitmap.getHeight()) / 2;
				}
			}
		}

		startX = splitPadding;
		// Integer math: width 400, splitPadding 16, imageSize 48 and padding 8 give 200 - 16 - 24
		// - 16 = 144, so the left line spans 16 to 160. endX is 200 + 24 + 16 = 240 and imageX is
		// 176.
		lineWidth = (float)(getWidth() / 2 - splitPadding - imageSize / 2 - 2 * padding);
		endX = getWidth() / 2 + (imageSize / 2) + 2 * padding;
		centerY = getHeight() / 2;
		imageX = (getWidth() / 2 - imageSize / 2);
	}

	/**
	 * Filled in by onLayout and read by onDraw.
	 */
	public float startX = 0;
	public float endX = 0;
	public float imageX = 0;
	public float centerY = 0;
	public float lineWidth = 0;
	public float textY;
}
