/*
 * Click handler bound to one adapter row. A click passes the item at the captured position to
 * adapter.changes.setValue.
 */
package app.abtest.debug;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final TestListAdapter adapter;
    public final int position;

    public ItemClickListener(TestListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TestListAdapter adapter = this.adapter;
        adapter.changes.setValue(adapter.items.get(position));
    }
}
