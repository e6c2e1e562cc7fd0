/*
 * Callbacks for a dialog closing and for a year-and-month choice.
 */
package app.dialogs;

public interface DialogCallback {
    void onDismiss();

    void onDateSet(int year, int month);
}
