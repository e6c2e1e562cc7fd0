/*
 * A vertical picker wheel: a ScrollView holding one LinearLayout with a TextView row per item,
 * padded by offset blank rows at each end so the first and last real items can reach the middle
 * row. setItems pads the list and calls populateItems, which builds the rows and sizes the view to
 * offset*2+1 rows of the first row's measured height. Each scroll change recolours, fades and
 * tilts rows around the centred one, and lifting a finger schedules scrollCheckTask. The
 * background is replaced by a rounded frame behind the middle row. Call setOffset before setItems,
 * because the padding and the row count read offset at that moment.
 */
package com.drarivia.patternlib.solvera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import app.drawables.ColorIds;
import app.solvera.SolveraWheelSnapRunnable;
import app.solvera.StyleIds;
import app.pattern.ui.solvera.dimens.Dimensions;
import app.shared.text.helpers.Strings;

import java.util.ArrayList;
import java.util.List;

public class SolveraWheelView extends ScrollView {
	public static final String TAG = SolveraWheelView.class.getSimpleName();
	/**
	 * Picks errorColor over drawableColor for the frame, but only when setBackgroundDrawable
	 * rebuilds the background.
	 */
	public boolean error = false;
	/**
	 * In sp; it is applied only when populateItems creates rows.
	 */
	public int textSize = 20;
	/**
	 * The last scroll Y seen in onScrollChanged; updateItemStyles uses it in place of a zero
	 * argument.
	 */
	public int scrollOffset = 0;
	public int gravity = Gravity.CENTER_HORIZONTAL;
	/**
	 * The default onItemSelected does nothing; listeners override it.
	 */
	public static class OnWheelViewListener {
		public void onItemSelected(int index, String item) {
			// Listeners override this.
		}
	}

