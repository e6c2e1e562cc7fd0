/*
 * Holds the choose-caregiver activity so that the new list fragment's callback can reach it; the
 * class declares no methods of its own.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.ChooseCaregiverActivityNew;

public class CaregiverChooseListener implements CaregiverListFragmentNew.FragmentCallback {
    public final ChooseCaregiverActivityNew activity;

    public CaregiverChooseListener(ChooseCaregiverActivityNew activity) {
        this.activity = activity;
    }

}
