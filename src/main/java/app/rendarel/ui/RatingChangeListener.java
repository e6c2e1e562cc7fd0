/*
 * Enables the booking row's submit button whenever the rating bar changes, whether the change came
 * from the user or from code. The adapter argument is not kept.
 */
package app.rendarel.ui;

import android.widget.RatingBar;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final BookingListFragment.BookingViewHolder owner;

    public RatingChangeListener(BookingListFragment.BookingsAdapter bookingsAdapter, BookingListFragment.BookingViewHolder holder) {
        owner = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        owner.submitButton.setEnabled(true);
    }
}
