/*
 * Shows a list of strings as a vertical scroll wheel: a ScrollView holding a LinearLayout of
 * single-line TextViews, with offset blank rows added at each end so the first and last real items
 * can reach the centre row. setItems builds the rows, and the first row's measured height sizes
 * the view to offset*2+1 rows. Every scroll change restyles the rows through updateItemStyles.
 * Lifting a finger records lastScrollY and posts scrollRunnable after scrollDelay. selectedIndex
 * holds padded positions, which getSeletedIndex and setSeletion convert by offset. setOffset and
 * setTextSize only affect rows built by a later setItems.
 */
package com.drarivia.sdk.careui.rendaRel.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.drawables.ColorIds;
import app.shared.text.helpers.Strings;
import app.util.AppUtils;
import app.wheel.WheelSnapRunnable;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义控件：滚轮控件
 */
public class WheelView extends ScrollView {

    public static final String TAG = WheelView.class.getSimpleName();

    public static class OnWheelViewListener {
        public void onItemSelected(int selectedIndex, String item) {
        }

    }

    public int viewWidth;

    public Context context;

    public Runnable scrollRunnable; // 手指抬起后延时执行的Runnable

    /**
     * Milliseconds passed to postDelayed after ACTION_UP.
     */
    public int scrollDelay = 50; // 滚动延时

    /**
     * Scroll position captured at finger lift, before the delayed runnable runs.
     */
    public int lastScrollY; // 上次滚动的距离

    public int itemHeight = 0; // 每个项目子项的高度

    public LinearLayout container;

    public List<String> items; // 填充数据的集合

    public Paint dividerPaint; // 上下分割线的画笔

    public int[] dividerY; // 上下分割线纵坐标的数组

    public int textSize = 20;  //字体大小

    /**
     * Blank rows padded at each end, which is also the number of rows shown above and below the
     * centre row; 1 gives three visible rows.
     */
    public int offset = 1; // 偏差

    public OnWheelViewListener listener;  //滚轮选择的监听器

    /**
     * Set from offset when the view is built, so it starts as the padded index of the first real
     * item; setOffset does not update it.
     */
    public int selectedIndex = offset; // 选中的位置

    public int itemCount; // 子项的数量

    /**
     * Computed once and then kept: with itemHeight 100 and offset 1 it is {100, 200}, the top and
     * bottom edges of the centre row. Values from the first call stay even if itemHeight or offset
     * change later.
     */
    public static int[] getDividerY(WheelView wheelview) {
        if (wheelview.dividerY == null) {
            wheelview.dividerY = new int[]{wheelview.itemHeight * wheelview.offset, wheelview.itemHeight * (1 + wheelview.offset)};
        }
        return wheelview.dividerY;
    }

    public String selectedColor;
    public String unSelectedColor;
    public String drawableColor;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours are kept as strings and parsed with Color.parseColor each time they are applied,
        // so the setters below need strings that method accepts, such as "#FF0000".
        selectedColor = Strings.colorHex(context, ColorIds.pl_wheel_view_text_selected_color, new StringBuilder("#"));
        drawableColor = Strings.colorHex(context, ColorIds.pl_wheel_view_drawable_color, new StringBuilder("#"));
        unSelectedColor = Strings.colorHex(context, ColorIds.pl_wheel_view_text_disabled_color, new StringBuilder("#"));
        this.context = context;

        Log.d(TAG, "parent: " + getParent());
        setVerticalScrollBarEnabled(false);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        this.addView(container);

