/*
 * Handles a click on a slot's end time. It records on the selector which slot and which side is
 * being edited, then opens the time barrel with the to-hour header. It passes a new
 * EndBarrelResultObserver for that position and an EndNavObserver, so the dialog's results and
 * navigation come back through this handler's selector.
 */
package app.solvera.calendar;

import app.R;

import android.util.Log;

import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalTime;

/** Opens the time barrel for the end time of a slot. */
public final class EndClickHandler extends Lambda<Unit> implements Function2<Integer, LocalTime, Unit> {

    @NotNull
    public final TimeSlotSelectorLite selector;

    public EndClickHandler(@NotNull TimeSlotSelectorLite selector) {
        super(2);
        this.selector = selector;
    }

    @Override
    public Unit invoke(Integer position, LocalTime item) {
        invoke(position.intValue(), item);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, @NotNull LocalTime item) {
        Log.d("TimeSlotSelectorView", "onRightItemClick: " + position + " -> " + item);
        String headerText = selector.getContext().getString(R.string.to_hour);
        selector.currentNavigationPosition = position;
        // true marks the end side, while StartClickHandler sets false for the start side.
        selector.currentNavigationSide = true;
        selector.showTimeBarrel(
                item,
                headerText,
                (androidx.lifecycle.Observer) new EndBarrelResultObserver<>(this, position),
                (androidx.lifecycle.Observer) new EndNavObserver<>(this)
        );
    }
}
