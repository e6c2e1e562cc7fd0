/*
 * Handles a click on a slot's start time. It records on the selector which slot and which side is
 * being edited, then opens the time barrel with the from-hour header. It passes a new
 * StartBarrelResultObserver for that position and a StartNavObserver, so the dialog's results and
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

/** Opens the time barrel for the start time of a slot. */
public final class StartClickHandler extends Lambda<Unit> implements Function2<Integer, LocalTime, Unit> {

    @NotNull
    public final TimeSlotSelectorLite selector;

    public StartClickHandler(@NotNull TimeSlotSelectorLite selector) {
        super(2);
        this.selector = selector;
    }

    @Override
    public Unit invoke(Integer position, LocalTime item) {
        invoke(position.intValue(), item);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, @NotNull LocalTime item) {
        Log.d("TimeSlotSelectorView", "onLeftClick: " + position + " -> " + item);
        String headerText = selector.getContext().getString(R.string.from_hour);
        selector.currentNavigationPosition = position;
        // false marks the start side, while EndClickHandler sets true for the end side.
        selector.currentNavigationSide = false;
        selector.showTimeBarrel(
                item,
                headerText,
                (androidx.lifecycle.Observer) new StartBarrelResultObserver<>(this, position),
                (androidx.lifecycle.Observer) new StartNavObserver<>(this)
        );
    }
}
