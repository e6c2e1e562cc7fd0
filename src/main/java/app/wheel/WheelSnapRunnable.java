/*
 * Scroll-settling check for a wheel picker that is posted repeatedly. If the scroll position has
 * not moved since the previous check, the wheel snaps to the nearest whole item and publishes the
 * selected index shifted by offset. Otherwise it records the position and posts scrollRunnable
 * again after scrollDelay.
 */
package app.wheel;

import com.drarivia.sdk.careui.rendaRel.ui.WheelView;

public class WheelSnapRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelSnapRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        int scrollY = wheelView.getScrollY();
        // Equal positions across two checks mean scrolling has stopped; itemHeight must be
        // non-zero for the division below.
        if (wheelView.lastScrollY - scrollY == 0) {
            // Example: with itemHeight 40, lastScrollY 130 gives index 3 and remainder 10, so it
            // scrolls to 120 and selects 3 + offset. lastScrollY 150 gives remainder 30, so it
            // scrolls to 160 and selects 4 + offset. A remainder of exactly 20 snaps back.
            final int remainder = wheelView.lastScrollY % wheelView.itemHeight;
            final int index = (wheelView.lastScrollY / wheelView.itemHeight);
            if (remainder == 0) {
                wheelView.selectedIndex = index + wheelView.offset;
                WheelView.notifySelected(wheelView);
            } else {
                // snap to the nearer item
                if (remainder > wheelView.itemHeight / 2) {
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
                            wheelView.smoothScrollTo(0, wheelView.lastScrollY - remainder + wheelView.itemHeight);
                            wheelView.selectedIndex = index + wheelView.offset + 1;
                            WheelView.notifySelected(wheelView);
                        }
                    });
                } else {
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
                            wheelView.smoothScrollTo(0, wheelView.lastScrollY - remainder);
                            wheelView.selectedIndex = index + wheelView.offset;
                            WheelView.notifySelected(wheelView);
                        }
                    });
                }
            }
        } else {
            wheelView.lastScrollY = wheelView.getScrollY();
            // Reposting keeps polling until two checks see the same position.
            wheelView.postDelayed(wheelView.scrollRunnable, wheelView.scrollDelay);
        }
    }
}
