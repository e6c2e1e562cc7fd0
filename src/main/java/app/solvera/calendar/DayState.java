/*
 * Lists ten states a calendar day can take, including the start, inside and end of a range.
 */
package app.solvera.calendar;

public enum DayState {

    NORMAL,
    INVISIBLE,
    DISABLED,
    SELECTED,
    AVAILABLE,
    BOOKED,
    AVAILABLE_AND_BOOKED,
    START_RANGE,
    WITHIN_RANGE,
    END_RANGE;
}
