/*
 * Application base class that wires process-wide startup: onCreate sets up crash reporting,
 * per-activity Sift tracking, analytics, logging and, depending on login state, service
 * registration. Static getters reach shared configuration through ComponentHolder and the static
 * instance field, so both must be set before those getters are used. Activities report foreground
 * changes through setForegroundState, which posts or cancels a delayed check on handler. That
 * check marks the app as backgrounded, and the next foreground report refetches the account and
 * re-registers services when needed. skipStartup links onCreate and onResumeStartup so that
 * initServices runs once at launch.
 */
package app.resources;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.drarivia.sdk.general.logger.EventLogger;
import com.drarivia.wps.WpsApplication;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;

import app.abtest.debug.BaseActivity;
import app.mobile.main.account.AccountManager;
import app.account.CareChatManager;
import app.account.ThreadRegistry;
import app.account.FavoriteManager;
import app.account.CareMatchFeature;
import app.account.PostMatchManager;
import app.account.UserSession;
import app.account.SiftScienceManager;
import f.a.a.s.booking.BookingManager;
import app.caregiver.AnalyticsUtils;
import app.videocall.VideoCallManager;
import app.imagefeatures.CodeMappings;
import app.mobile.resources.imagefeatures.LoggingBridgeHandler;
import app.analytics.AmplitudeLogger;
import app.analytics.CrashlyticsLogger;
import app.http.cache.ListenerGroup;
import app.http.cache.ListenerRegistry;
import app.http.cache.ResultCode;
import app.buildconfig.ApplicationBuildConfig;
import app.config2.ServerConfig;
import app.push2.PushDispatcher;
import app.R;
import app.push.IterablePushSetup;
import app.notification.NotificationRouter;

import siftscience.android.Sift;

