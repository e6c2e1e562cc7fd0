/*
 * Builds and fills a form for one emergency contact. onCreateView loads names, phone, pickup flag,
 * address and relationship from the arguments bundle. It wires the fields to validators and helper
 * listeners, which read and write the zip, city, state and relationship fields held here. When the
 * "open_contacts" argument is true, onViewCreated launches the system contact picker once.
 * onActivityResult then reads the chosen contact's phone numbers, postal address and name,
 * overwrites the form with them and starts a city and state lookup for the postcode. The arguments
 * bundle must be set, through newInstance, before the view is created, since onCreateView and
 * onViewCreated read it.
 */
package app.rendarel.ui;

import app.R;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resources.DrawableIds;
import app.resources.ComponentHolder;
import app.abtest.debug.BaseActivity;
import app.abtest.MapsApiClient;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.rendarel.dialog.WheelPickerDialog;

public class EmergencyContactFragment extends Fragment{
    /**
     * Cleared by RelationshipPickerCallback when a relationship is picked.
     */
    public boolean relationshipPickerOpen;
    public TextWatcher phoneWatcher;
    public boolean phoneListShown;

    public String separator = "-";
    public boolean zipValid;

    /**
     * Zip, city and state are loaded from the arguments in onCreateView; a city equal to the text
     * "null" is treated as no city.
     */
    public String zip;
    public String city;
    public String state;
    /**
     * Holds the last relationship chosen in the picker, written by RelationshipPickerCallback.
     */
    public String relationship;

    public EmergencyContactFragment() {
    }

