package app.solvera;

/**
 * Declaration order fixes ordinal(); reordering constants changes their ordinal values.
 */
public enum SelectionOption {
    NONE,                    // No selection option
    NAVIGATION,
    MULTIPLE_TIME_SLOTS,     // Selection option for multiple time slots
    SINGLE_TIME_SLOT,         // Selection option for a single time slot
    APPLY_TO_ALL_DAYS,
    FOOTER_CHECKBOX
}