import androidx.appcompat.widget.VectorEnabledTintResources;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public abstract class BaseApplication extends MultiDexApplication
{
    /**
     * getSession and getBackgroundScope dereference this field, so they throw NullPointerException
     * while it is null; getInstance simply returns it.
     */
    public static BaseApplication instance;
    /**
     * Built in onCreate and then only posted or cancelled by setForegroundState, so the same
     * Runnable object is what removeCallbacks must match.
     */
    public Runnable foregroundCheck;
    public Handler handler;
    public BaseActivity lastActivity;
    public NotificationRouter session;
    /**
     * Set by the delayed foreground check and cleared by the next non-null setForegroundState
     * call, which uses it to run the return-to-foreground steps once.
     */
    public boolean wasBackgrounded;
    /**
     * Created in onCreate; getBackgroundScope dereferences it, so it fails if called before that
     * point.
     */
    public ListenerRegistry scopeManager;
    /**
     * Static, yet written through this in setForegroundState on every call; null means no activity
     * currently reports itself in the foreground.
     */
    public static BaseActivity currentState;
    /**
     * True only between an onCreate that already ran initServices and the next onResumeStartup,
     * which reads and then clears it.
     */
    public static boolean skipStartup;
    
    public BaseApplication() {
        new HashMap<>();
        new HashMap<>();
    }
    
    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Looks up the "background" group and installs a no-op listener only when the group has none,
     * so a listener already set on that group is kept.
     */
    public static ListenerGroup getBackgroundScope() {
        ListenerGroup group = instance.scopeManager.getGroup("background");
        if (!group.hasListener()) {
            ListenerGroup.Listener listener = new ListenerGroup.Listener() {
                public void onEmpty() {
                }
                
                public void onFilled() {
                }
            };
            group.setListener(listener);
        }
        return group;
    }
    
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }
    
    /**
     * Delegates to the static getAppSettings, so it needs ComponentHolder.initialize to have run
     * first.
     */
    public ServerConfig getServerConfig() {
        return getAppSettings();
    }

    /**
     * Builds a new config on every call, labelled "debug" when the app is debuggable and "release"
     * otherwise.
     */
    public ApplicationBuildConfig getApplicationBuildConfig() {
        return new ApplicationBuildConfig(AnalyticsUtils.isAppDebuggable() ? "debug" : "release");
    }

    public UserSession getSessionManager() {
        return (UserSession) UserSession.getInstance();
    }

    /**
     * This getter and the three below go through ComponentHolder.getComponent(), which throws
     * NullPointerException until ComponentHolder is initialized.
     */
    public static ServerConfig getAppSettings() {
        return ComponentHolder.getComponent().engineHook.getServerConfig();
    }
    
    public static int getVersionCode() {
        return ComponentHolder.getComponent().appHook.getVersionCode();
    }
    
    public static NotificationRouter getSession() {
        return instance.session;
    }
    
    public static SharedPreferences getPreferences() {
        return ComponentHolder.getComponent().appHook.getPreferences();
    }
    
    public static String getAppDeviceId() {
        return ComponentHolder.getComponent().appHook.getDeviceId();
    }
    
    /**
     * Registers handlers with several singleton managers; it has no guard of its own, so the
     * callers (onCreate, onResumeStartup, setForegroundState) decide whether it runs again.
     */
    public void initServices() {
        PushDispatcher.getInstance().register();
        AccountManager.registerTasks();
        BookingManager.getInstance().registerNotificationHandlers();
        VideoCallManager.getInstance().registerCallHandlers();
        CareChatManager.getInstance().register();
        PostMatchManager.getInstance().register();
        // getSession is static and reads instance.session, not this.session, so this relies on the
        // static instance pointing at this object.
        if (this.getSession() != null) {
            this.getSession().registerHandlers();
        }
        
        AnalyticsUtils.requestProfileUpdate();

        SiftScienceManager.register();
        CareMatchFeature.register();
    }
    
    @Override
    public void onLowMemory() {
        // Releases the app's own caches first, then Glide's memory cache, before the framework
        // handler runs.
        ThreadRegistry.getInstance().releaseEmptyCollections();
        FavoriteManager.getInstance().trimCache();
        Glide.get(this).clearMemory();
        super.onLowMemory();
    }
    
    @Override
    public void onTrimMemory(int level) {
        // Passes the framework's trim level straight to Glide, which decides how much of its cache
        // to drop for that level.
        Glide.get(this).trimMemory(level);
        super.onTrimMemory(level);
    }
    
    @Override
    public void onCreate() {
        // Set before super.onCreate(), so the logger has its Crashlytics instance for everything
        // that runs afterwards.
        // Firebase from its resource options (google_app_id ...), as FirebaseInitProvider would.
        FirebaseApp.initializeApp(this);
        CrashlyticsLogger.setCrashlytics(FirebaseCrashlytics.getInstance());
        super.onCreate();
        // Glide stores its request under this view tag id, which leaves the plain View tag free
        // for other code; it is set before any Glide request can be made.
        ViewTarget.setTagId(R.id.glide_tag);
        // Sift runs only for users who are not WPS premium members and who have
        // siftScienceEnabled; every callback checks both, and the unused callbacks are left empty.
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                SiftScienceManager instance = SiftScienceManager.getInstance();
                if (!((UserSession) UserSession.getInstance()).isWpsPremiumMember() && ((UserSession) UserSession.getInstance()).siftScienceEnabled) {
                    // A user id is attached only when Sift exists, has no id yet (null or empty)
                    // and an account is loaded.
                    if (Sift.get() != null && (Sift.get().getUserId() == null || Sift.get().getUserId().equals("")) && ((UserSession) UserSession.getInstance()).account != null) {
                        Sift.get().setUserId(((UserSession) UserSession.getInstance()).account.userUUID);
                    }
                    // Each created activity opens Sift, applies the account id and beacon key from
                    // SiftScienceManager, then starts collection; pause saves and destroy closes.
                    Sift.open(activity);
                    Sift.get().setConfig(new Sift.Config.Builder().withAccountId(instance.accountId).withBeaconKey(instance.apiKey).build());
                    Sift.collect();
                }
            }
            
            public void onActivityDestroyed(Activity activity) {
                SiftScienceManager.getInstance();
                if (Sift.get() != null && !((UserSession) UserSession.getInstance()).isWpsPremiumMember() && ((UserSession) UserSession.getInstance()).siftScienceEnabled) {
                    Sift.close();
                }
            }
            
            public void onActivityPaused(Activity activity) {
                SiftScienceManager.getInstance();
                if (Sift.get() != null && !((UserSession) UserSession.getInstance()).isWpsPremiumMember() && ((UserSession) UserSession.getInstance()).siftScienceEnabled) {
                    Sift.get().save();
                }
            }
            
            public void onActivityResumed(Activity activity) {
            }
            
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
            
            public void onActivityStarted(Activity activity) {
            }
            
            public void onActivityStopped(Activity activity) {
            }
        });
        // Picks the debug or release Amplitude key from resources depending on whether the app is
        // debuggable.
        String apiKey = this.getString(AnalyticsUtils.isAppDebuggable() ? R.string.amplitude_debug_api_key : R.string.amplitude_release_api_key);
        AmplitudeLogger.getInstance().initialize(this, apiKey);
        CodeMappings.getInstance();
        // Created before any branch below can register services that might ask for
        // getBackgroundScope.
        this.scopeManager = new ListenerRegistry();
        // A logged-in user who is not enrolling gets the full initServices now, and skipStartup
        // stops onResumeStartup from repeating it. Any other state registers only push and session
        // handlers.
        if (((UserSession) UserSession.getInstance()).isLoggedIn() && !((UserSession) UserSession.getInstance()).isEnrolling()) {
            this.initServices();
            this.skipStartup = true;
        }
        else {
            PushDispatcher.getInstance().register();
            if (this.getSession() != null) {
                this.getSession().registerHandlers();
            }
        }
        // The no-argument Handler binds to the looper of the calling thread, which in onCreate is
        // the main thread, so foregroundCheck runs there.
        this.handler = new Handler();
        this.foregroundCheck = new Runnable() {
            @Override
            public void run() {
                final BaseApplication application = BaseApplication.this;
                // Runs after a delay: the app counts as backgrounded if the last activity stopped and none took its place.
                if (application.lastActivity.stopped && application.currentState == null) {
                    application.wasBackgrounded = true;
                    // Cached bookings are dropped when the app goes to the background.
                    BookingManager.getInstance().bookingsById.clear();
                    // The account is fetched again only for a logged-in user whose account object
                    // is missing; the callback ignores the result.
                    if (((UserSession) UserSession.getInstance()).account == null && ((UserSession) UserSession.getInstance()).isLoggedIn()) {
                        AccountManager.fetchAccount(BaseApplication.this.getBackgroundScope(), new AccountManager.AccountCallback() {
                            public void onResult(final AccountManager.Account account, final ResultCode resultCode, final String dialogErrorMsg) {
                            }
                        });
                    }
                }
            }
        };
        // Every existing handler is removed from the root java.util.logging logger before the
        // bridge handler is added, so records go through LoggingBridgeHandler alone.
        final LoggingBridgeHandler logHandler = new LoggingBridgeHandler();
        final Logger logger = LogManager.getLogManager().getLogger("");
        for (final java.util.logging.Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        
        logger.addHandler(logHandler);
        // These three socket.io loggers are set to FINEST so that their most detailed records are
        // passed on to the root handler.
        Logger.getLogger("io.socket.client.Socket").setLevel(Level.FINEST);
        Logger.getLogger("io.socket.engineio.client.Socket").setLevel(Level.FINEST);
        Logger.getLogger("io.socket.client.Manager").setLevel(Level.FINEST);
        IterablePushSetup.setUpPushIntegration(this);
    }
    
    /**
     * Example: when onCreate ran initServices, skipStartup is true, so the first call only clears
     * it and a second call runs initServices. When onCreate did not run it, the first call runs
     * it.
     */
    public void onResumeStartup() {
        if (!this.skipStartup) {
            this.initServices();
        }
        this.skipStartup = false;
    }
    
    /**
     * Example: activity A reports null, which posts the check for 1000 ms. Activity B reports
     * itself 300 ms later, which cancels the check, so wasBackgrounded stays false. With no report
     * within 1000 ms the check runs and sets it.
     */
    public void setForegroundState(BaseActivity state) {
        final Handler handler = this.handler;
        final Runnable foregroundCheck = this.foregroundCheck;
        // A null state schedules the background check; a non-null state cancels it.
        if (state == null) {
            handler.postDelayed(foregroundCheck, 1000L);
        }
        else {
            handler.removeCallbacks(foregroundCheck);
            // lastActivity keeps the last non-null state for the delayed check, while currentState
            // follows every call.
            this.lastActivity = state;
            if (this.wasBackgrounded) {
                Log.d("Debug", "Example Application has become to foreground");
                this.wasBackgrounded = false;
                EventLogger.logPushNotificationStatus();
                if (((UserSession) UserSession.getInstance()).getAccount() == null && ((UserSession) UserSession.getInstance()).isLoggedIn()) {
                    AccountManager.fetchAccount(this.getBackgroundScope(), new AccountManager.AccountCallback() {
                        public void onResult(final AccountManager.Account account, final ResultCode resultCode, final String dialogErrorMsg) {
                        }
                    });
                }
                // The cast throws ClassCastException unless this object is a WpsApplication;
                // initServices runs again only while its initialized flag is false.
                WpsApplication application = (WpsApplication) this;
                if (!application.initialized) {
                    application.initServices();
                }
            }
        }
        this.currentState = state;
    }
    
    static {
        // Runs once when the class is loaded, before any instance exists, so vector drawables can
        // be loaded from resources through the compat path.
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
    }
}
