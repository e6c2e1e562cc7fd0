package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.LayoutResources;
import app.R;
import app.resources.ViewIds;

/**
 * Custom attribute widget with a text block that can be edited. In continue
 * reading mode it shows at most maxLines lines and activates the continue
 * reading link, which expands the TextView to the full text when clicked.
 */
public class ViewsAttributesTextBlock extends ViewsAttribute {

	/**
	 * Lines shown before the continue reading link appears. XML gives it a default of 0.
	 */
	public int maxLines;

	public boolean continueReading; // enable continue reading mode

	//
	// copies what's being typed in the edit view to the text view
	// while the attribute is in editing mode.
	//
	public TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		private TextView valueView;
		{
			// This runs once, when the field is initialized. That is after the superclass
			// constructor returns and before this constructor's body, so the text block value view
			// must already be inflated by then.
			valueView = (TextView) findViewById(ViewIds.textBlockValue);
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Writes each edit back into the shared value, so the next refreshView shows the typed
			// text in both views.
			value = s.toString();
			valueView.setText(value);
		}
	};

	public ViewsAttributesTextBlock(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		if (attrs != null) {
			// pick up any attributes that might have been provided
			// in XML for this view.

			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewsAttributesTextBlock, 0, 0);

			// Values come from XML only. A view built without attributes keeps 0 and false.
			maxLines = a.getInt(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_maxLines, 0);
			continueReading = a.getBoolean(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_continueReading, false);

			// generate the custom margins

			LinearLayout.LayoutParams tbl_lp = (LinearLayout.LayoutParams) ((TextView) findViewById(ViewIds.textBlockValue)).getLayoutParams();

			int marginTop;
			int marginBottom;
			int marginLeft;
			int marginRight;

			marginTop = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValue_marginTop, tbl_lp.topMargin);
			marginBottom = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValue_marginBottom, tbl_lp.bottomMargin);
			marginLeft = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValue_marginLeft, tbl_lp.leftMargin);
			marginRight = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValue_marginRight, tbl_lp.rightMargin);

			// The defaults are the view's current margins. So they are reapplied only when at
			// least one side is non-zero; all zeros leave the layout params untouched.
			if (marginTop != 0 || marginBottom != 0 || marginLeft != 0 || marginRight != 0) {
				tbl_lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
			}

			LinearLayout.LayoutParams tbl_edit_lp = (LinearLayout.LayoutParams) ((EditText) findViewById(ViewIds.textBlockValueEdit)).getLayoutParams();

			marginTop = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValueEdit_marginTop, tbl_edit_lp.topMargin);
			marginBottom = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValueEdit_marginBottom, tbl_edit_lp.bottomMargin);
			marginLeft = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValueEdit_marginLeft, tbl_edit_lp.leftMargin);
			marginRight = a.getDimensionPixelSize(R.styleable.ViewsAttributesTextBlock_viewsAttributesTextBlock_textBlockValueEdit_marginRight, tbl_edit_lp.rightMargin);

			if (marginTop != 0 || marginBottom != 0 || marginLeft != 0 || marginRight != 0) {
				tbl_edit_lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
			}

			a.recycle();
		}
	}

	/**
	 * Sets the target view when in Continue Reading mode
	 * 
	 * @param valueTextView
	 *            the target text view
	 */
	private void setUpContinueReadingMode(final TextView valueTextView) {

		final TextView continueView = (TextView) findViewById(ViewIds.continueReading);

		// check if the number of lines is more than maxLines and if it is
		// then set the target TextView to show maxLines lines of the text
		// and activate the Continue Reading link

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() { // runs after a short delay so the line count
			                    // of the TextView is available

				int lines = valueTextView.getLineCount();

				// The link appears only when the count exceeds maxLines, so some text is cut. With
				// maxLines at 0 (no limit given) the text is never cut.
				if (maxLines > 0 && lines > maxLines) {
					valueTextView.setMaxLines(maxLines);
					continueView.setVisibility(View.VISIBLE);
				} else { // hide the Continue Reading link because there are
				         // no more lines than maxLines, therefore no truncation
				         // would happen
					continueView.setVisibility(View.GONE);
				}

			}
		}, 100);

		// set the listener to the Continue Reading link to handle clicking
		// and to expand/render the full TextView

		continueView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// hide the link when it gets clicked
				continueView.setVisibility(View.GONE);
				// unset this flag so a later refresh keeps the text expanded
				continueReading = false;
				// expand textview to all lines
				TextView tv = (TextView) findViewById(ViewIds.textBlockValue);
				// 1000 serves as an effectively unbounded line limit, so the full text shows.
				tv.setMaxLines(1000);
			}
		});

	}

	//
	// refreshes the view contents and adjusts the textView contents to fit
	// continue reading enable.
	//
	@Override
	public void refreshView() {
		// set the value, colors and hints of the text view and the
		// edit view.
		TextView valueView = (TextView) findViewById(ViewIds.textBlockValue);
		valueView.setText(value);

		valueView.setTextColor(valueColor);

		EditText editView = (EditText) findViewById(ViewIds.textBlockValueEdit);
		editView.setText(value);
		editView.setTextColor(valueColor);

		TextView continueView = (TextView) findViewById(ViewIds.continueReading);

		if (attributeHint != null) {
			valueView.setHint(attributeHint);
			editView.setHint(attributeHint);
		} else {
			valueView.setHint(null);
			editView.setHint(null);
		}

		// hide the top border if we should

		if (!showTopBorder) {
			findViewById(ViewIds.textBlockTopBorder).setVisibility(View.GONE);
		}

		// hide the bottom border if we should

		if (!showBottomBorder) {
			// INVISIBLE keeps the bottom border's space, unlike the top border. Neither border is
			// made visible again here once hidden.
			findViewById(ViewIds.textBlockBottomBorder).setVisibility(View.INVISIBLE);
		}

		// check if the view is in editing mode.

		if (isEditing) {
			editView.setVisibility(View.VISIBLE);
			valueView.setVisibility(View.GONE);
			continueView.setVisibility(View.GONE);
			// Attached while editing and detached otherwise, so the typed text only updates value
			// in editing mode.
			editView.removeTextChangedListener(textWatcher);
			editView.addTextChangedListener(textWatcher);
		} else {

			// if not editing, show the view and simply set the
			// value gotten from the value parameter of our custom
			// attribute widget

			valueView.setVisibility(View.VISIBLE);
			editView.setVisibility(View.GONE);

			if (continueReading) {
				setUpContinueReadingMode(valueView);
			} else {
				continueView.setVisibility(View.GONE);
			}
			editView.removeTextChangedListener(textWatcher);
		}

		// Visibility and text changes can alter the widget's size, so both a redraw and a new
		// layout pass are requested.
		invalidate();
		requestLayout();
	}

	@Override
	public void inflateLayout(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(LayoutResources.views_attributes_text_block, this, true);
	}

	/**
	 * Returns the number of characters inside the EditText of this widget
	 */
	public int getCurrentLength() {
		// Counts the characters in the edit view, which can differ from value when the watcher is
		// not attached.
		return ((EditText) findViewById(ViewIds.textBlockValueEdit)).length();
	}

	/**
	 * Sets the TextView in Continue Reading Mode
	 */
	public void setContinueReadingMode(boolean enable) {
		// Passing true again re-runs the truncation check and collapses text the link had
		// expanded.
		this.continueReading = enable;
		refreshView();
	}

	//
	// sets the hint of the text view and the edit view.
	//
	public void setHint(String hint) {
		attributeHint = hint;
		refreshView();
	}

	public void setSelection(int cursorPosition) {
		final int pos = cursorPosition;
		final EditText editText = (EditText) findViewById(ViewIds.textBlockValueEdit);

		// Posted so the selection applies after pending text updates. A position beyond the text
		// length throws IndexOutOfBoundsException.
		editText.post(new Runnable() {
			@Override
			public void run() {
				editText.setSelection(pos);
			}
		});
	}

	public void setSkewX(float italic) {
		TextView textBlockView = (TextView) findViewById(ViewIds.textBlockValue);
		TextPaint paint = textBlockView.getPaint();
		// Skew acts on the paint directly, so refreshView is called afterwards to redraw. Negative
		// values slant the text to the right.
		paint.setTextSkewX(italic);
		refreshView();
	}

	public void setTextSize(int size) {
		TextView textBlockView = (TextView) findViewById(ViewIds.textBlockValue);
		// The size is read as sp, so it follows the user's font scale.
		textBlockView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	/**
	 * Sets the typeface style of the valueView
	 * 
	 * @param font
	 *            -- Typeface style, such as Typeface.BOLD or Typeface.NORMAL
	 */
	public void setTypeface(int font) {
		TextView textBlockView = (TextView) findViewById(ViewIds.textBlockValue);
		textBlockView.setTypeface(Typeface.DEFAULT, font);
	}

	/**
	 * Sets the color of the valueView
	 */
	public void setValueColor(int color) {
		valueColor = color;
		((TextView) findViewById(ViewIds.textBlockValue)).setTextColor(color);
	}
}
