/*
 * Builds one HTTP call against the configured server URL (or an absolute URI), collects form
 * parameters, and runs it on a RequestAsyncTask so parsing happens in doInBackground and delivery
 * in onPostExecute. There are two delivery paths. send hands a WrapperCallback an ApiResponse and
 * can read and write a whole ApiResponse in ResponseCache. sendWithListener hands a ResultCallback
 * a JSONObject, and only while the request is still registered in a ListenerGroup that isn't
 * frozen. Requests share a static id counter and, in debuggable builds, an IdlingCounter that each
 * path increments on start and decrements on delivery. A request must be built through initRequest
 * (every constructor but the empty one calls it), then configured, then sent.
 */
package app.http.cache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDatabase;

import app.resources.BaseApplication;
import app.R;
import app.common.ui.main.AppNavigator;
import app.account.UserSession;
import app.caregiver.AnalyticsUtils;
import app.dataimport.ImportErrorLogger;
import app.abtest.IdlingCounter;
import app.analytics.AmplitudeLogger;
import app.analytics.CrashlyticsLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.util.AppUtils;

public class ApiRequest {

    /**
     * Method codes as httpMethodName reads them: 0 is POST, 1 is GET, 2 is PUT, 3 is DELETE.
     */
    public static final int PUT = 2;
    public static final int DELETE = 3;
    /**
     * Filled in through TokenRunnable on the UI thread; send's debug branch blocks its background
     * work until this is non-empty.
     */
    public String pendingToken = "";
    /**
     * Shared by all requests and read and incremented under the ApiRequest class lock in
     * initRequest, so each request gets its own id.
     */
    public static int requestCount = 0;
    /**
     * Only addParam fills this list; GET appends it to the query string, other methods hand it to
     * the connection as form data.
     */
    public List<HttpConnection.FormParam> params = new ArrayList();
    /**
     * Read only by sendWithListener's POST path, which passes it to postRequest.
     */
    public boolean retryable = false;
    public String url;
    /**
     * Defaults to 0, which httpMethodName maps to POST.
     */
    public int requestType = 0;

    /**
     * Set true by initRequest and cleared by disableLogging; gates the per-request Log and
     * Crashlytics lines and the debug token wait in send.
     */
    public boolean debugLog;
    /**
     * Turns off only the cache read in sendWithListener; in send it turns off both the cache read
     * and the cache write.
     */
    public boolean skipCache;
    /**
     * The two keys are combined by CacheEntry.keyFor for lookups, and passed as a pair to
     * ResponseCache put, putJson, getJson and remove.
     */
    public String cacheKeyPrimary;
    public String cacheKeySecondary;
    /**
     * Enables ResponseCache use for this request; skipCache can still turn off part of it.
     */
    public boolean useCache;


    /** Told when a request it is waiting for has completed. */
    public interface RequestMarker {
        /**
         * Receives the final ResultCode and the API path of the request it waited for.
         */
        void onRequestCompleted(ResultCode result, String apiPath);
    }

    /** A request and the listener group it was sent with. */
    public static class RequestCallback {
        /**
         * The group the request was added to in sendWithListener; RequestRunnable receives this
         * pairing after a result.
         */
        public final ListenerGroup group;
        public final ApiRequest request;

        public RequestCallback(ListenerGroup group, ApiRequest request) {
            this.group = group;
            this.request = request;
        }
    }

    /** Holds the callback a cached response goes to. */
    public static class ResponseOwner {
        /**
         * Used by send on a cache hit so ResponseRunnable can deliver the cached ApiResponse on
         * the main looper.
         */
        public final WrapperCallback callback;

