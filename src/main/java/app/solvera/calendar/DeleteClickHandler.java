/*
 * Handles a delete click on a slot row: it removes that slot from the list held in the selector's
 * timeSlots value, notifies the adapter, and then recomputes the add-slot button's visibility. The
 * list is changed in place and the value is never reassigned, so this step does not notify the
 * value's observers.
 */
package app.solvera.calendar;

import android.view.View;

import com.drarivia.patternlib.solvera.AddButton;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;

import app.solvera.ViewIds;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.LocalTime;

import java.util.List;

public final class DeleteClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    @NotNull
    public final TimeSlotSelectorLite selector;
    public final TimeSlotAdapter adapter;

    public DeleteClickHandler(@NotNull TimeSlotSelectorLite selector, TimeSlotAdapter adapter) {
        super(1);
        this.selector = selector;
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Integer position) {
        invoke(position.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int position) {
        List<Pair<LocalTime, LocalTime>> slots = selector.getTimeSlots().getValue();
        if (slots != null) {
            // This uses the List.remove(int) overload, so position must be a valid index. A null
            // list skips the removal, but the adapter is still notified below.
            slots.remove(position);
        }

        adapter.notifyItemRemoved(position);
        // Row 0 is rebound after every removal. For example, going from two slots to one lets the
        // adapter hide that row's delete button, since it hides the button when the count is at
        // most one.
        adapter.notifyItemChanged(0);
        AddButton addButton = (AddButton) selector.findCachedView(ViewIds.buttonAddTimeSlot);
        // The list is read again after the removal, so exactly three remaining slots hide the add
        // button.
        List<Pair<LocalTime, LocalTime>> remainingSlots = selector.getTimeSlots().getValue();
        // At most three slots can be added
        addButton.setVisibility(remainingSlots != null && remainingSlots.size() == 3 ? View.GONE : View.VISIBLE);
    }
}
