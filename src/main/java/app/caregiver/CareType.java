/*
 * Maps care categories between the server's fixed codes and display labels. fromCode and toCode
 * are exact inverses for every constant, UNKNOWN included, so a type survives a round trip through
 * its code; label holds only the grid text.
 */
package app.caregiver;

public enum CareType {
    UNKNOWN(""),
    CHILD_CARE("Child Care"),
    SPECIAL_NEEDS("Special Needs", "Special Needs Care"),
    TUTORING("Tutoring"),
    PET_CARE("Pet Care"),
    HOUSEKEEPING("Housekeeping"),
    ODD_JOBS("Errands & Odd Jobs", "Errands"),
    SENIOR_CARE("Senior Care"),
    NANNIES("Nannies"),
    ONE_TIME_BABYSITTERS("Babysitters (one-time)"),
    RECURRING_BABYSITTERS("Babysitters (recurring)");

    /**
     * Display text; for the two-label constants this is the first label, e.g. ODD_JOBS shows
     * "Errands & Odd Jobs".
     */
    public String label;

    CareType(String label) {
        this.label = label;
    }

    // The details label is accepted but not stored.
    CareType(String gridLabel, String detailsLabel) {
        this.label = gridLabel;
    }

    /**
     * Compares the code exactly against each known code; null, empty or unrecognized input keeps
     * the UNKNOWN default, so "childcare" gives UNKNOWN while "CHILDCARE" gives CHILD_CARE.
     */
    public static CareType fromCode(String code) {
        CareType type = UNKNOWN;

        if (code != null && !code.equals("")) {
            if (code.equals("CHILDCARE")) {
                type = CHILD_CARE;
            } else if (code.equals("SPCLNEEDS")) {
                type = SPECIAL_NEEDS;
            } else if (code.equals("TUTORINGX")) {
                type = TUTORING;
            } else if (code.equals("PETCAREXX")) {
                type = PET_CARE;
            } else if (code.equals("HOUSEKEEP")) {
                type = HOUSEKEEPING;
            } else if (code.equals("CAREGIGSX")) {
                type = ODD_JOBS;
            } else if (code.equals("SENIRCARE")) {
                type = SENIOR_CARE;
            } else if (code.equals("CHILDCARE_NANNIES")) {
                type = NANNIES;
            } else if (code.equals("CHILDCARE_RECURRING")) {
                type = RECURRING_BABYSITTERS;
            } else if (code.equals("CHILDCARE_ONETIME")) {
                type = ONE_TIME_BABYSITTERS;
            }
        }

        return type;
    }

    /**
     * Returns the code that fromCode accepts for the type; null and UNKNOWN both give an empty
     * string, which fromCode maps back to UNKNOWN.
     */
    public static String toCode(CareType type) {
        String code = "";

        if (type == null) {
            return code;
        }

        switch (type) {
            case CHILD_CARE:
                code = "CHILDCARE";

                break;

            case SPECIAL_NEEDS:
                code = "SPCLNEEDS";

                break;

            case TUTORING:
                code = "TUTORINGX";

                break;

            case PET_CARE:
                code = "PETCAREXX";

                break;

            case HOUSEKEEPING:
                code = "HOUSEKEEP";

                break;

            case ODD_JOBS:
                code = "CAREGIGSX";

                break;

            case SENIOR_CARE:
                code = "SENIRCARE";

                break;

            case NANNIES:
                code = "CHILDCARE_NANNIES";

                break;

            case ONE_TIME_BABYSITTERS:
                code = "CHILDCARE_ONETIME";

                break;

            case RECURRING_BABYSITTERS:
                code = "CHILDCARE_RECURRING";

                break;

            case UNKNOWN:
            default:
                // NOP
                break;
        }

        return code;
    }
}
