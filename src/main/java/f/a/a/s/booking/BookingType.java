package f.a.a.s.booking;

/**
 * Enumerates kinds of booking. label keeps the string form, which is "VIDEO_CALL" for VIDEO.
 */
public enum BookingType {
    UNKNOWN("UNDECIDED", -1),
    PHONE("PHONE", 0),
    IN_PERSON("IN_PERSON", 1),
    JOB("JOB", 2),
    VIDEO("VIDEO_CALL", 3);

    public String label;

    BookingType(String label, int code) {
        this.label = label;
    }
}
