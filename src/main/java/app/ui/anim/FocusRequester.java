/*
 * Runnable that gives focus to one EditText when run. The holder argument is not kept.
 */
package app.ui.anim;

import android.widget.EditText;

public class FocusRequester implements Runnable {
    public final EditText editText;

    @Override
    public void run() {
        this.editText.requestFocus();
    }

    public FocusRequester(AnimatedPanel holder, EditText view) {
        this.editText = view;
    }
}
