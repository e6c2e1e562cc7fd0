/*
 * Lists the qualification kinds that a verification can show. Verification picks a constant by
 * comparing its iconId text with fieldName, and NONE is the fallback when nothing matches.
 */
package app.caregiver

import app.resources.DrawableIds

enum class QualificationType(key: String, val fieldName: String, iconId: Int) {
    /**
     * NONE's empty fieldName is never matched by a lookup, because Verification handles empty
     * iconId text before it compares anything.
     */
    NONE("none", "", 0),
    CPR("cpr", "cprId", DrawableIds.clock),
    VACCINATED("vaccinated", "vaccinatedId", DrawableIds.clock),
    NURSE("nurse", "nurseId", DrawableIds.clock),
    NURSE_IN_TRAINING("nurse_in_training", "nitId", DrawableIds.clock),
    FIRST_AID("first_aid", "firstAidId", DrawableIds.clock),
    THERAPY_BEHAVIOURAL("therapy_behavioral", "tbId", DrawableIds.clock),
    THERAPY_OCCUPATIONAL("therapy_occupational", "toId", DrawableIds.clock),
    THERAPY_SPEECH("therapy_speech ", "tsId", DrawableIds.clock),
    TEACHER("teacher", "teacherId", DrawableIds.clock),
    TUTOR("tutor", "tutorId", DrawableIds.clock),
    HAS_CAR("car", "hasCarId", DrawableIds.clock),
    DRIVERS_LICENSE("drivers_license", "dlId", DrawableIds.clock),
    PARENT("parent", "parentId", DrawableIds.clock),
    DOULA("doula", "doulaId", DrawableIds.clock),
    BGC("background", "bgcId", DrawableIds.clock),
    LANGUAGES_COMBINED("language combined", "langageId", DrawableIds.clock);

    companion object
}
