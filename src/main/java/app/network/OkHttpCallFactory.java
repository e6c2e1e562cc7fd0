package app.network;

import b0.Call;
import b0.OkHttpClient;
import b0.Request;

import y.q.c.Intrinsics;

/**
 * Adapts one OkHttpClient to Call.Factory, so every request goes through that client and its
 * interceptors.
 */
public final class OkHttpCallFactory implements Call.Factory {
    public final OkHttpClient client;

    @Override
    public Call newCall(Request request) {
        Intrinsics.e(request, "request");
        Call call = this.client.newCall(request);
        Intrinsics.d(call, "okHttpClient.newCall(request)");
        return call;
    }

    public OkHttpCallFactory(OkHttpClient client) {
        this.client = client;
    }
}
