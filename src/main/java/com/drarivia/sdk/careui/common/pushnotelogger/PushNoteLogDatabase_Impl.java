/*
 * Creates, checks and opens the database behind one table, PushNoteLog, and hands out a single DAO
 * for it. On a new file, RoomOpenHelper calls createAllTables. On each open, onValidateSchema
 * compares the live table with the expected columns, and onOpen starts change tracking on the open
 * database. clearAllTables empties the table inside a transaction, and pushNoteLogDao builds its
 * DAO once and reuses it.
 */
package com.drarivia.sdk.careui.common.pushnotelogger;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.fenbelia.PushNoteLogDao;
import app.fenbelia.PushNoteLogDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of PushNoteLogDatabase (one table, PushNoteLog), in the form Room 2.2 writes it.
 */
public final class PushNoteLogDatabase_Impl extends PushNoteLogDatabase {
  private volatile PushNoteLogDao pushNoteLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string passed after the delegate is the identity hash that createAllTables stores
    // in room_master_table. The two copies must be changed together.
    final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushNoteLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `signature` TEXT, `pushDetails` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3a1f0e2b7d94f5a8e6b0c1d2e3f4a5b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PushNoteLog`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        // Column arguments are name, type, not-null, primary-key position, default value and
        // origin. Only id is in the key, at position 1, and signature and pushDetails may be null.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        columns.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        columns.put("pushDetails", new TableInfo.Column("pushDetails", "TEXT", false, 0, null, 1));
        final TableInfo info = new TableInfo("PushNoteLog", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo existing = TableInfo.read(db, "PushNoteLog");
        // Any difference in columns, types, nullability or key position fails validation, and the
        // message lists the expected and found table.
        if (!info.equals(existing)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNoteLog(app.fenbelia.PushNoteLog).\n Expected:\n" + info + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3a1f0e2b7d94f5a8e6b0c1d2e3f4a5b", "5f0c2a7e9b1d4c3e8a6f2b0d1c9e7a34");
    final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(config);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so only changes to PushNoteLog reach observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "PushNoteLog");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT sequence, so new rows get ids above those already used.
      db.execSQL("DELETE FROM `PushNoteLog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PushNoteLogDao pushNoteLogDao() {
    // The field is volatile and checked again under the lock, so racing callers still get the same
    // single DAO instance.
    if (pushNoteLogDao == null) {
      synchronized (this) {
        if (pushNoteLogDao == null) {
          pushNoteLogDao = new PushNoteLogDaoImpl(this);
        }
      }
    }
    return pushNoteLogDao;
  }
}
