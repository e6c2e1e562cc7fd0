/*
 * A two-argument callback that shows or hides the selector's add-slot button when it is invoked
 * with an overnight flag and a position. The boxed invoke unwraps its arguments and returns Unit
 * so that Kotlin callers can use it as a function. The position is accepted but plays no part in
 * the visibility decision.
 */
package app.solvera.calendar;

import android.view.View;

import com.drarivia.patternlib.solvera.AddButton;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;

import app.solvera.ViewIds;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalTime;

import java.util.List;

public final class ApplyVisibilityHandler extends Lambda<Unit> implements Function2<Boolean, Integer, Unit> {

    public final TimeSlotSelectorLite selector;

    public ApplyVisibilityHandler(TimeSlotSelectorLite selector) {
        super(2);
        this.selector = selector;
    }

    @Override
    public Unit invoke(Boolean overnightDisabled, Integer position) {
        invoke(overnightDisabled.booleanValue(), position.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean overnightDisabled, int position) {
        AddButton addButton = (AddButton) selector.findCachedView(ViewIds.buttonAddTimeSlot);
        // The button is hidden when the flag is true, in single-slot mode, or at exactly three
        // slots.
        int visibility = View.VISIBLE;
        if(overnightDisabled || selector.getSingleSlotMode()){
            visibility = View.GONE;
        }else{
            List<Pair<LocalTime, LocalTime>> slots = selector.getTimeSlots().getValue();
            // A null list counts as not full, so the button stays visible. For example, two slots
            // give VISIBLE and three give GONE.
            boolean slotsFull = slots != null && slots.size() == 3;
            if(slotsFull) visibility = View.GONE;
        }
        addButton.setVisibility(visibility);
    }
}
