package app.claim.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.drarivia.ebuc.eicr.ui.InHomeOrInCenterEditActivity;

import app.resources3.TooltipFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted to run later. It shows the activity's tooltip dialog below anchorView.
 */
public final class TooltipShowRunnable implements Runnable {

    @Override
    public final void run() {
        u.n.a.i supportFragmentManager = (u.n.a.i) this.activity.getSupportFragmentManager();
        // throw null raises NullPointerException when there is no fragment manager.
        if (supportFragmentManager == null) {
            throw null;
        }
        u.n.a.o transaction = new u.n.a.a(supportFragmentManager);
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        Fragment fragment = this.activity.getSupportFragmentManager().c("tooltip");
        if (fragment != null) {
            transaction.h(fragment);
            transaction.e();
        }

        if (transaction.i_3) {
            // The tooltip is placed BOTTOM_LEFT of anchorView.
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
