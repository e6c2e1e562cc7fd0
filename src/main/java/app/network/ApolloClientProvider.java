package app.network;

import app.resources.BaseApplication;
import app.auth.interceptor.ApplicationHolder;
import app.buildconfig.ApplicationBuildConfig;
import app.caregiver.AnalyticsUtils;

import b0.Call;
import b0.HttpUrl;
import b0.OkHttpClient;

import f.f.a.ApolloClient;

import java.util.Collections;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import x.a.Provider;

import y.q.c.Intrinsics;

/**
 * Builds the Apollo GraphQL client on the provided OkHttpClient; the endpoint depends on whether
 * the app is debuggable.
 */
public final class ApolloClientProvider implements Provider {
    public final CoreConfigHolder app;
    public final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public Object get() {
        CoreConfigHolder app = this.app;
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        // throw null raises NullPointerException, so a missing app or core config fails here.
        if (app == null) {
            throw null;
        }
        Intrinsics.e(okHttpClient, "okHttpClient");
        ApolloClient.Builder builder = new ApolloClient.Builder();
        if ((ApplicationHolder) app.coreConfig == null) {
            throw null;
        }
        boolean debuggable = AnalyticsUtils.isAppDebuggable();
        // Non-debuggable builds always use this default endpoint; only debuggable builds can
        // replace it.
        String graphQLUrl = "https://www.service.example/api/graphql";
        if (debuggable) {
            // Debuggable builds pick the endpoint from the build variant
            BaseApplication application = BaseApplication.instance;
            Intrinsics.d(application, "CareSDKApplication.singleton()");
            ApplicationBuildConfig buildConfig = application.getApplicationBuildConfig();
            Intrinsics.d(buildConfig, "CareSDKApplication.singl\u2026().applicationBuildConfig");
            String variant = buildConfig.getBuildVariant();
            // Variants are matched by prefix, so "uatRelease" gets the dev endpoint and "sandbox"
            // gets staging; any other variant keeps the default.
            if (!variant.startsWith("uat") && !variant.startsWith("debug")) {
                if (variant.startsWith("stage") || variant.startsWith("sand")) {
                    graphQLUrl = "https://www.stg.staging.example/api/graphql";
                }
            } else {
                graphQLUrl = "https://dev.apis.example/omni/api/graphql";
            }
            Intrinsics.d(graphQLUrl, "CareSDKApplication.singl\u2026ionBuildConfig.graphQLUrl");
        }
        f.f.a.d.f.d.a(graphQLUrl, "serverUrl == null");
        // A malformed URL leaves the server URL null
        HttpUrl serverUrl = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.d(null, graphQLUrl);
            serverUrl = urlBuilder.a();
        } catch (IllegalArgumentException ignored) {
        }
        builder.b_3 = serverUrl;
        OkHttpCallFactory callFactory = new OkHttpCallFactory(okHttpClient);
        f.f.a.d.f.d.a(callFactory, "factory == null");
        builder.a_4 = callFactory;
        f.f.a.d.f.d.a(builder.b_3, "serverUrl is null");
        f.f.a.d.f.b logger = new f.f.a.d.f.b(builder.j);
        Call.Factory factory = builder.a_4;
        // The fallback client is only used when no factory is set, and the factory is always set
        // just above.
        Call.Factory resolvedFactory = factory == null ? new OkHttpClient() : factory;
        // No core threads and a SynchronousQueue: each task gets its own thread if none is idle,
        // and idle threads end after 60 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), new f.f.a.a(builder));
        // Adapters and interceptors are handed over as read-only views of the builder's
        // collections.
        f.f.a.d.c adapters = new f.f.a.d.c(Collections.unmodifiableMap(builder.i));
        f.f.a.e.b.a store = builder.c;
        if ((f.f.a.d.f.a) builder.d == null) {
            throw null;
        }
        f.f.a.g.b.b subscriptionManager = builder.l;
        if ((f.f.a.d.f.a) builder.m == null) {
            throw null;
        }
        ApolloClient client = new ApolloClient(builder.b_3, resolvedFactory, null, store, adapters, executor,
                builder.f_4, builder.g, builder.h, logger, Collections.unmodifiableList(builder.k), false,
                subscriptionManager, false, false);
        Intrinsics.d(client, "ApolloClient\n           \u2026               }).build()");
        f.o.a.b.a.n(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    public ApolloClientProvider(CoreConfigHolder app, Provider<OkHttpClient> okHttpClientProvider) {
        this.app = app;
        this.okHttpClientProvider = okHttpClientProvider;
    }
}
