/*
 * Adapts an OkHttpClient to Call.Factory so Apollo sends requests through that client and its
 * interceptors; newCall delegates and checks that the call returned is not null.
 */
package app.network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

public final class OkHttpCallFactory implements Call.Factory {
    public final OkHttpClient client;

    @Override
    public Call newCall(Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Call call = this.client.newCall(request);
        Intrinsics.checkNotNullExpressionValue(call, "okHttpClient.newCall(request)");
        return call;
    }

    public OkHttpCallFactory(OkHttpClient client) {
        this.client = client;
    }
}
