/*
 * Enumerates the states of a booking, each given a label string. UNKNOWN's label is "UNDECIDED",
 * and every other constant's label matches its own name.
 */
package f.a.a.s.booking;

public enum BookingStatus {
    UNKNOWN("UNDECIDED"),
    REQUESTED("REQUESTED"),
    CONFIRMED("CONFIRMED"),
    PAYMENT_REQUESTED("PAYMENT_REQUESTED"),
    PAYMENT_SUBMITTED("PAYMENT_SUBMITTED"),
    REVIEW_REQUESTED("REVIEW_REQUESTED"),
    REVIEW_SENT("REVIEW_SENT"),
    DECLINED("DECLINED"),
    CANCELLED("CANCELLED"),
    FULFILLED("FULFILLED"),
    UNFULFILLED("UNFULFILLED"),
    PAST_DATE("PAST_DATE"),
    TERMINATED("TERMINATED");

    BookingStatus(String label) {
    }
}
