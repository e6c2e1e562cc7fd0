/*
 * Writes the date picked in the birthday picker back into the text field in month/day/year order,
 * from barrels two, three and one of the first selected value, matching the MM/dd/yyyy pattern the
 * fragment parses. An empty selection leaves the text unchanged, and the fragment argument is not
 * kept.
 */
package app.addchild;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public class BirthdayTextObserver implements Observer<Object> {

    public final TextView dateText;

    public BirthdayTextObserver(AddChildFragment fragment, TextView dateText) {
        this.dateText = dateText;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onChanged(Object o) {
        BarrelSelectorDialog.SelectionResult selection = (BarrelSelectorDialog.SelectionResult) o;
        if (!selection.getValues().isEmpty()) {
            String value = selection.getValues().get(0).getBarrelTwoValue() + "/" +
                    selection.getValues().get(0).getBarrelThreeValue() + "/" +
                    selection.getValues().get(0).getBarrelOneValue();
            dateText.setText(value);
        }

    }
}
