/*
 * Handles clicks on the tooltip area of MultiLineEditDialog. It holds the dialog, edit text,
 * tooltip text and anchor layout, which TooltipDelayRunnable later reads to call
 * MultiLineEditDialog.showTooltip.
 */
package app.image.viewer;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * Hides the keyboard, then shows the tooltip text below the tooltip layout after a short delay
 */
public class TooltipClickListener implements View.OnClickListener {
    public final MultiLineEditDialog dialog;
    public final EditText text;
    public final String toolTipText;
    public final RelativeLayout layout;
    public TooltipClickListener(final MultiLineEditDialog dialog,
                                final EditText text,
                                final String toolTipText,
                                final RelativeLayout layout) {
        this.dialog = dialog;
        this.text = text;
        this.toolTipText = toolTipText;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        final InputMethodManager imm = (InputMethodManager) dialog.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the edit text's window token, so the keyboard opened for that field is the one
        // closed.
        imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
        final Handler handler = new Handler();
        // The Handler posts on the click thread's looper, so the tooltip appears 200 ms after the
        // hide request.
        handler.postDelayed(new TooltipDelayRunnable(this), 200);
    }
}
