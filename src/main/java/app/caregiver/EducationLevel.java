/*
 * Lists education levels with display labels and converts server codes that spell the constant
 * names.
 */
package app.caregiver;

public enum EducationLevel {
    UNKNOWN("unknown"),
    HIGH_SCHOOL("High School"),
    COLLEGE("College"),
    GRADUATE("Graduate");

    public String label;

    EducationLevel(String label) {
        this.label = label;
    }

    /**
     * The code must not be null, since equals is called on it; the checks are exclusive, so
     * "COLLEGE" gives COLLEGE and anything unmatched stays UNKNOWN.
     */
    public static EducationLevel fromCode(String code) {
        EducationLevel level = UNKNOWN;

        if (code.equals("HIGH_SCHOOL")) {
            level = HIGH_SCHOOL;
        }

        if (code.equals("COLLEGE")) {
            level = COLLEGE;
        }

        if (code.equals("GRADUATE")) {
            level = GRADUATE;
        }

        return level;
    }
}
