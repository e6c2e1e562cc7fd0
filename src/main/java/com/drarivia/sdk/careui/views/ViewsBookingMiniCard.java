package com.drarivia.sdk.careui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;
import app.resources.DrawableIds;
import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.account.UserSession;
import f.a.a.s.booking.Booking;
import app.imagefeatures.BookingLocationRegistry;
import app.ui.views.PrimaryClickListener;
import app.ui.views.SecondaryClickListener;
import app.ui.views.TertiaryClickListener;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Custom widget that shows a booking mini card in horizontal or vertical mode.
 * Only the vertical mode supports the CTA buttons and the third and fourth
 * labels.
 */
public class ViewsBookingMiniCard extends FrameLayout
{
  public CardClickListener cta2ClickListener;
  public CardClickListener ctaClickListener;
  public CardClickListener fourthLabelClickListener;
  public long cardMode = 0;  //Mode 0 is for horizontal, Mode 1 for vertical.
  
  /**
   * Default constructors needed for inflating this from an XML file.
   * 
   * @param context The context.
   * @param attrs Resource Attribute Set
   */
  public ViewsBookingMiniCard(Context context, AttributeSet attrs)
  {
    super(context, attrs, 0);
    TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.Views, 0, 0);
    cardMode = a.getInt(R.styleable.Views_views_bookingMiniCardMode, 0); //Default is horizontal
    a.recycle();
    // inflate the main layout for the booking mini card.
    LayoutInflater li = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Only 0 selects the horizontal layout; any other mode inflates the vertical one.
    View layout = li.inflate(cardMode == 0? LayoutResources.views_booking_mini_card_horizontal : LayoutResources.views_booking_mini_card_vertical,
        this, true);
    // Click listeners are wired only when the mode is exactly 1. The setCTA*ClickListener methods
    // only store a field, so these button listeners are the ones the views hold.
    if (cardMode == 1)
    {
      Button cta1 = (Button) layout.findViewById(ViewIds.booking_mini_card_cta1);
      cta1.setOnClickListener(new PrimaryClickListener(this));
      Button cta2 = (Button) layout.findViewById(ViewIds.booking_mini_card_cta2);
      cta2.setOnClickListener(new SecondaryClickListener(this));
      TextView etalabelView = (TextView) layout.findViewById(ViewIds.booking_mini_card_eta_label);
      etalabelView.setOnClickListener(new TertiaryClickListener(this));
    }
  }
  
  private void setProviderMarker(Booking booking)
  {
    UserSession sm = (UserSession)UserSession.getInstance();
    
    if (sm.isProviderMarkerEnabled())
    {
      BookingLocationRegistry registry = BookingLocationRegistry.getInstance();
      registry.getClient(booking.id).markerIcon = 
        BitmapDescriptorFactory.fromResource(DrawableIds.booking_provider_profile);
    }
  }
  
  /**
   * Updates the ETA label from the given number of hours. Hides the row when
   * the name is needed but empty.
   */ 
  public void updateEta(double hour, String name) {
    // The ETA row exists only in the vertical layout, so horizontal mode rejects the call.
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Fourth label is not supported in mini card for horizontal mode");
    }
    LinearLayout etaContainer = (LinearLayout) findViewById(ViewIds.booking_mini_card_eta_container);
    TextView etalabelView = (TextView) etaContainer.findViewById(ViewIds.booking_mini_card_eta_label);
    ImageView etaImageView = (ImageView) etaContainer.findViewById(ViewIds.booking_mini_card_eta_image);
    
    // Shown first so an earlier hide from this method or setFourthLabel is undone. Only the
    // empty-name branches hide it again.
    etaContainer.setVisibility(VISIBLE);
    
    // Negative hours mean no ETA. A NaN fails both comparisons and lands in the arriving branch.
    if (hour < 0) {
        etaImageView.setVisibility(GONE);
        etalabelView.setText("ETA not available");
    }
    else if (hour > 0) {
        etaImageView.setVisibility(VISIBLE);
        String eta;
        
        if (!((UserSession)UserSession.getInstance()).isSeeker())
        {
          // Hours are shown as minutes with two decimals, for example 0.5 becomes "30.00". The
          // separator follows the default locale.
          eta = " You are " + String.format("%.2f", hour * 60) + " mins away";
        }
        else if (TextUtils.isEmpty(name))
        {
          etaContainer.setVisibility(GONE);
          return;
        }
        else
        {
          eta = name + " is " + String.format("%.2f", hour * 60) + " mins away";
        }
        
        etalabelView.setText(eta);
    }
    else {
        etaImageView.setVisibility(GONE);
        String eta;
        if (!((UserSession)UserSession.getInstance()).isSeeker())
        {
          eta = "Almost there!";
        }
        else if (TextUtils.isEmpty(name))
        {
          etaContainer.setVisibility(GONE);
          return;
        }
        else
        {
          eta = name + " is arriving";
        }
        
        etalabelView.setText(eta);
    }
  }
  
  /**
   * Returns the text on the secondary CTA button label, throws unsupported operation exception in horizontal mode
   * @return
   *  CTA 2 button label text
   */
  public String getCTA2Label()
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    Button cta2 = (Button)findViewById(ViewIds.booking_mini_card_cta2);
    return cta2.getText().toString();
  }
  
  /**
   * Returns the text on the CTA button label, throws unsupported operation exception in horizontal mode
   * @return
   *  CTA button label text
   */
  public String getCTALabel()
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    Button cta1 = (Button)findViewById(ViewIds.booking_mini_card_cta1);
    return cta1.getText().toString();
  }
  
  /**
   * Sets the BackgroundResource in the secondary CTA button
   * 
   */
  public void setCTA2Background(int resId)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    // Setting a background also reveals the CTA container and its holder, even if no label has
    // been set yet.
    FrameLayout finalDynamicViewsHolder = (FrameLayout)findViewById(ViewIds.booking_mini_card_dynamic_views_holder);
    LinearLayout dynamicCallMessage = (LinearLayout) finalDynamicViewsHolder
        .findViewById(ViewIds.booking_mini_card_cta_container);
    dynamicCallMessage.setVisibility(VISIBLE);
    finalDynamicViewsHolder.setVisibility(VISIBLE);
    Button cta2 = (Button)findViewById(ViewIds.booking_mini_card_cta2);
    cta2.setBackgroundResource(resId);
  }
  
  /**
   * Set the click listener for the secondary CTA button
   * 
   * @param listener
   *          The CardClickListener
   */
  public void setCTA2ClickListener(CardClickListener listener)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    cta2ClickListener = listener;
  }
  
  /**
   * Sets the CTA2 button label, make it visible
   */

  public void setCTA2Label(String label)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    LinearLayout callMessageHoler = (LinearLayout)findViewById(ViewIds.booking_mini_card_cta_container);
    Button cta1 = (Button)findViewById(ViewIds.booking_mini_card_cta1);
    View divider = findViewById(ViewIds.booking_mini_card_cta_divider);
    Button cta2 = (Button)findViewById(ViewIds.booking_mini_card_cta2);
    
    // A non-empty second label shows both buttons and the divider. An empty one hides only the
    // second button and divider, leaving the first button as it was.
    if (!TextUtils.isEmpty(label))
    {
      callMessageHoler.setVisibility(VISIBLE);
      cta1.setVisibility(VISIBLE);
      divider.setVisibility(VISIBLE);
      cta2.setVisibility(VISIBLE);
      // Uppercased in the default locale; getCTA2Label then returns this uppercased text.
      cta2.setText(label.toUpperCase());
    }
    else
    {
      divider.setVisibility(GONE);
      cta2.setVisibility(GONE);
    }
  }
  
  /**
   * Sets the BackgroundResource in the primary CTA button
   * 
   */
  public void setCTABackground(int resId)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    FrameLayout finalDynamicViewsHolder = (FrameLayout)findViewById(ViewIds.booking_mini_card_dynamic_views_holder);
    LinearLayout dynamicCallMessage = (LinearLayout) finalDynamicViewsHolder
        .findViewById(ViewIds.booking_mini_card_cta_container);
    dynamicCallMessage.setVisibility(VISIBLE);
    finalDynamicViewsHolder.setVisibility(VISIBLE);
    Button cta1 = (Button)findViewById(ViewIds.booking_mini_card_cta1);
    cta1.setBackgroundResource(resId);
  }
  
  /**
   * Set the click listener for the primary CTA button
   * 
   * @param listener
   *          The CardClickListener
   */
  public void setCTAClickListener(CardClickListener listener)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    ctaClickListener = listener;
  }
  
  /**
   * Sets the CTA button label, make it visible
   */

  public void setCTALabel(String label)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    LinearLayout callMessageHoler = (LinearLayout)findViewById(ViewIds.booking_mini_card_cta_container);
    Button cta1 = (Button)findViewById(ViewIds.booking_mini_card_cta1);
    View divider = findViewById(ViewIds.booking_mini_card_cta_divider);
    Button cta2 = (Button)findViewById(ViewIds.booking_mini_card_cta2);
    
    // This always hides the second button and divider. Call it before setCTA2Label, or a second
    // button set earlier is hidden again.
    if (!TextUtils.isEmpty(label))
    {
      callMessageHoler.setVisibility(VISIBLE);
      cta1.setVisibility(VISIBLE);
      divider.setVisibility(GONE);
      cta2.setVisibility(GONE);
      cta1.setText(label.toUpperCase());
    }
    else
    {
      // An empty or null label hides the whole CTA container.
      callMessageHoler.setVisibility(GONE);
      cta1.setVisibility(GONE);
      divider.setVisibility(GONE);
      cta2.setVisibility(GONE);
    }
  }
  
  /**
   * Sets the text of the eta label view and hides the icon of the label view
   * @param label -- String to be set for the fourth label
   */
  public void setFourthLabel(String label)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Fourth label is not supported in mini card for horizontal mode");
    }
    // Shares the ETA container and label with updateEta, so whichever is called last decides the
    // text and visibility.
    LinearLayout etaContainer = (LinearLayout) findViewById(ViewIds.booking_mini_card_eta_container);
    TextView etalabelView = (TextView) etaContainer.findViewById(ViewIds.booking_mini_card_eta_label);
    ImageView etaImageView = (ImageView) etaContainer.findViewById(ViewIds.booking_mini_card_eta_image);
    etaImageView.setVisibility(GONE);
    
    // A null label throws NullPointerException here. Only the empty string hides the row.
    if (!label.equals(""))
    {
      etaContainer.setVisibility(VISIBLE);
      etalabelView.setVisibility(VISIBLE);
      etalabelView.setText(label);
    }
    else
    {
      etaContainer.setVisibility(GONE);
      etalabelView.setVisibility(GONE);
    }
  }
  
  /**
   * Set the click listener for the fourth label
   * 
   * @param listener
   *          The CardClickListener
   */
  public void setFourthLabelClickListener(CardClickListener listener)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Dynamic views are not supported in mini card for horizontal mode");
    }
    fourthLabelClickListener = listener;
  }
  
  /**
   * Sets the text color for the fourth label
   * 
   * @param color
   *          the text color value
   */
  public void setFourthLabelColor(int color)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException("Fourth label is not supported in mini card for horizontal mode");
    }
    LinearLayout etaContainer = (LinearLayout) findViewById(ViewIds.booking_mini_card_eta_container);
    TextView etalabelView = (TextView) etaContainer.findViewById(ViewIds.booking_mini_card_eta_label);
    etalabelView.setTextColor(color);
  }
  
  /**
   * Sets the text size for the fourth label
   * 
   * @param textSize
   *          set the value in float
   */
  public void setFourthLabelSize(float textSize)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException("Fourth label is not supported in mini card for horizontal mode");
    }
    LinearLayout etaContainer = (LinearLayout) findViewById(ViewIds.booking_mini_card_eta_container);
    TextView etalabelView = (TextView) etaContainer.findViewById(ViewIds.booking_mini_card_eta_label);
    // The one-argument setTextSize reads the value as sp. This applies to every label size setter
    // in this class.
    etalabelView.setTextSize(textSize);
  }
  
  /**
   * Sets the image on the cards
   * 
   * @param image
   *          Drawable for the image.
   */
  public void setImage(int image)
  {
    ImageView cardImage = (ImageView) findViewById(ViewIds.booking_mini_card_image);
    cardImage.setImageResource(image);
  }
  
  /**
   * Sets the actual text for the booking mini cards.
   * 
   * @param label
   *          String for the label.
   */
  public void setLabel(String label)
  {
    TextView mainLabel = (TextView) findViewById(ViewIds.booking_mini_card_msg);
    mainLabel.setText(label);
  }
  
  /**
   * Sets the label color.
   * 
   * @param color
   *          the label color value
   */
  public void setLabelColor(int color)
  {
    TextView mainLabel = (TextView) findViewById(ViewIds.booking_mini_card_msg);
    mainLabel.setTextColor(color);
  }
  
  /**
   * Sets the label text size.
   * 
   * @param textSize
   *          set value of textSize in float
   */
  public void setLabelSize(float textSize)
  {
    TextView mainLabel = (TextView) findViewById(ViewIds.booking_mini_card_msg);
    mainLabel.setTextSize(textSize);
  }
  
  /**
   * Sets the second label
   * 
   * @param label
   *          String for the second label.
   */
  public void setSecondLabel(String label)
  {
    TextView secondLabel = (TextView) findViewById(ViewIds.booking_mini_card_time_stamp);
    secondLabel.setText(label);
  }
  
  /**
   * Sets the second label colour
   * 
   * @param color
   *          the second label color value
   */
  public void setSecondLabelColor(int color)
  {
    TextView secondLabel = (TextView) findViewById(ViewIds.booking_mini_card_time_stamp);
    secondLabel.setTextColor(color);
  }
  
  /**
   * Sets the second label text size
   * 
   * @param textSize
   *          set the value of second label text size in float
   */
  public void setSecondLabelSize(float textSize)
  {
    TextView secondLabel = (TextView) findViewById(ViewIds.booking_mini_card_time_stamp);
    secondLabel.setTextSize(textSize);
  }
  
  /**
   * Sets the Third label and make it visible if it was previously set as
   * invisible
   * 
   * @param label
   *          String for third label.
   */
  public void setThirdLabel(String label)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Third label is not supported in mini card for horizontal mode");
    }
    TextView secondLabel = (TextView) findViewById(ViewIds.booking_mini_card_job_title);
    // A null label throws NullPointerException. An empty label hides the view.
    if (!label.equals(""))
    {
      secondLabel.setVisibility(VISIBLE);
      secondLabel.setText(label);
    }
    else
    {
      secondLabel.setVisibility(GONE);
    }
  }
  
  /**
   * Sets the third label colour
   * 
   * @param color
   *          the third label color value
   */
  public void setThirdLabelColor(int color)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Third label is not supported in mini card for horizontal mode");
    }
    TextView secondLabel = (TextView) findViewById(ViewIds.booking_mini_card_job_title);
    // Setting the colour or size forces the view visible, even after an empty label has hidden it.
    secondLabel.setVisibility(VISIBLE);
    secondLabel.setTextColor(color);
  }
  
  /**
   * Sets the third label text size
   * 
   * @param textSize
   *          set the value of third label text size in float
   */
  public void setThirdLabelSize(float textSize)
  {
    if (cardMode == 0)
    {
      throw new UnsupportedOperationException(
          "Third label is not supported in mini card for horizontal mode");
    }
    TextView secondLabel = (TextView) findViewById(ViewIds.booking_mini_card_job_title);
    secondLabel.setVisibility(VISIBLE);
    secondLabel.setTextSize(textSize);
  }

  /**
   * Interface to capture the CTA click actions
   */
  public interface CardClickListener
  {
    void onClick(View view);
  }
}
