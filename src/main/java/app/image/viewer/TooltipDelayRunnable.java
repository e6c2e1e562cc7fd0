/*
 * Performs the delayed step of a tooltip click, showing the listener's tooltip text anchored at
 * its layout.
 */
package app.image.viewer;

public class TooltipDelayRunnable implements Runnable {
    public final TooltipClickListener listener;
    public TooltipDelayRunnable(final TooltipClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        MultiLineEditDialog.showTooltip(listener.dialog, listener.toolTipText, listener.layout);
    }
}
