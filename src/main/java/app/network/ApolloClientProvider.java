/*
 * Dagger-style provider that builds an Apollo GraphQL client on top of the shared OkHttpClient. It
 * takes the client from the injected provider, picks a server URL, and sends every Apollo call
 * through OkHttpCallFactory so the OkHttp interceptors apply. Non-debuggable builds always use the
 * fixed production endpoint.
 */
package app.network;

import app.resources.BaseApplication;
import app.auth.interceptor.ApplicationHolder;
import app.buildconfig.ApplicationBuildConfig;
import app.caregiver.AnalyticsUtils;

import com.apollographql.apollo.ApolloClient;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApolloClientProvider implements Provider<ApolloClient> {
    public final CoreConfigHolder app;
    public final Provider<OkHttpClient> okHttpClientProvider;

    @Override
    public ApolloClient get() {
        CoreConfigHolder app = this.app;
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        if (app == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        ApolloClient.Builder builder = ApolloClient.builder();
        if ((ApplicationHolder) app.coreConfig == null) {
            throw null;
        }
        boolean debuggable = AnalyticsUtils.isAppDebuggable();
        String graphQLUrl = "https://www.service.example/api/graphql";
        if (debuggable) {
            // Debuggable builds pick the endpoint from the build variant
            BaseApplication application = BaseApplication.instance;
            Intrinsics.checkNotNullExpressionValue(application, "CareSDKApplication.singleton()");
            ApplicationBuildConfig buildConfig = application.getApplicationBuildConfig();
            Intrinsics.checkNotNullExpressionValue(buildConfig, "CareSDKApplication.singl\u2026().applicationBuildConfig");
            String variant = buildConfig.getBuildVariant();
            // Prefix tests run in order: "uat" or "debug" selects the dev endpoint, "stage" or
            // "sand" the staging one, and anything else keeps production. For example,
            // "sandboxDebug" goes to staging, while "debugStage" goes to dev because the first
            // test wins.
            if (!variant.startsWith("uat") && !variant.startsWith("debug")) {
                if (variant.startsWith("stage") || variant.startsWith("sand")) {
                    graphQLUrl = "https://www.stg.staging.example/api/graphql";
                }
            } else {
                graphQLUrl = "https://dev.apis.example/omni/api/graphql";
            }
            Intrinsics.checkNotNullExpressionValue(graphQLUrl, "CareSDKApplication.singl\u2026ionBuildConfig.graphQLUrl");
        }
        // serverUrl sets the endpoint chosen above, and callFactory makes Apollo create each HTTP
        // call with the injected client.
        ApolloClient client = builder.serverUrl(graphQLUrl).callFactory(new OkHttpCallFactory(okHttpClient)).build();
        Intrinsics.checkNotNullExpressionValue(client, "ApolloClient\n           \u2026               }).build()");
        // Dagger requires non-nullable provides methods to return non-null, so a null client fails
        // here instead of later.
        dagger.internal.Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    public ApolloClientProvider(CoreConfigHolder app, Provider<OkHttpClient> okHttpClientProvider) {
        this.app = app;
        this.okHttpClientProvider = okHttpClientProvider;
    }
}
