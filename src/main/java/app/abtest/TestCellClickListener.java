/*
 * Click handler for one adapter row: it passes the adapter's testId and the item at the captured
 * position to the adapter's callApi function.
 */
package app.abtest;

import android.view.View;

public final class TestCellClickListener implements View.OnClickListener {
    public final ABTestAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.callApi.invoke(adapter.testId, adapter.items.get(position));
    }

    public TestCellClickListener(ABTestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
