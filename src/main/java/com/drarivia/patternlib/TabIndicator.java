/*
 * Draws a bar-shaped tab indicator: a full background rectangle and a rectangle of indicatorWidth
 * starting at indicatorLeft. As a ViewPager listener it slides indicatorLeft between entries of
 * tabOffsets while pages scroll, and snaps it to the selected tab's offset on selection or when
 * scrolling stops. tabOffsets holds one x position per tab; while it is null, positions are only
 * recorded and the indicator stays where it is.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.resources3.AttrIds;

/**
 *
 * Tab indicator that responds to scroll and selection changes.
 *
 *
 */
public class TabIndicator extends View implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener
{
	public Paint        indicatorPaint;
	public Paint        backgroundPaint;

	public PaintDrawable indicatorDrawable;

	public int selectedColor   = 0xff27e4c4;
	public int backgroundColor = 0xffeeeeee;

	public int indicatorWidth;
	public int indicatorLeft;
	public int tabOffsets[];

	public int   scrollState   = ViewPager.SCROLL_STATE_IDLE;
	/** Currently selected position. */
	public int   selectedPosition   = 0;
	/** Position offset from the base position. <code>1.0 = exactly 1 tab offset</code>. */
	public float positionOffset     = 0;

	public TabIndicator(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		Resources res = context.getResources();
		int indicatorSize = res.getDimensionPixelSize(R.dimen.new_indicator_tab_size);

		indicatorDrawable = new PaintDrawable(0xffff0000);
		indicatorDrawable.setIntrinsicHeight(indicatorSize);
		indicatorDrawable.setIntrinsicWidth(indicatorSize);
		indicatorDrawable.setCornerRadius(indicatorSize / 2);

		TypedValue backgroundColorValue = new TypedValue();
		context.getTheme().resolveAttribute(AttrIds.tabIndicatorColor, backgroundColorValue, true);

		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setColor(backgroundColor);
		indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		indicatorPaint.setColor(selectedColor);
	}

	private void setUpTab(int position)
	{
		if (tabOffsets != null)
		{
			// position must be a valid index into tabOffsets.
			indicatorLeft = tabOffsets[position];
		}
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		if (positionOffset == 0)
		{
			// Ignore zero offset events.
			return;
		}

		this.positionOffset = positionOffset;

		if (tabOffsets == null)
		{
			return;
		}
		// Only scrolls at or before the selected tab move the indicator.
		if (position > selectedPosition)
		{
			return;
		}

		int startPos = tabOffsets[position];
		// With tabOffsets {0, 100, 200} and tab 1 selected, a scroll at position 1 with offset
		// 0.25 moves toward tab 2: 100 + (200 - 100) * 0.25 = 125. A scroll at position 0 with
		// offset 0.75 moves between tabs 0 and 1: 0 + (100 - 0) * 0.75 = 75.
		int endPos = tabOffsets[position == selectedPosition && position + 1 < tabOffsets.length ? position + 1 : selectedPosition];
		indicatorLeft = (int) ((endPos - startPos) * positionOffset + startPos);

		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
		// Once scrolling stops, any partial position is dropped and the indicator returns to the
		// selected tab.
		if (state == ViewPager.SCROLL_STATE_IDLE)
		{
			setUpTab(selectedPosition);
		}
	}

	@Override
	public void onPageSelected(int position)
	{
		selectedPosition = position;
		setUpTab(position);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab)
	{}

	@Override
	public void onTabUnselected(TabLayout.Tab tab)
	{
		View view = tab.getCustomView();
		CustomTextView textView = (CustomTextView) view.findViewById(android.R.id.text1);
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab)
	{
		// Snaps to the reselected tab without changing selectedPosition.
		setUpTab(tab.getPosition());
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		// Before we draw anything, let's paint the indicator view's background with a solid color.
		canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);

		// Now paint a 'blob' that represents the selected tab position.
		canvas.drawRect(indicatorLeft, 0, indicatorLeft + indicatorWidth, getHeight(), indicatorPaint);
	}
}
