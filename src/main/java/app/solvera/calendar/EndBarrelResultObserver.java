/*
 * Receives the barrel dialog's selection for a slot's end time, writes it back through the
 * selector, and then refreshes the selector's validity flag. One observer is built per click with
 * the slot index it was opened for. It reaches the selector through the EndClickHandler that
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

/** Applies the end time picked in the barrel to the slot, keeping its start time. */
public final class EndBarrelResultObserver<T> implements Observer<SolveraBarrelSelectorDialog.SelectionResult> {

    @NotNull
    public final EndClickHandler owner;
    /**
     * Fixed at construction, so the result is always applied to this index even if the list has
     * changed since the dialog opened.
     */
    public final int slotIndex;

    public EndBarrelResultObserver(@NotNull EndClickHandler owner, int slotIndex) {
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
            // The three barrel values are joined as one:two three, which matches the h:mm a shape
            // of the start string built below.
            String endTimeFromBarrel = it.getValues().get(0).getBarrelOneValue() + ":" + it.getValues().get(0).getBarrelTwoValue() + " " + it.getValues().get(0).getBarrelThreeValue();
            // getValue() is dereferenced directly, so the list must be set and slotIndex must
            // still be in range when the result arrives.
            LocalTime barrelStartTime = owner.selector.getTimeSlots().getValue().get(slotIndex).getFirst();
            // A slot with no start falls back to 5:00 PM. The English locale keeps the meridiem as
            // AM or PM, so 09:05 gives 9:05 AM.
            String startHour = barrelStartTime != null ? barrelStartTime.format(DateTimeFormatter.ofPattern("h", Locale.ENGLISH)) : "5";
            String startMinutes = barrelStartTime != null ? barrelStartTime.format(DateTimeFormatter.ofPattern("mm", Locale.ENGLISH)) : "00";
            String startMeridiem = barrelStartTime != null ? barrelStartTime.format(DateTimeFormatter.ofPattern("a", Locale.ENGLISH)) : "PM";
            String startTime = startHour + ':' + startMinutes + ' ' + startMeridiem;

            Log.d(
                    "TimeSlotSelectorView",
                    "BarrelSelectorDialog.Result first result = " + startTime + ", " + endTimeFromBarrel
            );
            owner.selector.updateSlot(slotIndex, startTime, endTimeFromBarrel);
        } else {
            // An empty result updates no times and only calls clearSlotError for this slot.
            owner.selector.clearSlotError(slotIndex);
        }

        // This runs after both branches, so the validity flag is recomputed after every result,
        // including an empty one.
        owner.selector.getHasValidSlots().setValue(owner.selector.areSlotsValid());

    }
}
