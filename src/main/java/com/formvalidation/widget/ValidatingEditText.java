package com.formvalidation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * A MaterialEditText with the FormEditText settings (formatter, validation, error texts) that
 * its subclasses read from their attributes, and the error display they share.
 */
public class ValidatingEditText extends MaterialEditText {
    /** The formatter attribute's values, in order. */
    public enum FormatterType { NONE, US_PHONE_NUMBER, US_SIMPLE_DATE, CREDIT_CARD, SSN }

    public FormatterType formatterType = FormatterType.NONE;
    public int validationType;
    public int validationAffinity;
    public int timeoutTime;
    public int positiveFeedbackLength;
    public int positiveColor;
    public int errorWindowXOffset;
    public int errorPopupOffset;
    public int lastLineCharStartIndex;
    public int lastLineCharEndIndex;
    public boolean showUnderline;
    public boolean showErrorInFloatingLabel;
    public boolean hasErrorString;
    public boolean errorShown;
    public boolean useOriginalText;
    public String errorString;
    public String pendingError;
    public String prefix;
    public String inFocusHint;
    public String originalText;
    public String phoneNumberDelimiter = " ";
    public String ssnDelimiter = "-";
    private int labelColor;

    public ValidatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelColor = getFloatingLabelTextColor();
    }

    /** Shows the floating label in the error colour, or back in its own colour. */
    public void setDisplayFloatingLabelWithErrorColor(boolean error) {
        setFloatingLabelTextColor(error ? getErrorColor() : labelColor);
    }

    public void setValidationError(String error) {
        errorShown = true;
        setError(error);
    }

    public void clearError() {
        errorShown = false;
        pendingError = null;
        setError(null);
    }
}
