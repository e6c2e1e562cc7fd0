/*
 * Form text field that picks one input formatter from its XML attributes, checks its content
 * against a bit-flag validation type and reports validity to listeners. The constructor reads the
 * attributes and builds all six text watchers. onAttachedToWindow attaches only the watcher that
 * matches formatterType or validationAffinity and installs the focus handler, and
 * onDetachedFromWindow removes that same watcher. Losing focus drives blur validation, either for
 * this field alone or through validateGroup, where a parent field (affinity 1) checks its child
 * fields and a child (affinity 2) forwards to its parent. A delayed runnable on the shared
 * Handler, tracked by timeoutPending, stays pending across a detach and is posted again on the
 * next attach.
 */
package com.drarivia.patternlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.drarivia.common.dialog.UnderAgeDialogListener;
import com.drarivia.common.ui.CollectCreditCardDetailsFragment;
import com.formvalidation.widget.DefaultInputValidator;
import com.formvalidation.widget.InputValidator;
import com.formvalidation.widget.ValidatingEditText;

import app.resources3.DateTextWatcher;
import app.resources3.DefaultTextWatcher;
import app.resources3.LengthTextWatcher;
import app.resources3.PatternTextWatcher;
import app.resources3.RefreshRunnable;
import app.resources3.SeparatorTextWatcher;
import app.resources3.SpacedTextWatcher;

import java.text.ParseException;
import java.util.List;

import app.util.AppUtils;

public class CareEditText extends ValidatingEditText {
    public CharSequence originalHint;
    /**
     * Caches the result of the last validate() call; isLengthMet and validateAndNotify read it
     * instead of validating again.
     */
    public boolean valid = false;
    /**
     * Stays true after a detach removes the posted runnable, so onAttachedToWindow can post it
     * again.
     */
    public boolean timeoutPending = false;
    public Handler handler;
    public Runnable timeoutRunnable;
    /**
     * validateAndNotify and resetServerStatus set this back to NOT_STARTED;
     * requestServerValidation skips the request while it is OK.
     */
    public ServerStatus serverStatus = ServerStatus.NOT_STARTED;
    public ServerResponseListener serverResponseListener;
    public ServerRequestListener serverRequestListener;
    public ValidityChangeListener validityChangeListener;
    public SoftBackPressedListener softBackPressedListener;
    /**
     * onAttachedToWindow sets parentEditText for affinity 2 and groupEditTexts for affinity 1, and
     * nulls the other one.
     */
    public CareEditText parentEditText;
    public List<CareEditText> groupEditTexts;
    public TextWatcher phoneWatcher;
    public TextWatcher defaultWatcher;
    public TextWatcher dateWatcher;
    public TextWatcher creditCardWatcher;
    public TextWatcher ssnWatcher;
    public TextWatcher groupWatcher;
    public EditTextGroup group = null;
    public SelectionChangedListener selectionChangedListener;
    public DateValidationListener dateValidationListener;
    public InputValidator textHelper;

    public CareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        textHelper = new DefaultInputValidator(this, attrs, context);

        handler = new Handler();

        // Every attribute must be read before attributes.recycle() below; reading the TypedArray
        // after recycling is not allowed.
        TypedArray attributes = context.obtainStyledAttributes(attrs,
                com.formvalidation.R.styleable.FormEditText);
        // The integer attribute is used as an ordinal into FormatterType, so a value outside the
        // enum's range throws ArrayIndexOutOfBoundsException.
        formatterType = FormatterType.values()[attributes.getInt(
                com.formvalidation.R.styleable.FormEditText_formatter, 0)];
        validationType = attributes.getInt(
                com.formvalidation.R.styleable.FormEditText_validationType, 0);
        timeoutTime = attributes.getInt(
                com.formvalidation.R.styleable.FormEditText_timeoutTime, 0);
        errorString = attributes.getString(
                com.formvalidation.R.styleable.FormEditText_testErrorString);
        validationAffinity = attributes.getInt(
                com.formvalidation.R.styleable.FormEditText_validationAffinity, 0);
        positiveFeedbackLength = attributes.getInt(
                com.formvalidation.R.styleable.FormEditText_positiveFeedbackLength, 0);
        positiveColor = attributes.getInt(
                com.formvalidation.R.styleable.FormEditText_positiveColor,
                ContextCompat.getColor(getContext(), com.rengwuxian.materialedittext.R.color.met_value_color));

