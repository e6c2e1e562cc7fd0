/*
 * Whenever any wheel changes, re-reads the year, month and day wheels of a CareDatePicker and
 * passes them to applyDate.
 */
package app.dialogs;

import com.drarivia.patternlib.WheelView;
import com.drarivia.sdk.careui.dialogs.CareDatePicker;

public class DatePickerWheelListener extends WheelView.OnWheelViewListener {
    public final CareDatePicker picker;

    @Override
    public void onItemSelected(int position, String item) {
        // The month is the index of the selected name in monthNames, so it is -1 if the name is
        // absent. Year and day must parse as integers.
        picker.applyDate(
                Integer.parseInt(picker.yearWheel.getSeletedItem()),
                picker.monthNames.indexOf(picker.monthWheel.getSeletedItem()),
                Integer.parseInt(picker.dayWheel.getSeletedItem())
        );
    }

    public DatePickerWheelListener(CareDatePicker picker) {
        this.picker = picker;
    }
}
