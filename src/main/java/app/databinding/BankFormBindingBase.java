/*
 * Declares the abstract base for the bank form binding. Its constructor takes the eleven form
 * views in a fixed parameter order and passes only the binding component, root and local field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class BankFormBindingBase extends ViewDataBinding {

    public BankFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialEditText accountType
        , MaterialEditText accountNumberValue
        , MaterialEditText bankName
        , MaterialEditText confirmAccountNumber
        , CustomTextView continueButton
        , LinkEnabledTextView linkBankNote
        , TextView note
        , LinearLayout relationshipParent
        , MaterialEditText rountingNumber
        , CustomTextView subtitle
        , CustomTextView title
        ) {
        // The local field count sets how many observable slots ViewDataBinding reserves for
        // updateRegistration().
        super(_bindingComponent, _root, _localFieldCount);
    }
}
