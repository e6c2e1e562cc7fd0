/*
 * Builds OkHttp requests from FormParam lists and runs them synchronously on the calling thread,
 * with up to three attempts and timed waits on the static lock between them. postRequest and
 * getRequest shape the body or query string and pass the builder to executeWithRetry, which
 * returns an HttpResponse with the status code and body text. executeRequest builds PUT, DELETE or
 * POST requests itself and returns the raw OkHttp Response instead. The client is taken from the
 * network component when the object is built. The per-instance fields lastPath, lastBody and
 * lastError carry state between the retry loop and the debug network-log flow, so overlapping
 * calls on one instance write to the same fields.
 */
package app.http.cache;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.analytics.CrashlyticsLogger;
import app.caregiver.AnalyticsUtils;
import app.network.ComponentHolder;
import app.network.NetworkComponent;
import app.resources.BaseApplication;

import com.drarivia.sdk.careui.common.networklogger.NetworkLogsDatabase;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * ******************************************************************************
 * This is the class that is responsible for making the actual HTTP request and responding.
 * It takes the Request object and makes a https call with it and gets
 * the response.
 */
@SuppressWarnings("deprecation")
public class HttpConnection {

    /**
     * When set, each attempt in both retry loops logs its number and the target host.
     */
    public static boolean debugEnabled = false;
    // Monitor used for the timed waits between attempts
    public static Integer lock = new Integer(1);
    private static ArrayList<String> pathsPushed = new ArrayList<>();
    private final HashMap<String, Object> mOkBodies = new HashMap<>();
    public OkHttpClient client;
    public String lastPath = "";
    /**
     * Body text of the latest response as read in executeWithRetry, or null after a failed
     * attempt. The returned HttpResponse is built from whatever this holds when the loop ends.
     */
    public String lastBody = "";
    /**
     * Checked by the debug wait loop, which keeps waiting in 5-second steps while this is empty.
     */
    public String lastError = "";

    public HttpConnection() {
        // The cast assumes ComponentHolder.component has already been set to a NetworkComponent;
        // otherwise construction fails here.
        NetworkComponent components = (NetworkComponent) ComponentHolder.component;
        client = components.okHttpClientProvider.get();
    }

    @SuppressWarnings({"ConstantConditions"})
    public HttpResponse postRequest(String destination, List<FormParam> params, List<FormParam> headers,
                                    boolean secure, boolean multipart, String jsonBody, int requestId, String rid) {

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(destination);

        // With null params no method is set, so OkHttp sends the builder's default GET even though
        // this is postRequest.
        if (params != null) {
            RequestBody body;
            // The secure flag chooses a multipart form, with a random UUID as the part boundary.
            // Otherwise a non-empty jsonBody gives a JSON body, and anything else gives a
            // URL-encoded form.
            if (secure) {
                String boundary = UUID.randomUUID().toString();

                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(boundary);
                multipartBuilder.setType(MultipartBody.FORM);
                for (FormParam param : params) {
                    // Only TYPE_STRING and TYPE_FILE are handled; params with any other type are
                    // left out of the multipart body.
                    switch (param.type) {
                        case FormParam.TYPE_STRING: {
                            multipartBuilder.addPart(MultipartBody.Part.createFormData(param.name,
                                    null, RequestBody.create(null, param.value)));
                            break;
                        }

                        case FormParam.TYPE_FILE: {
                            String mimeType = null;
                            // The MIME type comes from the text after the last dot in the file
                            // path. A path with no dot adds no part at all and is only logged.
                            int pos = param.value.lastIndexOf('.');
                            if (pos > -1) {
                                String ext = param.value.substring(pos);
                                File file = new File(param.value);
                                String extension = MimeTypeMap.getFileExtensionFromUrl(ext);
                                if (extension != null) {
                                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                                    mimeType = mime.getMimeTypeFromExtension(extension);
                                }
                                if (mimeType == null) {
                                    CrashlyticsLogger.log("NO MIME-TYPE mapping for file: "
                                            + param.value);
                                }
                                if (extension != null && (extension.contains("PNG") || extension.contains("JPG") ||
                                        extension.contains("JPEG")))
                                    mimeType = "image/*";
                                // When no type is found, the file part is sent with a null media
                                // type.
                                MediaType mType = mimeType != null ? MediaType.parse(mimeType) : null;
                                RequestBody fileBody = RequestBody.create(mType, file);
                                multipartBuilder.addPart(MultipartBody.Part.createFormData(param.name,
                                        param.value, fileBody));
                            } else {
                                CrashlyticsLogger.log("NO MIME-TYPE mapping for file: "
                                        + param.value);
                            }
                            break;
                        }
                    }
                }
                body = multipartBuilder.build();
            } else if (jsonBody != null && !jsonBody.equals("")) {
                Log.v("CareOkHttpConnection ", " jsonBody ");
                reqBuilder.addHeader("Accept", "application/json");
                reqBuilder.addHeader("Content-Type", "application/json");
                // User-Agent is copied from the platform's http.agent system property.
                String user = System.getProperty("http.agent");
                reqBuilder.addHeader("User-Agent", user);
                body = RequestBody.create(MediaType.parse("application/json"), jsonBody);
            } else {
                Log.v("CareOkHttpConnection ", " post form ");
                reqBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                FormBody.Builder formBuild = buildFormBody(params);
                body = formBuild.build();
            }
            reqBuilder.method("POST", body);
        }

        return executeWithRetry(reqBuilder, headers);

    }

