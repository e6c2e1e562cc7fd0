/*
 * Does the same toggle as the checkbox listener when the rest of the row is tapped, so either
 * target flips the attribute at the bound position.
 */
package app.rendarel.dialog;

import android.view.View;

public class AttributeRowClickListener implements View.OnClickListener{

    public final MultiSelectDialog.AttributeAdapter adapter;
    public final int position;

    public AttributeRowClickListener(MultiSelectDialog.AttributeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(adapter.dialog.selected.contains(adapter.dialog.attributes.get(position)))
            adapter.dialog.selected.remove(adapter.dialog.attributes.get(position));
        else
            adapter.dialog.selected.add(adapter.dialog.attributes.get(position));

        // Rebinding this one row resets its checkbox from selected, and Done stays enabled while
        // at least one name remains.
        adapter.notifyItemChanged(position);

        adapter.dialog.setDoneEnabled(adapter.dialog.selected.size() > 0);
    }
}
