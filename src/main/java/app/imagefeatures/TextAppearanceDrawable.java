/*
 * Drawable that draws a CharSequence through a StaticLayout, styled from the theme's text
 * appearance. The constructor resolves the appearance resource from the theme and reads size,
 * typeface family, style and colour from it into one shared TextPaint. Each change of size or
 * typeface rebuilds the layout through updateLayout. Colour follows drawable state through
 * updateTextColor, and draw paints the layout at the top-left of the bounds.
 */
package app.imagefeatures;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextAppearanceDrawable extends Drawable {
    /**
     * Single theme attribute looked up to find the text appearance resource id.
     */
    public static final int[] textAppearanceAttrs = new int[]{16842804};
    /**
     * The switch below relies on this order: positions 0 to 3 are read as size, family, style and
     * colour.
     */
    public static final int[] textAttrs = new int[]{16842901, 16842902, 16842903, 16842904};
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public StaticLayout layout;
    public Resources resources;
    public TextPaint paint;
    public Rect textBounds;
    public ColorStateList textColor;
    public CharSequence text = "";

    public TextAppearanceDrawable(Context context) {
        int fontFamily;
        this.resources = context.getResources();
        this.textBounds = new Rect();
        this.paint = new TextPaint(1);
        this.paint.density = this.resources.getDisplayMetrics().density;
        this.paint.setDither(true);
        int textSize = 15;
        TypedArray a = context.getTheme().obtainStyledAttributes(textAppearanceAttrs);
        int textAppearance = a.getResourceId(0, -1);
        a.recycle();
        // Without an appearance resource no attributes are read and the defaults stand.
        if (textAppearance != -1) {
            a = context.obtainStyledAttributes(textAppearance, textAttrs);
        } else {
            a = null;
        }
        ColorStateList textColor = null;
        int textStyle = -1;
        fontFamily = -1;
        if (a != null) {
            // getIndex returns positions within textAttrs, and only attributes that are actually
            // set are visited, so unset ones keep their defaults.
            for (int i = 0; i < a.getIndexCount(); i++) {
                int attr = a.getIndex(i);
                switch (attr) {
                    case 0:
                        textSize = a.getDimensionPixelSize(attr, textSize);
                        break;
                    case 1:
                        fontFamily = a.getInt(attr, fontFamily);
                        break;
                    case 2:
                        textStyle = a.getInt(attr, textStyle);
                        break;
                    case 3:
                        textColor = a.getColorStateList(attr);
                        break;
                    default:
                        break;
                }
            }
            a.recycle();
        }
        if (textColor == null) {
            textColor = ColorStateList.valueOf(-16777216);
        }
        this.textColor = textColor;
        updateTextColor(getState());
        // The layout is rebuilt only when the size differs from the paint's current size.
        if (((float) textSize) != this.paint.getTextSize()) {
            this.paint.setTextSize((float) textSize);
            updateLayout();
        }
        Typeface tf = null;
        switch (fontFamily) {
            case 1:
                tf = Typeface.SANS_SERIF;
                break;
            case 2:
                tf = Typeface.SERIF;
                break;
            case 3:
                tf = Typeface.MONOSPACE;
                break;
        }
        int missingStyle;
        // A positive style picks a styled version of the family typeface, or the default typeface
        // for that style when no family was set.
        if (textStyle > 0) {
            if (tf == null) {
                tf = Typeface.defaultFromStyle(textStyle);
            } else {
                tf = Typeface.create(tf, textStyle);
            }
            if (this.paint.getTypeface() != tf) {
                this.paint.setTypeface(tf);
                updateLayout();
            }
            // style bits the typeface cannot provide are faked on the paint
            missingStyle = ~(tf != null ? tf.getStyle() : 0) & textStyle;
            // Example: style 3 (bold and italic) with a typeface reporting style 1 gives missing
            // 2, so there is no fake bold but a -0.25 skew for italic.
            this.paint.setFakeBoldText((missingStyle & 1) != 0);
            this.paint.setTextSkewX((missingStyle & 2) != 0 ? -0.25f : 0.0f);
            // Returning here skips the reset below, which applies only when no style was given.
            return;
        }
        this.paint.setFakeBoldText(false);
        this.paint.setTextSkewX(0.0f);
        if (this.paint.getTypeface() != tf) {
            this.paint.setTypeface(tf);
            updateLayout();
        }
    }

    public final void updateLayout() {
        // Width is the desired width rounded up, so 120.3 becomes 121 and no line wraps.
        int width = (int) Math.ceil((double) Layout.getDesiredWidth(this.text, this.paint));
        this.layout = new StaticLayout(this.text, this.paint, width, this.alignment, 1.0f, 0.0f, false);
        this.textBounds.set(0, 0, this.layout.getWidth(), this.layout.getHeight());
        invalidateSelf();
    }

    /**
     * Returns true only when the colour changed, which onStateChange passes on to signal a redraw.
     */
    public final boolean updateTextColor(int[] stateSet) {
        int color = this.textColor.getColorForState(stateSet, -1);
        if (this.paint.getColor() == color) {
            return false;
        }
        this.paint.setColor(color);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        int restoreCount = canvas.save();
        canvas.translate((float) r.left, (float) r.top);
        this.layout.draw(canvas);
        canvas.restoreToCount(restoreCount);
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 signals no intrinsic size while the bounds are empty.
        return this.textBounds.isEmpty() ? -1 : this.textBounds.bottom - this.textBounds.top;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.textBounds.isEmpty() ? -1 : this.textBounds.right - this.textBounds.left;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return this.textColor.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Bounds overwrite textBounds, so after setBounds the intrinsic size reports the bounds
        // until the next layout rebuild.
        this.textBounds.set(bounds);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        return updateTextColor(stateSet);
    }

    @Override
    public void setAlpha(int alpha) {
        // setColor in updateTextColor also sets the paint's alpha, so a later state change
        // replaces an alpha set here.
        if (this.paint.getAlpha() != alpha) {
            this.paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (this.paint.getColorFilter() != cf) {
            this.paint.setColorFilter(cf);
            invalidateSelf();
        }
    }
}
