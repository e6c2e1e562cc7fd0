package lib.core.notification;

/**
 * Notification text helpers.
 */
public final class NotificationTexts {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    /** Cuts a notification text to the length the platform keeps (as NotificationCompat does). */
    public static CharSequence limitLength(CharSequence cs) {
        if (cs == null) {
            return cs;
        }
        if (cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            cs = cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }
}
