package app.handlers.networklog;

import java.util.List;

/**
 * Stored requests are matched by their full request text.
 */
public interface DebugRequestDao {
    void insert(DebugRequest request);

    List<String> getAllRequests();

    void deleteByRequest(String request);

    /** The stored debug requests, as ApiRequest matches them against its route. */
    default List<String> getRoutes() {
        return getAllRequests();
    }

    /** The stored debug requests, as HttpConnection matches them against its path. */
    default List<String> getPaths() {
        return getAllRequests();
    }
}
