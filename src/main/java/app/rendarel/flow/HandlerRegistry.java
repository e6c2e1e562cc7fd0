package app.rendarel.flow;

import android.content.SharedPreferences;

import app.R;
import app.config2.ServerConfig;
import app.resources.BaseApplication;
import app.update.AppHelper;

/**
 * The app-wide component: server setting, app facts and the update/health prompts.
 */
public class HandlerRegistry {

    public final AppHelper appHelper = new AppHelper() {
        @Override
        public void load() {
        }
    };
    public final AppHook appHook = new AppHook();
    public final EngineHook engineHook = new EngineHook();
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
}
