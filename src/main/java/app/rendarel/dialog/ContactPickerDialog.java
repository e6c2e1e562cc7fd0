/*
 * Full-screen dialog offering two text choices, each of which reports its own displayed label to a
 * listener and closes the dialog. show creates the fragment, attaches the callback and displays it
 * in one call. The dialog also reacts to a contact-picker result with request code 200 by querying
 * the chosen contact, then that contact's phone rows, through the content resolver.
 */
package app.rendarel.dialog;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.addchild.LayoutResources;
import app.addchild.ResourceIds;
import app.resources.ComponentHolder;

public class ContactPickerDialog extends DialogFragment {
    /**
     * Set by show; both option taps call it without a null check.
     */
    public ContactPickerDialog.ContactSelectListener listener;

    public static ContactPickerDialog show(ContactSelectListener callback, FragmentActivity activity) {
        Bundle args = new Bundle();
        ContactPickerDialog dialog = new ContactPickerDialog();
        dialog.setArguments(args);
        dialog.listener = callback;
        dialog.show(activity.getSupportFragmentManager(), "");
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView is the view returned by onCreateView, which is already set when onViewCreated
        // runs.
        final TextView chooseContact = (TextView)this.getView().findViewById(ResourceIds.choose_contact);
        chooseContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the option's displayed text to the listener, then dismisses, so the
                // listener runs while the dialog is still showing.
                ContactSelectListener listener = ContactPickerDialog.this.listener;
                String selectedText = chooseContact.getText().toString();
                listener.onContactSelected(selectedText);
                ContactPickerDialog.this.dismiss();
            }
        });
        final TextView typeMyself = (TextView)this.getView().findViewById(ResourceIds.type_myself);
        // The second option is tinted with the app's primary color from the shared style
        // component.
        typeMyself.setTextColor(ComponentHolder.getComponent().styles.getPrimaryColor());
        typeMyself.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactSelectListener listener = ContactPickerDialog.this.listener;
                String selectedText = typeMyself.getText().toString();
                listener.onContactSelected(selectedText);
                ContactPickerDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a canceled pick, is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            // Queries all columns of the contact URI returned by the picker; only the first row is
            // read.
            Cursor cursor = this.getActivity().getContentResolver().query(contactData, null, null, null, null);
            if (cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                String hasPhone = cursor.getString(cursor.getColumnIndex("has_phone_number"));
                // has_phone_number comes back as text, so it is compared with "1"; contacts
                // without a number stop here.
                if (hasPhone.equalsIgnoreCase("1")) {
                    // Fetches this contact's phone rows through a bound selection argument; the
                    // first row's data1 column holds the number.
                    Cursor phones = this.getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                    phones.moveToFirst();
                    String number = phones.getString(phones.getColumnIndex("data1"));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
                    String firstInitial = cursor.getString(cursor.getColumnIndex("android.provider.extra.ADDRESS_BOOK_INDEX"));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Untitled full-screen style, set before the dialog is created.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view becomes the dialog content.
        View view = inflater.inflate(LayoutResources.contact_import_dialog, null);
        return view;
    }

    public interface ContactSelectListener {
        void onContactSelected(String text);
    }
}
