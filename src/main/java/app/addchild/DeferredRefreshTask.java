/*
 * Redraws every row of the date list; the adapter's checkbox listener posts it with a 50 ms delay.
 */
package app.addchild;

public class DeferredRefreshTask implements Runnable {
    public final SelectDateActivity.DateListAdapter adapter;

    public DeferredRefreshTask(SelectDateActivity.DateListAdapter dateListAdapter) {
        adapter = dateListAdapter;
    }

    @Override public void run() {
        adapter.notifyDataSetChanged();
    }
}
