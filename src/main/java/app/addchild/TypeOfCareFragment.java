/*
 * Shows the care-type choice, in-center or in-home, as two checkboxes that behave like one-shot
 * buttons. Checking one writes the draft's inCenter flag, tells the listener the chosen label and
 * unchecks itself 200 ms later. That uncheck re-enters the same change listener with false and
 * greys the text again. When the draft's reasonForCare is SICK_CHILD, the in-center box is
 * disabled and dimmed and the help text turns into a reminder. Otherwise tapping the help text
 * dials the support number. The host activity's title view is also rewritten here.
 */
package app.addchild;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.drarivia.cwservices.RendaRelDetailActivity;

import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.resources.ComponentHolder;

public class TypeOfCareFragment extends Fragment {
    /**
     * Optional; when it is null, a choice still updates the draft but no one is told.
     */
    public TypeOfCareListener listener;

    public interface TypeOfCareListener {
        void onCareTypeSelected(String careType);
    }

    /**
     * careType must be non-null here. The hosting activity must be a RendaRelDetailActivity, and
     * listener, when set, must be a CareTypeSelectionHandler, or the casts fail.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reasonForCare is read with equalsIgnoreCase, so it must be non-null here, and sick_child
        // in any letter case counts as a sick child.
        final View rootView = inflater.inflate(R.layout.type_of_care_fragment, null);
        final boolean isSickChild = RendaRelManager.getInstance().getDraft().reasonForCare.equalsIgnoreCase("SICK_CHILD");
        final CheckBox inCenterCheckBox = (CheckBox)rootView.findViewById(R.id.in_center_checkBox);
        inCenterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                TextView inCenterText = (TextView)rootView.findViewById(R.id.in_center);
                if(b){
                    inCenterText.setTextColor(getResources().getColor(R.color.primary));
                    RendaRelManager.getInstance().getDraft().inCenter = true;
                    if(listener != null) {
                        listener.onCareTypeSelected("In-Center");
                    }
                    // The delayed toggle clears the box and fires this listener again with false.
                    // Because the box is cleared, a later tap on the same box checks it again and
                    // repeats the selection.
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            inCenterCheckBox.toggle();
                        }
                    }, 200);
                }
                else {
                    inCenterText.setTextColor(getResources().getColor(R.color.cc_field_color));
                }
            }
        });
        // Disabling blocks taps on the in-center box for a sick child; the dimming below only
        // changes how it looks.
        inCenterCheckBox.setEnabled(!isSickChild);
        final CheckBox inHomeCheckBox = (CheckBox)rootView.findViewById(R.id.in_home_checkBox);
        inHomeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                TextView inHomeText = (TextView)rootView.findViewById(R.id.in_home_text);
                if(b){
                    inHomeText.setTextColor(getResources().getColor(R.color.primary));
                    RendaRelManager.getInstance().getDraft().inCenter = false;
                    if(listener != null) {
                        listener.onCareTypeSelected("In-Home");
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            inHomeCheckBox.toggle();
                        }
                    }, 200);
                }
                else {
                    inHomeText.setTextColor(getResources().getColor(R.color.cc_field_color));
                }
            }
        });
        if(isSickChild) {
            TextView wantCarebtn = (TextView)rootView.findViewById(R.id.help_text);
            wantCarebtn.setText("Reminder: in-centers can not take sick children \n\n\n");
            wantCarebtn.setTextColor(Color.parseColor("#ECECEC"));

            inCenterCheckBox.setAlpha(.3f);
            TextView inCenter = (TextView)rootView.findViewById(R.id.in_center);
            inCenter.setAlpha(.3f);
        }
        else {
            TextView wantCarebtn = (TextView)rootView.findViewById(R.id.help_text);
            wantCarebtn.setTextColor(getResources().getColor(R.color.primary));
            rootView.findViewById(R.id.help_text).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads memberProfile.supportInfo when tapped, so the profile must have loaded
                    // by then.
                    Uri number = Uri.parse(new StringBuilder("tel:").append(RendaRelManager.getInstance().memberProfile.supportInfo.phoneNumber).toString());
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(number);
                    startActivity(callIntent);
                }
            });
        }
        ((TextView)((RendaRelDetailActivity)getActivity()).findViewById(R.id.title)).setText("What type of care are \n you looking for?");
        AnalyticsUtils.trackScreen("CareTypeSelection");
        return rootView;
    }

    /**
     * onViewCreated and onViewStateRestored only forward to Fragment and add no behaviour.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
