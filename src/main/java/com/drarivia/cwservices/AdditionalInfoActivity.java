/*
 * Walks a parent through a chain of yes/no health questions about one child and posts the answers
 * to that child's additional-info endpoint. onCreate builds four ConsentQuestion fragments and
 * links their callbacks in the order allergies, diet, medication, then general health. A "yes" on
 * allergies or diet first asks whether any are life threatening and then opens a ChildHealthDialog
 * for details. Each answer is written into six static NotificationSetting arrays at childIndex,
 * and submit reads those arrays to build the request body after the last question. Cancelling a
 * detail dialog redisplays the question that opened it, and showFragment's back stack lets back
 * presses return to earlier questions.
 */
package com.drarivia.cwservices;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarivia.sdk.general.logger.EventLogger;
import com.drarivia.sdk.general.logger.EventLoggerService;

import java.util.ArrayList;

import app.addchild.ChildGender;
import app.addchild.AdditionalInfoCallback;
import app.addchild.ConsentQuestion;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.rendarel.dialog.ChildHealthDialog;
import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.account.NotificationSetting;
import app.account.ResultPassthrough;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class AdditionalInfoActivity extends DrawerActivity {
    /**
     * The six arrays are static, so every instance shares the answers and they stay in memory
     * after this screen closes. Each array holds six entries, addressed by childIndex 0 to 5, and
     * each entry starts as (false, "").
     */
    public static NotificationSetting[] childCareNeeds = {new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, "")};
    public static NotificationSetting[] dietNeeds = {new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, "")};
    public static NotificationSetting[] lifeThreateningDietNeeds = {new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, "")};
    public static NotificationSetting[] medicationsToBeAdministered = {new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, "")};
    public static NotificationSetting[] allergies = {new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, "")};
    public static NotificationSetting[] lifeThreateningAllergies = {new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, ""),
            new NotificationSetting(false, ""), new NotificationSetting(false, ""), new NotificationSetting(false, "")};
    /**
     * Read from the "child_id" extra, or 0 when the extra is absent. It selects the icon, forms
     * the last segment of submit's URL and its "id" field, and is removed from removedChildIds in
     * onRestart.
     */
    public int childId;
    public String childName;
    public TextView nameView;
    /**
     * Set to the draft's current child count. With no children in the draft, the answers land at
     * index 0; with two already present, they land at index 2.
     */
    public int childIndex;
    /**
     * Either "inCenter" or "inHome", taken from the draft once in onCreate and passed as the
     * booking type to every event logged here.
     */
    public String bookingType;

    public boolean fragmentShown;

    /**
     * The "child_id" and "child_name" extras set here are read back in onCreate.
     */
    public static void start(BaseActivity context, int id, String name) {
        Intent intent = new Intent(context, AdditionalInfoActivity.class);
        intent.putExtra("child_id", id);
        intent.putExtra("child_name", name);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutResources.queries_activity, false, false);
        AnalyticsUtils.trackScreen("ChildMedicalQuestions");
        setLoadEventName("Screen Viewed");

        bookingType = RendaRelManager.getInstance().getDraft().inCenter ? "inCenter" : "inHome";

        childId = getIntent().getIntExtra("child_id", 0);
        childName = getIntent().getStringExtra("child_name");

        nameView = (TextView) findViewById(ResourceIds.name);
        nameView.setText(childName);

        childIndex = RendaRelManager.getInstance().getDraft().children.size();

        // Both null checks guard the loop. When no profile child has this childId, the icon keeps
        // its layout default; a match replaces it with the drawable ChildGender picks for that
        // child's gender.
        if (RendaRelManager.getInstance().memberProfile != null && RendaRelManager.getInstance().memberProfile.children != null) {
            for (RendaRelManager.Child child : RendaRelManager.getInstance().memberProfile.children) {
                if (childId == child.childId) {
                    ImageView iconView = (ImageView) findViewById(ResourceIds.child_icon);
                    iconView.setImageDrawable(getResources().getDrawable(ChildGender.iconFor(child.gender)));
                }
            }
        }

        // The health question is built with childName, so its wording is fixed for this screen's
        // child.
        final ConsentQuestion lifeQuestion = ConsentQuestion.newInstance(new StringBuilder().append("Is there anything we should know about ").append(childName).append("'s health to ensure the best quality care?").toString());
        final ConsentQuestion dietQuestion = ConsentQuestion.newInstance("Does your child have any diet needs or restrictions?");
        // The medication question is worded for the center or for an in-home caregiver, depending
        // on the draft's inCenter flag at creation time.
        final ConsentQuestion medicationQuestion = ConsentQuestion.newInstance(RendaRelManager.getInstance().getDraft().inCenter ? "Does your child take any medications that need to be administered at the center?"
                : "Will the caregiver need to administer medication to your child?");
        final ConsentQuestion allergyQuestion = ConsentQuestion.newInstance("Does your child have a history of allergies?");

        // Final step of the chain. "yes" opens a details dialog whose answer is stored and then
        // triggers submit, while "no" clears the entry and submits at once. As in every callback
        // here, an answer other than "yes" or "no" does nothing.
        lifeQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewAnythingElseYN(bookingType);
                if (answer.equals("yes")) {
                    final ChildHealthDialog dialog = ChildHealthDialog.newInstance();
                    dialog.description = "Please describe";
                    EventLogger.logViewAnythingElseDetail(bookingType);
                    if (childCareNeeds != null) {
                        // Prefills the dialog with the description already stored at this index,
                        // so reopening the question shows the last text entered.
                        dialog.initialText = childCareNeeds[childIndex].description;
                    }
                    dialog.answerListener = new ChildHealthDialog.AnswerListener() {
                        @Override
                        public void onAnswer(String answer) {
                            childCareNeeds[childIndex].update(true, answer);
                            submit(AdditionalInfoActivity.this);
                        }
                    };
                    // Dismissing the dialog without an answer shows the yes/no question again
                    // instead of moving on.
                    dialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                        @Override
                        public void onDismissed() {
                            lifeQuestion.redisplay();
                        }
                    };
                    dialog.show(getSupportFragmentManager(), "TAG");
                } else if (answer.equals("no")) {
                    childCareNeeds[childIndex].update(false, "");
                    submit(AdditionalInfoActivity.this);
                }
            }
        };

        // "yes" leads to a threat question, and each of its branches stores the details text in
        // exactly one of the two diet arrays, clears the other, and then moves to the medication
        // question. "no" clears both diet arrays and moves on directly.
        dietQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewDietYN(bookingType);
                if (answer.equals("yes")) {
                    // A fresh threat question is built on each "yes", so its callback and its
                    // redisplay target belong to the diet step only.
                    final ConsentQuestion threatQuestion = ConsentQuestion.newInstance("Are any life threatening?");
                    EventLogger.logViewDietThreatYN(bookingType);
                    threatQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
                        @Override
                        public void onAnswer(String answer) {
                            if (answer.equals("yes")) {
                                ChildHealthDialog dialog = ChildHealthDialog.newInstance();
                                dialog.description = "Please tell us about your child's dietary restrictions";
                                EventLogger.logViewDietDetail(bookingType);
                                if (lifeThreateningDietNeeds != null) {
                                    dialog.initialText = lifeThreateningDietNeeds[childIndex].description;
                                }
                                dialog.answerListener = new ChildHealthDialog.AnswerListener() {
                                    @Override
                                    public void onAnswer(String answer) {
                                        // Clearing dietNeeds keeps the text only in
                                        // lifeThreateningDietNeeds. For example, answering "nuts"
                                        // stores (true, "nuts") there and (false, "") in
                                        // dietNeeds.
                                        dietNeeds[childIndex].update(false, "");
                                        lifeThreateningDietNeeds[childIndex].update(true, answer);
                                        showFragment(medicationQuestion);
                                    }
                                };
                                dialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                                    @Override
                                    public void onDismissed() {
                                        threatQuestion.redisplay();
                                    }
                                };
                                dialog.show(getSupportFragmentManager(), "TAG");
                            } else if (answer.equals("no")) {
                                ChildHealthDialog dialog = ChildHealthDialog.newInstance();
                                dialog.description = "Please tell us about your child's dietary restrictions";
                                if (dietNeeds != null) {
                                    dialog.initialText = dietNeeds[childIndex].description;
                                }
                                dialog.answerListener = new ChildHealthDialog.AnswerListener() {
                                    @Override
                                    public void onAnswer(String answer) {
                                        // The mirror case: a non-threatening restriction is stored
                                        // only in dietNeeds.
                                        lifeThreateningDietNeeds[childIndex].update(false, "");
                                        dietNeeds[childIndex].update(true, answer);
                                        showFragment(medicationQuestion);
                                    }
                                };
                                dialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                                    @Override
                                    public void onDismissed() {
                                        threatQuestion.redisplay();
                                    }
                                };
                                dialog.show(getSupportFragmentManager(), "TAG");
                            }
                        }
                    };

                    showFragment(threatQuestion);
                } else if (answer.equals("no")) {
                    lifeThreateningDietNeeds[childIndex].update(false, "");
                    dietNeeds[childIndex].update(false, "");

                    showFragment(medicationQuestion);
                }
            }
        };

        // Stores or clears the medication entry, then shows the health question, so that question
        // is always the last one before submit.
        medicationQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewMedicationYN(bookingType);
                if (answer.equals("yes")) {
                    ChildHealthDialog dialog = ChildHealthDialog.newInstance();
                    dialog.description = "Please describe";
                    EventLogger.logViewMedicationDetail(bookingType);
                    if (medicationsToBeAdministered != null) {
                        dialog.initialText = medicationsToBeAdministered[childIndex].description;
                    }
                    dialog.answerListener = new ChildHealthDialog.AnswerListener() {
                        @Override
                        public void onAnswer(String answer) {
                            medicationsToBeAdministered[childIndex].update(true, answer);
                            showFragment(lifeQuestion);
                        }
                    };

                    dialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                        @Override
                        public void onDismissed() {
                            medicationQuestion.redisplay();
                        }
                    };

                    dialog.show(getSupportFragmentManager(), "TAG");
                } else if (answer.equals("no")) {
                    medicationsToBeAdministered[childIndex].update(false, "");
                    showFragment(lifeQuestion);
                }
            }
        };

        // The first question shown. Its threat follow-up works like the diet one, but both
        // branches lead on to the diet question.
        allergyQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewAllergyYN(bookingType);
                if (answer.equals("yes")) {
                    // Built anew on each "yes", like the diet threat question, so cancelling its
                    // dialog returns to this allergy threat question.
                    final ConsentQuestion threatQuestion = ConsentQuestion.newInstance("Are any life threatening?");
                    threatQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
                        @Override
                        public void onAnswer(String answer) {
                            if (answer.equals("yes")) {
                                ChildHealthDialog dialog = ChildHealthDialog.newInstance(true);
                                dialog.description = "Please tell us about your child's allergies";
                                EventLogger.logViewAllergyDetail(bookingType);
                                if (lifeThreateningAllergies != null) {
                                    dialog.initialText = lifeThreateningAllergies[childIndex].description;
                                    // This impression event is sent only inside the null check. It
                                    // carries the session id, the booking type, and the event name
                                    // repeated as its own key.
                                    String type = bookingType;
                                    ArrayList<EventLogger.Param> params = new ArrayList<>();
                                    params.add(new EventLogger.Param("session", ((UserSession) UserSession.getInstance()).getSessionId()));
                                    params.add(new EventLogger.Param("type", "event"));
                                    params.add(new EventLogger.Param("eventType", "Impression"));
                                    ArrayList<EventLogger.Param> eventParams = new ArrayList<>();
                                    eventParams.add(new EventLogger.Param("eventName", "viewBUCallergyThreatYN"));
                                    eventParams.add(new EventLogger.Param("platform", "android"));
                                    eventParams.add(new EventLogger.Param("viewBUCallergyThreatYN", "viewBUCallergyThreatYN"));
                                    eventParams.add(new EventLogger.Param("bookingType", type));
                                    EventLoggerService.logEventWithAttributes(EventLogger.appContext, params, eventParams);
                                }
                                dialog.answerListener = new ChildHealthDialog.AnswerListener() {
                                    @Override
                                    public void onAnswer(String answer) {
                                        // Unlike the diet branch, a life-threatening answer sets
                                        // both allergy arrays to the same text. For example,
                                        // "peanuts" leaves each of allergies and
                                        // lifeThreateningAllergies at (true, "peanuts").
                                        allergies[childIndex].update(true, answer);
                                        lifeThreateningAllergies[childIndex].update(true, answer);

                                        showFragment(dietQuestion);
                                    }
                                };
                                dialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                                    @Override
                                    public void onDismissed() {
                                        threatQuestion.redisplay();
                                    }
                                };
                                dialog.show(getSupportFragmentManager(), "TAG");
                            } else if (answer.equals("no")) {
                                ChildHealthDialog dialog = ChildHealthDialog.newInstance(true);
                                if (allergies != null) {
                                    dialog.initialText = allergies[childIndex].description;
                                }
                                dialog.description = "Please tell us about your child's allergies";
                                dialog.answerListener = new ChildHealthDialog.AnswerListener() {
                                    @Override
                                    public void onAnswer(String answer) {
                                        // A non-threatening answer clears the life-threatening
                                        // entry and keeps the text only in allergies.
                                        lifeThreateningAllergies[childIndex].update(false, "");
                                        allergies[childIndex].update(true, answer);

                                        showFragment(dietQuestion);
                                    }
                                };
                                dialog.cancelListener = new ChildHealthDialog.DismissCallback() {
                                    @Override
                                    public void onDismissed() {
                                        threatQuestion.redisplay();
                                    }
                                };
                                dialog.show(getSupportFragmentManager(), "TAG");
                            }
                        }
                    };

                    showFragment(threatQuestion);
                } else if (answer.equals("no")) {
                    // Both allergy entries are cleared before the flow moves on to the diet
                    // question.
                    lifeThreateningAllergies[childIndex].update(false, "");
                    allergies[childIndex].update(false, "");

                    allergyQuestion.redisplay();
                    showFragment(dietQuestion);
                }
            }
        };

        // This first call adds nothing to the back stack, so the allergy question is the base that
        // back presses return to.
        showFragment(allergyQuestion);
    }

    /**
     * Builds a new transaction that places question in ResourceIds.fragments. The addToBackStack(null) step is
     * skipped only for the first question shown, because fragmentShown becomes true after the
     * first call and is never reset.
     */
    public final void showFragment(ConsentQuestion question) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // Set before replace so the incoming question fades in and the outgoing one fades out.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

        // Replaces whichever question currently fills the container, so only one question fragment
        // is ever attached there.
        transaction.replace(ResourceIds.fragments, question);

        if (fragmentShown) {
            transaction.addToBackStack(null);
        }

        transaction.commit();

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        fragmentShown = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when the flow is left before submit. It saves the current
        // draft to the file bookingHelper.txt.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }

    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

    }

    /**
     * Builds {"additionalInfo": {...}} holding the child id and the toJson output of all six
     * arrays at childIndex, then posts it to a path ending in the child id. For example, childId
     * 42 posts to rendarel/profile/incenter/additionalinfo/set/42. The arrays are static, so the
     * values sent are whatever this index last received.
     */
    public static void submit(AdditionalInfoActivity activity) {
        JSONObject json = new JSONObject();

        JSONObject additionalInfoObject = new JSONObject();

        try {
            additionalInfoObject.put("id", activity.childId);

            additionalInfoObject.put("childCareNeeds", childCareNeeds[activity.childIndex].toJson());
            additionalInfoObject.put("dietNeeds", dietNeeds[activity.childIndex].toJson());
            additionalInfoObject.put("lifeThreateningDietNeeds", lifeThreateningDietNeeds[activity.childIndex].toJson());
            additionalInfoObject.put("medicationsToBeAdministered", medicationsToBeAdministered[activity.childIndex].toJson());
            additionalInfoObject.put("allergies", allergies[activity.childIndex].toJson());
            additionalInfoObject.put("lifeThreateningAllergies", lifeThreateningAllergies[activity.childIndex].toJson());
            json.put("additionalInfo", additionalInfoObject);
        } catch (JSONException e) {
            // If a put throws, the stack trace is printed and the request below is still sent,
            // with json holding only what was added before the failure.
            e.printStackTrace();
        }

        RendaRelManager.MemberProfile memberProfile = RendaRelManager.getInstance().memberProfile;
        String body = json.toString();
        int childId = activity.childId;
        ListenerGroup loader = activity.getDefaultLoader();
        AdditionalInfoCallback callback = new AdditionalInfoCallback(activity);
        // The response is routed through ResultPassthrough with the current member profile and an
        // AdditionalInfoCallback bound to this activity, using the activity's default loader.
        new ApiRequest("rendarel/profile/incenter/additionalinfo/set/" + childId, 0, body).sendWithListener(loader, new ResultPassthrough(memberProfile, callback));
    }

    /**
     * When the back stack holds more than one entry, it is popped and the activity stays open.
     * Otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        Log.d("Debug", "AdditionalInfoActivity onBackPressed() called");
        // The first question is not on the back stack, so the count covers only later questions.
        // For example, after allergy, threat and diet have been shown, the count is 2, and back
        // pops to the threat question; at a count of 1 or 0, handling falls through to super.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // The index from indexOf selects the first matching entry, which is then removed by
        // position. A child marked as removed in the draft is therefore unmarked when this screen
        // restarts.
        if (RendaRelManager.getInstance().getDraft().removedChildIds.contains(childId)) {
            RendaRelManager.getInstance().getDraft().removedChildIds.remove(RendaRelManager.getInstance().getDraft().removedChildIds.indexOf(childId));
        }
    }
}
