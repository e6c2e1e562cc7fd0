/*
 * Runs on its own thread to upload one event log file as a multipart POST to the configured server
 * URL, then deletes the file if the upload succeeds. It shares the static EventLoggerService flags
 * isWriting, isLogEnabled, isFirstEntry and currentLogPath with the logger. Unless isWriting is
 * set, it first appends closing text and a dispatch time to the log, then posts the file. A failed
 * request sets isWriting back to true, which keeps the file on disk and skips the reset. The
 * uploaded file is built from service.logDir and currentLogPath, while the file that is closed and
 * deleted is logFile.
 */
package app.analytics;

import android.os.Build;
import android.util.Log;

import app.caregiver.AnalyticsUtils;
import app.http.cache.HttpConnection;
import app.http.cache.TlsSocketFactory;
import app.resources.BaseApplication;

import com.drarivia.sdk.general.logger.EventLoggerService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogUploadTask extends Thread {

    /**
     * The log whose JSON is closed before upload and deleted after a successful one; run() checks
     * it for null only at the delete step.
     */
    public final File logFile;
    /**
     * Supplies logDir, the folder in which the uploaded file is resolved.
     */
    public final EventLoggerService service;

    @Override
    public void run() {
        CrashlyticsLogger.log("EventLoggerService run at the start ");

        // Set when the run begins; the success path and the failure path below both set it back to
        // false.
        EventLoggerService.isLogEnabled = true;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        X509TrustManager trustManager = HttpConnection.defaultTrustManager();

        // Below Lollipop the client gets a TlsSocketFactory; if that factory cannot be built,
        // run() returns before anything is appended or uploaded, leaving isLogEnabled true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            try {
                builder.sslSocketFactory(new TlsSocketFactory(), trustManager);
            } catch (NoSuchAlgorithmException e) {
                return;
            } catch (KeyManagementException e) {
                return;
            }

        CrashlyticsLogger.log("EventLoggerService run at the second ");

        builder.addInterceptor(new HttpConnection.AuthInterceptor("remote", "PASSWORD_PLACEHOLDER"));

        CrashlyticsLogger.log("EventLoggerService run at the third ");

        if (AnalyticsUtils.isAppDebuggable()) {
            String baseUrl = BaseApplication.getAppSettings().getServerUrl();
            if (baseUrl.contains("https://")
                    && (baseUrl.contains("uat") || baseUrl.contains("stage") || baseUrl.contains("sand"))) {
                try {
                    // Create SSLSocketFactory instance
                    final SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, null, new SecureRandom());
                    final SSLSocketFactory socketFactory = sslContext.getSocketFactory();

                    // Set the OkHttpClient builder's SSLSocketFactory and HostnameVerifier created above
                    builder.sslSocketFactory(socketFactory);
                    builder.hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession sslSession) {
                            return true;
                        }
                    });

                } catch (KeyManagementException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        }


        try {

            // close the log's JSON before it is uploaded
            if (!EventLoggerService.isWriting) {
                // The time is written in US Eastern time with a zone abbreviation, in the pattern
                // yyyy-MM-dd 'T' HH:mm:ss z.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 'T' HH:mm:ss z");
                dateFormat.setTimeZone(TimeZone.getTimeZone("EST5EDT"));

                // Opened in append mode so the existing entries stay and the closing bracket, the
                // dispatchTime field and the final brace land at the end; any failure here is only
                // logged and the upload still goes ahead.
                FileWriter fw = new FileWriter(logFile.getPath(), true);
                BufferedWriter bw = new BufferedWriter(fw);
                Log.d("Log", "Add the required braces while uploading");
                bw.write("]" + "," + "\"dispatchTime\":\"" + dateFormat.format(new Date()) + "\"}");
                bw.close();
                fw.close();
            }

        }
        catch (Exception e){
            Log.d("Error","Exception while appending braces: " + logFile.getName());
        }

        CrashlyticsLogger.log("EventLoggerService run at the four ");

        Request.Builder uriBuilder = new Request.Builder();
        uriBuilder.url(BaseApplication.getAppSettings().getServerUrl());

        // The random UUID serves as the multipart boundary string.
        String requestId = UUID.randomUUID().toString();

        MultipartBody.Builder entity = new MultipartBody.Builder(requestId);
        entity.setType(MultipartBody.FORM);

        // The part's file name is currentLogPath, and its content is read from service.logDir
        // rather than through logFile.
        File file = new File(service.logDir, EventLoggerService.currentLogPath);
        entity.addFormDataPart("LogFile", EventLoggerService.currentLogPath,  RequestBody.create(MediaType.parse("text/*"), file));
        uriBuilder.method("POST", entity.build());

        CrashlyticsLogger.log("EventLoggerService run at the five ");

        Response response = null;
        try {

            Log.d("Log", "httpclient.execute(req)");
            // Cleared before the call so that, unless the catch below sets it again, the check
            // after the request treats the upload as done.
            EventLoggerService.isWriting = false;

            OkHttpClient httpclient = builder.build();

            Call call = httpclient.newCall(uriBuilder.build());

            response = call.execute();
            // A status outside 2xx is turned into an IOException so it takes the same path as a
            // network error, which restores isWriting to true.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Upload failed with response code: " + response.code());
            }

        } catch (Exception e) {
            Log.d("Log", "Exception while uploading a file: " + EventLoggerService.currentLogPath);
            // On failure, isWriting true keeps the file and blocks the delete below, and the next
            // run will not append the closing text a second time.
            EventLoggerService.isWriting = true;
            EventLoggerService.isLogEnabled = false;
            EventLoggerService.isFirstEntry = true;
            e.printStackTrace();
        }

        CrashlyticsLogger.log("EventLoggerService run at the six ");
        Log.d("Log", "just after httpclient.execute(req)");
        Log.d("Log", "uploadFile: " + logFile + " sFileTransferFailed: " + EventLoggerService.isWriting);

        // isWriting can only be false here when execute() returned a 2xx response, so this branch
        // is the success path: the file is deleted and currentLogPath is cleared.
        if (logFile != null && !EventLoggerService.isWriting) {

            logFile.delete();
            EventLoggerService.isWriting = false;
            EventLoggerService.isLogEnabled = false;
            EventLoggerService.currentLogPath = null;
            EventLoggerService.isFirstEntry = true;
            Log.d("Log", "File Transferred successfully");

            CrashlyticsLogger.log("EventLoggerService run at the seven ");

            if (response == null) return;

            Log.d("Log", "responseCode: " + response.code());

            // isSuccessful() accepts any 2xx, so for example a 201 or 204 response reaches this
            // point and returns without its body being read.
            if (response.code() != 200) {
                response.close();
                return;
            }

            ResponseBody responseBody = response.body();

            // contentLength() is -1 when the length is unknown, so only an explicit zero length
            // returns here.
            if (responseBody == null || responseBody.contentLength() == 0) {
                response.close();
                return;
            }

            String responseString = null;
            try {
                // string() reads the whole body and closes it, so the response needs no further
                // close on this path.
                responseString = responseBody.string();
                Log.d("Log", "response string is: " + responseString);
            } catch (IOException e) {
                Log.d("Log", "Exception while converting response to string..... ");
                e.printStackTrace();
                Log.d("Error","Exception while uploadLogFile: " + logFile.getName());
            }
        }

        CrashlyticsLogger.log("EventLoggerService run at the eight ");

    }

    public LogUploadTask(EventLoggerService service, File logFile) {

        this.service = service;
        this.logFile = logFile;

    }
}