    /**
     * Replaces every input filter on the city, state and zip field with a single length limit,
     * dropping any earlier filter. The fragment's view must already exist. ZipFocusListener calls
     * it with 5 when the field gains focus.
     */
    public static void setZipMaxLength(EmergencyContactFragment fragment, int count) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(count);
        ((MaterialEditText) fragment.getView().findViewById(ResourceIds.city_state_zip)).setFilters(filters);
    }

    public final void addRequiredValidation(final MaterialEditText field) {
        final int fieldId = field.getId();
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int textLength = editable.length();
                if (fieldId == R.id.first_name) {
                    if (textLength <= 0) {
                        field.setError("Enter first name");
                    } else if (textLength > 2) {
                        field.setError(null);
                    } else {
                        field.setError("Invalid first name");
                    }
                }

                if (fieldId == R.id.last_name) {
                    if (textLength <= 0) {
                        field.setError("Enter last name");
                    } else if (textLength > 2) {
                        field.setError(null);
                    } else {
                        field.setError("Invalid last name");
                    }
                }

                if (fieldId == ResourceIds.address_line_1) {
                    if (textLength <= 0) {
                        field.setError("Enter address line1");
                    } else if (textLength > 2) {
                        field.setError(null);
                    } else {
                        field.setError("Invalid address line1");
                    }
                }

                if (fieldId == ResourceIds.relationship_to_child) {
                    if (textLength <= 0) {
                        field.setError("Select relationship");
                    } else {
                        field.setError(null);
                    }
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        View view = inflater.inflate(LayoutResources.emergency_contact_fragment, null);
        ((TextView) view.findViewById(ResourceIds.backup_contact_title)).setText(this.getArguments().getString("title"));
        // A new formatter is made for each view and is attached to the phone field further down.
        this.phoneWatcher = new PhoneNumberFormatter(this);
        String firstname = this.getArguments().getString("firstName");
        String lastname = this.getArguments().getString("lastName");
        String phone = this.getArguments().getString("phone");
        boolean canPickup = this.getArguments().getBoolean("canPickupDropoff");
        String addressLine1 = this.getArguments().getString("addressLine1");
        String addressLine2 = this.getArguments().getString("addressLine2", "");
        this.city = this.getArguments().getString("city");
        this.state = this.getArguments().getString("state");
        this.zip = this.getArguments().getString("zip");
        String fullAddress = "";
        // The three parts are shown joined only when a real city is present; for example Austin,
        // TX and 78701 give "Austin, TX, 78701". Otherwise the field starts empty even if a zip is
        // stored.
        if (this.city != null && !this.city.equalsIgnoreCase("null")) {
            fullAddress = this.city + ", " + this.state + ", " + this.zip;
        }

        String relationship = this.getArguments().getString("relationshipWithChild");
        this.getArguments().getLong("id", 0L);
        final MaterialEditText firstNameEditText = (MaterialEditText) view.findViewById(ResourceIds.first_name);
        final MaterialEditText lastNameEditText = (MaterialEditText) view.findViewById(ResourceIds.last_name);
        final MaterialEditText phone_number = (MaterialEditText) view.findViewById(ResourceIds.phone_number);
        final MaterialEditText relationshipEditText = (MaterialEditText) view.findViewById(ResourceIds.relationship_to_child);
        final CheckBox canPickupDropoffCheckBox = (CheckBox) view.findViewById(ResourceIds.canPickupChild);
        final MaterialEditText addressLine1EditText = (MaterialEditText) view.findViewById(ResourceIds.address_line_1);
        EditText addressLine2EditText = (MaterialEditText) view.findViewById(ResourceIds.address_line_2);
        final MaterialEditText cityStateEditText = (MaterialEditText) view.findViewById(ResourceIds.city_state_zip);
        // Every text field uses the app's primary style colour for its hint.
        int hintColor = ComponentHolder.getComponent().styles.getPrimaryColor();

        firstNameEditText.setText(firstname);
        firstNameEditText.setHintTextColor(hintColor);
        lastNameEditText.setText(lastname);
        lastNameEditText.setHintTextColor(hintColor);
        phone_number.setText(phone);
        phone_number.setHintTextColor(hintColor);
        canPickupDropoffCheckBox.setChecked(canPickup);
        canPickupDropoffCheckBox.setButtonDrawable(DrawableIds.child_selector);
        addressLine1EditText.setText(addressLine1);
        addressLine1EditText.setHintTextColor(hintColor);
        cityStateEditText.setText(fullAddress);
        cityStateEditText.setHintTextColor(hintColor);
        relationshipEditText.setText(relationship);
        relationshipEditText.setHintTextColor(hintColor);
        addressLine2EditText.setText(addressLine2);
        addressLine2EditText.setHintTextColor(hintColor);
        // The city, state and zip field gets three helpers. ZipCodeWatcher reacts to typing and
        // starts lookups, ZipFocusListener switches the field to five-character ZIP entry on
        // focus, and FocusTouchListener receives its touches.
        cityStateEditText.addTextChangedListener(new ZipCodeWatcher(this, cityStateEditText));
        cityStateEditText.setOnFocusChangeListener(new ZipFocusListener(this, cityStateEditText));
        cityStateEditText.setOnTouchListener(new FocusTouchListener(this, cityStateEditText));
        this.addRequiredValidation(firstNameEditText);
        this.addRequiredValidation(lastNameEditText);
        this.addRequiredValidation(addressLine1EditText);
        this.addRequiredValidation(relationshipEditText);
        phone_number.addTextChangedListener(this.phoneWatcher);
        // Not focusable, so tapping does not open the keyboard; its value is set through
        // RelationshipTouchListener instead.
        relationshipEditText.setFocusable(false);
        relationshipEditText.setOnTouchListener(new RelationshipTouchListener(this, cityStateEditText, relationshipEditText));
        return view;
    }

    /**
     * Attaches the argument bundle that onCreateView, onViewCreated and getFirstName read; without
     * it those calls fail on a null bundle.
     */
    public static EmergencyContactFragment newInstance(Bundle args) {
        EmergencyContactFragment fragment = new EmergencyContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getFirstName() {
        // Before the view exists it falls back to the argument value; afterwards it returns
        // whatever is typed in the field.
        return this.getView() == null ? this.getArguments().getString("firstName") : ((MaterialEditText) this.getView().findViewById(R.id.first_name)).getText().toString();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.getArguments().getBoolean("open_contacts", false)) {
            // let the user pick a contact to prefill the form
            Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
            // Request code 2000 is the one onActivityResult checks for.
            this.startActivityForResult(intent, 2000);
            // Reset in the arguments so a recreated view does not open the picker again.
            this.getArguments().putBoolean("open_contacts", false);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick from that request is handled; a cancelled pick leaves the form
        // untouched.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            String firstname = "";
            String lastname = "";
            String phone = "";
            String street = "";
            String addressLine2 = "";
            String postcode = "";
            Uri contactData = data.getData();
            // The picked contact's own row supplies the id used to look up its phone, address and
            // name data.
            Cursor c = this.getActivity().getContentResolver().query(contactData, null, null, null, null);
            if (c.moveToFirst()) {
                String id = c.getString(c.getColumnIndexOrThrow("_id"));
                String hasPhone = c.getString(c.getColumnIndex("has_phone_number"));
                // has_phone_number is "1" when the contact has at least one number; otherwise the
                // phone stays empty.
                if (hasPhone.equalsIgnoreCase("1") && c.getCount() > 0) {
                    Cursor phones = this.getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = " + id, null, null);
                    ArrayList<String> numbers = new ArrayList<String>();
                    // After the loop this holds the last number read, which becomes the phone
                    // written into the form.
                    String number = "";

                    while (phones.moveToNext()) {
                        number = phones.getString(phones.getColumnIndex("data1"));
                        // Duplicates are checked both before and after normalising, so "+1 555 123
                        // 4567" and "555-123-4567" are kept once as "5551234567".
                        if (!numbers.contains(number)) {

                            // Keeps digits only. 11 digits lose the first 1, 12 the first 2 and 13
                            // the first 3, leaving 10; for example "915551234567" becomes
                            // "5551234567". Any other length is kept as is.
                            number = number.replaceAll("\\D", "");
                            if (number.length() > 10) {
                                if (number.length() == 11) {
                                    number = number.substring(1, number.length());
                                } else if (number.length() == 12) {
                                    number = number.substring(2, number.length());
                                } else if (number.length() == 13) {
                                    number = number.substring(3, number.length());
                                }
                            }

                            if (!numbers.contains(number)) {
                                numbers.add(number);
                            }
                        }
                    }

                    // With two or more distinct numbers the user picks one, and the choice later
                    // replaces the number written into the field below. With one number or none,
                    // no picker appears.
                    if (numbers.size() > 1) {
                        WheelPickerDialog.show(this.getActivity(), "Choose Phone Number", numbers, new WheelPickerDialog.ItemSelectionListener() {
                            @Override
                            public void onSelected(String number) {
                                ((MaterialEditText) EmergencyContactFragment.this.getView().findViewById(ResourceIds.phone_number)).setText(number);
                            }
                        }).setCancelable(false);
                    }

                    phones.close();
                    phone = number;
                }

                Uri addressUri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
                Cursor addresses = this.getActivity().getContentResolver().query(addressUri, null, "contact_id=" + id.toString(), null, null);

                // When a contact has several postal addresses, the street and postcode of the last
                // row win.
                while (addresses.moveToNext()) {
                    street = addresses.getString(addresses.getColumnIndex("data4"));
                    addresses.getString(addresses.getColumnIndex("data7"));
                    addresses.getString(addresses.getColumnIndex("data10"));
                    postcode = addresses.getString(addresses.getColumnIndex("data9"));
                }

                addresses.close();
                // fall back to a five digit zip found in the street text
                if (!TextUtils.isEmpty(street) && TextUtils.isEmpty(postcode)) {
                    // The first run of five digits is used, so "12 Main St 78701" gives "78701"
                    // and "123456" gives "12345".
                    Pattern pattern = Pattern.compile("(\\d{5})");
                    Matcher matcher = pattern.matcher(street);
                    if (matcher.find()) {
                        postcode = matcher.group(1);
                    }
                }

                String nameWhere = "mimetype = ? AND contact_id = ?";
                String[] params = new String[]{"vnd.android.cursor.item/name", id};
                Cursor names = this.getActivity().getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, nameWhere, params, "data2");

                // Only the first name row is used; data2 and data3 hold the given and family
                // names.
                if (names.moveToNext()) {
                    firstname = names.getString(names.getColumnIndex("data2"));
                    lastname = names.getString(names.getColumnIndex("data3"));
                    names.getString(names.getColumnIndex("data1"));
                }

                names.close();
            }

            c.close();

            MaterialEditText firstNameEditText = (MaterialEditText) this.getView().findViewById(ResourceIds.first_name);
            MaterialEditText lastNameEditText = (MaterialEditText) this.getView().findViewById(ResourceIds.last_name);
            MaterialEditText phone_number = (MaterialEditText) this.getView().findViewById(ResourceIds.phone_number);
            MaterialEditText addressLine1EditText = (MaterialEditText) this.getView().findViewById(ResourceIds.address_line_1);
            MaterialEditText cityStateEditText = (MaterialEditText) this.getView().findViewById(ResourceIds.city_state_zip);
            MaterialEditText addressLine2EditText = (MaterialEditText) this.getView().findViewById(ResourceIds.address_line_2);
            MaterialEditText relationshipEditText = (MaterialEditText) this.getView().findViewById(ResourceIds.relationship_to_child);
            final CheckBox canPickupDropoffCheckBox = (CheckBox) this.getView().findViewById(ResourceIds.canPickupChild);
            addressLine1EditText.setText(street);
            addressLine2EditText.setText(addressLine2);
            relationshipEditText.setText("");
            canPickupDropoffCheckBox.setChecked(false);
            cityStateEditText.setText(postcode);
            // The postcode is sent for a city and state lookup even when empty, and the result
            // goes to ZipLookupCallback with the city, state and zip field. The host activity must
            // be a BaseActivity for the cast.
            MapsApiClient.lookupCityStateZip(postcode, ((BaseActivity) this.getActivity()).getBackgroundLoader(), new ZipLookupCallback(this, cityStateEditText));
            firstNameEditText.setText(firstname);
            lastNameEditText.setText(lastname);
            phone_number.setText(phone);
        }

    }
}
