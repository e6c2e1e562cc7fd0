/*
 * Dialog subclass that also keeps its constructor Context in a public field for later reads.
 */
package app.handlers.networklog;

import android.app.Dialog;
import android.content.Context;

public class ContextDialog extends Dialog {
        public Context context;

        public ContextDialog(Context context) {
            super(context);
            this.context = context;
        }
    }
