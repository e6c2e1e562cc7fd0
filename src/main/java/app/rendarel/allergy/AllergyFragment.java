/*
 * Shows one allergy category as a checkbox that, when ticked, reveals detail and reaction fields
 * plus a life-threat checkbox, and rechecks whether the shared save button may be enabled. Callers
 * set allergyName and listener before the view is built. The listener must be an
 * AllergyFormListener, whose activity holds five such sections. Each checkbox change feeds
 * updateSaveState, which refreshes this section's filled flag and then combines the stored flags
 * of all five sections. The detail getters read live views, so they work only while the view
 * exists.
 */
package app.rendarel.allergy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.rendarel.R;

import com.rengwuxian.materialedittext.MaterialEditText;

public class AllergyFragment extends Fragment {

    public String allergyName;
    /**
     * Despite its name, this is true when both detail fields hold at least three characters. It
     * starts false, and only updateSaveState changes it.
     */
    public boolean lifeThreatening = false;
    public FormListener listener;
    /**
     * Mirrors the category checkbox. In updateSaveState a collapsed section counts as complete
     * whatever its fields hold.
     */
    public boolean expanded = false;
    public boolean restored;

    /**
     * Marker type with no methods; updateSaveState casts it to AllergyFormListener to reach the
     * activity and the button.
     */
    public interface FormListener{

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the layout parameters on the layout's root element are not
        // applied.
        View rootView = inflater.inflate(R.layout.allergy_info_fragment, null);

        CheckBox allergyCheckbox = (CheckBox) rootView.findViewById(R.id.allergy_checkbox);
        final MaterialEditText allergyDetail = (MaterialEditText) rootView.findViewById(R.id.allergy_detail);
        final MaterialEditText reactionDetail = (MaterialEditText) rootView.findViewById(R.id.reaction_detail);
        TextView label = (TextView) rootView.findViewById(R.id.label);
        final LinearLayout lifeThreatLayout = (LinearLayout) rootView.findViewById(R.id.life_threat_checkbox_layout);

        // allergyName must be set first because every label and hint is built from it. For "Food"
        // the hints read "Food allergy details" and "Food allergy reaction details", and a null
        // name would appear as "null allergy details".
        label.setText(allergyName);
        allergyDetail.setHint(allergyName + " allergy details");
        reactionDetail.setHint(allergyName + " allergy reaction details");
        allergyDetail.setFloatingLabelText(allergyName+" allergy details");
        reactionDetail.setFloatingLabelText(allergyName + " allergy reaction details");

        // Each field gets its own watcher bound to this fragment, so edits in either field are
        // reported against this section.
        allergyDetail.addTextChangedListener(new SaveStateWatcher(this));
        reactionDetail.addTextChangedListener(new SaveStateWatcher(this));

        allergyCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches end with updateSaveState, so ticking or unticking rechecks the
                // button at once. Unticking only hides the fields and keeps their text, and
                // updateSaveState treats a collapsed section as complete.
                if(isChecked){
                    allergyDetail.setVisibility(View.VISIBLE);
                    reactionDetail.setVisibility(View.VISIBLE);
                    lifeThreatLayout.setVisibility(View.VISIBLE);
                    expanded = true;
                    updateSaveState(AllergyFragment.this);
                }else {
                    allergyDetail.setVisibility(View.GONE);
                    reactionDetail.setVisibility(View.GONE);
                    lifeThreatLayout.setVisibility(View.GONE);
                    expanded = false;
                    updateSaveState(AllergyFragment.this);
                }
            }
        });

        return rootView;
    }

    /**
     * Reads the text from the live view, so getView() must be non-null: call only between
     * onCreateView and the view's destruction. An empty field gives an empty string.
     */
    public String getAllergyDetail(){
        MaterialEditText allergyDetail = (MaterialEditText) getView().findViewById(R.id.allergy_detail);
        return allergyDetail.getText().toString();
    }

    public String getReactionDetail(){
        MaterialEditText reactionDetail = (MaterialEditText) getView().findViewById(R.id.reaction_detail);
        return reactionDetail.getText().toString();
    }

    /**
     * Reads the separate life-threat checkbox inside the revealed layout, not the lifeThreatening
     * field, which tracks only text length.
     */
    public boolean isLifeThreatAllergy(){
        CheckBox checkBox = (CheckBox) getView().findViewById(R.id.life_threat_allergy_checkbox);
        return  checkBox.isChecked();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Clears the restored flag once the view exists, then keeps the soft keyboard hidden for
        // the whole activity window while this view appears.
        if(restored)
            restored = false;
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    // The form button is enabled only when every expanded section has both details
    // filled in and at least one section is expanded and filled.
    public static void updateSaveState(AllergyFragment fragment){
        MaterialEditText allergyDetail = (MaterialEditText) fragment.getView().findViewById(R.id.allergy_detail);
        MaterialEditText reactionDetail = (MaterialEditText) fragment.getView().findViewById(R.id.reaction_detail);

        // Only this fragment's flag is refreshed; the other four sections keep whatever their own
        // last call stored. For example, "nuts" and "hives" give true, while "ok" in either field
        // gives false.
        fragment.lifeThreatening = allergyDetail.getText().length() > 2 && reactionDetail.getText().length() > 2;
        // Without a listener the flag is still updated, but the button is left as it is.
        if(fragment.listener != null) {
            AllergyFormListener listener = (AllergyFormListener) fragment.listener;

            boolean medicationStatus = false;
            boolean foodStatus = false;
            boolean beeStingStatus = false;
            boolean respiratoryStatus = false;
            boolean otherStatus = false;

            boolean anyLifeThreatening = false;

            // The five blocks apply the same rule. A collapsed section passes, an expanded one
            // passes only if its flag is true, and any expanded section that passes sets
            // anyLifeThreatening.
            if(listener.activity.medications.expanded) {
                medicationStatus = false;
                if(listener.activity.medications.lifeThreatening) {
                    medicationStatus = true;
                    anyLifeThreatening = true;
                }
            }else {
                medicationStatus = true;
            }

            if(listener.activity.food.expanded) {
                foodStatus = false;
                if(listener.activity.food.lifeThreatening) {
                    foodStatus = true;
                    anyLifeThreatening = true;
                }
            }else {
                foodStatus = true;
            }

            if(listener.activity.respiratory.expanded) {
                respiratoryStatus = false;
                if(listener.activity.respiratory.lifeThreatening) {
                    respiratoryStatus = true;
                    anyLifeThreatening = true;
                }
            }else {
                respiratoryStatus = true;
            }

            if(listener.activity.beeSting.expanded) {
                beeStingStatus = false;
                if(listener.activity.beeSting.lifeThreatening) {
                    beeStingStatus  = true;
                    anyLifeThreatening = true;
                }
            }else {
                beeStingStatus = true;
            }


            if(listener.activity.other.expanded) {
                otherStatus = false;
                if(listener.activity.other.lifeThreatening) {
                    otherStatus = true;
                    anyLifeThreatening   = true;
                }
            }else {
                otherStatus = true;
            }


            // Example: food expanded and filled with the rest collapsed enables the button. If
            // medications is also expanded but empty, the button is disabled. With all five
            // collapsed it is disabled too, because anyLifeThreatening stays false.
            boolean goodToGo = anyLifeThreatening && otherStatus && beeStingStatus && respiratoryStatus && foodStatus && medicationStatus;

            listener.button.setEnabled(goodToGo);
        }
    }
}
