package app.abtest;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Sends the adapter's test id and the cell at this row to the adapter's callApi.
 */
public final class TestCellClickListener implements View.OnClickListener {
    public final ABTestAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ABTestAdapter adapter = this.adapter;
        Function2 callApi = adapter.callApi;
        String testId = adapter.testId;
        List items = adapter.items;
        // position must still be a valid index into items at click time.
        callApi.invoke(testId, items.get(position));
    }

    public TestCellClickListener(ABTestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
