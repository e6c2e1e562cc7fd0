/*
 * Switches the city/state/ZIP field between a 5-character ZIP entry and a wider mode with max
 * characters 50 after a lookup. Typing the fifth character starts
 * MapsApiClient.lookupCityStateZip. Entry-mode text over five characters is cut to its last five,
 * and deleting in wide mode restores the saved ZIP. Errors follow the length throughout.
 */
package app.addchild;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import app.abtest.MapsApiClient;
import app.abtest.debug.BaseActivity;

import com.rengwuxian.materialedittext.MaterialEditText;

	public class ZipTextWatcher implements TextWatcher {
		public boolean deleting;
		public boolean selfChanging;
		public boolean skipNextFormat;
		public final MaterialEditText zipEditText;
		public final EmergencyContactFragment fragment;

		public ZipTextWatcher(EmergencyContactFragment fragment, MaterialEditText zipEditText) {
			this.fragment = fragment;
			this.zipEditText = zipEditText;
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			int selectionStart = Selection.getSelectionStart(charSequence);
			int selectionEnd = Selection.getSelectionEnd(charSequence);

			// Any single-character removal with a collapsed cursor counts as deleting.
			this.deleting = charSequence.length() > 1 && count == 1 && after == 0
					&& selectionStart == selectionEnd;
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable editable) {
			if (selfChanging) {
				selfChanging = false;
				return;
			}

			if (editable.length() < 5) {
				skipNextFormat = false;
				zipEditText.setError("Invalid zip");
			}

			// More than five characters, unless skipped, keeps only the last five with spaces
			// removed, so "A, B, 12345" becomes "12345"; selfChanging makes the watcher skip the
			// pass its own setText causes.
			if (zipEditText.getText().toString().length() > 5) {
				if (skipNextFormat) {
					skipNextFormat = false;
				}
				else {
					zipEditText.setMaxCharacters(5);
					String zip = zipEditText.getText().toString().substring(zipEditText.getText().toString().length() - 5, zipEditText.getText().toString().length());
					if (zip.contains(" ")) {
						zip = zip.replace(" ", "");
					}

					zipEditText.setSelection(zip.length());
					selfChanging = true;
					zipEditText.setText(zip);
				}
			}

			if (editable.length() <= 0) {
				zipEditText.setError("Enter zip");
				skipNextFormat = false;
			}
			else if (deleting && zipEditText.getMaxCharacters() == 50 && zipEditText.getText().toString().length() < 5) {
				skipNextFormat = true;
				zipEditText.setMaxCharacters(5);
				zipEditText.setText(fragment.getArguments().getString("zip"));
			}
			else if (!deleting && editable.length() == 5) {
				if (!skipNextFormat) {
					skipNextFormat = true;
					zipEditText.setMaxCharacters(50);
					MapsApiClient.lookupCityStateZip(zipEditText.getText().toString(), ((BaseActivity)fragment.getActivity()).getBackgroundLoader(), new ZipLookupCallback(fragment, zipEditText));
					zipEditText.setError(null);
				}
				else {
					skipNextFormat = false;
				}

				fragment.getArguments().putString("zip", editable.toString());
			}
			else {
				zipEditText.setError(editable.length() < 5 ? "Invalid zip" : null);
				skipNextFormat = false;
			}

			zipEditText.setSelection(zipEditText.getText().toString().length());
		}
	}
