/*
 * Receives the periodic event-logger alarm broadcast. EventLoggerService.scheduleAlarm fills in
 * alarmManager and pendingIntent on the one static instance it holds and sets isAlarmSet, which
 * cancelAlarm clears. Each broadcast enqueues work for EventLoggerService.
 */
package com.drarivia.sdk.general.logger;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class EventLoggerAlarmReceiver extends WakefulBroadcastReceiver
{
    public AlarmManager alarmManager;
    public boolean isAlarmSet;
    public PendingIntent pendingIntent;
    
    public EventLoggerAlarmReceiver() {
        this.isAlarmSet = false;
    }
    
    public void cancelAlarm() {
        // Does nothing if scheduleAlarm never ran on this instance.
        if (this.alarmManager != null) {
            Log.d("Log", "Cancelling Alarm inside AlarmReceiver");
            this.alarmManager.cancel(this.pendingIntent);
            this.isAlarmSet = false;
        }
    }
    
    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The enqueued intent carries no ForWriting extra, so onHandleWork writes nothing for it;
        // jobIntervalMs is passed as the job id.
        JobIntentService.enqueueWork(context, EventLoggerService.class, EventLoggerService.jobIntervalMs, new Intent(context, (Class)EventLoggerService.class));
    }
}
