package app.dialogs;

/**
 * Declares no methods. StringListAdapter casts it to AttributeSelectionBinder.
 */
public interface SelectionListener {
}
