/*
 * Collects a child's allergy details across five category fragments and turns them into one JSON
 * string when the next button is pressed. onCreate builds the fragments, gives all of them the
 * same AllergyFormListener tied to the next button, and places each in its own container. The
 * click handler reads only the expanded categories, stores the result in the static
 * savedAllergyJson slot for childIndex, and then launches SpecificCareActivity. The header shows
 * the matching child's name and icon once the member profile is available, and the draft is
 * written to file whenever the screen stops.
 */
package com.drarivia.cwservices.kce;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.addchild.ChildGender;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.rendarel.allergy.AllergyFormListener;
import app.rendarel.allergy.AllergyFragment;
import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.util.AppUtils;

public class AllergyInfoActivity extends DrawerActivity {

    /**
     * The five category fragments; each one's expanded flag decides whether its answers go into
     * the JSON built when next is pressed.
     */
    public AllergyFragment medications;
    public AllergyFragment food;
    public AllergyFragment respiratory;
    public AllergyFragment beeSting;
    public AllergyFragment other;
    /**
     * One listener shared by all five fragments, built around the next button in onCreate.
     */
    public AllergyFragment.FormListener nextButtonHandler;


    /**
     * childIndex is the size of the draft's selectedChildIds when this screen was created, for
     * example 2 when two ids are already selected; it picks the savedAllergyJson slot, so it must
     * be below 10.
     */
    public int childId, childIndex;
    public String allergyJson;
    /**
     * Static, so entries outlive this activity and are shared with KceAdditionalInfoActivity,
     * which writes an empty string into the same slot when the allergy answer is no.
     */
    public static String[] savedAllergyJson = new String[10];

    /**
     * KceAdditionalInfoActivity passes requestCode 2000. Only the child id travels in the
     * intent.
     */
    public static void launch(BaseActivity activity, int childId, int requestCode) {
        Intent intent = new Intent(activity, AllergyInfoActivity.class);
        intent.putExtra("child_id", childId);
        activity.startActivityForResult(intent, requestCode);
    }

