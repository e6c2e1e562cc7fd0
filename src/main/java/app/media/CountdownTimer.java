/*
 * Counts down on the main looper by re-posting message 1 to its own handler, calling onTick with
 * the milliseconds left and onFinish once the deadline, measured on elapsedRealtime, has passed.
 * start, cancel and each handler run all lock the timer object, so the flags and the deadline are
 * read and written under one lock.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * android.os.CountDownTimer that can be paused: set paused and keep the time left in pausedTime;
 * to resume, set stopTimeInFuture to pausedTime from now, clear paused and send message 1 to the
 * handler again.
 */
public abstract class CountdownTimer {
    public final long millisInFuture;
    public final long countdownInterval;
    public long stopTimeInFuture;
    public long pausedTime;
    public boolean paused;
    public boolean cancelled;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                if (cancelled || paused) {
                    return;
                }
                long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long start = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // The time onTick takes is subtracted from the next delay. With a 1000 ms
                    // interval, a 300 ms onTick gives 700. A 2500 ms onTick gives -1500, and the
                    // loop raises that to 500. The result is then capped at millisLeft, for
                    // example at 400.
                    long delay = countdownInterval - (SystemClock.elapsedRealtime() - start);
                    while (delay < 0) delay += countdownInterval;
                    sendMessageDelayed(obtainMessage(1), Math.min(delay, millisLeft));
                }
            }
        }
    };

    public CountdownTimer(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized CountdownTimer start() {
        cancelled = false;
        paused = false;
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(1);
    }
}
