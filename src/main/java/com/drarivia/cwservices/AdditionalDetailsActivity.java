/*
 * Collects a free-text caregiver-preferences note and sends it to the member profile, merged into
 * a JSON object supplied by the launching screen. start passes that JSON string as the
 * "queryValues" extra, and onCreate parses it into additionalInfo and wires the text field and the
 * next button. submit then adds the typed text and the draft's reasonForCare and hands the wrapped
 * body to setAdditionalInfo with an AdditionalDetailsCallback. The next button's state is
 * recomputed on create and after every edit, reading the shared draft from RendaRelManager each
 * time.
 */
package com.drarivia.cwservices;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.drarivia.patternlib.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.addchild.AdditionalDetailsCallback;
import app.addchild.DrawableIds;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.abtest.debug.BaseActivity;
import app.abtest.debug.DrawerActivity;
import app.dialogs.NotificationDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class AdditionalDetailsActivity extends DrawerActivity {
    public MaterialEditText detailsField;

    public JSONObject additionalInfo;

    /**
     * Set to true after every text change and not cleared anywhere in this class.
     */
    public boolean hasEdited;

    public static void start(BaseActivity context, String queryValues) {
        Intent intent = new Intent(context, AdditionalDetailsActivity.class);
        intent.putExtra("queryValues", queryValues);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyContentOptions(LayoutResources.additional_details_activity, false, false);
        AnalyticsUtils.trackScreen("InHomeAddAddress");

        try {
            // If the extra is not valid JSON, the stack trace is printed and additionalInfo stays
            // null.
            additionalInfo = new JSONObject(getIntent().getStringExtra("queryValues"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        detailsField = (MaterialEditText) findViewById(ResourceIds.additional_details);

        findViewById(ResourceIds.next_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdditionalDetailsActivity.submit(AdditionalDetailsActivity.this);
            }
        });

        // Called once before the watcher is attached, so the button starts in the correct state
        // while the field is still empty.
        updateNextButton();
        detailsField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                hasEdited = true;
                updateNextButton();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    @Override
    public void setupContent() {

    }

    @Override
    public void refreshContent() {

    }

    /**
     * Only an in-home sick-child draft can disable the button. For example, reasonForCare
     * "SICK_CHILD" with inCenter false and empty text gives length 0, so the button stays
     * disabled; typing "a" makes length 1 and enables it. Any other draft ends with the button
     * enabled whatever the text.
     */
    public final void updateNextButton() {
        CustomTextView nextButton = (CustomTextView) findViewById(ResourceIds.next_cta);

        int length = detailsField.getText().toString().length();

        // The field's background is reset to the gray rounded drawable on every call, including
        // each keystroke.
        Drawable border = getResources().getDrawable(DrawableIds.corners_rounded_gray_filled);
        detailsField.setBackground(border);

        // Sick-child in-home bookings require the details text before continuing
        boolean enabled = true;
        if (RendaRelManager.getInstance().getDraft().reasonForCare.equals("SICK_CHILD") && !RendaRelManager.getInstance().getDraft().inCenter) {
            nextButton.setEnabled(false);
            enabled = (length > 0);
        }
        if (enabled) {
            nextButton.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden every time the screen resumes, not only when it is first
        // shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void submit(AdditionalDetailsActivity activity) {
        JSONObject json = new JSONObject();

        try {
            // These puts change the activity's own additionalInfo, so a second submit overwrites
            // the same two keys. For example, queryValues {"x":1} and the text "quiet" send
            // additionalInfo holding x, caregiverPreferences "quiet" and the draft's
            // reasonForCare, all nested under "additionalInfo".
            activity.additionalInfo.put("caregiverPreferences", activity.detailsField.getText().toString());
            activity.additionalInfo.put("reasonForCare", RendaRelManager.getInstance().getDraft().reasonForCare);

            json.put("additionalInfo", activity.additionalInfo);

            RendaRelManager.MemberProfile.setAdditionalInfo(json.toString(), activity.getDefaultLoader(), new AdditionalDetailsCallback(activity));
        } catch (JSONException e) {
            // Only a JSONException from the puts reaches here; its message becomes the dialog
            // text.
            NotificationDialog.showWithButton("Error", e.getMessage(), "OK", activity);
        }
    }
}
