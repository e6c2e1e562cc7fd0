/*
 * Binds a list of stepped items into numbered rows of a RecyclerView, one SteppedItemHolder per
 * row. For each row it fills the index badge with the position plus one and gives it a rounded
 * background. It colors the connecting line, hiding it on the last row, and sets the title and the
 * optional description. Each item's own color, corner radius and text colors replace the defaults
 * only when they are non-null.
 */
package app.dorravia;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivia.patternlib.solvera.dorravia.DorraVia;

import app.R;
import app.drawables.ColorIds;
import app.solvera.ViewIds;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;

public final class DorraViaAdapter extends RecyclerView.Adapter<SteppedItemHolder> {
	public final Context context;
	public final ArrayList<DorraVia.SteppedItem> steppedItems;

	/**
	 * The default color is built from the care_blue resource as an eight-digit "#AARRGGBB" string
	 * so it can go through the same Color.parseColor path as item colors; for example, an int of
	 * 0xFF00FF00 becomes "#FF00FF00".
	 */
	@Override
	public void onBindViewHolder(SteppedItemHolder steppedItemHolder, int position) {
		// Decides whether this row is the final one, which controls the connecting line below;
		// with three items, only position 2 counts as last.
		boolean isLast = position == getItemCount() - 1;
		DorraVia.SteppedItem steppedItem = steppedItems.get(position);

		// Item values override the default color and corner radius
		String color = String.format("#%08X", ResourcesCompat.getColor(context.getResources(), ColorIds.care_blue, null));
		float cornerRadius = ResourcesCompat.getFloat(context.getResources(), R.dimen.dorravia_item_index_shape_border_default_float);
		if (steppedItem.color != null) {
			color = steppedItem.color;
		}
		if (steppedItem.cornerRadius != null) {
			cornerRadius = steppedItem.cornerRadius;
		}

		String indexTextColor = steppedItem.indexTextColor;
		TextView indexText = (TextView) steppedItemHolder.itemView.findViewById(ViewIds.dorravia_item_index_text);
		indexText.setText(String.valueOf(position + 1));
		if (indexTextColor != null) {
			// Color.parseColor throws IllegalArgumentException on an unrecognised string, so every
			// non-null color on an item must be a format it accepts.
			indexText.setTextColor(Color.parseColor(indexTextColor));
		}

		// This lookup uses the same view id as the index text, so the rounded shape becomes the
		// background of that badge text view.
		TextView indexBackground = (TextView) steppedItemHolder.itemView.findViewById(ViewIds.dorravia_item_index_text);
		int parsedColor = Color.parseColor(color);
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(cornerRadius);
		drawable.setColor(parsedColor);
		indexBackground.setBackground(drawable);

		View line = steppedItemHolder.itemView.findViewById(ViewIds.dorravia_item_line);
		line.setBackgroundColor(Color.parseColor(color));
		// GONE also removes the line's space, so the last step ends at its badge.
		line.setVisibility(isLast ? View.GONE : View.VISIBLE);

		String title = steppedItem.title;
		String titleTextColor = steppedItem.titleTextColor;
		TextView titleText = (TextView) steppedItemHolder.itemView.findViewById(ViewIds.dorravia_item_title);
		titleText.setText(title);
		if (titleTextColor != null) {
			titleText.setTextColor(Color.parseColor(titleTextColor));
		}

		String description = steppedItem.description;
		String descriptionTextColor = steppedItem.descriptionTextColor;
		TextView descriptionText = (TextView) steppedItemHolder.itemView.findViewById(ViewIds.dorravia_item_description);
		descriptionText.setText(description != null ? description : "");
		// A null description leaves empty text and INVISIBLE rather than GONE, so the row keeps
		// the same height as rows that have one.
		descriptionText.setVisibility(description != null ? View.VISIBLE : View.INVISIBLE);
		if (descriptionTextColor != null && descriptionText.getVisibility() == View.VISIBLE) {
			descriptionText.setTextColor(Color.parseColor(descriptionTextColor));
		}
	}

	@Override
	public SteppedItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new SteppedItemHolder(LayoutInflater.from(parent.getContext()), parent);
	}

	@Override
	public int getItemCount() {
		return steppedItems.size();
	}

	/**
	 * The list is stored by reference, not copied; getItemCount and binding always read its
	 * current contents.
	 */
	public DorraViaAdapter(Context context, ArrayList<DorraVia.SteppedItem> steppedItems) {
		this.context = context;
		this.steppedItems = steppedItems;
	}
}
