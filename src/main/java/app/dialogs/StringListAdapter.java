/*
 * RecyclerView adapter that lists strings in a popover dialog. Tapping a row writes that string
 * into the selection binder's attributes and closes the dialog. onCreateViewHolder inflates a row
 * whose holder routes clicks to a listener, and onBindViewHolder sets the row text and installs
 * that listener.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patternlib.CustomTextView;

import java.util.List;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.ui.views.AttributeSelectionBinder;
import app.resources3.PopoverDialog;

public class StringListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> items;
    /**
     * Typed as SelectionListener, but it must be an AttributeSelectionBinder because the click
     * handler casts it.
     */
    public SelectionListener selectionListener;

    public PopoverDialog dialog;

    public StringListAdapter(
            Context context,
            PopoverDialog dialog,
            List<String> list,
            SelectionListener selectionListener, ActionCallback callback) {
        this.context = context;
        this.items = list;
        this.selectionListener = selectionListener;
        this.dialog = dialog;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String currentItem = items.get(position);
        ((ItemViewHolder) holder).textView.setText(currentItem);
        ((ItemViewHolder) holder).listener = new ItemViewHolder.ItemClickListener() {
            @Override
            public void onItemClick(int clickedPosition) {
                // Looks the item up by the position reported at click time, not the position
                // captured at bind time.
                String selected = items.get(clickedPosition);
                ((AttributeSelectionBinder) selectionListener).attributes.setValue(selected);
                dialog.dismiss();
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout_ attributes from the XML are ignored.
        View view = LayoutInflater.from(context).inflate(LayoutResources.string_list_dialog_item, null);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemClickListener listener;

        public CustomTextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // The row's root view must be a RelativeLayout that contains this text view.
            this.textView = (CustomTextView) ((RelativeLayout)view).findViewById(ViewIds.string_list_dialog_textview);
            view.setOnClickListener((View.OnClickListener)this);
        }

        @Override
        public void onClick(View view) {
            if(listener != null) {
                listener.onItemClick(getAdapterPosition());
            }
        }
        public interface ItemClickListener {
            public void onItemClick(int position);
        }
    }


}
