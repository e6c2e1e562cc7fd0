/*
 * Autocomplete text view that only forwards its XML constructor to AppCompatAutoCompleteTextView
 * and adds no behaviour of its own.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/*
Pattern Library - Auto complete suggestion text view
 */
public class CareAutoCompleteTextView extends AppCompatAutoCompleteTextView
{
	public CareAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
