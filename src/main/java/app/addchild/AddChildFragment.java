/*
 * Shows a form for adding a child, or a pet when the current booking draft is of type
 * ADD_CLAIM_PET, and posts it as a new profile. onCreateView relabels the layout for pets and
 * wires the text watchers, type buttons, eligibility checkbox, avatar carousel, disclaimer link
 * and birthday picker. Each input change calls updateDoneButton, which re-validates the whole form
 * from the view tree. The chosen type lives in selectedType and the avatar in avatarId, and
 * saveProfile reads them with the field texts to build the JSON body and request. The birthday
 * picker reports back through BirthdayTextObserver and PickerModeObserver.
 */
package app.addchild;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.wps.care.com.facncycoverflow.FancyCoverFlow;

import androidx.fragment.app.Fragment;

import app.abtest.debug.BaseActivity;
import app.account.AddMemberCallback;
import app.account.RendaRelManager;
import app.account.RendaRelManager.BookingDraft;
import app.caregiver.AnalyticsUtils;
import app.resources.ComponentHolder;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.resources.BaseApplication;
import app.update.Styles.Rect;
import app.util.AppUtils;

import com.drarivia.cwservices.AddOrSelectChildrenActivity;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ui.widget.coverflow.DrawableCoverFlowAdapter;

public class AddChildFragment extends Fragment {
    public MaterialEditText firstNameField, lastNameField, birthDayField;
    public CheckBox checkBox;
    /**
     * Holds the pressed type button: "M" or "F" for a child, "DOG" or "CAT" for a pet, "OTHER"
     * from the third button, or empty when none is chosen; it is sent as gender or petType.
     */
    public String selectedType = "";
    /**
     * Set by the host; saveProfile sends nothing while it is null and otherwise casts it to
     * AddOrSelectChildrenActivity.ProfileAddedHandler.
     */
    public ProfileListener listener;
    /**
     * Last picker opened from the birthday field, kept so that losing focus can dismiss it.
     */
    public BarrelSelectorDialog birthdayDialog;
    /**
     * Carousel entries, one per ChildGender constant in declaration order; list positions equal
     * adapter positions, so onItemSelected can index it directly.
     */
    public List<ChildGender> avatarList = new ArrayList<>();
    /**
     * toString of the carousel entry last selected; stays null in pet mode, where the carousel
     * gets no adapter.
     */
    public String avatarId;

    public FancyCoverFlow avatarCoverFlow;
    /**
     * Feeds the carousel one drawable per entry, using the entry's drawableId both as the image
     * resource and as the item id.
     */
    public class AvatarAdapter extends DrawableCoverFlowAdapter {

        public List<ChildGender> items = new ArrayList<>();

        /**
         * Keeps the given list itself, so avatarList and the adapter share one list.
         */
        public AvatarAdapter(List<ChildGender> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Drawable getItem(int position) {
            return getResources().getDrawable(items.get(position).drawableId);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).drawableId;
        }
    }

    public interface ProfileListener {
    }

    /**
     * Four resource ids read by field: left is the layout, top the selected-button background,
     * right the tick drawable on the selected button, bottom the disclaimer view id. It must be
     * assigned before updateSelectionButtons runs, as it is below.
     */
    public Rect layoutConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView;
        layoutConfig = new Rect(app.R.layout.child_basic_info_fragment, app.R.drawable.child_selection_button_selected_orange_filled, app.R.drawable.child_selection_tick, app.R.id.disclaimer);
        fragmentView = inflater.inflate(layoutConfig.left, null);
        // In pet mode the child layout is relabelled, the last-name and birthday fields are
        // hidden, and the third type button and its "or" label are made visible.
        if(RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET){
            ((TextView)fragmentView.findViewById(R.id.my_child)).setText("MY PET IS...");
            ((TextView)fragmentView.findViewById(R.id.boy)).setText("Dog");
            ((TextView)fragmentView.findViewById(R.id.girl)).setText("Cat");
            ((TextView)fragmentView.findViewById(R.id.or_other)).setVisibility(View.VISIBLE);
            ((TextView)fragmentView.findViewById(R.id.other)).setVisibility(View.VISIBLE);
            ((MaterialEditText)fragmentView.findViewById(R.id.first_name)).setHint("Pet's name");
            ((MaterialEditText)fragmentView.findViewById(R.id.first_name)).setFloatingLabelText("PET'S NAME");
            ((MaterialEditText)fragmentView.findViewById(R.id.last_name)).setVisibility(View.GONE);
            ((MaterialEditText)fragmentView.findViewById(R.id.birth_day)).setVisibility(View.GONE);
        }
        // Starts disabled further down and is enabled only by updateDoneButton.
        final View doneButton = fragmentView.findViewById(R.id.done_button);
        firstNameField = (MaterialEditText)fragmentView.findViewById(R.id.first_name);
        lastNameField = (MaterialEditText)fragmentView.findViewById(R.id.last_name);
        birthDayField = (MaterialEditText)fragmentView.findViewById(R.id.birth_day);
        checkBox = (CheckBox)fragmentView.findViewById(R.id.checkbox);

