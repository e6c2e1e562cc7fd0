/*
 * Starts UploadService when the expiry broadcast arrives, and cancels that alarm when asked.
 */
package app.s3upload;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UploadAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0 and is ignored, as is any type other than 2100.
        int type = intent.getIntExtra("AmazonS3AlarmExpiryType", 0);

        if (type == 2100) {
            UploadService.start(context, 2001);
        }
    }

    /**
     * FLAG_NO_CREATE only finds an existing PendingIntent with the same request code and a
     * matching intent; if none exists, nothing is cancelled. Otherwise both the alarm and the
     * PendingIntent are cancelled.
     */
    public static void cancelAlarm(Context context, Intent intent, int requestCode) {
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null) {
            mgr.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }
}
