package com.whinc.widget.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the whinc rating-bar library (com.whinc.widget:ratingbar, not on Maven Central):
 * a platform RatingBar that reports star changes to an OnRatingChangeListener.
 */
public class RatingBar extends android.widget.RatingBar {

    public interface OnRatingChangeListener {
        void onChange(RatingBar view, int preCount, int curCount);
    }

    private int count;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            int previous = count;
            count = Math.round(rating);
            if (listener != null) {
                listener.onChange(RatingBar.this, previous, count);
            }
        });
    }
}
