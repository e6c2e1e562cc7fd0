/*
 * Push handler that shows each incoming message body as a system notification and reports the push
 * as handled.
 */
package app.account;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.push2.PushDispatcher;
import app.resources.DrawableIds;

import org.json.JSONObject;

public final class MessageNotificationHandler extends PushDispatcher.PushHandler {
    @Override
    public boolean handle(Context context, JSONObject jsonObject) {
        NotificationCompat.Builder builder;
        // optString yields an empty string when body is missing, so the later hashCode call still
        // has a value to work on.
        String body = jsonObject.optString("body");
        jsonObject.optString("alertName", "");
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 notifications need a channel, so the channel is created on every push
        // and the builder is bound to its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("Care_push_note", "Example Service", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, "Care_push_note");
        } else {
            builder = new NotificationCompat.Builder(context, null);
        }
        builder.setSmallIcon(DrawableIds.message_notification);
        builder.setAutoCancel(true);
        builder.setContentText(body);
        builder.setTicker(body);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(Color.parseColor("#00bce4"));
        }
        // The id is the body's hash, so a push with the same text replaces the earlier
        // notification while pushes with different texts stack.
        mNotificationManager.notify(body.hashCode(), builder.build());
        return true;
    }
}
