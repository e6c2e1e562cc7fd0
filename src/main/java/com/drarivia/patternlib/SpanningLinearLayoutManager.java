/*
 * Lays out a RecyclerView's items in one row or column without scrolling, sizing each item so that
 * together they fill the space inside the padding. Every path that creates layout params passes
 * them through applySpanSize, which sets the width for horizontal orientation or the height for
 * vertical and leaves the other dimension as given.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager
{
	public SpanningLinearLayoutManager(Context context,
	                                   AttributeSet   attrs,
	                                   int            defStyleAttr,
	                                   int            defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	// Gives every item an equal share of the available width or height.
	public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams layoutParams)
	{
		if (getOrientation() == androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL)
		{
			// With a width of 1000, padding of 20 on each side and 3 items, each item gets
			// round(960 / 3) = 320 pixels.
			layoutParams.width = (int)Math.round(((double)(getWidth() - getPaddingRight() - getPaddingLeft()))/((double)getItemCount()));
		}
		else
			if (getOrientation() == androidx.recyclerview.widget.LinearLayoutManager.VERTICAL)
			{
				layoutParams.height = (int)Math.round(((double)(getHeight() - getPaddingBottom() - getPaddingTop()))/((double)getItemCount()));
			}
		return layoutParams;
	}

	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams()
	{
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return applySpanSize(layoutParams);
	}

	@Override
	public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs)
	{
		RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(context, attrs);
		return applySpanSize(layoutParams);
	}

	/**
	 * Neither direction scrolls; items are placed only within the visible span.
	 */
	@Override
	public boolean canScrollHorizontally()
	{
		return false;
	}

	@Override
	public boolean canScrollVertically()
	{
		return false;
	}

	@Override
	public boolean checkLayoutParams(RecyclerView.LayoutParams lp)
	{
		// Any non-null params are accepted, so params keep the size set when they were generated;
		// a later change in item count or size does not resize them here.
		return lp != null;
	}

	@Override
	public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp)
	{
		RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(lp);
		return applySpanSize(layoutParams);
	}
}
