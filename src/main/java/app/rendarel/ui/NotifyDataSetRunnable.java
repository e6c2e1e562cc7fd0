/*
 * A Runnable that, whenever it runs, redraws every row of the given date adapter from its current
 * data.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.SelectDateTimeActivity;

public class NotifyDataSetRunnable implements Runnable{
    public final SelectDateTimeActivity.DateAdapter adapter;
    public NotifyDataSetRunnable(SelectDateTimeActivity.DateAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