        public ResponseOwner(WrapperCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Assigned from requestCount in initRequest and used to tag every log line of this request.
     */
    public int requestId;
    public String body;
    /**
     * Overwritten by send with the raw text of the HTTP response body each time a response
     * arrives.
     */
    public String responseBody = "";
    /**
     * A new connection per request, made in initRequest; the no-argument constructor leaves it
     * null.
     */
    public HttpConnection client;
    /**
     * Passed to ResponseCache with every cache write that send or sendWithListener makes.
     */
    public CacheDuration cacheDuration;


    /**
     * Lifetime labels for a cached response, handed to ResponseCache through cacheDuration.
     */
    public enum CacheDuration {
        NONE("0"),
        MINUTE("1"),
        MINUTES_FEW("2"),
        MINUTES_MANY("3"),
        HOUR("4"),
        HOURS_FEW("5"),
        HOURS_MANY("6"),
        SESSION("7"),
        DAY("8"),
        DAYS_FEW("9"),
        WEEK("10"),
        WEEKS_FEW("11"),
        MONTH("12"),
        MONTHS_FEW("13"),
        MONTHS_MANY("14"),
        YEAR("15");

        CacheDuration(String value) {

        }
    }

    /**
     * HttpConnection.debugEnabled is static, so this turns connection logging off for every
     * connection until the next initRequest turns it back on.
     */
    public void disableLogging() {
        debugLog = false;
        AnalyticsUtils.isAppDebuggable();
        HttpConnection.debugEnabled = debugLog;

    }

    /**
     * Shared setup for the constructors; callers of the no-argument constructor must call it
     * before send or sendWithListener, which use client and url.
     */
    public final void initRequest(String requestUrl, int method, String requestBody) {
        AnalyticsUtils.isAppDebuggable();
        url = requestUrl;
        requestType = method;
        // The read and the increment happen under one class lock, so two requests built at once
        // can't take the same id; the first request built gets 0, the next 1.
        synchronized (ApiRequest.class) {
            requestId = requestCount++;
        }
        body = requestBody;
        // Logging is switched on here for this request and, through the static flag, for every
        // HttpConnection.
        client = new HttpConnection();
        debugLog = true;
        HttpConnection.debugEnabled = true;
    }

    public ApiRequest(Uri uri, int method) {
        String url;
        if (uri.isAbsolute()) {
            url = uri.toString();
        } else {
            url = BaseApplication.getAppSettings().getServerUrl() +
                    uri.toString();
        }
        initRequest(url, method, (String) null);
    }

    /**
     * The path is joined directly to the server URL, so any separating slash must come from one of
     * the two.
     */
    public ApiRequest(String path, int method) {
        initRequest(new StringBuilder().append(BaseApplication.getAppSettings().getServerUrl())
                .append(path).toString(), method, (String) null);
    }

    public ApiRequest(String path, int method, String requestBody) {
        initRequest(new StringBuilder().append(BaseApplication.getAppSettings().getServerUrl())
                .append(path).toString(), method, requestBody);
    }

    public ApiRequest(String name, String path, int method) {
        initRequest(new StringBuilder().append(BaseApplication.getAppSettings().getServerUrl())
                .append(path).toString(), method, (String) null);
    }

    /**
     * Each add*Param method appends to the list it is given, not to params, and stores the value
     * as TYPE_STRING text; true becomes "true", 2.5 becomes "2.5", 42L becomes "42".
     */
    public void addBoolParam(List<HttpConnection.FormParam> list, String name, boolean value) {
        HttpConnection.FormParam formParam = new HttpConnection.FormParam();
        formParam.name = name;
        formParam.type = HttpConnection.FormParam.TYPE_STRING;
        formParam.value = value ? "true" : "false";
        list.add(formParam);
    }

    public void addDoubleParam(List<HttpConnection.FormParam> list, String name, double value) {
        HttpConnection.FormParam formParam = new HttpConnection.FormParam();
        formParam.name = name;
        formParam.type = HttpConnection.FormParam.TYPE_STRING;
        formParam.value = Double.toString(value);
        list.add(formParam);
    }

    public void addIntParam(List<HttpConnection.FormParam> list, String name, int value) {
        HttpConnection.FormParam formParam = new HttpConnection.FormParam();
        formParam.name = name;
        formParam.type = HttpConnection.FormParam.TYPE_STRING;
        formParam.value = Integer.toString(value);
        list.add(formParam);
    }

    public void addLongParam(List<HttpConnection.FormParam> list, String name, long value) {
        HttpConnection.FormParam formParam = new HttpConnection.FormParam();
        formParam.name = name;
        formParam.type = HttpConnection.FormParam.TYPE_STRING;
        formParam.value = Long.toString(value);
        list.add(formParam);
    }

    /**
     * A null value is dropped, so no parameter with a null value reaches params; an empty string
     * is still added.
     */
    public void addParam(String name, String value) {
        if (value == null) {
            return;
        }
        addStringParam(this.params, name, value);
    }

    public void addStringParam(List<HttpConnection.FormParam> list, String name, String value) {
        HttpConnection.FormParam formParam = new HttpConnection.FormParam();
        formParam.name = name;
        formParam.type = HttpConnection.FormParam.TYPE_STRING;
        formParam.value = value;
        list.add(formParam);
    }

    /**
     * Maps the request code to its verb; a code other than 0 to 3 gives an empty string.
     */
    public static String httpMethodName(ApiRequest request, int method) {
        String name = "";
        if (method == 1) {
            return "GET";
        }
        if (method == 0) {
            return "POST";
        }
        if (method == PUT) {
            return "PUT";
        }
        if (method == DELETE) {
            name = "DELETE";
        }
        return name;
    }

    /**
     * Leaves url, client and requestId unset until initRequest is called.
     */
    public ApiRequest() {
    }

    /**
     * In debuggable builds the IdlingCounter goes up here and comes down in onPostExecute or in
     * the no-network runnable; the MUST_UPGRADE branch returns before its decrement.
     */
    public void send(final WrapperCallback wrapperCallback) {
        if (AnalyticsUtils.isAppDebuggable()) {
            IdlingCounter.increment();
        }
        // When AppUtils.isNetworkAvailable() is false, nothing is sent. SERVER_NOT_REACHABLE with the string resources
        // is posted to the main looper instead.
        if (AppUtils.isNetworkAvailable()) {
            new RequestAsyncTask() {

                public String title;

                public String message;
                public ResultCode resultCode;
                public Response httpResponse;

                @Override
                public Object doInBackground(Object[] args) {

                    // A cache hit returns from doInBackground at once, skipping the network call,
                    // onSuccess and the cache write below.
                    if (useCache && !skipCache) {
                        ResponseCache cache = ResponseCache.getInstance();
                        ApiResponse fromCache;
                        // The manifest lookup, expiry check and removal happen under the cache's
                        // own lock, so another request can't read an entry while it is being
                        // removed.
                        synchronized (cache) {
                            ResponseCache.CacheEntry entry = cache.manifest.getEntry(ResponseCache.CacheEntry.keyFor(cacheKeyPrimary, cacheKeySecondary));
                            // An expired entry is dropped from the manifest and treated as a miss,
                            // so the request goes to the network.
                            if (entry != null && entry.isExpired()) {
                                Log.d("Debug", "Item expired: " + entry.getKey());
                                cache.manifest.removeEntry(entry);
                                entry = null;
                            }
                            if (entry != null) {
                                fromCache = entry.readResponse();
                                // An entry whose stored response can't be read back is removed, so
                                // the next lookup misses instead of failing again.
                                if (fromCache == null) {
                                    cache.manifest.removeEntry(entry);
                                }
                            } else {
                                fromCache = null;
                            }
                        }
                        if (fromCache != null) {
                            // The cached response goes to the callback through ResponseRunnable on
                            // the main looper, and onPostExecute still runs with the returned
                            // response.
                            new Handler(Looper.getMainLooper()).post(new ResponseRunnable(new ResponseOwner(wrapperCallback), fromCache));
                            Log.v(" ", " returning cached response " + fromCache + "");
                            return fromCache;
                        }
                    }
                    ArrayList headers = new ArrayList();
                    if (debugLog) {
                        Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Url = ").append(url).toString());
                        Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Headers = ").append(headers.toString()).toString());
                        Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Params = ").append(params.toString()).toString());
                        Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Body = ").append(body).toString());
                        CrashlyticsLogger.log("Request ID ->(" + requestId + ") Url = " + url);
                    }
                    String requestUrl = url;
                    if (requestType == 1 && params != null && params.size() > 0) {
                        try {
                            String encodedParams = UrlParams.encode(params);
                            requestUrl = new StringBuilder()
                                    .append(url)
                                    .append(url.indexOf("?") > -1 ? '&' : '?')
                                    .append(encodedParams).toString();
                        } catch (UnsupportedEncodingException e) {
                            requestUrl = null;
                        }
                    }

                    // GET sends the URL with its query and no body; every other method sends the
                    // plain url and body.
                    httpResponse = client.executeRequest(requestType,
                            requestType == 1 ? requestUrl : url,
                            requestType == 1 ? params : params,
                            headers, true,
                            requestType == 1 ? null : body,
                            requestType == 1 ? requestId : requestId,
                            httpMethodName(ApiRequest.this, requestType));

                    final int myRequestId = requestId;
                    final String myRequestUrl = url;

                    ApiResponse response = new ApiResponse();
                    final Integer lock = new Integer(1);
                    List<String> list = null;
                    String route = "";
                    if (AnalyticsUtils.isAppDebuggable()) {
                        //Get log data from Database
                        list = NetworkLogsDatabase.getInstance(BaseApplication.instance.getApplicationContext()).getLogDao().getRoutes();

                        Request.Builder build = new Request.Builder();
                        build.url(myRequestUrl);
                        for (int i = 2; i < build.build().url().pathSegments().size(); i++) {
                            route = route + "/" + build.build().url().pathSegments().get(i);
                        }
                    }
                    if (httpResponse != null) {

                        // The HTTP status becomes a ResultCode before the body is read, so a later
                        // read or parse failure has a code to fall back on or override.
                        response.code = ResultCode.fromCode(httpResponse.code());
                        Headers httpHeaders = httpResponse.headers();
                        ResponseHeaders responseHeaders = new ResponseHeaders();
                        // The total-count header becomes ResponseHeaders.totalCount, and that
                        // object is stored as response.body; the parsed JSON goes into the
                        // separate jsonBody fields.
                        if (httpHeaders.get("X-Care.com-TotalCount") != null) {
                            responseHeaders.totalCount = Integer.parseInt(httpHeaders.get("X-Care.com-TotalCount"));
                        }
                        response.body = responseHeaders;
                        try {
                            // The raw text is kept in responseBody before parsing, so it is
                            // available even when JSON parsing fails below.
                            responseBody = httpResponse.body().string();
                            if (debugLog) {
                                Log.d("Debug getResultWrapper ", new StringBuilder().append("*->(").append(myRequestId).append(") Response: ").append(responseBody).toString());
                                if((AnalyticsUtils.isAppDebuggable()) && AnalyticsUtils.isAppDebuggable()) {
                                    if (responseBody != null &&
                                            list != null && list.contains(route)) {
                                        // Runs only when debug logging is on, the build is
                                        // debuggable and the route is one stored in the network
                                        // log database.
                                        BaseApplication.instance.currentState.runOnUiThread(new TokenRunnable(ApiRequest.this, route));
                                        // Poll until the UI thread has filled in pendingToken
                                        while (TextUtils.isEmpty(pendingToken)) {
                                            // The lock is a local object handed to nothing else,
                                            // so each wait ends by its 5-second timeout and the
                                            // loop then re-checks pendingToken.
                                            synchronized (lock) {
                                                try {
                                                    lock.wait(5 * 1000);
                                                } catch (InterruptedException e) {
                                                    Log.d("CareRequest","Exception: " + e);
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            // An empty or whitespace-only body leaves both jsonBodyObject and
                            // jsonBodyArray null, which the OK check below treats as no body for a
                            // GET.
                            if (responseBody != null && !responseBody.trim().equalsIgnoreCase("")) {
                                Object json = null;
                                try {
                                    // nextValue only classifies the body; a tokener failure is
                                    // printed and leaves json null, which then goes to the array
                                    // branch.
                                    json = new JSONTokener(responseBody).nextValue();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Anything that isn't a JSON object is parsed as a JSON array; a
                                // body such as "true" or "42" makes the JSONArray constructor
                                // throw, and that ends as INVALID_SERVER_RESPONSE.
                                boolean isJsonObject = (json instanceof JSONObject) ? true :
                                        ((json instanceof JSONArray) ? false : false);
                                if (isJsonObject) {
                                    response.jsonBodyObject = new JSONObject(responseBody);
                                } else {
                                    response.jsonBodyArray = new JSONArray(responseBody);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A JSON failure overrides the HTTP status code; an IOException while
                            // reading the body keeps the HTTP code and leaves the JSON fields
                            // null.
                            response.code = ResultCode.INVALID_SERVER_RESPONSE;
                        }
                    }
                    // response.body is only set when a response arrived, so the count logs as 0
                    // when there was none.
                    Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") total alert count = ").append(response.body!=null?response.body.totalCount:0).toString());
                    Boolean hasExpectedBody = false;
                    // resultCode takes the response code, or SERVER_NOT_REACHABLE when no response
                    // came back. A GET that returns OK with no JSON body is reported as
                    // SERVER_NOT_REACHABLE with the network message. An OK response to any other
                    // method keeps OK even with an empty body.
                    this.resultCode = httpResponse != null ? response.code : ResultCode.SERVER_NOT_REACHABLE;
                    if (response.code == ResultCode.OK) {
                        this.resultCode = ResultCode.fromCode(httpResponse.code());

                        // For example, a GET that returns 200 with an empty body ends as
                        // SERVER_NOT_REACHABLE, while a DELETE that returns 200 with an empty body
                        // stays OK.
                        if (requestType == 1 && response.jsonBodyObject == null && response.jsonBodyArray == null) {
                            hasExpectedBody = false;
                        } else {
                            hasExpectedBody = true;
                        }
                        if (!hasExpectedBody) {
                            resultCode = ResultCode.SERVER_NOT_REACHABLE;
                            this.title = "Network Connection";
                            message = "Please check your Network connection.";
                        }
                    }
                    // onSuccess is called from doInBackground before onComplete, for every result
                    // including non-OK ones. Its JSONException or ParseException sets
                    // INVALID_SERVER_RESPONSE.
                    if (wrapperCallback != null) {
                        try {
                            wrapperCallback.onSuccess(response, resultCode);
                        } catch (JSONException | ParseException e) {
                            e.printStackTrace();
                            resultCode = ResultCode.INVALID_SERVER_RESPONSE;
                        }
                    }

                    // Non-OK results are sent to Amplitude with the current message; only the
                    // empty-GET branch above sets message in this task.
                    if (resultCode != ResultCode.OK) {
                        AmplitudeLogger.getInstance().logError(message);
                    }
                    // The write uses resultCode after onSuccess, so a response whose onSuccess
                    // threw JSONException or ParseException is not cached.
                    if (useCache && !skipCache && resultCode == ResultCode.OK) {
                        ResponseCache cache = ResponseCache.getInstance();
                        synchronized (cache) {
                            // The old entry is removed before the new one is stored under the same
                            // lock, so a reader never sees both or neither.
                            cache.remove(cacheKeyPrimary, cacheKeySecondary);
                            cache.put(cacheKeyPrimary, cacheKeySecondary, cacheDuration, response);
                        }
                    }
                    return response;
                }

                @Override
                public void onPostExecute(Object result) {
                    ApiResponse response = (ApiResponse) result;

                    // The session dialog is shown only when there is an auth token or OAuth state,
                    // so a user with neither is not prompted; onComplete still runs afterwards.
                    if (resultCode == ResultCode.INVALID_AUTH_TOKEN || resultCode == ResultCode.INVALID_ACCESS_TOKEN2) {
                        String authToken = ((UserSession) UserSession.getInstance()).authToken;
                        boolean hasOAuthState = ((UserSession) UserSession.getInstance()).getOAuthState() != null;
                        if (!TextUtils.isEmpty(authToken) || hasOAuthState) {
                            AppNavigator.showDialogMessage();
                        }
                    } else if (resultCode == ResultCode.MUST_UPGRADE) {
                        // This return skips both onComplete and the IdlingCounter decrement for
                        // this request.
                        AppNavigator.goToAppDownload(true, "Please click Update to upgrade Nestwell app");
                        //No need to process rest of the code as we need to upgrade app to user it
                        return;

                    }
                    // wrapperCallback is used here without a null check, although doInBackground
                    // checked it before calling onSuccess.
                    wrapperCallback.onComplete(response, resultCode, title, message);
                    if(AnalyticsUtils.isAppDebuggable()) {
                        IdlingCounter.decrement();
                    }
                }
            }.execute(new String[]{""});
        }
        else
        {
            if (debugLog) {
                Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Url = ").append(url).toString());
                Log.d("Debug", "*-> No network connectivity");
                CrashlyticsLogger.log("Request ID ->(" + requestId + ") Url = " + url);
                CrashlyticsLogger.log("No network connectivity");
            }
            // Posting to the main looper gives the caller its SERVER_NOT_REACHABLE result on the
            // main thread, as on the network path.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Context pContext = BaseApplication.instance.getApplicationContext();
                    String title = pContext.getString(R.string.network_connection);
                    String message = pContext.getString(R.string.check_network_connection);
                    AmplitudeLogger.getInstance().logError(message);
                    // The response is null here, so onComplete callers must handle a null
                    // ApiResponse.
                    wrapperCallback.onComplete(null, ResultCode.SERVER_NOT_REACHABLE, title, message);
                    if(AnalyticsUtils.isAppDebuggable()) {
                        IdlingCounter.decrement();
                    }
                }
            });
        }
    }

    /**
     * Delivers a JSONObject to callback only while this request is a member of listener and
     * listener isn't frozen; removing the request from the group beforehand cancels the callback.
     */
    public void sendWithListener(final ListenerGroup listener, final ResultCallback callback) {
        // The null check runs before the IdlingCounter increment, so a rejected call leaves the
        // counter unchanged.
        if (listener == null) {
            throw new IllegalArgumentException();
        }
        if (AnalyticsUtils.isAppDebuggable()) {
            IdlingCounter.increment();
        }
        // skipCache stops only this read; the write in onPostExecute checks useCache alone.
        if (useCache && !skipCache) {
            Log.v("MessageManager ", " started request use cache");

            // getJson is called without a lock here, unlike the reads and writes in send and
            // onPostExecute.
            final JSONObject cached = ResponseCache.getInstance().getJson(cacheKeyPrimary, cacheKeySecondary);
            if (cached != null) {
                // The request joins the group before the post, so the group can cancel it before
                // the cached result is delivered.
                listener.add(this);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // If the request was removed from the group before this runs, nothing
                        // happens: no callback, no removal and no IdlingCounter decrement.
                        if (listener.contains(ApiRequest.this)) {
                            // A frozen group still has the request removed and the counter
                            // decremented; only the callback is held back.
                            if (!listener.frozen) {
                                CrashlyticsLogger.log("Response from cache ->(" + cached.toString() + ")");
                                callback.onResult(cached, ResultCode.OK, "", "");
                            }
                            if (listener.contains(ApiRequest.this)) {
                                listener.remove(ApiRequest.this);
                            }
                            if (AnalyticsUtils.isAppDebuggable()) {
                                IdlingCounter.decrement();
                            }

                        }
                    }
                });
                Log.v("MessageManager ", " returning cached response " + cached + "");
                return;
            }
        }
        // No network is checked only after a cache miss, so a cached response is still delivered
        // offline.
        if (!AppUtils.isNetworkAvailable()) {

            if (debugLog) {
                Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Url = ").append(url).toString());
                Log.d("Debug", "*-> No network connectivity");
                CrashlyticsLogger.log("Request ID ->(" + requestId + ") Url = " + url);
                CrashlyticsLogger.log("No network connectivity");
            }
            // The offline result is posted rather than called directly, so callback.onResult never
            // runs inside sendWithListener itself.
            listener.add(this);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // As in the cache path, delivery, removal and the counter decrement all depend
                    // on the request still being in the group.
                    if (listener.contains(ApiRequest.this)) {
                        Context pContext = BaseApplication.instance.getApplicationContext();
                        String title = pContext.getString(R.string.network_connection);
                        String message = pContext.getString(R.string.check_network_connection);
                        AmplitudeLogger.getInstance().logError(message);
                        if (!listener.frozen) {
                            callback.onResult(null, ResultCode.SERVER_NOT_REACHABLE, title, message);
                        }
                        listener.remove(ApiRequest.this);
                        if (AnalyticsUtils.isAppDebuggable()) {
                            IdlingCounter.decrement();
                        }
                    }
                }
            });
            return;

        }

