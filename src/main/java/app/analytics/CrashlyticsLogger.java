/*
 * Forwards log messages to a FirebaseCrashlytics instance set through setCrashlytics. Messages are
 * dropped while no instance is set.
 */
package app.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Static helper for logging messages into Firebase Crashlytics.
 */
public final class CrashlyticsLogger {
    public static FirebaseCrashlytics crashlytics;

    public static final void setCrashlytics(FirebaseCrashlytics crashlytics) {
        CrashlyticsLogger.crashlytics = crashlytics;
    }

    public static final void log(String message) {
        // Reading the field once means the null check and the call use the same reference even if
        // setCrashlytics runs at the same time.
        FirebaseCrashlytics current = crashlytics;
        if (current != null) {
            current.log(message);
        }
    }
}
