/*
 * A text view that can shrink to 90% while pressed, keeps its padding when the background changes,
 * applies text appearances through the API level's matching method, and when not given an exact
 * width narrows itself to its widest laid-out line. The press effect is read from the
 * NavigationItem styleable's scale attribute at inflation or set later with setmScale, and it only
 * adds animations before normal touch handling.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;


/**
 * View : Custom TextView configuration.
 *
 */

public class CustomTextView extends AppCompatTextView{


    /**
     * Read once in the attribute constructor, defaulting to false; the other constructors leave it
     * false.
     */
    public boolean scaleOnPress;
    public Context context;

    public CustomTextView(Context context) {
        super(context, null);
        this.context = context;
    }

    public CustomTextView(Context context, String fontLocalLocation) {
        super(context, null);
        this.context = context;
    }

    public CustomTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The TypedArray is recycled once read so it can be reused.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationItem);
        scaleOnPress = attributes.getBoolean(R.styleable.NavigationItem_scale, false);
        attributes.recycle();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On press the view shrinks to 90% about its centre in 100 ms and grows back on up or
        // cancel. fillAfter holds the pressed state until release; the release animation is
        // cleared in its onAnimationEnd.
        if(scaleOnPress && isEnabled()) {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                Animation animation = new ScaleAnimation(1.0f, 0.90f,
                        1.0f , 0.90f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                animation.setDuration(100);
                animation.setFillAfter(true);

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Leaves the finished press animation attached so fillAfter holds the 90%
                        // size; the view's animation is cleared only if another has replaced this
                        // one.
                        if (CustomTextView.this.getAnimation() != animation) {
                            CustomTextView.this.clearAnimation();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                startAnimation(animation);
            } else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                Animation animation = new ScaleAnimation(0.90f, 1.0f,
                        0.90f , 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                animation.setDuration(100);
                animation.setFillAfter(true);

                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing after the release ends drops the held full-size fill so no
                        // animation stays attached.
                        CustomTextView.this.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });

                startAnimation(animation);
            }
        }
        // The animations never consume the event; clicks and presses are still handled by the
        // superclass.
        return super.onTouchEvent(event);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackground(Drawable background) {
        // A background whose drawable has padding can replace the view's padding, so the four
        // values are saved and put back.
        int pL = getPaddingLeft();
        int pR = getPaddingRight();
        int pT = getPaddingTop();
        int pB = getPaddingBottom();
        super.setBackground(background);
        setPadding(pL, pT, pR, pB);
    }


    @SuppressWarnings("deprecation")
    @Override
    public void setTextAppearance(final int resId) {
        // setTextAppearance(int) exists only from API 23; earlier releases need the Context
        // overload.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.M) {
            super.setTextAppearance(context, resId);
        } else {
            super.setTextAppearance(resId);
        }
    }

    public void setmScale(boolean scaleOnPress) {
        this.scaleOnPress = scaleOnPress;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally first so a Layout exists, and leaves exact widths alone.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.EXACTLY) return;

        Layout l = getLayout();
        // getLayout is null before the text has been laid out, in which case the first measurement
        // stands.
        if(l != null) {
            int numLines = l.getLineCount();
            float maxWidth = 0.0f;
            // use all lines and take the one with the maximum width.
            for (int i = 0; i < numLines; i++) {
                if(l.getLineWidth(i) > maxWidth) {
                    maxWidth = l.getLineWidth(i);
                }
            }
            // Example: lines of 120.3 and 200.6 px with compound padding 16 on each side give
            // ceil(200.6)+32 = 233; if that is below the measured width, the view is remeasured at
            // most 233 wide, so a wrapped text whose lines end short hugs its widest line.
            int calculatedWidth = (int)Math.ceil(maxWidth);
            calculatedWidth += getCompoundPaddingLeft() + getCompoundPaddingRight();
            if(calculatedWidth < getMeasuredWidth()) super.onMeasure(MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.AT_MOST),
                    heightMeasureSpec);
        }
    }
}
