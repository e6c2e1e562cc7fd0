package app.auth.interceptor;

import android.util.Log;

import app.analytics.CrashlyticsLogger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Process-wide singleton; each message passed to log is written both to logcat under tag "AppWs" and
 * to the Crashlytics log.
 */
public final class DebugLogger implements HttpLoggingInterceptor.Logger {
    public static final DebugLogger INSTANCE;

    static {
        DebugLogger debugLogger = new DebugLogger();
        INSTANCE = debugLogger;
    }

    @Override
    public final void log(String message) {
        Log.d("AppWs", message);

        CrashlyticsLogger.log(message);
    }
}