        // Posted from onTouchEvent when a finger lifts.
        scrollRunnable = new WheelSnapRunnable(this);
    }


    /**
     * Passes the padded selectedIndex, unlike getSeletedIndex; with offset 1 the first real item
     * is reported as index 1. Does nothing without a listener.
     */
    public static void notifySelected(WheelView wheelview) {
        if (wheelview.listener != null) {
            Log.e("Samsung S6", "Selected index in time " + wheelview.items.get(wheelview.selectedIndex));
            wheelview.listener.onItemSelected(wheelview.selectedIndex, wheelview.items.get(wheelview.selectedIndex));
        }

    }

    /**
     * 设置控件内部的数据集合
     *
     * @param list 新的数据集合
     */
    public void setItems(List<String> list) {
        // Earlier rows are removed from container. Each call shows only its padded list.
        if (null == items) {
            items = new ArrayList<String>();
        }
        items.clear();
        items.addAll(list);

        // 前面和后面补全
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }

        // 控件可以显示的最多的子项的数量
        itemCount = offset * 2 + 1;

        container.removeAllViews();
        for (String item : items) {
            container.addView(createTextView(item));
        }

        // 刷新控件
        updateItemStyles(0);
    }

    private List<String> getItems() {
        return items;
    }

    /**
     * 创建滚轮的显示文本
     *
     * @param text 文本
     * @return 文本控件
     */
    private TextView createTextView(String text) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int padding = AppUtils.dpToPx(15.0F);
        tv.setPadding(padding, padding, padding, padding);

        // 首次创建子项时测量子项高度，并据此设置控件高度
        if (0 == itemHeight) {
            itemHeight = getViewMeasuredHeight(tv);

            container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight
                    * itemCount));
            // The cast requires the wheel's own layout params to be LinearLayout.LayoutParams, so
            // the wheel must sit inside a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this
                    .getLayoutParams();
            this.setLayoutParams(new LinearLayout.LayoutParams(lp.width, itemHeight * itemCount));
        }

        return tv;
    }

    /**
     * 获取View控件测量后的高度
     *
     * @param view 视图
     * @return 高度
     */
    private int getViewMeasuredHeight(View view) {
        int width = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted down to fit the
        // remaining bits; the row then takes its natural one-line height plus padding.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        view.measure(width, expandSpec);
        return view.getMeasuredHeight();
    }

    /**
     * 更新子项的展示样式
     *
     * @param scrollY 滚动的Y轴的位置
     */
    public final void updateItemStyles(int scrollY) {
        // Rounds the scroll to the nearest row and adds offset: with itemHeight 100 and offset 1,
        // scrollY 149 gives 1+1=2, while 151 gives 1+1+1=3.
        int startYIndex;
        if (scrollY % itemHeight == 0) {
            startYIndex = offset + scrollY / itemHeight;
        } else if (scrollY % itemHeight <= (itemHeight / 2)) {
            startYIndex = offset + scrollY / itemHeight;
        } else {
            startYIndex = offset + scrollY / itemHeight + 1;
        }
        int i = 0;
        // Rows exactly two positions from the centre are drawn faintest, at alpha 0.3; other
        // unselected rows get 0.8.
        int lowerAlphaInteger = startYIndex - 2;
        int higherAlphaInteger = startYIndex + 2;
        int count = container.getChildCount();
        while (i < count) {
            TextView itemView = (TextView) container.getChildAt(i);
            if (null == itemView) {
                return;
            }

            // Alpha is reset on every pass because the same views are restyled on each scroll.
            itemView.setAlpha(1.0f);

            // set selected item color
            if (startYIndex == i) {
                itemView.setTextColor(Color.parseColor(selectedColor));
            } else if (i == lowerAlphaInteger
                    || i == higherAlphaInteger) {
                itemView.setTextColor(Color.parseColor(unSelectedColor));
                itemView.setAlpha(0.3f);
            } else {
                itemView.setTextColor(Color.parseColor(unSelectedColor));
                itemView.setAlpha(0.8f);
            }
            i++;
        }
    }

    @Override
    public void fling(int velocityY) {
        // Slows flings to a third; a velocity of 3000 becomes 1000.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The scroll position is read at lift-off, and the runnable runs scrollDelay ms later,
            // after any fling has started.
            this.lastScrollY = getScrollY();
            this.postDelayed(scrollRunnable, scrollDelay);
        }
        return super.onTouchEvent(ev);
    }

    public int getOffset() {
        return offset;
    }

    /**
     * 设置偏移量
     *
     * @param offset 偏移量
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return listener;
    }

    /**
     * 设置滚轮选择的监听器
     *
     * @param listener 监听器
     */
    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /**
     * 获取选中的位置
     *
     * @return 选中的位置
     */
    public int getSeletedIndex() {
        // Converts back to the caller's list: padded index 3 with offset 1 returns 2.
        return selectedIndex - offset;
    }

    public String getSeletedItem() {
        return items.get(selectedIndex);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new vertical scroll, so the highlight follows the wheel as it moves.
        updateItemStyles(t);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: "
                + oldh);
        viewWidth = w;
        // Passes null so setBackgroundDrawable rebuilds the divider background with the new width.
        setBackgroundDrawable(null);
    }

    /**
     * 显示文字字体大小
     *
     * @param size 字体大小
     */
    public void setTextSize(int size) {
        this.textSize = size;
        requestLayout();
    }

    /**
     * 使用在选中项上方和下方绘制分割线的背景替换传入的Drawable
     *
     * @param backgroundDrawable 被忽略的Drawable
     */
    @Override
    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        // Before the first size change, the display width is used instead; this cast requires the
        // view's context to be an Activity.
        if (viewWidth == 0) {
            viewWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        // The paint is created once, so setDrawableColor has no effect after the first background
        // is built.
        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor(drawableColor));
            dividerPaint.setStrokeWidth(AppUtils.dpToPx(1.0F));
        }

        backgroundDrawable = new Drawable() {

            @Override
            public void draw(Canvas canvas) {
                // Each divider spans the middle two thirds of the width: 600 px gives a line from
                // 100 to 500 at the heights from getDividerY.
                canvas.drawLine(viewWidth
                                * 1 / 6, getDividerY(WheelView.this)[0],
                        viewWidth * 5 / 6, getDividerY(WheelView.this)[0],
                        dividerPaint);
                canvas.drawLine(viewWidth
                                * 1 / 6, getDividerY(WheelView.this)[1],
                        viewWidth * 5 / 6, getDividerY(WheelView.this)[1],
                        dividerPaint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(ColorFilter cf) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }
        };
        super.setBackgroundDrawable(backgroundDrawable);

    }

    /**
     * 设置选择的位置
     *
     * @param selectedIndex 索引位置
     */
    public void setSeletion(final int selectedIndex) {
        // setSeletion(2) with offset 1 and itemHeight 100 stores 3 and scrolls to 200, where
        // updateItemStyles also computes 1+2=3.
        this.selectedIndex = selectedIndex + offset;
        // The scroll is queued on the UI thread instead of run inline. The listener is not called
        // here; onScrollChanged only restyles the rows.
        this.post(new Runnable() {
            @Override
            public void run() {
                Log.e("Samsung S6", "setSeletion " + items.get(WheelView.this.selectedIndex));
                WheelView.this.smoothScrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    /**
     * 设置字体的高亮颜色配置
     *
     * @param selectedColor 选中字体颜色
     */
    public void setSelectedColor(String selectedColor) {
        // The colour setters take effect at the next updateItemStyles, not at once.
        this.selectedColor = selectedColor;
    }

    /**
     * 设置字体的非高亮颜色配置
     *
     * @param unSelectedColor 非高亮颜色
     */
    public void setUnSelectedColor(String unSelectedColor) {
        this.unSelectedColor = unSelectedColor;
    }

    /**
     * 设置分割线的颜色配置
     *
     * @param drawableColor 颜色
     */
    public void setDrawableColor(String drawableColor) {
        this.drawableColor = drawableColor;
    }
}
