/*
 * Builds a required-field check for an EditText. The constructor reads the FormEditText
 * testErrorString attribute into a Validator, and Validator judges the field by its trimmed text
 * alone. The styled attributes are recycled as soon as the message has been read.
 */
package com.formvalidation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.formvalidation.R;

/** Checks that the field is filled in; a failed check shows the field's testErrorString. */
public class DefaultInputValidator implements InputValidator {
    public final EditText editText;
    public final Validator validator;

    public DefaultInputValidator(EditText editText, AttributeSet attrs, Context context) {
        this.editText = editText;
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FormEditText);
        validator = new Validator(attributes.getString(R.styleable.FormEditText_testErrorString));
        attributes.recycle();
    }

    public static class Validator {
        public final String errorMessage;

        public Validator(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public boolean isValid(EditText editText) {
            // Trimming makes whitespace-only input count as empty, so "   " fails and " a "
            // passes.
            return !TextUtils.isEmpty(editText.getText().toString().trim());
        }
    }
}
