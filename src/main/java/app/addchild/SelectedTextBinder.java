/*
 * Stores the first barrel value of a selector result in the fragment's selectedValue and shows it
 * in the text view. An empty result changes neither.
 */
package app.addchild;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public class SelectedTextBinder implements Observer {
    public final EmergencyContactFragment owner;
    public final TextView textView;
    public SelectedTextBinder(EmergencyContactFragment fragment, TextView textView) {
        owner = fragment;
        this.textView = textView;
    }

    @Override public void onChanged(Object o) {
        // The observed object must be a SelectionResult, or this cast fails.
        BarrelSelectorDialog.SelectionResult selectionResult = (BarrelSelectorDialog.SelectionResult) o;
        if (!selectionResult.getValues().isEmpty()) {
            owner.selectedValue = selectionResult.getValues().get(0).getBarrelOneValue();
            textView.setText(owner.selectedValue);
        }
    }
}
