/*
 * Receives the two local broadcasts that PushDispatcher registers for. A push broadcast carries
 * the original intent as a parcelable extra, and that intent is passed to dispatch(). A socket
 * broadcast carries a signature and a JSON payload string, which is parsed and passed straight to
 * invokeHandler(), so it never goes through dispatch()'s security check. A socket payload that
 * fails to parse is logged and dropped.
 */
package app.push2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.analytics.CrashlyticsLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("PushNotificationReceiver ", " notificaiton received" + intent.toString() + " " + intent.getAction());
        if (intent.getAction().equals("com.drarivia.android.careview.model.pushnotificationmanager.new")) {
            Intent newIntent = intent.getParcelableExtra(
                "com.drarivia.android.careview.model.pushnotificationmanager.newintent");
            PushDispatcher.getInstance().dispatch(context, newIntent);
        } else if (intent.getAction().equals("com.drarivia.android.careview.model.socketmanager.new")) {
            try {
                String signature = intent.getStringExtra("signature");
                logDebug("signature = " + signature);
                logDebug("string = " + intent.getStringExtra("payload"));
                JSONObject payload = new JSONObject(intent.getStringExtra("payload"));
                PushDispatcher.getInstance().invokeHandler(signature, payload);
            } catch (JSONException e) {
                e.printStackTrace();
                logDebug(e.toString());
                CrashlyticsLogger.log("SocketNotification Malformed Payload Couldn't be Parsed:" + intent.getStringExtra("payload"));
            }
        }
    }

    public final void logDebug(String msg) {
        // The leading char concatenated with the String gives a String that starts with a space.
        Log.v("PushNotificationReceiver ", ' ' + msg);

    }

}
