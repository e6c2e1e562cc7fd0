package app.glide;

import android.graphics.drawable.Drawable;

import f.g.a.h;
import f.g.a.q.f_2;
import f.g.a.q.m.j;
import f.g.a.q.o.b.g;
import f.g.a.q.o.b.k;
import f.g.a.q.o.b.p;
import f.g.a.u.e;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class GlideRequestOptions extends e implements Cloneable {

    @Override
    public e b() {
        // Each override casts back to GlideRequestOptions. A ClassCastException here means the
        // superclass returned an object of another type.
        return (GlideRequestOptions) super.b();
    }

    @Override
    public e c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public Object clone() {
        // Clones through c_4 instead of Object.clone.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public e d(Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    public e e(j strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @Override
    public e f(k downsampleStrategy) {
        return (GlideRequestOptions) super.f(downsampleStrategy);
    }

    @Override
    public e j() {
        // Changes this object in place and returns it, not a copy.
        x = true;
        return this;
    }

    @Override
    public e k() {
        return (GlideRequestOptions) n(k.b, new g());
    }

    @Override
    public e l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public e m() {
        e options = n(k.a, new p());
        // Sets C on the result of n before casting it back.
        options.C = true;
        return (GlideRequestOptions) options;
    }

    @Override
    public e o(int width, int height) {
        return (GlideRequestOptions) super.o(width, height);
    }

    @Override
    public e q(h priority) {
        return (GlideRequestOptions) super.q(priority);
    }

    @Override
    public e s(f.g.a.q.g option, Object value) {
        return (GlideRequestOptions) super.s(option, value);
    }

    @Override
    public e t(f_2 key) {
        return (GlideRequestOptions) super.t(key);
    }

    @Override
    public e u(boolean value) {
        return (GlideRequestOptions) super.u(value);
    }

    @Override
    public e v(f.g.a.q.k transformation) {
        // Passes true as the second argument to w.
        return (GlideRequestOptions) w(transformation, true);
    }

    @Override
    public e z(boolean skip) {
        return (GlideRequestOptions) super.z(skip);
    }

    /**
     * These overrides narrow the return type, so callers such as setPlaceholder can chain without
     * casting.
     */
    @Override
    public final GlideRequestOptions a(e options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final GlideRequestOptions g(Drawable drawable) {
        return (GlideRequestOptions) super.g(drawable);
    }

    @Override
    public final GlideRequestOptions p(Drawable drawable) {
        return (GlideRequestOptions) super.p(drawable);
    }

}
