/*
 * Passes each navigation direction emitted while the start-time barrel is open on to the
 * selector's navigate method, through the StartClickHandler that created it.
 */
package app.solvera.calendar;

import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Observer;

public final class StartNavObserver<T> implements Observer<Integer> {

    @NotNull
    public final StartClickHandler owner;

    public StartNavObserver(@NotNull StartClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer direction) {
        owner.selector.navigate(direction);
    }
}
