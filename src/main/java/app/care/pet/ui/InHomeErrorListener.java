package app.care.pet.ui;

import com.drarivia.ebuc.pairity.ui.InHomeAdditionalDetailsActivity;

import app.rendarel.flow.RendaRelHandler;
import app.account.RendaRelManager;
import app.resources.ComponentHolder;
import app.http.cache.ResultCode;
import app.dialogs.NotificationDialog;

/**
 * Reacts to a RendaRelManager result. Success moves on to backup flow selection, and failure
 * shows the message.
 */
public final class InHomeErrorListener implements RendaRelManager.ResultCallback {
    public final InHomeAdditionalDetailsActivity activity;

    public InHomeErrorListener(InHomeAdditionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ResultCode resultCode, String message) {
        if (resultCode == ResultCode.OK) {
            RendaRelHandler actionHandler = ComponentHolder.getComponent();
            // With no handler registered, success does nothing. The cast requires the registered
            // handler to be a RendaRelHandler.
            if (actionHandler != null) {
                actionHandler.pickBackupFlow().onSelect(activity, 0, "");
            }
        } else {
            // The message is shown as given, with a fixed title and a single OK button.
            NotificationDialog.showWithButton("Error", message, "OK", activity);
        }
    }
}
