/*
 * Callback contract for delivering a bitmap by its index and reporting size changes.
 */
package app.resources3;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(int index, Bitmap bitmap);
    void onSizeChanged(int callbackBusySeats, int screenWidth);
}
