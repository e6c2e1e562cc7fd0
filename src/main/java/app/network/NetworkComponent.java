/*
 * Wires the network providers by hand. The cache feeds the OkHttp builder provider, the builder
 * feeds the client provider, and the client provider feeds the Apollo provider. Wrapping with
 * DoubleCheck.provider makes the OkHttpClient and the Apollo client lazy and created at most once
 * per wrapper.
 */
package app.network;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkComponent implements Component {
    public Provider<Cache> cacheProvider;
    public Provider<OkHttpClient.Builder> clientBuilderProvider;
    public Provider<OkHttpClient> okHttpClientProvider;

    public NetworkComponent(ComponentArgs args) {
        CoreConfigHolder appComponent = args.appComponent;
        CacheProvider cache = new CacheProvider(appComponent);
        this.cacheProvider = cache;
        OkHttpClientBuilderProvider clientBuilder = new OkHttpClientBuilderProvider(args.appComponent, cache);
        this.clientBuilderProvider = clientBuilder;
        Provider okHttpClient = this.okHttpClientProvider =
                DoubleCheck.provider(new OkHttpClientProvider(args.appComponent, clientBuilder));
        DoubleCheck.provider(new ApolloClientProvider(args.appComponent, okHttpClient));
    }

    public static final class ComponentArgs {
        public CoreConfigHolder appComponent;
    }
}
