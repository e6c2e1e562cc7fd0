/*
 * A horizontal bar of tabs, each described by an ItemConfig stored in a map keyed by position,
 * starting with five defaults. updateItems walks indexes 0 to size-1, inflating a view tagged with
 * its index when none is found, then binds the label, icon, selection state and indicator. Tapping
 * a tab stores its tag as selectedIndex, rebinds and notifies the listener. setMode swaps the
 * configs for tabs 1, 2 and 4; in COMMUNITY mode tabs 1–2 get icon and label only, tab 3 is
 * hidden, and tab 4 uses another layout. A one-pixel divider is drawn along the top.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drawables.ColorIds;
import app.resources3.DrawableResources;
import app.ids.LayoutIds;
import app.drawables.ViewIds;

import java.util.Hashtable;

public class BottomNavigationBar extends LinearLayout
{
	/**
	 * Keys must run from 0 to size-1 without gaps, because updateItems loops by count and reads
	 * items.get(index).
	 */
	public Hashtable<Integer, ItemConfig> items = new Hashtable<Integer, ItemConfig>();
	public ItemClickListener itemClickListener;
	/**
	 * Defaults to 0, so the first tab starts selected.
	 */
	public int                     selectedIndex;
	public Paint                   dividerPaint;
	public enum TabIndex
	{
		/**
		 * The constructor argument is discarded; the enum only serves as switch labels for
		 * positions.
		 */
		DEFAULT(-1), INDEX_0(0), INDEX_1(1), INDEX_2(2), INDEX_3(3), INDEX_4(4);

		TabIndex(int index) { }
	}

	public enum Mode {
		NORMAL, COMMUNITY
	};

	public Mode mode = Mode.NORMAL;

	public static class ItemConfig
	{
		public ItemConfig(int iconRes, int labelRes)
		{
			this.labelRes = labelRes;
			this.iconRes = iconRes;
			showIndicator = false;
			// A labelColorRes of 0 keeps the text colour from the item layout.
			labelColorRes = 0;
		}

		public int labelRes;
		public int iconRes;
		public int labelColorRes;
		public boolean showIndicator;
	}

	public BottomNavigationBar(Context context, AttributeSet attrs)
	{
		super(context, attrs, 0);

		dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dividerPaint.setStyle(Paint.Style.FILL);
		dividerPaint.setColor(getResources().getColor(ColorIds.pl_bottom_navigation_item_color));
		// Needed because LinearLayout otherwise skips onDraw, and the divider would not be drawn.
		setWillNotDraw(false);

		setOrientation(LinearLayout.HORIZONTAL);

		// add default items
		ItemConfig itemConfig = new ItemConfig(DrawableResources.home_selector,
			R.string.navigation_item_home);
		items.put(0, itemConfig);

		itemConfig = new ItemConfig(DrawableResources.search_selector,
			R.string.navigation_item_search);
		items.put(1, itemConfig);

		itemConfig = new ItemConfig(DrawableResources.messages_selector,
			R.string.navigation_item_messages);
		items.put(2, itemConfig);

		itemConfig = new ItemConfig(DrawableResources.jobs_selector,
			R.string.navigation_item_jobs);

		items.put(3, itemConfig);

		itemConfig = new ItemConfig(DrawableResources.profile_selector,
			R.string.navigation_item_account);

		items.put(4, itemConfig);

		updateItems();
	}

	public final void updateItems()
	{
		int count = items.size();

		for(int index = 0; index < count; index++)
		{
			View item = findViewWithTag(index);
			if(item == null)
			{
				item = createItemView(LayoutIds.bottom_navigation_bar_item, index);
				addView(item);
			}

			if(mode == Mode.COMMUNITY && index != 0)
			{
				TabIndex t;
				if(index == 0) t = TabIndex.INDEX_0;
				else if (index == 1) t = TabIndex.INDEX_1;
				else if (index == 2) t = TabIndex.INDEX_2;
				else if (index == 3) t = TabIndex.INDEX_3;
				else if (index == 4) t = TabIndex.INDEX_4;
				else t = TabIndex.DEFAULT;

				switch(t)
				{
					case INDEX_1:
					case INDEX_2:
						updateCommunityItem(item, index);
						break;
					case INDEX_3:
						// Tab 3 is GONE and disabled, so the weight-based widths split among the
						// visible tabs only.
						item.setVisibility(GONE);
						item.setEnabled(false);
						break;
					case INDEX_4:
						// The community item for tab 4 is re-inflated on every updateItems call,
						// tab clicks included, and removeViewAt assumes the child position equals
						// the tab index.
						View community = createItemView(LayoutIds.cm_bottom_bar_item, index);
						removeViewAt(index);
						addView(community, index);
						ImageView fab = (ImageView)community.findViewById(ViewIds.image);
						fab.setImageResource(items.get(index).iconRes);
						break;
					default:
						break;
				}

			}
			else
			{
				TextView label = (TextView)item.findViewById(ViewIds.label);
				ImageView image = (ImageView)item.findViewById(ViewIds.image);
				label.setText(items.get(index).labelRes);
				label.setSelected(selectedIndex == index);
				if(items.get(index).labelColorRes != 0){
					label.setTextColor(getResources().getColorStateList(items.get(index).labelColorRes));
				}
				image.setSelected(selectedIndex == index);

				image.setImageResource(items.get(index).iconRes);

				View indicator = item.findViewById(ViewIds.indicator);
				indicator.setVisibility((items.get(index).showIndicator) ? VISIBLE : GONE);
			}

		}

	}

	public final void updateCommunityItem(View view, int index)
	{
		ImageView imageView = (ImageView)view.findViewById(ViewIds.image);
		TextView label = (TextView)view.findViewById(ViewIds.label);
		imageView.setImageResource(items.get(index).iconRes);
		imageView.setSelected(selectedIndex == index);
		label.setText(items.get(index).labelRes);
	}

	public final View createItemView(int layout, int index)
	{
		// Inflated with no parent, so the root's XML layout params are lost; weight 1.0 gives
		// visible items equal widths.
		View item = LayoutInflater.from(getContext()).inflate(layout, null);
		LinearLayout.LayoutParams layoutParams = new LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
		);

		item.setLayoutParams(layoutParams);
		item.setId(index);
		// Both the tag and the id are the index; the tag is what findViewWithTag and
		// tabClickListener read.
		item.setTag(index);
		item.setOnClickListener(tabClickListener);
		return item;
	}

	public void setItem(int index, ItemConfig config){
		items.remove(index);
		items.put(index, config);

		// Removing every view forces updateItems to inflate fresh ones, so setMode rebuilds the
		// bar once per setItem call, three times in all.
		removeAllViews();
		updateItems();
		invalidate();
		requestLayout();
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	@Override
	public void onDraw(Canvas canvas) {
		if(dividerPaint != null){
			// Draws a full-width rect one pixel tall at the top before the children are drawn.
			canvas.drawRect(0, 0, getWidth() , 1, dividerPaint);
		}
		super.onDraw(canvas);
	}

	public void setItemClickListener(ItemClickListener listener)
	{
		this.itemClickListener = listener;
	}

	public interface ItemClickListener
	{
		public void onItemSelected(View view, int index);
	}

	public final View.OnClickListener tabClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			selectedIndex = (Integer)view.getTag();

			updateItems();

			if(itemClickListener != null)
			{
				// The listener runs after rebinding, so the bar already shows the new selection.
				itemClickListener.onItemSelected(view, selectedIndex);
			}
		}
	};

	public void setMode(Mode mode)
	{
		this.mode = mode;
		if(mode == Mode.COMMUNITY)
		{
			setItem(1, new ItemConfig(DrawableResources.discussion_selector, R.string.navigation_item_discussions));
			setItem(2, new ItemConfig(DrawableResources.profile_selector, R.string.navigation_item_account));
			setItem(4, new ItemConfig(DrawableResources.add_post_button, R.string.empty));
		}
		else
		{
			setItem(1, new ItemConfig(DrawableResources.search_selector, R.string.navigation_item_search));
			setItem(2, new ItemConfig(DrawableResources.messages_selector, R.string.navigation_item_messages));
			setItem(4, new ItemConfig(DrawableResources.profile_selector, R.string.navigation_item_account));
		}
	}

	/**
	 * Unlike a tap, this does not notify itemClickListener.
	 */
	public void setSelectedIndex(int index)
	{
		selectedIndex = index;
		updateItems();
	}

}