        showUnderline = attributes.getBoolean(
                com.formvalidation.R.styleable.FormEditText_showUnderline, false);
        showErrorInFloatingLabel = attributes.getBoolean(
                com.formvalidation.R.styleable.FormEditText_showErrorInFloatingLabel, false);
        prefix = attributes.getString(
                com.formvalidation.R.styleable.FormEditText_prefix);
        getFloatingLabelTextColor();

        errorWindowXOffset = attributes.getDimensionPixelSize(com.formvalidation.R.styleable.FormEditText_errorWindowXOffSet, 0);

        inFocusHint = attributes.hasValue(com.formvalidation.R.styleable.FormEditText_inFocusHint) ? attributes.getString(com.formvalidation.R.styleable.FormEditText_inFocusHint) : null;
        // When the attribute is absent, the phone delimiter defaults to a single space and the SSN
        // delimiter to a hyphen.
        phoneNumberDelimiter = attributes.hasValue(com.formvalidation.R.styleable.FormEditText_phoneNumberDelimiter) ? attributes.getString(com.formvalidation.R.styleable.FormEditText_phoneNumberDelimiter) : " ";
        ssnDelimiter = attributes.hasValue(com.formvalidation.R.styleable.FormEditText_ssnDelimiter) ? attributes.getString(com.formvalidation.R.styleable.FormEditText_ssnDelimiter) : "-";

        // Fixed here from the attribute alone; showErrorState uses it to choose between showing an
        // error at once and keeping it in pendingError.
        hasErrorString = errorString != null;

        attributes.recycle();

        setMetTextColor(ContextCompat.getColor(context, R.color.pl_edit_text_value_text_color));
        setMetHintTextColor(ContextCompat.getColor(context, R.color.pl_edit_text_hint_text_color));
        setHideUnderline(!showUnderline);

        // floating label in highlight mode
        setFloatingLabel(2);

        // timeoutRunnable stays null when timeoutTime is zero or negative.
        if (timeoutTime > 0) {
            timeoutRunnable = new RefreshRunnable(this);
        }

