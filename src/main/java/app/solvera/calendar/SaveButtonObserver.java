/*
 * Observes a boolean validity value and mirrors it onto the save button's enabled state. On each
 * change it looks the button up among the view's cached views.
 */
package app.solvera.calendar;

import android.widget.Button;

import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorView;

import app.solvera.ViewIds;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Observer;

/** Enables the save button only while the slots are valid. */
public final class SaveButtonObserver implements Observer<Boolean> {

    @NotNull
    public final TimeSlotSelectorView view;

    public SaveButtonObserver(@NotNull TimeSlotSelectorView view) {
        this.view = view;
    }

    @Override
    public void onChanged(Boolean isValid) {
        Button saveButton = (Button) view.findCachedView(ViewIds.buttonSave);
        saveButton.setEnabled(isValid);
    }
}
