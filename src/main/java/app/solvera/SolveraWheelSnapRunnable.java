/*
 * Detects the end of a wheel scroll by polling, then snaps to the nearest item and reports it. A
 * run that sees getScrollY differ from savedScrollY stores the new position and reposts
 * scrollCheckTask after scrollCheckDelay. Only when two checks agree does it set selectedIndex to
 * whole items scrolled plus offset and call notifySelection.
 */
package app.solvera;

import com.drarivia.patternlib.solvera.SolveraWheelView;

/**
 * Runnable for snapping position after scrolling ends
 */
public class SolveraWheelSnapRunnable implements Runnable {

    public final SolveraWheelView wheelView;

    /**
     * Constructor
     * @param wheelView the target WheelView object
     */
    public SolveraWheelSnapRunnable(SolveraWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        int scrollY = wheelView.getScrollY();
        int offset = wheelView.savedScrollY - scrollY;
        if (offset == 0) {
            int itemHeightSaved = wheelView.itemHeight;
            // itemHeight must be above zero, since integer % and / by zero throw
            // ArithmeticException.
            int remainder = wheelView.savedScrollY % itemHeightSaved;
            int divided = wheelView.savedScrollY / itemHeightSaved;
            if (remainder == 0) {
                wheelView.selectedIndex = divided + wheelView.offset;
                SolveraWheelView.notifySelection(wheelView);
            } else {
                // Rounds to the nearer item: with itemHeight 100 and savedScrollY 260, remainder
                // 60 exceeds 50, so it scrolls to 300 and selects 3 plus offset; at 230 it scrolls
                // back to 200 and selects 2 plus offset.
                if (remainder > itemHeightSaved / 2) {
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
                            // remainder and divided are fixed when posted, but savedScrollY and
                            // itemHeight are read again when this runnable runs.
                            wheelView.smoothScrollTo(0, wheelView.savedScrollY - remainder + wheelView.itemHeight);
                            wheelView.selectedIndex = divided + wheelView.offset + 1;
                            SolveraWheelView.notifySelection(wheelView);
                        }
                    });

                }
                else {
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
                            wheelView.smoothScrollTo(0, wheelView.savedScrollY - remainder);
                            wheelView.selectedIndex = divided + wheelView.offset;
                            SolveraWheelView.notifySelection(wheelView);
                        }
                    });

                }
            }
        } else {
            wheelView.savedScrollY = wheelView.getScrollY();
            wheelView.postDelayed(wheelView.scrollCheckTask, wheelView.scrollCheckDelay);
        }
    }
}
