/*
 * Names the household fever states reported by the server, each code equal to its constant's name.
 */
package app.caregiver;

public enum FeverStatus {
    NOT_SET("NOT_SET"),
    HOUSEHOLD_FEVER("HOUSEHOLD_FEVER"),
    FEVER_FREE("FEVER_FREE"),
    HAVE_NOT_CHECKED("HAVE_NOT_CHECKED");

    public String code;

    FeverStatus(String code) {
        this.code = code;
    }

    /**
     * Scans the constants in order and returns the first whose code equals the input; unmatched
     * text yields NOT_SET, and a null code throws.
     */
    public static FeverStatus fromCode(String code) {
        FeverStatus status = NOT_SET;

        for (FeverStatus candidate : FeverStatus.values()) {
            if (code.equals(candidate.code)) {
                status = candidate;

                break;
            }
        }

        return status;
    }
}
