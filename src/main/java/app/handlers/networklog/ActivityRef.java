/*
 * Wraps a NetworkLogsDisplayActivity as a LogHost, so the adapter's click listener can reach that
 * activity's logs list.
 */
package app.handlers.networklog;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;

public class ActivityRef implements LogHost {
        public final NetworkLogsDisplayActivity activity;

        public ActivityRef(final NetworkLogsDisplayActivity activity) {
            this.activity = activity;
        }
    }
