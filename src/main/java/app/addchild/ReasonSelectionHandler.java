/*
 * Stores the reason code chosen on CareReasonFragment on the shared RendaRelManager draft. It then
 * replaces the fragments container with a TypeOfCareFragment and adds that step to the back stack.
 * When that fragment reports a care type, the navigator is asked to navigate from the activity.
 */
package app.addchild;

import android.app.FragmentManager;

import com.drarivia.cwservices.RendaRelDetailActivity;

import app.account.RendaRelManager;
import app.resources.ComponentHolder;

public class ReasonSelectionHandler implements CareReasonFragment.ReasonSelectedListener {
    public final RendaRelDetailActivity activity;
    public final FragmentManager fragmentManager;

    public ReasonSelectionHandler(RendaRelDetailActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public void selectReason(String reasonCode) {
        RendaRelManager.getInstance().getDraft().reasonForCare = (reasonCode);

        TypeOfCareFragment typeOfCareFragment = new TypeOfCareFragment();
        fragmentManager.beginTransaction()
                .replace(ResourceIds.fragments, typeOfCareFragment)
                .addToBackStack(null)
                .commit();

        // commit only schedules the transaction, so this listener is assigned before the new
        // fragment is attached.
        typeOfCareFragment.listener = careType -> {
            ComponentHolder.getComponent().getNavigator().navigate(activity, 0, "");
        };
    }
}
