/*
 * Passes each navigation direction emitted while the end-time barrel is open on to the selector's
 * navigate method, through the EndClickHandler that created it.
 */
package app.solvera.calendar;

import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Observer;

public final class EndNavObserver<T> implements Observer<Integer> {

    @NotNull
    public final EndClickHandler owner;

    public EndNavObserver(@NotNull EndClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Integer direction) {
        owner.selector.navigate(direction);
    }
}
