/*
 * Handles the server's answer to saving the address. An OK result that is not confirmed shows a
 * yes/no dialog with the question and details. Yes opens a time picker seeded from the draft's
 * dates and times; no reloads the account. A confirmed OK result reloads the account at once, and
 * other results do nothing.
 */
package app.rendarel.ui;

import app.R;
import android.util.Log;

import com.drarivia.ebuc.rendarel.WpsAddressSelectActivity;

import java.util.Date;

import app.account.RendaRelManager;
import app.rendarel.dialogs.RendaRelTimePickerDialog;
import app.http.cache.ResultCode;
import app.resources.BaseApplication;
import app.resources3.PopoverDialog;
import app.util.AppUtils;

public class WpsSaveListener implements RendaRelManager.RendaRelMarker {
    public final WpsAddressSelectActivity activity;

    public WpsSaveListener(WpsAddressSelectActivity activity) {
        this.activity = activity;
    }

    public void onConfirm(ResultCode result, String title, String question, String details, boolean confirmed, String errMsg) {
        if (result == ResultCode.OK) {
            if (!confirmed) {
                // The question and details are joined with a blank line between them. The dialog
                // is shown over BaseApplication.currentState, not over this listener's activity.
                PopoverDialog dialog = AppUtils.showDefaultTwoButtonDialog(title, question + "\n\n" + details, R.string.yes, R.string.no, BaseApplication.currentState);
                dialog.positiveListener = new PopoverDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind which) {
                        dialog.dismiss();
                        Log.d("Debug", "yes tapped");
                        // The draft's dates list must not be empty. Its first and last entries are
                        // parsed as month/day/year.
                        Date date1 = AppUtils.parseDate(RendaRelManager.getInstance().getDraft().dates.get(0), "MM/dd/yyyy");
                        Date date2 = AppUtils.parseDate(RendaRelManager.getInstance().getDraft().dates.get(RendaRelManager.getInstance().getDraft().dates.size() - 1), "MM/dd/yyyy");
                        date1.after(date2);

                        // The picker is kept in the activity's helper field, and its slots come
                        // from buildTimeSlots. The final argument passed is false.
                        activity.helper = RendaRelTimePickerDialog.newInstanceWithTimes(WpsAddressSelectActivity.buildTimeSlots(activity), RendaRelManager.getInstance().getDraft().startDate, RendaRelManager.getInstance().getDraft().endDate, RendaRelManager.getInstance().getDraft().startTime, RendaRelManager.getInstance().getDraft().endTime, false);
                        activity.helper.show(activity.getSupportFragmentManager(), "TAG");

                    }
                };
                dialog.negativeListener = new PopoverDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(PopoverDialog dialog, PopoverDialog.ButtonKind which) {
                        dialog.dismiss();
                        // Declining the time change takes the same reload path as a confirmed
                        // save.
                        WpsAddressSelectActivity.reloadAccount(activity);
                    }
                };
                return;
            }
            WpsAddressSelectActivity.reloadAccount(this.activity);
        }
    }
}
