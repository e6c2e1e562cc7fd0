/*
 * Configures Glide for the app, and both hooks act only in debuggable builds; in other builds
 * Glide keeps its defaults. In debuggable builds it logs at DEBUG level. It also replaces the
 * GlideUrl-to-InputStream loader with one built on the OkHttpClient from the app's
 * NetworkComponent, so image requests go through that shared client.
 */
package com.drarivia.sdk.general.imagecache;

import android.content.Context;

import app.caregiver.AnalyticsUtils;
import app.network.ComponentHolder;
import app.network.NetworkComponent;

import okhttp3.OkHttpClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

public final class GlideAppModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (AnalyticsUtils.isDebuggable(context)) {
            builder.setLogLevel(android.util.Log.DEBUG);
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        if (AnalyticsUtils.isDebuggable(context)) {
            // ComponentHolder.component must already be set when Glide registers its components in
            // a debuggable build.
            NetworkComponent networkComponent = (NetworkComponent) ComponentHolder.component;
            OkHttpClient okHttpClient = networkComponent.okHttpClientProvider.get();
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        }
    }
}
