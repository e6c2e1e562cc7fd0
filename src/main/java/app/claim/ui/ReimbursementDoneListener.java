/*
 * Returns what was chosen on ReimbursementWhenActivity to the screen that started it. The text of
 * the date_selector, start_time and end_time views is put into a result Intent under the
 * SELECTED_DATE_KEY, START_TIME_KEY and END_TIME_KEY names, in that order, and the activity
 * finishes with RESULT_OK.
 */
package app.claim.ui;

import app.resources2.R;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarivia.ebuc.eicr.ui.ReimbursementWhenActivity;
import com.drarivia.patternlib.CustomTextView;


import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementDoneListener implements View.OnClickListener {

    // Returns the chosen date and times to the calling activity.
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent();
        // The CustomTextView casts can be held in AppCompatTextView variables because
        // CustomTextView is a subtype of it.
        AppCompatTextView dateView = (CustomTextView) this.activity.findViewById(R.id.date_selector);
        Intrinsics.checkNotNullExpressionValue(dateView, "date_selector");
        // The values are the views' displayed text as it stands, not the fields on the activity's
        // when object. A view that shows nothing yields an empty string extra.
        String selectedDate = dateView.getText().toString();
        if (ReimbursementWhenActivity.Companion == null) {
            throw null;
        } else {
            intent.putExtra(ReimbursementWhenActivity.SELECTED_DATE_KEY.toString(), selectedDate);
            String key = ReimbursementWhenActivity.START_TIME_KEY.toString();
            AppCompatTextView timeView = (CustomTextView) this.activity.findViewById(R.id.start_time);
            Intrinsics.checkNotNullExpressionValue(timeView, "start_time");
            intent.putExtra(key, timeView.getText().toString());
            key = ReimbursementWhenActivity.END_TIME_KEY.toString();
            timeView = (CustomTextView) this.activity.findViewById(R.id.end_time);
            Intrinsics.checkNotNullExpressionValue(timeView, "end_time");
            intent.putExtra(key, timeView.getText().toString());
            // The result is set before finish() so that the caller receives it.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }

    public ReimbursementDoneListener(ReimbursementWhenActivity activity) {
        this.activity = activity;
    }

    public final ReimbursementWhenActivity activity;
}
