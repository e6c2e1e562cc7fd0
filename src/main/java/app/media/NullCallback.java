/*
 * A ContextCallback whose onContext receives a context and does nothing with it.
 */
package app.media;

import android.content.Context;

import app.abtest.debug.ContextCallback;

public final class NullCallback implements ContextCallback {
    @Override
    public void onContext(Context context) {
    }
}
