package app.rendarel.flow;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import app.R;
import app.config2.ServerConfig;
import app.resources.BaseApplication;
import app.update.AppHelper;
import app.update.Styles;

/**
 * The app component that ComponentHolder holds (ComponentHolder.getComponent()); it is also the
 * booking wizard's router, and opens the screens that pushes and notifications lead to.
 */
public class HandlerRegistry extends RendaRelHandler {

    public final AppHelper appHelper = new AppHelper() {
        @Override
        public void load() {
        }
    };
    public final AppHook appHook = new AppHook();
    public final EngineHook engineHook = new EngineHook();
    /** Colours and the in-app web page opener. */
    public final Styles styles = new Styles();
    /** Facebook app id. */
    public final String appId = BaseApplication.instance.getString(R.string.facebook_app_id);

    public class AppHook {
        public int getVersionCode() {
            return appHelper.getVersionCode();
        }

        public SharedPreferences getPreferences() {
            return appHelper.getPreferences();
        }

        /** Sent as the app version header and shown with the build number. */
        public String getDeviceId() {
            return appHelper.getVersionName();
        }
    }

    public class EngineHook {
        public ServerConfig serverConfig;

        /** Built on first use with the server last chosen in the debug server list. */
        public ServerConfig getServerConfig() {
            if (serverConfig == null) {
                serverConfig = new ServerConfig();
                serverConfig.setServerUrl(appHook.getPreferences().getString("session.lastUatUsed", null));
            }
            return serverConfig;
        }
    }

    /** Opens the booking list, showing the booking with this id when one is given. */
    public void openBooking(Context context, String bookingId) {
        Intent intent = new Intent().setClassName(context, PKG + "BookingListActivity");
        if (bookingId != null && bookingId.matches("\\d+")) {
            intent.putExtra("bookingId", Integer.parseInt(bookingId));
            intent.putExtra("showTakeOver", true);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The tapped notification opens the home screen with extras; the notification is posted. */
    public void openHomeScreenOnNotificationClick(int id, boolean clearTask, Bundle extras, NotificationCompat.Builder builder) {
        Context context = BaseApplication.instance.getApplicationContext();
        Intent intent = new Intent().setClassName(context, PKG + "HomeActivity");
        if (extras != null) {
            intent.putExtras(extras);
        }
        builder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = builder.build();
        // A notification is shown only on a channel that exists; the push handlers post on
        // "Care_push_note" without making it first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification.getChannelId() != null
                && manager.getNotificationChannel(notification.getChannelId()) == null) {
            manager.createNotificationChannel(new NotificationChannel(notification.getChannelId(), "Example Service", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, notification);
    }

    /** A call or message about a booking opens that booking. */
    public void openMessageThreadOnNotificationClick(int threadId, boolean clearTask, String bookingId, int requestCode, Context context) {
        openBooking(context, bookingId);
    }

    /** The video-call SDK is outside the app; the incoming call is announced to the user. */
    public void openIncomingVideoCall(Activity activity, String serviceApiKey, String sessionId, String accessToken, String callerName, String callerImage) {
        new AlertDialog.Builder(activity).setTitle("Incoming video call").setMessage(callerName).setPositiveButton("OK", null).show();
    }

    public void showVideoCallError(String message) {
        Activity activity = BaseApplication.currentState;
        if (activity != null) {
            new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("OK", null).show();
        }
    }
}
