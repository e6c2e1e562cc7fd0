/*
 * RequestManager subclass that makes every builder it creates a GlideRequestBuilder. asDrawable
 * and asBitmap both go through as(), so their casts hold. Options passed to setRequestOptions are
 * converted to GlideRequestOptions before being stored.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) as(Drawable.class);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        RequestBuilder<Bitmap> builder = as(Bitmap.class);
        // Fixes the decode type to Bitmap. lock() marks these options as not to be modified
        // further.
        builder.apply(RequestOptions.decodeTypeOf(Bitmap.class).lock());
        return (GlideRequestBuilder) builder;
    }

    @Override
    public <R> GlideRequestBuilder<R> as(Class<R> aClass) {
        return new GlideRequestBuilder<>(this.glide, this, aClass, this.context);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions requestOptions) {
        if (!(requestOptions instanceof GlideRequestOptions)) {
            requestOptions = new GlideRequestOptions().apply(requestOptions);
        }
        super.setRequestOptions(requestOptions);
    }

}
