/*
 * Hosts a booking flow that begins with a CareReasonFragment in the fragments container. It uses
 * the framework android.app FragmentManager, which the ReasonSelectionHandler also receives
 * together with this activity. Back presses pop that manager's back stack before leaving. Each
 * stop writes the current draft to "bookingHelper.txt".
 */
package com.drarivia.cwservices;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import app.resources.BaseApplication;
import app.abtest.debug.DrawerActivity;
import app.account.RendaRelManager;
import app.addchild.CareReasonFragment;
import app.addchild.ReasonSelectionHandler;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;

import app.util.AppUtils;

public class RendaRelDetailActivity extends DrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutResources.backup_care_activity, false, false);
        setLoadEventName("Screen Viewed");

        // The fragments container is made visible before the first fragment is added to it.
        findViewById(ResourceIds.fragments).setVisibility(View.VISIBLE);

        CareReasonFragment introFragment = new CareReasonFragment();
        final FragmentManager fragmentManager = getFragmentManager();
        // The listener is set before the transaction, so the fragment already has its handler when
        // the manager attaches it.
        introFragment.listener = new ReasonSelectionHandler(this, fragmentManager);
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(ResourceIds.fragments, introFragment);
        ft.commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop, so the current booking draft is saved to file each time the
        // screen leaves view, not only on exit.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }

    /**
     * Both base-class content hooks are overridden to do nothing for this screen.
     */
    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onBackPressed() {
        final FragmentManager fragmentManager = getFragmentManager();
        // Pops one back-stack entry per press, and hands over to the default back handling only
        // when the stack is empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        final FragmentManager fragmentManager = getFragmentManager();
        int backstackCount = fragmentManager.getBackStackEntryCount();
        super.onResume();
    }



}
