/*
 * Orders DaySchedule items by the ordinal of their dayOfWeek.
 */
package app.model;

import java.util.Comparator;

public final class ItemOrderComparator<T> implements Comparator {
    public static final ItemOrderComparator INSTANCE = new ItemOrderComparator<>();

    @Override
    public int compare(Object o, Object o1) {
        DaySchedule daySchedule = (DaySchedule) o;
        DaySchedule daySchedule2 = (DaySchedule) o1;
        // The result is the first ordinal minus the second, so 3 and 1 give 2. A null first
        // schedule or weekday gives 0, and a null second one counts as ordinal 0.
        int i = 0;
        if (daySchedule != null) {
            Weekday weekday = daySchedule.dayOfWeek;
            if (weekday != null) {
                int ordinal = weekday.ordinal();
                if (daySchedule2 != null) {
                    Weekday weekday2 = daySchedule2.dayOfWeek;
                    if (weekday2 != null) {
                        i = weekday2.ordinal();
                    }
                }
                i = ordinal - i;
            }
        }
        return i;
    }
}
