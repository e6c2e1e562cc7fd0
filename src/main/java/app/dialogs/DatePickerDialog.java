/*
 * Date picker dialog fragment that starts at a given calendar date, can limit the selectable
 * range, and reports the chosen day to a DatePickerListener. The two static factories fill the
 * public fields and show the fragment under one tag, and onCreateView then builds the picker from
 * those fields. OK reports the date and then calls onDismiss. Cancel calls only onDismiss. Both
 * close the dialog, and the dialog cannot be cancelled by the back key or an outside touch.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import com.drarivia.sdk.careui.dialogs.CareDatePicker;

import java.util.Calendar;

public class DatePickerDialog extends BaseDialogFragment {
    public CareDatePicker picker;
    public Calendar calendar;
    public DatePickerListener listener;
    /**
     * Range bounds in milliseconds, passed straight to the picker. 0 means unset, and the range is
     * applied only when both bounds are nonzero.
     */
    public long minDate = 0, maxDate = 0;


    /**
     * Returns null for a null activity. Otherwise the picker starts on today's date with no range
     * limits.
     */
    public static DatePickerDialog showDatePicker(int titleResId, androidx.fragment.app.FragmentActivity activity, DatePickerListener listener) {
        Calendar calendar = Calendar.getInstance();
        if (activity == null) {
            return null;
        }
        DatePickerDialog n = new DatePickerDialog();
        n.setRetainInstance(true);
        n.title = activity.getResources().getString(titleResId);
        n.calendar = calendar;
        n.listener = listener;
        n.valid = true;
        n.setCancelable(false);
        n.show(activity.getSupportFragmentManager(), "DIALOGS_PROMPT");
        return n;
    }

    /**
     * Unlike showDatePicker, this uses the caller's calendar as the start date and also sets the
     * range bounds. The activity must be non-null here.
     */
    public static DatePickerDialog showDatePickerWithRange(int titleResId, Calendar calendar, long minDate, long maxDate, androidx.fragment.app.FragmentActivity activity, DatePickerListener listener) {
        DatePickerDialog n = new DatePickerDialog();
        n.setRetainInstance(true);
        n.title = activity.getResources().getString(titleResId);
        n.calendar = calendar;
        n.listener = listener;
        n.valid = true;
        n.minDate = minDate;
        n.maxDate = maxDate;
        n.setCancelable(false);
        n.show(activity.getSupportFragmentManager(), "DIALOGS_PROMPT");
        return n;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (savedInstanceState != null && !valid) {
            return null;
        }
        View root = inflater.inflate(LayoutResources.dialogs_prompt_date_picker, container, false);
        picker = (CareDatePicker) root.findViewById(ViewIds.picker);
        ((TextView) root.findViewById(ViewIds.title)).setText(title);

        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // For example, a minDate that is set with a maxDate of 0 leaves the picker unbounded in
        // both directions.
        if (this.minDate != 0 && this.maxDate != 0) {
            picker.setMinDate(minDate);
            picker.setMaxDate(maxDate);
        }
        root.findViewById(ViewIds.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar keeps the current time of day. Only the year, month and day
                // come from the picker.
                Calendar c = Calendar.getInstance();
                c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                listener.onDateSelected(c);
                listener.onDismiss();
                dismiss();
            }
        });
        root.findViewById(ViewIds.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDismiss();
                dismiss();
            }
        });

        return root;
    }

    public interface DatePickerListener {
        public void onDateSelected(Calendar date);

        public void onDismiss();
    }
}
