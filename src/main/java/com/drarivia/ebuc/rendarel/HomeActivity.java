/*
 * Builds and maintains the member home screen. onStart renders straight from the profile cached in
 * RendaRelManager, or fetches it in the background and hands the result to HomeSessionListener.
 * updateHomeViews does most of the work: it shows the benefit description dialog once per member,
 * shows the employer name or logo, hides service tiles the employer group does not offer, follows
 * account activation and sets up the do-not-serve alert whose "Learn more" link opens the terms
 * dialog. One shared click listener routes taps on tiles and icons to other screens. A push
 * handler registered in onCreate marks the bookings icon when a booking push arrives.
 */
package com.drarivia.ebuc.rendarel;

import androidx.core.app.ActivityCompat;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarivia.patternlib.LinkEnabledTextView;
import com.drarivia.sdk.careui.views.WebViewActivity;

import app.R;
import app.resources2.DrawableIds;
import app.rendarel.dialogs.BenefitsDescriptionDialog;
import app.rendarel.dialogs.VerifyEmailDialog;
import app.rendarel.ui.EnrollmentListener;
import app.rendarel.ui.HomeDismissListener;
import app.rendarel.ui.HomeSessionListener;
import app.rendarel.ui.LinkClickListener;
import app.rendarel.ui.NullSafeDismissListener;
import app.resources.BaseApplication;
import app.mobile.main.account.AccountManager;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.push2.PushDispatcher;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.SensorDrawerActivity;
import app.resources3.PopoverDialog;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONObject;

import app.util.AppUtils;

import ui.SettingsActivity;

public class HomeActivity extends SensorDrawerActivity {
  /**
   * Paired with awaitingActivation: once the profile's accountStatus reads "ACTIVE" while that
   * flag is set, updateHomeViews dismisses this dialog and clears the flag.
   */
  public VerifyEmailDialog activationDialog;
  public boolean awaitingActivation;
  /**
   * Static, so it is shared by every HomeActivity instance; it gates the employer-specific
   * COVID-19 dialog in updateHomeViews.
   */
  public static boolean covidAlertShown;
  
  /**
   * Shows a non-cancelable popover whose body is the employer group's doNotServeAlert.details.
   * Three known anchor tags are first reduced to their plain link text, and setLinkedText then
   * turns that text back into tappable spans handled by LinkClickListener. Only anchors that match
   * these literal strings exactly are replaced; any other markup stays as raw text. The caller
   * must make sure that employerGroup and doNotServeAlert are non-null, as updateHomeViews does
   * before it wires the link.
   */
  public static void showTermsDialog(HomeActivity activity){
    PopoverDialog dialog = new PopoverDialog(activity);
    dialog.translateTitle = false;
    dialog.setRetainInstance(true);
    dialog.title = "";
    dialog.positiveText = "Ok";
    dialog.positiveListener = new NullSafeDismissListener(activity);
    dialog.setCancelable(false);
    final LinkEnabledTextView text = new LinkEnabledTextView(activity, null);
    String alertDetails = RendaRelManager.getInstance().memberProfile.employerGroup.doNotServeAlert.details;
    String alertText = alertDetails.replace(
        "<a href=\"/vis/companyOverview/termsOfUse\">Terms of Use</a>","Terms of Use");
    alertText = alertText.replace(
        "<a href=\"/safety#communityGuidelines\">Community Guidelines</a>","Community Guidelines");
    alertText = alertText.replace(
    	"<a href=\"/rendarel/member/preAdverseAction.do\">Important information about your account</a>","Important information about your account");
   
    // Each entry must equal a replacement string above character for character, or setLinkedText
    // finds no span to link.
    ArrayList<String> linkTextList = new ArrayList<String>();
    linkTextList.add("Terms of Use");
    linkTextList.add("Community Guidelines");
    linkTextList.add("Important information about your account");
    
    text.setLinkedText(alertText, linkTextList);
    text.setTextColor(Color.parseColor("#737373"));
    text.setTextSize(18);
    text.setLinkColor(Color.parseColor("#6363F6"));
    text.setOnTextLinkClickListener(new LinkClickListener(activity));
    // A LinkMovementMethod is installed only when none is set and links are clickable; without
    // one, taps on the link spans are never dispatched to the listener.
    MovementMethod m = text.getMovementMethod();
    if (!(m instanceof LinkMovementMethod) && text.getLinksClickable()) {
      text.setMovementMethod(LinkMovementMethod.getInstance());
    }
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    text.setLayoutParams(layoutParams);
    dialog.dynamicContent = text;
    dialog.buildAndShow();
  }
  
