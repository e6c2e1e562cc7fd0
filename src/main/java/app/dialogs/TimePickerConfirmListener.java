/*
 * Button listener that parses the wheel's selected time text and passes the hour and minute to a
 * DialogCallback before dismissing.
 */
package app.dialogs;

import android.view.View;

import com.drarivia.patternlib.WheelView;

import app.resources3.PopoverDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimePickerConfirmListener implements PopoverDialog.ButtonClickListener {
    public final View wheelView;
    public final DialogCallback timeListener;

    public TimePickerConfirmListener(View wheelView, DialogCallback timeListener) {
        this.wheelView = wheelView;
        this.timeListener = timeListener;
    }

    @Override
    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind whichButton) {
        String time = ((WheelView) wheelView).getSeletedItem();
        try {
            // Parsed with a 12-hour US pattern, so "7:05 PM" gives hour 19 and minute 5. On a
            // parse failure the callback is skipped, but the dialog still closes.
            Date date = new SimpleDateFormat("h:mm a", Locale.US).parse(time);
            timeListener.onDateSet(date.getHours(), date.getMinutes());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
