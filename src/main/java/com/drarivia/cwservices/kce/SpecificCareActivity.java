/*
 * Asks a yes/no question in a fragment and, on yes, collects free text in a dialog. Either path
 * writes this child's entry in the static answers array, sets RESULT_OK and finishes. The array
 * slot comes from the draft's count of selected child ids, read once in onCreate before the
 * question is shown.
 */
package com.drarivia.cwservices.kce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.abtest.debug.DrawerActivity;
import app.account.RendaRelManager;
import app.addchild.ConsentQuestion;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.rendarel.dialog.ChildHealthDialog;

/**
 * The KinderCare step after the allergy questions: asks whether the child needs specific care and
 * keeps the described needs in the child's slot of answers (cleared by MessageDialog), then
 * returns RESULT_OK to the screen that started it.
 */
public class SpecificCareActivity extends DrawerActivity {
    /**
     * Static, so stored answers outlive this activity and are shared by every instance in the
     * process; unanswered slots stay null.
     */
    public static String[] answers = new String[10];
    public int childId;
    public int childIndex;

    public static void launchForResult(Activity activity, int childId, int requestCode) {
        Intent intent = new Intent(activity, SpecificCareActivity.class);
        intent.putExtra("child_id", childId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyContentOptions(LayoutResources.queries_activity, false, false);
        childId = getIntent().getIntExtra("child_id", 0);
        // The slot is the number of ids selected so far. For example, two selected ids give slot
        // 2. Later changes to the draft do not move it.
        childIndex = RendaRelManager.getInstance().getDraft().selectedChildIds.size();

        final ConsentQuestion question = ConsentQuestion.newInstance("Does your child need any specific care?");
        question.answerCallback = answer -> {
            if (answer.equals("yes")) {
                ChildHealthDialog dialog = ChildHealthDialog.newInstance();
                dialog.description = "Please tell us about your child's specific care needs";
                // Prefills the dialog with any earlier answer for this slot, or null if none was
                // stored.
                dialog.initialText = answers[childIndex];
                dialog.answerListener = text -> {
                    answers[childIndex] = text;
                    setResult(RESULT_OK);
                    finish();
                };
                // Cancelling returns to the question instead of finishing, so no result is set and
                // the slot keeps its old value.
                dialog.cancelListener = question::redisplay;
                dialog.show(getSupportFragmentManager(), "TAG");
            } else {
                // A "no" answer stores an empty string, which differs from the null of a slot
                // never answered.
                answers[childIndex] = "";
                setResult(RESULT_OK);
                finish();
            }
        };
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The callback is set before this commit, so the fragment already holds it when it is
        // shown in the fragments container.
        transaction.replace(ResourceIds.fragments, question);
        transaction.commit();
    }

    @Override
    public void refreshContent() {
    }

    @Override
    public void setupContent() {
    }
}