	public SolveraWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Colours are kept as strings and passed to Color.parseColor at every use, so each must be
		// in a form parseColor accepts.
		selectedColor = Strings.colorHex(context, ColorIds.pl_wheel_view_text_selected_color, new StringBuilder("#"));
		drawableColor = Strings.colorHex(context, ColorIds.pl_wheel_view_drawable_color, new StringBuilder("#"));
		errorColor = Strings.colorHex(context, ColorIds.pl_wheel_view_error_color, new StringBuilder("#"));
		unselectedColor = Strings.colorHex(context, ColorIds.pl_wheel_view_text_disabled_color, new StringBuilder("#"));
		this.context = context;
		Log.d(TAG, "parent: " + getParent());
		setVerticalScrollBarEnabled(false);

		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		// A ScrollView takes one direct child, so all rows live inside container.
		this.addView(container);
		scrollCheckTask = new SolveraWheelSnapRunnable(this);
	}

	/**
	 * @Description: populate every item of container
	 */
	public final void populateItems() {
		// 可见项目数目
		this.visibleCount = this.offset * 2 + 1;
		// Rows are rebuilt from scratch, so this can run again after the items change.
		this.container.removeAllViews();
		for (String item : this.items) {
			TextView textView = new TextView(new ContextThemeWrapper(context, StyleIds.solvera_display_1));
			textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			textView.setSingleLine(true);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSize);
			textView.setText(item);
			textView.setGravity(this.gravity);
			int padding = dpToPx(5);
			int horizontalPadding = dpToPx(15);
			textView.setPadding(horizontalPadding, padding, horizontalPadding, padding);
			// Marquee scrolling runs only on a selected TextView; updateItemStyles selects just
			// the centred row.
			textView.setHorizontallyScrolling(true);
			textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			// Only the first row is measured, and itemHeight is never reset, so every row is
			// assumed to share that height. Example: height 40 with offset 1 gives 3 visible rows
			// and a height of 120.
			if (this.itemHeight == 0) {
				textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				        View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
				this.itemHeight = textView.getMeasuredHeight();
				container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * this.visibleCount));

				// Requires this view's layout params to be LinearLayout.LayoutParams; otherwise
				// the cast throws.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
				lp.height = this.itemHeight * this.visibleCount;
				this.setLayoutParams(lp);
			}
			this.container.addView(textView);

		}
		// Zero makes updateItemStyles fall back to scrollOffset when that is nonzero.
		this.updateItemStyles(0);
	}

	/**
	 *
	 * @Description: 计算文字高度
	 */
	public int itemHeight = 0;

	/**
	 *
	 * @Description: 选中的文字颜色
	 */
	public String selectedColor;

	public String drawableColor;

	public String errorColor;

	/**
	 *
	 * @Description: 未选中的颜色
	 */
	public String unselectedColor;
	/**
	 *
	 * @Description: 可见的项数
	 */
	public int visibleCount;

	/**
	 *
	 * @Description: 偏移量（需要在最前面和最后面补全）
	 */
	public int offset = 1;

	/**
	 *
	 * @Description: 上下文
	 */
	public Context context;

	/**
	 *
	 * @Description: 边框画笔
	 */
	public Paint paint;

	/**
	 * The top and bottom y of the middle row, computed once on the first draw and not refreshed if
	 * itemHeight or offset change later.
	 */
	public int[] rectBounds;
	/**
	 *
	 * @Description: 每页要显示的数据
	 */
	public List<String> items;

	public LinearLayout container;

	public int savedScrollY;
	// wheel scroll
	public Runnable scrollCheckTask;
	/**
	 * An index into the padded list; the default of 1 points at the first real item when offset is
	 * 1.
	 */
	public int selectedIndex = 1;
	public int scrollCheckDelay = 50;

	/**
	 * position counts only real items. Scrolling to position*itemHeight puts that item in the
	 * middle row, because offset blank rows come first. Example: offset 1 and position 2 give
	 * selectedIndex 3 and scrollY 2*itemHeight.
	 */
	public void setSeletion(final int position) {
		this.selectedIndex = this.offset + position;
		this.postDelayed(new Runnable() {
			@Override
			public void run() {
				Strings.logMessage(new StringBuilder("setSeletion "), items.get(selectedIndex), "Samsung S6");
				smoothScrollTo(0, position * itemHeight);
			}
		}, 100);
	}

	public String getSeletedItem() {
		// Uses the padded index, so no offset correction is needed here.
		return this.items.get(selectedIndex);
	}

	public int getSeletedIndex() {
		return this.selectedIndex - this.offset;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// Saves the scroll position at release, then schedules the snap task scrollCheckDelay
			// milliseconds later.
			savedScrollY = getScrollY();
			postDelayed(scrollCheckTask, scrollCheckDelay);
			break;
		}
		// Still delegates, so normal dragging and flinging keep working.
		return super.onTouchEvent(ev);
	}

	public static void notifySelection(SolveraWheelView wheel) {
		if (wheel.getOnWheelViewListener() != null) {
			Strings.logMessage(new StringBuilder("Selected index in time "), wheel.items.get(wheel.selectedIndex), "Samsung S6");
			// The listener gets the padded index, which is offset higher than getSeletedIndex.
			wheel.getOnWheelViewListener().onItemSelected(wheel.selectedIndex, wheel.items.get(wheel.selectedIndex));
		}
	}

	public int viewWidth;

	private List<String> getItems() {
		return items;
	}

	/**
	 *
	 * @Description: dip值转px
	 */
	public final int dpToPx(float dps) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, Resources.getSystem().getDisplayMetrics());
	}

	public final void updateItemStyles(int scrollY) {

		if (scrollY == 0 && scrollOffset != 0) {
			scrollY = scrollOffset;
		}
		int position = scrollY / itemHeight + offset;
		// Rounds to the nearest row. Example: itemHeight 40, offset 1 and scrollY 70 give 70/40+1
		// = 2; the remainder 30 is over 20, so the result is 3. itemHeight must be nonzero, so
		// this is valid only after populateItems has measured a row.
		position = scrollY % itemHeight == 0 ? position : position + (scrollY % itemHeight > itemHeight / 2 ? 1 : 0);
		// Rows two away from the centre get the strongest tilt and fade.
		int topIndex = position - 2;
		int bottomIndex = position + 2;

		int count = container.getChildCount();

		for (int i = 0; i < count; i++) {
			TextView child = (TextView) container.getChildAt(i);

			if (child == null) {
				// Stops styling the remaining rows.
				return;
			}
			child.setAlpha(1);

			if (position == i) {
				child.setTextColor(Color.parseColor(selectedColor));
				child.setSelected(true);
				child.setRotationX(0);
			} else if (bottomIndex == i || topIndex == i) {
				child.setTextColor(Color.parseColor(unselectedColor));
				child.setAlpha((float) 0.3);
				child.setSelected(false);
				child.setRotationX(bottomIndex == i ? 45 : -45);
			} else {
				child.setTextColor(Color.parseColor(unselectedColor));
				child.setAlpha((float) 0.8);
				child.setSelected(false);
				// Rows above the centre tilt one way and rows below tilt the other.
				child.setRotationX(i > position ? 25 : -25);
			}
		}

	}

	public void setError(boolean error) {
		this.error = error;
		// Under View.setBackground this reaches the setBackgroundDrawable override below, which
		// redraws the frame in the colour for the new state.
		this.setBackground(null);
	}

	public void fling(int velocityY) {
		// Cuts fling speed to a third.
		super.fling(velocityY / 3);
	}

	public int getGravity() {
		return gravity;
	}

	public int getOffset() {
		return offset;
	}

	public OnWheelViewListener getOnWheelViewListener() {
		return onWheelViewListener;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		this.scrollOffset = t;
		updateItemStyles(t);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: " + oldh);
		viewWidth = w;
		// Rebuilds the frame so it spans the new width.
		setBackgroundDrawable(null);

	}

	public OnWheelViewListener onWheelViewListener;

	@Override
	public void setBackgroundDrawable(Drawable background) {
		if (viewWidth == 0) {
			// Falls back to the display width before any size is known.
			viewWidth = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		}
		if (paint == null) {
			paint = new Paint();
			paint.setStrokeWidth(dpToPx(1));
		}
		// The paint is reused, but its colour is recomputed on every call.
		paint.setColor(Color.parseColor(error ? errorColor : drawableColor));

		// The drawable passed in is ignored; a frame drawable is always installed instead.
		Drawable newBackground = new Drawable() {

			@Override
			public void draw(Canvas canvas) {
				if (rectBounds == null) {
					rectBounds = new int[2];
					rectBounds[0] = itemHeight * offset;
					rectBounds[1] = itemHeight * (offset + 1);
				}
				if (Dimensions.instance == null) {
					// Drawing requires Dimensions.instance to be set beforehand.
					throw new NullPointerException();
				}
				float corner = Dimensions.cornerRadius;
				canvas.drawRoundRect(0, rectBounds[0], viewWidth, rectBounds[1], corner, corner, paint);
			}

			@Override
			public int getOpacity() {
				return PixelFormat.UNKNOWN;
			}

			@Override
			public void setAlpha(int alpha) {
			}

			@Override
			public void setColorFilter(ColorFilter cf) {
			}
		};
		super.setBackgroundDrawable(newBackground);
	}

	public void setDrawableColor(String drawableColor) {
		// Takes effect only when the background is next rebuilt.
		this.drawableColor = drawableColor;
	}

	/**
	 * @Description: 设置对齐放下
	 */
	public void setGravity(int gravity) {
		// Affects only rows created by a later populateItems.
		this.gravity = gravity;
	}

	/**
	 * @Description: 设置监听事件
	 */
	public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
		this.onWheelViewListener = onWheelViewListener;
	}

	/**
	 *
	 * @Description: 设置选中的颜色
	 */
	public void setSelectedColor(String selectedColor) {
		// Applied at the next updateItemStyles pass.
		this.selectedColor = selectedColor;
	}

	/**
	 *
	 * @Description: 设置要显示的项
	 */
	public void setItems(List<String> items) {
		if (null == this.items) {
			this.items = new ArrayList<String>();
		}

		// Copies into this view's own list, so the caller's list is not padded.
		this.items.clear();
		this.items.addAll(items);

		// 前面和后面补全
		for (int i = 0; i < this.offset; i++) {
			this.items.add(0, "");
			this.items.add("");
		}
		this.populateItems();
	}

	/**
	 *
	 * @Description: 偏移量，设置显示的item = offset * 2 + 1
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 *
	 * @Description: 设置未选中的颜色
	 */
	public void setUnSelectedColor(String unSelectedColor) {
		this.unselectedColor = unSelectedColor;
	}

	/**
	 * @Description: 设置文本大小
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		// Rows that already exist keep their old size until populateItems runs.
		requestLayout();
	}
}
