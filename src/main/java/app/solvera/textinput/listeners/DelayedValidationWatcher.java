/*
 * Postpones validation of a CareTextInput until typing pauses. Each text change cancels the
 * pending validation task and clears the field's error. Each non-empty result then records the
 * edit time and posts the task again, two seconds out. The task validates only if enough time has
 * passed since the last recorded edit, and it skips the check if the input has been collected.
 */
package app.solvera.textinput.listeners;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.drarivia.patternlib.solvera.textinput.CareTextInput;

import java.lang.ref.WeakReference;

public final class DelayedValidationWatcher implements TextWatcher {
	public final WeakReference<CareTextInput> textInputRef;
	public long delayMillis;
	public long lastEditTime;
	public Handler handler;
	public final Runnable validateTask;

	/**
	 * Validates the input only when no newer edit arrived within the delay.
	 */
	private final class ValidateRunnable implements Runnable {
		@Override
		public final void run() {
			long now = System.currentTimeMillis();
			// The task runs 2000 ms after the latest edit, because earlier posts are removed, and
			// it needs more than 1500 ms to have elapsed. For example, an edit at 10000 ms runs
			// near 12000 ms, which is past 11500 ms, so it validates.
			if (now > lastEditTime + delayMillis - 500) {
				CareTextInput textInput = textInputRef.get();
				if (textInput != null) {
					textInput.validate();
				}
			}

		}
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		handler.removeCallbacks(validateTask);
		CareTextInput textInput = textInputRef.get();
		if (textInput != null) {
			textInput.setError(null);
		}

	}

	@Override
	public final void afterTextChanged(Editable editable) {
		int length = editable != null ? editable.length() : 0;
		if (length > 0) {
			lastEditTime = System.currentTimeMillis();
			handler.postDelayed(validateTask, delayMillis);
		}

	}

	public DelayedValidationWatcher(WeakReference<CareTextInput> mCareTextInputWeakReference) {
		textInputRef = mCareTextInputWeakReference;
		delayMillis = 2000L;
		// The no-argument Handler binds to the constructing thread's Looper, so the watcher must
		// be created on a thread that has one, such as the main thread.
		handler = new Handler();
		this.validateTask = new ValidateRunnable();
	}

}
