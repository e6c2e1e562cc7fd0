/*
 * Registers a push handler for the careMatch key that keeps the session's CareMatch flag current.
 * register creates the handler once, reuses it on later calls, and wraps it in a HandlerEntry for
 * the dispatcher. The handler reads enabledCareMatch, stores it on UserSession and persists it to
 * shared preferences.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.push2.PushDispatcher;
import app.resources.BaseApplication;

public class CareMatchFeature {
  public static CareMatchHandler careMatchHandler;

  static {
    new HashMap<>();
  }

  public static void register() {
    PushDispatcher dispatcher = PushDispatcher.getInstance();
    List<String> keys = new ArrayList<>();
    for (String key : new String[]{"careMatch"})
      keys.add(key);
    if (careMatchHandler == null)
      careMatchHandler = new CareMatchHandler();

    dispatcher.addHandler(new PushDispatcher.HandlerEntry(careMatchHandler, keys, 400, true, true, true, null, true, false, null));
  }

  public static class CareMatchHandler extends PushDispatcher.PushHandler {

    @Override
    public boolean handle(Context context, JSONObject data) {
      try {
        // update feature enabled
        UserSession session = (UserSession) UserSession.getInstance();
        // A missing or non-boolean enabledCareMatch throws before either the session or the
        // preferences change, and handle then returns false.
        session.careMatchEnabled = data.getBoolean("enabledCareMatch");
        SharedPreferences.Editor editor = BaseApplication.getPreferences().edit();
        editor.putBoolean("session.isCareMatchEnabled", session.careMatchEnabled);
        // commit writes synchronously, so the value is stored before handle reports true.
        editor.commit();
        return true;
      } catch (JSONException ex) {
        ex.printStackTrace();
      }
      return false;
    }
  }
}
