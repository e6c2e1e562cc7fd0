/*
 * Rewrites a phone number in the form "(123)" plus delimiter, three digits, delimiter, then the
 * remaining digits. beforeTextChanged asks the input whether the pending edit is a backspace over
 * the delimiter and saves the cursor position. afterTextChanged reads the digits back through
 * stripDelimiter, rebuilds the text and, for such a backspace, deletes one more character. The
 * formatting flag suppresses the nested call caused by its own edits, and validation follows each
 * pass.
 */
package app.solvera.textinput.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.patternlib.solvera.textinput.CareTextInput;

import java.lang.ref.WeakReference;

/**
 * Formats a phone number as (xxx), delimiter, xxx, delimiter, rest.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
	public final WeakReference<CareTextInput> textInputRef;
	public final String delimiter;
	public final CareTextInput textInput;


	@Override
	public final void afterTextChanged(Editable editable) {

		if (formatting) {
			return;
		}
		formatting = true;
		CharSequence digitsOnly;
		if (editable != null) {
			boolean hasText = editable.length() > 0;
			if (hasText) {
				if (textInput != null) {
					// Only the return value of the third stripDelimiter call, for '(', is kept as
					// digitsOnly; the first two calls' results are discarded.
					textInput.stripDelimiter(editable, delimiter.charAt(0));
				}

				if (textInput != null) {
					textInput.stripDelimiter(editable, ')');
				}

				if (textInput != null) {
					digitsOnly = textInput.stripDelimiter(editable, '(');
				} else {
					digitsOnly = null;
				}

				if (digitsOnly == null) {
					digitsOnly = "";
				}

				int digitLength = digitsOnly.length();
				// Three or fewer digits leave the text as typed; with delimiter "-", "12345"
				// becomes "(123)-45" and "1234567890" becomes "(123)-456-7890".
				if (digitLength > 3) {
					StringBuilder builder = new StringBuilder("(");
					if (digitLength < 6) {
						builder =
								builder.append(digitsOnly.subSequence(0, 3).toString())
										.append(")").append(delimiter)
										.append(digitsOnly.subSequence(3, digitLength));
					} else {
						StringBuilder formatted =
								builder.append(digitsOnly.subSequence(0, 3).toString())
										.append(")")
										.append(delimiter)
										.append(digitsOnly.subSequence(3, 6))
										.append(delimiter);
						builder = formatted
								.append(digitsOnly.subSequence(6, digitLength));
					}

					editable.replace(0, editable.length(), builder.toString());
				}
			}

			// A backspace over a delimiter also removes the character before it
			if (deleting) {
				// cursorPosition was saved before the reformat, so this bounds check keeps the
				// delete inside the rewritten text.
				if (cursorPosition > 0 && cursorPosition - 1 < editable.length()) {
					editable.delete(cursorPosition - 1, cursorPosition);
				}
			}

			formatting = false;
			editable.length();
		}

		if (textInput != null) {
			textInput.validate();
		}


	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int cursorPos, int count, int after) {
		if (!formatting && charSequence != null) {
			boolean backspaceOverDelimiter = false;
			if (textInput != null) {
				// Only the delimiter's first character is passed, so the delimiter must be
				// non-empty or charAt(0) throws StringIndexOutOfBoundsException.
				backspaceOverDelimiter = textInput.isBackspaceOverDelimiter(charSequence, cursorPos, count, after, delimiter.charAt(0));
			}
			deleting = backspaceOverDelimiter;

			if (deleting) {
				cursorPosition = cursorPos;
				return;
			}
		}

	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	public PhoneNumberTextWatcher(WeakReference<CareTextInput> mCareTextInputWeakReference, String mPhoneNumberDelimiter) {
		this.textInputRef = mCareTextInputWeakReference;
		this.delimiter = mPhoneNumberDelimiter;
		this.textInput = mCareTextInputWeakReference.get();
	}

	public boolean formatting;
	public boolean deleting;
	public int cursorPosition;
}
