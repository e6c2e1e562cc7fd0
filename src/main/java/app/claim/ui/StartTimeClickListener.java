package app.claim.ui;

import android.view.View;

import com.drarivia.ebuc.eicr.ui.ReimbursementWhenActivity;
import com.drarivia.patternlib.CustomTextView;

import app.dialogs.DialogCallback;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.util.AppUtils;

import java.util.Calendar;

/**
 * Opens a time picker seeded from the calendar held in calendarRef, which is shared with the
 * caller.
 */
public final class StartTimeClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AppUtils.showTimePicker(StringRes.set_time, (Calendar) this.calendarRef.a, 15, this.activity, new DialogCallback() {

            @Override
            public void onDateSet(int hour, int minute) {
                // The time is formatted once, and the label and calendar are then set from that
                // same text, so data, label and calendar agree.
                ReimbursementWhenActivity.getWhen(StartTimeClickListener.this.activity).startTime = StartTimeClickListener.this.activity.formatTime(hour, minute);
                ((CustomTextView) StartTimeClickListener.this.activity.findCachedView(ViewIds.start_time)).setText(ReimbursementWhenActivity.getWhen(StartTimeClickListener.this.activity).startTime);
                ((Calendar) StartTimeClickListener.this.calendarRef.a).setTime(AppUtils.parseTime(ReimbursementWhenActivity.getWhen(StartTimeClickListener.this.activity).startTime));
            }

            // Cancelling keeps the previous start time and calendar.
            @Override
            public void onDismiss() {}
        });
    }

    public StartTimeClickListener(ReimbursementWhenActivity activity, y.q.c.p calendarRef) {
        this.activity = activity;
        this.calendarRef = calendarRef;
    }

    public final ReimbursementWhenActivity activity;

    public final y.q.c.p calendarRef;
}
