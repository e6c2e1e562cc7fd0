/*
 * Shows the first barrel value of a selector result in a text view. An empty result leaves the
 * text unchanged, and entries after the first are ignored. The activity argument is not kept.
 */
package app.addchild;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarivia.cwservices.EmergencyContactActivity;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public class BarrelTextBinder implements Observer<BarrelSelectorDialog.SelectionResult> {
    public final TextView textView;
    public BarrelTextBinder(EmergencyContactActivity emergencyContactActivity, TextView textView) {
        this.textView = textView;
    }
    @Override public void onChanged(BarrelSelectorDialog.SelectionResult selectionResult) {
        if (!selectionResult.getValues().isEmpty()) {
            textView.setText(selectionResult.getValues().get(0).getBarrelOneValue());
        }
    }
}
