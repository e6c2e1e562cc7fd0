/*
 * getView shows each getItem Drawable in a reused or new ImageView, 120 dp square.
 */
package ui.widget.coverflow;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Stand-in for the cover-flow library's adapter: each item is a Drawable shown in an ImageView.
 */
@SuppressWarnings("deprecation")
public abstract class DrawableCoverFlowAdapter extends BaseAdapter {
    @Override
    public abstract Drawable getItem(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        int size = (int) (120 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new Gallery.LayoutParams(size, size));
        view.setImageDrawable(getItem(position));
        return view;
    }
}
