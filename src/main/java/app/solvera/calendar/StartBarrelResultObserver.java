/*
 * Receives the barrel dialog's selection for a slot's start time, writes it back through the
 * selector, and then refreshes the selector's validity flag. One observer is built per click with
 * the slot index it was opened for. It reaches the selector through the StartClickHandler that
 * created it.
 */
package app.solvera.calendar;

import android.util.Log;

import com.drarivia.patternlib.solvera.SolveraBarrelSelectorDialog;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import androidx.lifecycle.Observer;

import java.util.Locale;

/** Applies the start time picked in the barrel to the slot, keeping its end time. */
public final class StartBarrelResultObserver<T> implements Observer<SolveraBarrelSelectorDialog.SelectionResult> {

    @NotNull
    public final StartClickHandler owner;
    /**
     * Fixed at construction, so the result is always applied to this index even if the list has
     * changed since the dialog opened.
     */
    public final int slotIndex;

    public StartBarrelResultObserver(@NotNull StartClickHandler owner, int slotIndex) {
        this.owner = owner;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onChanged(SolveraBarrelSelectorDialog.SelectionResult it) {
        Log.d(
                "TimeSlotSelectorView",
                "BarrelSelectorDialog.Result with " + it.getValues() + " results"
        );
        if (it.getValues().size() > 0) {
            Log.d(
                    "TimeSlotSelectorView",
                    "BarrelSelectorDialog.Result first result = " + it.getValues().get(0).getBarrelOneValue() + ", " + it.getValues().get(0).getBarrelTwoValue() + ' '
            );
            // The three barrel values are joined as one:two three, which matches the h:mm a shape
            // of the end string built below.
            String startTimeFromBarrel = it.getValues().get(0).getBarrelOneValue() + ":" + it.getValues().get(0).getBarrelTwoValue() + " " + it.getValues().get(0).getBarrelThreeValue();
            // getValue() is dereferenced directly, so the list must be set and slotIndex must
            // still be in range when the result arrives.
            LocalTime barrelEndTime = owner.selector.getTimeSlots().getValue().get(slotIndex).getSecond();
            // A slot with no end falls back to 8:00 AM. The English locale keeps the meridiem as
            // AM or PM, so 21:40 gives 9:40 PM.
            String endHour = barrelEndTime != null ? barrelEndTime.format(DateTimeFormatter.ofPattern("h", Locale.ENGLISH)) : "8";
            String endMinutes = barrelEndTime != null ? barrelEndTime.format(DateTimeFormatter.ofPattern("mm", Locale.ENGLISH)) : "00";
            String endMeridiem = barrelEndTime != null ? barrelEndTime.format(DateTimeFormatter.ofPattern("a", Locale.ENGLISH)) : "AM";

            String endTime = endHour + ':' + endMinutes + ' ' + endMeridiem;

            Log.d(
                    "TimeSlotSelectorView",
                    "BarrelSelectorDialog.Result first result = " + startTimeFromBarrel + ", " + endTime
            );
            owner.selector.updateSlot(slotIndex, startTimeFromBarrel, endTime);
        } else {
            // An empty result updates no times and only calls clearSlotError for this slot.
            owner.selector.clearSlotError(slotIndex);
        }

        // This runs after both branches, so the validity flag is recomputed after every result,
        // including an empty one.
        owner.selector.getHasValidSlots().setValue(owner.selector.areSlotsValid());

    }
}
