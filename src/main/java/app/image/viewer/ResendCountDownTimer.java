/*
 * Runs a countdown of millisInFuture milliseconds and calls the TimerListener's onTimerFinished
 * once it ends; ticks do nothing.
 */
package app.image.viewer;

import android.os.CountDownTimer;

import com.drarivia.common.ui.CollectCreditCardDetailsFragment;

public class ResendCountDownTimer extends CountDownTimer {
    public final CollectCreditCardDetailsFragment.TimerListener callback;
    public ResendCountDownTimer(final CollectCreditCardDetailsFragment fragment,
                                final long millisInFuture, final long countDownInterval,
                                final CollectCreditCardDetailsFragment.TimerListener callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        callback.onTimerFinished();
    }

    /**
     * Ticks are ignored, so countDownInterval only sets how often this empty callback runs.
     */
    @Override
    public void onTick(long millisUntilFinished) { }
}
