package app.dialogs;

/**
 * Declares no methods. StringListAdapter casts it to ListAttributeBinder.
 */
public interface SelectionListener {
}
