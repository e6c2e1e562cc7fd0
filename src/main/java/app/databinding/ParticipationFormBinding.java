/*
 * Declares the binding for a provider details form with six or more text inputs and three radio
 * buttons, and gives it a ProviderDetailsViewModel. The constructor takes twenty-two bound views
 * and copies twelve into final fields under names that differ from its parameters. The other ten,
 * such as the titles, the radio group and the weekday texts, are passed in but not stored.
 * setModel is abstract, so how a new model leads to rebinding is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.claim.viewmodel.ProviderDetailsViewModel;

import com.drarivia.patternlib.CareRadioButton;
import com.drarivia.patternlib.CareRadioGroup;
import com.drarivia.patternlib.CustomTextView;
import com.drarivia.patternlib.LinkEnabledTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ParticipationFormBinding extends ViewDataBinding {

    /**
     * The seven MaterialEditText fields are numbered in the order the constructor assigns them,
     * not by the parameter names they come from.
     */
    public final MaterialEditText firstEditText;
    public final MaterialEditText secondEditText;
    public final MaterialEditText thirdEditText;
    /**
     * yesRadioButton comes from formReasonText, noRadioButton from formWhoneedscareGenderInput and
     * thirdRadioButton from providerNameTitle.
     */
    public final CareRadioButton yesRadioButton;
    public final CareRadioButton noRadioButton;
    public final MaterialEditText fourthEditText;
    public final CustomTextView descriptionText;
    public final CareRadioButton thirdRadioButton;
    public final MaterialEditText fifthEditText;
    public final CustomTextView summaryText;
    public final MaterialEditText sixthEditText;
    public final MaterialEditText seventhEditText;
    /**
     * Neither final nor set by this class; only setModel in a subclass is expected to assign it.
     */
    public ProviderDetailsViewModel model;

    /**
     * descriptionText comes from providerLocationTitle and summaryText from scpTitle. Example:
     * speakerIdText becomes sixthEditText, while speakerIdTitle, a CareRadioGroup, is dropped.
     */
    public ParticipationFormBinding(Object bindingComponent, View view, int localFieldCount,
                                    LinkEnabledTextView accountNumberTitle, MaterialEditText accountNumberText,
                                    MaterialEditText additionalInfoText, CustomTextView additionalInfoTitle, MaterialEditText datePickerLayout,
                                    View firstColumn, CareRadioButton formReasonText, CareRadioButton formWhoneedscareGenderInput,
                                    MaterialEditText providerLocationInput, CustomTextView providerLocationTitle,
                                    CustomTextView providerNameText, CareRadioButton providerNameTitle, MaterialEditText reasonText,
                                    LinearLayout scpDoyouhaveLayout, TextView scpDoyouhaveHmowText, CustomTextView scpTitle,
                                    MaterialEditText speakerIdText, CareRadioGroup speakerIdTitle, TextView weekDayText,
                                    TextView weekdayTitle, CustomTextView whatAreYouLookforHeader, MaterialEditText whatAreYouLookingForText) {
        super(bindingComponent, view, localFieldCount);
        this.firstEditText = accountNumberText;
        this.secondEditText = additionalInfoText;
        this.thirdEditText = datePickerLayout;
        this.yesRadioButton = formReasonText;
        this.noRadioButton = formWhoneedscareGenderInput;
        this.fourthEditText = providerLocationInput;
        this.descriptionText = providerLocationTitle;
        this.thirdRadioButton = providerNameTitle;
        this.fifthEditText = reasonText;
        this.summaryText = scpTitle;
        this.sixthEditText = speakerIdText;
        this.seventhEditText = whatAreYouLookingForText;
    }

    public abstract void setModel(ProviderDetailsViewModel model);
}