    public HttpResponse getRequest(String url, List<FormParam> params, List<FormParam> headers,
                                   boolean secure, int requestId, String rid) {

        if (params != null && params.size() > 0) {
            try {
                String _data = UrlParams.encode(params);
                if (url.indexOf("?") > -1) {
                    url = url + "&" + _data;
                } else {
                    url = url + "?" + _data;
                }

            } catch (UnsupportedEncodingException e) {
                // An encoding failure returns null without any network call.
                return null;
            }
        }

        Request.Builder request = new Request.Builder();
        request.url(url);

        return executeWithRetry(request, headers);

    }

    /**
     * Returns the OkHttp Response directly, with its body unread, so the caller must read and
     * close it. reqType selects PUT, DELETE or, for 0, POST. Any other value, or null params,
     * leaves the default GET.
     */
    public Response executeRequest(int reqType, String destination, List<FormParam> params,
                                   List<FormParam> headers, boolean secure,
                                   String jsonBody, int requestId, String rid) {


        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(destination);

        if (params != null) {

            FormBody.Builder formBuilder;
            if (jsonBody != null && !jsonBody.equals("")) {

                reqBuilder.addHeader("Accept", "application/json");
                reqBuilder.addHeader("Content-Type", "application/json");
                String user = System.getProperty("http.agent");
                reqBuilder.addHeader("User-Agent", user);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                        jsonBody);

                if (reqType == ApiRequest.PUT) {
                    reqBuilder.method("PUT", body);
                } else if (reqType == ApiRequest.DELETE) {
                    reqBuilder.method("DELETE", body);
                } else if (reqType == 0) {
                    reqBuilder.method("POST", body);
                }

            } else {
                reqBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                formBuilder = buildFormBody(params);

                if (reqType == ApiRequest.PUT) {
                    reqBuilder.method("PUT", formBuilder.build());
                } else if (reqType == ApiRequest.DELETE) {
                    reqBuilder.method("DELETE", formBuilder.build());
                } else if (reqType == 0) {
                    reqBuilder.method("POST", formBuilder.build());
                }
            }
        }

