/*
 * When run, gets the input method manager through the activity and requests the soft keyboard for
 * the stored field with SHOW_IMPLICIT, a request the system may ignore because the user did not
 * ask for it directly. The field needs focus for the request to take effect.
 */
package app.enroll.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import com.drarivia.ebucvisitor.startup.CompanySelectActivity;

import java.util.TimerTask;

/**
 * Timer task that asks for the soft keyboard on the search field.
 */
public class FocusKeyboardTask extends TimerTask {
    public final CompanySelectActivity activity;
    public final AutoCompleteTextView searchView;

    public FocusKeyboardTask(CompanySelectActivity activity, AutoCompleteTextView searchView) {
        this.activity = activity;
        this.searchView = searchView;

    }

    @Override
    public void run() {
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.searchView, InputMethodManager.SHOW_IMPLICIT);
    }
}
