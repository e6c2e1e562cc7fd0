/*
 * Presents one emergency contact of a child as an editable form, filled from the fragment's
 * argument Bundle in onCreateView. Separate listener classes share this fragment's public fields.
 * PhoneTextWatcher groups phone digits with separator and sets errors, while ZipTextWatcher,
 * ZipFocusListener and ZipTouchListener manage the city/state/ZIP field and its lookup. When the
 * "open_contacts" argument is set, onViewCreated opens the system contact picker, and
 * onActivityResult then overwrites the form from the chosen contact. Relationship comes from a
 * barrel dialog rather than the keyboard, and getFirstName reads the live field once a view
 * exists.
 */
package app.addchild;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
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

import app.rendarel.dialog.WheelPickerDialog;
import app.resources.DrawableIds;
import app.ids.ViewIds;
import app.abtest.MapsApiClient;
import app.abtest.debug.BaseActivity;
import app.util.AppUtils;

import com.drarivia.patternlib.solvera.BarrelSelectorDialog;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Created through newInstance; the methods read getArguments() without a null check, so the
 * fragment needs a non-null Bundle before its view is built.
 */
public class EmergencyContactFragment extends Fragment {
	/**
	 * Last dialog opened from the relationship field, kept so that losing focus can dismiss it.
	 */
	public BarrelSelectorDialog relationshipDialog;
	public TextWatcher phoneWatcher;
	/**
	 * Copied from the arguments in onCreateView; onActivityResult uses local variables of the same
	 * names instead, so a picked contact does not change these.
	 */
	public String city, state, zip;
	public boolean zipResolved;
	public String selectedValue;
	public String pendingName;
	/**
	 * PhoneTextWatcher uses only its first character to find and strip separators, so it must not
	 * be empty; the whole string is inserted between digit groups.
	 */
	public String separator = "-";

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout;
		layout = inflater.inflate(LayoutResources.emergency_contact_fragment, null);
		((TextView)layout.findViewById(ResourceIds.backup_contact_title)).setText(getArguments().getString("title"));
		phoneWatcher = new PhoneTextWatcher(this);
		String firstName = getArguments().getString("firstName");
		String lastName = getArguments().getString("lastName");
		String phone = getArguments().getString("phone");
		boolean canPickupDropoff = getArguments().getBoolean("canPickupDropoff");
		String addressLine1 = getArguments().getString("addressLine1");
		String addressLine2 = getArguments().getString("addressLine2", "");
		city = getArguments().getString("city");
		state = getArguments().getString("state");
		zip = getArguments().getString("zip");
		// The combined line is shown only when city is non-null and not the text "null" in any
		// letter case; city "A", state "B", zip "12345" give "A, B, 12345", otherwise the field
		// starts empty.
		String cityStateZip = "";
		if (city != null && !city.equalsIgnoreCase("null")) {
			cityStateZip = city + ", " + state + ", " + zip;
		}
		String relationshipWithChild = getArguments().getString("relationshipWithChild");
		long id = getArguments().getLong("id", 0L);

		final MaterialEditText firstNameEditText = layout.findViewById(ResourceIds.first_name);
		final MaterialEditText lastNameEditText = layout.findViewById(ResourceIds.last_name);
		final MaterialEditText phoneEditText = layout.findViewById(ResourceIds.phone_number);
		final MaterialEditText relationshipEditText = layout.findViewById(ResourceIds.relationship_to_child);
		final CheckBox canPickUpDropOffCheck = layout.findViewById(ResourceIds.canPickupChild);
		final MaterialEditText addressLine1EditText = layout.findViewById(ResourceIds.address_line_1);
		final EditText addressLine2EditText = layout.findViewById(ResourceIds.address_line_2);
		final MaterialEditText cityStateZipEditText = layout.findViewById(ResourceIds.city_state_zip);

		// The same theme hint color is applied to every text field.
		int color = AppUtils.theme.getHintColor();

		firstNameEditText.setText(firstName);
		firstNameEditText.setHintTextColor(color);

		lastNameEditText.setText(lastName);
		lastNameEditText.setHintTextColor(color);

		phoneEditText.setText(phone);
		phoneEditText.setHintTextColor(color);

		canPickUpDropOffCheck.setChecked(canPickupDropoff);

		canPickUpDropOffCheck.setButtonDrawable(DrawableIds.child_selector); // Child Select Check box

