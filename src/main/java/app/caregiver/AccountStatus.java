/*
 * Enumerates account states and maps server text to them, with NOT_SET as the fallback.
 */
package app.caregiver;

public enum AccountStatus {
    NOT_SET("NOT_SET"),
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    PENDING("PENDING");

    public String value;

    AccountStatus(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive: "ACTIVE" gives ACTIVE, while "active", null or
     * "NOT_SET" all fall through to NOT_SET.
     */
    public static AccountStatus fromValue(String code) {
        if (code != null) {
            if (code.equals("ACTIVE")) {
                return ACTIVE;
            } else if (code.equals("INACTIVE")) {
                return INACTIVE;
            } else if (code.equals("PENDING")) {
                return PENDING;
            }
        }

        return NOT_SET;
    }
}
