/*
 * Shows the help tooltip of InHomeOrInCenterEditActivity below-left of an anchor view when run. It
 * clears the activity's scroll-pending flag and removes any fragment tagged "tooltip" in a
 * committed transaction. It then shows the activity's tooltipDialog through showAt with the
 * support fragment manager.
 */
package app.claim.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity;

import app.resources3.TooltipFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipShowRunnable implements Runnable {

    @Override
    public final void run() {
        // The help link may schedule the tooltip again once this run has started.
        this.activity.setScrollPending(false);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            throw null;
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        // The lookup by the "tooltip" tag finds a tooltip left from an earlier run. The
        // transaction is committed only when such a fragment was found and removed.
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("tooltip");
        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commit();
        }

        // Showing depends on isAddToBackStackAllowed of this same transaction, which is checked
        // whether or not it was committed.
        if (transaction.isAddToBackStackAllowed()) {
            this.activity.tooltipDialog.showAt(this.activity.getSupportFragmentManager(), this.anchorView, TooltipFragment.Placement.BOTTOM_LEFT);
        }
    }

    public TooltipShowRunnable(InHomeOrInCenterEditActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    public final InHomeOrInCenterEditActivity activity;

    public final View anchorView;
}
