/*
 * A single-method callback interface that is handed an Android Context.
 */
package app.abtest.debug;

import android.content.Context;

public interface ContextCallback {
    void onContext(Context context);
}
