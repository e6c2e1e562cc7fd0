/*
 * Shake listener for SensorDrawerActivity. Every callback logs a line labelled Shake count 1,
 * whatever the count. When the count is exactly 2, it logs again and shows the debug dashboard
 * toast, and tapping the toast opens DebugDashboardActivity and detaches the toast view.
 */
package app.abtest.debug;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drarivia.patternlib.CareToast;
import com.drarivia.sdk.careui.common.DebugDashboardActivity;

import app.imagefeatures.ShakeDetector;
import app.R;
import app.resources3.StyleIds;

public class ShakeDebugListener implements ShakeDetector.ShakeListener {
    public final SensorDrawerActivity activity;

    public ShakeDebugListener(SensorDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake(int count) {
        Log.d("Debug", new StringBuilder("Shake count 1: ").append(activity.getResources().getString(R.string.txt_debug_dashboard)).toString());
        // Only a count of exactly 2 shows the toast; 1, 3 and higher only produce the first log
        // line.
        if (count == 2) {
            Log.d("Debug", new StringBuilder("Shake count 2: ").append(activity.getResources().getString(R.string.txt_debug_dashboard)).toString());
            final CareToast toast = new CareToast(activity);
            toast.config.text = activity.getResources().getString(R.string.txt_debug_dashboard);
            toast.messageView.setTextAppearance(StyleIds.RollDownPositiveCustomTextview);
            toast.show();
            toast.toastView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity field is a SensorDrawerActivity, which serves as the context
                    // for the dashboard launch.
                    DebugDashboardActivity.start(ShakeDebugListener.this.activity);
                    View toastView = toast.toastView;
                    ((ViewGroup) toastView.getParent()).removeView(toastView);
                }
            });
        }
    }
}
