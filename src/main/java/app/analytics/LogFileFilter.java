/*
 * Accepts any file name containing ".log" anywhere, such as "app.log" or "app.log.1", whatever its
 * directory.
 */
package app.analytics;

import com.drarivia.sdk.general.logger.EventLoggerService;

import java.io.File;
import java.io.FilenameFilter;

public class LogFileFilter implements FilenameFilter {

    public LogFileFilter(EventLoggerService service) {}

    @Override
    public boolean accept(File dir, String name) {
        return name.contains(".log");
    }
}
