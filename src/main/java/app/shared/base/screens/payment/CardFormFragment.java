package app.shared.base.screens.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.R;

/**
 * Card entry form: four digit groups (cc_edit_1..4), expiry MM/YY (cc_expires), security code
 * (cc_cvv) and zip (cc_zip). The public fields follow the views as they are typed into; the host
 * reads them on submit.
 */
public class CardFormFragment extends Fragment implements TextWatcher {
    public String cardNumber = "";
    public String securityCode = "";
    public String zipCode = "";
    public String cardName;
    public String lastFourDigits;
    public int expiryMonth;
    public int expiryYear;
    /** 1 shows a saved card masked, ending in lastFourDigits; 0 is full entry. */
    public int displayMode;
    public TextView firstDigits, secondDigits, thirdDigits, lastDigits, expires, cvv, zip;
    public TextView warningLabel;
    public View submitButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstDigits = view.findViewById(R.id.cc_edit_1);
        secondDigits = view.findViewById(R.id.cc_edit_2);
        thirdDigits = view.findViewById(R.id.cc_edit_3);
        lastDigits = view.findViewById(R.id.cc_edit_4);
        expires = view.findViewById(R.id.cc_expires);
        cvv = view.findViewById(R.id.cc_cvv);
        zip = view.findViewById(R.id.cc_zip);
        warningLabel = view.findViewById(R.id.warning_text);
        for (TextView field : new TextView[]{firstDigits, secondDigits, thirdDigits, lastDigits, expires, cvv, zip}) {
            if (field != null) field.addTextChangedListener(this);
        }
    }

    /** The first card field took focus again: a masked saved card gives way to a full entry. */
    public void onFieldFocused() {
        if (displayMode == 1) {
            displayMode = 0;
            lastFourDigits = null;
            for (TextView field : new TextView[]{firstDigits, secondDigits, thirdDigits, lastDigits}) field.setText("");
        }
    }

    private static String text(TextView view) {
        return view == null ? "" : view.getText().toString().trim();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        cardNumber = text(firstDigits) + text(secondDigits) + text(thirdDigits) + text(lastDigits);
        securityCode = text(cvv);
        zipCode = text(zip);
        String expiry = text(expires).replaceAll("\\D", "");
        expiryMonth = expiry.length() >= 2 ? Integer.parseInt(expiry.substring(0, 2)) : 0;
        expiryYear = expiry.length() >= 4 ? Integer.parseInt(expiry.substring(2, 4)) : 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
