/*
 * Handles three controls of a TimeSlotSelectorView, chosen by kind: 0 raises its event channel, 1
 * forwards the click to the apply-to-others checkbox, and 2 validates the entered time slots.
 * After validating, kind 2 either sets the same-day state or shows an error toast. Validation
 * reads the slots from the TimeSlotSelectorLite child as pairs of start and end LocalTime. Any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import app.R;
import app.addchild.ResourceIds;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorLite;
import com.drarivia.patternlib.solvera.calendar.TimeSlotSelectorView;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalTime;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TimeSlotClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TimeSlotClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                ((TimeSlotSelectorView)this.target).getEventChannel().setValue(true);
                break;
            case 1:
                ((CheckBox)((TimeSlotSelectorView)this.target).findCachedView(ResourceIds.checkApplyToOthersCheckBox)).callOnClick();
                break;
            case 2:
            //Validation

                boolean valid = true;
                if(((TimeSlotSelectorLite)((TimeSlotSelectorView)this.target).findCachedView(ResourceIds.timeSelectorLite)).getTimeSlots().getValue() != null) {// if time slots are present
                    Object slots = ((TimeSlotSelectorLite)((TimeSlotSelectorView)this.target).findCachedView(ResourceIds.timeSelectorLite)).getTimeSlots().getValue();
                    Intrinsics.checkNotNull(slots);
                    Intrinsics.checkNotNullExpressionValue(slots, "timeSelectorLite.observeTimeSlots().value!!");
                    // The slots are copied into a list before they are iterated.
                    List timeSlots = CollectionsKt.toList((Iterable)slots);
                    if (!timeSlots.isEmpty()) {
                        // every slot is checked
                        Iterator iterator = timeSlots.iterator();
                        if (iterator.hasNext()) {
                          // The loop runs to the end even after a failure; a single failing slot
                          // makes the whole set invalid.
                          while (iterator.hasNext()) {
                            Pair pair = (Pair) iterator.next();
                            // A slot with either end unset fails.
                            if(pair.getFirst() != null && pair.getSecond() != null){
                                // A slot passes only when its start is strictly before its end.
                                // 09:00 to 10:00 passes; 10:00 to 10:00 gives compareTo 0 and
                                // fails; 11:00 to 09:00 fails.
                                if(((LocalTime)pair.getFirst()).compareTo((LocalTime) pair.getSecond()) >= 0){
                                    valid = false;
                                }
                            }else {
                                valid = false;
                            }
                          }
                        }else {
                            valid = false;
                        }
                    }else {
                        valid = false;
                    }
                }else {
                    // A missing slot value counts as invalid, as does an empty list.
                    valid = false;
                }

                // Only valid slots set sameDayState. Otherwise nothing is saved and a
                // short toast shows.
                if (valid) {
                    ((TimeSlotSelectorView)this.target).getSameDayState().setValue(Boolean.TRUE);
                }else{
                    Button buttonSave = (Button)((TimeSlotSelectorView)this.target).findCachedView(ResourceIds.buttonSave);
                   // The toast takes the save button's context, so that button must be found in
                   // the view.
                   Toast.makeText(buttonSave.getContext(), R.string.invalid_times_message,Toast.LENGTH_SHORT).show();

                }
                break;
            default:
                throw null;
        }

    }
}
