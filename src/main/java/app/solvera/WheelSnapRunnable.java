/*
 * Snaps a wheel to an item boundary once its scrolling has settled. Each pass compares the live
 * getScrollY with savedScrollY; a change means the wheel is still moving, so the new value is
 * saved and scrollCheckTask is posted again after scrollCheckDelay. A pass with no change splits
 * savedScrollY into whole items and a remainder, then selects divided plus the wheel's offset and
 * calls notifySelection.
 */
package app.solvera;

import com.drarivia.patternlib.solvera.SolveraWheelView;

/**
 * Runnable for snapping position after scrolling ends
 */
public class WheelSnapRunnable implements Runnable {

    public final SolveraWheelView wheelView;

    /**
     * Constructor
     * @param wheelView the target WheelView object
     */
    public WheelSnapRunnable(SolveraWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        int scrollY = wheelView.getScrollY();
        int offset = wheelView.savedScrollY - scrollY;
        if (offset == 0) {
            int itemHeightSaved = wheelView.itemHeight;
            // Requires itemHeight above zero; a zero height makes the division throw.
            int remainder = wheelView.savedScrollY % itemHeightSaved;
            int divided = wheelView.savedScrollY / itemHeightSaved;
            if (remainder == 0) {
                wheelView.selectedIndex = divided + wheelView.offset;
                SolveraWheelView.notifySelection(wheelView);
            } else {
                // Ties round down: with itemHeight 80 and savedScrollY 200, remainder 40 is not
                // more than half, so it scrolls back to 160 and selects 2 plus offset; at 210,
                // remainder 50 moves on to 240 and selects 3 plus offset.
                if (remainder > itemHeightSaved / 2) {
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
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
