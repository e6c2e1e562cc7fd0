/*
 * Carries the choose-caregiver activity so that the list fragment's header tap can update its Next
 * button.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.ChooseCaregiverActivity;

public class CaregiverRefreshHandler implements CaregiverListFragment.RefreshListener {
    public final ChooseCaregiverActivity activity;

    public CaregiverRefreshHandler(ChooseCaregiverActivity activity) {
        this.activity = activity;
    }

}
