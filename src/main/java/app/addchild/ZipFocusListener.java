/*
 * Gaining focus empties the ZIP field and limits it to five characters under the "ZIP" hint and
 * label; losing focus marks fewer than five characters as invalid.
 */
package app.addchild;

import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

	public class ZipFocusListener implements View.OnFocusChangeListener {
		public final EmergencyContactFragment fragment;
		public final MaterialEditText zipEditText;

		public ZipFocusListener(EmergencyContactFragment fragment, MaterialEditText zipEditText) {
			this.fragment = fragment;
			this.zipEditText = zipEditText;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus) {
				zipEditText.setFocusableInTouchMode(true);
				EmergencyContactFragment.setZipMaxLength(fragment, 5);
				zipEditText.setMaxCharacters(5);

				zipEditText.setHint("ZIP");
				zipEditText.setFloatingLabelText("ZIP");
				// Emptying the field runs ZipTextWatcher, which leaves the "Enter zip" error.
				zipEditText.setText("");
			}
			else {
				if (zipEditText.getText().toString().length() < 5) {
					zipEditText.setError("Invalid zip");
				}
			}
		}
	}
