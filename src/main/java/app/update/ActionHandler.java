/*
 * Abstract callbacks for dismiss, select and click, each receiving a BaseActivity. Subclasses
 * supply all of the behavior.
 */
package app.update;

import app.abtest.debug.BaseActivity;

public abstract class ActionHandler {

    public abstract void onDismiss(final BaseActivity activity);
    public abstract void onSelect(final BaseActivity activity, int str, String updateType);
    public abstract void onClick(final BaseActivity activity);

}
