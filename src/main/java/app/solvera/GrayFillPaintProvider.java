/*
 * Kotlin no-argument function that builds a fresh anti-aliased, light gray fill Paint on every
 * invoke; INSTANCE shares the function, not any Paint.
 */
package app.solvera;

import android.graphics.Color;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GrayFillPaintProvider extends Lambda<Paint> implements Function0<Paint> {
    public static final GrayFillPaintProvider INSTANCE = new GrayFillPaintProvider();

    public GrayFillPaintProvider() {
        super(0);
    }

    public final Paint invoke() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
