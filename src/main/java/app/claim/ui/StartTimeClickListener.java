/*
 * Lets the user pick the start time on ReimbursementWhenActivity through AppUtils.showTimePicker.
 * The chosen hour and minute are formatted by the activity and stored as startTime on the
 * activity's when object. The same text is shown in the start_time view and parsed back into
 * calendarRef. EndTimeClickListener mirrors this for the end time.
 */
package app.claim.ui;

import app.resources2.R;

import android.view.View;

import com.drarivia.ebuc.eicr.ui.ReimbursementWhenActivity;
import com.drarivia.patternlib.CustomTextView;

import app.dialogs.DialogCallback;
import app.util.AppUtils;

import java.util.Calendar;

public final class StartTimeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AppUtils.showTimePicker(R.string.set_time, this.calendarRef, 15, this.activity, new DialogCallback() {

            @Override
            public void onDateSet(int hour, int minute) {
                ReimbursementWhenActivity.getWhen(StartTimeClickListener.this.activity).startTime = StartTimeClickListener.this.activity.formatTime(hour, minute);
                ((CustomTextView) StartTimeClickListener.this.activity.findViewById(R.id.start_time)).setText(ReimbursementWhenActivity.getWhen(StartTimeClickListener.this.activity).startTime);
                // calendarRef is the Calendar handed to showTimePicker, so storing the parsed time
                // here means the next click passes the last chosen start time. Dismissing the
                // picker changes nothing.
                StartTimeClickListener.this.calendarRef.setTime(AppUtils.parseTime(ReimbursementWhenActivity.getWhen(StartTimeClickListener.this.activity).startTime));
            }

            @Override
            public void onDismiss() {}
        });
    }

    public StartTimeClickListener(ReimbursementWhenActivity activity, Calendar calendarRef) {
        this.activity = activity;
        this.calendarRef = calendarRef;
    }

    public final ReimbursementWhenActivity activity;

    public final Calendar calendarRef;
}
