/*
 * Asks a parent consent questions about one child and saves the answer to the profile. Each
 * question's callback sets its flag on "yes", hides the question and shows the next, in the order
 * swimming, field trips, photos; onCreate puts the photo question on screen. Answering the photo
 * question posts the child's id and mediaCapture flag through setChildActivities. On success the
 * child joins the booking draft and the next screen opens, while onRestart takes the child back
 * out of the draft and onStop writes the draft to a file.
 */
package com.drarivia.cwservices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarivia.sdk.general.logger.EventLogger;

import app.addchild.ChildGender;
import app.addchild.ConsentQuestion;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;

import app.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitiesInfoActivity extends DrawerActivity {

    /**
     * All three start false and are only ever set to true, so any answer other than "yes" leaves a
     * flag false.
     */
    public boolean waterActivitiesAllowed,
            fieldTripsAllowed,
            mediaCaptureAllowed = false;

    /**
     * False until the first fragment is placed; replaceFragment reads it to keep the first
     * question off the back stack.
     */
    public boolean fragmentShown;

    public int childId;
    public String childName;

    public TextView nameView;

    public static void start(BaseActivity activity, int childId, String childName) {
        Intent intent = new Intent(activity, ActivitiesInfoActivity.class);
        intent.putExtra("child_id", childId);
        intent.putExtra("child_name", childName);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutResources.queries_activity, false, false);
        AnalyticsUtils.trackScreen("ChildActivitiesQuestions");
        // childId is 0 when the extra is missing.
        childId = getIntent().getIntExtra("child_id", 0);
        childName = getIntent().getStringExtra("child_name");
        nameView = findViewById(ResourceIds.name);
        nameView.setText(childName);

        if (RendaRelManager.getInstance().memberProfile != null &&
                RendaRelManager.getInstance().memberProfile.children != null) {
            // Sets the icon from the gender of the profile child whose id matches; with no match
            // the layout's own icon stays.
            for (RendaRelManager.Child child : RendaRelManager.getInstance().memberProfile.children) {
                if (childId == child.childId) {
                    ImageView iconView = findViewById(ResourceIds.child_icon);
                    iconView.setImageDrawable(getResources().getDrawable(ChildGender.iconFor(child.gender)));
                }
            }
        }

        final ConsentQuestion swimmingQuestion = ConsentQuestion.newInstance("Can your child participate in supervised water activities, like swimming?");
        final ConsentQuestion fieldTripQuestion = ConsentQuestion.newInstance("Can your child participate in field trips away from the daycare center?");
        final ConsentQuestion mediaQuestion = ConsentQuestion.newInstance("Can the daycare center take photos or videos of your child?");
        swimmingQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewCenterSwimming();
                if (answer.equals("yes"))
                    waterActivitiesAllowed = true;
                swimmingQuestion.hide();
                showQuestion(ActivitiesInfoActivity.this, fieldTripQuestion);
            }
        };
        fieldTripQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewCenterFieldTrips();
                if (answer.equals("yes"))
                    fieldTripsAllowed = true;
                fieldTripQuestion.hide();
                showQuestion(ActivitiesInfoActivity.this, mediaQuestion);
            }
        };
        mediaQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewCenterPhotos();
                if (answer.equals("yes"))
                    mediaCaptureAllowed = true;
                mediaQuestion.hide();

                // Body sent: {"knowledgeUniverseWaivers": {"id": childId, "mediaCapture": true or
                // false}}; the water and field-trip flags are not part of it.
                JSONObject knowledgeUniverseWaivers = new JSONObject();
                JSONObject jsonBody = new JSONObject();
                try {
                    knowledgeUniverseWaivers.put("id", childId);
                    knowledgeUniverseWaivers.put("mediaCapture", mediaCaptureAllowed);
                    jsonBody.put("knowledgeUniverseWaivers", knowledgeUniverseWaivers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                RendaRelManager.getInstance().memberProfile.setChildActivities(jsonBody.toString(), childId, getDefaultLoader(), new RendaRelManager.ResultCallback() {
                    @Override
                    public void onResult(ResultCode resultCode, String errorMessage) {
                        if (resultCode == ResultCode.OK) {
                            Log.d("Debug", "set Activities is success");

                            // Without a draft, a successful save ends here and no further screen
                            // opens.
                            if (RendaRelManager.getInstance().getDraft() == null)
                                return;

                            // Checked first so a repeated answer does not add the same child
                            // twice.
                            if (!RendaRelManager.getInstance().getDraft().selectedChildIds.contains(childId)) {
                                RendaRelManager.getInstance().getDraft().selectedChildIds.add(childId);
                            }

                            ComponentHolder.getComponent().open(ActivitiesInfoActivity.this, childId, childName);
                        } else {
                            AppUtils.showConfirmDialog("Error", errorMessage, "Ok", ActivitiesInfoActivity.this);
                        }
                    }
                });
            }
        };

        // Being the first fragment placed, this question does not go on the back stack.
        replaceFragment(mediaQuestion);
        setLoadEventName("Screen Viewed");

    }

    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs whenever the screen leaves view, including when the next screen opens after a save.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }

    /**
     * From the second call on, each replacement goes on the back stack so back returns to the
     * previous question.
     */
    public final void replaceFragment(ConsentQuestion consentQuestion) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(ResourceIds.fragments, consentQuestion);

        if (fragmentShown) {
            fragmentTransaction.addToBackStack(null);
        }

        fragmentTransaction.commit();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        fragmentShown = true;
    }

    public static void showQuestion(ActivitiesInfoActivity activity, ConsentQuestion question) {
        activity.replaceFragment(question);
    }


    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();

        // Pops while more than one question is stacked; with one or none, the default back
        // handling runs.
        if (count > 1) {
            manager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Undoes the selection made after a successful save when the user comes back here; removal
        // goes by the position indexOf reports, so the entry equal to childId is the one removed.
        if (RendaRelManager.getInstance().getDraft().selectedChildIds.contains(childId)) {
            RendaRelManager.getInstance().getDraft().selectedChildIds.remove(RendaRelManager.getInstance().getDraft().selectedChildIds.indexOf(childId));
        }
    }


}
