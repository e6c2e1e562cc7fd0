/*
 * A Glide listener that decodes a downloaded image file into a thumbnail sized to fit the given
 * bounds and reports it to a BitmapCallback under its index. It first reads only the image size
 * and takes its bounds from the fields, or from the screen when they are not positive. It derives
 * the other side from the aspect ratio, gets a sample size from AppUtils and decodes once. Decode
 * and load failures are both reported as size 0.
 */
package app.abtest.debug;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import app.resources3.BitmapCallback;
import app.util.AppUtils;

import java.io.File;

public final class ThumbnailDecodeHandler implements com.bumptech.glide.request.RequestListener {

    public final int index;

    public final int maxWidth;

    public final int maxHeight;

    public final BitmapCallback target;

    public ThumbnailDecodeHandler(final BitmapCallback target,
                                  final int index,
                                  final int maxWidth,
                                  final int maxHeight) {
        this.target = target;
        this.index = index;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public boolean onResourceReady(final Object resource,
                     final Object model,
                     final com.bumptech.glide.request.target.Target target,
                     final com.bumptech.glide.load.DataSource dataSource,
                     final boolean isFirstResource) {
        // The resource must be a File, so the request has to load the image as a file; any other
        // type throws ClassCastException.
        final String path = ((File) resource).getPath();

        int requestedWidth = this.maxWidth;
        int requestedHeight = this.maxHeight;

        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        if (requestedWidth <= 0) {
            requestedWidth = metrics.widthPixels;
        }

        int requestedImageWidth = Math.min(opts.outWidth, requestedWidth);

        // When no height is given, portrait images are limited to half the screen height. The
        // compound assignment truncates the result back to int.
        if (requestedHeight <= 0) {
            requestedHeight = metrics.heightPixels;
            if (opts.outHeight > opts.outWidth) {
                requestedHeight *= 0.5d;
            }
        }

        int requestedImageHeight = Math.min(opts.outHeight, requestedHeight);

        int desiredWidth;

        if (opts.outHeight > opts.outWidth) {
            // Example: a 1000x2000 image with both limits at 0 on a 1080x1920 screen gives width
            // 1000 and height 960 (1920 halved). desiredWidth is then 1000*960/2000 = 480, and
            // integer division truncates any remainder.
            desiredWidth = opts.outWidth * requestedImageHeight / opts.outHeight;
            opts.inSampleSize = AppUtils.calculateInSampleSize(
                    opts, desiredWidth, requestedImageHeight);
        } else {
            int desiredHeight = opts.outHeight * requestedImageWidth / opts.outWidth;
            opts.inSampleSize = AppUtils.calculateInSampleSize(
                    opts, requestedImageWidth, desiredHeight);
        }

        opts.inJustDecodeBounds = false;
        // Decode the correctly sized Bitmap
        final Bitmap thumbnail = BitmapFactory.decodeFile(path, opts);

        if (thumbnail != null) {
            this.target.onBitmapReady(index, thumbnail);
        } else {
            // A failed decode reports size 0 for this index instead of a bitmap.
            this.target.onSizeChanged(index, 0);
        }

        // Returning false lets Glide go on to notify its own target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(final com.bumptech.glide.load.engine.GlideException error, final Object model,
                     final com.bumptech.glide.request.target.Target target,
                     final boolean isFirstResource) {
        this.target.onSizeChanged(index, 0);
        return false;
    }
}
