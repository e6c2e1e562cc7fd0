/*
 * Changes only measuring; when no drawable is set, it measures as a plain ImageView does.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Takes the measured height and scales its width to keep the drawable's aspect ratio.
 */
public class ScaledImageView extends ImageView
{
	public ScaledImageView(Context context,
			               AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void
	onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		Drawable drawable = getDrawable();
		if (drawable == null)
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		int specifiedHeight =
				View.MeasureSpec.getSize(heightMeasureSpec);

		// Integer math truncates: a 200x100 drawable with a height of 300 gives a width of 200 *
		// 300 / 100 = 600. The height's size is used whatever its measure mode, and the width spec
		// is ignored.
		int newWidth = drawable.getIntrinsicWidth() * specifiedHeight /
			               drawable.getIntrinsicHeight();

		setMeasuredDimension(newWidth, specifiedHeight);
	}
}
