/*
 * Declares a static hook that receives a chosen cancellation reason's text and code.
 */
package app.rendarel.dialogs;

public class CancelReasonTracker extends androidx.fragment.app.DialogFragment {

    public static void logCancelReason(String reasonText, String reasonCode) {
        // Nothing is recorded here.
    }
}
