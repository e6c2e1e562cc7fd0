/*
 * Lets the user pick preferred child care centers near a zip code for the booking draft held by
 * RendaRelManager. onResume asks for the first page of centers while none are loaded. fetchCenters
 * sends a paged request whose listener either installs a first page or appends a later page that
 * loadMore asked for; a first page builds the list fragment through showCenterList or refills the
 * existing list. The refine button opens a dialog that replaces zip and radius, clears the list
 * and fetches page zero again. The done button needs at least one selected center and warns below
 * three; otherwise it stores the selection on the draft and moves the flow on, and onStop saves
 * the draft to a file.
 */
package com.drarivia.ebuc.rendarel;

import app.R;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarivia.sdk.general.logger.EventLogger;

import app.resources2.LayoutIds;
import app.rendarel.ui.CareCenterCallback;
import app.rendarel.ui.CareCenterDismissListener;
import app.rendarel.ui.CareCenterEnrollListener;
import app.rendarel.ui.CareCenterListFragment;
import app.resources.BaseApplication;
import app.resources.ComponentHolder;
import app.mobile.main.account.AccountManager;
import app.account.RendaRelManager;
import app.account.CareCenterListListener;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.http.cache.ResultCode;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;
import app.rendarel.dialog.RefineCenterDialog;
import app.rendarel.flow.RendaRelHandler;
import app.resources3.PopoverDialog;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CareCenterActivity extends DrawerActivity implements CareCenterListFragment.PagingListener {
    /**
     * Sends one page request for centers near zipCode within radius, both read when the call is
     * made. start is the offset: 0 replaces the whole list and any other value appends to it, so
     * callers must pass 0 after the search area changes.
     */
    public final void fetchCenters(final int start, int limit, ListenerGroup loader) {
        final String finZip = zipCode;
        final int finRad = radius;

        RendaRelManager.RendaRelNoOpMarker listener = new RendaRelManager.RendaRelNoOpMarker() {
            @Override
            public void onResult(ArrayList<RendaRelManager.InCenterProvider> centers, ResultCode errorCode, String message) {

                // On success, a first page becomes the list when none exists yet, and
                // showCenterList then builds the fragment from it. Otherwise the page replaces the
                // contents of the existing list, which is handed again to the current fragment.
                if(errorCode==ResultCode.OK){
                    if(start==0) {
                        if(CareCenterActivity.this.centers==null) {
                            CareCenterActivity.this.centers = centers;
                            showCenterList();
                        } else {
                            CareCenterActivity.this.centers.clear();
                            CareCenterActivity.this.centers.addAll(centers);
                            CareCenterActivity.this.centerListFragment.setCenters(CareCenterActivity.this.centers);
                        }
                        // The view event is logged only for first pages. With no children list on
                        // the draft, the child count is logged as 0.
                        if(RendaRelManager.getInstance().getDraft().children==null){
                            EventLogger.logViewLocationTypeChoice(0,getMaxChildAge(CareCenterActivity.this),centers.size(),RendaRelManager.getInstance().getDraft().inCenter, visitType);

                        }else {
                            EventLogger.logViewLocationTypeChoice(RendaRelManager.getInstance().getDraft().children.size(),getMaxChildAge(CareCenterActivity.this),centers.size(),RendaRelManager.getInstance().getDraft().inCenter, visitType);

                        }
                    } else {
                        // A later page is appended, and the loading-more flags on both the
                        // fragment and its adapter are cleared before the adapter is refreshed.
                        CareCenterActivity.this.centerListFragment.loadingMore = false;
                        CareCenterActivity.this.centers.addAll(centers);
                        CareCenterActivity.this.centerListFragment.adapter.loadingMore = false;
                        CareCenterActivity.this.centerListFragment.adapter.notifyDataSetChanged();
                        CareCenterActivity.this.centerListFragment.setCenters(CareCenterActivity.this.centers);
                    }
                }else {
                    // A failed first page shows the server message in a dialog. A failed later
                    // page only clears the loading-more flags and leaves the loaded list as it
                    // was.
                    if (start == 0) {
                        AppUtils.showInfoDialog(getString(R.string.message_error), message, CareCenterActivity.this);
                    } else {
                        CareCenterActivity.this.centerListFragment.loadingMore = false;
                        CareCenterActivity.this.centerListFragment.adapter.loadingMore = false;
                    }
                }

            }
        };

        ApiRequest request = new ApiRequest("rendarel/centers", 1);
        request.addParam("zip", finZip);
        request.addIntParam(request.params, "radius", finRad);
        request.addIntParam(request.params, "start", start);
        request.addIntParam(request.params, "max", limit);
        request.addBoolParam(request.params, "wpsPremiumMember", true);
        request.sendWithListener(loader, new CareCenterListListener(listener));
    }

    public static void requestCenters(CareCenterActivity activity, int start, int limit, ListenerGroup loader) {
        activity.fetchCenters(start, limit, loader);
    }

    /**
     * Returns the oldest child's age in whole years. Without a children list it falls back to the
     * draft's single childAge. With a list it starts at 0 and keeps the largest age, so an empty
     * list gives 0.
     */
    public static double getMaxChildAge(CareCenterActivity activity) {
        double maxAGe;
        double days;
        if(RendaRelManager.getInstance().getDraft().children==null){
            maxAGe =  RendaRelManager.getInstance().getDraft().childAge;

        }else{
            maxAGe=0.0;

            for(RendaRelManager.Child child : RendaRelManager.getInstance().getDraft().children){
                Calendar dobCal =Calendar.getInstance();
                Calendar nowCal =Calendar.getInstance();

                // Dates of birth are parsed as month/day/year. If parsing fails, the stack trace
                // is printed and dobCal keeps the current time, so that child counts as age 0.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

                try {
                    dobCal.setTime(sdf.parse(child.dob));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The age is the year difference, less one while this year's birthday is still
                // ahead. Example: born 08/20/2019 and today 03/05/2024 gives 5, then month 2 < 7
                // (months count from 0), so the age is 4.
                double age = nowCal.get(Calendar.YEAR)-dobCal.get(Calendar.YEAR);
                if (nowCal.get(Calendar.MONTH)<dobCal.get(Calendar.MONTH)
                        || (nowCal.get(Calendar.MONTH)==dobCal.get(Calendar.MONTH)
                        && nowCal.get(Calendar.DAY_OF_MONTH)<dobCal.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }

                if(maxAGe <age) maxAGe = age;
            }

        }
        return maxAGe;
    }

    /**
     * Opens the refine dialog prefilled with the current zip and with the radius as text. Both
     * selections are reset before the dialog opens, so centers picked earlier are dropped whether
     * or not the user confirms.
     */
    public void showRadiusDialog() {

        centerListFragment.selectedPositions = new ArrayList<>();
        selectedCenters = new ArrayList<>();

        final String zip = zipCode;
        final String rad = "" + radius;

        RefineCenterDialog rdb = new RefineCenterDialog();

        Bundle bundle = new Bundle();
        bundle.putString("zip_code", zip);
        bundle.putString("radius", rad);

        rdb.setArguments(bundle);

        rdb.show(getSupportFragmentManager(), "TAG");

        rdb.listener = new RefineCenterDialog.RefineCenterListener() {
            @Override
            public void onDoneClick(final String zip, final String rad) {
                CareCenterActivity.this.zipCode = zip;
                // The dialog returns the radius as text, and Integer.parseInt throws if that text
                // is not a whole number.
                CareCenterActivity.this.radius = Integer.parseInt(rad);
                // Clearing centers makes showCenterList build an empty list, and makes the
                // first-page result fetched below build a fresh one.
                CareCenterActivity.this.centers = null;
                CareCenterActivity.this.updateSubtitle();
                CareCenterActivity.this.showCenterList();
                CareCenterActivity.this.fetchCenters(0, 10, getDefaultLoader());
            }
        };
    }

    /**
     * Loaded centers, null until the first page arrives. onResume uses null to decide whether to
     * fetch, and the refine dialog sets the list back to null.
     */
    public ArrayList<RendaRelManager.InCenterProvider> centers;
    /**
     * Centers the user has picked. The done button checks the size of this list and stores the
     * list itself on the draft.
     */
    public ArrayList<RendaRelManager.InCenterProvider> selectedCenters =  new ArrayList<>();

    public String visitType;

    public static void launch(BaseActivity activity) {
        Intent in = new Intent(activity, CareCenterActivity.class);
        activity.startActivity(in);
    }
    public String zipCode;
    public int centerId;
    /**
     * Search radius sent with each request. It starts at 50 and is replaced by the refine dialog's
     * value.
     */
    public int radius = 50;
    public CareCenterListFragment centerListFragment;


    /**
     * Paging callback from the list fragment. Later pages use the background loader, while first
     * pages use the default loader.
     */
    @Override public void loadMore(int start, int limit) {
        fetchCenters(start, limit, getBackgroundLoader());
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutIds.care_center_activity, false, false);
        setLoadEventName("Screen Viewed");

        EventLogger.logViewCenterLocation();

        // visitType goes into the view event that is logged with each first page.
        if (RendaRelManager.getInstance().getDraft().inCenter) {
            visitType = "inCenter";
        } else {
            visitType = "inHome";
        }

        ((TextView) findViewById(R.id.title)).setText("Pick up to 6 preferred centers");
        ((TextView) findViewById(R.id.subtitle)).setText("Centers near your home");


        // The zip comes from the draft, or else from the signed-in account. If both are missing it
        // stays null, and updateSubtitle then shows "your home".
        if(RendaRelManager.getInstance().getDraft()!=null) zipCode = RendaRelManager.getInstance().getDraft().zipCode;
        if(zipCode==null) {
            if(AccountManager.getInstance().account!=null) zipCode = AccountManager.getInstance().account.zip;
        }

        TextView refine = (TextView) findViewById(R.id.refine_cta);
        TextView done = (TextView) findViewById(R.id.next_cta);

        // The list is built before any fetch, so while centers is still null the fragment starts
        // with no entries.
        showCenterList();

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no selection a prompt is shown, and with one or two selections the popover
                // asks for more. Three or more are stored on the draft and the backup flow moves
                // on.
                if(selectedCenters.size()<1){
                    AppUtils.showConfirmDialog("","Please select a center","OK",CareCenterActivity.this);
                }else if (selectedCenters.size()<3) {

                    showModal();
                } else{

                    RendaRelManager.getInstance().getDraft().inCenterProviders = selectedCenters;
                    ((RendaRelHandler) ComponentHolder.getComponent()).pickBackupFlow().onSelect(CareCenterActivity.this, 0, "");
                }
            }
        });

        refine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRadiusDialog();
            }
        });
    }

    /**
     * Popover shown when fewer than three centers are picked. Its positive button goes to
     * CareCenterDismissListener, its secondary button to CareCenterEnrollListener, and it is made
     * not cancelable.
     */
    private void showModal() {
        PopoverDialog popover = new PopoverDialog(this);
        popover.setCancelable(false);
        popover.title = "Interested in any other locations?";
        popover.bodyText = "Selecting atlest 3 of our high-quality and vetted childcare centers will help process your request as quickly as possible.";
        popover.positiveText = "Select more centeres";
        popover.secondaryText = "No, I don't want any other centers";
        popover.positiveListener = new CareCenterDismissListener(CareCenterActivity.this);
        popover.secondaryListener = new CareCenterEnrollListener(CareCenterActivity.this);
        popover.buildAndShow();
    }

    /**
     * Builds a new list fragment and replaces the one in the container. Each center goes into the
     * arguments under care_centers_key plus its index, with the total under care_centers_count;
     * when centers is null, no count is written.
     */
    public final void showCenterList() {
        CareCenterListFragment newFragment = new CareCenterListFragment();
        Bundle bundle = new Bundle();
        if (centers != null) {
            bundle.putLong("care_centers_count", centers.size());
            int i = 0;
            for (RendaRelManager.InCenterProvider center : centers) {
                bundle.putSerializable("care_centers_key" + i, center);
                i++;
            }
        }
        newFragment.setArguments(bundle);
        // centerListFragment always points at the newest fragment, and paging results update it.
        centerListFragment = newFragment;
        newFragment.selectionListener = new CareCenterCallback(CareCenterActivity.this);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        transaction.replace(R.id.care_center_fragment_container, newFragment);
        transaction.commit();
    }

    @Override public void setupContent() {

    }

    @Override public void refreshContent() {

    }

    /**
     * A first-page fetch runs only while centers is null, so coming back to this screen after a
     * load keeps the list and the selection.
     */
    @Override public void onResume() {
        super.onResume();

        if (centers == null) {
            fetchCenters(0, 10, getDefaultLoader());
        }

        updateSubtitle();
    }

    public void updateSubtitle() {
        String location = zipCode == null ? "your home" : zipCode;
        ((TextView) findViewById(R.id.subtitle)).setText("Centers near " + location);
    }

    /**
     * The booking draft is written to bookingHelper.txt each time the screen stops.
     */
    @Override
    public void onStop(){
        super.onStop();
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(),"bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }
}
