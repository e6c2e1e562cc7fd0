package app.ui.anim;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.addchild.ResourceIds;

/**
 * Card form with a scan button: the card number in four groups of digits (cc_edit_1..4), expiry
 * "MM/YY", security code and ZIP. The fields below always hold what is typed; the host reads them
 * on submit. displayMode 1 shows a saved card (groups "xxxx" and lastFourDigits) until
 * onFieldFocused.
 */
public abstract class BaseScanFragment extends Fragment {
    public View scanView;
    public boolean hideWarning;
    public EditText firstDigits, secondDigits, thirdDigits, lastDigits, expiryField, securityField, zipField;
    public String cardNumber = "", securityCode = "", zipCode = "", cardName = "", lastFourDigits;
    public int expiryMonth, expiryYear, displayMode;
    public View submitButton;

    public abstract int getLayoutId();

    public abstract void initViews(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        hideWarning = getArguments() != null && getArguments().getBoolean("hideWarningText");
        firstDigits = view.findViewById(ResourceIds.cc_edit_1);
        secondDigits = view.findViewById(ResourceIds.cc_edit_2);
        thirdDigits = view.findViewById(ResourceIds.cc_edit_3);
        lastDigits = view.findViewById(ResourceIds.cc_edit_4);
        expiryField = view.findViewById(ResourceIds.cc_expires);
        securityField = view.findViewById(ResourceIds.cc_cvv);
        zipField = view.findViewById(ResourceIds.cc_zip);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                readFields();
            }
        };
        for (EditText field : new EditText[]{firstDigits, secondDigits, thirdDigits, lastDigits, expiryField, securityField, zipField}) {
            field.addTextChangedListener(watcher);
        }
        initViews(view);
        return view;
    }

    /** Copies the typed values into the fields and enables submit once a whole card is there. */
    public void readFields() {
        if (displayMode == 0) {
            cardNumber = "" + firstDigits.getText() + secondDigits.getText() + thirdDigits.getText() + lastDigits.getText();
        }
        String[] expiry = expiryField.getText().toString().split("/");
        expiryMonth = expiry.length == 2 && expiry[0].trim().matches("\\d{1,2}") ? Integer.parseInt(expiry[0].trim()) : 0;
        expiryYear = expiry.length == 2 && expiry[1].trim().matches("\\d{2}") ? Integer.parseInt(expiry[1].trim()) : 0;
        securityCode = securityField.getText().toString();
        zipCode = zipField.getText().toString();
        if (submitButton != null) {
            submitButton.setEnabled(displayMode == 1 || (cardNumber.length() >= 15 && expiryMonth >= 1 && expiryMonth <= 12
                    && securityCode.length() >= 3 && zipCode.length() == 5));
        }
    }

    /** The saved card is dropped: the number groups are cleared for a new card. */
    public void onFieldFocused() {
        if (displayMode == 1) {
            displayMode = 0;
            lastFourDigits = null;
            for (EditText field : new EditText[]{firstDigits, secondDigits, thirdDigits, lastDigits}) {
                field.setText("");
                field.setFocusable(true);
                field.setFocusableInTouchMode(true);
            }
        }
    }
}