  /**
   * Hides or shows a tile and its divider line together, so a hidden tile never leaves a stray
   * hairline behind.
   */
  public final void setViewsVisibility(View parent, View hairLineView, boolean hide) {
    int visibility = hide ? View.GONE : View.VISIBLE;
    parent.setVisibility(visibility);
    hairLineView.setVisibility(visibility);

  }
  
  
  /**
   * Requires a non-null memberProfile; onStart only calls this when one is cached. The order
   * matters: listeners are bound after tile visibility is set, and activation is checked before
   * the employer dialogs and the alert are shown.
   */
  public final void updateHomeViews() {    
    SharedPreferences preferences = getSharedPreferences("MEMBER_SPECIFIC", MODE_PRIVATE);
    // The set from getStringSet is copied into a new TreeSet because Android does not allow
    // changes to the returned instance; the copy is then written back whole.
    Set<String> membersToShowBenefitDescription = new TreeSet<String>(preferences.getStringSet("memeber_seen_benefit_desc", new TreeSet<String>()));
    // Member IDs are stored as decimal strings. The "demo" employer never sees the dialog and is
    // never recorded.
    if (!membersToShowBenefitDescription.contains(""+((UserSession) UserSession.getInstance()).memberId)
        && !((UserSession) UserSession.getInstance()).getChosenEmployer().equalsIgnoreCase("demo")) {

      membersToShowBenefitDescription.add(""+((UserSession) UserSession.getInstance()).memberId);
      showBenefitDescriptionDialog();    
      // The dialog is shown first and the ID is saved synchronously with commit(), so each member
      // ID sees it only once per install.
      preferences.edit().putStringSet("memeber_seen_benefit_desc", membersToShowBenefitDescription).commit();
    }
    // The literal text "null" is treated the same as an empty logo URL, so the company name text
    // is shown instead of an image.
    if (RendaRelManager.getInstance().memberProfile.employerGroup != null &&
        (TextUtils.isEmpty(RendaRelManager.getInstance().memberProfile.employerGroup.logoUrl) 
            || RendaRelManager.getInstance().memberProfile.employerGroup.logoUrl.equalsIgnoreCase("null"))) {      
      TextView companyNameTextView = (TextView) findViewById(R.id.company_name);
      final String companyName = RendaRelManager.getInstance().memberProfile.employerGroup.companyName;
      companyNameTextView.setText(RendaRelManager.getInstance().memberProfile.employerGroup.companyName);
      // Names longer than 20 characters are set to 20sp text; shorter names keep the size from the
      // layout.
      if (companyName.length()>20){
      	companyNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                20);
      }
      companyNameTextView.setVisibility(View.VISIBLE);
          ImageView companyImageView = (ImageView) findViewById(R.id.company_name_image);
          companyImageView.setVisibility(View.GONE);
    } else if (RendaRelManager.getInstance().memberProfile.employerGroup != null) {
      final TextView companyNameTextView = (TextView) findViewById(R.id.company_name);
      companyNameTextView .setVisibility(View.GONE);
      ImageLoader imageLoader = ImageLoader.getInstance();
      // The global ImageLoader is initialised with a fresh configuration on every pass through
      // this branch before the logo is requested.
      ImageLoaderConfiguration imageLoaderConfiguration = new ImageLoaderConfiguration.Builder(HomeActivity.this).build();
      imageLoader.init(imageLoaderConfiguration);
      imageLoader.loadImage(RendaRelManager.getInstance().memberProfile.employerGroup.logoUrl, null, null, new SimpleImageLoadingListener() {

        @Override
        public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
          int height = loadedImage.getHeight();
          int width = loadedImage.getWidth();
          // The image is scaled to a fixed width and its aspect ratio is kept. For example, a
          // 360×120 bitmap gives a ratio of 3.0, so the view becomes dpToPx(180) pixels wide and a
          // third of that tall.
          float aspectRatio = (float)width/height;
          ImageView companyImageView = (ImageView) findViewById(R.id.company_name_image);
          companyImageView.setImageBitmap(loadedImage);
          companyImageView.getLayoutParams().height = (int)((float)AppUtils.dpToPx(180.0F)/aspectRatio);
          companyImageView.getLayoutParams().width = (int)((float)AppUtils.dpToPx(180.0F));
        }
      }, null);
    }

    
    // True when there is no employer group or when none of its three service fields (adultCare,
    // centerChildCare, inHomeChildCare) is set; in that case no tile is hidden.
    boolean allServicesHidden = (RendaRelManager.getInstance().memberProfile.employerGroup == null 
        || (RendaRelManager.getInstance().memberProfile.employerGroup.adultCare == null && RendaRelManager.getInstance().memberProfile.employerGroup.centerChildCare == null && RendaRelManager.getInstance().memberProfile.employerGroup.inHomeChildCare == null));

    // Trimming applies only when the group sets showAllServices to false. The kids tile goes when
    // neither child-care field is set; otherwise the adult tile goes when adultCare is missing.
    // The home and pets tiles are hidden in every case of this branch.
    if (!allServicesHidden && RendaRelManager.getInstance().memberProfile.employerGroup != null && !RendaRelManager.getInstance().memberProfile.employerGroup.showAllServices){
      if (RendaRelManager.getInstance().memberProfile.employerGroup.centerChildCare == null && RendaRelManager.getInstance().memberProfile.employerGroup.inHomeChildCare == null){
        setViewsVisibility(findViewById(R.id.my_kids), findViewById(R.id.hairline1), true);
      } else if (RendaRelManager.getInstance().memberProfile.employerGroup != null && RendaRelManager.getInstance().memberProfile.employerGroup.adultCare == null){
        setViewsVisibility(findViewById(R.id.my_adult), findViewById(R.id.hairline2), true);
      }
      setViewsVisibility(findViewById(R.id.my_home), findViewById(R.id.hairline3), true);
      setViewsVisibility(findViewById(R.id.my_pets), findViewById(R.id.hairline3), true);
    }
    
    // Binds the listeners again after the visibility changes; setOnClickListener replaces the
    // earlier listener, so calling this more than once is harmless.
    setupClickListeners();

    if (awaitingActivation){
      if (RendaRelManager.getInstance().memberProfile.accountStatus.equals("ACTIVE")){
        activationDialog.dismiss();
        awaitingActivation = false;
      }
    } else {
      // When the account is not active, a fresh account fetch is started, and EnrollmentListener
      // receives its result.
      if (!RendaRelManager.getInstance().memberProfile.accountStatus.equals("ACTIVE")
          && !awaitingActivation){
        AccountManager.fetchAccount(getDefaultLoader(), new EnrollmentListener(this));
      }    
    }
    
    // Applies only to one specific chosen employer and only while covidAlertShown is false; the
    // dialog's button is handled by HomeDismissListener.
    if(((UserSession) UserSession.getInstance()).getChosenEmployer().equalsIgnoreCase("starbucks") && !covidAlertShown){
      AppUtils.showConfirmDialog("Due to COVID-19, there may be an increased demand for Backup Care.", "While Acme Benefits cannot gurantee backup child care will be available in all locations"
          +" throughout the country, every effort will be made to meet the needs of your family."
          , "Got it",this).positiveListener = new HomeDismissListener(this);      
    }
    
    covidAlertShown = false;
    
    // The alert container is made visible only when the group carries a doNotServeAlert.
    if (RendaRelManager.getInstance().memberProfile.employerGroup != null &&
        RendaRelManager.getInstance().memberProfile.employerGroup.doNotServeAlert != null){
      findViewById(R.id.do_not_serve_alert_info_container).setVisibility(View.VISIBLE);
      LinkEnabledTextView doNotServeAlert = (LinkEnabledTextView) findViewById(R.id.do_not_serve_alert);
      doNotServeAlert.setText(RendaRelManager.getInstance().memberProfile.employerGroup.doNotServeAlert.message); 
      //update the Alert message
      String doNotServeAlertMessage = doNotServeAlert.getText() + ". Learn more";
      // Tapping the "Learn more" link opens the full terms popover built by showTermsDialog.
      doNotServeAlert.setOnTextLinkClickListener(new LinkEnabledTextView.OnTextLinkClickListener() {

        @Override
        public void onLinkClick(View view, String clickedText) {
          showTermsDialog(HomeActivity.this);
        }
      });
      ArrayList<String> linkedText= new ArrayList<String>();
      linkedText.add("Learn more");
      doNotServeAlert.setLinkedText(doNotServeAlertMessage,linkedText);
      doNotServeAlert.setUnderlineFlag(true);
      doNotServeAlert.setLinkTypeface(Typeface.BOLD);
      doNotServeAlert.setLinkColor(getResources().getColor(R.color.use_rendarel));
      MovementMethod m = doNotServeAlert.getMovementMethod();
      if (!(m instanceof LinkMovementMethod) && doNotServeAlert.getLinksClickable()) {
        doNotServeAlert.setMovementMethod(LinkMovementMethod.getInstance());
      }         
    }
  }
    
  /**
   * Does nothing when the profile has no employer group. Otherwise it builds the URL from the
   * configured benefitDescriptionUrl plus groupId and memberId query parameters (for example, a
   * base of ".../desc" with group 12 and member 34 gives ".../desc?groupId=12&memberId=34"). The
   * URL is passed to the dialog fragment in its arguments under the key "url".
   */
  public final void showBenefitDescriptionDialog(){
    if (RendaRelManager.getInstance().memberProfile.employerGroup != null) {
      String descriptionPageUrl = BaseApplication.instance.getAppSettings().endpoints.benefitDescriptionUrl +
          "?groupId=" + RendaRelManager.getInstance().memberProfile.employerGroup.groupId
          + "&memberId=" + RendaRelManager.getInstance().memberProfile.memberId;
      
      BenefitsDescriptionDialog dialog = new BenefitsDescriptionDialog();
      Bundle extras = new Bundle();
      extras.putString("url", descriptionPageUrl); 
      dialog.setArguments(extras);
      dialog.show(getSupportFragmentManager(), "benefit_description");
      
    }
  }
  
  /**
   * Sets the layout before anything looks views up. It then registers a push handler for the
   * "bookingIndicator" signature and binds the click listeners early, so taps work before the
   * profile arrives.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyContentOptions(R.layout.activity_home, false, false);
    reportAttributes();
    PushDispatcher.getInstance();
    ArrayList<String> handledSignatures = new ArrayList<>();
    String[] signatures = {"bookingIndicator"};
    for (String signature : signatures) {
      handledSignatures.add(signature);
    }
    // The handler always returns true. It only changes the UI while the activity is neither
    // finishing nor stopped, so no view is touched after it goes away.
    PushDispatcher.getInstance().addHandler(new PushDispatcher.HandlerEntry(new PushDispatcher.PushHandler() {
      @Override
      public boolean handle(Context context, JSONObject info) {
        super.handle(context, info);
        long id = info.optLong("notificationId", 0);
        String signature = info.optString("signatureOfHandler");
        // This is a substring test, so any signature that contains "bookingIndicator" also swaps
        // the bookings icon to the version with an indicator.
        if (signature.contains("bookingIndicator")&&!isFinishing()&&!stopped)
        {
          ImageView newBookingIndicator = (ImageView) findViewById(R.id.bookings_list_icon);
          newBookingIndicator.setImageResource(DrawableIds.bookings_icon_with_indicator);

        }
        return true;
      }
    }, handledSignatures, 200, true, false, true, null, true, false, null));
    
    AnalyticsUtils.trackScreen("MemberHome");

    setupClickListeners();
  }

  /**
   * Records a profile view on every start. If a profile is cached, the screen is refreshed at
   * once; otherwise the profile is fetched on the background loader and the result goes to
   * HomeSessionListener.
   */
  @Override
  public void onStart() {
    super.onStart();
    
    RendaRelManager.trackProfileView();
   
    if (RendaRelManager.getInstance().memberProfile != null) {
      updateHomeViews();
    } else {
      RendaRelManager.fetchProfile(getBackgroundLoader(), new HomeSessionListener(this));
    }
  }
  
  /**
   * Static entry point that simply calls updateHomeViews on the given instance.
   */
  public static void refreshHome(HomeActivity homeActivity) {
    homeActivity.updateHomeViews();
  }
  
  /**
   * Static entry point that simply calls showBenefitDescriptionDialog on the given instance.
   */
  public static void openBenefitDescription(HomeActivity activity) {
    activity.showBenefitDescriptionDialog();
  }
  
  /**
   * With clearStack, the caller sets RESULT_CANCELED and every activity in its task affinity is
   * finished before the new HomeActivity starts, so Home becomes the only screen left in the task.
   */
  public static void startHomeActivity(BaseActivity activity, boolean clearStack) {    
    Intent intent = new Intent(activity, HomeActivity.class);
    if (clearStack) {
      activity.setResult(RESULT_CANCELED);
      ActivityCompat.finishAffinity(activity);
    }
    activity.startActivity(intent);
  }
  

  
  /**
   * One listener serves all eight views and dispatches on the view ID. Every one of these IDs must
   * exist in activity_home, otherwise findViewById returns null and the binding fails.
   */
  public final void setupClickListeners() {
    View.OnClickListener clickListener = new View.OnClickListener() {
      
      @Override
      public void onClick(View view) {
        
        // Taps are ignored while no profile is loaded, for example while onStart's fetch is still
        // running, because the target screens depend on it.
        if (RendaRelManager.getInstance().memberProfile == null){
          return;
        }

        
        if (view.getId() == R.id.my_kids) {
          BenefitsActivity.startKids(HomeActivity.this);
        } else if (view.getId() == R.id.my_adult) {
          BenefitsActivity.startAdults(HomeActivity.this);
        } else if (view.getId() == R.id.my_pets) {
          BenefitsActivity.startPets(HomeActivity.this);
        } else if (view.getId() == R.id.my_home) {
          BenefitsActivity.startHome(HomeActivity.this);
        } else if (view.getId() == R.id.bookings_list_icon) {
          BookingListActivity.start(HomeActivity.this);
        } else if (view.getId() == R.id.profile_settings) {
          SettingsActivity.launch(HomeActivity.this);
        } else if (view.getId() == R.id.learn_abt_benefits) {
          openBenefitDescription(HomeActivity.this);
        } else if (view.getId() == R.id.corona_virus_alert) {
          WebViewActivity.startWithTitleString(HomeActivity.this, "https://workplace.example/coronavirus-backup-care-faq", "", true);
        }
        
      }
    };
    
    findViewById(R.id.my_kids).setOnClickListener(clickListener);
    findViewById(R.id.my_pets).setOnClickListener(clickListener);
    findViewById(R.id.my_adult).setOnClickListener(clickListener);
    findViewById(R.id.my_home).setOnClickListener(clickListener);
    findViewById(R.id.profile_settings).setOnClickListener(clickListener);
    findViewById(R.id.bookings_list_icon).setOnClickListener(clickListener);
    findViewById(R.id.learn_abt_benefits).setOnClickListener(clickListener);
    findViewById(R.id.corona_virus_alert).setOnClickListener(clickListener);

  }
  
  /**
   * After the default back handling, finishAffinity closes any remaining activities in the task,
   * so leaving Home exits the flow rather than returning to earlier screens.
   */
  @Override
  public void onBackPressed() {    
    super.onBackPressed();
    ActivityCompat.finishAffinity(this);
    
  }

}
