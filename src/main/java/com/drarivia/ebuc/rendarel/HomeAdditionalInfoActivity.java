/*
 * Takes the user through a chain of yes/no ConsentQuestion fragments about an in-home booking:
 * transportation, then a car question only after a yes, then parking, public transport and pets.
 * Each answer is stored in a public field, and the fields are then sent as a JSON string to
 * AdditionalDetailsActivity. showQuestion places each question in a single fragment container,
 * adding it to the back stack from the second question onward. updateMessageLines then sets the
 * two hint lines under the question after a short delay. Back pops one question at a time, and
 * onStop saves RendaRelManager's draft to a file.
 */
package com.drarivia.ebuc.rendarel;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.R;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.drarivia.cwservices.AdditionalDetailsActivity;
import com.drarivia.cwservices.WpsDisclaimerActivity;
import com.drarivia.sdk.general.logger.EventLogger;
import com.drarivia.sdk.general.logger.EventLoggerService;

import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.abtest.debug.DrawerActivity;
import app.addchild.ConsentQuestion;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.rendarel.dialog.MultiSelectDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class HomeAdditionalInfoActivity extends DrawerActivity {

  @Override
  public void setupContent() {
    //Empty on purpose
  }
  
  @Override
  public void refreshContent() {
    //Empty on purpose
  }
  
  /**
   * Filled from the pet multi-select dialog's text; submitAdditionalDetails uppercases each entry.
   */
  public List<String> pets = new ArrayList<>();
  public boolean comfortableWithPets;
  public boolean providesCar;
  public boolean inHomeChildDriving;
  public boolean publicTransportAvailable;
  public boolean parkingAvailable;
  public boolean administersMedication;
  /**
   * Stays false until the first question is shown, so that first question is never put on the back
   * stack and back from it leaves the activity.
   */
  public boolean hasShownQuestion;
  public ConsentQuestion transportationQuestion;
  public ConsentQuestion petsQuestion;
  public ConsentQuestion medicationQuestion;
  
  /**
   * Serialises the answer fields into a JSON string and starts AdditionalDetailsActivity with it.
   * For example, pets ["Dog", "Cat"] become "pets":["DOG","CAT"] alongside the five boolean keys,
   * including "provideCar" for providesCar.
   */
  public static void submitAdditionalDetails(HomeAdditionalInfoActivity activity) {
    JSONArray petsArray = new JSONArray();
    for (String pet : activity.pets) {
      petsArray.put(pet.toUpperCase());
    }
    
    JSONObject additionalInfoObject = new JSONObject();
    try {
      additionalInfoObject.put("pets", petsArray);
      additionalInfoObject.put("comfortableWithPets", activity.comfortableWithPets);
      additionalInfoObject.put("provideCar", activity.providesCar);
      additionalInfoObject.put("inHomeChildDriving", activity.inHomeChildDriving);
      additionalInfoObject.put("isPublicTransportationAvailable", activity.publicTransportAvailable);
      additionalInfoObject.put("isParkingAvailable", activity.parkingAvailable);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    
    AdditionalDetailsActivity.start(activity, additionalInfoObject.toString());
  }
  
  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions( LayoutResources.home_additional_info_activity, false, false);
      AnalyticsUtils.trackScreen("InHomeQuestions");
      
        // The embedded "\n" characters force line breaks in the question text.
        transportationQuestion = ConsentQuestion.newInstance("Will your children require \n transportation?");
        final ConsentQuestion carQuestion = ConsentQuestion.newInstance("Will you provide a car?");
        final ConsentQuestion parkingQuestion = ConsentQuestion.newInstance("Is there parking near this address?");
        final ConsentQuestion publicTransportQuestion = ConsentQuestion.newInstance("Do you have public transportation near this address?");
        petsQuestion = ConsentQuestion.newInstance("Are there any pets \n at this address?");
        medicationQuestion = ConsentQuestion.newInstance("Will the caregiver need to \n administer medication to \n your child?");
        
        showQuestion(transportationQuestion);
        
        // A yes leads to the car question; a no goes straight to parking.
        transportationQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {

          @Override
          public void onAnswer(String result) {
            EventLogger.logViewHomeDrivingYN();
            if (result.equalsIgnoreCase("yes")) {
              inHomeChildDriving = true;
            } else {
              inHomeChildDriving = false;
            }
            ConsentQuestion nextQuestion = null;
            if (inHomeChildDriving) {
              // A no skips the car question, so providesCar is set back to false.
              nextQuestion = carQuestion;
            } else {
              providesCar = false;
              nextQuestion = parkingQuestion;
            }
            
            showQuestion(nextQuestion);
          }
        };

        // Records whether a car is provided, then moves on to parking.
        carQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {

          @Override
          public void onAnswer(String result) {
            EventLogger.logViewHomeProvideCarYN();
            if (result.equalsIgnoreCase("yes")) {
              providesCar = true;
            } else {
              providesCar = false;
            }
            
            showQuestion(parkingQuestion);
          }
        };

        // Records whether parking is available, then moves on to public transport.
        parkingQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {

          @Override
          public void onAnswer(String result) {
            EventLogger.logViewHomeParkingYN();
            if (result.equalsIgnoreCase("yes")) {
              parkingAvailable = true;
            } else {
              parkingAvailable = false;
            }
            
            showQuestion(publicTransportQuestion);
          }
        };
        
        // Records whether public transport is available, then moves on to the pets question.
        publicTransportQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {

          @Override
          public void onAnswer(String result) {
            EventLogger.logViewHomeTransportYN();
            if (result.equalsIgnoreCase("yes")) {
              publicTransportAvailable = true;
            } else {
              publicTransportAvailable = false;
            }
            
            showQuestion(petsQuestion);
          }
        };
        
        // A yes logs an impression event that carries the session token, sets comfortableWithPets
        // and opens the pet multi-select, which submits when it closes. A no submits at once, with
        // pets and comfortableWithPets left as they were.
        petsQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {

          @Override
          public void onAnswer(String result) {
            EventLogger.logViewHomePetsYN();
            if (result.equalsIgnoreCase("yes")) {
              ArrayList<EventLogger.Param> params = new ArrayList<>();
              params.add(new EventLogger.Param("session",((UserSession) UserSession.getInstance()).authToken));
              params.add(new EventLogger.Param("type","event"));
              params.add(new EventLogger.Param("eventType","Impression"));
              ArrayList<EventLogger.Param> attributes = new ArrayList<>();
              attributes.add(new EventLogger.Param("eventName", "viewBUChomePetSelection"));
              attributes.add(new EventLogger.Param("platform","android"));
              attributes.add(new EventLogger.Param("viewBUChomePetSelection","viewBUChomePetSelection"));
              
              EventLoggerService.logEventWithAttributes(EventLogger.appContext, params, attributes);
              
              AnalyticsUtils.trackScreen("InHomePetSelection");
              comfortableWithPets = true;
              
              ArrayList<String> choices = new ArrayList<>();

              choices.add("Dog");
              choices.add("Cat");
              choices.add("Bird");
              choices.add("Reptile");
              choices.add("Other");
              
              MultiSelectDialog petsDialog = MultiSelectDialog.newInstance(choices, "What pets are at this address?");
              petsDialog.show(getSupportFragmentManager(), "TAG");
              petsDialog.listener = new MultiSelectDialog.SelectionListener() {

                @Override
                public void selectionCompleted(String text) {
                    // The list is rebuilt from the dialog's text: quotes and spaces are removed,
                    // the first character is uppercased and the text is split on commas. For
                    // example, "dog, cat" becomes "dog,cat", then "Dog,cat", then ["Dog", "cat"].
                    // Empty text still submits, with an empty list.
                    pets = new ArrayList<>();
                    if (!TextUtils.isEmpty(text)) {
                        String format = text.replace("'", "").replaceAll(" ", "");
                        if (!format.isEmpty()) {
                            format = Character.toUpperCase(format.charAt(0)) + format.substring(1);
                        }
                        
                        if (format.contains(",")) {
                            String f[] = format.split(",");
                            pets.addAll(Arrays.asList(f));
                        } else {
                            pets.add(format);
                        }
                    }
                    submitAdditionalDetails(HomeAdditionalInfoActivity.this);
                }
              };
            } else {
              submitAdditionalDetails(HomeAdditionalInfoActivity.this);
            }
          }
        };
        
        // Records the medication answer and submits straight away.
        medicationQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {

          @Override
          public void onAnswer(String result) {
            if (result.equalsIgnoreCase("yes")) {
              administersMedication = true;
            } else {
              administersMedication = false;
            }
            
            submitAdditionalDetails(HomeAdditionalInfoActivity.this);
          }
        };

      // The second hint line acts as a link. It opens the medication disclaimer while that
      // question is visible and the driving disclaimer in every other case.
      findViewById(ResourceIds.message_line_2).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int disclaimerText;
          String disclaimerTitle;
          if (medicationQuestion.isVisible()) {
            AnalyticsUtils.trackScreen("MedicineServicePermissions");
            disclaimerText = R.string.medication_disclaimer;
            disclaimerTitle = "Medicine service permission";
          } else {
            AnalyticsUtils.trackScreen("DrivingServicePermissions");
            disclaimerText = R.string.driving_disclaimer;
            disclaimerTitle = "Driving service permission";
          }
          WpsDisclaimerActivity.start(disclaimerTitle, disclaimerText, HomeAdditionalInfoActivity.this);
        }
      });
      
    }

  /**
   * Both hint lines are hidden at once. After 50 ms, the medication and transportation questions
   * show consent text with a permissions link, the pets question shows an allergy note without the
   * link, and the car, parking and public-transport questions leave both lines hidden.
   */
  public final void updateMessageLines() {
    findViewById(ResourceIds.message_line_2).setVisibility(View.INVISIBLE);
    findViewById(ResourceIds.message_line_1).setVisibility(View.INVISIBLE);
    // Check which question is visible once the fragment change has been applied
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (medicationQuestion.isVisible()) {
          ((TextView) findViewById(ResourceIds.message_line_2)).setText("Use of medicine service permissions");
          findViewById(ResourceIds.message_line_2).setVisibility(View.VISIBLE);
          TextView disclaimer = (TextView) findViewById(ResourceIds.message_line_1);
          disclaimer.setText("By tapping 'Yes' you agree to our");
          disclaimer.setVisibility(View.VISIBLE);
        }
        if (petsQuestion.isVisible()) {
          TextView disclaimer = (TextView) findViewById(ResourceIds.message_line_1);
          disclaimer.setText("Some caregivers are allergic to animals");
          disclaimer.setVisibility(View.VISIBLE);
          findViewById(ResourceIds.message_line_2).setVisibility(View.INVISIBLE);
        }
        if (transportationQuestion.isVisible()) {
          ((TextView) findViewById(ResourceIds.message_line_2)).setText("Use of driving service permissions");
          findViewById(ResourceIds.message_line_2).setVisibility(View.VISIBLE);
          TextView disclaimer = (TextView) findViewById(ResourceIds.message_line_1);
          disclaimer.setText("By tapping 'Yes' you agree to our");
          disclaimer.setVisibility(View.VISIBLE);
        }
      }
    }, 50);
  }

  /**
   * Replaces the container's current question with a fade. From the second question onward, the
   * transaction goes on the back stack so back returns to the previous question, and the hints are
   * hidden at once before updateMessageLines sets them again.
   */
  public final void showQuestion(ConsentQuestion question) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction transaction = fm.beginTransaction();
    transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
    transaction.replace(ResourceIds.fragments, question);
    if (hasShownQuestion) {
      transaction.addToBackStack(null);
      findViewById(ResourceIds.message_line_1).setVisibility(View.INVISIBLE);
      findViewById(ResourceIds.message_line_2).setVisibility(View.INVISIBLE);
    }
    transaction.commit();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
    updateMessageLines();
    hasShownQuestion = true;
  }
  
    /**
     * Each time the activity stops, RendaRelManager's current draft is written to
     * "bookingHelper.txt" through the application context.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppUtils.saveObjectToFile(
        		BaseApplication.instance.getApplicationContext(),
                            "bookingHelper.txt", 
                            RendaRelManager.getInstance().getDraft()
                            );
          
    }


  
  /**
   * Pops one question and recomputes the hint lines; once the stack is empty, the default handling
   * runs and leaves the activity.
   */
  @Override
  public void onBackPressed() {
    FragmentManager fm = getSupportFragmentManager();
    Log.d("Debug", "AdditionalInfoActivity onBackPressed() called");
    if (fm.getBackStackEntryCount() > 0) {
      fm.popBackStack();
      updateMessageLines();
    } else {
      super.onBackPressed();
    }
  }
}
