/*
 * Rewrites a social security number as three digits, the delimiter, two digits, the delimiter,
 * then the rest. beforeTextChanged records whether the pending edit is a backspace over the
 * delimiter and the cursor position. afterTextChanged gets the digits from stripDelimiter,
 * rebuilds the text, removes one extra character for such a backspace, and then validates. The
 * formatting flag keeps its own Editable changes from being reformatted recursively.
 */
package app.solvera.textinput.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.patternlib.solvera.textinput.CareTextInput;

import java.lang.ref.WeakReference;

/**
 * Formats a social security number as xxx, delimiter, xx, delimiter, rest.
 */
public final class SsnTextWatcher implements TextWatcher {
	public final WeakReference<CareTextInput> textInputRef;
	public final String delimiter;
	public final CareTextInput textInput;


	@Override
	public final void afterTextChanged(Editable editable) {

		if (formatting) {
			return;
		}
		formatting = true;
		if (editable != null) {
			boolean hasText = editable.length() > 0;
			if (hasText) {
				CharSequence digitsOnly;
				if (textInput != null) {
					// Only the delimiter's first character is stripped, while the whole delimiter
					// string is inserted below.
					digitsOnly = textInput.stripDelimiter(editable, delimiter.charAt(0));
				} else {
					digitsOnly = null;
				}

				if (digitsOnly == null) {
					digitsOnly = "";
				}

				int digitLength = digitsOnly.length();
				// With delimiter "-", "1234" becomes "123-4" and "123456789" becomes
				// "123-45-6789"; three digits or fewer are left unchanged.
				if (digitLength > 3) {
					String formatted;

					if (digitLength < 5) {
						formatted = digitsOnly.subSequence(0, 3).toString() + delimiter
								+ digitsOnly.subSequence(3, digitLength);
					} else {
						formatted = (new StringBuilder())
								.append(digitsOnly.subSequence(0, 3).toString())
								.append(delimiter)
								.append(digitsOnly.subSequence(3, 5))
								.append(delimiter)
								.append(digitsOnly.subSequence(5, digitLength))
								.toString();
					}

					editable.replace(0, editable.length(), formatted);
				}
			}

			// A backspace over a delimiter also removes the character before it
			if (deleting) {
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
				// deleting is recomputed only while not formatting, so edits made by this watcher
				// cannot change it.
				backspaceOverDelimiter = textInput.isBackspaceOverDelimiter(charSequence, cursorPos, count, after, delimiter.charAt(0));
			}
			deleting = backspaceOverDelimiter;

			if (deleting) {
				cursorPosition = cursorPos;
			}
		}

	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	public SsnTextWatcher(WeakReference<CareTextInput> mCareTextInputWeakReference, String mSSNDelimiter) {
		this.textInputRef = mCareTextInputWeakReference;
		this.delimiter = mSSNDelimiter;
		this.textInput = mCareTextInputWeakReference.get();
	}

	public boolean formatting;
	public boolean deleting;
	public int cursorPosition;
}
