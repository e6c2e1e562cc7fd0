/*
 * A checkable navigation item that uses a default checkbox drawable when given no valid drawable
 * id.
 */
package com.drarivia.patternlib.solvera;

import android.content.Context;
import android.util.AttributeSet;

import app.resources3.CheckableNavigationItem;
import app.solvera.Drawables;
import app.solvera.StyleIds;

public class CareCheckBox extends CheckableNavigationItem {

	public CareCheckBox(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	@Override
	public void setDrawable(int drawableId) {
		// Ids of 0 or below are replaced with the checkbox drawable, and the NavigationItemImage
		// style is always applied.
		if (drawableId <= 0) {
			drawableId = Drawables.checkboxpattern;
		}
		super.setupCheckable(drawableId, StyleIds.NavigationItemImage);
	}
}
