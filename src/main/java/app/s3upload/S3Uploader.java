/*
 * Sends one file to a storage URL as a hand-written multipart/form-data POST over a raw socket,
 * using TLS when the scheme is https. uploadToS3 blocks the calling thread: it waits while
 * shouldPause is true, writes the headers and form fields, streams the file in chunks, then reads
 * the status line and, on a 303, saves the Location into redirectUrl. Progress goes to the
 * S3UploadTask, scaled into the range fromProgress to toProgress. The connection flags and
 * networkType are set from outside and decide when to pause.
 */
package app.s3upload;

import android.os.Build;
import android.util.Log;

import app.resources.BaseApplication;
import app.account.UserSession;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class S3Uploader {
    /**
     * Last result of shouldPause; left unchanged when networkType is NONE.
     */
    public boolean paused;
    public boolean wifiConnected;
    public boolean mobileConnected;
    public NetworkType networkType = NetworkType.NONE;
    /**
     * Set only by a 303 response carrying a Location header; otherwise it keeps any earlier value.
     */
    public String redirectUrl;

    /**
     * Returns 1 when the status line lacks 303 and 0 on a 303. Any exception, including a response
     * with no status line, is rethrown as a RuntimeException after the connection is closed, and
     * toProgress is then not reported.
     */
    public int uploadToS3(String url, Map fields, InputStream stream, long length, S3UploadTask request, long fromProgress, long toProgress, final String fileName, final String contentType) {

        int status = 0;  // status of the upload
        Socket socket = null;
        OutputStream out = null;
        BufferedReader reader = null;
        long totalSize = 0;
        // Width of this upload's share of progress; e.g. a range from 10 to 90 gives 80.
        long progressSize = toProgress - fromProgress;

        try {

            // Polls every five seconds until the network condition allows sending.
            while (shouldPause()) {
                Log.d("AmazonS3", "Upload is paused");
                pauseFor(5000);
            }

            // Report that the media file will be prepared for uploading
            request.reportProgress(fromProgress);

            String postBody = buildMultipartBody(fields, fileName, contentType);

            String header = "POST %s HTTP/1.1\n" +
                    "Host: %s\n" +
                    "X-Acme.example-AuthToken:%s\n" +
                    "X-Acme.example-APIKey:%s\n" +
                    "X-Acme.example-AppVersion:%s\n" +
                    "X-Acme.example-OS:android\n" +
                    "X-Acme.example-OSVersion:%s\n" +
                    "X-Acme.example-AppBuildNr:%s\n" +
                    "Accept: */*\n" +
                    "Keep-Alive: 30000\n" +
                    "Connection: keep-alive\n" +
                    "Content-Type: multipart/form-data; boundary=-----------------------******\n" +
                    "Content-Length: %s\n\n";

            // The content length is the length of the body without the file + the length of the file
            // + 37 (the length of the closing boundary)
            long contentLength = postBody.getBytes().length + 37 + length;

            // The scheme, port and path come from the url (Amazon's bucket host: https, 443, "/";
            // a hand-set server entry's s3BucketUrl: its own), the Host header from its host and port.
            URI target = URI.create(url);
            // Example: scheme http, host h, port 8080 and no path give path "/", a plain socket on
            // 8080 and Host "h:8080"; an https URL with no port uses 443 and a bare host.
            String path = target.getRawPath() == null || target.getRawPath().isEmpty() ? "/" : target.getRawPath();
            boolean secure = "https".equals(target.getScheme());
            int port = target.getPort() != -1 ? target.getPort() : secure ? 443 : 80;
            // From here url holds only the host name, used for the socket and the Host header.
            url = target.getHost();

            if (!secure) {
                socket = new Socket(url, port);
            } else {
            // A raw SSLSocket checks the certificate chain but not the host name, so the default
            // verifier is run on the session after the handshake; a mismatch ends as the
            // RuntimeException below.
            SSLSocketFactory sslSocketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            socket = sslSocketFactory.createSocket(url, port);
            SSLSocket sslSocket = (SSLSocket) socket;
            sslSocket.startHandshake();
            HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            if (!hostnameVerifier.verify(url, sslSocket.getSession()))
                throw new SSLPeerUnverifiedException("Certificate does not match host " + url);
            }
            socket.setKeepAlive(true);
            out = socket.getOutputStream();
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));

            UserSession session = (UserSession) UserSession.getInstance();
            // The eight arguments fill the eight %s placeholders in order.
            header = String.format(header, path, target.getPort() == -1 ? url : url + ":" + port, session.authToken, BaseApplication.instance.getAppSettings().session.token,
                    BaseApplication.instance.getDeviceId(), Build.VERSION.SDK_INT,
                    BaseApplication.instance.getVersionCode(), Long.toString(contentLength));

            // HTTP/1.1 header lines end in CRLF; a server need not take a bare LF.
            out.write(header.replace("\n", "\r\n").getBytes());
            // Form fields and the file part's headers go out before any file bytes.
            out.write(postBody.getBytes());

            while (shouldPause()) {
                Log.d("AmazonS3", "Upload is paused");
                pauseFor(5000);
            }

            // Write the file into the connection
            long bytesAvailable = stream.available();
            int maxBufferSize = 4096;
            // Each read asks for at most 4096 bytes.
            int bufferSize = maxBufferSize;
            byte[] bufferBytes = new byte[bufferSize];
            // Progress example: range 10 to 90, length 1000 and 500 bytes sent give 10 +
            // 80*500/1000 = 50; a length of 0 keeps progress at fromProgress.
            long bytesRead = stream.read(bufferBytes, 0, bufferSize);
            totalSize += bytesRead;
            request.reportProgress(fromProgress + (length > 0 ? Math.round((progressSize * totalSize) / length) : 0));

            // Pausing is checked between chunks, so a pause takes effect after at most one more
            // 4096-byte write.
            while (bytesRead > 0) {
                out.write(bufferBytes, 0, (int) bytesRead);
                while (shouldPause()) {
                    Log.d("AmazonS3", "Upload is paused");
                    pauseFor(5000);
                }
                bytesAvailable = stream.available();
                bufferSize = maxBufferSize;
                bytesRead = stream.read(bufferBytes, 0, bufferSize);
                totalSize += bytesRead;
                request.reportProgress(fromProgress + (length > 0 ? Math.round((progressSize * totalSize) / length) : 0));
            }

            // This method closes the input stream only on this path.
            stream.close();
            // Write final boundary
            String lastBoundary = "\r\n-------------------------******--\r\n";
            out.write(lastBoundary.getBytes());

            // Flush the stream
            out.flush();

            String line = "";
            boolean success = true;
            String logResponse = line = reader.readLine();
            Log.d("AmazonS3", "Status " + logResponse);
            // Only the first line is checked; any status line without 303 leaves success true and
            // gives status 1.
            if (line.contains("303"))
                success = false;

            if (!success) {
                // Scans header lines for Location, stopping at the blank line that ends the
                // headers.
                while ((line = reader.readLine()) != null) {
                    if (line.equals(""))
                        break;

                    if (line.contains("Location")) {
                        int location = line.indexOf("https://");
                        if (location == -1)
                            location = line.indexOf("http://");

                        // An absolute http or https URL is taken from its scheme onward; otherwise
                        // the value after the first colon is resolved against the request URL, so
                        // a bare path keeps the request's scheme and host.
                        redirectUrl = location != -1 ? line.substring(location)
                                : target.resolve(line.substring(line.indexOf(':') + 1).trim()).toString();
                        Log.d("AmazonS3", "Redirected Url " + redirectUrl);
                        break;
                    }
                }
            } else
                status = 1;

        } catch (Exception e) {
            Log.d("AmazonS3", "Exception " + e);
            throw new RuntimeException("Amazon S3 request upload failed");
        } finally {
            // Each close is tried on its own, so a failing close does not skip the others.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ex) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ex) {
                }
            }
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception ex) {
                }
            }
        }

        // Reached only without an exception, marking this range complete.
        request.reportProgress(toProgress);
        return status;
    }

    /**
     * For ANY, paused is true only when both wifiConnected and mobileConnected are set; for WIFI
     * or MOBILE_DATA it mirrors that one flag; for NONE the previous value is returned.
     */
    public final boolean shouldPause() {
        if (networkType == app.s3upload.NetworkType.ANY)
            paused = wifiConnected && mobileConnected;
        else if (networkType == app.s3upload.NetworkType.WIFI)
            paused = wifiConnected;
        else if (networkType == app.s3upload.NetworkType.MOBILE_DATA)
            paused = mobileConnected;

        return paused;
    }

    /**
     * An interrupt is logged and swallowed, and catching it clears the thread's interrupt flag, so
     * the pause loops keep polling.
     */
    public final void pauseFor(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one form part per field in the map's iteration order, then the file part's headers
     * and the blank line after which the raw file bytes follow. Each value is cast to String, so a
     * non-String value throws ClassCastException. uploadToS3 writes the closing delimiter
     * separately.
     */
    public final String buildMultipartBody(Map fields, final String fileName, final String contentType) {
        StringBuffer buffer = new StringBuffer();
        for (Object key : fields.keySet()) {
            String value = (String) fields.get(key);
            buffer.append("--");
            buffer.append("-----------------------******");
            buffer.append("\r\n");
            buffer.append("Content-Disposition: form-data; name=\"");
            buffer.append(key);
            buffer.append("\"");
            buffer.append("\r\n");
            buffer.append("\r\n");
            buffer.append(value);
            buffer.append("\r\n");
        }

        String value = "file";
        buffer.append("--");
        buffer.append("-----------------------******");
        buffer.append("\r\n");
        buffer.append("Content-Disposition: form-data; name=\"");
        buffer.append(value);
        buffer.append("\"; ");
        buffer.append("filename=");
        buffer.append("\"");
        buffer.append(fileName);
        buffer.append("\"");
        buffer.append("\r\n");
        buffer.append("Content-Type: ");
        buffer.append(contentType);
        buffer.append("\r\n");
        buffer.append("\r\n");
        return buffer.toString();
    }
}
