package app.solvera;

/**
 * Declaration order fixes ordinal(); reordering constants changes their ordinal values.
 */
public enum PickerMode {
    SINGLE_BARREL,         // Single barrel selection mode
    DOUBLE_BARREL,         // Double barrel selection mode
    THREE_BARRELS ,
    TIME_PICKER_MODE,
    CALENDAR_MODE
}
