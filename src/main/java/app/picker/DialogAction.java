/*
 * Empty marker type that StringListAdapter's click handler casts to PickerHost.
 */
package app.picker;

public interface DialogAction {
}
