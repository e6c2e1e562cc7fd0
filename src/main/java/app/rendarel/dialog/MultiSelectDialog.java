/*
 * Lists attribute names as checkable rows inside the BaseTimePickerDialog frame and reports the
 * chosen ones as one string. Build it through newInstance, which stores the names and title as
 * arguments that createChildView reads back. Tapping a row or its checkbox toggles the name in
 * selected and enables Done only while that list is non-empty. onViewCreated hides Cancel and
 * relabels Done as "Next"; onDonePressed joins the selection for the listener and dismisses.
 */
package app.rendarel.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.addchild.BaseTimePickerDialog;
import app.rendarel.R;
import app.resources.BaseApplication;
import app.resources.ui.theme.CheckboxStyle;

import com.drarivia.ebuc.rendarel.HomeAdditionalInfoActivity;
import com.drarivia.patternlib.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDialog extends BaseTimePickerDialog {

    public CheckboxStyle colors;
    /**
     * Holds names in tap order, matched by equality. It starts empty, so nothing is preselected.
     */
    public List<String> selected = new ArrayList<>();
    public List<String> attributes;

    public SelectionListener listener;

    public interface SelectionListener{
        void selectionCompleted(String text);
    }

    /**
     * An inner class, so each row listener can reach the owning dialog's lists through the dialog
     * field.
     */
    public class AttributeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        MultiSelectDialog dialog = MultiSelectDialog.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = android.view.View.inflate(parent.getContext(), R.layout.wps_views_boolean_item, null);
            return new AttributeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            AttributeViewHolder attributeViewHolder = (AttributeViewHolder) holder;
            String attributeName = attributes.get(position);

            // colors is created in createChildView before the adapter is attached, so it is
            // already set when rows bind.
            attributeViewHolder.checkBox.setButtonDrawable(colors.buttonDrawable);

            // The check state comes from selected on every bind, so a recycled row never shows a
            // stale tick.
            attributeViewHolder.checkBox.setChecked(selected.contains(attributeName));
            // New listeners capture this row's position at bind time, and both toggle the same
            // entry.
            attributeViewHolder.checkBox.setOnClickListener(new AttributeCheckListener(this, position));
            attributeViewHolder.itemView.setOnClickListener(new AttributeRowClickListener(this, position));

            attributeViewHolder.nameView.setText(attributeName);
        }

        @Override
        public int getItemCount() {

            // Relies on the attributes argument, since neither getArguments() nor the list is
            // null-checked.
            return attributes.size();
        }
    }

    public static class AttributeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public CheckBox checkBox;

        public AttributeViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.attribute_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_button);
        }
    }

    @Override
    public View createChildView(LayoutInflater inflater, ViewGroup container) {
        colors = new CheckboxStyle(app.resources.R.drawable.child_selector);
        View dialogView = inflater.inflate(R.layout.wps_multiselect_dialog, null);

                  attributes = getArguments().getStringArrayList("attributes");
        String title = getArguments().getString("title");

        TextView titleView = (TextView) dialogView.findViewById(R.id.title);

        titleView.setText(title);

        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.instance.getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new AttributeAdapter());

        return dialogView;
    }

    @Override
    public void onDonePressed() {
        // Without a listener the choice is dropped and the dialog just closes. An empty selection
        // yields an empty string.
        if(listener != null){
            // Hands the choices over as "'Dog', 'Cat'", the text the listener splits.
            StringBuilder text = new StringBuilder();
            for (String item : selected) {
                // The separator goes before every item except the first, so a single item gives
                // "'Dog'" with no trailing comma. Names are passed through as they are, quotes and
                // commas included.
                text.append(text.length() > 0 ? ", " : "").append("'").append(item).append("'");
            }
            listener.selectionCompleted(text.toString());
        }

        dismiss();
    }

    /**
     * The list is stored in the arguments, which is what createChildView reads when the view is
     * built.
     */
    public static MultiSelectDialog newInstance(ArrayList<String> attributes, String title){
        Bundle args = new Bundle();
        args.putStringArrayList("attributes", attributes);
        args.putString("title", title);

        MultiSelectDialog dialog = new MultiSelectDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup so the Cancel and Done views exist. With Cancel hidden, the
        // user moves on through Next.
        getView().findViewById(R.id.cancel).setVisibility(View.GONE);
        CustomTextView doneButton = (CustomTextView) getView().findViewById(R.id.done_button);
        doneButton.setText("Next");
    }
}
