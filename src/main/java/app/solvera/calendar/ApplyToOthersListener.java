/*
 * Forwards each checked-state change of a compound button into the view's applyToOthers value
 * after logging the new state. The listener holds only the view it writes to.
 */
package app.solvera.calendar;

import android.util.Log;
import android.widget.CompoundButton;

import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorView;

import org.jetbrains.annotations.NotNull;

public final class ApplyToOthersListener implements CompoundButton.OnCheckedChangeListener {

    @NotNull
    public final TimeSlotSelectorView view;

    public ApplyToOthersListener(TimeSlotSelectorView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d("TimeSlotSelectorView", "checkApplyToOthers.setOnCheckedChangeListener: " + isChecked);
        view.applyToOthers.setValue(isChecked);
    }
}
