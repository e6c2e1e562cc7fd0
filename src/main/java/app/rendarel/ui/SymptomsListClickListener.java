/*
 * Opens the symptoms list screen from the symptoms screen when tapped.
 */
package app.rendarel.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarivia.ebuc.rendarel.SymptomsActivity;
import com.drarivia.ebuc.rendarel.SymptomsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomsListClickListener implements View.OnClickListener {
    public final SymptomsActivity symptomsActivity;

    public SymptomsListClickListener(final SymptomsActivity symptomsActivity) {
        this.symptomsActivity = symptomsActivity;
    }

    @Override
    public final void onClick(View v) {
        SymptomsListActivity.Companion companion = SymptomsListActivity.Companion;
        Activity fromActivity = this.symptomsActivity;
        // Throws if the activity is null, before any screen starts.
        Intrinsics.checkParameterIsNotNull(fromActivity, "fromActivity");
        // The new screen starts with no extras and no result expected.
        fromActivity.startActivity(new Intent(fromActivity, SymptomsListActivity.class));
    }
}