		addressLine1EditText.setText(addressLine1);
		addressLine1EditText.setHintTextColor(color);

		cityStateZipEditText.setText(cityStateZip);
		cityStateZipEditText.setHintTextColor(color);

		relationshipEditText.setText(relationshipWithChild);
		relationshipEditText.setHintTextColor(color);

		addressLine2EditText.setText(addressLine2);
		addressLine2EditText.setHintTextColor(color);

		// These listeners are attached after setText, so the prefilled value triggers no ZIP
		// lookup or error when the view is created.
		cityStateZipEditText.addTextChangedListener(new ZipTextWatcher(this, cityStateZipEditText));
		cityStateZipEditText.setOnFocusChangeListener(new ZipFocusListener(this, cityStateZipEditText));

		// Single taps on an already focused ZIP field refocus it, so ZipFocusListener clears it
		// again.
		cityStateZipEditText.setOnTouchListener(new ZipTouchListener(this, cityStateZipEditText));

		// Added after the fields are filled, so prefilled values show no error until edited;
		// addValidation holds the length rules.
		addValidation(firstNameEditText);
		addValidation(lastNameEditText);
		addValidation(addressLine1EditText);
		addValidation(relationshipEditText);

		// Also attached after setText, so a prefilled phone keeps its given format until the user
		// edits it.
		phoneEditText.addTextChangedListener(phoneWatcher);

