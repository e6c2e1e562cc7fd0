package app.handlers.networklog;

import java.util.List;

/**
 * Stored requests are matched by their full request text.
 */
public interface DebugRequestDao {
    void insert(DebugRequest request);

    List<String> getAllRequests();

    void deleteByRequest(String request);
}
