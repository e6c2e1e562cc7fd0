/*
 * A Dialog that keeps its context and a debugEnabled flag that the row click listeners read and
 * flip.
 */
package app.handlers.networklog;

import android.app.Dialog;
import android.content.Context;

public class NetworkLogDialog extends Dialog {

    public Context context;

    /**
     * It starts as false, so unboxing it in the listeners never meets null.
     */
    public Boolean debugEnabled = false;

    public NetworkLogDialog(Context context) {
        super(context);
        this.context = context;
    }
}
