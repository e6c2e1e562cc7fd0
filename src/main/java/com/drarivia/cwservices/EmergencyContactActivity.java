/*
 * Collects the primary contact phone number, the relationship to the child and, for in-center
 * drafts, two backup contacts, then sends them to the server as one JSON body. onCreate wires the
 * fields, then fills the form from the member profile, fetching the profile first if it is not
 * loaded. Each backup contact lives in a Bundle that is built in populateForm, replaced by results
 * from BackupContactActivity (request codes 1000 and 2000) or from the device contact picker
 * (request code 5000), and kept across recreation through onSaveInstanceState. The Next button
 * checks these bundles with isBundleComplete, and submitForm turns them into contacts with
 * bundleToContact before posting.
 */
package com.drarivia.cwservices;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;
import com.drarivia.sdk.general.logger.EventLogger;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.resources.BaseApplication;
import app.ids.ViewIds;
import app.account.RendaRelManager;
import app.caregiver.AnalyticsUtils;
import app.http.cache.ResultCode;
import app.abtest.debug.ContextCallback;
import app.abtest.debug.ToolbarBaseActivity;
import app.addchild.EmergencyContactFragment;
import app.addchild.BarrelSelectionListener;
import app.addchild.BarrelTextBinder;
import app.R;
import app.addchild.EmergencyResultCallback;
import app.addchild.LayoutResources;
import app.addchild.PhoneNumberWatcher;
import app.addchild.ResourceIds;
import app.rendarel.dialog.ContactPickerDialog;
import app.rendarel.dialog.WheelPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

/**
 * Screen for entering the primary contact phone number, the relationship to the child
 * and the backup contacts.
 */

public class EmergencyContactActivity extends ToolbarBaseActivity {
    /**
     * Fragments built from the two backup bundles in populateForm; each is attached to its layout
     * only when its bundle is still incomplete.
     */
    public EmergencyContactFragment backupContactFragment1, backupContactFragment2;
    /**
     * Working state of the two backup contacts, keyed by "firstName", "lastName", "phone",
     * "relationshipWithChild", address fields and "id". They are saved and restored under
     * "BackupContact1Bundle" and "BackupContact2Bundle", and read by isBundleComplete and
     * bundleToContact.
     */
    public Bundle backupContact1Bundle, backupContact2Bundle;
    /**
     * Set to 1000 for backup contact 1 or 2000 for backup contact 2 before any picker opens, so
     * the later BackupContactActivity result lands in the matching branch of onActivityResult.
     */
    public int pendingBackupRequest;
    /**
     * The picked values are reset and refilled by each contact-picker result. phoneSeparator is
     * inserted when a 10-digit number is shown and removed again before the number is sent.
     */
    public String pickedPhone = "", pickedFirstName = "", pickedLastName = "", pickedAddressLine1 = "", pickedZip = "", phoneSeparator="-";
    /**
     * Kept so that focus loss on the relationship field can dismiss the dialog it opened.
     */
    public BarrelSelectorDialog relationshipDialog;

    public TextWatcher phoneWatcher;

