/*
 * Writes one push note through the push-note log DAO and reads the whole log back. The log must
 * hold one more row than before, with the new note's details last. Each DAO call runs on a
 * single-thread executor, and the test blocks on get() for the result.
 */
package com.drarivia.sdk.careui.common.pushnotelogger;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.fenbelia.PushNoteLog;
import app.fenbelia.PushNoteLogDao;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push note written to the push-note log is what the log screen reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNoteLogDatabaseTest {
  @Test
  public void storesAndReadsPushNotes() throws Exception {
    PushNoteLogDao dao = PushNoteLogDatabase.getInstance(RuntimeEnvironment.getApplication()).pushNoteLogDao();
    // get() blocks, so the count is known before the insert starts.
    int before = Executors.newSingleThreadExecutor().submit(() -> dao.getAll().size()).get(); // pushes of the debug build
    // Insert and read run in one task, so the read comes after the insert.
    Future<List<PushNoteLog>> read = Executors.newSingleThreadExecutor().submit(() -> {
      dao.insert(new PushNoteLog(1000L, "booking.update", "{\"bookingId\":5}"));
      return dao.getAll();
    });
    List<PushNoteLog> logs = read.get();
    assertEquals(before + 1, logs.size());
    assertEquals("{\"bookingId\":5}", logs.get(before).pushDetails);
  }
}
