/*
 * Click handler on the enrollment screen that starts Google sign-in through the activity's static
 * helper, whichever view was clicked.
 */
package app.enroll.listeners;

import android.view.View;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;

public class SubmitClickListener implements View.OnClickListener {
    public final SeekerEnrollmentActivity seekerActivity;

    public SubmitClickListener(SeekerEnrollmentActivity seekerEnrollmentActivity) {
        this.seekerActivity = seekerEnrollmentActivity;
    }

    @Override
    public void onClick(View v) {
        SeekerEnrollmentActivity.startGoogleSignIn(this.seekerActivity);
    }
}
