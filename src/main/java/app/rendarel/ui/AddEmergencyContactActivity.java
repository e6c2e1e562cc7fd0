/*
 * Collects a primary contact phone and relationship plus two backup contacts, and submits them as
 * one JSON payload. onCreate wires the fields and calls populateFields, which fills the form from
 * the member profile, fetching the profile first when it is absent. Each backup contact lives in a
 * Bundle that is rebuilt from the profile on a fresh start, restored from saved state otherwise,
 * and replaced by results from BackupContactActivity under request codes 1000 and 2000. The next
 * button checks the primary fields and both Bundles before sending anything.
 */
package app.rendarel.ui;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import app.R;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.abtest.debug.DrawerActivity;
import app.account.RendaRelManager;
import app.addchild.ResourceIds;
import app.rendarel.dialog.WheelPickerDialog;
import app.caregiver.AnalyticsUtils;
import app.dialogs.NotificationDialog;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.resources.ViewIds;
import app.resources2.LayoutIds;
import app.resources.ComponentHolder;
import app.util.AppUtils;

import com.drarivia.cwservices.BackupContactActivity;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.sdk.general.logger.EventLogger;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddEmergencyContactActivity extends DrawerActivity {

	public TextWatcher phoneTextWatcher;
	/**
	 * Put between the 3-3-4 digit groups when numbers are shown, and removed again before a number
	 * is sent or converted.
	 */
	public String phoneSeparator = "-";

	/**
	 * Holds 1000 or 2000 after a backup row is tapped. A picked contact (request 5000) is later
	 * forwarded under this same code, and its title is chosen from it.
	 */
	public int pendingRequestCode;
	/**
	 * Kept false while populateFields writes text into the fields, so the relationship watcher and
	 * the next button do not flag those writes as errors.
	 */
	public boolean validationEnabled;

	/**
	 * Filled from the device contact that was picked and reset to empty at the start of each pick;
	 * these values become the Bundle handed to BackupContactActivity.
	 */
	public String selectedPhone = "";
	public String selectedFirstName = "";
	public String selectedLastName = "";
	public String selectedAddressLine = "";
	public String selectedZip = "";
	public EmergencyContactFragment backupFragmentOne;
	public EmergencyContactFragment backupFragmentTwo;
	/**
	 * Keyed by firstName, lastName, phone, relationshipWithChild, address and id. They stay null
	 * until populateFields builds them or saved state restores them.
	 */
	public Bundle backupContact1Bundle;
	public Bundle backupContact2Bundle;
	public String selectedRelationship;
	/**
	 * Indices 0 and 1 are overwritten on every submit, so repeated taps do not grow the array.
	 */
	public JSONArray emergencyContacts;
	/**
	 * Set by RelationshipTouchListener when it opens the picker and cleared by
	 * RelationshipPickListener, so only one picker opens at a time.
	 */
	public boolean relationshipPickerShown;

	@Override public void setupContent() {}
	@Override public void refreshContent() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyContentOptions(LayoutIds.emergency_contact_activity, false, false);

		AnalyticsUtils.trackScreen("AddEmergencyContacts");
		emergencyContacts = new JSONArray();

		final CustomTextView next = (CustomTextView) findViewById(ViewIds.next);
		next.setEnabled(true);

		phoneTextWatcher = new PhoneNumberWatcher(this);

		final MaterialEditText phone = (MaterialEditText) findViewById(R.id.primary_phone_number);
		final MaterialEditText relationship = (MaterialEditText) findViewById(R.id.primary_contact_relationship);

		phone.addTextChangedListener(phoneTextWatcher);

		// With focus off, a tap goes to RelationshipTouchListener and opens the wheel picker
		// instead of the keyboard.
		relationship.setFocusable(false);
		relationship.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {
				// An error shows only when the field is empty and validation is on.
				String error = s.length() > 0 || !validationEnabled ? null : "Select relationship";
				relationship.setError(error);
				enableNextButton(AddEmergencyContactActivity.this);
			}
		});
	
		// The Bundles must be restored before populateFields runs, because its non-fresh branch
		// builds the fragments from them.
		if(savedInstanceState != null) {
			backupContact1Bundle = savedInstanceState.getBundle("BackupContact1Bundle");
			backupContact2Bundle = savedInstanceState.getBundle("BackupContact2Bundle");
		}

		// freshStart is true only when there is no saved state. If the profile fetch returns
		// anything but OK, the fields are left unpopulated.
		if(RendaRelManager.getInstance().memberProfile != null)
			populateFields(savedInstanceState == null);
		else
			RendaRelManager.fetchProfile(getDefaultLoader(), new RendaRelManager.ProfileCallback() {
				@Override
				public void onResult(RendaRelManager.MemberProfile profile, ResultCode result, String message) {
					if(result == ResultCode.OK)
						refreshFields(AddEmergencyContactActivity.this, savedInstanceState == null);
				}
			});

		final MaterialEditText relationshipother = (MaterialEditText) findViewById(R.id.primary_contact_relationship);
		relationshipother.setOnTouchListener(new RelationshipTouchListener(this, relationshipother));
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final MaterialEditText phone = (MaterialEditText) findViewById(R.id.primary_phone_number);
				final MaterialEditText relationship = (MaterialEditText) findViewById(R.id.primary_contact_relationship);

				// Twelve characters is a 10-digit number in the 3-3-4 form with two separators,
				// e.g. 555-123-4567.
				boolean numbersdone = phone.getText().length() >= 12 &&
										!TextUtils.isEmpty(relationship.getText().toString()) &&
										isContactComplete(backupContact1Bundle) &&
										isContactComplete(backupContact2Bundle);
				if(numbersdone) {
					if(isContactComplete(backupContact1Bundle) && isContactComplete(backupContact2Bundle)) {

						final MaterialEditText primaryPhone = (MaterialEditText) findViewById(ResourceIds.primary_phone_number);
						final MaterialEditText primaryRelationship = (MaterialEditText) findViewById(ResourceIds.primary_contact_relationship);

						try {
							// JSONArray.put(index, value) replaces the entry at that index, so
							// slots 0 and 1 always hold the current two backups.
							emergencyContacts.put(0, bundleToContact(backupContact1Bundle).toJson());
							emergencyContacts.put(1, bundleToContact(backupContact2Bundle).toJson());

							JSONObject json = new JSONObject();
							// "555-123-4567" is sent as "5551234567"; the relationship is sent
							// upper-cased, e.g. "MOTHER".
							json.put("primaryContactNumber", primaryPhone.getText().toString().replace(phoneSeparator, ""));
							json.put("primaryContactRelationToChild", primaryRelationship.getText().toString().toUpperCase());
							json.put("emergencyContacts", emergencyContacts);

							RendaRelManager.MemberProfile.setEmergencyContacts(json.toString(),
																					getDefaultLoader(),
																					new BookingOperationCallback(AddEmergencyContactActivity.this));
						}
						catch(JSONException ignore) {
							ignore.printStackTrace();
						}
					}
				}
				else {
					// Checks run in a fixed order: relationship, then phone, then backup 1, then
					// backup 2. Both field errors are set before returning, but a backup dialog
					// appears only once the fields pass, and only for the first missing backup.
					boolean error = false;
					String errorMessage;

					if(relationship.getText().length() > 0 || !validationEnabled) {
						relationship.setError(null);
					}
					else {
						error = true;
						relationship.setError("Select relationship");
					}

					int length = phone.getText().length();
					if(length < 12 && validationEnabled) {
						error = true;
						errorMessage = length > 0 ? "Invalid phone number" : "Enter phone number";
						phone.setError(errorMessage);
					}
					else {
						phone.setError(null);
					}

					if(error)
						return;

					if(!isContactComplete(backupContact1Bundle)) {
						NotificationDialog.showWithoutButton("", "Add Backup Contact 1", AddEmergencyContactActivity.this);
						error = true;
					}

					if(error)
						return;

					if(!isContactComplete(backupContact2Bundle)) {
						NotificationDialog.showWithoutButton("","Add Backup Contact 2", AddEmergencyContactActivity.this);
						error = true;
					}
				}
			}
		});

		// Records whether the draft booking is in a center or in a home.
		EventLogger.logViewEmergencyContacts(
				RendaRelManager.getInstance().getDraft().inCenter ? "inCenter" : "inHome");
		next.setEnabled(true);
	}

	@Override
	public void onStop() {
		super.onStop();

		// The draft is written to a file on every stop, whether or not the contacts were
		// submitted.
		AppUtils.saveObjectToFile(BaseApplication.instance.getApplicationContext(),
                "bookingHelper.txt",
                RendaRelManager.getInstance().getDraft());
	}

	public static void enableNextButton(AddEmergencyContactActivity activity) {
		((CustomTextView) activity.findViewById(ViewIds.next)).setEnabled(true);
	}

	// Keeps the next button enabled while the screen is shown
	public final Runnable enableNextRunnable = new Runnable() {
		@Override
		public void run() {
			// Reposts itself every 100 ms until the activity is finishing or the stopped flag is
			// set. Each postDelayed call, from populateFields or onResume, starts its own chain.
			if (!(isFinishing() || stopped)) {
				enableNextButton(AddEmergencyContactActivity.this);
				new Handler().postDelayed(enableNextRunnable, 100);
			}
		}
	};

	/**
	 * On a fresh start both Bundles are rebuilt from the profile; otherwise the restored ones are
	 * kept.
	 */
	public static void refreshFields(AddEmergencyContactActivity activity, boolean freshStart) {
		activity.populateFields(freshStart);

	}

	 public void continueBookingFlow() {

		// Needs at least one child in the draft and opens the next step for the first child only.
		int childId = RendaRelManager.getInstance().getDraft().children.get(0).childId;
		String childName = RendaRelManager.getInstance().getDraft().children.get(0).name;
		 ComponentHolder.getComponent().open(this, childId, childName);

	}

	/**
	 * Assumes memberProfile is non-null. It sets the primary fields, builds or reuses the two
	 * backup Bundles and fragments, and wires the backup rows to BackupContactActivity.
	 */
	public final void populateFields(boolean freshStart) {
		final MaterialEditText phone = (MaterialEditText) findViewById(R.id.primary_phone_number);
		final MaterialEditText relationship = (MaterialEditText) findViewById(R.id.primary_contact_relationship);
		relationship.setMetHintTextColor(getResources().getColor(R.color.primary_dark));
		RendaRelManager.MemberProfile profile = RendaRelManager.getInstance().memberProfile;

		final TextView backupContactOne = (TextView) findViewById(R.id.backup_contact_one);
		final TextView backupContactTwo = (TextView) findViewById(ResourceIds.backup_contact_two);

		String phoneNumber = "";

		// "5551234567" becomes "555-123-4567". With fewer than 10 characters the field stays
		// empty, and any characters past the sixth go into the last group.
		if(profile.phone.length() >= 10) {
			phoneNumber = String.valueOf(profile.phone.subSequence(0, 3)) + phoneSeparator +
					String.valueOf(profile.phone.subSequence(3, 6)) + phoneSeparator +
					String.valueOf(profile.phone.subSequence(6, profile.phone.length()));
		}
		// Validation is switched off around the programmatic setText calls so the watchers do not
		// show errors for them.
		validationEnabled = false;
		phone.setText(phoneNumber);
		relationship.setText(profile.relationToChild);

		validationEnabled = true;

		// With no profile phone, the relationship hint is drawn grey instead of dark.
		if(TextUtils.isEmpty(phoneNumber)) {
			relationship.setMetHintTextColor(getResources().getColor(R.color.grey_font));
		}
		 if(freshStart) {
			List<RendaRelManager.EmergencyContact> emergencyContacts = profile.emergencyContacts;
			// With no contact list, the keyboard is opened on the phone field. With one or two
			// contacts, their names label the backup rows.
			if (emergencyContacts == null)
				AppUtils.showKeyboard(phone);
			else {
				if (emergencyContacts.size() >= 2) {
                    backupContactOne.setText(emergencyContacts.get(0).firstName + " " + emergencyContacts.get(0).lastName);
                    backupContactTwo.setText(emergencyContacts.get(1).firstName + " " + emergencyContacts.get(1).lastName);
                } else if (emergencyContacts.size() == 1) {
                    backupContactOne.setText(emergencyContacts.get(0).firstName + " " + emergencyContacts.get(0).lastName);
				}
			}
			// Both Bundles are always built, each with a title. A slot with no profile contact
			// carries only the title, so isContactComplete reports it incomplete.
			for(int i = 0; i < 2; ++i) {
				Bundle b = new Bundle();
				b.putString("title", "BACKUP CONTACT " + (i + 1));

				if (emergencyContacts != null && emergencyContacts.size() > i) {
					RendaRelManager.EmergencyContact contact = emergencyContacts.get(i);

					b.putString("firstName", contact.firstName);
					b.putString("lastName", contact.lastName);
					b.putLong("id", contact.id);
                    // Same 3-3-4 formatting as the primary phone. The stored phone needs at least
                    // six characters here.
                    String cphone = String.valueOf(contact.phone.subSequence(0, 3)) + phoneSeparator +
                            String.valueOf(contact.phone.subSequence(3, 6)) + phoneSeparator +
                            String.valueOf(contact.phone.subSequence(6, contact.phone.length()));
					b.putString("phone", cphone);
					b.putString("relationshipWithChild", contact.relationship);
					b.putBoolean("canPickupDropoff", contact.canPickupDropoff);
					b.putString("addressLine1", contact.addressLine1);
					b.putString("addressLine2", contact.addressLine2);
					b.putString("city", contact.city);
					b.putString("state", contact.state);
					b.putString("zip", contact.zip);
				}
				if (i == 0) {
					backupContact1Bundle = b;
					backupFragmentOne = EmergencyContactFragment.newInstance(b);
				} else if (i == 1) {
					backupContact2Bundle = b;
					backupFragmentTwo = EmergencyContactFragment.newInstance(b);
				}
			}
		}else{
			 // After a restore, the fragments are rebuilt from the saved Bundles, which may be
			 // null if nothing was saved.
			 backupFragmentOne = EmergencyContactFragment.newInstance(backupContact1Bundle);
			 backupFragmentTwo = EmergencyContactFragment.newInstance(backupContact2Bundle);

		 }

		// A contact that has a first name but is still incomplete is edited inline: the fragment
		// replaces the row label and the section title is hidden.
		if(backupFragmentOne.getFirstName()!= null && !isContactComplete(backupContact1Bundle)){
			backupContactOne.setVisibility(View.GONE);

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(ResourceIds.backup_contact_one_layout, backupFragmentOne);
			transaction.commit();
			findViewById(R.id.backup_contact_title).setVisibility(View.GONE);
		}
		if(backupFragmentTwo.getFirstName() != null && !isContactComplete(backupContact2Bundle)){
			backupContactTwo.setVisibility(View.GONE);
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(ResourceIds.backup_contact_two_layout, backupFragmentTwo);
			transaction.commit();
			findViewById(R.id.backup_contact_title).setVisibility(View.GONE);

		}

		// The request code both tells onActivityResult which Bundle to replace and is kept in
		// pendingRequestCode for a later contact pick.
		backupContactOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pendingRequestCode = 1000;
				BackupContactActivity.startForResult(AddEmergencyContactActivity.this, backupContact1Bundle, 1000);
			}
		});
		backupContactTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pendingRequestCode = 2000;
				BackupContactActivity.startForResult(AddEmergencyContactActivity.this, backupContact2Bundle, 2000);
			}
		});

		// Starts the loop that keeps the next button enabled.
		new Handler().postDelayed(enableNextRunnable, 100);
	}

	/**
	 * Converts a Bundle into the profile's contact type. Dashes are stripped from the phone, e.g.
	 * "555-123-4567" becomes "5551234567". The relationship is upper-cased with spaces removed. A
	 * missing id reads as 0; phone and relationshipWithChild must be present.
	 */
	public final RendaRelManager.EmergencyContact bundleToContact(Bundle b) {
		long id = b.getLong("id");
		String firstName = b.getString("firstName");
		String lastName = b.getString("lastName");
		String phone = b.getString("phone");
		String relationship = b.getString("relationshipWithChild");
		boolean canPickupDropoff = b.getBoolean("canPickupDropoff");
		String city = b.getString("city");
		String state = b.getString("state");
		String zip = b.getString("zip");
		String addressLine1 = b.getString("addressLine1");
		String addressLine2 = b.getString("addressLine2");
		return new RendaRelManager.EmergencyContact(id, firstName, lastName,
                phone.replaceAll("-",""), relationship.toUpperCase().replace(" ",""), canPickupDropoff, city, state, zip, addressLine1, addressLine2);
	}


	/**
	 * Only first name, last name, a phone of at least 10 characters and a relationship are
	 * required; the address fields are read but not checked. A null Bundle counts as incomplete.
	 */
	public final boolean isContactComplete(Bundle b) {
		if(b == null)
			return false;
		String firstName = b.getString("firstName");
		String lastName = b.getString("lastName");

		String phone = b.getString("phone");
		String relationship = b.getString("relationshipWithChild");

		b.getString("city");
		b.getString("state");
		b.getString("zip");
		String addressLine1 = b.getString("addressLine1");
		Log.d("Debug", String.valueOf(addressLine1));
		return !(TextUtils.isEmpty(firstName) || firstName.length() < 1 ||
				TextUtils.isEmpty(lastName) || lastName.length() < 1 ||
				TextUtils.isEmpty(phone) || phone.length() < 10 ||
				TextUtils.isEmpty(relationship));
	}

	@Override public void onActivityResult(int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		boolean sent = false;
		// Request 5000 carries a picked device contact. Its phone numbers, postal address and
		// structured name are read and passed on to BackupContactActivity.
		if(requestCode == 5000) {
			if(resultCode == RESULT_OK) {
				selectedPhone = "";
				selectedFirstName = "";
				selectedLastName = "";
				selectedAddressLine = "";
				selectedZip = "";
				Uri contactUri = data.getData();
				Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
				// Only the first row of the picked contact is used. If there is none, nothing is
				// read, but a Bundle of empty values is still forwarded.
				if(cursor.moveToFirst()) {
					int contactIdIndex = cursor.getColumnIndexOrThrow(BaseColumns._ID);
					String contactId = cursor.getString(contactIdIndex);
					int phoneNumberColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER);
					String hasPhoneNumber = cursor.getString(phoneNumberColumnIndex);
					// The phone table is queried only when the contact row marks that it has a
					// phone number.
					if (hasPhoneNumber.equalsIgnoreCase("1"))
						if(cursor.getCount() > 0) {
							Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
							ArrayList<String> phoneNumbers = new ArrayList<String>();
							while (phones.moveToNext()) {
								String phoneNumber = phones.getString(phones.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER));

								// Numbers are checked for duplicates both before and after
								// reduction to digits, so the same number in two formats appears
								// once.
								if (!phoneNumbers.contains(phoneNumber)) {
									phoneNumber = phoneNumber.replaceAll("\\D","");
									// Drop a leading country code from longer numbers
									if(phoneNumber.length() > 10) {
										// "445551234567" (12 digits) becomes "5551234567", an
										// 11-digit number loses one and a 13-digit number three.
										// Numbers of more than 13 digits are kept as they are.
										if(phoneNumber.length() == 11)
											phoneNumber = phoneNumber.substring(1,(phoneNumber.length())-0);
										else if(phoneNumber.length() == 12)
											phoneNumber = phoneNumber.substring(2,(phoneNumber.length())-0);
										else if(phoneNumber.length() == 13)
											phoneNumber = phoneNumber.substring(3,(phoneNumber.length())-0);
									}
									if (!phoneNumbers.contains(phoneNumber))
										phoneNumbers.add(phoneNumber);
								}
							}
							// With several numbers, the user picks one in a wheel dialog and sent
							// blocks the direct launch below. The listener reads the name and
							// address fields when the user selects, after this method has filled
							// them. With one number, it is used directly; with none, the phone
							// stays empty.
							if (phoneNumbers.size() > 1) {
								sent = true;
								WheelPickerDialog.show(
										this,
										"Choose Phone Number",
										phoneNumbers,
										new WheelPickerDialog.ItemSelectionListener() {
											public void onSelected(String item) {
												AddEmergencyContactActivity.this.selectedPhone = item;
												Bundle b = new Bundle();
												b.putString("title", pendingRequestCode == 1000 ? "BACKUP CONTACT 1" : "BACKUP CONTACT 2");
												b.putString("firstName", selectedFirstName);
												b.putString("lastName", selectedLastName);
												b.putString("phone", selectedPhone);
												b.putString("addressLine1", selectedAddressLine);
												b.putString("zip", selectedZip);
												BackupContactActivity.startForResult(AddEmergencyContactActivity.this, b, pendingRequestCode);
											}
										}
								).setCancelable(false);
							} else if (phoneNumbers.size() > 0) {
								selectedPhone = phoneNumbers.get(0);

							}
							phones.close();
						}

					// When a contact has several postal rows, the last row's street and postcode
					// are kept.
					Cursor addresses = getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null,
							ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + "=" + contactId.toString(), null, null);
					String zip = "";
					while(addresses.moveToNext()) {
						selectedAddressLine = addresses.getString(addresses.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET));
						addresses.getString(addresses.getColumnIndex( ContactsContract.CommonDataKinds.StructuredPostal.CITY));
						addresses.getString(addresses.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
						zip = addresses.getString(addresses.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
					}
					addresses.close();
					selectedZip = zip;

					// ZIP fallback from the address text; the searched text is empty, so it never matches
					if(!TextUtils.isEmpty("") && TextUtils.isEmpty(zip)) {
						Pattern c = Pattern.compile("(\\d{5})");
						Matcher match = c.matcher("");
						if(match.find()) {
							selectedZip = match.group(1);
						}
					}

					// The structured-name rows are filtered by MIME type and contact id and sorted
					// by given name; only the first row supplies the names.
					String[] whereName = new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, contactId};
					Cursor name = getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
							ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID + " = ?", whereName,
							ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
					if(name.moveToNext()) {
						selectedFirstName = name.getString(name.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
						selectedLastName = name.getString(name.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
						name.getString(name.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
					}
					name.close();
				}
				cursor.close();
				// Without a phone picker, the gathered fields go straight to BackupContactActivity
				// under the remembered request code and title.
				if(!sent){
					Bundle b = new Bundle();
					b.putString("title", pendingRequestCode == 1000 ? "BACKUP CONTACT 1" : "BACKUP CONTACT 2");
					b.putString("firstName", selectedFirstName);
					b.putString("lastName", selectedLastName);
					b.putString("phone", selectedPhone);
					b.putString("addressLine1", selectedAddressLine);
					b.putString("zip", selectedZip);

					BackupContactActivity.startForResult(AddEmergencyContactActivity.this, b, pendingRequestCode);
				}

			}
		}else if(requestCode == 1000 && resultCode == RESULT_OK) {
			TextView backupContactOne = (TextView) findViewById(R.id.backup_contact_one);
			backupContact1Bundle = data.getBundleExtra("fragmentBundle");
			backupContactOne.setText(backupContact1Bundle.getString("firstName") +" "+backupContact1Bundle.getString("lastName"));

		}else if(requestCode == 2000 && resultCode == RESULT_OK) {
			TextView backupContactTwo = (TextView) findViewById(R.id.backup_contact_two);
			backupContact2Bundle = data.getBundleExtra("fragmentBundle");
			backupContactTwo.setText(backupContact2Bundle.getString("firstName") +" "+backupContact2Bundle.getString("lastName"));
		}

		// After any result, each backup label is refreshed from a Bundle that has a first name.
		if(backupContact1Bundle != null && backupContact1Bundle.getString("firstName") != null){
			TextView backupContactOne = (TextView) findViewById(R.id.backup_contact_one);
			backupContactOne.setText(backupContact1Bundle.getString("firstName") +" "+backupContact1Bundle.getString("lastName"));
		}
		if(backupContact2Bundle != null && backupContact2Bundle.getString("firstName") != null){
			TextView backupContactTwo = (TextView) findViewById(R.id.backup_contact_two);
			backupContactTwo.setText(backupContact2Bundle.getString("firstName") +" "+backupContact2Bundle.getString("lastName"));

		}
	}

	@Override public void onResume() {
		super.onResume();
		// Hides the keyboard on each resume and restarts the loop that enables the next button.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		new Handler().postDelayed(enableNextRunnable, 100);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Only non-null Bundles are saved; onCreate reads them back under the same keys.
		if(backupContact1Bundle != null)
			outState.putBundle("BackupContact1Bundle", backupContact1Bundle);
		if(backupContact2Bundle != null)
			outState.putBundle("BackupContact2Bundle", backupContact2Bundle);
		super.onSaveInstanceState(outState);
	}
}