        // All watchers are built up front so that onDetachedFromWindow can remove the same
        // instance that onAttachedToWindow added.
        phoneWatcher = new SeparatorTextWatcher(this);
        defaultWatcher = new LengthTextWatcher(this);
        dateWatcher = new DateTextWatcher(this);
        creditCardWatcher = new SpacedTextWatcher(this);
        ssnWatcher = new PatternTextWatcher(this);
        groupWatcher = new DefaultTextWatcher(this);
    }

    /**
     * validationType is a bit set: 1 enables the empty check, 2 server validation and 4 blur
     * validation. For example, 6 turns on server and blur validation but not the empty check.
     */
    public static boolean hasBlurValidation(CareEditText instance) {
        return ((instance.validationType & 4) == 4);
    }

    public static boolean isEmptyCheckEnabled(CareEditText instance) {
        return ((instance.validationType & 1) == 1);
    }

    public void setSelectionChangedListener(SelectionChangedListener selectionChangedListener) {
        this.selectionChangedListener = selectionChangedListener;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selStart, selEnd);
        }
    }

    /**
     * For a parent (affinity 1), each child is checked in order and the pass stops at the first
     * child that fails. The parent's own validation runs only when no field in the group has
     * focus, and the validity listener hears the result only if server validation is on. A child
     * (affinity 2) simply runs its parent's check.
     */
    public final void validateGroup() {
        if (validationAffinity == 1) {
            if (groupEditTexts == null) {
                return;
            }
            for (CareEditText editText : groupEditTexts) {
                if (editText != null) {
                    // An empty child is reported on this parent field using the child's error
                    // text. Its error colour and message are held back while that child still has
                    // focus.
                    if (editText.length() == 0) {   //Empty Check
                        String errorText = editText.errorString;
                        if (!editText.hasFocus()) {
                            editText.setMetTextColor(ContextCompat.getColor(getContext(), R.color.pl_edit_text_error_text_color));
                            showError(errorText);
                        }
                        return;
                    } else { //Non empty value validation
                        if (!editText.validate()) { //type validation
                            if (!editText.hasFocus()) {
                                editText.setMetTextColor(ContextCompat.getColor(getContext(), R.color.pl_edit_text_error_text_color));
                                // A child that fails type validation shows its error through its
                                // own parent reference, and the listener is told false right away.
                                editText.parentEditText.showError(editText.errorString);
                            }
                            if (hasServerValidation() && validityChangeListener != null) {
                                validityChangeListener.onValidityChanged(false);
                            }
                            return;
                        }
                    }
                }
            }
            boolean isValid = true;
            //if all the child Edit texts are done with their type validation
            for (CareEditText editText : groupEditTexts) {
                if (editText.hasFocus()) {
                    return;
                }
            }

            // At this point groupEditTexts must hold at least one entry, because get(0) is read to
            // reach the parent.
            if (TextUtils.isEmpty(groupEditTexts.get(0).parentEditText.getText()) && groupEditTexts.get(0).parentEditText.hasFocus()) {
                return;
            }
            if (validate()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick, 0);
            } else {
                if (!groupEditTexts.get(0).parentEditText.hasFocus()) {
                    setMetTextColor(ContextCompat.getColor(getContext(), R.color.pl_edit_text_error_text_color));
                    showError(errorString);
                }
                isValid = false;
            }
            if (hasServerValidation() && validityChangeListener != null) {
                validityChangeListener.onValidityChanged(isValid);
            }
        } else if (validationAffinity == 2) {
            if (parentEditText != null) {
                parentEditText.validateGroup();
            }
        }
    }

    /**
     * With errors in the floating label, the label goes back to the hint. Otherwise, only when
     * some validation is configured, the error clears, the text turns the positive colour and a
     * tick drawable is shown.
     */
    public static void showValidState(CareEditText instance) {
        if (instance.showErrorInFloatingLabel) {
            instance.setDisplayFloatingLabelWithErrorColor(false);
            instance.setFloatingLabelText(instance.getHint());
        } else if (instance.validationType != 0) {
            instance.clearError();
            instance.setMetTextColor(instance.positiveColor);
            instance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick, 0);
        }
    }

    /**
     * Mirror of showValidState: the uppercased errorString goes into the floating label, or the
     * tick is removed and the text takes the error colour.
     */
    public static void showErrorState(CareEditText instance) {
        if (instance.showErrorInFloatingLabel) {
            if (!TextUtils.isEmpty(instance.errorString)) {
                instance.setDisplayFloatingLabelWithErrorColor(true);
                instance.setFloatingLabelText(instance.errorString.toUpperCase());
            }
        } else if (instance.validationType != 0) {
            instance.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            instance.setMetTextColor(ContextCompat.getColor(instance.getContext(), R.color.pl_edit_text_error_text_color));
            String error = instance.errorString;
            // When no testErrorString attribute was given, the message is stored in pendingError
            // instead of being shown.
            boolean showNow = instance.hasErrorString;
            instance.errorString = error;
            // either keep the error for later or show it right away
            if (!showNow) {
                instance.pendingError = error;
            } else {
                instance.superSetError(error);
            }
        }
    }

    /**
     * The listener fires when validity changed or when the field was already valid. Valid→invalid
     * reports false, invalid→valid reports true, valid→valid reports true again, and
     * invalid→invalid stays silent.
     */
    public static void validateAndNotify(CareEditText instance) {
        boolean wasValid = instance.valid;
        instance.validate();
        instance.setServerStatus(ServerStatus.NOT_STARTED);
        if (wasValid != instance.valid || wasValid) {
            ValidityChangeListener listener = instance.validityChangeListener;
            if (listener != null) {
                listener.onValidityChanged(instance.valid);
            }
        }
    }

    public static void resetServerStatus(CareEditText instance) {
        instance.setServerStatus(ServerStatus.NOT_STARTED);
    }

    private void setServerStatus(ServerStatus serverStatus) {
        this.serverStatus = serverStatus;
    }

    /**
     * An empty field, a missing listener or an OK status each skip the request.
     */
    public static void requestServerValidation(CareEditText instance) {
        if (instance.length() > 0 && instance.serverRequestListener != null && instance.serverStatus != ServerStatus.OK) {
            instance.serverRequestListener.onServerRequest();
        }
    }

    /**
     * cancelTimeout and startTimeout keep timeoutPending in step with whether timeoutRunnable is
     * posted on the handler.
     */
    public static void cancelTimeout(CareEditText instance) {
        instance.timeoutPending = false;
        instance.handler.removeCallbacks(instance.timeoutRunnable);
    }

    public static void startTimeout(CareEditText instance) {
        instance.timeoutPending = true;
        instance.handler.postDelayed(instance.timeoutRunnable, instance.timeoutTime);
    }

    /**
     * Works only with a BirthDateListener: any other DateValidationListener makes the cast below
     * throw ClassCastException.
     */
    public static void checkDate(CareEditText instance, String date, int blurSub) {
        DateValidationListener listener = instance.dateValidationListener;
        if (listener != null) {
            instance.getId();
            CollectCreditCardDetailsFragment.BirthDateListener birthDateListener = (CollectCreditCardDetailsFragment.BirthDateListener) listener;
            // only a complete MM/dd/yyyy date is checked
            if (date.length() >= 10) {
                boolean underAge;
                try {
                    // A date that fails to parse counts as not under age, so the birth date is
                    // accepted and its error cleared.
                    underAge = AppUtils.isUnderAge(date, "MM/dd/yyyy", 18);
                } catch (ParseException e) {
                    e.printStackTrace();
                    underAge = false;
                }
                if (!underAge) {
                    CollectCreditCardDetailsFragment fragment = birthDateListener.fragment;
                    fragment.birthDate = CollectCreditCardDetailsFragment.readBirthDate(fragment, birthDateListener.birthDateField);
                    CollectCreditCardDetailsFragment.setBirthDateError(birthDateListener.fragment, null);
                }
                // The under-age dialog appears only when blurSub is 2. The blur handler passes 4,
                // so from there an under-age date is neither accepted nor shown in a dialog.
                if (underAge && blurSub == 2) {
                    String birthDate = CollectCreditCardDetailsFragment.readBirthDate(birthDateListener.fragment, birthDateListener.birthDateField);
                    if (birthDate != null && !birthDate.equals("")) {
                        String message = birthDateListener.fragment.getString(com.drarivia.common.R.string.under_age_seeker_msg);
                        birthDateListener.birthDateField.setTextColor(birthDateListener.fragment.getResources().getColor(com.drarivia.common.R.color.pl_edit_text_error_text_color));
                        AppUtils.showInfoDialog("", message, birthDateListener.fragment.getActivity()).dismissListener = new UnderAgeDialogListener(birthDateListener);
                    }
                }
            }
        }
    }

    /**
     * before == 1 with count == 0 is how TextWatcher.onTextChanged describes one deleted character
     * with nothing inserted. The result is true when the character now at that position is the
     * delimiter and there is a cursor rather than a selection.
     */
    public boolean isDelimiterInserted(CharSequence s, int start, int before, int count, char delimiter) {
        int selStart = Selection.getSelectionStart(s);
        int selEnd = Selection.getSelectionEnd(s);
        return (s.length() > 1 && before == 1 && count == 0 && s.charAt(start) == delimiter && selStart == selEnd);
    }

    /**
     * Both phone delimiter getters return the same field, which defaults to a space.
     */
    public static String getPhoneDelimiterValue(CareEditText instance) {
        return instance.phoneNumberDelimiter;
    }

    public static String getPhoneDelimiter(CareEditText instance) {
        return instance.phoneNumberDelimiter;
    }

    /**
     * Both SSN delimiter getters return the same field, which defaults to a hyphen.
     */
    public static String getSsnDelimiterValue(CareEditText instance) {
        return instance.ssnDelimiter;
    }

    public static String getSsnDelimiter(CareEditText instance) {
        return instance.ssnDelimiter;
    }

    /**
     * Deletes every occurrence in place inside the given Editable. The index does not advance
     * after a deletion, so adjacent repeats are caught too. For example, "12  34" with ' ' becomes
     * "1234".
     */
    public static CharSequence removeChars(CareEditText instance, Editable editable, char charToRemove) {
        int i = 0;
        while (i < editable.length()) {
            char c = editable.charAt(i);
            if (c == charToRemove) editable.delete(i, i + 1);
            else i++;
        }
        return editable.toString();
    }

    public void setOriginalText(String rawText) {
        originalText = rawText;
    }

    /**
     * Returns the stored raw value only when useOriginalText is set; otherwise it returns the
     * visible, formatted text.
     */
    public String getOriginalText() {
        return useOriginalText ? originalText : getText().toString();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts the runnable again if it was still pending when the view was detached.
        if (timeoutPending) {
            startTimeout(this);
        }
        // The formatter types take precedence; group wiring applies only to a field with no
        // special formatter. This chain must match the one in onDetachedFromWindow.
        if (formatterType == FormatterType.US_PHONE_NUMBER) {
            addTextChangedListener(phoneWatcher);
        } else if (formatterType == FormatterType.US_SIMPLE_DATE) {
            addTextChangedListener(dateWatcher);
        } else if (formatterType == FormatterType.CREDIT_CARD) {
            addTextChangedListener(creditCardWatcher);
        } else if (formatterType == FormatterType.SSN) {
            addTextChangedListener(ssnWatcher);
        } else if (validationAffinity != 0) {
            addTextChangedListener(groupWatcher);
            // group must be set before attach for a grouped field, because getParent or
            // getChildren is called on it here.
            if (validationAffinity == 2) {
                parentEditText = group.getParent();
                groupEditTexts = null;
            } else {
                groupEditTexts = group.getChildren();
                parentEditText = null;
            }
        } else {
            addTextChangedListener(defaultWatcher);
        }

        originalHint = getHint();
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur the normal hint comes back. A standalone field with text gets local
                // feedback only when no server request listener is set.
                if (!hasFocus) {
                    setHint(originalHint);
                    if (hasBlurValidation(CareEditText.this)) {
                        if (validationAffinity != 0) {
                            validateGroup();
                        } else {
                            if (length() > 0) {
                                if (serverRequestListener == null) {
                                    // Both checks are needed: validate() refreshes valid, and
                                    // isLengthMet then reads it along with the minimum length.
                                    if (validate() && isLengthMet()) {
                                        if (dateValidationListener != null) {
                                            checkDate(CareEditText.this, getText() != null ? getText().toString() : "", 4);
                                        } else {
                                            showValidState(CareEditText.this);
                                        }
                                    } else {
                                        showErrorState(CareEditText.this);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // On focus gain the text takes the positive colour, the in-focus hint replaces
                    // the normal one and any error is cleared. A parent field then checks its
                    // group again.
                    setMetTextColor(getPositiveColor(CareEditText.this));

                    if (inFocusHint != null) {
                        setHint(inFocusHint);
                    }
                    if (errorString != null) {
                        clearError();
                        if (validationAffinity == 1) {
                            validateGroup();
                        }
                    }

                    // The delay always starts over from now: if pending, it is cancelled (which
                    // clears the flag) and posted again; if not pending, it is simply posted.
                    if (isEmptyCheckEnabled(CareEditText.this) && length() > 0) {
                        if (timeoutPending) {
                            cancelTimeout(CareEditText.this);
                        }
                        if (!timeoutPending) {
                            startTimeout(CareEditText.this);
                        }
                    }
                }

                // Runs on both focus gain and focus loss.
                if (hasBlurValidation(CareEditText.this)) {
                    requestServerValidation(CareEditText.this);
                }
            }
        });
    }

    /**
     * With positiveFeedbackLength 0 this reduces to the cached valid flag. With 5, a valid entry
     * of 4 characters still returns false.
     */
    public boolean isLengthMet() {
        return (length() >= positiveFeedbackLength && valid);
    }

    /**
     * Runs the validator held by the DefaultInputValidator built in the constructor, puts its
     * error message on the field when the check fails, and caches the result in valid.
     */
    public boolean validate() {
        DefaultInputValidator inputValidator = (DefaultInputValidator) textHelper;
        boolean isValid = inputValidator.validator.isValid(inputValidator.editText);
        if (!isValid && inputValidator.validator.errorMessage != null) {
            ((ValidatingEditText) inputValidator.editText).setValidationError(inputValidator.validator.errorMessage);
        }
        valid = isValid;
        return isValid;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        TextWatcher watcher;
        if (formatterType == FormatterType.US_PHONE_NUMBER) {
            watcher = phoneWatcher;
        } else if (formatterType == FormatterType.US_SIMPLE_DATE) {
            watcher = dateWatcher;
        } else if (formatterType == FormatterType.CREDIT_CARD) {
            watcher = creditCardWatcher;
        } else if (formatterType == FormatterType.SSN) {
            watcher = ssnWatcher;
        } else if (validationAffinity != 0) {
            watcher = groupWatcher;
        } else {
            watcher = defaultWatcher;
        }

        removeTextChangedListener(watcher);
        // Only the posted callback is removed; timeoutPending stays set so the next attach can
        // post it again.
        if (timeoutPending) {
            handler.removeCallbacks(timeoutRunnable);
        }

        // After this, getOnServerResponseListener hands out a new empty listener.
        serverResponseListener = null;
    }

    public final boolean hasServerValidation() {
        return ((validationType & 2) == 2);
    }

    public static boolean isServerValidationEnabled(CareEditText instance) {
        return instance.hasServerValidation();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the back key's up event is taken, and only when a listener is set: the listener
        // runs, the keyboard is hidden and the event is consumed. Every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (softBackPressedListener != null) {
                softBackPressedListener.onSoftBackPressed();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * All three colour getters return the same positiveColor.
     */
    public static int getFocusPositiveColor(CareEditText instance) {
        return instance.positiveColor;
    }

    public static int getPositiveColor(CareEditText instance) {
        return instance.positiveColor;
    }

    public static int getValidTextColor(CareEditText instance) {
        return instance.positiveColor;
    }

    public void setOnValidityChangeListener(ValidityChangeListener validityChangeListener) {
        this.validityChangeListener = validityChangeListener;
    }

    /**
     * In floating-label mode the field's errorString is shown and the argument is ignored.
     * Otherwise the popup offset is a third of the message's drawn width, so a 90-pixel message
     * gives an offset of 30, with null measured as empty.
     */
    public final void showError(String error) {
        if (showErrorInFloatingLabel) {
            if (!TextUtils.isEmpty(errorString)) {
                setDisplayFloatingLabelWithErrorColor(true);
                setFloatingLabelText(errorString.toUpperCase());
            }
        } else {
            errorPopupOffset = (int) (getPaint().measureText(error == null ? "" : error) / 3f);
            errorShown = true;
            super.setError(error);
        }
    }

    private void superSetError(CharSequence error) {
        super.setError(error);
    }

    public void setOnSoftBackPressedListener(SoftBackPressedListener softBackPressedListener) {
        this.softBackPressedListener = softBackPressedListener;
    }

    public void setOnServerRequestListener(ServerRequestListener serverRequestListener) {
        this.serverRequestListener = serverRequestListener;
    }

    public void setLastLineCharStartIndex(int index) {
        this.lastLineCharStartIndex = index;
    }

    public void setLastLineCharEndIndex(int index) {
        this.lastLineCharEndIndex = index;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getLayout() != null && !TextUtils.isEmpty(prefix)) {
            boolean useOriginal = useOriginalText;
        }
    }

    /**
     * Created lazily with an empty implementation, and again after each detach clears it.
     */
    public ServerResponseListener getOnServerResponseListener() {
        if (serverResponseListener == null) {
            serverResponseListener = new ServerResponseListener() {};
        }
        return serverResponseListener;
    }

    public interface ServerRequestListener {
        boolean onServerRequest();
    }

    public interface SelectionChangedListener {
        void onSelectionChanged(int selStart, int selEnd);
    }

    public interface ServerResponseListener {

    }

    public interface DateValidationListener {

    }

    public interface SoftBackPressedListener {
        void onSoftBackPressed();
    }

    public interface ValidityChangeListener {
        void onValidityChanged(boolean validity);
    }

    public enum ServerStatus {
        OK,
        INVALID,
        IN_PROGRESS,
        ERROR,
        NOT_STARTED
    }

    /**
     * Supplies the parent and children that onAttachedToWindow connects for affinity 2 and 1.
     */
    public interface EditTextGroup {

        CareEditText getParent();
        List<CareEditText> getChildren();
    }
}
