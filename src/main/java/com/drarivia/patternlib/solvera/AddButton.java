/*
 * A compound view that inflates its layout into itself and shows the text of its label attribute
 * in a child TextView. Every child lookup goes through a small per-view cache.
 */
package com.drarivia.patternlib.solvera;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.solvera.LayoutIds;
import app.solvera.ViewIds;

import java.util.HashMap;

public final class AddButton extends RelativeLayout {

	/**
	 * Maps boxed view ids to views found under this layout.
	 */
	public HashMap viewCache;

	/**
	 * Attributes are read and recycled before inflating, so the label is set only once the child
	 * views exist.
	 */
	public AddButton(Context context, AttributeSet attrs) {

		super(context, attrs, 0);

		TypedArray attributes = null;

		if (context != null) {
			attributes = context.obtainStyledAttributes(attrs, R.styleable.AddButton);
		}

		String title = null;

		if (null != attributes) {
			title = attributes.getString(R.styleable.AddButton_label);
		}

		if (null != attributes) {
			attributes.recycle();
		}

		RelativeLayout.inflate(context, LayoutIds.add_button, this);

		this.setLabelText(title);
	}

	/**
	 * The first lookup for an id calls findViewById and stores the result; later ones return the
	 * stored view.
	 */
	public View findCachedView(int id) {

		if (viewCache == null) {
			viewCache = new HashMap();
		}

		View view = (View) viewCache.get(id);

		if (view == null) {
			view = this.findViewById(id);

			viewCache.put(id, view);
		}

		return view;
	}

	/**
	 * A null or empty title leaves the label as the layout defines it.
	 */
	public final void setLabelText(String title) {

		if (!TextUtils.isEmpty(title)) {

			TextView label = (TextView) findCachedView(ViewIds.label);
			label.setVisibility(View.VISIBLE);

			label = (TextView) this.findCachedView(ViewIds.label);
			label.setText(title);
		}
	}
}
