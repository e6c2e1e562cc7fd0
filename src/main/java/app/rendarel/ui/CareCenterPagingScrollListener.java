/*
 * Asks for the next page of centers when the user scrolls down to the end of the list fragment's
 * rows. It marks the fragment and its adapter as loading, which adds a progress row. It then asks
 * the hosting activity, if it implements PagingListener, for 10 more centers, starting after the
 * ones already held.
 */
package app.rendarel.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.abtest.debug.BaseActivity;

public class CareCenterPagingScrollListener extends RecyclerView.OnScrollListener {
        public final CareCenterListFragment fragment;
        public CareCenterPagingScrollListener(CareCenterListFragment fragment){
            this.fragment = fragment;
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            BaseActivity activity = (BaseActivity) fragment.getActivity();
            // Upward scrolls and horizontal-only scrolls (dy <= 0) never start a load.
            if (dy > 0) //check for scroll down
            {
                int visibleItemCount = fragment.layoutManager.getChildCount();
                int totalItemCount = fragment.layoutManager.getItemCount();
                int pastVisiblesItems = fragment.layoutManager.findFirstVisibleItemPosition();
                // The end counts as reached when the first visible position plus the number of
                // attached rows covers the item count, for example first visible 5 plus 6 rows
                // against 11 items. The loadingMore check allows only one request at a time.
                if (!fragment.loadingMore
                        && (visibleItemCount+pastVisiblesItems) >= totalItemCount) {
                    // If the activity does not implement PagingListener, nothing is marked, so no
                    // progress row appears.
                    if(activity instanceof CareCenterListFragment.PagingListener){
                        fragment.loadingMore = true;
                        fragment.adapter.loadingMore = true;
                        fragment.adapter.notifyDataSetChanged();
                        ((CareCenterListFragment.PagingListener) activity).loadMore(fragment.centers.size(), 10);
                    }
                }
            }
        }
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }
    }
