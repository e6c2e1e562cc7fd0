/*
 * Shake listener for SensorToolbarActivity that reacts only when the count is exactly 2. It shows
 * a styled toast naming the debug dashboard; tapping the toast launches DebugDashboardActivity and
 * removes the toast view from its parent. Other counts are ignored.
 */
package app.abtest.debug;

import android.view.View;
import android.view.ViewGroup;

import com.drarivia.patternlib.CareToast;
import com.drarivia.sdk.careui.common.DebugDashboardActivity;

import app.imagefeatures.ShakeDetector;
import app.R;
import app.resources3.StyleIds;

public class ShakeDebugDashboardListener implements ShakeDetector.ShakeListener {
    public final SensorToolbarActivity activity;

    public ShakeDebugDashboardListener(SensorToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake(int count) {
        if (count == 2) {
            final CareToast toast = new CareToast(activity);
            toast.config.text = activity.getResources().getString(R.string.txt_debug_dashboard);
            toast.messageView.setTextAppearance(StyleIds.RollDownPositiveCustomTextview);
            toast.show();
            toast.toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DebugDashboardActivity.start(ShakeDebugDashboardListener.this.activity);
                    // Detaching the view from its parent takes the toast off the screen as the
                    // dashboard opens.
                    View toastView = toast.toastView;
                    ((ViewGroup) toastView.getParent()).removeView(toastView);
                }
            });
        }
    }
}
