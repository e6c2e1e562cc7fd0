/*
 * Callbacks that a network-log list uses to fetch its entries, to report clearing, and to report
 * clicks on an entry or on one of its parts. Each part click passes the row position and a text.
 */
package app.handlers.networklog;

import java.util.List;

public interface NetworkLogAdapterListener {

    List<NetworkLogEntry> getEntries();

    void onClear();

    void onEntryClick(NetworkLogEntry entry);

    void onStatusClick(int position, String responseBody);

    void onRequestClick(int position, String requestBody);

    void onResponseClick(int position, String responseBody);

    void onHeaderClick(int position, String responseBody);

    void onCopyClick(int position, String entry);
}
