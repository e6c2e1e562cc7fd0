package app.rendarel.ui;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.drarivia.ebuc.rendarel.WpsReviewActivity;

import app.util.AppUtils;

/**
 * Reports keyboard state to the activity on every global layout pass, so the same callback can
 * fire many times in a row.
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener{
    public final WpsReviewActivity activity;
    public final int viewId;

    public KeyboardVisibilityListener(WpsReviewActivity wpsReviewActivity, int contentResId){
        activity = wpsReviewActivity;
        viewId = contentResId;
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.findViewById(viewId).getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.findViewById(viewId).getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - (r.bottom - r.top);

        // At density 3, 100dp is 300px, so a 126px gap from system bars counts as hidden. Only
        // gaps larger than 100dp count as a keyboard.
        if (keypadHeight > AppUtils.dpToPx(100.0F)) {
            // keyboard is opened
            activity.onKeyboardShown();
        }
        else {
            // keyboard is closed
            activity.onKeyboardHidden();
        }
    }

}
