/*
 * Forwards each java.util.logging record to the Android log at a priority derived from its level;
 * nothing is buffered, so flush and close have no work.
 */
package app.mobile.resources.imagefeatures;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Passes java.util.logging records on to the Android log.
 */
public class LoggingBridgeHandler extends Handler {

    @Override
    public void publish(LogRecord record) {
        int level = record.getLevel().intValue();
        // Levels between the thresholds round down: FINE (500) is below INFO (800), so it logs as
        // DEBUG.
        int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
                : level >= Level.WARNING.intValue() ? Log.WARN
                : level >= Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
        Log.println(priority, String.valueOf(record.getLoggerName()), String.valueOf(record.getMessage()));
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
