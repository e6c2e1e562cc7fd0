/*
 * Asks one consent question, whether the daycare may take photos or videos of the child, and sends
 * the answer to the server as a waiver. onCreate shows the child's name from the intent and the
 * icon from the cached profile, then puts the question fragment on screen. On success the answer
 * callback adds the child to the draft's selected ids and opens the next screen through
 * ComponentHolder; onRestart removes the id again, so returning here undoes that selection. The
 * draft is saved to file on each stop.
 */
package com.drarivia.cwservices.kce;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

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

import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.util.AppUtils;

public class KceActivitiesInfoActivity extends DrawerActivity {

    /**
     * Starts false, so the first fragment added is not given transaction.addToBackStack(null). Every later one
     * is.
     */
    public boolean fragmentShown;
    public int childId;
    public String childName;

    /**
     * Only ever set to true; a no answer keeps whatever an earlier yes set, since the callback
     * never resets it.
     */
    public boolean mediaCaptureAllowed = false;

    /**
     * onCreate reads the id and name back under the same extra keys; a missing id reads as 0.
     */
    public static void launch(BaseActivity activity, int childId, String childName) {
        Intent intent = new Intent(activity, KceActivitiesInfoActivity.class);
        intent.putExtra("child_id", childId);
        intent.putExtra("child_name", childName);
        activity.startActivity(intent);
    }

    public TextView nameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutResources.queries_activity, false, false);
        AnalyticsUtils.trackScreen("ChildActivitiesQuestions");

        setLoadEventName("Screen Viewed");

        childId = getIntent().getIntExtra("child_id", 0);
        childName = getIntent().getStringExtra("child_name");

        nameView = findViewById(ResourceIds.name);
        nameView.setText(childName);

        // With no cached profile, no children list or no child matching childId, the icon view is
        // not changed.
        RendaRelManager.MemberProfile profile = RendaRelManager.getInstance().memberProfile;
        if (profile != null) {
            if (profile.children != null) {
                for (RendaRelManager.Child child : profile.children) {
                    if (childId == child.childId) {
                        ((ImageView) findViewById(ResourceIds.child_icon)).setImageDrawable(getResources().getDrawable(ChildGender.getIconResId(child.gender)));
                    }
                }
            }
        }

        ConsentQuestion consentQuestion = ConsentQuestion.newInstance("Can the daycare center take photos or videos of your child?");

        consentQuestion.answerCallback = new ConsentQuestion.AnswerCallback() {
            @Override
            public void onAnswer(String answer) {
                EventLogger.logViewCenterPhotos();
                if(answer.equals("yes")){
                    mediaCaptureAllowed = true;
                }
                consentQuestion.redisplay();

                // For childId 7 and a yes answer the body sent is
                // {"knowledgeUniverseWaivers":{"id":7,"mediaCapture":true}}.
                JSONObject newRoot = new JSONObject();
                JSONObject waivers = new JSONObject();

                try {
                    waivers.put("id", childId);
                    waivers.put("mediaCapture", mediaCaptureAllowed);

                    newRoot.put("knowledgeUniverseWaivers", waivers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // On OK with no draft, the callback returns before adding the id or opening the
                // next screen; on any other code the server's reason is shown in an error dialog
                // and the user stays on this screen.
                RendaRelManager.getInstance().memberProfile.setChildActivities(newRoot.toString(), childId, getDefaultLoader(), new RendaRelManager.ResultCallback() {
                    @Override
                    public void onResult(ResultCode code, String reason) {
                        if (code == ResultCode.OK) {
                            Log.d("Debug", "set Activities is success");
                            if(RendaRelManager.getInstance().getDraft() == null) {
                                return;
                            }
                            // The contains check keeps the id from being added twice when the
                            // question is answered again.
                            if(!RendaRelManager.getInstance().getDraft().selectedChildIds.contains(childId)) {
                                RendaRelManager.getInstance().getDraft().selectedChildIds.add(childId);
                            }
                            ComponentHolder.getComponent().open(KceActivitiesInfoActivity.this, KceActivitiesInfoActivity.this.childId,KceActivitiesInfoActivity.this.childName);
                        } else {
                            AppUtils.showConfirmDialog("Error", reason, "Ok", KceActivitiesInfoActivity.this);
                        }
                    }
                });
            }
        };

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(ResourceIds.fragments, consentQuestion);

        if (fragmentShown) transaction.addToBackStack(null);

        transaction.commit();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        fragmentShown = true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Removes the id that the success callback added, by its position; the contains check
        // guarantees indexOf is not -1.
        if (RendaRelManager.getInstance().getDraft().selectedChildIds.contains(childId)) {
            RendaRelManager.getInstance().getDraft().selectedChildIds.remove(RendaRelManager.getInstance().getDraft().selectedChildIds.indexOf(childId));
        }
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void setupContent() {

    }

    // Steps back through the question fragments before leaving the screen.
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Pops one question while more than one entry is on the back stack; with one entry or
        // none, the default back handling runs.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the draft to file on every stop, as the other screens in this flow do.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(),
                "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }
}
