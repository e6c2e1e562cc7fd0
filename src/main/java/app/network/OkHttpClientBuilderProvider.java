/*
 * Hands out a new OkHttpClient.Builder on every get, set to the cache that the cache provider
 * returns at that call, so callers can configure each builder separately.
 */
package app.network;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Provides the client builder with the app's HTTP cache.
 */
public final class OkHttpClientBuilderProvider implements Provider<OkHttpClient.Builder> {
    public final CoreConfigHolder app;
    public final Provider<Cache> cacheProvider;

    @Override
    public OkHttpClient.Builder get() {
        return new OkHttpClient.Builder().cache(cacheProvider.get());
    }

    public OkHttpClientBuilderProvider(CoreConfigHolder app, Provider<Cache> cacheProvider) {
        this.app = app;
        this.cacheProvider = cacheProvider;
    }
}
