package app.media;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

/**
 * The activity and thumbnailUrl are read when the task runs, not when it is posted. reset posts
 * it when no activity is attached yet.
 */
public class ThumbnailLoader implements Runnable {
    public final BaseVideoFragment fragment;
    public final ImageView imageView;
    public final ColorDrawable placeholder;

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        String thumbnailUrl = fragment.thumbnailUrl;
        AppUtils.loadImageWithPlaceholder(activity, thumbnailUrl, imageView, placeholder,placeholder);
    }

    public ThumbnailLoader(BaseVideoFragment fragment, ImageView imageView, ColorDrawable placeholder) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.placeholder = placeholder;
    }
}
