/*
 * Collects a child's pediatrician, hospital and insurance details and posts them as JSON to the
 * medical-info set endpoint for the host activity's childId. loadPediatrician fills the fields
 * from the shared member profile: first from the chosen child's own data, and otherwise from the
 * last child that has any. If the view does not exist yet, the request is held in pendingSelection
 * and replayed by onViewCreated. Each tracked field's watcher calls refreshNextButton, which
 * enables Next only when minimum lengths are met. The combined city/state/zip field switches to
 * five-character ZIP entry on touch, and five typed characters start a lookup.
 */
package app.addchild;

import app.util.AppUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import app.account.RendaRelManager;
import app.account.ResultRelay;
import app.update.Styles.Flag;
import app.abtest.MapsApiClient;
import app.http.cache.ApiRequest;
import app.http.cache.ListenerGroup;
import app.abtest.debug.BaseActivity;

import com.drarivia.cwservices.InfoListener;
import com.drarivia.cwservices.PediatricianInfoActivity;
import com.drarivia.patternlib.solvera.BarrelSelectorDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PediatricianInfoFragment extends Fragment {
    /**
     * Holds the child id last passed to loadPediatrician, so that onViewCreated can replay it.
     */
    public int selectedIndex = 0;
    public boolean needsReload = false;
    /**
     * While true, Next clicks send nothing. The Next handler sets it when a city/state/zip text it
     * reads is null.
     */
    public volatile boolean hasZipError;
    /**
     * Inserted into both phone fields by PediatricianPhoneWatcher and stripped before the phone is sent. It
     * must not be empty, since the watcher reads charAt(0).
     */
    public String separator = "-";
    /**
     * A single PediatricianPhoneWatcher shared by both phone fields, created in onCreateView.
     */
    public TextWatcher phoneWatcher;
    public MaterialEditText lastExamDateField;
    /**
     * Built with false in onCreateView. The Next button is hidden only when its enabled flag is
     * true.
     */
    public Flag flowConfig;
    /**
     * Set when loadPediatrician is called before the view exists, and cleared once onViewCreated
     * replays the call.
     */
    public boolean pendingSelection;
    /**
     * The most recent date picker shown, kept so that losing focus can dismiss it.
     */
    public BarrelSelectorDialog dialog;
    /**
     * Must be an InfoListener, since the Next handler casts it to one. While it is null, Next does
     * nothing.
     */
    public PediatricianInfoFragment.PediatricianInfoHost host;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment.
     */
    public PediatricianInfoFragment() {
    }

    /**
     * childProfileId is matched against child.childId, not used as a list position. The form is
     * filled from that child's data, or from another child's when that child has none.
     */
    public void loadPediatrician(int childProfileId) {
        selectedIndex = childProfileId;
        // getView is null before onCreateView returns and after the view is destroyed. Only the id
        // and the pending flag are recorded then.
        if (getView() == null) {
            pendingSelection = true;
        } else {
            // Scans every child. A match that has medicalInfo fills the whole form and returns at
            // once.
            for (RendaRelManager.Child child : RendaRelManager.getInstance().memberProfile.children) {
                if (child.childId == childProfileId) {
                    EditText pediatricianNameEditText = (MaterialEditText)this.getView().findViewById(R.id.pediatrician_name);
                    EditText pediatricianPhoneNumberEditText = (MaterialEditText)this.getView().findViewById(R.id.pediatrician_phone_number);
                    EditText pediatricianHospitalDisplayNameEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_name);
                    EditText pediatricianAddressOneEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_address_line1);
                    EditText pediatricianAddressTwoEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_address_line2);
                    EditText pediatricianCityStateZip = (MaterialEditText)this.getView().findViewById(R.id.hospital_city_state_zip);
                    EditText pediatricianHospPhoneNumberEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_phone_number);
                    EditText insuranceProviderEditText = (MaterialEditText)this.getView().findViewById(R.id.insurance_company_name);
                    EditText insuranceAccountEditText = (MaterialEditText)this.getView().findViewById(R.id.insurance_policy_number);
                    EditText pediatricianCheckUpDateEditText = (MaterialEditText)this.getView().findViewById(R.id.last_phy_exam_date);
                    // phoneWatcher is assigned in onCreateView, which runs before onViewCreated, so
                    // it is set by the time this attaches it.
                    pediatricianPhoneNumberEditText.addTextChangedListener(this.phoneWatcher);
                    pediatricianHospPhoneNumberEditText.addTextChangedListener(this.phoneWatcher);
                    if (child.medicalInfo != null) {
                        pediatricianNameEditText.setText(child.medicalInfo.pediatrician.name);
                        pediatricianPhoneNumberEditText.setText(child.medicalInfo.pediatrician.phone);
                        pediatricianCheckUpDateEditText.setText(child.medicalInfo.pediatrician.lastPhysicalExamDate);
                        pediatricianHospitalDisplayNameEditText.setText(child.medicalInfo.pediatrician.hospitalDisplayName);
                        pediatricianAddressOneEditText.setText(child.medicalInfo.pediatrician.addressLine1);
                        pediatricianAddressTwoEditText.setText(child.medicalInfo.pediatrician.addressLine2);
                        // The three parts are joined with ", ". For example, city A, state B and
                        // zip 12345 give "A, B, 12345", which is the form the Next handler splits
                        // apart again.
                        pediatricianCityStateZip.setText(child.medicalInfo.pediatrician.city + ", " + child.medicalInfo.pediatrician.state + ", " + child.medicalInfo.pediatrician.zip);
                        pediatricianHospPhoneNumberEditText.setText(child.medicalInfo.pediatrician.hospitalPhone);
                        insuranceProviderEditText.setText(child.medicalInfo.insurance.provider);
                        insuranceAccountEditText.setText(child.medicalInfo.insurance.accountNumber);
                        return;
                    } else {
                        // A match without medical info blanks the fields, but the loop does not
                        // stop. The prefill loop below still runs, so another child's data can
                        // replace the blanks.
                        pediatricianNameEditText.setText("");
                        pediatricianPhoneNumberEditText.setText("");
                        pediatricianHospitalDisplayNameEditText.setText("");
                        pediatricianAddressOneEditText.setText("");
                        pediatricianAddressTwoEditText.setText("");
                        pediatricianCityStateZip.setText("");
                        pediatricianHospPhoneNumberEditText.setText("");
                        insuranceProviderEditText.setText("");
                        insuranceAccountEditText.setText("");
                        pediatricianCheckUpDateEditText.setText("");
                    }
                }
            }

            // Prefill from the most recent child that already has medical info
            for(int i = RendaRelManager.getInstance().memberProfile.children.size() - 1; i >= 0; --i) {
                RendaRelManager.Child child = RendaRelManager.getInstance().memberProfile.children.get(i);
                // Reached when no child matched or the match had no medical info. The first child
                // from the end that has medicalInfo wins. If no child has any, the fields keep
                // their current text.
                if (child.medicalInfo != null) {
                    EditText pediatricianNameEditText = (MaterialEditText)this.getView().findViewById(R.id.pediatrician_name);
                    EditText pediatricianPhoneNumberEditText = (MaterialEditText)this.getView().findViewById(R.id.pediatrician_phone_number);
                    EditText pediatricianHospitalDisplayNameEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_name);
                    EditText pediatricianAddressOneEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_address_line1);
                    EditText pediatricianAddressTwoEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_address_line2);
                    EditText pediatricianCityStateZip = (MaterialEditText)this.getView().findViewById(R.id.hospital_city_state_zip);
                    EditText pediatricianHospPhoneNumberEditText = (MaterialEditText)this.getView().findViewById(R.id.hospital_phone_number);
                    EditText insuranceProviderEditText = (MaterialEditText)this.getView().findViewById(R.id.insurance_company_name);
                    EditText insuranceAccountEditText = (MaterialEditText)this.getView().findViewById(R.id.insurance_policy_number);
                    MaterialEditText pediatricianCheckUpDateEditText = (MaterialEditText)this.getView().findViewById(R.id.last_phy_exam_date);
                    // The watcher goes on both phone fields here too, because this path may run
                    // without the matching branch above.
                    pediatricianPhoneNumberEditText.addTextChangedListener(this.phoneWatcher);
                    pediatricianHospPhoneNumberEditText.addTextChangedListener(this.phoneWatcher);
                    RendaRelManager.MedicalInfo medicalInfo = child.medicalInfo;
                    pediatricianNameEditText.setText(medicalInfo.pediatrician.name);
                    pediatricianPhoneNumberEditText.setText(medicalInfo.pediatrician.phone);
                    pediatricianHospitalDisplayNameEditText.setText(medicalInfo.pediatrician.hospitalDisplayName);
                    pediatricianAddressOneEditText.setText(medicalInfo.pediatrician.addressLine1);
                    pediatricianAddressTwoEditText.setText(medicalInfo.pediatrician.addressLine2);
                    pediatricianCityStateZip.setText(medicalInfo.pediatrician.city + ", " + medicalInfo.pediatrician.state + ", " + medicalInfo.pediatrician.zip);
                    pediatricianHospPhoneNumberEditText.setText(medicalInfo.pediatrician.hospitalPhone);
                    insuranceProviderEditText.setText(medicalInfo.insurance.provider);
                    // Unlike the matching branch, this prefill leaves the last exam date field
                    // untouched.
                    insuranceAccountEditText.setText(medicalInfo.insurance.accountNumber);
                    return;
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.flowConfig = new Flag(false);
        // Inflated with a null parent, so layout params from the container are not applied to the
        // root.
        View root = inflater.inflate(R.layout.pediatrician_info_fragment, (ViewGroup)null);
        View nextButton = root.findViewById(R.id.next_button);
        // Next is hidden only when flowConfig.enabled is true, and visible otherwise.
        nextButton.setVisibility(this.flowConfig.enabled ? View.GONE : View.VISIBLE);
        this.lastExamDateField = (MaterialEditText)root.findViewById(R.id.last_phy_exam_date);
        // Exam date changes re-check Next, although refreshNextButton does not require a date.
        this.lastExamDateField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PediatricianInfoFragment.refreshNextButton(PediatricianInfoFragment.this);
            }
        });
        this.lastExamDateField.setTag(app.main.core.R.id.keyboard_type, "BARREL");
        // A click and a gain of focus both hide the keyboard, open a new date picker and store it
        // in dialog. A detached fragment is skipped.
        this.lastExamDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = (BaseActivity)PediatricianInfoFragment.this.getActivity();
                if (activity != null) {
                    activity.hideKeyboardFromContent();
                    PediatricianInfoFragment.this.dialog = PediatricianInfoFragment.showDatePicker(PediatricianInfoFragment.this, PediatricianInfoFragment.this.lastExamDateField);
                }

            }
        });
        this.lastExamDateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    BaseActivity activity = (BaseActivity)PediatricianInfoFragment.this.getActivity();
                    if (activity != null) {
                        activity.hideKeyboardFromContent();
                        PediatricianInfoFragment.this.dialog = PediatricianInfoFragment.showDatePicker(PediatricianInfoFragment.this, PediatricianInfoFragment.this.lastExamDateField);
                    }
                } else {
                    // On focus loss the picker is closed only if the dismiss_barrel_dialog tag
                    // holds Boolean true and a picker exists. dismissAllowingStateLoss does not
                    // throw when the activity's state has already been saved.
                    Boolean barrelClicked = (Boolean)PediatricianInfoFragment.this.lastExamDateField.getTag(R.id.dismiss_barrel_dialog);
                    if (barrelClicked != null && barrelClicked && PediatricianInfoFragment.this.dialog != null) {
                        PediatricianInfoFragment.this.dialog.dismissAllowingStateLoss();
                    }
                }

            }
        });
        root.findViewById(R.id.next_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent without a host, or once hasZipError is set.
                if (PediatricianInfoFragment.this.host != null && !PediatricianInfoFragment.this.hasZipError) {
                    // Every value is read from the view of the host activity's
                    // pediatricianFragment, not from this instance's view.
                    InfoListener listener = (InfoListener)PediatricianInfoFragment.this.host;
                    String zip = "";
                    JSONObject pediatrician = new JSONObject();
                    JSONObject insurance = new JSONObject();
                    JSONObject medicalInfo = new JSONObject();
                    try {
                        pediatrician.put("name", ((MaterialEditText)listener.activity.pediatricianFragment.getView().findViewById(R.id.pediatrician_name)).getText().toString());
                        pediatrician.put("hospitalDisplayName", ((MaterialEditText)listener.activity.pediatricianFragment.getView().findViewById(R.id.hospital_name)).getText().toString());
                        PediatricianInfoFragment phoneFragment = listener.activity.pediatricianFragment;
                        // Separators inserted by the phone watcher are stripped, so "555-123-4567"
                        // is sent as "5551234567". Only this phone goes into the body; the
                        // hospital phone field is not read.
                        pediatrician.put("phone", ((MaterialEditText)phoneFragment.getView().findViewById(R.id.pediatrician_phone_number)).getText().toString().replace(phoneFragment.separator, ""));
                        pediatrician.put("addressLine1", ((MaterialEditText)listener.activity.pediatricianFragment.getView().findViewById(R.id.hospital_address_line1)).getText().toString());
                        pediatrician.put("addressLine2", ((MaterialEditText)listener.activity.pediatricianFragment.getView().findViewById(R.id.hospital_address_line2)).getText().toString());

                        // The field holds "city, state, zip"
                        PediatricianInfoFragment cityFragment = listener.activity.pediatricianFragment;
                        String cityText = ((MaterialEditText)cityFragment.getView().findViewById(R.id.hospital_city_state_zip)).getText().toString();
                        String city;
                        if (cityText != null) {
                            // Splitting "A, B, 12345" gives ["A", " B", " 12345"], so city becomes
                            // "A" after trimming.
                            String[] parts = cityText.split(",");
                            if (parts.length > 0) {
                                city = parts[0].trim();
                            } else {
                                city = "";
                            }
                        } else {
                            // A null text sets hasZipError, which blocks later Next clicks, and
                            // sends an empty city.
                            cityFragment.hasZipError = true;
                            city = "";
                        }
                        pediatrician.put("city", city);

                        PediatricianInfoFragment stateFragment = listener.activity.pediatricianFragment;
                        String stateText = ((MaterialEditText)stateFragment.getView().findViewById(R.id.hospital_city_state_zip)).getText().toString();
                        String state;
                        if (stateText != null) {
                            String[] parts = stateText.split(",");
                            // With no comma, as in a bare "12345", city takes the whole text and
                            // state and zip stay empty.
                            if (parts.length > 1) {
                                // State and zip lose every space, inner ones included, while city
                                // is only trimmed at its ends.
                                state = parts[1].replace(" ", "");
                            } else {
                                state = "";
                            }
                        } else {
                            stateFragment.hasZipError = true;
                            state = "";
                        }
                        pediatrician.put("state", state);

                        PediatricianInfoFragment zipFragment = listener.activity.pediatricianFragment;
                        String zipText = ((MaterialEditText)zipFragment.getView().findViewById(R.id.hospital_city_state_zip)).getText().toString();
                        if (zipText != null) {
                            String[] parts = zipText.split(",");
                            if (parts.length > 2) {
                                // Only the third comma part is used; any fourth part is ignored.
                                zip = parts[2].replace(" ", "");
                            }
                        } else {
                            zipFragment.hasZipError = true;
                        }
                        pediatrician.put("zip", zip);

                        // An empty date leaves the key out rather than sending an empty string.
                        if (listener.activity.pediatricianFragment.getLastExamDate().length() > 0) {
                            pediatrician.put("lastPhysicalExamDate", listener.activity.pediatricianFragment.getLastExamDate());
                        }
                        insurance.put("provider", ((MaterialEditText)listener.activity.pediatricianFragment.getView().findViewById(R.id.insurance_company_name)).getText().toString());
                        insurance.put("accountNumber", ((MaterialEditText)listener.activity.pediatricianFragment.getView().findViewById(R.id.insurance_policy_number)).getText().toString());
                        // The body is {pediatrician: {name, hospitalDisplayName, phone,
                        // addressLine1, addressLine2, city, state, zip, optional
                        // lastPhysicalExamDate}, insurance: {provider, accountNumber}}.
                        medicalInfo.put("pediatrician", pediatrician);
                        medicalInfo.put("insurance", insurance);
                    } catch (JSONException e) {
                        // After a JSONException the request below is still sent, carrying whatever
                        // was put before the failure; that can be "{}" if it happened before
                        // medicalInfo was filled.
                        e.printStackTrace();
                    }
                    RendaRelManager.MemberProfile profile = RendaRelManager.getInstance().memberProfile;
                    String body = medicalInfo.toString();
                    PediatricianInfoActivity activity = listener.activity;
                    int childId = activity.childId;
                    ListenerGroup loader = activity.getDefaultLoader();
                    PediatricianInfoCallback callback = new PediatricianInfoCallback(listener);
                    // Posts to the set endpoint for activity.childId, with a ResultRelay wrapping
                    // the shared member profile and PediatricianInfoCallback.
                    new ApiRequest("rendarel/profile/medicalinfo/set/" + childId, 0, body).sendWithListener(loader, new ResultRelay(profile, callback));
                }

            }
        });
        EditText zipEditText = (MaterialEditText)root.findViewById(R.id.hospital_city_state_zip);
        zipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly five characters show the progress bar and start a city/state/zip lookup,
                // with ZipLookupCallback given this fragment. Any other length only re-checks
                // Next.
                if (s.length() == 5) {
                    PediatricianInfoFragment.this.getActivity().findViewById(R.id.zip_progressbar).setVisibility(View.VISIBLE);
                    MapsApiClient.lookupCityStateZip(s.toString(), ((PediatricianInfoActivity)PediatricianInfoFragment.this.getActivity()).getBackgroundLoader(), new ZipLookupCallback(PediatricianInfoFragment.this));
                }

                PediatricianInfoFragment.refreshNextButton(PediatricianInfoFragment.this);
            }
        });
        // Runs on every touch event, and each one clears the text, caps the field at five
        // characters and relabels it "ZIP CODE". Returning false leaves the touch to the field's
        // normal handling, such as taking focus.
        zipEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                PediatricianInfoFragment.this.getActivity().findViewById(R.id.hospital_city_state_zip).setFocusableInTouchMode(true);
                MaterialEditText zip = (MaterialEditText)PediatricianInfoFragment.this.getActivity().findViewById(R.id.hospital_city_state_zip);
                PediatricianInfoFragment.setZipMaxLength(PediatricianInfoFragment.this, 5);
                zip.setHint("ZIP CODE");
                zip.setFloatingLabelText("ZIP CODE");
                zip.setText("");
                return false;
            }
        });
        // Created before onViewCreated runs, so a replayed loadPediatrician call finds it set.
        this.phoneWatcher = new PediatricianPhoneWatcher(this);
        MaterialEditText pediatricianNameEditText = (MaterialEditText)root.findViewById(R.id.pediatrician_name);
        MaterialEditText pediatricianHospitalDisplayNameEditText = (MaterialEditText)root.findViewById(R.id.hospital_name);
        MaterialEditText pediatricianAddressOneEditText = (MaterialEditText)root.findViewById(R.id.hospital_address_line1);
        MaterialEditText pediatricianCityStateZip = (MaterialEditText)root.findViewById(R.id.hospital_city_state_zip);
        MaterialEditText insuranceProviderEditText = (MaterialEditText)root.findViewById(R.id.insurance_company_name);
        MaterialEditText insuranceAccountEditText = (MaterialEditText)root.findViewById(R.id.insurance_policy_number);
        // Each of these re-checks Next on every change. The phone fields do so through phoneWatcher
        // once loadPediatrician attaches it.
        this.watchField(pediatricianNameEditText);
        this.watchField(pediatricianHospitalDisplayNameEditText);
        this.watchField(pediatricianAddressOneEditText);
        this.watchField(pediatricianCityStateZip);
        this.watchField(insuranceProviderEditText);
        this.watchField(insuranceAccountEditText);
        return root;
    }

    public final void watchField(MaterialEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                PediatricianInfoFragment.refreshNextButton(PediatricianInfoFragment.this);
            }
        });
    }

    /**
     * Needs both the activity and the fragment view: the button is found through the activity and
     * the fields through the view, and neither lookup is null-checked.
     */
    public static void refreshNextButton(PediatricianInfoFragment fragment) {
        Button nextButton = (Button)fragment.getActivity().findViewById(R.id.next_button);
        AppCompatEditText pediatricianNameEditText = (MaterialEditText)fragment.getView().findViewById(R.id.pediatrician_name);
        AppCompatEditText pediatricianPhoneNumberEditText = (MaterialEditText)fragment.getView().findViewById(R.id.pediatrician_phone_number);
        AppCompatEditText pediatricianHospitalDisplayNameEditText = (MaterialEditText)fragment.getView().findViewById(R.id.hospital_name);
        AppCompatEditText pediatricianAddressOneEditText = (MaterialEditText)fragment.getView().findViewById(R.id.hospital_address_line1);
        MaterialEditText pediatricianAddressTwoEditText = (MaterialEditText)fragment.getView().findViewById(R.id.hospital_address_line2);
        AppCompatEditText pediatricianCityStateZip = (MaterialEditText)fragment.getView().findViewById(R.id.hospital_city_state_zip);
        MaterialEditText pediatricianHospPhoneNumberEditText = (MaterialEditText)fragment.getView().findViewById(R.id.hospital_phone_number);
        AppCompatEditText insuranceProviderEditText = (MaterialEditText)fragment.getView().findViewById(R.id.insurance_company_name);
        AppCompatEditText insuranceAccountEditText = (MaterialEditText)fragment.getView().findViewById(R.id.insurance_policy_number);
        MaterialEditText pediatricianCheckUpDateEditText = (MaterialEditText)fragment.getView().findViewById(R.id.last_phy_exam_date);
        nextButton.setEnabled(pediatricianPhoneNumberEditText.getText().length() > 8 && pediatricianNameEditText.getText().length() > 1 && pediatricianAddressOneEditText.getText().length() > 1 && pediatricianHospitalDisplayNameEditText.getText().length() > 0 && pediatricianCityStateZip.getText().length() > 4 && insuranceProviderEditText.getText().length() > 1 && insuranceAccountEditText.getText().length() > 1);
    }

    /**
     * Opens a year/month/day barrel dialog preset to the date in dateView, or to now when
     * parseDate returns null for the MM/dd/yyyy text. DateSelectObserver writes the picked date
     * back into dateView, and BarrelSelectionObserver turns its navigation events into focus
     * moves.
     */
    public static BarrelSelectorDialog showDatePicker(final PediatricianInfoFragment fragment, final TextView dateView) {
        String bookmarkText = dateView.getText().toString();
        Date bookmarkDate = AppUtils.parseDate(bookmarkText, "MM/dd/yyyy");
        if (bookmarkDate == null) {
            Calendar now = Calendar.getInstance();
            bookmarkDate = now.getTime();
        }

        final BaseActivity activity = (BaseActivity)fragment.getActivity();
        BarrelSelectorDialog.Config config = new BarrelSelectorDialog.Config();
        config.setTitleType(BarrelSelectorDialog.Config.DisplayType.NAVIGATION);
        config.setTitle("Date of last visit");
        config.setCtaLabel("Done");
        config.setBarrelOneHeader("year");
        config.setBarrelTwoHeader("month");
        config.setBarrelThreeHeader("day");
        config.setMode(BarrelSelectorDialog.Config.Mode.CALENDAR_MODE);
        BarrelSelectorDialog.Value defaultValue = new BarrelSelectorDialog.Value();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(bookmarkDate);
        // Calendar.MONTH counts from 0. So January becomes "01" and day 7 becomes "07".
        defaultValue.setBarrelOneValue(String.valueOf(dateCalendar.get(Calendar.YEAR)));
        defaultValue.setBarrelTwoValue(String.format("%02d", new Object[]{dateCalendar.get(Calendar.MONTH) + 1}));
        defaultValue.setBarrelThreeValue(String.format("%02d", new Object[]{dateCalendar.get(Calendar.DAY_OF_MONTH)}));
        config.getSelectedValues().add(defaultValue);
        // Both observers use the fragment as their lifecycle owner, so LiveData removes them when
        // the fragment is destroyed.
        BarrelSelectorDialog dialog = BarrelSelectorDialog.Companion.show(activity, fragment, config);
        dialog.getResultData().observe(fragment, new DateSelectObserver(fragment, dateView));
        dialog.getNavigationIndex().observe(fragment, new BarrelSelectionObserver(fragment, dialog));
        if (activity != null) {
            // Presets the dialog's navigation state from the activity's answer for dateView,
            // before any navigation event arrives.
            int navFlag = activity.updateNavigationButtons(dateView);
            dialog.applyNavigateType(navFlag);
        }

        return dialog;
    }

    /**
     * setFilters replaces any existing filters on the field with this single LengthFilter. With 5,
     * input stops at five characters.
     */
    public static void setZipMaxLength(PediatricianInfoFragment fragment, int length) {
        InputFilter[] filterArray = new InputFilter[]{new InputFilter.LengthFilter(length)};
        MaterialEditText editText = (MaterialEditText)fragment.getActivity().findViewById(R.id.hospital_city_state_zip);
        editText.setFilters(filterArray);
    }

    /**
     * Returns the text as shown, in the month/day/year form that DateSelectObserver writes. Needs
     * the view to exist.
     */
    public String getLastExamDate() {
        MaterialEditText pediatricianCheckUpDateEditText = (MaterialEditText)this.getView().findViewById(R.id.last_phy_exam_date);
        return pediatricianCheckUpDateEditText.getText().toString();
    }

    /**
     * Runs after onCreateView, so a selection recorded while the view was missing is applied once
     * the fields and phoneWatcher exist.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (this.pendingSelection) {
            this.loadPediatrician(this.selectedIndex);
            // Cleared after the replay, so a later onViewCreated does not load the same selection
            // again.
            this.pendingSelection = false;
        }

    }

    /**
     * Has no methods. The Next handler casts the host to InfoListener to reach its activity.
     */
    public interface PediatricianInfoHost {
    }
}
