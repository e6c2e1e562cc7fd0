package app.addchild;

/**
 * Scales a child item view by a fixed factor once it has been measured.
 */
public class ChildResizer implements Runnable {
    /**
     * Run scales the current measured size, so running twice compounds: 0.8 twice gives 0.64.
     * Example: 120×150 becomes 96×120.
     */
    public final ChildItemView childView;
    public final float scale;

    @Override
    public void run() {
        final int width = this.childView.getWidth();
        final int height = this.childView.getHeight();
        this.childView.getLayoutParams().width = (int)(width * this.scale);
        this.childView.getLayoutParams().height = (int)(height * this.scale);
        this.childView.requestLayout();
    }

    public ChildResizer(final SelectChildFragment fragment, final ChildItemView childView, final float scale) {
        this.childView = childView;
        this.scale = scale;
    }
}
