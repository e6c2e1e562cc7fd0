/*
 * Returns the time zone picked in a radio group to the calling activity. The checked button's
 * label goes into the result intent along with its zone abbreviation, which is looked up in a
 * static map on SCPTimeZoneActivity. The screen then closes with RESULT_OK.
 */
package app.scp.timezone;

import android.app.Activity;
import android.content.Intent;

import com.drarivia.ebuc.seniorcareplanning.view.SCPTimeSelectActivity;
import com.drarivia.ebuc.seniorcareplanning.view.SCPTimeZoneActivity;
import com.drarivia.patternlib.CareRadioButton;
import com.drarivia.patternlib.CareRadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneRadioListener implements CareRadioGroup.CheckedButtonChangeListener {
    public final SCPTimeZoneActivity activity;

    @Override
    public void onCheckedChanged(CareRadioButton careRadioButton) {
        Intrinsics.checkNotNullParameter(careRadioButton, "careRadioButton");
        String label = careRadioButton.getLabel();
        Intent intent = new Intent();
        // Every null companion check ends in throw null, which raises a NullPointerException, so
        // no result is set and the screen stays open.
        if (SCPTimeSelectActivity.Companion != null) {
            // The extra keys come from SCPTimeSelectActivity constants, so the receiver reads the
            // label and abbreviation under those names.
            intent.putExtra(SCPTimeSelectActivity.TIME_ZONE_LABEL_KEY.toString(), label);
            if (SCPTimeSelectActivity.Companion != null) {
                String timeZoneKeyName = SCPTimeSelectActivity.TIME_ZONE_KEY_NAME.toString();
                if (SCPTimeZoneActivity.Companion != null) {
                    // Fill the two-way map between zone abbreviations and labels on first use.
                    if (SCPTimeZoneActivity.zoneLabels.isEmpty()) {
                        SCPTimeZoneActivity.zoneLabels.put("EST", "Eastern time");
                        SCPTimeZoneActivity.zoneLabels.put("CST", "Central time");
                        SCPTimeZoneActivity.zoneLabels.put("MST", "Mountain time");
                        SCPTimeZoneActivity.zoneLabels.put("PST", "Pacific time");
                        SCPTimeZoneActivity.zoneLabels.put("Eastern time", "EST");
                        SCPTimeZoneActivity.zoneLabels.put("Central time", "CST");
                        SCPTimeZoneActivity.zoneLabels.put("Mountain time", "MST");
                        SCPTimeZoneActivity.zoneLabels.put("Pacific time", "PST");
                    }
                    // For example, the label "Central time" puts "CST"; a label missing from the
                    // map puts a null extra.
                    intent.putExtra(timeZoneKeyName, SCPTimeZoneActivity.zoneLabels.get(label));
                    // The result is set before finish() so the caller receives it.
                    this.activity.setResult(Activity.RESULT_OK, intent);
                    this.activity.finish();
                    return;
                }
                throw null;
            }
            throw null;
        }
        throw null;
    }

    public TimeZoneRadioListener(SCPTimeZoneActivity activity) {
        this.activity = activity;
    }
}
