/*
 * Scales a ChildItemView's layout width and height by a factor of its current laid-out size, then
 * requests a new layout; for example, 200 by 100 at 0.8 becomes 160 by 80, with fractions
 * truncated. It must run after the view has been laid out, since before that both sizes are 0.
 */
package app.rendarel.ui;

import com.drarivia.ebuc.rendarel.WpsReviewActivity;

import app.addchild.ChildItemView;

public class ViewResizer implements Runnable {
    public final float scale;
    public final ChildItemView view;

    public ViewResizer(WpsReviewActivity activity, ChildItemView view, float scale) {
        this.view = view;
        this.scale = scale;
    }

    @Override
    public void run() {
        int width = this.view.getWidth();
        int height = this.view.getHeight();
        this.view.getLayoutParams().width = (int) ((float) width * this.scale);
        this.view.getLayoutParams().height = (int) ((float) height * this.scale);
        this.view.requestLayout();
    }
}
