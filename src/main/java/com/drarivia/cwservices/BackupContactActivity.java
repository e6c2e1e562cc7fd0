/*
 * Hosts an EmergencyContactFragment for editing one backup contact, checks its fields when the
 * done button is tapped, and sends them back to the activity that called startForResult. The
 * Bundle given to startForResult travels as the "fragmentBundle" extra, becomes the arguments
 * field, seeds the fragment and is written to the saved state so a recreated activity reads it
 * again. When the done button is tapped, values come from the fragment's view if it exists,
 * otherwise from the fragment's arguments. If they pass validation, that same Bundle is
 * overwritten with the edited values and returned. onStart hooks a KeyboardLayoutListener onto the
 * root view's layout observer.
 */
package com.drarivia.cwservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.abtest.debug.KeyboardLayoutListener;
import app.abtest.debug.ToolbarBaseActivity;
import app.addchild.EmergencyContactFragment;
import app.R;
import app.addchild.LayoutResources;
import app.addchild.ResourceIds;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Edits one backup contact in a EmergencyContactFragment. The edited fields go back to the caller in
 * a "fragmentBundle" extra with RESULT_OK.
 */
public class BackupContactActivity extends ToolbarBaseActivity {

    /**
     * Bundle shared with the caller: read from the intent or saved state in onCreate, saved in
     * onSaveInstanceState, and filled in place with the edited values before it is returned.
     */
    public Bundle arguments;
    public EmergencyContactFragment contactFragment;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.backup_contact_activity);
        setupContent();
        setTitle("Backup Care");

        setLoadEventName("Screen Viewed");

        // After recreation the saved copy is used instead of the intent extra; both sit under the
        // same "fragmentBundle" key.
        arguments = (savedInstanceState == null)
                ? getIntent().getBundleExtra("fragmentBundle")
                : savedInstanceState.getBundle("fragmentBundle");

        // Check to see if the fragment is already being displayed in this activity.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the fragment it had. Adding a new one
        // without this lookup would put a second fragment in the same container.
        contactFragment = (EmergencyContactFragment) fragmentManager.findFragmentById(ResourceIds.backup_contact_fragment_root);
        if (contactFragment == null) {
            contactFragment = EmergencyContactFragment.newInstance(arguments);
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(ResourceIds.backup_contact_fragment_root, contactFragment);
            ft.commit();
        }

        findViewById(ResourceIds.backup_contact_done_cta).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts false. Any exception while reading or measuring the fields leaves it
                // false, so the tap takes the invalid branch. One example is the
                // NullPointerException from length() when an arguments key is absent and getString
                // returns null.
                boolean validated = false;
                try{
                    String firstName;
                    String lastName;
                    String phone;
                    String addressLine1;
                    String cityStateZipCode;
                    String relationship;

                    // With no fragment view, the arguments supply the values. City, state and zip
                    // are joined with ", ". For example "Springfield", "IL", "62701" becomes
                    // "Springfield, IL, 62701", which is 22 characters and passes the length
                    // check. If all three are missing, the "" defaults give ", , ", which is 4
                    // characters and fails.
                    if(contactFragment.getView() == null){
                        firstName = contactFragment.getArguments().getString("firstName");
                        lastName = contactFragment.getArguments().getString("lastName");
                        phone = contactFragment.getArguments().getString("phone");
                        addressLine1 = contactFragment.getArguments().getString("addressLine1");
                        cityStateZipCode = contactFragment.getArguments().getString("city", "") + ", " + contactFragment.getArguments().getString("state", "") + ", " +  contactFragment.getArguments().getString("zip", "");
                        relationship = contactFragment.getArguments().getString("relationshipWithChild");
                    }
                    else {
                        final MaterialEditText firstNameBox = (MaterialEditText) contactFragment.getView().findViewById(ResourceIds.first_name);
                        final MaterialEditText lastNameBox = (MaterialEditText) contactFragment.getView().findViewById(ResourceIds.last_name);
                        final MaterialEditText phoneNumberBox = (MaterialEditText) contactFragment.getView().findViewById(ResourceIds.phone_number);
                        final MaterialEditText addressLine1Box = (MaterialEditText) contactFragment.getView().findViewById(ResourceIds.address_line_1);
                        final MaterialEditText addressLine2Box = (MaterialEditText) contactFragment.getView().findViewById(ResourceIds.address_line_2);
                        final MaterialEditText cityStateZipBox = (MaterialEditText) contactFragment.getView().findViewById(ResourceIds.city_state_zip);
                        final MaterialEditText relationshipBox = (MaterialEditText) contactFragment.getView().findViewById(ResourceIds.relationship_to_child);

                        firstName = firstNameBox.getText().toString();
                        lastName = lastNameBox.getText().toString();
                        // Dashes are stripped only for this check, so "555-123-4567" counts as 10
                        // characters. The value returned under "phone" is read again from the box
                        // with its dashes.
                        phone = phoneNumberBox.getText().toString().replace("-", "");
                        addressLine1 = addressLine1Box.getText().toString();
                        cityStateZipCode = cityStateZipBox.getText().toString();
                        relationship = relationshipBox.getText().toString();
                    }
                    validated = firstName.length() >= 2 && lastName.length() >= 2 && phone.length() >= 10 && addressLine1.length() > 2 && cityStateZipCode.length() > 9 && !TextUtils.isEmpty(relationship);

                }catch(Exception e){

                }

                if(!validated){
                    EmergencyContactFragment fragment = contactFragment;
                    // Without a fragment view there are no boxes to update, so an invalid tap has
                    // no visible effect.
                    if (fragment.getView() != null) {
                        final MaterialEditText firstNameBox = (MaterialEditText) fragment.getView().findViewById(ResourceIds.first_name);
                        final MaterialEditText lastNameBox = (MaterialEditText) fragment.getView().findViewById(ResourceIds.last_name);
                        final MaterialEditText phoneNumberBox = (MaterialEditText) fragment.getView().findViewById(ResourceIds.phone_number);
                        final MaterialEditText addressLine1Box = (MaterialEditText) fragment.getView().findViewById(ResourceIds.address_line_1);
                        final MaterialEditText cityStateZipBox = (MaterialEditText) fragment.getView().findViewById(ResourceIds.city_state_zip);
                        final MaterialEditText relationshipBox = (MaterialEditText) fragment.getView().findViewById(ResourceIds.relationship_to_child);

                        // Each box gets the light gray hint color. Its current text is then passed
                        // back through setText, which fires the box's text-change listeners even
                        // though the content is unchanged.
                        firstNameBox.setMetHintTextColor(fragment.getResources().getColor(R.color.light_gray_font));
                        lastNameBox.setMetHintTextColor(fragment.getResources().getColor(R.color.light_gray_font));
                        phoneNumberBox.setMetHintTextColor(fragment.getResources().getColor(R.color.light_gray_font));
                        addressLine1Box.setMetHintTextColor(fragment.getResources().getColor(R.color.light_gray_font));
                        cityStateZipBox.setMetHintTextColor(fragment.getResources().getColor(R.color.light_gray_font));
                        relationshipBox.setMetHintTextColor(fragment.getResources().getColor(R.color.light_gray_font));

                        firstNameBox.setText(firstNameBox.getText().toString());
                        lastNameBox.setText(lastNameBox.getText().toString());
                        phoneNumberBox.setText(phoneNumberBox.getText().toString());
                        addressLine1Box.setText(addressLine1Box.getText().toString());
                        cityStateZipBox.setText(cityStateZipBox.getText().toString());
                        relationshipBox.setText(relationshipBox.getText().toString());
                    }

                }
                else{
                    // Only the keys below are overwritten. Any other key the caller put in the
                    // bundle is returned unchanged.
                    Intent data = new Intent();

                    arguments.putLong("id", contactFragment.getArguments().getLong("id"));
                    arguments.putString("title", arguments.getString("title"));
                    // The first name comes from the fragment's getFirstName, while the other text
                    // fields use the same view-or-arguments choice as validation.
                    arguments.putString("firstName", contactFragment.getFirstName());
                    arguments.putString("lastName", (contactFragment.getView() == null) ? contactFragment.getArguments().getString("lastName") : ((MaterialEditText) contactFragment.getView().findViewById(ResourceIds.last_name)).getText().toString());
                    arguments.putString("phone", (contactFragment.getView() == null) ? contactFragment.getArguments().getString("phone") : ((MaterialEditText) contactFragment.getView().findViewById(ResourceIds.phone_number)).getText().toString());
                    arguments.putString("addressLine1", (contactFragment.getView() == null) ? contactFragment.getArguments().getString("addressLine1") :  ((MaterialEditText) contactFragment.getView().findViewById(ResourceIds.address_line_1)).getText().toString());
                    arguments.putString("addressLine2", (contactFragment.getView() == null) ? contactFragment.getArguments().getString("addressLine2") :  ((MaterialEditText) contactFragment.getView().findViewById(ResourceIds.address_line_2)).getText().toString());
                    // Zip, city and state always come from the fragment's arguments, not from the
                    // combined city/state/zip box, so text typed into that box is not returned
                    // under these keys.
                    arguments.putString("zip", contactFragment.getArguments().getString("zip"));
                    arguments.putString("city", contactFragment.getArguments().getString("city"));
                    arguments.putString("state", contactFragment.getArguments().getString("state"));
                    arguments.putString("relationshipWithChild", (contactFragment.getView() == null) ? contactFragment.getArguments().getString("relationshipWithChild") : ((MaterialEditText) contactFragment.getView().findViewById(ResourceIds.relationship_to_child)).getText().toString());
                    // The pickup flag is read from the checkbox when the view exists, otherwise
                    // from the arguments; a missing key gives false.
                    arguments.putBoolean("canPickupDropoff", (contactFragment.getView() == null) ? contactFragment.getArguments().getBoolean("canPickupDropoff") : ((CheckBox) contactFragment.getView().findViewById(ResourceIds.canPickupChild)).isChecked());
                    data.putExtra("fragmentBundle", arguments);
                    setResult(RESULT_OK, data);
                    // finish() runs right after setResult so the caller's onActivityResult
                    // receives RESULT_OK with the bundle.
                    finish();
                }
            }
        });
    }

    @Override public void onStart() {
        super.onStart();

        // The listener is attached only if the root view's observer is non-null, and it is given
        // the same root id.
        final ViewTreeObserver viewTreeObserver = findViewById(ResourceIds.backup_contact_activity_root).getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(this, ResourceIds.backup_contact_activity_root));
        }
    }

    /**
     * The caller's onActivityResult gets requestCode back with the result.
     */
    public static void startForResult(Activity context, Bundle parameters, int requestCode) {
        // The extra key matches the one onCreate reads, and requestCode comes back to the caller
        // unchanged.
        Intent intent = new Intent(context, BackupContactActivity.class);
        intent.putExtra("fragmentBundle", parameters);
        context.startActivityForResult(intent, requestCode);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // This is the bundle onCreate reads when savedInstanceState is non-null.
        outState.putBundle("fragmentBundle", arguments);
        super.onSaveInstanceState(outState);
    }

    @Override
    public ScrollView getScrollView() {
        // Overrides the base hook with this layout's scroll container.
        return (ScrollView) findViewById(ResourceIds.backup_contact_scroll_root);
    }
}
