/*
 * A TextView whose underline and bold styling follow two public flags. The style is re-applied on
 * construction, in setBold, and before each setText, so new text always picks up the current
 * flags.
 */
package com.drarivia.patternlib.solvera;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class LinkTextView extends AppCompatTextView {
    /**
     * Changing these fields directly has no visible effect until applyStyle runs again.
     */
    public boolean underline = true;
    public boolean bold;

    public final void applyStyle() {
        // Flips only the underline bit and keeps the other existing paint flags.
        setPaintFlags(this.underline ? (getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG) : (getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG));
        setTypeface(getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public LinkTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        applyStyle();
    }

    public final void setBold(boolean bold) {
        this.bold = bold;
        applyStyle();
        invalidate();
    }

    public void setText(CharSequence charSequence, BufferType bufferType) {
        applyStyle();
        super.setText(charSequence, bufferType);
    }
}
