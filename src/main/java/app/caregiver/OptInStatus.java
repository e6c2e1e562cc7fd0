/*
 * Represents an opt-in choice and parses it from server text.
 */
package app.caregiver;

public enum OptInStatus {
    NOT_SET("NOT_SET"),
    OPTED_IN("OPTED_IN"),
    OPTED_OUT("OPTED_OUT");

    public String code;

    OptInStatus(String code) {
        this.code = code;
    }

    /**
     * Exact, case-sensitive comparison against the three codes; null or any other text returns
     * NOT_SET, so "opted_in" gives NOT_SET rather than OPTED_IN.
     */
    public static OptInStatus fromValue(String value) {
        OptInStatus status = NOT_SET;

        if (value != null) {
            if (value.equals("NOT_SET")) {
                status = NOT_SET;
            } else if (value.equals("OPTED_IN")) {
                status = OPTED_IN;
            } else if (value.equals("OPTED_OUT")) {
                status = OPTED_OUT;
            }
        }

        return status;
    }
}
