/*
 * OkHttp interceptor that makes every call look successful at the HTTP level. A non-2xx response
 * is logged and relabelled 200 with its body untouched. Any exception from the rest of the chain
 * is logged and turned into a synthetic 200 response whose JSON body carries an error statusCode
 * and the message. errorBody fills that JSON from a template, escapes the message, and strips the
 * template's indentation with indentOf.
 */
package app.network.interceptor;

import app.analytics.CrashlyticsLogger;
import app.http.cache.ResultCode;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okio.Buffer;
import okio.ByteString;

public final class ErrorInterceptor implements Interceptor {

    /**
     * Shared instance; the class keeps no per-call state.
     */
    public static final ErrorInterceptor INSTANCE = new ErrorInterceptor();
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) {
        // The cast runs before the try, so a chain of another type throws ClassCastException out
        // of intercept.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        try {
            Response response = realChain.proceed(request);
            // True for codes outside 200..299, such as 404 or 500; a 204 passes through unchanged.
            if (!((response.code() < 200 || response.code() >= 300) ? false : true)) {
                String s = "[" + response.code() + "] " + request.url() + "\t" + response.message();
                CrashlyticsLogger.log(s);
                // report non-2xx responses as 200 so callers always read the body
                response = response.newBuilder()
                        .code(200)
                        .build();
            }
            return response;
        } catch (Exception e) {
            // OkHttp's Response.Builder needs a request, protocol and message before build, so
            // each is set below.
            Response.Builder builder = new Response.Builder()
                    .code(200);
            builder.protocol(Protocol.HTTP_1_1);
            builder.request(request);
            CrashlyticsLogger.log(request.url() + " -> " + e);
            Response response;

            // An UnknownHostException gets a fixed connectivity message and SERVER_NOT_REACHABLE;
            // every other exception gets ResultCode.ERROR.
            if (e instanceof UnknownHostException) {
                String message = "Please check your Network connection.";
                builder.message(message);
                builder.body(errorBody(message, ResultCode.SERVER_NOT_REACHABLE));
                response = builder.build();
            } else {
                String message = e.getMessage() == null ? e.toString() : e.getMessage();
                builder.message(message);
                // An exception with a null message falls back to its toString, so the error body
                // is still built.
                builder.body(errorBody(message, ResultCode.ERROR));
                response = builder.build();
            }
            return response;
        }
    }


    /**
     * Produces {"statusCode": code, "status": "ERROR", "errors": [{"general": [message]}]}. A null
     * message is written as the string "null" inside quotes.
     */
    public final ResponseBody errorBody(final String error,final ResultCode statusCode) {
        // escape the message so it cannot break out of the JSON string
        String escapedError = error == null ? null : error.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\r", "\\r").replace("\n", "\\n");
        String json = "\n" +
                "        {\n" +
                "            \"statusCode\": " + statusCode.code + ",\n" +
                "            \"status\": \"ERROR\",\n" +
                "            \"errors\": [\n" +
                "                {\n" +
                "                    \"general\": [\n" +
                "                        \"" + escapedError + "\"\n" +
                "                    ]\n" +
                "                }\n" +
                "            ]\n" +
                "        }\n" +
                "    ";

        // remove the indent shared by all non-blank lines and drop a blank first and last line
        String[] lines = json.split("\r\n|\n|\r", -1);
        // The template's first line is empty and its last is four spaces. Every content line
        // starts with at least eight spaces, so minIndent becomes 8 and the output starts with "{"
        // at column 0.
        int minIndent = -1;
        for (String line : lines) {
            int indent = indentOf(line);
            if (indent < line.length() && (minIndent == -1 || indent < minIndent)) {
                minIndent = indent;
            }
        }
        // With no line that has content, nothing is stripped.
        if (minIndent == -1) {
            minIndent = 0;
        }
        StringBuilder trimmed = new StringBuilder(json.length());
        int lastIndex = lines.length - 1;
        boolean first = true;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Only a blank first or last line is dropped; blank inner lines are kept.
            if ((i == 0 || i == lastIndex) && indentOf(line) == line.length()) {
                continue;
            }
            if (!first) {
                trimmed.append('\n');
            }
            // Math.min keeps substring in range for blank lines shorter than minIndent.
            trimmed.append(line.substring(Math.min(minIndent, line.length())));
            first = false;
        }

        byte[] jsonBytes = trimmed.toString().getBytes(StandardCharsets.UTF_8);
        ByteString content = ByteString.of(jsonBytes);
        // The length passed is the UTF-8 byte count, so a message with multi-byte characters is
        // sized correctly.
        return ResponseBody.create(jsonMediaType, content.size(), new Buffer().write(content));
    }

    // index of the first non-whitespace character, or the line length for a blank line
    private static int indentOf(String line) {
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            // Checking both isWhitespace and isSpaceChar lets a no-break space also count as
            // indent.
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return i;
            }
        }
        return line.length();
    }
}