    /**
     * Reused across submits: submitForm writes indexes 0 and 1, so a second submit overwrites the
     * same two entries instead of appending.
     */
    public JSONArray emergencyContacts;
    /**
     * While false, the relationship watcher and the Next checks set no error text; populateForm
     * clears it while it writes profile values into the fields.
     */
    public boolean validationEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.emergency_contact_activity);
        setupContent();
        AnalyticsUtils.trackScreen("AddEmergencyContacts");
        setLoadEventName("Screen Viewed");

        emergencyContacts = new JSONArray();

        final TextView next = (TextView) findViewById(ResourceIds.next);

        next.setEnabled(true);

        phoneWatcher = new PhoneNumberWatcher(this);

        // Phone & Relationship fields
        MaterialEditText phone = (MaterialEditText)findViewById(ResourceIds.primary_phone_number);
        final MaterialEditText relationship = (MaterialEditText) findViewById(ResourceIds.primary_contact_relationship);

        // PhoneNumberWatcher receives the activity, so it can reach its fields such as
        // phoneSeparator.
        phone.addTextChangedListener(phoneWatcher);

        // Validate the relationship field as it changes
        relationship.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is flagged only while validation is on, so clearing the field
                // during programmatic filling shows no error.
                relationship.setError(s.length() > 0 || !validationEnabled ? null : "Select relationship");
                enableNextButton(EmergencyContactActivity.this);
            }
        });

        // After recreation the saved bundles are restored first, so populateForm(false) can
        // rebuild the fragments from them instead of from the profile.
        if (savedInstanceState != null) {
            backupContact1Bundle = savedInstanceState.getBundle("BackupContact1Bundle");
            backupContact2Bundle = savedInstanceState.getBundle("BackupContact2Bundle");
        }

        if(RendaRelManager.getInstance().memberProfile != null) {
            // The argument is true only on a fresh start; then the backup bundles are built from
            // the profile, otherwise the restored ones are kept.
            populateForm(savedInstanceState == null);
        }else{
            RendaRelManager.fetchProfile(getDefaultLoader(), new RendaRelManager.ProfileCallback() {
                @Override
                public void onResult(RendaRelManager.MemberProfile prof, ResultCode rc, String traceId) {
                    // On any other result the form stays empty, because populateForm is never
                    // called.
                    if(rc == ResultCode.OK){
                        populateForm(savedInstanceState == null);
                    }
                }
            });
        }

        // ---------------------- Relationship Barrel Dialog Listeners ---------------------

        final MaterialEditText relationshipView = (MaterialEditText)findViewById(ResourceIds.primary_contact_relationship);

        // Mark the field as using the barrel selector
        relationshipView.setTag(ViewIds.keyboard_type, "BARREL");

        // Setup OnClickListener for Primary Contact Relationship EditText
        relationshipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboardFromContent();
                relationshipDialog = showRelationshipDialog(EmergencyContactActivity.this, relationshipView);
            }
        });

        // Setup FocusChangeListener for Primary Contact Relationship EditText
        relationshipView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Hide Keyboard
                    hideKeyboardFromContent();
                    relationshipDialog = showRelationshipDialog(EmergencyContactActivity.this, relationshipView);
                } else {
                    // The dialog is closed on focus loss only when the tag holds TRUE; a missing
                    // tag (null) leaves it open.
                    Boolean dismiss = (Boolean) relationshipView.getTag(ResourceIds.dismiss_barrel_dialog);
                    if (dismiss != null && dismiss && relationshipDialog != null) {
                        relationshipDialog.dismissAllowingStateLoss();
                    }
                }
            }
        });

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MaterialEditText phone = (MaterialEditText) findViewById(ResourceIds.primary_phone_number);
                MaterialEditText relationship = (MaterialEditText) findViewById(ResourceIds.primary_contact_relationship);
                boolean allFieldsValid = true;
                boolean invalidFieldFound = false;

                // Phone number and relationship must both be filled in
                if (TextUtils.isEmpty(phone.getText().toString())  || TextUtils.isEmpty(relationship.getText().toString()) || phone.getText().length() < 12)
                    allFieldsValid = false;

                // In-center bookings also need both backup contacts to be complete
                if(RendaRelManager.getInstance().getDraft().inCenter){
                    // For in-center drafts both backup bundles must also pass isBundleComplete;
                    // in-home drafts need only the phone and relationship.
                    if (!allFieldsValid || !isBundleComplete(backupContact1Bundle)  || !isBundleComplete(backupContact2Bundle)) {
                        allFieldsValid = false;
                    }
                }

                // If allFieldsValid is true, then submit the form
                if (allFieldsValid) {
                    submitForm(EmergencyContactActivity.this);
                    return;
                }

                // Checks run in a fixed order: field errors first, then backup contact 1, then
                // backup contact 2. Each stage returns before the next, so the user sees one
                // backup prompt at a time.
                if(relationship.getText().length() <= 0 && validationEnabled) {
                    relationship.setError("Select relationship");

                    invalidFieldFound = true;
                }else {
                    relationship.setError(null);
                }

                int phoneLength = phone.getText().length();
                // An empty field gets "Enter phone number"; a partial one such as "555-12" (6
                // characters) gets "Invalid phone number".
                if (phoneLength < 12 && validationEnabled) {
                    if (phoneLength <= 0)
                        phone.setError("Enter phone number");    // If User didn't enter any phone number
                    else
                        phone.setError("Invalid phone number");  // If User entered invalid phone number
                    invalidFieldFound = true;
                } else {
                    phone.setError(null);
                }

                if (invalidFieldFound)
                    return;

                // Reached only when the phone and relationship are valid but the form did not
                // submit, which means an in-center draft with an incomplete backup contact.
                if (!isBundleComplete(backupContact1Bundle)) {
                    AppUtils.showInfoDialog("", "Add Backup Contact 1", EmergencyContactActivity.this);
                    invalidFieldFound = true;
                }

                if (invalidFieldFound)
                    return;

                if (!isBundleComplete(backupContact2Bundle)) {
                    AppUtils.showInfoDialog("", "Add Backup Contact 2", EmergencyContactActivity.this);
                }

            }
        });

        // Logs the view once per creation, tagged "inCenter" or "inHome" from the current draft.
        EventLogger.logViewEmergencyContacts(RendaRelManager.getInstance().getDraft().inCenter ? "inCenter" : "inHome");
        next.setEnabled(true);

    }

    /**
     * Posts the primary phone, the relationship and, for in-center drafts, both backup contacts.
     * The guard repeats the Next button's backup check, so an in-center draft with an incomplete
     * bundle sends nothing. The server response goes to EmergencyResultCallback.
     */
    public static void submitForm(EmergencyContactActivity ctx){
        if (RendaRelManager.getInstance().getDraft().inCenter && (!ctx.isBundleComplete(ctx.backupContact1Bundle) || !ctx.isBundleComplete(ctx.backupContact2Bundle))){
                return;
            }

        MaterialEditText phone = (MaterialEditText) ctx.findViewById(ResourceIds.primary_phone_number);
        MaterialEditText relationship = (MaterialEditText) ctx.findViewById(ResourceIds.primary_contact_relationship);

        try {
            JSONObject jsonBody = new JSONObject();

            if (RendaRelManager.getInstance().getDraft().inCenter) {
                // bundleToContact strips dashes and upper-cases the relationship for in-center
                // drafts, so "555-123-4567" and "Mother" become "5551234567" and "MOTHER".
                ctx.emergencyContacts.put(0, ctx.bundleToContact(ctx.backupContact1Bundle).toJson());
                ctx.emergencyContacts.put(1, ctx.bundleToContact(ctx.backupContact2Bundle).toJson());
                jsonBody.put("emergencyContacts", ctx.emergencyContacts);
            }
            // Example: "555-123-4567" is sent as "5551234567", and "Mother" below becomes
            // "MOTHER". The body then holds primaryContactNumber, primaryContactRelationToChild
            // and, in-center only, the two-element emergencyContacts array.
            jsonBody.put("primaryContactNumber", phone.getText().toString().replace(ctx.phoneSeparator,""));
            jsonBody.put("primaryContactRelationToChild", relationship.getText().toString().toUpperCase());

            // Send the contacts to the server
            RendaRelManager.MemberProfile.setEmergencyContacts(jsonBody.toString(), ctx.getDefaultLoader(), new EmergencyResultCallback(ctx));
        } catch (JSONException e) {
            // Error Creating JSON
            e.printStackTrace();
        }
    }

    /**
     * Fills the visible fields from the loaded member profile, builds or restores the two backup
     * bundles and fragments, attaches fragments for incomplete contacts, and installs the
     * backup-contact click handlers. It must run after the profile is loaded, because it reads
     * memberProfile without waiting.
     */
    public final void populateForm(boolean populateBackupFragments) {
        MaterialEditText phone = (MaterialEditText) findViewById(ResourceIds.primary_phone_number);
        MaterialEditText relationship = (MaterialEditText) findViewById(ResourceIds.primary_contact_relationship);
        relationship.setMetHintTextColor(getResources().getColor(R.color.primary_dark));
        RendaRelManager.MemberProfile profile = RendaRelManager.getInstance().memberProfile;
        TextView backup_contact_one = (TextView) findViewById(ResourceIds.backup_contact_one);
        TextView backup_contact_two = (TextView) findViewById(ResourceIds.backup_contact_two);

        // In-home drafts have no backup contacts, so the two summary rows, the section title and
        // the container's third child are hidden.
        if(! RendaRelManager.getInstance().getDraft().inCenter){
            backup_contact_one.setVisibility(View.GONE);
            backup_contact_two.setVisibility(View.GONE);
            ((TextView) findViewById(ResourceIds.backup_contact_title)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(ResourceIds.emergency_contact_container)).getChildAt(2).setVisibility(View.GONE);
        }

        String tmpPhone = "";
        // A stored 10-digit number "5551234567" is shown as "555-123-4567". A number shorter than
        // 10 characters leaves the field empty.
        if (profile.phone.length() >= 10) {
            tmpPhone = String.valueOf(profile.phone.subSequence(0, 3)) + phoneSeparator + String.valueOf(profile.phone.subSequence(3, 6)) + phoneSeparator + profile.phone.subSequence(6, profile.phone.length());
        }

        // Validation is turned off around the two setText calls so that the watchers do not flag
        // the values being loaded.
        validationEnabled = false;
        phone.setText(tmpPhone);
        relationship.setText(profile.relationToChild);
        validationEnabled = true;
        if (TextUtils.isEmpty(tmpPhone)) {
            relationship.setMetHintTextColor(getResources().getColor(R.color.grey_font));
        }

        if (populateBackupFragments) {
            if (profile.emergencyContacts != null) {
                // The summary rows show "first last" for as many saved contacts as exist, up to
                // two. With no contact list at all, the keyboard is opened on the phone field
                // instead.
                if (profile.emergencyContacts.size() >= 2) {
                    backup_contact_one.setText(profile.emergencyContacts.get(0).firstName + " " + profile.emergencyContacts.get(0).lastName);
                    backup_contact_two.setText(profile.emergencyContacts.get(1).firstName + " " + profile.emergencyContacts.get(1).lastName);
                } else if (profile.emergencyContacts.size() == 1) {
                    backup_contact_one.setText(profile.emergencyContacts.get(0).firstName + " " + profile.emergencyContacts.get(0).lastName);
                }
            } else {
                AppUtils.showKeyboard(phone);
            }

            //Get values for Backup Contact 1 & 2
            for (int i = 0; i < 2; i++) {
                Bundle ecBundle = new Bundle();
                ecBundle.putString("title", "BACKUP CONTACT " + (i + 1));

                if (profile.emergencyContacts != null && profile.emergencyContacts.size() > i) {
                    RendaRelManager.EmergencyContact contact = profile.emergencyContacts.get(i);
                    ecBundle.putString("firstName", contact.firstName);
                    ecBundle.putString("lastName", contact.lastName);
                    ecBundle.putLong("id",contact.id);
                    tmpPhone = String.valueOf(contact.phone.subSequence(0, 3)) + phoneSeparator + String.valueOf(contact.phone.subSequence(3, 6)) + phoneSeparator + contact.phone.subSequence(6, contact.phone.length());
                    ecBundle.putString("phone", tmpPhone);
                    ecBundle.putString("relationshipWithChild",contact.relationship);
                    ecBundle.putBoolean("canPickupDropoff", contact.canPickupDropoff);
                    ecBundle.putString("addressLine1", contact.addressLine1);
                    ecBundle.putString("addressLine2", contact.addressLine2);
                    ecBundle.putString("city", contact.city);
                    ecBundle.putString("state", contact.state);
                    ecBundle.putString("zip", contact.zip);
                }

                if (i == 0) {
                    backupContact1Bundle = ecBundle;
                    backupContactFragment1 = EmergencyContactFragment.newInstance(ecBundle);

                } else if (i == 1) {
                    backupContact2Bundle = ecBundle;
                    backupContactFragment2 = EmergencyContactFragment.newInstance(ecBundle);
                }
            }

        }
        else {
            // On recreation a fragment is rebuilt only if it is missing and its bundle was
            // restored; the summary text comes from the bundle's name fields.
            if (backupContactFragment1 == null && backupContact1Bundle != null) {
                backupContactFragment1 = EmergencyContactFragment.newInstance(backupContact1Bundle);
                backup_contact_one.setText(backupContact1Bundle.getString("firstName") + " " + backupContact1Bundle.getString("lastName"));
            }

            if (backupContactFragment2 == null && backupContact2Bundle != null) {
                backupContactFragment2 = EmergencyContactFragment.newInstance(backupContact2Bundle);
                backup_contact_two.setText(backupContact2Bundle.getString("firstName") + " " + backupContact2Bundle.getString("lastName"));
            }

        }
        // When the fragment reports a contact but the bundle is incomplete, the summary row is
        // replaced by the fragment inline. findFragmentById stops a second copy being added after
        // recreation, and the empty transaction is still committed.
        if (backupContactFragment1.getContact() != null && !isBundleComplete(backupContact1Bundle)) {
            backup_contact_one.setVisibility(View.GONE);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            if (supportFragmentManager.findFragmentById(ResourceIds.backup_contact_one_layout) == null)
                transaction.add(ResourceIds.backup_contact_one_layout, backupContactFragment1);
            transaction.commit();
            findViewById(ResourceIds.backup_contact_title).setVisibility(View.GONE);
        }

        if (backupContactFragment2.getContact() != null && !isBundleComplete(backupContact2Bundle)) {
            backup_contact_two.setVisibility(View.GONE);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            if (supportFragmentManager.findFragmentById(ResourceIds.backup_contact_two_layout) == null)
                transaction.add(ResourceIds.backup_contact_two_layout, backupContactFragment2);
            transaction.commit();
            findViewById(ResourceIds.backup_contact_title).setVisibility(View.GONE);
        }

        backup_contact_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactPickerDialog.show(new ContactPickerDialog.ContactSelectListener() {
                    @Override
                    public void onContactSelected(String option) {
                        // This is set before either branch, so both the contact-picker result and
                        // the later BackupContactActivity result are routed to slot 1.
                        pendingBackupRequest = 1000;
                        if (option.equalsIgnoreCase("Choose from my contacts")) {
                            // The check is held in the inherited permissionCallback and run at
                            // once: without READ_CONTACTS it requests the permission with code 0,
                            // otherwise it opens the system contact picker with request code 5000.
                            permissionCallback = new ContextCallback() {
                                @Override
                                public void onContext(Context ctx) {
                                    if (ContextCompat.checkSelfPermission(EmergencyContactActivity.this, Manifest.permission.READ_CONTACTS)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(EmergencyContactActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 0);
                                    } else {
                                        // Both launches are posted 100 ms later rather than
                                        // started from inside the dialog callback.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                                startActivityForResult(intent, 5000);
                                            }
                                        }, 100);

                                    }
                                }
                            };
                            permissionCallback.onContext(EmergencyContactActivity.this);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The "add manually" path passes the current slot-1 bundle, so
                                    // BackupContactActivity starts from any values already
                                    // entered.
                                    BackupContactActivity.startForResult(EmergencyContactActivity.this, backupContact1Bundle, pendingBackupRequest);
                                }
                            }, 100);
                        }
                    }

                }, EmergencyContactActivity.this);

            }
        });

        backup_contact_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactPickerDialog.show(new ContactPickerDialog.ContactSelectListener() {
                    @Override
                    public void onContactSelected(String option) {
                        // Same flow as backup contact 1 but for slot 2, with the permission check
                        // made directly instead of through permissionCallback.
                        pendingBackupRequest = 2000;
                        if (option.equalsIgnoreCase("Choose from my contacts")) {
                            if (ContextCompat.checkSelfPermission(EmergencyContactActivity.this, Manifest.permission.READ_CONTACTS)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(EmergencyContactActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 0);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                        startActivityForResult(intent, 5000);
                                    }
                                }, 100);

                            }
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    BackupContactActivity.startForResult(EmergencyContactActivity.this, backupContact2Bundle, pendingBackupRequest);
                                }
                            }, 100);
                        }
                    }

                }, EmergencyContactActivity.this);
            }
        });

        // Re-enable the Next button after 100 ms
        new Handler().postDelayed(enableNextRunnable, 100);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the screen stops, the current booking draft is written to "bookingHelper.txt"
        // in the application context.
        AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(), "bookingHelper.txt", RendaRelManager.getInstance().getDraft());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles a pick from the device contacts. It reads the contact's id and phone numbers,
        // its last postal address and its structured name into the picked fields, then opens
        // BackupContactActivity for the pending slot with those values. When several numbers are
        // found, the launch happens instead from the number chooser.
        if (requestCode == 5000 && Activity.RESULT_OK == resultCode) {
            boolean isPhoneNumberSelected = false;
            // All picked values are cleared first, so no field from an earlier pick carries over
            // into this contact.
            pickedPhone = pickedFirstName = pickedLastName = pickedAddressLine1 = pickedZip = "";

            Uri result = data.getData();
            Cursor c = getContentResolver().query(result, null, null, null, null);

            // Ensure not empty
            if (c.moveToFirst()) {
                String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                // Phone rows are read only when HAS_PHONE_NUMBER is "1". Otherwise pickedPhone
                // stays empty and the backup screen opens with no number.
                if (hasPhone.equalsIgnoreCase("1") && c.getCount() > 0) {
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                    ArrayList<String> phoneList = new ArrayList<>();
                    while (phones.moveToNext()) {
                        // Add phoneTxt to list and normalize to 10 digits

                        String phoneTxt = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("\\D", "");
                        // Keeps only the last ten digits for 11- to 13-digit numbers, e.g. "001
                        // 555 123 4567" becomes "0015551234567" (13 digits) and then "5551234567".
                        // Numbers of 14 or more digits are kept whole.
                        if(phoneTxt.length() > 10){
                            if (phoneTxt.length() == 11) {
                                phoneTxt = phoneTxt.substring(1, phoneTxt.length());
                            } else if (phoneTxt.length() == 12) {
                                phoneTxt = phoneTxt.substring(2, phoneTxt.length());
                            } else if (phoneTxt.length() == 13) {
                                phoneTxt = phoneTxt.substring(3, phoneTxt.length());
                            }
                        }
                        // Numbers that are equal after normalizing are stored once, so "+1 555 123
                        // 4567" and "555-123-4567" count as one choice.
                        if (!phoneList.contains(phoneTxt)) {
                            phoneList.add(phoneTxt);
                        }

                    }
                    // With two or more numbers the user chooses one in a non-cancelable wheel.
                    // isPhoneNumberSelected suppresses the launch at the end of this method, and
                    // onSelected launches BackupContactActivity instead, reading the picked name
                    // and address fields as they stand when it runs.
                    if (phoneList.size() > 1) {
                        isPhoneNumberSelected = true;
                        WheelPickerDialog.show(EmergencyContactActivity.this, "Choose Phone Number", phoneList, new WheelPickerDialog.ItemSelectionListener() {
                            @Override
                            public void onSelected(String selection) {
                                pickedPhone = selection;
                                Bundle ecBundle = new Bundle();
                                ecBundle.putString("title", pendingBackupRequest == 1000 ? "BACKUP CONTACT 1" : "BACKUP CONTACT 2");
                                ecBundle.putString("firstName", pickedFirstName);
                                ecBundle.putString("lastName", pickedLastName);
                                ecBundle.putString("phone", pickedPhone);
                                ecBundle.putString("addressLine1", pickedAddressLine1);
                                ecBundle.putString("zip", pickedZip);

                                BackupContactActivity.startForResult(EmergencyContactActivity.this, ecBundle, pendingBackupRequest);
                            }
                        }).setCancelable(false);

                    } else if (phoneList.size() > 0) {
                        pickedPhone = phoneList.get(0);
                    }

                    phones.close();
                }

                Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?", new String[]{id}, null);
                String zip = "";
                // With several postal rows, the last row's street and postcode win; city and
                // country are read but not stored.
                while (cursor.moveToNext()) {
                    pickedAddressLine1 = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                    String city = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY));
                    String country = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
                    pickedZip = zip = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));

                }

                // Extract a zip code from the address when no postcode was found
                String address = pickedAddressLine1;
                // Used only when no postcode was stored: the first run of five digits in the
                // street is taken, so "12 Main St 90210" gives "90210".
                if(!TextUtils.isEmpty(address) && TextUtils.isEmpty(zip)){
                    Matcher m = Pattern.compile("(\\d{5})").matcher(address);

                    if (m.find()) {
                        pickedZip = m.group(1);
                    }
                }

                cursor.close();

                String where = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.CONTACT_ID + " = ?";     // SQL statement

                String[] params = {ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, id};                  // Parameters for execution
                // Only the first structured-name row, in DATA2 order, supplies the given and
                // family names.
                Cursor data2Cursor = getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, where, params, ContactsContract.Data.DATA2);
                if (data2Cursor.moveToNext()) {
                    pickedFirstName = data2Cursor.getString(data2Cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                    pickedLastName = data2Cursor.getString(data2Cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
                    String displayName = data2Cursor.getString(data2Cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                }

                data2Cursor.close();

            }
            c.close();

            // Single-number, no-number and no-row picks go straight to the backup screen, titled
            // by pendingBackupRequest: 1000 gives "BACKUP CONTACT 1", any other value gives
            // "BACKUP CONTACT 2".
            if (!isPhoneNumberSelected) {
                Bundle ecBundle = new Bundle();
                ecBundle.putString("title", pendingBackupRequest == 1000 ? "BACKUP CONTACT 1" : "BACKUP CONTACT 2");
                ecBundle.putString("firstName", pickedFirstName);
                ecBundle.putString("lastName", pickedLastName);
                ecBundle.putString("phone", pickedPhone);
                ecBundle.putString("addressLine1", pickedAddressLine1);
                ecBundle.putString("zip", pickedZip);
                BackupContactActivity.startForResult(EmergencyContactActivity.this, ecBundle, pendingBackupRequest);
            }

        }
        else if (requestCode == 1000 && Activity.RESULT_OK == resultCode) {
            TextView backup_contact_one = (TextView) findViewById(ResourceIds.backup_contact_one);
            // The returned "fragmentBundle" replaces the whole slot-1 bundle, and its name fields
            // refresh the summary row.
            backupContact1Bundle = data.getBundleExtra("fragmentBundle");
            backup_contact_one.setText(backupContact1Bundle.getString("firstName") + " " + backupContact1Bundle.getString("lastName"));
        }

        else if (requestCode == 2000 && Activity.RESULT_OK == resultCode) {
            TextView backup_contact_two = (TextView) findViewById(ResourceIds.backup_contact_two);
            backupContact2Bundle = data.getBundleExtra("fragmentBundle");
            backup_contact_two.setText(backupContact2Bundle.getString("firstName") + " " + backupContact2Bundle.getString("lastName"));

        }
    }

    /**
     * A bundle is complete when the first and last name are non-empty, the phone has at least 10
     * characters, addressLine1 is non-empty, a relationship is set, and "city, state, zip" is
     * longer than 9 characters. Missing city, state or zip count as empty, so the separators alone
     * give 4 characters. For example, "Austin, TX, " has 12 characters and passes even with no
     * zip.
     */
    public final boolean isBundleComplete(Bundle bundle) {
        String firstName = bundle.getString("firstName");
        String lastName = bundle.getString("lastName");
        String phone = bundle.getString("phone");
        String relationshipWithChild = bundle.getString("relationshipWithChild");
        String city = bundle.getString("city", "");
        String state = bundle.getString("state", "");
        String zip = bundle.getString("zip", "");
        String addressLine1 = bundle.getString("addressLine1");
        String cityStateZip = city + ", " + state + ", " + zip;

        return !(TextUtils.isEmpty(firstName) || firstName.length() < 1 ||
                TextUtils.isEmpty(lastName) || lastName.length() < 1 ||
                TextUtils.isEmpty(phone) || phone.length() < 10 ||
                TextUtils.isEmpty(addressLine1) || addressLine1.length() < 1 ||
                TextUtils.isEmpty(cityStateZip) || cityStateZip.length() <= 9 ||
                TextUtils.isEmpty(relationshipWithChild)
        );
    }
    /**
     * Copies the bundle into an EmergencyContact. For in-center drafts the phone has its dashes
     * removed and the relationship is upper-cased with spaces removed, while in-home drafts keep
     * both as entered. A missing "id" or "canPickupDropoff" reads as 0 or false.
     */
    public final RendaRelManager.EmergencyContact bundleToContact(Bundle bundle){
        long id = bundle.getLong("id");
        String firstName = bundle.getString("firstName");
        String lastName = bundle.getString("lastName");
        String phone = bundle.getString("phone");
        String relationshipWithChild = bundle.getString("relationshipWithChild");
        boolean canPickupDropoff = bundle.getBoolean("canPickupDropoff");
        String city = bundle.getString("city");
        String state = bundle.getString("state");
        String zip = bundle.getString("zip");
        String addressLine1 = bundle.getString("addressLine1");
        String addressLine2 = bundle.getString("addressLine2");
        return RendaRelManager.getInstance().getDraft().inCenter ? new RendaRelManager.EmergencyContact(id, firstName,lastName, phone.replaceAll("-", ""), relationshipWithChild.toUpperCase().replace(" ",""), canPickupDropoff,
                city, state, zip, addressLine1, addressLine2) : new RendaRelManager.EmergencyContact(id, firstName, lastName, phone, relationshipWithChild, canPickupDropoff,
                        city, state, zip, addressLine1, addressLine2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only bundles that exist are saved, under the same keys that onCreate reads back.
        if(backupContact1Bundle != null)
            outState.putBundle("BackupContact1Bundle", backupContact1Bundle);

        if(backupContact2Bundle != null)
            outState.putBundle("BackupContact2Bundle", backupContact2Bundle);

        super.onSaveInstanceState(outState);
    }

    // This enables the 'Next' button if it was disabled for some reason
    // and runs every 100 ms while the activity is running
    public final Runnable enableNextRunnable = new Runnable() {
        public void run() {
            if (isFinishing() || stopped)
                return;

            enableNextButton(EmergencyContactActivity.this);
            new Handler().postDelayed(enableNextRunnable, 100);
        }
    };

    /**
     * The only effect is setEnabled(true); nothing here ever disables the button.
     */
    public static void enableNextButton(EmergencyContactActivity ctx) {
        ((TextView)ctx.findViewById(ResourceIds.next)).setEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The soft keyboard is kept hidden each time the screen resumes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Enable Next Button after a while
        new Handler().postDelayed(enableNextRunnable, 100);

    }

    /**
     * Opens a single-barrel picker of eleven relationship values, with the field's current text as
     * the selected value, and returns the dialog so the caller can dismiss it later.
     */
    public static BarrelSelectorDialog showRelationshipDialog(EmergencyContactActivity ctx, final TextView textView) {
        String relationship = (textView.getText() != null)? textView.getText().toString() : "";

        BarrelSelectorDialog.Config config = new BarrelSelectorDialog.Config();
        config.setTitleType(BarrelSelectorDialog.Config.DisplayType.NAVIGATION);
        config.setTitle("Relationship to child");
        config.setCtaLabel("Done");
        config.setMode(BarrelSelectorDialog.Config.Mode.SINGLE_BARREL);

        List<String> relationships = Arrays.asList("Mother", "Father", "Parent", "Grandfather",
                "Grandmother", "Aunt", "Uncle", "Neighbor",
                "Stepmother", "Stepfather", "Other");

        config.getBarrelOneValues().addAll(relationships);

        BarrelSelectorDialog.Value value = new BarrelSelectorDialog.Value();
        value.setBarrelOneValue(relationship);
        config.getSelectedValues().add(value);

        // Show the dialog
        BarrelSelectorDialog relationshipDialog = BarrelSelectorDialog.Companion.show(ctx, ctx, config);
        // The result and navigation observers take the activity as their lifecycle owner. The
        // navigation buttons are set from the inherited updateNavigationButtons for this field.
        relationshipDialog.getResultData().observe(ctx, new BarrelTextBinder(ctx, textView));
        relationshipDialog.getNavigationIndex().observe(ctx, new BarrelSelectionListener(ctx, relationshipDialog));
        relationshipDialog.applyNavigateType(ctx.updateNavigationButtons(textView));
        return relationshipDialog;
    }
}
