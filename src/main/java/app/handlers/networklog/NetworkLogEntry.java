/*
 * One captured HTTP exchange shown in the network log.
 */
package app.handlers.networklog;

public class NetworkLogEntry {
    public int id;

    public String method;

    public String url;

    public int statusCode;

    public String requestBody;

    public String responseBody;

    public String timestamp;

    public String duration;

    public String tag;

    public String host;

    public String headers;

    public String path;

    public String query;

    public String contentType;

    public String error;

    public String note;

    /**
     * Only the seven arguments are set from input. host, headers, path, query, contentType, error
     * and note start as empty strings, while id stays 0 and tag stays null.
     */
    public NetworkLogEntry(int statusCode, String url, String method, String requestBody, String responseBody, String timestamp, String duration) {
        this.statusCode = statusCode;
        this.url = url;
        this.method = method;
        this.requestBody = requestBody;
        this.responseBody = responseBody;
        this.timestamp = timestamp;
        this.duration = duration;
        this.host = "";
        this.headers = "";
        this.path = "";
        this.query = "";
        this.contentType = "";
        this.error = "";
        this.note = "";
    }
}
