/*
 * Writes the date picked in the barrel dialog into a text view as month/day/year.
 */
package app.addchild;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;

public class DateSelectObserver implements Observer<BarrelSelectorDialog.SelectionResult> {
    public final TextView dateView;

    @Override
    public void onChanged(BarrelSelectorDialog.SelectionResult result) {
        // An empty result leaves the view unchanged. Otherwise only the first value is used, with
        // barrels two, three and one used as month, day and year, matching the headers set in
        // showDatePicker.
        if (!result.getValues().isEmpty()) {
            // Shown as month/day/year
            dateView.setText(result.getValues().get(0).getBarrelTwoValue() + "/" + result.getValues().get(0).getBarrelThreeValue() + "/" + result.getValues().get(0).getBarrelOneValue());
        }
    }

    public DateSelectObserver(PediatricianInfoFragment fragment, TextView view) {
        super();
        this.dateView = view;
    }
}
