/*
 * Builds the app's OkHttpClient from a builder supplied by another provider. It always adds the
 * auth interceptor and the error interceptor. In debuggable builds it also records each exchange
 * in the network log database and logs full bodies through DebugLogger.
 */
package app.network;

import app.auth.interceptor.ApplicationHolder;
import app.auth.interceptor.AuthInterceptor;
import app.auth.interceptor.DebugLogger;
import app.caregiver.AnalyticsUtils;
import app.handlers.networklog.NetworkLogAdapterListener;
import app.network.interceptor.ErrorInterceptor;
import app.network.interceptor.NetworkLogInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final CoreConfigHolder app;
    public final Provider<OkHttpClient.Builder> builderProvider;

    @Override
    public OkHttpClient get() {
        CoreConfigHolder app = this.app;
        OkHttpClient.Builder builder = this.builderProvider.get();
        if (app == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(builder, "builder");
        ApplicationHolder holder = (ApplicationHolder) app.coreConfig;
        if (holder == null) {
            throw null;
        }
        ArrayList interceptors = kotlin.collections.CollectionsKt.arrayListOf(new Interceptor[]{new AuthInterceptor(), ErrorInterceptor.INSTANCE});
        // The debug interceptors go after the auth and error ones, so they see the request after
        // those two have handled it.
        if (AnalyticsUtils.isAppDebuggable()) {
            // The log DAO comes from the database instance for the application held by the config
            // holder.
            NetworkLogAdapterListener networkLogsDao = NetworkLogsDatabase.getInstance(holder.application).getDebugRequestDao();
            Intrinsics.checkNotNullExpressionValue(networkLogsDao, "networkLogsDao");
            interceptors.add(new NetworkLogInterceptor(networkLogsDao));
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(DebugLogger.INSTANCE);
            // BODY level logs request and response lines, headers and bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            interceptors.add(loggingInterceptor);
        }

        // Interceptors are added in list order, and OkHttp runs application interceptors in the
        // order they were added.
        Iterator iterator = interceptors.iterator();
        while (iterator.hasNext()) {
            builder.addInterceptor((Interceptor) iterator.next());
        }
        OkHttpClient okHttpClient = builder.build();
        Intrinsics.checkNotNullExpressionValue(okHttpClient, "builder.build()");
        // Dagger does not allow null from a non-nullable provides method, so a null client fails
        // here.
        dagger.internal.Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    public OkHttpClientProvider(CoreConfigHolder app, Provider<OkHttpClient.Builder> builderProvider) {
        this.app = app;
        this.builderProvider = builderProvider;
    }
}
