package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.LayoutResources;
import app.R;
import app.resources.ViewIds;

//
// Custom widget that represents a header in a list of items. The widget inflates
// a layout file that defines a core layout look and feel. This includes a border at the
// top, a border at the bottom, a rule that separates one header and its contents with the
// header and its contents above it, and the text value for the widget.
//
public class ViewsListHeader extends FrameLayout
{
  //
  // this variable stores the text value of the widget. this is set from user
  // input, specifically the <code>label</code> attribute of the list header
  // XML element.
  //
  public String label = "";
  
  //
  // stores whether the upper border should be shown.
  //
  public boolean showTopBorder = true;
  
  //
  // stores whether the lower border should be shown.
  //
  public boolean showBottomBorder = true;
  
  //
  // stores whether the the rule that separates this header with the ones before
  // it should be shown.
  //
  public boolean showTopRule = true;
  
  //
  // encapsulates the decision on whether the display text should
  // show in uppercase.
  //
  public boolean showInUpperCase = true;
  
  //
  // encapsulates the decision on whether the display text should
  // show in bold.
  //
  public boolean showInBold = true;
  
  //
  // encapsulates the label text's size
  //
  public float labelTextSize;

  //
  // default constructors needed for inflating this from an XML file.
  //
  public ViewsListHeader(Context context, AttributeSet attrs)
  {
    super(context, attrs, 0);

    // This value is always replaced when the attributes are read below.
    labelTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, Resources.getSystem().getDisplayMetrics());


    LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    li.inflate(LayoutResources.views_list_header, this, true);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Views, 0, 0);

    // Null when the label attribute is absent; updateView then hides the text view.
    label = a.getString(R.styleable.Views_views_label);
    showTopBorder = a.getBoolean(R.styleable.Views_views_showTopBorder, true);
    showBottomBorder = a.getBoolean(R.styleable.Views_views_showBottomBorder, true);
    showInUpperCase = a.getBoolean(R.styleable.Views_views_showInUpperCase, true);
    showInBold = a.getBoolean(R.styleable.Views_views_showInBold, true);
    showTopRule = a.getBoolean(R.styleable.Views_views_showTopRule, true);
    // The attribute is read in pixels and stored in sp, the unit setTextSize reads it in.
    // When the attribute is absent, the fallback is 18sp.
    float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    labelTextSize = a.getDimension(R.styleable.Views_views_labelTextSize, 18 * scaledDensity) / scaledDensity;

    Log.v("Text Size = ", " " + labelTextSize);

    a.recycle();

    updateView();
  }

  //
  // refreshes the list header widget.
  //
  public void updateView()
  {
    // check if we need to show the top border

    if (!showTopBorder) findViewById(ViewIds.viewsListHeaderBarTop).setVisibility(View.GONE);

    // check if we need to show the bottom border

    if (!showBottomBorder) findViewById(ViewIds.viewsListHeaderBarBottom).setVisibility(View.GONE);

    // check if we need to show the top rule

    if (!showTopRule) findViewById(ViewIds.viewsListHeaderBarTopRule).setVisibility(View.GONE);

    // do the virtual equivalent of setText for this text view. but
    // take into consideration whether you want this to show in all
    // caps.

    TextView valueView = (TextView) findViewById(ViewIds.viewsListHeaderValue);
    // The one-argument setTextSize reads the number as sp, whatever unit produced labelTextSize.
    valueView.setTextSize(labelTextSize);

    if (label != null && label.length() > 0)
    {
      // Uppercasing uses the default locale.
      valueView.setText(showInUpperCase ? label.toUpperCase() : label);

      // set the bold option for the list header widget

      if (showInBold)
      {
        // With a null typeface, the style picks the default family in that style.
        valueView.setTypeface(null, Typeface.BOLD);
      }
      else
      {
        valueView.setTypeface(null, Typeface.NORMAL);
      }

      valueView.setVisibility(View.VISIBLE);
    }
    else
    {
      valueView.setVisibility(View.GONE);
    }

    invalidate();
    requestLayout();
  }

  //
  // gets the text value of the widget.
  //
  public String getValue()
  {
    return label;
  }

  /**
   * Changes the label text size if it differs from the current one
   */
  public void setLabelTextSize(int labelTextSize) {
    // This updates only the text size, without a full updateView pass.
    if(this.labelTextSize == labelTextSize) return;
    this.labelTextSize = labelTextSize;
    TextView valueView = (TextView) findViewById(ViewIds.viewsListHeaderValue);
    valueView.setTextSize(this.labelTextSize);
  }

  //
  // sets the text value of the list header widget and refreshes
  // the widget.
  //
  public void setValue(String labelValue)
  {
    label = labelValue;
    updateView();
  }
}
