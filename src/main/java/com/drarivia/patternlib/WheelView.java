/*
 * A vertical picker that stacks one centered TextView per item inside a ScrollView and snaps to
 * whole rows after the user lets go. setItems pads the list with offset blank rows at each end,
 * measures the first row to fix itemHeight, and sizes the view to show offset*2+1 rows. itemHeight
 * stays 0 until then, and highlightItem and scrollTask divide by it. onScrollChanged re-tints rows
 * through highlightItem, onTouchEvent starts scrollTask, which snaps to the nearest row and
 * reports it through notifySelected, and the background drawable draws two lines framing the
 * selected row.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.drawables.ColorIds;
import app.resources3.FontIds;
import app.shared.text.helpers.Strings;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {

	public static class OnWheelViewListener {
		// 由子类重写以接收选中回调
		public void onItemSelected(int id, String item) {
		}
	}

	public static final String TAG = WheelView.class.getSimpleName();
	public String selectedColor;
	public String unSelectedColor;
	public String drawableColor;
	public String errorColor;
	public boolean hasError = false;

	/**
	 * Number of blank rows added at each end of the list, which is also the number of rows shown
	 * above and below the selected one.
	 */
	public int offset = 1;
	/**
	 * Milliseconds between two scroll-position samples in scrollTask.
	 */
	public int scrollDelay = 50;

	// 选中的Item 位置
	public int selectedPosition = 1;
	// 每个Item的高度
	public int itemHeight = 0;
	public Context context;
	public LinearLayout container;
	/**
	 * Scroll Y taken at the previous sample; scrollTask treats the scroll as finished when two
	 * samples match.
	 */
	public int lastScrollY;
	/**
	 * Filled on first use only, so later changes to itemHeight or offset do not move the lines.
	 */
	public int[] lineBounds;

	public OnWheelViewListener listener;
	public Runnable scrollTask;
	public int visibleCount;

	// 绘制Font的字体大小
	public int textSize = 20;
	public int viewWidth;
	public Paint linePaint;
	/**
	 * Last y seen by onScrollChanged, used by highlightItem when it is called with 0.
	 */
	public int scrollPosition = 0;
	public List<String> items;

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Returns the y of the top and bottom edges of the row at position offset; e.g. itemHeight 60
	 * and offset 1 give [60, 120].
	 */
	public static int[] getLineBounds(WheelView view) {

		if (view.lineBounds == null) {
			view.lineBounds = new int[2];
			view.lineBounds[0] = view.itemHeight * view.offset;
			view.lineBounds[1] = view.itemHeight * (view.offset + 1);
		}

		return view.lineBounds;
	}

	/**
	 * Reports the padded index, so with offset 1 the first real item arrives as id 1.
	 */
	public static void notifySelected(WheelView view) {

		if (view.listener != null) {
			Strings.logMessage(new StringBuilder("Selected index in time "), view.items.get(view.selectedPosition), "Samsung S6");
			view.listener.onItemSelected(view.selectedPosition, view.items.get(view.selectedPosition));
		}
	}

	private List<String> getItems() {
		return items;
	}

	/**
	 * Resolves the color strings that are later passed to Color.parseColor, adds the single
	 * container child that holds every row, and builds the polling task.
	 */
	public final void init(Context context) {

		selectedColor = Strings.colorHex(context, ColorIds.pl_wheel_view_text_selected_color, new StringBuilder("#"));
		drawableColor = Strings.colorHex(context, ColorIds.pl_wheel_view_drawable_color, new StringBuilder("#"));
		errorColor = Strings.colorHex(context, ColorIds.pl_wheel_view_error_color, new StringBuilder("#"));
		unSelectedColor = Strings.colorHex(context, ColorIds.pl_wheel_view_text_disabled_color, new StringBuilder("#"));

		this.context = context;
		Log.d(TAG, "parent: " + getParent());

		// 不显示滚动条
		setVerticalScrollBarEnabled(false);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		addView(container);

		// Runs every scrollDelay ms until two samples agree, then rounds to the nearest row. With
		// itemHeight 60 and offset 1, a stop at 150 gives remainder 30 and divided 2; 30 is not
		// above 30, so it scrolls back to 120 and selects 3. A stop at 160 scrolls on to 180 and
		// selects 4.
		scrollTask = new Runnable() {

			public void run() {

				int newY = getScrollY();

				if (lastScrollY - newY == 0) {
					int remainder = lastScrollY % itemHeight;
					final int divided = lastScrollY / itemHeight;
					if (remainder == 0) {
						selectedPosition = divided + offset;
						notifySelected(WheelView.this);

					} else {

						if (remainder > itemHeight / 2) {
							post(new Runnable() {
								public void run() {
									smoothScrollTo(0, lastScrollY - remainder + itemHeight);
									selectedPosition = divided + offset + 1;
									notifySelected(WheelView.this);
								}
							});

						} else {
							post(new Runnable() {
								public void run() {
									smoothScrollTo(0, lastScrollY - remainder);
									selectedPosition = divided + offset;
									notifySelected(WheelView.this);
								}
							});
						}
					}

				} else {
					// Still moving: take a new sample and poll again.
					lastScrollY = getScrollY();
					postDelayed(scrollTask, scrollDelay);
				}
			}
		};
	}

	/**
	 * Rebuilds every row from list; the items list object is reused, not replaced.
	 */
	public void setItems(List<String> list) {

		if (null == items) {
			items = new ArrayList<>();
		}
		items.clear();
		items.addAll(list);

		int paddingItemCount = offset;

		// With offset 1, ["a","b"] becomes ["","a","b",""], so the first and last real items can
		// reach the center row.
		for (int i = 0; i < paddingItemCount; i++) {
			items.add(0, "");
			items.add("");
		}

		visibleCount = offset * 2 + 1;
		this.container.removeAllViews();

		for (String item : items) {

			LinearLayout parent = this.container;

			TextView textView = new TextView(context);
			textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			// 设置字体对齐
			textView.setSingleLine(true);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
			textView.setText(item);
			textView.setGravity(Gravity.CENTER);
			textView.setTypeface(ResourcesCompat.getFont(context, FontIds.lato), Typeface.NORMAL);
			int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, Resources.getSystem().getDisplayMetrics());
			textView.setPadding(padding, padding, padding, padding);

			// 设置滚动的文字样式
			textView.setHorizontallyScrolling(true);
			textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);

			// Only the first row is measured and every row is taken to be that tall; itemHeight is
			// never reset, so later text size changes keep the old height.
			if (itemHeight == 0) {
				textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
				itemHeight = textView.getMeasuredHeight();

				container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight * visibleCount));
				// Requires the wheel to already have LinearLayout.LayoutParams, i.e. to sit in a
				// LinearLayout; its height becomes exactly visibleCount rows.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
				params.height = itemHeight * visibleCount;
				this.setLayoutParams(params);
			}

			parent.addView(textView);
		}
		// Passing 0 makes highlightItem reuse the current scrollPosition.
		highlightItem(0);
	}


	/**
	 * Picks the row nearest the center for a scroll offset and tints every row. With itemHeight 60
	 * and offset 1, offset 100 gives 100/60 + 1 = 2, and remainder 40 > 30 moves it to 3. Rows 1
	 * and 5 then fade to alpha 0.3, and the rest get alpha 0.8.
	 */
	public final void highlightItem(int verticalOffset) {

		if (verticalOffset == 0 && scrollPosition != 0) {
			verticalOffset = scrollPosition;
		}
		int activeChildIndex = verticalOffset / itemHeight + offset;

		if (verticalOffset % itemHeight == 0) {
			activeChildIndex = verticalOffset / itemHeight + offset;
		} else if (verticalOffset % itemHeight > itemHeight / 2) {
			activeChildIndex = verticalOffset / itemHeight + offset + 1;
		}

		int topFadedChild = activeChildIndex - 2;
		int bottomFadedChild = activeChildIndex + 2;
		int childCount = container.getChildCount();

		for (int i = 0; i < childCount; i++) {

			TextView iChild = (TextView) container.getChildAt(i);

			// Stops at the first position with no child.
			if (iChild == null) {
				return;

			} else {
				iChild.setAlpha(1.0f);
				if (activeChildIndex == i) { //The "center" item must be highlighted.
					iChild.setTextColor(Color.parseColor(selectedColor));
					// Selecting the TextView lets its marquee ellipsis scroll long text.
					iChild.setSelected(true);

				} else { //Other items have color transparency based on their distance from the "center" item.
					if (i == bottomFadedChild || i == topFadedChild) {
						iChild.setTextColor(Color.parseColor(unSelectedColor));
						iChild.setAlpha(0.3f);

					} else {
						iChild.setTextColor(Color.parseColor(unSelectedColor));
						iChild.setAlpha(0.80f);
					}
					iChild.setSelected(false);
				}
			}
		}
	}

	@Override
	public void onScrollChanged(int x, int y, int oldX, int oldY) {
		super.onScrollChanged(x, y, oldX, oldY);

		scrollPosition = y;

		highlightItem(y);
	}

	/**
	 * Only a finger lift starts polling; a fling still running keeps the samples apart until it
	 * stops.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			lastScrollY = getScrollY();
			postDelayed(scrollTask, scrollDelay);
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void fling(int velocityY) {
		// Flings travel with a third of the requested velocity.
		super.fling(velocityY / 3);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);
		Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: " + oldh);
		viewWidth = w;
		// Rebuilds the line drawable so the lines span the new width.
		setBackgroundDrawable(null);
	}

	/**
	 * Ignores the drawable passed in and always installs the two-line drawable. It falls back to
	 * the display width before the first size change. The line color follows hasError at call
	 * time, so changing hasError needs another call.
	 */
	@SuppressWarnings({"deprecation", "ConstantConditions"})
	@Override
	public void setBackgroundDrawable(Drawable background) {

		if (viewWidth == 0) {
			viewWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		}

		if (null == linePaint) {
			linePaint = new Paint();
			linePaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, Resources.getSystem().getDisplayMetrics()));
		}

		linePaint.setColor(Color.parseColor(hasError ? errorColor : drawableColor));

		background = new Drawable() {

			@Override
			public void draw(Canvas canvas) {

				// Lines run from 1/6 to 5/6 of the width, e.g. 100 to 500 for a 600 px view.
				canvas.drawLine(viewWidth * 1 / 6, getLineBounds(WheelView.this)[0], viewWidth * 5 / 6, getLineBounds(WheelView.this)[0], linePaint);
				canvas.drawLine(viewWidth * 1 / 6, getLineBounds(WheelView.this)[1], viewWidth * 5 / 6, getLineBounds(WheelView.this)[1], linePaint);
			}

			@Override
			public void setAlpha(int alpha) { }

			@Override
			public void setColorFilter(ColorFilter cf) { }

			@Override
			public int getOpacity() {
				return 0;
			}

		};
		super.setBackgroundDrawable(background);
	}

	public void setSelectedColor(String selectedColor) {
		this.selectedColor = selectedColor;
	}

	public void setUnSelectedColor(String unSelectedColor) {
		this.unSelectedColor = unSelectedColor;
	}

	public void setDrawableColor(String color) {
		this.drawableColor = color;
	}

	/**
	 * Must come before setItems, which reads offset for padding and visibleCount.
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * Only rows built by a later setItems call use the new size.
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		requestLayout();
	}

	// 选中回调
	public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
		listener = onWheelViewListener;
	}

	public OnWheelViewListener getOnWheelViewListener() {
		return listener;
	}

	public int getOffset() {
		return offset;
	}

	/**
	 * Converts the padded position back to the caller's index.
	 */
	public int getSeletedIndex() {
		return selectedPosition - offset;
	}

	public String getSeletedItem() {
		return items.get(selectedPosition);
	}

	/**
	 * Sets the selection at once but scrolls 100 ms later without calling the listener. Position 2
	 * with itemHeight 60 scrolls to 120, which puts padded row offset+2 in the center.
	 */
	public void setSeletion(final int position) {

		selectedPosition = offset + position;

		postDelayed(new Runnable() {

			public void run() {
				Strings.logMessage(new StringBuilder("setSeletion "), items.get(selectedPosition), "Samsung S6");
				smoothScrollTo(0, position * itemHeight);
			}

		}, 100);
	}
}
