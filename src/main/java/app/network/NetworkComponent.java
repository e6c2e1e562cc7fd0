package app.network;

import b0.Cache;
import b0.OkHttpClient;

import x.a.Provider;

/**
 * Wires the cache, client builder and client providers from one CoreConfigHolder.
 */
public final class NetworkComponent implements Component {
    public Provider<Cache> cacheProvider;
    public Provider<OkHttpClient.Builder> clientBuilderProvider;
    public Provider<OkHttpClient> okHttpClientProvider;

    public NetworkComponent(ComponentArgs args) {
        CoreConfigHolder appComponent = args.appComponent;
        CacheProvider cache = new CacheProvider(appComponent);
        this.cacheProvider = cache;
        // The builder provider is handed the cache provider built just above.
        OkHttpClientProvider2 clientBuilder = new OkHttpClientProvider2(args.appComponent, cache);
        this.clientBuilderProvider = clientBuilder;
        // The client provider is built on the builder provider, so each client starts from that
        // builder.
        Provider okHttpClient = this.okHttpClientProvider =
                v.a.a.a(new OkHttpClientProvider(args.appComponent, clientBuilder));
        v.a.a.a(new ApolloClientProvider(args.appComponent, okHttpClient));
    }

    public static final class ComponentArgs {
        public CoreConfigHolder appComponent;
    }
}
