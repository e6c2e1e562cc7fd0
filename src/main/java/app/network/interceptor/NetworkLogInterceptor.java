/*
 * Records each request and response passing through the chain, step by step, under one request id,
 * and in debuggable builds can hold a response so a dialog can edit its body. The entry starts as
 * PENDING with path, query, method, headers and time, and the request body follows. The chain then
 * proceeds, after which the sent and received headers, the response body and a COMPLETED or CACHED
 * status are each reported through a separate logsDao callback keyed by the id.
 */
package app.network.interceptor;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDatabase;

import app.resources.BaseApplication;
import app.caregiver.AnalyticsUtils;
import app.handlers.networklog.DebugRequestDao;
import app.handlers.networklog.NetworkLogAdapterListener;
import app.handlers.networklog.NetworkLogEntry;
import app.http.cache.ApiRequest;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

import org.json.JSONObject;

public final class NetworkLogInterceptor implements Interceptor {
    /**
     * Receives every log step, each call carrying the request id assigned in intercept.
     */
    public final NetworkLogAdapterListener logsDao;

    public NetworkLogInterceptor(NetworkLogAdapterListener networkLogsDao) {
        this.logsDao = networkLogsDao;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String requestBodyLog;
        URL url;
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        HttpUrl httpUrl = request.url();
        List<String> pathSegments = httpUrl.pathSegments();
        StringBuilder path = new StringBuilder();
        // Drops the first two path segments when there are more than two, so /api/v2/users/5 is
        // logged as /users/5, while /v1/status keeps both segments and is logged as /v1/status.
        if (pathSegments.size() > 2) {
            int size = pathSegments.size();
            for (int i = 2; i < size; i++) {
                path.append(new StringBuilder("/").append(pathSegments.get(i)).toString());
            }
        } else {
            path.append("/" + CollectionsKt.joinToString(pathSegments, "/", "", "", -1, "...", null));
        }
        StringBuilder queryParams = new StringBuilder();

        // Each query parameter becomes one "name : value" line, so ?a=1&b=2 gives an "a : 1" line
        // followed by a "b : 2" line.
        int querySize = httpUrl.querySize();
        int index = 0;
        while (index < querySize) {
            StringBuilder param = new StringBuilder();
            param.append(httpUrl.queryParameterName(index)).append(" : ");
            queryParams.append(param.append(httpUrl.queryParameterValue(index)).append('\n').toString());
            index++;
        }
        String time = LogUtils.TIME_FORMAT.format(new Date());
        int requestId;
        // Reads and increments under the ApiRequest.class lock, so concurrent calls each take a
        // distinct id, provided every other writer of requestCount locks the same class.
        synchronized (ApiRequest.class) {
            requestId = ApiRequest.requestCount;
            ApiRequest.requestCount = requestId + 1;
        }
        String method = request.method();

        String pathLog = path.toString();
        String queryLog = queryParams.toString();
        Headers requestHeaders = request.headers();
        String requestHeadersLog = headersToString(requestHeaders);
        NetworkLogEntry networkLogEntry = new NetworkLogEntry(requestId, "PENDING", method, pathLog, queryLog, requestHeadersLog, time);
        // Before the call, the entry's responseBody holds the query text.
        networkLogEntry.responseBody = queryParams.toString();
        this.logsDao.onEntryClick(networkLogEntry);
        boolean encoded = false;
        // Upload bodies are not logged.
        if (!Intrinsics.areEqual(path.toString(), "/photo/upload")) {
            NetworkLogAdapterListener dao = this.logsDao;
            RequestBody requestBody = request.body();
            // A body with contentLength 0 is logged as empty, while -1 (unknown length) is still
            // written out and checked. Non-printable bodies are logged as empty too, and JSON
            // objects are pretty-printed with a two-space indent.
            if (requestBody != null && requestBody.contentLength() != 0) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = LogUtils.UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(LogUtils.UTF8);
                }
                if (LogUtils.isPrintable(buffer)) {
                    String content = buffer.readString(charset);
                    String subtype = contentType != null && contentType.subtype() != null ? contentType.subtype().toLowerCase() : null;
                    if (Intrinsics.areEqual(subtype, "json")) {
                        try {
                            content = new JSONObject(content).toString(2);
                        } catch (Exception ignored) {
                        }
                    }
                    requestBodyLog = content;
                } else {
                    requestBodyLog = "";
                }
            } else {
                requestBodyLog = "";
            }
            dao.onResponseClick(requestId, requestBodyLog);
        }
        Ref.ObjectRef<Response> responseRef = new Ref.ObjectRef<>();
        Response proceed = realChain.proceed(request);
        responseRef.element = proceed;
        // The response's request can differ from request when later interceptors or the client
        // rewrote it, so these are the headers as the chain passed them on.
        Headers sentHeaders = proceed.request().headers();
        this.logsDao.onStatusClick(requestId, headersToString(sentHeaders));
        NetworkLogAdapterListener dao = this.logsDao;
        Headers responseHeaders = responseRef.element.headers();
        dao.onRequestClick(requestId, headersToString(responseHeaders));
        Headers encodingHeaders = responseRef.element.headers();
        String contentEncoding = encodingHeaders.get("Content-Encoding");
        // Any Content-Encoding other than identity (compared case-insensitively), such as gzip,
        // keeps the body out of this log step.
        if (!(contentEncoding == null || StringsKt.equals(contentEncoding, "identity", true))) {
            encoded = true;
        }
        if (!encoded) {
            this.logsDao.onCopyClick(requestId, LogUtils.readBody(responseRef.element.body()));
        }
        // A non-null cacheResponse means the response used the cache, which gives CACHED;
        // otherwise the status is COMPLETED.
        if (responseRef.element.cacheResponse() == null) {
            this.logsDao.onHeaderClick(requestId, "COMPLETED");
        } else {
            this.logsDao.onHeaderClick(requestId, "CACHED");
        }
        try {
            String urlString = httpUrl.toString();
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        url.getPath();
        // readBody reads a clone, so this second read still leaves the body intact for the edit
        // dialog and for the caller.
        String readBody = LogUtils.readBody(responseRef.element.body());
        Ref.BooleanRef finished = new Ref.BooleanRef();
        finished.element = false;
        List<String> debugRequests = null;
        // In debuggable builds, the list of paths returned by getAllRequests decides which
        // responses are held for editing; the lookup runs on this calling thread.
        if (AnalyticsUtils.isAppDebuggable()) {
            Application application = BaseApplication.instance;
            DebugRequestDao debugRequestDao = NetworkLogsDatabase.getInstance(application.getApplicationContext()).getLogDao();
            debugRequests = debugRequestDao.getAllRequests();
        }
        if (AnalyticsUtils.isAppDebuggable()) {
            String bodyText = String.valueOf(responseRef.element.body());

            if (!TextUtils.isEmpty(bodyText)) {
                // Matching uses the trimmed path built above, so list entries must take that form,
                // such as /users/5.
                if (debugRequests != null && debugRequests.contains(path.toString())) {
                    BaseApplication baseApplication = BaseApplication.instance;
                    baseApplication.currentState.runOnUiThread(new LogResponseRunnable(path, readBody, responseRef, finished));
                    // Block until the edit dialog has handed back the response body.
                    while (!finished.element) {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            Log.d("NetworkLogInterceptor", "Exception: " + e);
                            Thread.currentThread().interrupt();
                            responseRef.element.close();
                            throw new InterruptedIOException("Interrupted while waiting for the edited response");
                        }
                    }
                }
            }
        }
        // This is either the chain's response or, after an edit, the one rebuilt by
        // LogResponseRunnable.
        Response response = responseRef.element;
        return response;
    }

    /**
     * Renders "[" followed by one "Name: value" line per header and then "]", so headers with no
     * entries give "[]".
     */
    public final String headersToString(Headers headers) {
        StringBuilder sb = new StringBuilder("[");
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            sb.append(headers.name(i) + ": " + headers.value(i) + "\n");
        }
        sb.append("]");
        String headerLog = sb.toString();
        return headerLog;
    }
}
