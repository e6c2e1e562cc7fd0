/*
 * Keeps the phone field grouped as three digits, three digits and the rest, joined by the
 * fragment's separator, and sets the field's error. beforeTextChanged notes when a lone separator
 * is being deleted with no selection. afterTextChanged strips every separator and regroups, and in
 * that case also removes the character before the deleted separator. The reentrant flag stops the
 * edits made inside afterTextChanged from being handled again.
 */
package app.addchild;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.rengwuxian.materialedittext.MaterialEditText;

	public class PhoneTextWatcher implements TextWatcher {
		public boolean reentrant;
		public boolean deleting;
		public int digitCount;
		public int deletePosition;
		public final EmergencyContactFragment fragment;

		public PhoneTextWatcher(EmergencyContactFragment fragment) {
			this.fragment = fragment;
			reentrant = false;
			deleting = false;
			digitCount = 0;
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			if (!reentrant) {
				char separatorChar = fragment.separator.charAt(0);

				int selectionStart = Selection.getSelectionStart(charSequence);
				int selectionEnd = Selection.getSelectionEnd(charSequence);
				// True only for a single-character removal of a separator with a collapsed cursor,
				// as when backspacing the dash in "123-456".
				deleting = charSequence.length() > 1 && count == 1 && after == 0
						&& charSequence.charAt(start) == separatorChar
						&& selectionStart == selectionEnd;

				if (deleting) {
					deletePosition = start;
				}
			}
		}

		@Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

		}

		@Override public void afterTextChanged(Editable editable) {
			if (!reentrant) {
				reentrant = true;

				if (editable.length() >= 1) {
					char separatorChar = fragment.separator.charAt(0);
					for (int i = 0; i < editable.length(); ) {
						if (editable.charAt(i) == separatorChar) {
							editable.delete(i, i + 1);
						}
						else {
							i++;
						}
					}

					String s = editable.toString();
					int length = s.length();

					// "12345" becomes "123-45" and "1234567890" becomes "123-456-7890"; three
					// characters or fewer stay unjoined.
					if (length > 3) {
						String newCC = "";

						if (length < 6) {
							newCC = s.subSequence(0, 3) + fragment.separator + s.subSequence(3, length);
						}
						else {
							newCC = s.subSequence(0, 3) + fragment.separator + s.subSequence(3, 6) + fragment.separator + s.subSequence(6, length);
						}
						editable.replace(0, editable.length(), newCC);
					}
				}

				// Backspacing the dash in "123-456" therefore removes the 3 instead.
				if (deleting && deletePosition > 0 && deletePosition - 1 < editable.length()) {
					editable.delete(deletePosition - 1, deletePosition);
				}
				reentrant = false;
			}

			// digitCount is the length including separators, so anything under 12, the size of
			// "123-456-7890", shows an error; the fragment's view must exist.
			this.digitCount = editable.length();
			if(digitCount < 12 && !reentrant) {
				String msg = "";
				if (digitCount <= 0) {
					msg = "Enter phone number";
				}
				else {
					msg = "Invalid phone number";
				}

				((MaterialEditText)fragment.getView().findViewById(ResourceIds.phone_number)).setError(msg);
			}
			else {
				((MaterialEditText)fragment.getView().findViewById(ResourceIds.phone_number)).setError(null);
			}
		}
	}
