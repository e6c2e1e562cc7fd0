/*
 * Receives Firebase Cloud Messaging callbacks. Iterable gets the first chance at each incoming
 * message; any other message has its data map copied into a Bundle of string extras and passed to
 * PushDispatcher, unless the data map is empty. New tokens are handled on the main thread. The
 * device is registered with the session when the token differs from the stored one or no device
 * app id is stored. The token is then saved as the registration id and under "deviceToken" in the
 * app preferences, where the event log header reads it.
 */
package com.drarivia.sdk.general.fcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.iterable.iterableapi.IterableFirebaseMessagingService;

import app.resources.BaseApplication;
import app.account.UserSession;
import app.fcm.FcmRegistration;
import app.push.IterablePushSetup;
import app.push2.PushDispatcher;

import java.util.Map;

public class FcmIntentService extends FirebaseMessagingService
{
    @Override
    public void onMessageReceived(final RemoteMessage message) {
        Log.i("FcmIntentService", "onMessageReceived()");
        final IterablePushSetup iterablePushSetup = IterablePushSetup.INSTANCE;
        final Context context = BaseApplication.instance.getApplicationContext();
        // Returns true when Iterable consumed the message, in which case nothing else handles it.
        if (IterableFirebaseMessagingService.handleMessageReceived(context, message)) {
            Log.i("FcmIntentService", "Iterable message received");
            return;
        }
        final Context context2 = BaseApplication.instance.getApplicationContext();
        final Map<String, String> data = message.getData();
        final Bundle extras = new Bundle();
        for (final Map.Entry<String, String> item : data.entrySet()) {
            extras.putString(item.getKey(), item.getValue());
        }
        // A message whose data map is empty dispatches nothing.
        if (!extras.isEmpty()) {
            final Intent intent = new Intent();
            intent.putExtras(extras);
            PushDispatcher.getInstance().dispatch(context2, intent);
        }
    }
    
    @Override
    public void onNewToken(final String token) {
        Log.i("FcmIntentService", "onNewToken()");
        super.onNewToken(token);
        final Context appContext = BaseApplication.instance.getApplicationContext();
        // Posted to the main looper, so registration and saving run off the messaging callback
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Register the token again when it changed or no device app id is known yet
                if (!TextUtils.isEmpty(token) && (!token.equalsIgnoreCase(FcmRegistration.getRegistrationId(appContext)) || TextUtils.isEmpty(FcmRegistration.getDeviceAppId(appContext)))) {
                    ((UserSession) UserSession.getInstance()).registerDeviceToken(appContext, token, FcmRegistration.getFcmClient());
                }
                // Saving has to follow the check above, which compares the new token with the
                // previously stored id; commit writes the preference synchronously.
                FcmRegistration.saveRegistrationId(appContext, token);
                final SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
                editor.putString("deviceToken", token);
                editor.commit();
            }
        });
    }
}