        LinearLayout checkboxLayout = (LinearLayout) fragmentView.findViewById(R.id.checkbox_layout);
        // The checkbox row is made visible when the member's employer utilization asks for child
        // eligibility confirmation; updateDoneButton requires a tick only while the box is
        // visible.
        if(RendaRelManager.getInstance().memberProfile.employer.utilization != null
                && RendaRelManager.getInstance().memberProfile.employer.utilization.confirmChildEligibility) {
            checkBox.setVisibility(View.VISIBLE);
            checkboxLayout.setVisibility(View.VISIBLE);
        }

        // Toggling the box re-validates, since a visible box gates the done button.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateDoneButton(AddChildFragment.this);
            }
        });

        // Every edit in these fields re-validates; while onCreateView is still running getView()
        // is null, so updateDoneButton does nothing then.
        addTextWatcher(firstNameField);
        addTextWatcher(lastNameField);
        addTextWatcher(birthDayField);
        final TextView boyView = (TextView) fragmentView.findViewById(R.id.boy);
        final TextView girlView = (TextView) fragmentView.findViewById(R.id.girl);
        final TextView otherView = (TextView) fragmentView.findViewById(R.id.other);

        // Passes fragmentView because getView() stays null until onCreateView returns; the click
        // handlers below run later and can use getView(). selectedType survives view recreation,
        // so an earlier choice is repainted.
        updateSelectionButtons(fragmentView);

        boyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the chosen button again clears the type; otherwise it selects DOG in pet
                // mode or M for a child, replacing any other choice. Two taps go "" → "M" → "".
                if(RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET)
                    selectedType = selectedType.equals("DOG") ? "" : "DOG";
                else
                    selectedType = selectedType.equals("M") ? "" : "M";
                updateDoneButton(AddChildFragment.this);
                updateSelectionButtons(getView());
            }
        });

        girlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the first button, with CAT or F.
                if(RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET)
                    selectedType = selectedType.equals("CAT") ? "" : "CAT";
                else
                    selectedType = selectedType.equals("F") ? "" : "F";
                updateDoneButton(AddChildFragment.this);
                updateSelectionButtons(getView());
            }
        });

        otherView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OTHER is the same value in both modes.
                selectedType = selectedType.equals("OTHER") ? "" : "OTHER";
                updateDoneButton(AddChildFragment.this);
                updateSelectionButtons(getView());
            }
        });

        // Cleared first because onCreateView can run again on the same fragment, and appending
        // would duplicate every entry.
        avatarList.clear();
        for (ChildGender gender: ChildGender.values()) {
            avatarList.add(gender);
        }

        avatarCoverFlow = (FancyCoverFlow)fragmentView.findViewById(R.id.fancyCoverFlow);

        // Pets get no avatar: the carousel is hidden and never gets an adapter, so avatarId is not
        // set.
        if(RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET){
            avatarCoverFlow.setVisibility(View.GONE);
        }else {
            avatarCoverFlow.setAdapter(new AvatarAdapter(avatarList));
            avatarCoverFlow.setUnselectedAlpha(0.0f);
            avatarCoverFlow.setUnselectedSaturation(0.0f);
            avatarCoverFlow.setUnselectedScale(0.55f);
            avatarCoverFlow.setSpacing(-70);
            avatarCoverFlow.setMaxRotation(0);
            avatarCoverFlow.setScaleDownGravity(0.2f);
            avatarCoverFlow.setActionDistance(Integer.MAX_VALUE);
            // Starts on position 1, the second ChildGender constant.
            avatarCoverFlow.setSelection(1);
            avatarCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes avatarList because the adapter was built from that same
                    // list.
                    avatarId = avatarList.get(position).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // saveProfile still re-parses a child's birthday itself and returns early if it fails.
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       try {
                           // A JSONException is only printed; the form stays as it is.
                           saveProfile();
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                   }
               }
        );
        // The disclaimer is found by layoutConfig.bottom; the whole block is skipped when the
        // layout has no such view.
        final LinkEnabledTextView tv = (LinkEnabledTextView) fragmentView.findViewById(layoutConfig.bottom);
        if(tv!=null) {
            tv.setOnTextLinkClickListener(new LinkEnabledTextView.OnTextLinkClickListener() {
                @Override
                public void onLinkClick(View view, String s) {
                    // Any link in the disclaimer, whichever was tapped, opens the privacy policy
                    // URL from the app settings.
                    ComponentHolder.getComponent().styles.showStyledItem((BaseActivity) getActivity(), BaseApplication.getAppSettings().config.privacyPolicyUrl, R.string.privacy_policy_title, true);
                }
            });

            // Phrases in linkArray become links inside the disclaimer; the child text contains
            // this phrase, and the pet text comes from a string resource.
            ArrayList<String> linkArray = new ArrayList<>();
            linkArray.add("Nestwell Privacy Policy.");
            tv.setLinkedText(RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET ? getString(R.string.pet_disclimer) : "Your child's information is used for booking purposes and is subject to the Nestwell Privacy Policy.", linkArray);
            tv.setLinkTextColor(Color.parseColor("#7D7D7D"));
            tv.setLinkTypeface(Typeface.BOLD);
            final MovementMethod m = tv.getMovementMethod();
            // Links react to taps only with a LinkMovementMethod installed; one is added only when
            // none is set and the view allows clickable links.
            if ((m == null || !(m instanceof LinkMovementMethod))) {
                if (tv.getLinksClickable()) {
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
        ((TextView) ((AddOrSelectChildrenActivity) getActivity()).findViewById(R.id.title))
                .setText(RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET ? "Tell us about your pet" : "Tell us about your child");

        //birthday picker
        birthDayField.setTag(app.R.id.keyboard_type, "BARREL");
        // A tap or gaining focus both hide the soft keyboard and open the picker; with no activity
        // attached nothing happens.
        birthDayField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = (BaseActivity) getActivity();
                if (activity != null) {
                    activity.hideKeyboardFromContent();
                    birthdayDialog = showBirthdayPicker(AddChildFragment.this, birthDayField);
                }
            }
        });
        birthDayField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    if (activity != null) {
                        activity.hideKeyboardFromContent();
                        birthdayDialog = showBirthdayPicker(AddChildFragment.this, birthDayField);
                    }
                } else {
                    // On focus loss the picker closes only if one was opened and the field carries
                    // Boolean.TRUE under dismiss_barrel_dialog; a missing tag counts as false.
                    Boolean dismiss = (Boolean) birthDayField.getTag(R.id.dismiss_barrel_dialog);
                    if (dismiss != null && dismiss && birthdayDialog != null) {
                        birthdayDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });

        AnalyticsUtils.trackScreen("AddNewChild");
        return fragmentView;
    }

    /**
     * Re-validates from the views found under the fragment's root rather than from the fields, and
     * does nothing when the fragment has no view. A child needs a first and last name, a type, a
     * birthday that parses as MM/dd/yyyy, and a tick when the checkbox is visible.
     */
    public static void updateDoneButton(AddChildFragment frag) {
        View root = frag.getView();
        if (root != null) {
            TextView doneButton = (CustomTextView) root.findViewById(R.id.done_button);
            MaterialEditText firstName = (MaterialEditText) root.findViewById(R.id.first_name);
            MaterialEditText lastName = (MaterialEditText) root.findViewById(R.id.last_name);
            MaterialEditText birthDay = (MaterialEditText) root.findViewById(R.id.birth_day);
            CheckBox checkbox = (CheckBox)root.findViewById(R.id.checkbox);
            SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy");
            boolean enabled = true;
            int firstNameLength = firstName.getText().toString().length();
            enabled &= firstNameLength >= 1;
            enabled &= lastName.getText().toString().length() >= 1;
            enabled &= !TextUtils.isEmpty(frag.selectedType);
            // Any parse failure, such as empty text, clears enabled. Parsing is lenient by
            // default, so 13/01/2020 is accepted and rolls to January 2021.
            try {
                fmt.parse(birthDay.getText().toString());
            } catch (ParseException e) {
                enabled = false;
            }
            // Below, || binds tighter than ?:, so the computed value is used unless it is pet mode
            // with a name and a type, which forces true although the hidden last name and birthday
            // fail. E.g. pet "Rex" with "DOG" is enabled.
            enabled &= checkbox.getVisibility() == View.VISIBLE ? checkbox.isChecked() : true;
            // A pet only needs a name and a type to be complete
            doneButton.setEnabled(
                    RendaRelManager.getInstance().getDraft().bookingType != BookingDraft.BookingType.ADD_CLAIM_PET
                            || firstName.getText().toString().length() < 1
                            || TextUtils.isEmpty(frag.selectedType) ? enabled : true);
        }
    }

    /**
     * Opens a year/month/day picker preset to the field's date, or to today when the text yields
     * no date, and wires its results back. For 7 March 2019 the barrels start at "2019", "03" and
     * "07": Calendar months are zero-based, hence the +1, and %02d pads to two digits.
     */
    public static BarrelSelectorDialog showBirthdayPicker(AddChildFragment frag, TextView birthdate) {
        Date currentValue = AppUtils.parseDate(birthdate.getText().toString(), "MM/dd/yyyy");
        if (currentValue == null) {
            currentValue = Calendar.getInstance().getTime();
        }
        BaseActivity activity = (BaseActivity) frag.getActivity();
        BarrelSelectorDialog.Config config = new BarrelSelectorDialog.Config();
        config.setTitleType(BarrelSelectorDialog.Config.DisplayType.NAVIGATION);
        config.setTitle("Birthday");
        config.setCtaLabel("Done");
        config.setBarrelOneHeader("year");
        config.setBarrelTwoHeader("month");
        config.setBarrelThreeHeader("day");
        config.setMode(BarrelSelectorDialog.Config.Mode.CALENDAR_MODE);
        BarrelSelectorDialog.Value value = new BarrelSelectorDialog.Value();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentValue);
        value.setBarrelOneValue(String.valueOf(cal.get(Calendar.YEAR)));
        value.setBarrelTwoValue(String.format("%02d", cal.get(Calendar.MONTH) + 1));
        value.setBarrelThreeValue(String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)));
        config.getSelectedValues().add(value);
        BarrelSelectorDialog dialog = BarrelSelectorDialog.Companion.show(activity, frag, config);

        // Both observers are bound to the fragment's lifecycle; a picked date is written into
        // birthdate, whose text watcher then re-validates the done button, and previous or next
        // navigation goes to the activity.
        dialog.getResultData().observe(frag, new BirthdayTextObserver(frag, birthdate));
        dialog.getNavigationIndex().observe(frag, new PickerModeObserver(frag, dialog));
        if (activity != null) {
            // The activity picks which navigation buttons apply to this field, and the dialog is
            // set to match.
            int navigationOption = activity.updateNavigationButtons(birthdate);
            dialog.applyNavigateType(navigationOption);
        }
        return dialog;
    }

    /**
     * Only afterTextChanged acts, calling updateDoneButton after every edit, including text
     * written by the birthday picker.
     */
    public final void addTextWatcher(MaterialEditText textField) {
        textField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                updateDoneButton(AddChildFragment.this);
            }
        });
    }

    /**
     * Highlights the button for selectedType with layoutConfig's background, white text and tick,
     * and resets the others. The boy/dog and girl/cat branches fall through to reset the third
     * button; OTHER resets the first two and returns early; empty resets all three. Any other
     * non-empty value returns without touching a button. E.g. "CAT" highlights the second button
     * and resets the first and third.
     */
    public final void updateSelectionButtons(View fragmentView) {
        final TextView boyView = (TextView) fragmentView.findViewById(R.id.boy);
        final TextView girlView = (TextView) fragmentView.findViewById(R.id.girl);
        final TextView otherView = (TextView) fragmentView.findViewById(R.id.other);
        if (!TextUtils.isEmpty(selectedType)) {
            if (selectedType.equals("M") || selectedType.equals("DOG")) {
                boyView.setBackgroundResource(layoutConfig.top);
                boyView.setTextColor(getResources().getColor(R.color.white));
                boyView.setCompoundDrawablesWithIntrinsicBounds(layoutConfig.right, 0, 0, 0);

                girlView.setBackgroundResource(R.drawable.child_selection_button);
                girlView.setTextColor(getResources().getColor(R.color.cc_field_color));
                girlView.setCompoundDrawables(null, null, null, null);
            } else if (selectedType.equals("F") || selectedType.equals("CAT")) {
                girlView.setBackgroundResource(layoutConfig.top);
                girlView.setTextColor(getResources().getColor(R.color.white));
                girlView.setCompoundDrawablesWithIntrinsicBounds(layoutConfig.right, 0, 0, 0);

                boyView.setBackgroundResource(R.drawable.child_selection_button);
                boyView.setTextColor(getResources().getColor(R.color.cc_field_color));
                boyView.setCompoundDrawables(null, null, null, null);
            } else {
                if (selectedType.equals("OTHER")) {
                    otherView.setBackgroundResource(layoutConfig.top);
                    otherView.setTextColor(getResources().getColor(R.color.white));
                    otherView.setCompoundDrawablesWithIntrinsicBounds(layoutConfig.right, 0, 0, 0);

                    boyView.setBackgroundResource(R.drawable.child_selection_button);
                    boyView.setTextColor(getResources().getColor(R.color.cc_field_color));
                    boyView.setCompoundDrawables(null, null, null, null);

                    girlView.setBackgroundResource(R.drawable.child_selection_button);
                    girlView.setTextColor(getResources().getColor(R.color.cc_field_color));
                    girlView.setCompoundDrawables(null, null, null, null);
                }
                return;
            }
        } else {
            boyView.setBackgroundResource(R.drawable.child_selection_button);
            boyView.setTextColor(getResources().getColor(R.color.cc_field_color));
            boyView.setCompoundDrawables(null, null, null, null);

            girlView.setBackgroundResource(R.drawable.child_selection_button);
            girlView.setTextColor(getResources().getColor(R.color.cc_field_color));
            girlView.setCompoundDrawables(null, null, null, null);
        }

        otherView.setBackgroundResource(R.drawable.child_selection_button);
        otherView.setTextColor(getResources().getColor(R.color.cc_field_color));
        otherView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Builds and sends the add-profile request from the field texts, selectedType and avatarId.
     * For a child the birthday must parse or it returns without sending; for a pet the birthday is
     * never parsed.
     */
    public void saveProfile() throws JSONException {
        String first = firstNameField.getText().toString();
        String last = lastNameField.getText().toString();
        String date = birthDayField.getText().toString();
        String gender = selectedType;

        Date test = null;
        if(RendaRelManager.getInstance().getDraft().bookingType != BookingDraft.BookingType.ADD_CLAIM_PET)
        try {
            test = new SimpleDateFormat("MM/dd/yyyy").parse(date);
        } catch (ParseException e) {
            return;
        }
        if(listener!=null) {
            String avatar = avatarId;
            AddOrSelectChildrenActivity.ProfileAddedHandler handler = (AddOrSelectChildrenActivity.ProfileAddedHandler) listener;
            ListenerGroup listenerGroup = ((AddOrSelectChildrenActivity) getActivity()).getListenerGroup();
            ChildFormSaveCallback callback = new ChildFormSaveCallback(handler);
            // Pets and children post to different endpoints with different bodies.
            StringBuilder path = RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET
                    ? new StringBuilder("rendarel/pet/profile/add")
                    : new StringBuilder("rendarel/profile/child/add");
            JSONObject body = new JSONObject();
            try {
                // Pets send only name and type; children send both names, an empty allergy note,
                // gender, the avatar when it is non-empty, and dob.
                if (RendaRelManager.getInstance().getDraft().bookingType == BookingDraft.BookingType.ADD_CLAIM_PET) {
                    body.put("petName", first);
                    body.put("petType", gender);
                } else {
                    body.put("firstName", first);
                    body.put("lastName", last);
                    body.put("childAllergyNote", "");
                    body.put("gender", gender);
                    if (!avatar.equalsIgnoreCase("")) {
                        body.put("avatarId", avatar);
                    }
                    // dob is formatted again from the parsed Date, which normalises the text:
                    // 3/7/2019 is sent as 03/07/2019.
                    body.put("dob", new SimpleDateFormat("MM/dd/yyyy").format(test));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The reply goes to AddMemberCallback, built from the body and a ChildFormSaveCallback
            // wrapping the host's handler, and the activity's listener group travels with the
            // request.
            new ApiRequest(path.toString(), 0, body.toString()).sendWithListener(listenerGroup, new AddMemberCallback(body, callback));
        }
    }
}
