package app.dialogs;

/**
 * Declares no methods. WheelPickerConfirmListener casts it to AttributeWheelBinder.
 */
public interface WheelSelectionListener {
}
