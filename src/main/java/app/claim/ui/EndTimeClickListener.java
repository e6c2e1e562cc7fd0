/*
 * Lets the user pick the end time on ReimbursementWhenActivity through AppUtils.showTimePicker.
 * The chosen hour and minute are formatted by the activity and stored as endTime on the activity's
 * when object. The same text is shown in the end_time view and parsed back into calendarRef.
 * StartTimeClickListener does the same for the start time.
 */
package app.claim.ui;

import app.resources2.R;

import android.view.View;

import com.drarivia.ebuc.eicr.ui.ReimbursementWhenActivity;
import com.drarivia.patternlib.CustomTextView;

import app.dialogs.DialogCallback;
import app.util.AppUtils;

import java.util.Calendar;

public final class EndTimeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AppUtils.showTimePicker(R.string.set_time, this.calendarRef, 15, this.activity, new DialogCallback() {

            @Override
            public void onDateSet(int hour, int minute) {
                ReimbursementWhenActivity.getWhen(EndTimeClickListener.this.activity).endTime = EndTimeClickListener.this.activity.formatTime(hour, minute);
                ((CustomTextView) EndTimeClickListener.this.activity.findViewById(R.id.end_time)).setText(ReimbursementWhenActivity.getWhen(EndTimeClickListener.this.activity).endTime);
                // calendarRef is the Calendar handed to showTimePicker, so storing the parsed time
                // here means the next click passes the last chosen end time.
                EndTimeClickListener.this.calendarRef.setTime(AppUtils.parseTime(ReimbursementWhenActivity.getWhen(EndTimeClickListener.this.activity).endTime));
            }

            @Override
            public void onDismiss() {}
        });
    }

    public EndTimeClickListener(ReimbursementWhenActivity activity, Calendar calendarRef) {
        this.activity = activity;
        this.calendarRef = calendarRef;
    }

    public final ReimbursementWhenActivity activity;

    public final Calendar calendarRef;
}
