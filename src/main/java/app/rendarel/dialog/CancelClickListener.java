/*
 * Negative-button handler for the location-services prompt; it does nothing, and the alert closes
 * on its own.
 */
package app.rendarel.dialog;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(RefineCenterDialog ignored) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
