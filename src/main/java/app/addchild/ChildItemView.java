/*
 * Renders one selectable child or pet entry with a name label, a gender icon and a selected state.
 * updateView is the single render pass. The constructor, bind, setMode, setSelected and every
 * click call it, and it redraws from the fields childName, mode, selected and the two icon ids.
 * The booking type of the current RendaRelManager draft is read on each pass. For ADD_CLAIM_PET
 * the image is hidden and never given an icon.
 */
package app.addchild;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarivia.patternlib.CustomTextView;

import app.account.RendaRelManager;
import app.account.RendaRelManager.Child;
import app.account.RendaRelManager.BookingDraft.BookingType;
import app.common.config.style.StyleProvider;
import app.common.ui.style.SelectionStyle;

public class ChildItemView extends LinearLayout {
	public static int instanceCount = 1;
	public int selectedIconRes, unselectedIconRes;
	public String childName;
	/** 1 shows the name as a plain label, 2 makes the item selectable. */
	public int mode = 2;
	public SelectionListener selectionListener;
	/**
	 * isSelected and setSelected read and write this field, and clicks toggle it in mode 2.
	 */
	public boolean selected;
	public SelectionStyle selectionStyle;
	public int childId;

	/**
	 * Reads the current draft, so RendaRelManager must hold one before this view is built.
	 */
	public ChildItemView(Context context) {

		super(context, null, 0);
		// Both states start with the same icon, and bind later gives both the same resolved icon
		// too.
		selectedIconRes = app.addchild.DrawableIds.ic_lilly_unselected;
		unselectedIconRes = app.addchild.DrawableIds.ic_lilly_unselected;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(LayoutResources.add_child_item_layout, this, true);
		// This has to agree with the check in updateView, which also skips the image for pet
		// claims.
		if (RendaRelManager.getInstance().getDraft().bookingType == BookingType.ADD_CLAIM_PET) {
			View childImage = findViewById(ResourceIds.child_image);
			childImage.setVisibility(View.GONE);
		}
		// childName is still null here, so this pass only sets the icon and the click handling.
		updateView();
	}

	public final void updateView() {
		// A null or empty name leaves the label, its background and its colours untouched.
		if (!TextUtils.isEmpty(childName)) {
			CustomTextView childNameView = (CustomTextView) findViewById(ResourceIds.child_name);
			LinearLayout childNameLayout = (LinearLayout) findViewById(ResourceIds.child_name_layout);
			// Names longer than 5 characters get three leading spaces. For example "Alexander" (9)
			// becomes "   Alexander", while "Emma" (4) is shown unchanged.
			if (childName.length() > 5) {
				childNameView.setText(new StringBuilder("   ").append(childName).toString());
			} else {
				childNameView.setText(childName);
			}
			if (mode == 1) {
				childNameLayout.setBackgroundColor(Color.TRANSPARENT);
				childNameView.setTextColor(getResources().getColor(R.color.cc_field_color));
				childNameView.setCompoundDrawables(null, null, null, null);
			} else if (mode == 2) {
				if (selected) {
					// In the selected state the view throws when StyleProvider.instance is unset,
					// even though the style below is built from fixed drawable ids.
					if (StyleProvider.instance == null) {
						throw new NullPointerException();
					}
					selectionStyle = new SelectionStyle(
							DrawableIds.pb_grey_normal,
							DrawableIds.child_selection_tick
					);
					childNameLayout.setBackgroundResource(selectionStyle.background);
					childNameView.setTextColor(getResources().getColor(R.color.white));
					childNameView.setCompoundDrawablesWithIntrinsicBounds(selectionStyle.icon, 0, 0, 0);
				} else {
					childNameLayout.setBackgroundResource(app.addchild.DrawableIds.child_selection_button);
					childNameView.setTextColor(getResources().getColor(R.color.cc_field_color));
					childNameView.setCompoundDrawables(null, null, null, null);
				}
			}
		}

		// The image is updated only outside pet claims and only when at least one icon id is
		// positive. Otherwise it keeps whatever it showed before.
		if (RendaRelManager.getInstance().getDraft().bookingType != BookingType.ADD_CLAIM_PET
				&& (selectedIconRes > 0 || unselectedIconRes > 0)) {
			ImageView childImage = (ImageView) findViewById(ResourceIds.child_image);
			childImage.setImageResource(selected ? selectedIconRes : unselectedIconRes);
		}

		// The click handler flips selected, notifies the listener with the new value before
		// redrawing, and then re-renders. Each pass installs a new handler on both the image and
		// the name, and modes other than 2 clear both.
		if (mode == 2) {
			OnClickListener selectionOnClickListener = new OnClickListener() {

				@Override
				public void onClick(View v) {
					selected = !selected;
					if (selectionListener != null) {
						selectionListener.onSelectionChanged(selected);
					}
					updateView();
				}
			};

			ImageView childImage = (ImageView) findViewById(ResourceIds.child_image);
			childImage.setOnClickListener(selectionOnClickListener);
			CustomTextView childNameTextView = (CustomTextView) findViewById(ResourceIds.child_name);
			childNameTextView.setOnClickListener(selectionOnClickListener);
		} else {
			ImageView childImage = (ImageView) findViewById(ResourceIds.child_image);
			childImage.setOnClickListener(null);
			CustomTextView childNameTextView = (CustomTextView) findViewById(ResourceIds.child_name);
			childNameTextView.setOnClickListener(null);
		}

		// The label text and its drawable may have changed, so the item is measured again.
		requestLayout();
	}


	/**
	 * Matches childGender case-insensitively against each ChildGender's toString() and falls back
	 * to BOY_DEFAULT when nothing matches. A null childGender throws.
	 */
	public int resolveIconRes(String childGender) {
		for (ChildGender gender : ChildGender.values()) {
			if (childGender.equalsIgnoreCase(gender.toString())) {
				return gender.iconRes;
			}
		}
		return ChildGender.BOY_DEFAULT.iconRes;
	}

	/**
	 * Replaces name, id and icons but keeps the current selected state and mode.
	 */
	public void bind(Child child) {

		childName = child.name;
		childId = child.childId;
		selectedIconRes = resolveIconRes(child.gender);
		unselectedIconRes = resolveIconRes(child.gender);
		updateView();

	}

	/**
	 * Returns 0 until bind has run.
	 */
	public int getChildOrPetId() {
		return childId;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	public void setMode(int input) {
		mode = input;
		updateView();
	}

	public void setOnSelectionChangeListener(SelectionListener listener) {

		selectionListener = listener;

	}

	/**
	 * Unlike a click, this does not notify the selection listener.
	 */
	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
		updateView();
	}

	public interface SelectionListener {
		public void onSelectionChanged(boolean selected);
	}
}
