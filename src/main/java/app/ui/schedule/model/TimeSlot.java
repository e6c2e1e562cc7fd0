/*
 * Immutable pair of start and end time strings, compared by value: two slots are equal when both
 * strings match, with null equal to null.
 */
package app.ui.schedule.model;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSlot {
    public final String startTime;
    public final String endTime;

    public TimeSlot(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimeSlot) {
                TimeSlot timeSlot = (TimeSlot) obj;
                return Intrinsics.areEqual(this.startTime, timeSlot.startTime) && Intrinsics.areEqual(this.endTime, timeSlot.endTime);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String start = this.startTime;
        int endHash = 0;
        // The hash is computed as 31 * startHash + endHash, with null counting as 0. This stays
        // consistent with equals, which also treats nulls as equal.
        int hashCode = (start != null ? start.hashCode() : 0) * 31;
        String end = this.endTime;
        if (end != null) {
            endHash = end.hashCode();
        }
        return hashCode + endHash;
    }

    @Override
    public String toString() {
        // Produces text such as TimeSlot(startTime=09:00, endTime=17:30).
        StringBuilder sb = new StringBuilder("TimeSlot(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(")");
        return sb.toString();
    }
}
