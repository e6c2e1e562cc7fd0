/*
 * Helpers for logging HTTP bodies: a shared clock-time formatter, a check for whether a buffer
 * looks like text, and a reader that turns a response body into a string without consuming it,
 * pretty-printing JSON objects.
 */
package app.network.interceptor;

import android.annotation.SuppressLint;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public final class LogUtils {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * 12-hour time with an AM/PM marker, such as 03:07:09 PM. format and parse are synchronized
     * because this single instance is shared across threads and SimpleDateFormat keeps mutable
     * state.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm:ss aa") {
        @Override
        public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
            return super.format(date, toAppendTo, pos);
        }

        @Override
        public synchronized Date parse(String text, ParsePosition pos) {
            return super.parse(text, pos);
        }
    };

    // Checks up to the first 16 code points of the first 64 bytes for control characters.
    public static final boolean isPrintable(Buffer buffer) {
        // Tabs, newlines and carriage returns pass as whitespace, and an empty buffer counts as
        // printable. An EOFException, which comes from a multi-byte UTF-8 sequence cut off at the
        // 64-byte limit, leaves the result false.
        boolean printable = false;
        try {
            Buffer prefix = new Buffer();
            buffer.copyTo(prefix, 0L, buffer.size() < 64 ? buffer.size() : 64L);
            for (int i = 0; i <= 15 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            printable = true;
        } catch (EOFException ignored) {
        }
        return printable;
    }

    @SuppressLint({"DefaultLocale"})
    public static final String readBody(ResponseBody responseBody) throws IOException {
        if (responseBody == null) {
            return "";
        }
        BufferedSource source = responseBody.source();
        // Pulls the whole body into the source's buffer. The text is then read from a clone, so
        // the caller can still read the body afterwards.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        long contentLength = responseBody.contentLength();
        if (!isPrintable(buffer)) {
            return "";
        }
        // Because this check comes after isPrintable, an empty body gives "" either way. An
        // unknown length of -1 still goes on to be read.
        if (contentLength == 0L) {
            return "";
        }
        Buffer clone = buffer.clone();
        String content = clone.readString(charset);
        String subtype;
        if (contentType != null && contentType.subtype() != null) {
            subtype = contentType.subtype().toLowerCase();
        } else {
            subtype = null;
        }
        // Only a json subtype is reformatted, with a two-space indent. A JSON array or invalid
        // text makes JSONObject throw, and the raw string is kept.
        if (Intrinsics.areEqual(subtype, "json")) {
            try {
                content = new JSONObject(content).toString(2);
            } catch (Exception ignored) {
            }
        }
        return content;
    }
}
