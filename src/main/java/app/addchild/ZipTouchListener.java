/*
 * Refocuses the ZIP field on a single tap while it already has focus, by clearing and requesting
 * focus, so ZipFocusListener runs its gain-focus setup again; double taps are consumed by the
 * detector. Returning false lets the field still handle the touch itself.
 */
package app.addchild;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;

public class ZipTouchListener implements View.OnTouchListener {
	public final MaterialEditText zipEditText;
	private GestureDetector gestureDetector;

	public ZipTouchListener(EmergencyContactFragment frag, MaterialEditText zipEditText) {
		this.zipEditText = zipEditText;
	}

	@Override public boolean onTouch(View view, MotionEvent motionEvent) {
		// The detector is created once and fed every touch event.
		if (gestureDetector == null) gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
			@Override public boolean onDoubleTap(MotionEvent e) {
				return true;
			}

			@Override public boolean onSingleTapConfirmed(MotionEvent e) {
				if (zipEditText.hasFocus()) {
					zipEditText.clearFocus();
					zipEditText.requestFocus();
				}
				return true;
			}
		});
		gestureDetector.onTouchEvent(motionEvent);
		return false;
	}
}