		relationshipEditText.setTag(ViewIds.keyboard_type, "BARREL");
		// Clicking and gaining focus both hide the soft keyboard and open the relationship dialog,
		// but only while the fragment has an activity, which must be a BaseActivity.
		relationshipEditText.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				BaseActivity activity = (BaseActivity)getActivity();
				if (activity != null) {
					activity.hideKeyboardFromContent();
					relationshipDialog = showRelationshipDialog(EmergencyContactFragment.this, relationshipEditText);
				}
			}
		});
		relationshipEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					BaseActivity activity = (BaseActivity)getActivity();
					if (activity != null) {
						activity.hideKeyboardFromContent();
						relationshipDialog = showRelationshipDialog(EmergencyContactFragment.this, relationshipEditText);
					}
				}
				else {
					// A Boolean tag under dismiss_barrel_dialog decides whether losing focus
					// closes the open dialog; a missing or false tag leaves it shown.
					Boolean hide = (Boolean)relationshipEditText.getTag(ResourceIds.dismiss_barrel_dialog);
					if (hide != null && hide) {
						if (relationshipDialog != null) {
							// Allowing state loss lets the dismissal go through even after the
							// activity has saved its state.
							relationshipDialog.dismissAllowingStateLoss();
						}
					}
				}
			}
		});
		return layout;
	}

	/**
	 * Replaces all input filters of the ZIP field with a single length filter of the given size;
	 * the fragment's view must already exist.
	 */
	public static void setZipMaxLength(EmergencyContactFragment frag, int length) {
		final int maxLength = length;
		InputFilter[] filterArray = new InputFilter[1];
		filterArray[0] = new InputFilter.LengthFilter(maxLength);
		MaterialEditText cityStateZipEditText = frag.getView().findViewById(ResourceIds.city_state_zip);
		cityStateZipEditText.setFilters(filterArray);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The picker result returns under request code 2000, which onActivityResult checks.
		// Clearing the flag in the arguments keeps a recreated view from opening the picker again.
		if (getArguments().getBoolean("open_contacts", false)) {
			startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 2000);
			getArguments().putBoolean("open_contacts", false);
		}
	}

	// Fills the form from the contact picked in the contacts app
	@Override public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Every value starts empty, so anything the contact lacks is blanked in the form rather
		// than kept.
		String firstName = "";
		String lastName = "";
		String phone = "";
		String addressLine1 = "";
		String zip = "";

		// A cancelled pick or any other request code leaves the form untouched.
		if (reqCode == 2000 && resultCode == Activity.RESULT_OK) {
			Uri contactData = data.getData();
			Cursor c = getActivity().getContentResolver().query(contactData, null, null, null, null);
			// With no matching row all lookups are skipped, yet the form below is still
			// overwritten, which blanks these fields.
			if (c.moveToFirst()) {
				//  get phone number
				String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
				String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
				// Phone rows are queried only when the contact reports HAS_PHONE_NUMBER as "1";
				// phone keeps the last normalized number read.
				if (hasPhone.equalsIgnoreCase("1") && c.getCount() > 0) {
					Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
					ArrayList<String> phoneNumberList = new ArrayList<String>();

					while (phones.moveToNext()) {
						phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						// Numbers are reduced to digits, and an 11-, 12- or 13-digit result loses
						// its first 1, 2 or 3 digits to leave 10, so "+1 (555) 123-4567" becomes
						// "5551234567".
						phone = phone.replaceAll("\\D", "");

						// Numbers of 10 digits or fewer, or of more than 13, pass through
						// unchanged.
						if (phone.length() > 10) {
							if (phone.length() == 11) {
								phone = phone.substring(1, phone.length());
							} else if (phone.length() == 12) {
								phone = phone.substring(2, phone.length());
							} else if (phone.length() == 13) {
								phone = phone.substring(3, phone.length());
							}
						}
						// Duplicates after normalization are dropped, so one number saved in two
						// formats counts once in the picker.
						if (!phoneNumberList.contains(phone)) {
							phoneNumberList.add(phone);
						}
					}

					// With two or more distinct numbers a non-cancelable wheel picker opens, and
					// its choice later replaces the last number written to the field below; a
					// single number is used directly.
					if(phoneNumberList.size() > 1) {
						WheelPickerDialog.show(getActivity(), "Choose Phone Number", phoneNumberList, new WheelPickerDialog.ItemSelectionListener() {
							@Override public void onSelected(String text) {
								((MaterialEditText)getView().findViewById(ResourceIds.phone_number)).setText(text);

							}
						}).setCancelable(false);
					}
					phones.close();
				}

				// Every postal row overwrites street and postcode, so the last address row wins.
				Cursor addressCur = getActivity().getContentResolver().query(StructuredPostal.CONTENT_URI, null, StructuredPostal.CONTACT_ID + "=" + id.toString(), null, null);
				while (addressCur.moveToNext()) {
					addressLine1 = addressCur.getString(addressCur.getColumnIndex(StructuredPostal.STREET));
					String city = addressCur.getString(addressCur.getColumnIndex(StructuredPostal.CITY));
					String country = addressCur.getString(addressCur.getColumnIndex(StructuredPostal.COUNTRY));
					zip = addressCur.getString(addressCur.getColumnIndex(StructuredPostal.POSTCODE));
				}
				addressCur.close();

				// A street with no postcode gives up its first run of five digits as the ZIP: "12
				// Elm Rd 54321" yields "54321".
				if (!TextUtils.isEmpty(addressLine1)) {
					if (TextUtils.isEmpty(zip)) {
						Pattern p = Pattern.compile("(\\d{5})");
						Matcher m = p.matcher(addressLine1);
						if (m.find()) {
							zip = m.group(1);
						}
					}

				}

				// Selects this contact's structured-name data rows, sorted by given name; the
				// first row supplies first and last name.
				String where = ContactsContract.Data.MIMETYPE + " = ? AND "
						+ ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID + " = ?";
				String[] params = new String[]{
						ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, id};
				Cursor nameCurson = getActivity().getContentResolver().query(
						ContactsContract.Data.CONTENT_URI, null, where, params,

						ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
				if (nameCurson.moveToNext()) {
					String displayName = nameCurson.getString(
							nameCurson.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
					firstName = nameCurson.getString(
							nameCurson.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
					lastName = nameCurson.getString(
							nameCurson.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
				}
				nameCurson.close();
			}
			c.close();
			MaterialEditText firstNameEditText = getView().findViewById(ResourceIds.first_name);
			MaterialEditText lastNameEditText = getView().findViewById(ResourceIds.last_name);
			MaterialEditText phoneEditText = getView().findViewById(ResourceIds.phone_number);
			MaterialEditText addressLine1EditText = getView().findViewById(ResourceIds.address_line_1);
			MaterialEditText cityStateZipEditText = getView().findViewById(ResourceIds.city_state_zip);
			MaterialEditText addressLine2EditText = getView().findViewById(ResourceIds.address_line_2);
			MaterialEditText relationshipEditText = getView().findViewById(ResourceIds.relationship_to_child);
			CheckBox canPickUpDropOffCheck = getView().findViewById(ResourceIds.canPickupChild);

			addressLine1EditText.setText(addressLine1);
			addressLine2EditText.setText("");
			relationshipEditText.setText("");
			canPickUpDropOffCheck.setChecked(false);
			cityStateZipEditText.setText(zip);
			// The raw postcode, empty or not, is sent to the lookup, with a ZipLookupCallback
			// bound to this fragment and the ZIP field; the activity must be a BaseActivity.
			MapsApiClient.lookupCityStateZip(zip, ((BaseActivity)getActivity()).getBackgroundLoader(), new ZipLookupCallback(this, cityStateZipEditText));
			firstNameEditText.setText(firstName);
			lastNameEditText.setText(lastName);
			phoneEditText.setText(phone);
		}
	}

	/**
	 * Builds a single-barrel selector with eleven fixed relationship names and preselects the
	 * view's current text, or "" when there is none. It observes the dialog with the fragment as
	 * owner, so result changes reach SelectedTextBinder for view and navigation changes reach
	 * ActivityBarrelListener. Navigation buttons are applied only when the activity is non-null.
	 */
	public static BarrelSelectorDialog showRelationshipDialog(EmergencyContactFragment frag, TextView view) {
		BaseActivity activity = (BaseActivity)frag.getActivity();
		String relationship = view.getText() != null ? view.getText().toString() : "";

		BarrelSelectorDialog.Config config = new BarrelSelectorDialog.Config();
		config.setTitleType(BarrelSelectorDialog.Config.DisplayType.NAVIGATION);
		config.setTitle("Relationship to child");
		config.setCtaLabel("Done");
		config.setMode(BarrelSelectorDialog.Config.Mode.SINGLE_BARREL);
		List<String> relationTypes = Arrays.asList("Mother", "Father", "Parent", "Grandfather", "Grandmother", "Aunt", "Uncle", "Neighbor", "Stepmother", "Stepfather", "Other");
		config.getBarrelOneValues().addAll(relationTypes);
		BarrelSelectorDialog.Value value = new BarrelSelectorDialog.Value();
		value.setBarrelOneValue(relationship);
		config.getSelectedValues().add(value);

		BarrelSelectorDialog dialog = BarrelSelectorDialog.Companion.show(activity, frag, config);
		dialog.getResultData().observe(frag, new SelectedTextBinder(frag, view));
		dialog.getNavigationIndex().observe(frag, new ActivityBarrelListener(frag, dialog));

		if (activity != null) {
			dialog.applyNavigateType(activity.updateNavigationButtons(view));
		}
		return dialog;
	}

	/**
	 * Before the view exists, or after it is gone, the argument value is returned; otherwise the
	 * field text is returned, which can differ because edits are not written back to the
	 * arguments.
	 */
	public String getFirstName() {
		if (getView() == null) {
			return getArguments().getString("firstName");
		}
		return ((MaterialEditText)getView().findViewById(ResourceIds.first_name)).getText().toString();
	}

	/** The contact this form edits: the bundle it was made with. */
	public Bundle getContact() {
		return getArguments();
	}

	/**
	 * The bundle becomes the arguments that onCreateView reads, where "addressLine2" defaults to
	 * "" and "id" to 0.
	 */
	public static EmergencyContactFragment newInstance(Bundle bundle) {
		EmergencyContactFragment frag = new EmergencyContactFragment();
		frag.setArguments(bundle);
		return frag;
	}

	public final void addValidation(MaterialEditText editText) {
		final int fieldId = editText.getId();
		editText.addTextChangedListener(new TextWatcher() {

			@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override public void afterTextChanged(Editable s) {
				int length = s.length();

				if (fieldId == ResourceIds.first_name) {
					if (length <= 0) {
						editText.setError("Enter first name");
					}
					else if (length > 2) {
						editText.setError(null);
					}
					else {
						editText.setError("Invalid first name");
					}
				}
				if (fieldId == ResourceIds.last_name) {
					if (length <= 0) {
						editText.setError("Enter last name");
					}
					else if (length > 2) {
						editText.setError(null);
					}
					else {
						editText.setError("Invalid last name");
					}
				}
				if (fieldId == ResourceIds.address_line_1) {
					if (length <= 0) {
						editText.setError("Enter address line1");
					}
					else if (length > 2) {
						editText.setError(null);
					}
					else {
						editText.setError("Invalid address line1");
					}
				}
				if (fieldId == ResourceIds.relationship_to_child) {
					if (length <= 0) {
						editText.setError("Select relationship");
					}
					else {
						editText.setError(null);
					}
				}
			}
		});

	}
}
