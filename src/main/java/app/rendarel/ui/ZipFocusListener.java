/*
 * On gaining focus, turns the city, state and zip field back into empty five-character ZIP entry
 * with a matching filter, counter, hint and label. Clearing the text also runs ZipCodeWatcher,
 * which sets "Enter zip". On losing focus, fewer than five characters are marked invalid.
 */
package app.rendarel.ui;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ZipFocusListener implements View.OnFocusChangeListener {
    public final EmergencyContactFragment owner;
    public final MaterialEditText zipField;

    public ZipFocusListener(EmergencyContactFragment owner, MaterialEditText zipField) {
        this.owner = owner;
        this.zipField = zipField;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.zipField.setFocusableInTouchMode(true);
            EmergencyContactFragment.setZipMaxLength(this.owner, 5);
            this.zipField.setMaxCharacters(5);
            this.zipField.setHint("ZIP");
            this.zipField.setFloatingLabelText("ZIP");
            this.zipField.setText("");
        } else if (this.zipField.getText().toString().length() < 5) {
            this.zipField.setError("Invalid zip");
        }
    }
}
