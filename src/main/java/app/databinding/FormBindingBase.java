/*
 * Declares the abstract base for the provider form binding. It holds the ProviderDetailsViewModel
 * slot that FormBinding reads, and of the nine views its constructor receives it keeps only the
 * city, state and ZIP edit text, the one view FormBinding binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.claim.viewmodel.ProviderDetailsViewModel;
import com.drarivia.patternlib.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class FormBindingBase  extends ViewDataBinding {
    public ProviderDetailsViewModel mViewModel;
    public final MaterialEditText cityStateZipLive;

    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialEditText address
        , MaterialEditText cityStateZipLive
        , CustomTextView continueButton
        , MaterialEditText fullName
        , ImageView lockImage
        , TextView note
        , LinearLayout relationshipParent
        , CustomTextView subtitle
        , CustomTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityStateZipLive = cityStateZipLive;
    }
}
