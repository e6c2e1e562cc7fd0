/*
 * Click listener that ignores every tap, shared as one instance.
 */
package app.booking.failure;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
	
	/**
	 * Holds no state, so this single instance can be reused for any view.
	 */
	public static final NoOpClickListener INSTANCE = new NoOpClickListener();
	
	@Override
	public final void onClick(View view) {
	}
}
