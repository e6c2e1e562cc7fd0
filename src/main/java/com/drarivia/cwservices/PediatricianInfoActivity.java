/*
 * Shows one child's pediatrician information. It reads child_id from the intent, puts a
 * PediatricianInfoFragment in the fragments container, and then asks the fragment to load that
 * child's pediatrician and fills the header. If the member profile is missing, it is fetched
 * first, and the load runs only on an OK result. onRestart removes the child id from the draft's
 * selected ids, and onStop writes the draft to file.
 */
package com.drarivia.cwservices;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.ToolbarBaseActivity;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ResultCode;
import app.addchild.ChildGender;
import app.addchild.LayoutResources;
import app.addchild.PediatricianInfoFragment;
import app.addchild.ResourceIds;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.util.AppUtils;

public class PediatricianInfoActivity extends ToolbarBaseActivity {
    /**
     * Stays 0 when the intent has no "child_id" extra.
     */
    public int childId;
    public String childName;
    public PediatricianInfoFragment pediatricianFragment;

    public final void bindChild() {
        // Scans every child in the profile. When no child matches, the header is unchanged and
        // childName stays null; if several match, the last one wins.
        for (RendaRelManager.Child child : RendaRelManager.getInstance().memberProfile.children) {
            if (child.childId == childId) {
                ((TextView) findViewById(ResourceIds.name)).setText(child.firstName);
                childName = child.firstName;

                ((ImageView) findViewById(ResourceIds.child_icon)).setImageDrawable(getResources().getDrawable(ChildGender.iconFor(child.gender)));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.pediatrician_info_activity);
        setupContent();

        setLoadEventName("Screen Viewed");
        AnalyticsUtils.trackScreen("MedicalInformation");

        childId = getIntent().getIntExtra("child_id", 0);

        pediatricianFragment = new PediatricianInfoFragment();

        final TextView titleView = (TextView) findViewById(ResourceIds.title);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(ResourceIds.fragments, pediatricianFragment);
        ft.commit();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        if (RendaRelManager.getInstance().memberProfile != null) {
            // The profile is already loaded, so the fragment is filled right away with no network
            // fetch.
            pediatricianFragment.loadPediatrician(childId);
            bindChild();
        } else {
            RendaRelManager.fetchProfile(getDefaultLoader(), new RendaRelManager.ProfileCallback() {
                @Override
                public void onResult(RendaRelManager.MemberProfile response, ResultCode result, String error) {
                    // On any result other than OK the fragment is not asked to load and the header
                    // stays empty.
                    if (result == ResultCode.OK) {
                        pediatricianFragment.loadPediatrician(childId);
                        bindChild();
                    }
                }
            });
        }

        pediatricianFragment.host = new InfoListener(this);
    }

    public static void start(BaseActivity context, int childId) {
        Intent intent = new Intent(context, PediatricianInfoActivity.class);
        intent.putExtra("child_id", childId);
        context.startActivity(intent);
    }
    @Override
    public void onRestart() {
        super.onRestart();

        // indexOf turns the id into a position because remove(int) on this list removes by index,
        // not by value. Only the first occurrence is removed.
        if (RendaRelManager.getInstance().getDraft().selectedChildIds. contains(childId))
            RendaRelManager.getInstance().getDraft().selectedChildIds.remove(RendaRelManager.getInstance().getDraft().selectedChildIds.indexOf(childId));



    }
    @Override
    public void onStop() {
        super.onStop();
        // This runs on every stop and saves the current draft to file under the same
        // "bookingHelper.txt" name as the backup care screen.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());

    }
}
