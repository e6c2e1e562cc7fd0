/*
 * Runnable that deletes the Firebase instance ID, which also invalidates its FCM token. An
 * IOException is only logged under the FCM registration tag and never rethrown.
 */
package app.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

public final class DeregisterTask implements Runnable {
    @Override
    public void run() {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
            Log.i("FcmRegistrationService", "deregister() deleting instance id deleted");
        } catch (IOException e) {
            Log.i("FcmRegistrationService","deregister() deleting instance id failed: " + e);
        }
    }
}