        // The request is registered before the task starts, so the group sees it as in flight and
        // can cancel it at any point until onPostExecute.
        listener.add(this);
        new RequestAsyncTask() {
            public ResultCode resultCode;
            public String title;
            public String message;

            @Override
            public Object doInBackground(Object[] args) {
                JSONObject jsonObject = null;
                ArrayList headers = new ArrayList();
                if (debugLog) {
                    Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Url = ").append(url).toString());
                    Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Headers = ").append(headers.toString()).toString());
                    Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Params = ").append(params.toString()).toString());
                    Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Body = ").append(body).toString());
                    CrashlyticsLogger.log("Request ID ->(" + requestId + ") Url = " + url);
                }

                // Every branch below turns the reply into an HttpResponse with a status code and
                // body text, so the status parsing after it works the same way for all methods.
                HttpResponse response = null;
                // GET goes through getRequest and DELETE and PUT through executeRequest; any other
                // code, including the default 0, goes through postRequest.
                if (requestType == 1) {
                    response = client.getRequest(url, params, headers, true, requestId, httpMethodName(ApiRequest.this, requestType));
                } else if (requestType == DELETE) {
                    // DELETE and PUT read the body themselves and store it in client.lastBody; an
                    // empty body is replaced with "{}" so a body-less success still parses as an
                    // empty JSON object.
                    Response responses = client.executeRequest(requestType, url, params, headers, true, body, requestId, httpMethodName(ApiRequest.this, requestType));
                    if (responses != null) {
                        int code = responses.code();
                        String responseText = "";
                        String errorStr = "";
                        try {
                            responseText = responses.body().string();
                            client.lastBody=responseText;
                            // responseText keeps the raw text, while client.lastBody is what goes
                            // into the HttpResponse; for an empty body they differ, "" against
                            // "{}".
                            if (responseText == null || responseText.isEmpty()) {
                                client.lastBody= new JSONObject().toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If reading fails, the connection's previous lastBody is used, or
                            // "{}" when that is empty too.
                            responseText=client.lastBody;
                            if(responseText==null|| responseText.isEmpty()){
                                client.lastBody=new JSONObject().toString();
                            }
                        }
                        response=   new HttpResponse(code,errorStr, client.lastBody);
                    } else {
                        // With no response at all, the null body and GENERAL_ERROR code reach the
                        // status-only branch below.
                        response=   new HttpResponse(ResultCode.GENERAL_ERROR.code,"ERROR", null);
                    }
                } else if (requestType == PUT) {
                    Response httpResponse=client.executeRequest(requestType, url, params, headers, true, body, requestId, httpMethodName(ApiRequest.this, requestType));
                    if(httpResponse!=null){
                        int code = httpResponse.code();
                        String responseText = "";
                        String errorStr = "";
                        try {
                            responseText= httpResponse.body().string();
                            client.lastBody=responseText;
                            if (responseText == null || responseText.isEmpty()) {
                               client.lastBody = new JSONObject().toString();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            responseText = client.lastBody;
                            if(responseText== null || responseText.isEmpty()){
                                client.lastBody=new JSONObject().toString();
                            }
                        }
                        response=   new HttpResponse(code,errorStr, client.lastBody);
                    }
                    else{
                        response=   new HttpResponse(ResultCode.GENERAL_ERROR.code,"ERROR", null);
                    }
                } else {
                    // Only this path passes retryable to the connection.
                    response = client.postRequest(url, params, headers, retryable, true, body, requestId, httpMethodName(ApiRequest.this, requestType));
                }
                if (debugLog) {
                    Log.d("Debug", new StringBuilder().append("*->(").append(requestId).append(") Response: ").append(response).toString());
                }
                // Only a null HttpResponse gets the network title and message here; the other
                // failures take their title and message from parseErrors or leave them unset.
                if (response == null) {
                    this.resultCode = ResultCode.SERVER_NOT_REACHABLE;
                    this.title = "Network Connection";
                    this.message = "Please check your Network connection.";
                } else {
                    // Any body containing the text "statusCode" takes this branch, and the code
                    // comes from that top-level JSON field; a missing or non-integer field throws
                    // and gives INVALID_SERVER_RESPONSE. For example, {"statusCode":401} uses 401
                    // whatever the HTTP status was.
                    if (!TextUtils.isEmpty(response.body) && response.body.contains("statusCode")) {
                        try {
                            JSONObject parsed = new JSONObject(response.body);
                            this.resultCode = ResultCode.fromCode(parsed.getInt("statusCode"));
                            parseErrors(parsed);
                            jsonObject = parsed;
                        } catch (JSONException e2) {
                            this.resultCode = ResultCode.INVALID_SERVER_RESPONSE;
                        }
                    } else if (TextUtils.isEmpty(response.body) || response.body.contains("statusCode")) {
                        // Only an empty or null body reaches here; a null body with a positive
                        // HTTP status takes that status, otherwise resultCode keeps its earlier
                        // value.
                        if (response.body == null && response.statusCode > 0) {
                            this.resultCode = ResultCode.fromCode(response.statusCode);
                        }
                    } else {
                        // A non-empty body without "statusCode" uses the HTTP status; a PUT
                        // answered with an empty 200 arrives here as "{}" and yields OK with an
                        // empty JSONObject.
                        try {
                            JSONObject parsed = new JSONObject(response.body);
                            this.resultCode = ResultCode.fromCode(response.statusCode);
                            parseErrors(parsed);
                            jsonObject = parsed;
                        } catch (JSONException e3) {
                            this.resultCode = ResultCode.INVALID_SERVER_RESPONSE;
                        }
                    }
                }
                if (resultCode != ResultCode.OK) {
                    AmplitudeLogger.getInstance().logError(message);
                }
                // Only requests whose body parsed to a JSONObject are recorded.
                if (jsonObject != null) {
                    //Log APIs for error logger info
                    ImportErrorLogger importErrorLogger = ImportErrorLogger.Companion.getInstance();
                    String currentValue = url;
                    synchronized (importErrorLogger) {
                        // At five entries the first element is dropped before the new URL is
                        // added, so the collection never holds more than five; the check-and-add
                        // runs under the logger's lock.
                        if (ImportErrorLogger.lastFiveApiResponses.size() == 5) {
                            ImportErrorLogger.lastFiveApiResponses.remove(kotlin.collections.CollectionsKt.elementAt(ImportErrorLogger.lastFiveApiResponses, 0));
                        }
                        ImportErrorLogger.lastFiveApiResponses.add(currentValue);
                    }
                }
                return jsonObject;
            }

            @Override
            public void onPostExecute(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject != null) {
                    CrashlyticsLogger.log("Response from API ->(" + jsonObject.toString() + ")");
                }
                // The session dialog is shown only for users with an auth token or OAuth state;
                // the result is still delivered afterwards.
                if (resultCode == ResultCode.INVALID_AUTH_TOKEN || resultCode == ResultCode.INVALID_ACCESS_TOKEN2) {
                    String authToken = ((UserSession) UserSession.getInstance()).authToken;
                    boolean hasOAuthState = ((UserSession) UserSession.getInstance()).getOAuthState() != null;
                    if (!TextUtils.isEmpty(authToken) || hasOAuthState) {
                        AppNavigator.showDialogMessage();
                    }
                } else if (resultCode == ResultCode.MUST_UPGRADE) {
                    // The early return happens only if the request is still in the group; if it
                    // was already removed, the code falls through to the post and the membership
                    // check below.
                    AppNavigator.goToAppDownload(true, "Please click Update to upgrade Nestwell app");
                    if (listener.contains(ApiRequest.this)) {
                        listener.remove(ApiRequest.this);
                        return;
                    }
                } else if (useCache && resultCode == ResultCode.OK) {
                    // Only OK results reach this branch, since auth and upgrade codes take the
                    // branches above; the old entry is removed before putJson under the cache
                    // lock.
                    ResponseCache cache = ResponseCache.getInstance();
                    synchronized (cache) {
                        cache.remove(cacheKeyPrimary, cacheKeySecondary);
                        cache.putJson(cacheKeyPrimary, cacheKeySecondary, cacheDuration, jsonObject);
                    }
                }
                // Membership is read before RequestRunnable is posted, and the callback fires only
                // if the request was registered at that moment and the group isn't frozen.
                boolean stillRegistered = listener.contains(ApiRequest.this);
                // The no-argument Handler binds to the looper of the thread running onPostExecute.
                new Handler().post(new RequestRunnable(new RequestCallback(listener, ApiRequest.this)));
                if (stillRegistered && !listener.frozen) {
                    callback.onResult(jsonObject, resultCode, title, message);
                }

                if (AnalyticsUtils.isAppDebuggable()) {
                    IdlingCounter.decrement();
                }

            }

            // Resets title and message, then fills them from the first element of "errors" only; a
            // missing or empty "errors" leaves both as empty strings.
            public final void parseErrors(JSONObject jsonObject) throws JSONException {
                String key;
                title = "";
                message = "";
                // A "errors" value that isn't an array reads as null here and is skipped rather
                // than thrown.
                JSONArray errorArray = jsonObject.optJSONArray("errors");
                if (errorArray != null && errorArray.length() > 0) {
                    // getJSONObject throws if the first error isn't an object, and the caller
                    // turns that into INVALID_SERVER_RESPONSE.
                    JSONObject errorJsonObject = errorArray.getJSONObject(0);
                    Iterator<String> keys = (errorJsonObject == null || errorJsonObject.length() <= 0) ? null : errorJsonObject.keys();
                    if (keys != null) {
                        while (keys.hasNext()) {
                            key = keys.next();
                            // Each key overwrites title, so after the loop it holds the last key
                            // visited.
                            title = key;
                            JSONArray array = errorJsonObject.getJSONArray(key);
                            for (int i = 0; i < array.length(); i++) {
                                // Within one key the messages are joined with "\n"; for example,
                                // {"email":["required","invalid"]} gives title "email" and message
                                // "required\ninvalid". A second key's messages follow with no
                                // separator, and a value that isn't an array throws.
                                message = message + array.get(i);
                                if (i < array.length() - 1) {
                                    message = message + "\n";
                                }
                            }
                        }
                        if (debugLog) {
                            Log.d("Debug", new StringBuilder().append("Key: ").append(title).append(" Value: ").append(message).toString());
                        }
                    }
                }
            }
        }.execute(new String[]{""});
    }

    /**
     * Same as send; the two execute overloads pick the delivery path by which callback type is
     * passed.
     */
    public void execute(WrapperCallback wrapperCallback) {
        send(wrapperCallback);
    }

    /**
     * Same as sendWithListener, including the IllegalArgumentException for a null listener.
     */
    public void execute(ListenerGroup listener, ResultCallback callback) {
        sendWithListener(listener, callback);
    }

    /**
     * Used by send; onSuccess runs inside doInBackground before the cache write, and onComplete
     * runs in onPostExecute, or on the main looper when offline.
     */
    public interface WrapperCallback {
        void onComplete(ApiResponse apiResponse, ResultCode resultCode, String title, String message);

        /**
         * Throwing JSONException or ParseException here changes the code passed to onComplete to
         * INVALID_SERVER_RESPONSE and keeps the response out of the cache.
         */
        void onSuccess(ApiResponse apiResponse, ResultCode resultCode) throws JSONException, ParseException;
    }


    /**
     * Used by sendWithListener; json is null when there was no response, no network, or the body
     * didn't parse to a JSONObject.
     */
    public interface ResultCallback {
        void onResult(JSONObject json, ResultCode resultCode, String title, String message);
    }

}
