/*
 * A vertical layout whose first child is a header NavigationItem and whose second is a content
 * LinearLayout; children added from XML are redirected into the content layout. On first layout it
 * records the content's measured height and shrinks itself to the header's height. Header clicks
 * then toggle between an opening AccordionAnimation to that recorded height and collapse(), while
 * the chevron rotates. In selectionMode 1 only CareRadioButton children are accepted and act as a
 * single-choice group. Picking one can copy its label into the header, and it collapses the list.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources3.AccordionAnimation;
import app.resources3.AccordionCollapseListener;
import app.resources3.DrawableResources;
import app.addchild.StyleIds;

public class AccordionList extends LinearLayout
{
	public interface ItemClickHandler
	{
		public void handleItemClick(View item);
	}

	public NavigationItem          header;

	public LinearLayout            contentLayout;

	/**
	 * True while only the header is shown, meaning the next header click opens the list; each
	 * animation start flips it.
	 */
	public boolean                 expanded           = true;
	public boolean                 expandable         = true;
	public boolean                 overwriteLeftOnSelection = false;
	/**
	 * Only the value 1 is checked anywhere, so the default 100 means no radio handling.
	 */
	public int                     selectionMode      = 100;
	/**
	 * Zero means the content has not been measured yet; onLayout uses it as the first-layout
	 * marker.
	 */
	public int                     contentHeight      = 0;

	public View					chevronView;
	public int                     selectedIndex      = -1;

	public ItemClickHandler        itemClickHandler;

	public int                     animationDuration  = 250;

	public RotateAnimation 		expandAnimation;
	public RotateAnimation 		collapseAnimation;

	public AccordionList(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setOrientation(VERTICAL);

		header = new NavigationItem(new ContextThemeWrapper(context, StyleIds.NavigationItem), attrs);

		// The chevron style defaults to the small image style and is replaced by the
		// NavigationItem rightstyle attribute when present.
		int resId = StyleIds.NavigationItemImage_Small;//set the default resource

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AccordionList);

		TypedArray navTypedArray = context.obtainStyledAttributes(attrs, R.styleable.NavigationItem);
		if (navTypedArray.hasValue(R.styleable.NavigationItem_rightstyle))
		{
			resId = navTypedArray.getResourceId(R.styleable.NavigationItem_rightstyle, resId);

		}
		navTypedArray.recycle();
		// A chevron is only supplied when the header got no right view from its attributes;
		// whichever right view exists becomes the view that rotates.
		if (header.rightView == null)
		{
			//Use default expand indicator
			header.setRightImage(DrawableResources.ic_accordian_chevron, resId);
		}

		chevronView = header.rightView;

		if(typedArray.hasValue(R.styleable.AccordionList_overwriteLeftOnSelection))
		{
			overwriteLeftOnSelection = typedArray.getBoolean(R.styleable.AccordionList_overwriteLeftOnSelection, false);
		}

		if(typedArray.hasValue(R.styleable.AccordionList_selectionMode))
		{
			selectionMode = typedArray.getInt(R.styleable.AccordionList_selectionMode, selectionMode);
		}

		typedArray.recycle();

		contentLayout = new LinearLayout(context, attrs)
		{
			@Override
			public void onViewAdded(View child)
			{
				// getChildCount() - 1 is the index of the child just added, so the third radio
				// gets tag 2, matching the getChildAt lookups used for selection.
				if(selectionMode == 1 && child instanceof CareRadioButton)
				{
					child.setTag(getChildCount() - 1);
					setUpSelection((CareRadioButton)child);
					child.setOnClickListener(radioClickListener);
				}
			}
		};

		contentLayout.setOrientation(VERTICAL);

		Resources resources = context.getResources();
		// Replaces the 250 ms default with the platform's medium animation time.
		animationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime);

		header.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(final View v)
			{

				if(!expandable)
				{
					return;
				}

				if(expanded)
				{
					if(itemClickHandler != null)
					{
						itemClickHandler.handleItemClick(v);
					}
					// contentHeight is captured once on first layout, so content added or resized
					// later does not change the opening target.
					final int fullHeight = contentHeight;
					// Created once with the pivot at the chevron's centre as measured on this
					// first click, then reused.
					if (expandAnimation == null) {
						expandAnimation = new RotateAnimation(0, -180, chevronView.getWidth()/2, chevronView.getHeight()/2);
						expandAnimation.setDuration(animationDuration);
						expandAnimation.setFillAfter(true);
					}
					chevronView.startAnimation(expandAnimation);



					final Animation animation = new AccordionAnimation(AccordionList.this, fullHeight);



					expanded = !expanded;

					animation.setFillAfter(true);
					animation.setDuration(animationDuration);
					animation.setAnimationListener(new AccordionCollapseListener(AccordionList.this));

					startAnimation(animation);

				}
				else
				{

					collapse();

				}
			}
		});


		// The index-taking addView is not overridden, so these two go into this layout itself,
		// while the two-argument addView used by XML inflation redirects other children into
		// contentLayout.
		addView(header, 0);
		addView(contentLayout, 1);
	}

	/**
	 * When a newly added radio is already checked, the previously selected one is unchecked, so if
	 * several are checked in XML the last one wins.
	 */
	private void setUpSelection(CareRadioButton careRadioButton) {

		if(careRadioButton.getState())
		{
			int selectedTag = (Integer)careRadioButton.getTag();

			if(selectedIndex >= 0)
			{
				CareRadioButton selectedRadio = (CareRadioButton)contentLayout.getChildAt(selectedIndex);
				selectedRadio.setState(false);
			}

			selectedIndex = selectedTag;
		}

	}

	public OnClickListener radioClickListener = new OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			CareRadioButton clickedRadioButton = (CareRadioButton)view;
			int tag = (Integer)view.getTag();
			// Tapping the already selected radio does nothing and does not collapse the list.
			if(tag == selectedIndex)
			{
				return;
			}

			if(selectedIndex >= 0)
			{
				CareRadioButton selectedRadioButton = (CareRadioButton)contentLayout.getChildAt(selectedIndex);
				selectedRadioButton.setState(false);
			}

			clickedRadioButton.setState(true);
			selectedIndex = tag;

			// The label is copied only when the header's left view is a TextView; the radio's left
			// view is cast to TextView unconditionally.
			if(overwriteLeftOnSelection &&
					(header.getLeftView() instanceof TextView))
			{
				TextView leftView, viewToCopyFrom;
				//Fetch the label from the nav item from selective radio button
				leftView = (TextView)header.getLeftView();
				viewToCopyFrom = (TextView)clickedRadioButton.getLeftView();
				leftView.setText(viewToCopyFrom.getText());

			}
			//Collapse Selection..
			collapse();
		}
	};

	@Override
	public void addView(View child, ViewGroup.LayoutParams layoutParams)
	{

		// In selection mode 1 any child that is not a CareRadioButton is dropped without notice.
		if (selectionMode == 1 && !(child instanceof CareRadioButton))
		{
			return;
		}

		contentLayout.addView(child, layoutParams);
	}

	@Override
	public void attachViewToParent(View child, int index, ViewGroup.LayoutParams params)
	{
		super.attachViewToParent(child, index, params);
	}


	public void collapse() {


		// Example: a total height of 400 with a 100 header shrinks by 300, so at half time the
		// height is 400 - 150 = 250, and at the end it is set exactly to the header's 100.
		final int fullHeight = getMeasuredHeight();
		final int collapsedHeight = fullHeight - header.getMeasuredHeight();

		if (collapseAnimation == null) {
			collapseAnimation = new RotateAnimation(-180, 0, chevronView.getWidth()/2, chevronView.getHeight()/2);
			collapseAnimation.setDuration(animationDuration);
			collapseAnimation.setFillAfter(true);
		}

		chevronView.startAnimation(collapseAnimation);

		Animation animation = new Animation()
		{
			@Override
			public void applyTransformation(float interpolatedTime, Transformation t)
			{
				if(interpolatedTime == 1)
				{
					//Set height to Header's measured height
					getLayoutParams().height = header.getMeasuredHeight();
				}
				else
					getLayoutParams().height = fullHeight - (int) (collapsedHeight * interpolatedTime);
				requestLayout();
			}

			@Override
			public boolean willChangeBounds()
			{
				return true;
			}
		};


		// Toggled rather than set to true, so calling collapse while the list is shown collapsed
		// flips the flag the other way.
		expanded = !expanded;

		animation.setFillAfter(true);
		animation.setDuration(animationDuration);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Clearing the animation on end stops the fill-after transform from lingering on
				// the view.
				clearAnimation();

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		startAnimation(animation);

	}

	public View getCenterView(){
        return header.getCenterView();
    }

	public View getParentLayout(){
		return contentLayout;
	}

	@Override
	public void onLayout(boolean changed,int l, int t, int r, int b)
	{
		// The first pass skips super.onLayout, stores the content height and sets this view to the
		// header height, then posts requestLayout so the new height takes effect on the next pass;
		// a content height of 0 repeats this on every layout.
		if(contentHeight == 0)
		{
			//On first layout remember the content height and shrink to the header's height.
			contentHeight = contentLayout.getMeasuredHeight();
			getLayoutParams().height = header.getMeasuredHeight();
			this.post(new Runnable()
			{
				@Override
				public void run()
				{
					AccordionList.this.requestLayout();
				}
			});
		}
		else
		{
			super.onLayout(changed, l, t, r, b);
		}
	}

	//********************************************************************************************************************************************************************************************************//
	// Navigation Item APIs implementation
    //*******************************************************************************************************************************************************************************************************//

    /**
     * Updates text in left view. Left view should be a TextView
     */
    public void setLeftView(String text)
    {
		((TextView)header.getLeftView()).setText(text);
    }

	/**
	 * Spanned text keeps its styling; like the other setters it casts the header's view without
	 * checking its type.
	 */
	public void setLeftView(Spanned text)
	{
		((TextView)header.getLeftView()).setText(text);
	}

	public void setLeftViewImage(int resId)
	{
		((ImageView)header.getLeftView()).setImageResource(resId);
	}

    /**
     * Updates text for Center view Center view should be TextView
     */
    public void setCenterView(String text)
    {
		((TextView)header.getCenterView()).setText(text);
    }

	/**
	 * INVISIBLE keeps the chevron's space in the header, and while expandable is false header
	 * clicks are ignored.
	 */
	public void setExpandable(boolean expandable)
	{
		this.expandable = expandable;
		if(expandable)
		{
			chevronView.setVisibility(VISIBLE);
		}
		else
		{
			chevronView.setVisibility(INVISIBLE);
		}
	}

	public void setItemClickHandler(ItemClickHandler itemClickHandler)
	{
		this.itemClickHandler = itemClickHandler;
	}

}
