/*
 * Draws one selected string from a list centered in the view, with a title line near the bottom,
 * and animates a vertical offset back to zero. startScrolling schedules a ScrollTask on a shared
 * Timer every 10 ms. Each tick posts a message to scrollHandler, which moves scrollOffset 2 px
 * toward zero and redraws; once the offset is below 2 px it stops the task and reports the
 * selected item to the OnSelectListener. onDraw scales text size and alpha by how far the offset
 * is from center, using limits that onMeasure derives from the view height, while setData and
 * setSelected keep the selected item at the list's middle index by rotating the list.
 */
package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {

    /**
     * Defaults only; onMeasure overwrites both text sizes from the view height before any draw
     * uses them.
     */
    public float maxTextSize = 80;
    public float minTextSize = 40;
    public float maxAlpha = 255;
    public float minAlpha = 120;

    /**
     * Vertical displacement of the selected text from center in pixels; its sign gives the
     * direction, and scrollHandler drives it back to zero.
     */
    public float scrollOffset = 0;

    public Paint selectedPaint;
    public Paint titlePaint;
    public int selectedIndex;

    public int viewWidth;
    public int viewHeight;
    /**
     * onDraw draws nothing until this is set, because the sizes and dimensions it needs come from
     * onMeasure.
     */
    public boolean measured = false;

    public List<String> items = new ArrayList<>();
    public String title;
    public ScrollTask scrollTask;

    public OnSelectListener selectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#6c6c6c"));

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(Color.parseColor("#d3d3d3"));
    }

    public boolean started;
    public boolean moved;

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public final void notifySelectListener() {
        if (selectListener != null) {
            // Requires a non-empty list and an in-range selectedIndex, since get throws otherwise.
            selectListener.onSelect(items.get(selectedIndex));
        }
    }

    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick subtracts sign(offset) times 2, e.g. 7 → 5 → 3 → 1; the next tick sees |1|
            // < 2, snaps to 0, stops the task and fires the listener. The null check means later
            // queued ticks only redraw and never notify a second time.
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelectListener();
                }
            } else {
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }
            invalidate();
        };
    };


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Largest text is half the view height and smallest a quarter, e.g. a 100 px height gives
        // 50 and 25.
        maxTextSize = viewHeight / 2f;
        minTextSize = maxTextSize / 2f;
        measured = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (measured) {
            // shrink and fade the text as it moves away from the center
            float precent = (float) (1.0 - Math.pow(scrollOffset / (viewHeight / 2.0f), 2));
            if (precent < 0) {
                precent = 0;
            }
            float size = (maxTextSize - minTextSize) * precent + minTextSize;
            selectedPaint.setTextSize(size);
            selectedPaint.setAlpha((int) ((maxAlpha - minAlpha) * precent + minAlpha));
            float x = (float) (viewWidth  / 2.0);
            // Subtracting the average of the font's bottom and (negative) top moves the baseline
            // so the glyphs' vertical midpoint sits at center plus offset.
            float y = viewHeight / 2 + scrollOffset - (selectedPaint.getFontMetricsInt().bottom / 2 + selectedPaint.getFontMetricsInt().top / 2);
            canvas.drawText(items.get(selectedIndex), x, y, selectedPaint);

            // 14sp converted with the system display metrics, not the view's own context.
            int textSizeSP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().getDisplayMetrics());
            titlePaint.setTextSize(textSizeSP);

            if (title != null) {
                canvas.drawText(title, x, getHeight() - 20, titlePaint);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed; returning false passes them on, so this view never changes
        // scrollOffset from gestures.
        event.getActionMasked();

        return false;
    }

    public void setData(List<String> items) {
        // Keeps the caller's list object itself, so later rotations by setSelected change that
        // same list; the middle index becomes the selection.
        this.items = items;
        this.selectedIndex = items.size() / 2;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        // Rotates the list until the chosen item lands at index size/2. With 5 items and selected
        // 4, distance is 2 − 4 = −2, so the first item moves to the end twice and selectedIndex
        // goes 4 → 2. The list must support remove and add.
        int distance = items.size() / 2 - selectedIndex;
        if (distance < 0) {
            for (int i = 0; i < -distance; i++) {
                String first = items.get(0);
                items.remove(0);
                items.add(first);
                selectedIndex--;
            }
        } else if(distance > 0){
            for (int i = 0; i < distance; i++) {
                String last = items.get(items.size() - 1);
                items.remove(items.size() - 1);
                items.add(0, last);
                selectedIndex++;
            }
        }

        invalidate();
    }

    public void setSelected(String selectedItem) {
        // Picks the first equal entry; if none matches, nothing changes.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(selectedItem)) {
                setSelected(i);
                break;
            }
        }
    }

    public final void startScrolling() {
        // An offset already near zero is snapped to zero without starting a task, so no listener
        // callback follows.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        // Cancels a running task first so two tasks never post ticks at once.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(scrollHandler);
        // Runs at once and then every 10 ms on the timer's background thread.
        timer.schedule(scrollTask, 0, 10);
    }

    public Timer timer = new Timer();
    public class ScrollTask extends TimerTask {

        public Handler handler;

        public ScrollTask(Handler handler) {
            super();
            this.handler = handler;
        }

        @Override
        public void run() {
            // Only posts a message; scrollHandler applies the offset change on the thread whose
            // looper it was bound to when the view was built, not on the timer thread.
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public void setTitle(String titleStr) {
        this.title = titleStr;
        invalidate();
    }

    public interface OnSelectListener {
        void onSelect(String selectedItem);
    }

}
