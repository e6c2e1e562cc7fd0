/*
 * Turns the list fragment's selected row positions into the activity's selected caregivers, in tap
 * order, and then refreshes the Next button.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.ChooseCaregiverActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class CaregiverSelectionHandler implements CaregiverListFragment.SelectionListener {
    public final ChooseCaregiverActivity activity;

    public CaregiverSelectionHandler(ChooseCaregiverActivity activity) {
        this.activity = activity;
    }

    public void onSelectionChanged(ArrayList<Integer> selectedIndexes) {
        // A new list replaces the old one, so any earlier reference to the selection keeps the old
        // contents.
        this.activity.selectedCaregivers = new ArrayList<>();
        Iterator it = selectedIndexes.iterator();
        while (it.hasNext()) {
            int position = ((Integer) it.next()).intValue();
            this.activity.selectedCaregivers.add(this.activity.caregivers.get(position));
        }
        this.activity.updateNextButton();
    }

}
