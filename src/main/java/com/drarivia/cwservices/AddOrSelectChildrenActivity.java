/*
 * Shows either a list of the member's existing children or pets, or a form to add one, depending
 * on whether the profile already has any. The draft's booking type picks the set: pets for
 * ADD_CLAIM_PET, children otherwise. If the profile is not loaded yet, it is fetched first and the
 * same choice is made in the callback. showingAddChild records which fragment is shown so that
 * back from the form can return to the list, and onStop saves the booking draft to a file.
 */
package com.drarivia.cwservices;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drarivia.sdk.general.logger.EventLogger;

import app.addchild.AddChildFragment;
import app.addchild.SelectChildFragment;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.resources.BaseApplication;
import app.account.RendaRelManager;
import app.account.RendaRelManager.BookingDraft.BookingType;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.ToolbarBaseActivity;

import app.util.AppUtils;

public class AddOrSelectChildrenActivity extends ToolbarBaseActivity {
    public SelectChildFragment childListFragment;
    public AddChildFragment addChildFragment;
    /**
     * True while the add form is shown; set each time a fragment is chosen and read by
     * onBackPressed.
     */
    public boolean showingAddChild;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, AddOrSelectChildrenActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Fragments are swapped without a back stack, so moving back between them is handled in
     * onBackPressed.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction =
                getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(ResourceIds.fragments, fragment);
        fragmentTransaction.commit();
    }

    public void setTitleText(String titleText) {
        TextView title = findViewById(ResourceIds.title);
        title.setText(titleText);
    }

    @Override
    public void onBackPressed() {

        // Back from the form returns to the list only when the list has entries: a member with two
        // pets goes back to the pet list, while one with none leaves the screen.
        if (RendaRelManager.getInstance().getDraft().bookingType == BookingType.ADD_CLAIM_PET) {
            if (showingAddChild && RendaRelManager.getInstance().memberProfile.pets.size() > 0) {
                showingAddChild = false;
                replaceFragment(childListFragment);
            } else {
                super.onBackPressed();
            }
        } else {
            if (showingAddChild && RendaRelManager.getInstance().memberProfile.children.size() > 0) {
                showingAddChild = false;
                replaceFragment(childListFragment);
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.about_child_activity);

        setupContent();

        if (RendaRelManager.getInstance().getDraft().bookingType == BookingType.ADD_CLAIM_PET) {
            TextView title = findViewById(ResourceIds.title);
            title.setText("Tell us about your pet");
        } else {
            TextView title = findViewById(ResourceIds.title);
            title.setText("Tell us about your child");
        }

        setLoadEventName("Screen Viewed");
        EventLogger.logViewChildCreation();

        // Both fragments and their listeners exist before either is shown, so onBackPressed can
        // switch to childListFragment whenever the form is up.
        childListFragment = new SelectChildFragment();
        addChildFragment = new AddChildFragment();
        childListFragment.childSelectListener = new SelectChildListenerImpl(this);
        childListFragment.nextListener = new NextChildListenerImpl(this);
        childListFragment.addPetListener = new AddPetListenerImpl(this);
        addChildFragment.listener = new ProfileAddedHandler(this);

        if (RendaRelManager.getInstance().memberProfile != null) {
            Fragment fragment;
            if (RendaRelManager.getInstance().getDraft().bookingType == BookingType.ADD_CLAIM_PET) {
                if (RendaRelManager.getInstance().memberProfile.pets.size() > 0) {
                    fragment = childListFragment;
                    showingAddChild = false;
                } else {
                    fragment = addChildFragment;
                    showingAddChild = true;
                }
            } else {
                if (RendaRelManager.getInstance().memberProfile.children.size() > 0) {
                    fragment = childListFragment;
                    showingAddChild = false;
                } else {
                    fragment = addChildFragment;
                    showingAddChild = true;
                }
            }

            replaceFragment(fragment);
        } else {
            // The profile is not loaded yet, so the fragment choice waits for the fetch.
            RendaRelManager.fetchProfile(getDefaultLoader(), new RendaRelManager.ProfileCallback() {
                @Override
                public void onResult(RendaRelManager.MemberProfile profile, ResultCode resultCode, String errorMessage) {

                    // Checks the shared manager rather than the profile argument; while that is
                    // still null, no fragment is placed.
                    if (RendaRelManager.getInstance().memberProfile == null)
                        return;

                    Fragment fragment;
                    if (RendaRelManager.getInstance().getDraft().bookingType == BookingType.ADD_CLAIM_PET) {
                        // Same rule as above written with <= 0: an empty list shows the form.
                        if (RendaRelManager.getInstance().memberProfile.pets.size() <= 0) {
                            fragment = addChildFragment;
                            showingAddChild = true;
                        } else {
                            fragment = childListFragment;
                            showingAddChild = false;
                        }
                    } else {
                        if (RendaRelManager.getInstance().memberProfile.children.size() <= 0) {
                            fragment = addChildFragment;
                            showingAddChild = true;
                        } else {
                            fragment = childListFragment;
                            showingAddChild = false;
                        }
                    }

                    replaceFragment(fragment);
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //savebooking
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }

    /** The loaders the fragments send their requests through. */
    public ListenerGroup getListenerGroup() {
        return getDefaultLoader();
    }

    /** The fragments' listeners: each only carries this activity, which the fragments reach through a cast. */
    public static class ActivityListener {
        public final AddOrSelectChildrenActivity activity;

        ActivityListener(AddOrSelectChildrenActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Each subclass pairs the shared activity reference with one fragment callback interface;
     * onCreate assigns one instance of each.
     */
    public static class SelectChildListenerImpl extends ActivityListener implements SelectChildFragment.OnSelectChildListener {
        SelectChildListenerImpl(AddOrSelectChildrenActivity activity) { super(activity); }
    }

    public static class NextChildListenerImpl extends ActivityListener implements SelectChildFragment.OnNextChildListener {
        NextChildListenerImpl(AddOrSelectChildrenActivity activity) { super(activity); }
    }

    public static class AddPetListenerImpl extends ActivityListener implements SelectChildFragment.OnAddPetListener {
        AddPetListenerImpl(AddOrSelectChildrenActivity activity) { super(activity); }
    }

    public static class ProfileAddedHandler extends ActivityListener implements AddChildFragment.ProfileListener {
        ProfileAddedHandler(AddOrSelectChildrenActivity activity) { super(activity); }
    }
}
