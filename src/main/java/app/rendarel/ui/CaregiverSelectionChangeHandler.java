/*
 * Turns the new list fragment's selected row positions into the activity's selected caregivers, in
 * selection order, and then refreshes the Next button. The activity's selection list is cleared
 * and refilled in place.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.ChooseCaregiverActivityNew;

import java.util.ArrayList;
import java.util.Iterator;

public class CaregiverSelectionChangeHandler implements CaregiverListFragmentNew.OnSelectionChangedListener {
    public final ChooseCaregiverActivityNew activity;

    public CaregiverSelectionChangeHandler(ChooseCaregiverActivityNew activity) {
        this.activity = activity;
    }

    public void onSelectionChanged(ArrayList<Integer> selectedIndexes) {
        this.activity.selectedCaregivers.clear();
        Iterator it = selectedIndexes.iterator();
        while (it.hasNext()) {
            int position = ((Integer) it.next()).intValue();
            // Each position indexes the activity's caregivers, so the fragment rows must follow
            // the same order.
            this.activity.selectedCaregivers.add(this.activity.caregivers.get(position));
        }
        this.activity.updateNextButton();
    }
}
