/*
 * Writes the date picked in the date dialog into the enrollment form's birth date field as
 * MM/dd/yyyy, e.g. 4 July 1990 becomes "07/04/1990"; dismissing the dialog leaves the field
 * unchanged.
 */
package app.enroll.listeners;

import com.drarivia.ebucvisitor.startup.SeekerEnrollmentActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

import app.dialogs.DatePickerDialog.DatePickerListener;
import app.drawables.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BirthDatePickListener implements DatePickerListener {
	public final SeekerEnrollmentActivity activity;

	public BirthDatePickListener(SeekerEnrollmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSelected(Calendar calendar) {
		// Locale.US keeps the digits and layout fixed whatever the device locale is.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
		((MaterialEditText) this.activity.findViewById(ViewIds.birth_date)).setText(simpleDateFormat.format(calendar.getTime()));
	}

	@Override
	public void onDismiss() {
	}
}
