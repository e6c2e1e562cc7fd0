/*
 * Shows an edit dialog on the current activity with a request path and its response body. When the
 * edited text comes back, it swaps that text into the shared response and raises a flag.
 * NetworkLogInterceptor posts this runnable and polls the flag, then returns whatever response the
 * reference holds.
 */
package app.network.interceptor;

import app.resources.BaseApplication;
import app.abtest.debug.BaseActivity;
import app.handlers.networklog.NetworkLogEditDialog;
import app.handlers.networklog.TextCallback;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Ref;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;

public final class LogResponseRunnable implements Runnable {
    /**
     * Path and body shown in the dialog; responseRef and finished are shared with the polling
     * interceptor thread.
     */
    public final StringBuilder pathBuilder;
    public final String responseBody;
    public final Ref.ObjectRef<Response> responseRef;
    public final Ref.BooleanRef finished;

    public LogResponseRunnable(StringBuilder pathBuilder, String responseBody, Ref.ObjectRef<Response> responseRef, Ref.BooleanRef finished) {
        this.pathBuilder = pathBuilder;
        this.responseBody = responseBody;
        this.responseRef = responseRef;
        this.finished = finished;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Must run on the UI thread, because it builds and shows a dialog on BaseApplication's
        // currentState activity.
        BaseApplication application = BaseApplication.instance;
        BaseActivity currentActivity = application.currentState;
        new NetworkLogEditDialog(currentActivity).show(this.pathBuilder.toString(), this.responseBody, new TextCallback() {
            // Replaces the response body with the edited text and releases the waiting interceptor.
            @Override
            public final void accept(String string) {
                ResponseBody oldBody = LogResponseRunnable.this.responseRef.element.body();
                MediaType contentType = oldBody.contentType();
                // Keeps the declared charset when the content type has one. If it has none, the
                // text is encoded as UTF-8 and the type is extended to say so, so application/json
                // becomes application/json; charset=utf-8. A null content type stays null, with
                // UTF-8 used.
                Charset charset = Util.UTF_8;
                if (contentType != null) {
                    charset = contentType.charset(null);
                    if (charset == null) {
                        charset = Util.UTF_8;
                        contentType = MediaType.parse(contentType + "; charset=utf-8");
                    }
                }
                Buffer buffer = new Buffer();
                // writeString returns the same buffer, so its size is the encoded byte count used
                // as the content length; for example, "é" in UTF-8 counts as 2.
                Buffer written = buffer.writeString(string, 0, string.length(), charset);
                ResponseBody newBody = ResponseBody.create(contentType, written.size(), written);
                Ref.ObjectRef<Response> objectRef = LogResponseRunnable.this.responseRef;
                Response response = objectRef.element;
                Response.Builder builder = response.newBuilder();
                builder.body(newBody);
                // The rebuilt response is stored before the flag is set, so the poller never sees
                // the flag without the edited response.
                objectRef.element = builder.build();
                LogResponseRunnable.this.finished.element = true;
            }
        });
    }
}
