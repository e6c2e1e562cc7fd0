/*
 * Turns a per-request Care-max-age header into the response's Cache-Control header. It strips the
 * hint from the outgoing request, lets the rest of the chain run, then rewrites the response's
 * Date and Cache-Control headers based on the hint.
 */
package app.network.interceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class CacheMaxAgeInterceptor implements Interceptor {
    public static final CacheMaxAgeInterceptor INSTANCE = new CacheMaxAgeInterceptor();

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Throws ClassCastException if the chain is not an OkHttp RealInterceptorChain.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();

        // The max-age header is only a hint for this interceptor and is not sent to the server.
        Headers headers = request.headers();
        String maxAge = headers.get("Care-max-age");
        Headers.Builder headersBuilder = headers.newBuilder();
        headersBuilder.removeAll("Care-max-age");
        Request.Builder requestBuilder = request.newBuilder();

        // Built into a fresh Headers, so the request does not share a list with headersBuilder.
        requestBuilder.headers(headersBuilder.build());

        Response response = realChain.proceed(requestBuilder.build());
        Response.Builder responseBuilder = response.newBuilder();
        responseBuilder.removeHeader("Date");
        // Removing first leaves exactly one Cache-Control header, because addHeader appends rather
        // than replaces.
        responseBuilder.removeHeader("Cache-Control");

        // A missing or empty hint means no-cache; otherwise the raw value is used, so
        // Care-max-age: 300 yields "public, max-age=300".
        boolean noMaxAge = true;
        if (maxAge != null) {
            if (maxAge.length() != 0) {
                noMaxAge = false;
            }
        }
        if (noMaxAge) {
            responseBuilder.addHeader("Cache-Control", "no-cache");
        } else {
            responseBuilder.addHeader("Cache-Control", "public, max-age=" + maxAge);
        }
        Response cachedResponse = responseBuilder.build();
        return cachedResponse;
    }
}
