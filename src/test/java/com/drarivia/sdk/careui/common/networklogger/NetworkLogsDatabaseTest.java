/*
 * Uses the network-log database singleton with two of its DAOs. Through the debug-request DAO, an
 * entry for request 7 is added with onEntryClick and changed to "COMPLETED" with onHeaderClick.
 * The listing must grow by one, with the new entry last. Then a route is inserted through the log
 * DAO and must appear in getRoutes.
 */
package com.drarivia.sdk.careui.common.networklogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.handlers.networklog.DebugRequest;
import app.handlers.networklog.NetworkLogAdapterListener;
import app.handlers.networklog.NetworkLogEntry;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The network log records a request, updates it by request id, and keeps the requests marked for debugging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLogsDatabaseTest {
  @Test
  public void recordsUpdatesAndListsRequests() {
    NetworkLogsDatabase db = NetworkLogsDatabase.getInstance(RuntimeEnvironment.getApplication());
    NetworkLogAdapterListener log = db.getDebugRequestDao();
    int before = log.getEntries().size(); // the debug build's own requests are logged here too
    log.onEntryClick(new NetworkLogEntry(7, "PENDING", "GET", null, null, "10:00", "0"));
    // The update finds the entry by request id 7, the first constructor argument.
    log.onHeaderClick(7, "COMPLETED");

    List<NetworkLogEntry> entries = log.getEntries();
    assertEquals(before + 1, entries.size());
    // The entry added last sits at index before, and the updated value is read back from its url
    // field.
    assertEquals("COMPLETED", entries.get(before).url);

    db.getLogDao().insert(new DebugRequest("rendarel/profile/"));
    assertTrue(db.getLogDao().getRoutes().contains("rendarel/profile/"));
  }
}
