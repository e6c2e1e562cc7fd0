package profileload;

import ui.SettingsActivity;

/**
 * Counts the profile requests SettingsActivity has made; ProfileLoadCallback retries below MAX_ATTEMPTS.
 */
public class RetryCounter {
    public static final int MAX_ATTEMPTS = 3;
    public final SettingsActivity activity;
    public int attempts;

    public RetryCounter(SettingsActivity activity) {
        this.activity = activity;
    }
}
