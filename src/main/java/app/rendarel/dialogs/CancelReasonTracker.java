package app.rendarel.dialogs;

public class CancelReasonTracker extends DialogFragment {

    /**
     * Called once per tapped reason, before the cancel request is built.
     */
    public static void logCancelReason(String reasonText, String reasonCode) {
        // Nothing is recorded here.
    }
}
