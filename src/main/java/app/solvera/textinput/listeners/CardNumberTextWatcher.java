/*
 * Regroups a card number as the user types by reading the field's digits through stripDelimiter
 * and writing them back in space-separated blocks of four. beforeTextChanged records the old
 * length, and afterTextChanged compares against it to choose between a deletion path and an
 * insertion path. Both paths rewrite the Editable in place, then the input is validated. The
 * formatting flag stops the nested afterTextChanged that Android fires while the watcher itself is
 * editing the text.
 */
package app.solvera.textinput.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.patternlib.solvera.textinput.CareTextInput;
import com.google.android.material.textfield.TextInputEditText;

import java.lang.ref.WeakReference;

import kotlin.text.Regex;

/**
 * Formats a card number into groups of four digits separated by spaces.
 */
public final class CardNumberTextWatcher implements TextWatcher {
	public final WeakReference<CareTextInput> textInputRef;
	/**
	 * Taken once from the weak reference in the constructor; if that reference was already
	 * cleared, this field and editText stay null, and stripping, cursor and validation steps are
	 * skipped.
	 */
	public final CareTextInput textInput;

	@Override
	public void afterTextChanged(Editable editable) {
		// Editable.replace re-enters this method; the flag makes the nested call a no-op, so each
		// user edit is formatted exactly once.
		if (!formatting) {
			formatting = true;
			if (editable != null) {
				int length = editable.length();
				// A length that is shorter than the one recorded in beforeTextChanged is treated
				// as a deletion; an equal length counts as insertion.
				if (length < previousLength) {
					deleting = true;
				} else {
					deleting = false;
				}

				CharSequence digits = "";
				if (deleting) {
					int startEditPosition = 0;
					if (editText != null) {
						startEditPosition = editText.getSelectionEnd();
					}

					int finalLength;
					int endPosition;
					boolean boundaryEdit;
					// Positions 4, 9 and 14 are the cursor positions just after each group of four
					// digits plus its separator.
					if (startEditPosition != 4 && startEditPosition != 9 && startEditPosition != 14) {
						if (textInput != null) {
							CharSequence stripped = textInput.stripDelimiter(editable, ' ');
							if (stripped != null) {
								digits = stripped;
							}
						}
						finalLength = digits.length();
						// endPosition is one less than the digit count, so the last digit is not
						// included in formatted and only the first endPosition characters are
						// replaced; for example, digits "12345" give "1234 " written over indices
						// 0 to 4.
						endPosition = finalLength - 1;
						boundaryEdit = false;
					} else {
						// Cursor at a group boundary: also drop the character before it
						String preceding = editable.subSequence(0, startEditPosition - 1).toString();
						// For example, with "1234 5678 123" and the cursor at 9, index 8 is
						// skipped, giving "1234 567 123", then the spaces are stripped, leaving
						// "1234567123"; this is regrouped to "1234 5671 23", which replaces the
						// whole text.
						String noDashes = new StringBuilder().append(preceding).append(editable.subSequence(startEditPosition, length)).toString();
						digits = new Regex(" ").replace(noDashes, "");
						finalLength = digits.length();
						endPosition = finalLength;
						boundaryEdit = true;
					}

					// An empty result leaves the Editable untouched, which also avoids subSequence
					// on an empty string.
					if (finalLength > 0) {
						CharSequence formatted;
						if (finalLength <= 4) {
							formatted = digits.subSequence(0, endPosition);
						} else if (finalLength <= 8) {
							formatted = (new StringBuilder()).append(digits.subSequence(0, 4).toString()).append(" ").append(digits.subSequence(4, endPosition)).toString();
						} else if (finalLength <= 12) {
							formatted = (new StringBuilder()).append(digits.subSequence(0, 4).toString()).append(" ").append(digits.subSequence(4, 8)).append(" ").append(digits.subSequence(8, endPosition)).toString();
						} else {
							formatted = (new StringBuilder()).append(digits.subSequence(0, 4).toString()).append(" ").append(digits.subSequence(4, 8)).append(" ").append(digits.subSequence(8, 12)).append(" ").append(digits.subSequence(12, endPosition)).toString();
						}
						editable.replace(0, boundaryEdit ? length : endPosition, formatted);
					}
				} else {
					String formatted;
					if (textInput != null) {
						CharSequence stripped = textInput.stripDelimiter(editable, ' ');
						if (stripped != null) {
							digits = stripped;
						}
					}

					int finalLength = digits.length();
					int startEditPosition = 0;
					if (editText != null) {
						startEditPosition = editText.getSelectionEnd();
					}

					// A separator is appended as soon as a group fills, so "1234" becomes "1234 "
					// and "12345678" becomes "1234 5678 ". Beyond twelve digits, the tail is read
					// from the Editable at index 12 onward.
					if (finalLength >= 12) {
						formatted = (new StringBuilder()).append(digits.subSequence(0, 4).toString()).append(" ").append(digits.subSequence(4, 8)).append(" ").append(digits.subSequence(8, 12)).append(" ").append(editable.subSequence(12, finalLength)).toString();
					} else if (finalLength >= 8) {
						formatted = (new StringBuilder()).append(digits.subSequence(0, 4).toString()).append(" ").append(digits.subSequence(4, 8)).append(" ").append(digits.subSequence(8, finalLength)).toString();
					} else if (finalLength < 4) {
						formatted = String.valueOf(digits.subSequence(0, finalLength));
					} else {
						formatted = (new StringBuilder()).append(digits.subSequence(0, 4).toString()).append(" ").append(digits.subSequence(4, finalLength)).toString();
					}
					// Only the first finalLength characters are replaced, so any characters past
					// the digit count are kept after formatted.
					editable.replace(0, finalLength, formatted);
					// Step the cursor over a separator that was just inserted
					if ((startEditPosition == 4 || startEditPosition == 9 || startEditPosition == 14) && startEditPosition < finalLength && editText != null) {
						editText.setSelection(startEditPosition + 1);
					}
				}

				if (textInput != null) {
					textInput.validate();
				}
			}

			formatting = false;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
		// This is the only place previousLength is set, and afterTextChanged relies on it being
		// set before every change.
		previousLength = charSequence != null ? charSequence.length() : 0;
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}

	public CardNumberTextWatcher(WeakReference<CareTextInput> mCareTextInputWeakReference) {
		this.textInputRef = mCareTextInputWeakReference;
		this.textInput = mCareTextInputWeakReference.get();
		this.editText = this.textInput != null ? this.textInput.getTextInputEditText() : null;
	}

	public boolean deleting;
	public boolean formatting;
	public int previousLength;
	public final TextInputEditText editText;
}
