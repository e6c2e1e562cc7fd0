/*
 * A text view that narrows itself to its widest laid-out line unless given an exact width. It
 * keeps its padding when its background changes, and, when the scale flag is set from the
 * NavigationItem_scale attribute or setmScale, it shrinks to 90% while pressed. Touch events still
 * reach the normal handling, so clicks behave as usual.
 */
package com.drarivia.patternlib.solvera;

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


public class CustomTextView extends AppCompatTextView {

	public Context context;

	public boolean scale;

	public CustomTextView(Context context) {
		super(context, null);
		this.context = context;
	}

	public CustomTextView(Context context, String mLab) {
		super(context, null);
		this.context = context;
	}

	/**
	 * Constructs a new CustomTextView view in the given Context
	 *
	 * @param context Context of the view being created.
	 * @param attrs   Attributes of the created view.
	 */
	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		TypedArray attributes;

		attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationItem);
		scale = attributes.getBoolean(R.styleable.NavigationItem_scale, false);
		attributes.recycle();
	}

	/**
	 * The first measure lays out the text. The widest line plus compound paddings becomes the new
	 * width, e.g. lines of 120.4 and 80 px with 8 px each side give 121 + 16 = 137. If that is
	 * below the measured width, the view is measured again with an AT_MOST bound of 137. Width
	 * only ever shrinks.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);

		// An exact width from the parent is kept as given.
		if (widthMode == MeasureSpec.EXACTLY) {
			return;
		}

		Layout layout = getLayout();

		if (layout == null) {
			return;
		}

		int lines = layout.getLineCount();
		float max_width = 0.0f;

		for (int i = 0; i < lines; i++) {

			if (layout.getLineWidth(i) > max_width) {
				max_width = layout.getLineWidth(i);
			}
		}

		int width = (int) Math.ceil(max_width) + getCompoundPaddingLeft() + getCompoundPaddingRight();

		if (width < getMeasuredWidth()) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void setTextAppearance(int resourceId) {

		// The single-argument form exists only from API 23; older devices use the context form.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			super.setTextAppearance(context, resourceId);

		} else {
			super.setTextAppearance(resourceId);
		}
	}

	/**
	 * A background with its own padding would replace the view's padding, so the old values are
	 * saved and put back.
	 */
	@Override
	public void setBackground(Drawable background) {
		int left = getPaddingLeft();
		int right = getPaddingRight();
		int top = getPaddingTop();
		int bottom = getPaddingBottom();

		super.setBackground(background);
		setPadding(left, top, right, bottom);
	}

	public void setmScale(boolean mScale) {
		this.scale = mScale;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (scale && isEnabled()) {
			Animation animation;
			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				// Shrinks to 90% about the center in 100 ms and holds there, because fillAfter
				// keeps the end state.
				animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(100);
				animation.setFillAfter(true);

				animation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// With fillAfter, the pressed state holds until the release animation
						// replaces it.
						if (getAnimation() != animation) {
							clearAnimation();
						}
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				});

				startAnimation(animation);

			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

				// Grows back from 90% to full size when the touch ends or is cancelled.
				animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(100);
				animation.setFillAfter(true);

				animation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {

						// Drops the finished release animation so no held transform remains.
						clearAnimation();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				});

				startAnimation(animation);
			}
		}
		return super.onTouchEvent(event);
	}
}
