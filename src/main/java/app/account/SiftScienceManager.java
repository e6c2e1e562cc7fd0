/*
 * Holds Sift Science settings delivered by push for the siftScience id. register adds a dispatcher
 * handler that reuses one static callback. Each push sets the session's enabled flag and saves it
 * to preferences. When enabled is true, it also copies apiKey and accountId into the singleton.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.push2.PushDispatcher;
import app.resources.BaseApplication;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the Sift Science settings received from push updates
 */
public class SiftScienceManager {
    /**
     * Filled only by an enabled push. A disabled push leaves any earlier values in place.
     */
    public String apiKey = "";
    public String accountId = "";
    /**
     * Created on the first register call and reused by later calls.
     */
    public static SiftScienceCallback siftCallback = null;

    public static void register(){
        //register push
        PushDispatcher disp = PushDispatcher.getInstance();
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("siftScience");
        // Only the callback object is shared. Each register call still builds a new handler entry
        // and adds it.
        if (siftCallback == null) {
            siftCallback = new SiftScienceCallback();
        }
        PushDispatcher.HandlerEntry params = new PushDispatcher.HandlerEntry(siftCallback, ids, 400, true,
                true, true, null, true, false, null);
        disp.addHandler(params);
    }

    public static class SiftScienceCallback extends PushDispatcher.PushHandler {
        @Override
        public boolean handle(Context context, JSONObject data) {
            try {
                // getBoolean throws when enabled is missing or not a boolean. Such a push then
                // changes nothing, is logged, and returns false.
                boolean enabled = data.getBoolean("enabled");

                UserSession session = (UserSession) UserSession.getInstance();
                session.siftScienceEnabled = enabled;

                //update prefs
                SharedPreferences pref = BaseApplication.instance.getPreferences();
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("session.isSiftScienceEnabled", session.siftScienceEnabled);
                // The session flag is saved before the keys are copied, so it is stored even when
                // enabled is false.
                editor.commit();

                if (enabled) {
                    // The opt reads cannot throw, so missing keys still let the handler return
                    // true.
                    SiftScienceManager.getInstance().apiKey = data.optString("apiKey");
                    SiftScienceManager.getInstance().accountId = data.optString("accountId");
                }
            } catch (JSONException e) {
                Log.d("SiftScienceManager", e.getMessage());
                return false;
            }

            return true;
        }
    }

    public static SiftScienceManager getInstance() {
        // The field is volatile, so the unlocked read sees a fully built instance. The second
        // check inside the lock keeps two threads from each creating one.
        SiftScienceManager tmp = instance;
        if (tmp == null) {
            synchronized (SiftScienceManager.class) {
                tmp = instance;
                if (tmp == null) {
                    tmp = instance = new SiftScienceManager();
                }
            }
        }
        return tmp;
    }

    public static volatile SiftScienceManager instance;
}
