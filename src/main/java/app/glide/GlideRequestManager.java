package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import f.g.a.k;
import f.g.a.l;
import f.g.a.r.h;
import f.g.a.r.m;

public class GlideRequestManager extends l {

    public GlideRequestManager(f.g.a.e glide, h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public k h() {
        return (GlideRequestBuilder<Drawable>) e(Drawable.class);
    }

    @Override
    public k g() {
        k builder = e(Bitmap.class);
        // Bitmap builders get l.k applied before they are returned.
        builder.b(l.k);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public k e(Class aClass) {
        // Every builder is a GlideRequestBuilder, so the casts in h and g hold.
        return new GlideRequestBuilder<>(this.a_4, this, aClass, this.b);
    }

    @Override
    public void p(f.g.a.u.e requestOptions) {
        // Options of any other type are copied into a new GlideRequestOptions, so only that type
        // reaches super.p.
        if (!(requestOptions instanceof GlideRequestOptions)) {
            requestOptions = new GlideRequestOptions().a(requestOptions);
        }
        super.p(requestOptions);
    }

}
