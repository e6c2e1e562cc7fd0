package app.dialogs;

/**
 * Declares no methods. WheelPickerConfirmListener casts it to WheelAttributeBinder.
 */
public interface WheelSelectionListener {
}
