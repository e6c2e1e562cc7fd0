/*
 * Pairs each named state with an int array of Android state attributes. DISABLED uses the negated
 * state_enabled attribute, which state lists read as "not enabled", and DEFAULT's empty array
 * matches any state.
 */
package app.solvera;

public enum ViewState {

    PRESSED(new int[]{android.R.attr.state_pressed}),
    FOCUSED(new int[]{android.R.attr.state_focused}),
    DISABLED(new int[]{(-android.R.attr.state_enabled)}),
    CHECKED(new int[]{android.R.attr.state_checked}),
    DEFAULT(new int[]{});

    public final int[] states;

    ViewState(int[] states) {
        this.states = states;
    }
}
