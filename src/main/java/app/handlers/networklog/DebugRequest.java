/*
 * One row of stored debug requests. The id stays 0 unless it is set.
 */
package app.handlers.networklog;

public class DebugRequest {
    public int id;

    public String request;

    public DebugRequest(String request) {
        this.request = request;
    }
}
