package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import f.g.a.k;
import f.g.a.l;
import f.g.a.u.d;
import f.g.a.u.e;

import java.util.ArrayList;

/**
 * Request builder whose overrides return this same builder so calls chain.
 */
public class GlideRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(f.g.a.e glide,
                                  l requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public k a(d listener) {
        // A null listener is ignored. The list is created on the first add, and later listeners
        // are appended in order.
        if (listener != null) {
            if (i_3 == null) {
                i_3 = new ArrayList<>();
            }
            i_3.add(listener);
        }
        return this;
    }

    @Override
    public k b(f.g.a.u.e requestOptions) {
        super.b(requestOptions);
        return this;
    }

    @Override
    public Object clone() {
        return (GlideRequestBuilder) super.d_4();
    }

    @Override
    public k d_4() {
        return (GlideRequestBuilder<TranscodeType>) super.d_4();
    }

    @Override
    public k j(Object model) {
        // Stores the model and sets k_2 on this builder, not a copy.
        this.h_2 = model;
        k_2 = true;
        return this;
    }

    @Override
    public k k(String model) {
        this.h_2 = model;
        k_2 = true;
        return this;
    }

    public GlideRequestBuilder<TranscodeType> setPlaceholder(Drawable drawable) {
        // Reuses the current options if they are already GlideRequestOptions. Otherwise it copies
        // f_4 into new options, then sets the placeholder and stores the result back in f_4.
        f_4 = (e() instanceof GlideRequestOptions
                ? (GlideRequestOptions) e()
                : new GlideRequestOptions()
                .a(f_4))
                .p(drawable);
        return this;
    }

}
