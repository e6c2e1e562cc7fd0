/*
 * Watches the city, state and zip field of EmergencyContactFragment. A limit of 5 characters means
 * a zip is being typed, while a limit of 50 marks the field as holding lookup text. Typing the
 * fifth character starts a MapsApiClient lookup and sets the limit to 50; edits that leave more
 * than five characters cut the text back to its last five. zipPending and ignoreChange let the
 * watcher skip its own setText calls. The last typed zip is kept in the fragment's arguments.
 */
package app.rendarel.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;

import app.abtest.debug.BaseActivity;
import app.abtest.MapsApiClient;

public class ZipCodeWatcher implements TextWatcher {

    public final MaterialEditText zipField;
    public final EmergencyContactFragment owner;
    public boolean isDeleting;
    public boolean zipPending;
    public boolean ignoreChange;

    public ZipCodeWatcher(EmergencyContactFragment owner, MaterialEditText zipField) {
        this.owner = owner;
        this.zipField = zipField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int selStart = Selection.getSelectionStart(s);
        int selEnd = Selection.getSelectionEnd(s);
        // True for a single-character backspace with no text selected.
        this.isDeleting = s.length() > 1 && count == 1 && after == 0 && selStart == selEnd;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Set just before this watcher's own setText below, so that nested call only clears the
        // flag.
        if (this.ignoreChange) {
            this.ignoreChange = false;
        } else {
            if (s.length() < 5) {
                this.zipPending = false;
                this.zipField.setError("Invalid zip");
            }

            if (this.zipField.getText().toString().length() > 5) {
                if (this.zipPending) {
                    this.zipPending = false;
                } else {
                    this.zipField.setMaxCharacters(5);
                    // Keeps the last five characters without spaces; deleting the last digit of a
                    // text such as "Austin, TX, 78701" leaves " 7870" and then "7870".
                    String newText = this.zipField.getText().toString().substring(this.zipField.getText().toString().length() - 5, this.zipField.getText().toString().length());
                    if (newText.contains(" ")) {
                        newText = newText.replace(" ", "");
                    }

                    this.zipField.setSelection(newText.length());
                    this.ignoreChange = true;
                    this.zipField.setText(newText);
                }
            }

            if (s.length() <= 0) {
                this.zipField.setError("Enter zip");
                this.zipPending = false;
            } else if (this.isDeleting && this.zipField.getMaxCharacters() == 50 && this.zipField.getText().toString().length() < 5) {
                this.zipPending = true;
                this.zipField.setMaxCharacters(5);
                this.zipField.setText(this.owner.getArguments().getString("zip"));
            } else if (!this.isDeleting && s.length() == 5) {
                if (!this.zipPending) {
                    this.zipPending = true;
                    this.zipField.setMaxCharacters(50);
                    MapsApiClient.lookupCityStateZip(this.zipField.getText().toString(), ((BaseActivity) owner.getActivity()).getBackgroundLoader(), new ZipLookupCallback(owner, this.zipField));
                    this.zipField.setError(null);
                } else {
                    this.zipPending = false;
                }

                // Stored so the deletion branch above can put this zip back.
                this.owner.getArguments().putString("zip", s.toString());
            } else {
                this.zipField.setError(s.length() < 5 ? "Invalid zip" : null);
                this.zipPending = false;
            }

            // The cursor is moved to the end after every handled change.
            this.zipField.setSelection(this.zipField.getText().toString().length());
        }
    }
}
