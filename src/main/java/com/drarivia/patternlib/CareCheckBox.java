/*
 * Deprecated checkbox built on CheckableNavigationItem; its constructors only forward to the
 * superclass, and its one override supplies a default checkbox drawable.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;

import app.resources3.CheckableNavigationItem;
import app.resources3.DrawableResources;
import app.addchild.StyleIds;

@Deprecated
public class CareCheckBox extends CheckableNavigationItem
{
	public CareCheckBox(Context context)
	{
		super(context);
	}

	public CareCheckBox(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public CareCheckBox(Context context, String text, boolean isLeft, int mode)
	{
		super(context, text, isLeft, mode);
	}

	@Override
	public void setDrawable(int drawableId){
		// Any id of zero or less falls back to checkboxpattern, and the chosen drawable is then
		// set up with the NavigationItemImage style.
		if(drawableId <= 0) drawableId = DrawableResources.checkboxpattern;
		super.setupCheckable(drawableId, StyleIds.NavigationItemImage);
	}
}
