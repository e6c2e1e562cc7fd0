/*
 * Debug screen whose public methods that take a View, the shape of click handlers, each open
 * another debug screen. showProvider asks for an ID in a PopoverDialog whose text input reports to
 * onProfileIdEntered. That method opens ProviderProfileActivity for the parsed ID, but only while
 * BaseApplication has a session. The other launchers start their targets directly or through each
 * target's own launch or start helper.
 */
package com.drarivia.sdk.careui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.R;
import app.abtest.debug.SensorToolbarActivity;
import app.dialogs.TextCallback;
import app.resources.BaseApplication;
import app.resources.LayoutResources;
import app.resources.StyleResources;
import app.resources3.PopoverDialog;
import app.util.AppUtils;

import com.drarivia.ebuc.odbackupcare.ui.ProviderProfileActivity;
import com.drarivia.ebuc.odbackupcare.ui.ProviderProfileActivity.Companion.Mode;
import com.drarivia.sdk.careui.common.amplitudelogger.AmplitudeEventLoggerActivity;
import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDisplayActivity;
import com.drarivia.sdk.careui.common.pushnotelogger.PushNoteLoggerActivity;

public class DebugDashboardActivity extends SensorToolbarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_debug_dashboard);

        setTitle(getResources().getString(R.string.txt_debug_dashboard));
    }

    /**
     * Receives the dialog's text. Nothing happens without a session or when the text is not a
     * signed decimal long: "42" opens profile 42, while "abc", "" or "9999999999999999999" (above
     * Long.MAX_VALUE) is dropped silently, with no message to the user.
     */
    public void onProfileIdEntered(String userId){
        if (BaseApplication.instance.getSession() != null) {
            long providerId;
            try {
                providerId = Long.parseLong(userId);
            } catch (NumberFormatException e) {
                return;
            }
            Intent intent = new Intent(this, ProviderProfileActivity.class);
            intent.putExtra("ProviderId", providerId);
            intent.putExtra("Mode", Mode.NONE);
            startActivity(intent);
        }
    }

    public void showProvider(View view) {
        int styleRes = StyleResources.FreeFormStyle;
        // Routes the dialog's result back into this activity, so the profile launch uses this
        // activity as the Intent context.
        TextCallback callback = this::onProfileIdEntered;
        PopoverDialog dialog = new PopoverDialog(this);
        dialog.setRetainInstance(true);
        dialog.title = "View Provider Profile";
        if (!TextUtils.isEmpty("Input czen ID to view profile")) {
            dialog.bodyText = "Input czen ID to view profile";
        }
        dialog.setCancelable(true);
        // text input content for the dialog, reporting the entered text to the callback
        dialog.dynamicContent = AppUtils.createEditText(dialog, "", 0, styleRes, this, callback);
        dialog.showSoftInput = true;
        dialog.buildAndShow();
    }

    /**
     * Launchers ignore the clicked view; each one only starts its screen from this activity.
     */
    public void launchNetworkLogActivity(View view) {
        NetworkLogsDisplayActivity.launch(this);
    }

    public void launchABTestingDebugManagerActivity(View view) {
        startActivity(new Intent(this, ABTestingDebugManagerActivity.class));
    }

    public void launchPushNoteLoggerActivity(View view) {
        startActivity(new Intent(this, PushNoteLoggerActivity.class));
    }

    public void launchAmplitudeLoggerActivity(View view) {
        startActivity(new Intent(this, AmplitudeEventLoggerActivity.class));
    }

    public void launchTestHarness(View view) {
        if (BaseApplication.instance.getSession() != null) {
            throw null;
        }
        throw null;
    }

    public void launchRemoteConfigActivity(View view){
        RemoteConfigDashboardActivity.start(this);
    }

    /**
     * Takes an Activity rather than any Context, so startActivity runs from an activity task and
     * the Intent needs no new-task flag.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, DebugDashboardActivity.class);
        context.startActivity(starter);
    }
}
