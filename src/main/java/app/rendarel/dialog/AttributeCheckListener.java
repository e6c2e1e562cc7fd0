/*
 * Toggles one attribute in the dialog's selection when its checkbox is tapped, redraws that row,
 * and enables Done only while something is selected.
 */
package app.rendarel.dialog;

import android.view.View;

public class AttributeCheckListener implements View.OnClickListener {

    public final MultiSelectDialog.AttributeAdapter adapter;
    public final int position;

    public AttributeCheckListener(MultiSelectDialog.AttributeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // Selection is matched by name, so rows with equal text share one selected state. Adding
        // appends, so selected keeps tap order.
        if(adapter.dialog.selected.contains(adapter.dialog.attributes.get(position)))
            adapter.dialog.selected.remove(adapter.dialog.attributes.get(position));
        else
            adapter.dialog.selected.add(adapter.dialog.attributes.get(position));

        adapter.notifyItemChanged(position);

        adapter.dialog.setDoneEnabled(adapter.dialog.selected.size() > 0);
    }
}
