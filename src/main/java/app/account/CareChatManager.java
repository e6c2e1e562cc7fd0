/*
 * Keeps a process-wide care chat flag that push messages for the careChat id update. register adds
 * a handler to the push dispatcher. Each push it delivers sets the flag on the singleton, copies
 * it to the user session, and writes it to preferences under session.careChatFeatureEnabled.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import app.push2.PushDispatcher;
import app.resources.BaseApplication;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Keeps the care chat feature flag received from push updates
 */
public class CareChatManager {
    /**
     * Starts false and becomes false again on any push whose payload lacks enabled.
     */
    public boolean careChatEnabled = false;

    public void register() {
        //register push
        PushDispatcher disp = PushDispatcher.getInstance();
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("careChat");
        // Each call builds a fresh callback and handler entry and adds it to the dispatcher.
        CareChatCallback callback = new CareChatCallback();
        PushDispatcher.HandlerEntry params = new PushDispatcher.HandlerEntry(callback, ids, 300, true,
                true, true, null, true, false, null);
        disp.addHandler(params);
    }

    public static class CareChatCallback extends PushDispatcher.PushHandler {
        @Override
        public boolean handle(Context context, JSONObject data) {
            CareChatManager manager = CareChatManager.getInstance();
            manager.careChatEnabled = data.optBoolean("enabled", false);
            String phoneNumber = data.optString("phoneNumber");
            String phoneNumberType  = data.optString("phoneNumberType");
            boolean onboarded  = data.optBoolean("onboarded", false);

            UserSession session = (UserSession) UserSession.getInstance();
            // The session copy and the stored preference always take the same value as the manager
            // flag.
            session.careChatFeatureEnabled = manager.careChatEnabled;
            SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
            editor.putBoolean("session.careChatFeatureEnabled", session.careChatFeatureEnabled);
            // commit writes to storage synchronously on the thread running the handler.
            editor.commit();
            // Returns true for every payload, since only optional reads are used and none can
            // throw.
            return true;
        }
    }

    public static CareChatManager getInstance() {
        // Double-checked locking: the unlocked read skips the lock once the instance exists. The
        // second read inside the lock keeps two threads from each creating one.
        CareChatManager tmp = instance;
        if (tmp == null) {
            synchronized (CareChatManager.class) {
                tmp = instance;
                if (tmp == null) {
                    tmp = instance = new CareChatManager();
                }
            }
        }
        return tmp;
    }

    public static CareChatManager instance;
}
