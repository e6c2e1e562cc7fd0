// Stand-in for the Iterable SDK (com.iterable:iterableapi, not on Maven Central): only the members
// the app calls. No Iterable service exists here, so an Iterable message ("itbl" in its data) is
// taken and dropped, and every other message is left to the app.
package com.iterable.iterableapi;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService {

    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey("itbl");
    }
}
