/*
 * Loads more bookings when the user scrolls to the end of the list. On a downward scroll it
 * compares the visible range with the item count from the fragment's layout manager. If the
 * fragment is not already marked dirty and the activity implements PositionPairListener, it marks
 * the fragment dirty and asks the activity for more.
 */
package app.rendarel.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.abtest.debug.SensorDrawerActivity;

public class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final BookingListFragment fragment;

    public PagingScrollListener(BookingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SensorDrawerActivity activityRef = (SensorDrawerActivity) this.fragment.getActivity();
        if (dy > 0) {
            int visibleItemCount = this.fragment.layoutManager.getChildCount();
            int totalItemCount = this.fragment.layoutManager.getItemCount();
            // For example, 5 visible rows starting at position 15 of 20 items give 15 + 5 >= 20,
            // so a request is made.
            int firstVisibleItemPosition = this.fragment.layoutManager.findFirstVisibleItemPosition();
            // request the next page once the end of the list is reached
            if (!this.fragment.dirty && visibleItemCount + firstVisibleItemPosition >= totalItemCount && activityRef instanceof BookingListFragment.PositionPairListener) {
                // Set before the call so later scroll events make no second request while dirty
                // stays true.
                this.fragment.dirty = true;
                ((BookingListFragment.PositionPairListener) activityRef).onPositionsChanged(0, 10);
            }

        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