    // Shows the fragment in the given container with a fade animation.
    public final void replaceFragment(Fragment fragment, int container) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        // replace drops whatever fragment the container held, and the transaction is not put on
        // the back stack, so back does not undo it.
        transaction.replace(container, fragment);
        transaction.commit();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutResources.allergy_info_activity, false, false);
        AnalyticsUtils.trackScreen("MedicalInformation");

        setLoadEventName("Screen Viewed");

        childId = getIntent().getIntExtra("child_id", 0);
        childIndex = RendaRelManager.getInstance().getDraft().selectedChildIds.size();

        medications = new AllergyFragment();
        food = new AllergyFragment();
        respiratory = new AllergyFragment();
        beeSting = new AllergyFragment();
        other = new AllergyFragment();
        // Names and listeners are assigned before the replace calls below attach the fragments.
        medications.allergyName = "Medications";
        food.allergyName = "Food";
        respiratory.allergyName = "Respiratory";
        beeSting.allergyName = "Bee sting";
        other.allergyName = "Other";

        Button nextButton = findViewById(ResourceIds.next_button);
        nextButtonHandler = new AllergyFormListener(this, nextButton);
        medications.listener = nextButtonHandler;
        food.listener = nextButtonHandler;
        respiratory.listener = nextButtonHandler;
        beeSting.listener = nextButtonHandler;
        other.listener = nextButtonHandler;

        TextView title = findViewById(ResourceIds.title);

        // Each category goes into its own container, fragment1 through fragment5, each through a
        // separate transaction.
        replaceFragment(medications, ResourceIds.fragment1);
        replaceFragment(food, ResourceIds.fragment2);
        replaceFragment(respiratory, ResourceIds.fragment3);
        replaceFragment(beeSting, ResourceIds.fragment4);
        replaceFragment(other, ResourceIds.fragment5);


        // Builds a JSON object keyed by category, with only expanded fragments included; with only
        // food expanded the result is
        // {"food":{"allergyDetail":...,"reactionDetail":...,"lifeThreatening":false}}, and with
        // none expanded it is {}.
        findViewById(ResourceIds.next_button).setOnClickListener(v -> {
            Intent intent = new Intent();
            JSONObject newRoot = new JSONObject();
            try {
                if (medications.expanded) {
                    String allergyDetail = medications.getAllergyDetail();
                    String reactionDetail = medications.getReactionDetail();
                    boolean isLifeThreat = medications.isLifeThreatAllergy();
                    JSONObject medJson = new JSONObject();
                    medJson.put("allergyDetail",allergyDetail);
                    medJson.put("reactionDetail",reactionDetail);
                    medJson.put("lifeThreatening",isLifeThreat);
                    newRoot.put("medications",medJson);
                }
                if (food.expanded) {
                    String foodDetail = food.getAllergyDetail();
                    String reactionDetail = food.getReactionDetail();
                    boolean isLifeThreat= food.isLifeThreatAllergy();
                    JSONObject foodJson = new JSONObject();
                    foodJson.put("allergyDetail",foodDetail);
                    foodJson.put("reactionDetail",reactionDetail);
                    foodJson.put("lifeThreatening",isLifeThreat);

                    newRoot.put("food", foodJson);
                }
                if (respiratory.expanded) {
                    String respDetail = respiratory.getAllergyDetail();
                    String reactionDetail = respiratory.getReactionDetail();
                    boolean isLifeThreat= respiratory.isLifeThreatAllergy();
                    JSONObject respJson = new JSONObject();
                    respJson.put("allergyDetail",respDetail);
                    respJson.put("reactionDetail",reactionDetail);
                    respJson.put("lifeThreatening",isLifeThreat);

                    newRoot.put("respiratory", respJson);
                }
                if (beeSting.expanded) {
                    String beeDetail = beeSting.getAllergyDetail();
                    String reactionDetail = beeSting.getReactionDetail();
                    boolean isLifeThreat= beeSting.isLifeThreatAllergy();
                    JSONObject beeJson = new JSONObject();
                    beeJson.put("allergyDetail",beeDetail);
                    beeJson.put("reactionDetail",reactionDetail);
                    beeJson.put("lifeThreatening",isLifeThreat);

                    newRoot.put("beeSting", beeJson);
                }
                if (other.expanded) {
                    String otherDetail = other.getAllergyDetail();
                    String reactionDetail = other.getReactionDetail();
                    boolean isLifeThreat= other.isLifeThreatAllergy();
                    JSONObject otherJson = new JSONObject();
                    otherJson.put("allergyDetail",otherDetail);
                    otherJson.put("reactionDetail",reactionDetail);
                    otherJson.put("lifeThreatening",isLifeThreat);

                    newRoot.put("other",otherJson);

                }
                allergyJson = newRoot.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a put threw JSONException, allergyJson still holds its earlier value, which is
            // null before the first successful click.
            intent.putExtra("AllergyInfoJson", allergyJson);
            // Writes into the shared static slot for this child before the next screen is opened.
            savedAllergyJson[childIndex] = allergyJson;
            SpecificCareActivity.launchForResult(this,
                    childId, 0);
        });

        // Uses the cached profile when present; otherwise it fetches the profile, and the header
        // is filled only when the fetch returns OK, so any other code leaves it untouched.
        if (RendaRelManager.getInstance().memberProfile != null) {
            showChildHeader();
        } else {
            RendaRelManager.fetchProfile(getDefaultLoader(), new RendaRelManager.ProfileCallback() {
                @Override
                public void onResult(RendaRelManager.MemberProfile profile, ResultCode code, String reason) {
                    if (code == ResultCode.OK) {
                        showChildHeader();
                    }
                }
            });
        }
    }

    /**
     * Walks every child in the cached profile and sets the name and icon for each one whose
     * childId matches; with no match nothing changes. It reads memberProfile without a check, and
     * both callers reach it only once the profile is cached or its fetch returned OK.
     */
    public final void showChildHeader() {
        for (RendaRelManager.Child child: RendaRelManager.getInstance().memberProfile.children) {
            if (child.childId == childId) {
                ((TextView)findViewById(ResourceIds.name)).setText(child.name);
                ((ImageView)findViewById(ResourceIds.child_icon)).setImageDrawable(getResources().getDrawable(ChildGender.getIconResId(child.gender)));
            }
        }
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void setupContent() {

    }
    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so the draft is saved to file each time this screen leaves view.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(),
                "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }
}
