/*
 * Keeps a process-wide post-match flag that push messages for the postMatch id update. register
 * adds a handler to the push dispatcher. Each push sets the flag on the singleton, copies it to
 * the user session, and writes it to preferences under session.postMatchEnabled.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import app.push2.PushDispatcher;
import app.resources.BaseApplication;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Keeps the post-match feature flag received from push updates
 */
public class PostMatchManager {
    /**
     * Starts false and becomes false again on any push that lacks enabled.
     */
    public boolean postMatchEnabled = false;

    public void register() {
        //register push
        PushDispatcher disp = PushDispatcher.getInstance();
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("postMatch");
        // Each call builds a fresh callback and handler entry and adds it to the dispatcher.
        PostMatchCallback callback = new PostMatchCallback();
        PushDispatcher.HandlerEntry params = new PushDispatcher.HandlerEntry(callback, ids, 300, true,
                true, true, null, true, false, null);
        disp.addHandler(params);
    }

    public static class PostMatchCallback extends PushDispatcher.PushHandler {
        @Override
        public boolean handle(Context context, JSONObject data) {
            PostMatchManager manager = PostMatchManager.getInstance();
            manager.postMatchEnabled = data.optBoolean("enabled", false);
            UserSession session = (UserSession) UserSession.getInstance();
            // The session copy and the stored preference always take the same value as the manager
            // flag.
            session.postMatchEnabled = manager.postMatchEnabled;
            SharedPreferences.Editor editor = BaseApplication.instance.getPreferences().edit();
            editor.putBoolean("session.postMatchEnabled", session.postMatchEnabled);
            // commit writes to storage synchronously on the thread running the handler.
            editor.commit();
            // Returns true for every payload, because optBoolean cannot throw.
            return true;
        }
    }

    public static PostMatchManager getInstance() {
        // Double-checked locking: the unlocked read skips the lock once set. The second read
        // inside the lock keeps two threads from each creating an instance.
        PostMatchManager tmp = instance;
        if (tmp == null) {
            synchronized (PostMatchManager.class) {
                tmp = instance;
                if (tmp == null) {
                    tmp = instance = new PostMatchManager();
                }
            }
        }
        return tmp;
    }

    public static PostMatchManager instance;
}