        Response okResponse = null;
        if (client != null) {
            SimpleDateFormat date = new SimpleDateFormat("h:mm:ss a");
            String reqDate = date.format(new Date());
            try {
                // Extra headers are added after the body headers, so a duplicate name such as
                // Content-Type ends up sent twice.
                if (headers != null) {
                    for (FormParam param : headers) {
                        reqBuilder.addHeader(param.name, param.value);
                    }
                }
                int attempt = 1;
                do {
                    if (attempt > 3) {
                        break;
                    }
                    // POST requests get a single attempt
                    if (reqBuilder.build().method().equals("POST"))
                        attempt = 3;

                    if (debugEnabled) {
                        Log.d("Debug", "*-> Attempt: " + attempt + " req url: " + reqBuilder.build().url().host());
                    }

                    try {
                        Call backEndCall = client.newCall(reqBuilder.build());
                        okResponse = backEndCall.execute();
                    } catch (Exception e) {
                        Log.d("CareOkHttpConnection", "Exception: " + e);
                    }

                    if (okResponse != null) {
                        break;
                    }

                    // Last attempt doesn't wait
                    if (attempt != 3) {
                        synchronized (lock) {
                            try {
                                // The wait grows with the attempt: 5 s after the first failure and
                                // 10 s after the second. The third attempt does not wait.
                                lock.wait(5000 * attempt);
                            } catch (InterruptedException e) {
                                Log.d("CareOkHttpConnection", "Exception: " + e);
                            }
                        }
                    }
                    attempt += 1;
                } while (true);
                if (okResponse == null) {
                    Log.d("CareOkHttpConnection", "Exception: Throwing IOException as response is empty");
                    // Throwing here sends an exhausted retry to the same catch as network errors,
                    // and the method returns null.
                    throw new IOException();
                }
                return okResponse;
            } catch (IOException ex) {
                Log.d("CareOkHttpConnection", "IO Exception for URL " + reqBuilder.build().url().host());
                Log.v("CareOkHttpConnection", ex.toString());
            }
        }
        return null;
    }

    @SuppressWarnings({"WeakerAccess", "ConstantConditions"})
    public final HttpResponse executeWithRetry(Request.Builder reqBuilder, List<FormParam> headers) {
        // Set once the debug dialog flow has started. From then on no further network calls are
        // made, and the loop only waits on lastError.
        Boolean logMessage = false;
        List<String> pathArray = null;
        // Only in debuggable builds are the stored network-log paths loaded and lastPath
        // refreshed, so the interception below can match.
        if (AnalyticsUtils.isAppDebuggable()) {
            NetworkLogsDatabase dbHandler = NetworkLogsDatabase.getInstance(BaseApplication.getInstance().getApplicationContext());
            pathArray = dbHandler.getLogDao().getPaths();
            String string = reqBuilder.build().url().toString();
            if (string.contains("/spi/")) {
                // split("spi") takes the second segment. If "spi" occurs again later in the URL,
                // lastPath stops at that point.
                String path[] = string.split("spi");
                if (path.length >= 2) {
                    lastPath = path[1];
                }
            }
        }

        if (client == null) {
            return null;
        }
        SimpleDateFormat date = new SimpleDateFormat("h:mm:ss a");
        String reqDate = date.format(new Date());
        Response okResponse = null;
        try {
            if (headers != null) {
                for (FormParam param : headers) {
                    reqBuilder.addHeader(param.name, param.value);
                }
            }

            int attempt = 1;
            do {
                if (attempt > 3) {
                    break;
                }
                // POST requests get a single attempt
                if (reqBuilder.build().method().equals("POST"))
                    attempt = 3;

                if (debugEnabled) {
                    Log.d("Debug", "*-> Attempt: " + attempt + " req url: " + reqBuilder.build().url().host());
                }

                try {
                    if (!logMessage) {
                        Call backEndCall = client.newCall(reqBuilder.build());
                        okResponse = backEndCall.execute();
                        // The body is read into a string here, which consumes it. A failure while
                        // reading also clears okResponse, so it counts as a failed attempt and is
                        // retried.
                        lastBody = okResponse.body().string();
                    }

                } catch (Exception e) {
                    Log.d("CareOkHttpConnection", "Exception: " + e);
                    lastBody = null;
                    okResponse = null;
                }

                if (AnalyticsUtils.isAppDebuggable()) {
                    // When the response path is in the stored log list, FetchTask is posted to the
                    // UI thread once. Later passes skip the network call and wait until lastError
                    // becomes non-empty.
                    if (lastBody != null && pathArray != null && pathArray.contains(lastPath)) {
                        if (!logMessage) {
                            logMessage = true;

                            BaseApplication.currentState.runOnUiThread(new FetchTask(this));

                        }

                        // Keep waiting while no error has been entered for the logged path
                        if (TextUtils.isEmpty(lastError)) {
                            synchronized (lock) {
                                try {
                                    lock.wait(5000);
                                } catch (InterruptedException e) {
                                    Log.d("CareOkHttpConnection", "Exception: " + e);
                                }
                                // Resetting to 1, which becomes 2 after the increment below, keeps
                                // the loop from reaching its limit while it waits. For POST,
                                // attempt is set back to 3 on each pass, so after lastError is set
                                // the next increment takes it to 4 and ends the loop.
                                attempt = 1;
                            }
                        }
                        attempt += 1;
                        // In a do-while, continue jumps to the always-true condition, so control
                        // goes back to the attempt-limit check.
                        continue;
                    }
                }
                if (okResponse != null) {
                    break;
                }
                // Last attempt doesn't wait
                if (attempt != 3) {
                    synchronized (lock) {
                        try {
                            lock.wait(5000 * attempt);
                        } catch (InterruptedException e) {
                            Log.d("CareOkHttpConnection", "Exception: " + e);
                        }
                    }
                }
                attempt += 1;
            } while (true);
            if (okResponse == null) {
                Log.d("CareOkHttpConnection", "Exception: Throwing IOException as response is empty");
                throw new IOException();
            }
            int mCode = okResponse.code();

            // A 204 has no body, so lastBody becomes "{}" to give callers parseable JSON.
            if (mCode == ResultCode.RESPONSE_CODE_204.code) {
                lastBody = new JSONObject().toString();
            }
            // The error string is always empty here. Any status, not just OK, is returned as an
            // HttpResponse with the body text.
            HttpResponse mResponse = new HttpResponse(mCode, "", lastBody);
            if (mCode != ResultCode.OK.code) {
                Log.d("CareOkHttpConnection", "statusCode = " + mCode);
            }
            if (!TextUtils.isEmpty(lastBody)) {
            }
            return mResponse;
        } catch (IOException ex) {
            Log.d("CareOkHttpConnection", "IO Exception for URL " + reqBuilder.build().url().host());
            Log.v("CareOkHttpConnection", ex.toString());
        }
        return null;
    }


    /**
     * Initializing with a null KeyStore loads the platform's default trust store. Anything other
     * than exactly one X509TrustManager is rejected with IllegalStateException. A
     * GeneralSecurityException is turned into an AssertionError.
     */
    public static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    /**
     * Handy class for storing parameters that are posted with the request
     */
    public static class FormParam {
        public static final int TYPE_STRING = 1;
        public static final int TYPE_FILE = 2;
        /**
         * For TYPE_FILE, value is a local file path; for TYPE_STRING, it is the field text.
         */
        public String name;
        public String value;
        public int type;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(name).append(": ");
            sb.append(value);
            return sb.toString();
        }
    }

    public static class AuthInterceptor implements Interceptor {
        public String authorization;

        public AuthInterceptor(String username, String password) {
            // The Basic credential is encoded once, when the interceptor is built.
            authorization = okhttp3.Credentials.basic(username, password);
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // header() replaces any Authorization header the request already has, rather than
            // adding a second one.
            builder.header("Authorization", authorization);
            return chain.proceed(builder.build());
        }
    }

    /**
     * params must be non-null. Fields keep list order, and repeated names are sent as repeated
     * fields.
     */
    public final FormBody.Builder buildFormBody(List<FormParam> params) {
        FormBody.Builder formBuilder = new FormBody.Builder();

        for (HttpConnection.FormParam param : params) {
            formBuilder.add(param.name, param.value);
        }
        return formBuilder;
    }
}
