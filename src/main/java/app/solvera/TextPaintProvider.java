/*
 * Kotlin no-argument function returning a new centred, anti-aliased white TextPaint with a bold
 * Lato typeface and a white shadow of radius 1 pixel, shifted 1 pixel down.
 */
package app.solvera;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextPaintProvider extends Lambda<TextPaint> implements Function0<TextPaint> {
    public final Context context;

    public TextPaintProvider(Context context) {
        super(0);
        this.context = context;
    }

    public final TextPaint invoke() {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // The font is loaded from the app assets through the stored context on every call;
        // createFromAsset throws if the asset is missing.
        paint.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "Lato-Bold.ttf"));
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(1.0f, 0.0f, 1.0f, Color.WHITE);
        return paint;
    }
}
