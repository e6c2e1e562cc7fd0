/*
 * Rate kinds, each paired with its label text; UNKNOWN carries the label UNDECIDED.
 */
package f.a.a.s.booking;

public enum RateType {
    UNKNOWN("UNDECIDED"),
    HOURLY_RATE("HOURLY"),
    NIGHTLY_RATE("NIGHTLY"),
    FLAT_RATE("FLAT_RATE");
    
    public String label;

    RateType(String label) {
        this.label = label;
    }
}
