package app.network.interceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Converts the Care-force-refresh request hint into Cache-Control: no-cache.
 */
public final class ForceRefreshInterceptor implements Interceptor {
    public static final ForceRefreshInterceptor INSTANCE = new ForceRefreshInterceptor();

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Headers headers = request.headers();
        // Only the exact, case-sensitive value "true" counts. With "TRUE" or "1", the request is
        // sent unchanged, hint header included.
        boolean forceRefresh = Intrinsics.areEqual(headers.get("Care-force-refresh"), "true");
        Request.Builder requestBuilder = request.newBuilder();
        if (forceRefresh) {
            // Swap the refresh hint for a header that bypasses the cache.
            Headers.Builder headersBuilder = headers.newBuilder();
            headersBuilder.removeAll("Care-force-refresh");
            // add, not set: any Cache-Control already on the request stays alongside no-cache.
            headersBuilder.add("Cache-Control", "no-cache");

            // Built into a fresh Headers, so the request does not share a list with headersBuilder.
            requestBuilder.headers(headersBuilder.build());
        }
        Response proceed = realChain.proceed(requestBuilder.build());
        return proceed;
    }
}
