/*
 * Supplies an OkHttp disk cache stored in an "nwCache" folder under the application's cache
 * directory, which it reaches through the ApplicationHolder in the config holder.
 */
package app.network;

import app.auth.interceptor.ApplicationHolder;

import okhttp3.Cache;

import java.io.File;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CacheProvider implements Provider<Cache> {
    public final CoreConfigHolder app;

    @Override
    public Cache get() {
        CoreConfigHolder app = this.app;
        if (app == null) {
            throw null;
        }
        File cacheDir = ((ApplicationHolder) app.coreConfig).application.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "application.cacheDir");
        String path = cacheDir.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "application.cacheDir.path");
        File file = new File(path, "nwCache");
        // The mkdir result is ignored; it is false when the folder already exists, which is the
        // usual case after the first run.
        file.mkdir();
        // 10 MiB HTTP cache
        return new Cache(file, 10485760);
    }

    public CacheProvider(CoreConfigHolder app) {
        this.app = app;
    }
}
