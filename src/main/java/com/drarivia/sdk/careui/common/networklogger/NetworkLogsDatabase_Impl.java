/*
 * Supplies the Room machinery behind NetworkLogsDatabase: an open helper that creates, drops and
 * checks the NetworkLog and NetworkDebugRequest tables, an invalidation tracker over both, a bulk
 * clear, and lazily built DAO objects. createAllTables and onValidateSchema must describe the same
 * columns, and the hash written to room_master_table must equal the identity hash handed to
 * RoomOpenHelper.
 */
package com.drarivia.sdk.careui.common.networklogger;

import android.content.Context;

import app.handlers.networklog.DebugRequestDao;
import app.handlers.networklog.DebugRequestDaoImpl;
import app.handlers.networklog.NetworkLogAdapterListener;
import app.handlers.networklog.NetworkLogStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class NetworkLogsDatabase_Impl extends NetworkLogsDatabase {
  /**
   * Built on the first getLogDao call and reused; volatile so a thread that skips the lock sees a
   * fully built object.
   */
  public volatile DebugRequestDao logDao;

  /**
   * Same lazy pattern as logDao, filled by getDebugRequestDao with a NetworkLogStore.
   */
  public volatile NetworkLogAdapterListener debugRequestDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets schema version 2; the two trailing strings are the identity hash and legacy
    // hash that RoomOpenHelper compares with room_master_table when the database opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration; both tables go so createAllTables can rebuild them at
        // the current version.
        _db.execSQL("DROP TABLE IF EXISTS `NetworkLog`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkDebugRequest`");
        if (NetworkLogsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NetworkLogsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks do nothing here; a null entry fails
            if (NetworkLogsDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (NetworkLogsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NetworkLogsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            if (NetworkLogsDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first and then handed to the invalidation tracker, which starts
        // watching both tables on this connection.
        NetworkLogsDatabase_Impl.this.mDatabase = _db;
        NetworkLogsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (NetworkLogsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = NetworkLogsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            if (NetworkLogsDatabase_Impl.this.mCallbacks.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns must match onValidateSchema: id is the auto-incrementing key, requestId is the
        // only other NOT NULL column, and the remaining fourteen are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` INTEGER NOT NULL, `requestStatus` TEXT, `requestType` TEXT, `request` TEXT, `requestParameters` TEXT, `requestBody` TEXT, `requestException` TEXT, `header` TEXT, `time` TEXT, `retry` TEXT, `responseHeader` TEXT, `response` TEXT, `exception` TEXT, `socketSignature` TEXT, `socketPayLoad` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkDebugRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT)");
        // Room's bookkeeping table; its single row holds the identity hash also given to
        // RoomOpenHelper, and INSERT OR REPLACE keeps it one row when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f28eb70656d29e1c617acee97ceba9aa')");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers after a migration; the tables created here are
        // ordinary tables, not full-text ones.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 16 equals the column count. Each Column gives name, SQL type, not-null flag,
        // primary-key position (0 when outside the key), default value and a final flag.
        final HashMap<String, TableInfo.Column> _columnsNetworkLog = new HashMap<String, TableInfo.Column>(16);
        // For example id is (INTEGER, not null, key position 1), matching INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL, while requestId is (INTEGER, not null, 0) because it is required
        // but not part of the key.
        _columnsNetworkLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNetworkLog.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 0, null, 1));
        _columnsNetworkLog.put("requestStatus", new TableInfo.Column("requestStatus", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestType", new TableInfo.Column("requestType", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("request", new TableInfo.Column("request", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestParameters", new TableInfo.Column("requestParameters", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestBody", new TableInfo.Column("requestBody", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestException", new TableInfo.Column("requestException", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("retry", new TableInfo.Column("retry", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("responseHeader", new TableInfo.Column("responseHeader", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("exception", new TableInfo.Column("exception", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("socketSignature", new TableInfo.Column("socketSignature", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("socketPayLoad", new TableInfo.Column("socketPayLoad", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkLog = new TableInfo("NetworkLog", _columnsNetworkLog, _foreignKeysNetworkLog, _indicesNetworkLog);
        final TableInfo _existingNetworkLog = TableInfo.read(_db, "NetworkLog");
        // The first table that differs stops validation, and the message lists Expected and Found
        // so the differing column can be spotted.
        if (! _infoNetworkLog.equals(_existingNetworkLog)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkLog(com.drarivia.sdk.careui.common.networklogger.NetworkLog).\n"
                  + " Expected:\n" + _infoNetworkLog + "\n"
                  + " Found:\n" + _existingNetworkLog);
        }
        // The second table is checked the same way with its two columns; it is reached only when
        // NetworkLog matched.
        final HashMap<String, TableInfo.Column> _columnsNetworkDebugRequest = new HashMap<String, TableInfo.Column>(2);
        _columnsNetworkDebugRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNetworkDebugRequest.put("request", new TableInfo.Column("request", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkDebugRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkDebugRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkDebugRequest = new TableInfo("NetworkDebugRequest", _columnsNetworkDebugRequest, _foreignKeysNetworkDebugRequest, _indicesNetworkDebugRequest);
        final TableInfo _existingNetworkDebugRequest = TableInfo.read(_db, "NetworkDebugRequest");
        if (! _infoNetworkDebugRequest.equals(_existingNetworkDebugRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "NetworkDebugRequest(com.drarivia.sdk.careui.common.networklogger.NetworkDebugRequest).\n"
                  + " Expected:\n" + _infoNetworkDebugRequest + "\n"
                  + " Found:\n" + _existingNetworkDebugRequest);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f28eb70656d29e1c617acee97ceba9aa", "38ea11c0f7ceb32033e85aea07c4a754");
    final Context context = configuration.context;
    // NetworkLogsDatabase uses the in-memory builder, which leaves this name null; a null name
    // makes SQLite open an in-memory database instead of a file.
    String name = configuration.name;
    // A null context is rejected before the SupportSQLiteOpenHelper.Configuration is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper built above becomes the SQLite callback, so its create, upgrade and open
    // steps run when the helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _superConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_superConfig);
  }

  /**
   * Both DAO types map to empty lists, so no type converters have to be supplied to the builder.
   */
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(NetworkLogAdapterListener.class, Collections.emptyList());
    _typeConverters.put(DebugRequestDao.class, Collections.emptyList());
    return _typeConverters;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are observed, with no shadow tables or views, so writes to either notify
    // observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NetworkLog","NetworkDebugRequest");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which
    // NetworkLogsDatabase's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables empty or, if one statement
      // throws, neither does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NetworkLog`");
      _db.execSQL("DELETE FROM `NetworkDebugRequest`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded: the full checkpoint flushes the write-ahead
      // log, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DebugRequestDao getLogDao() {
    if (logDao != null) {
      return logDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from building
      // two DebugRequestDaoImpl objects.
      synchronized(this) {
        if(logDao == null) {
          logDao = new DebugRequestDaoImpl(this);
        }
        return logDao;
      }
    }
  }

  @Override
  public NetworkLogAdapterListener getDebugRequestDao() {
    if (debugRequestDao != null) {
      return debugRequestDao;
    } else {
      synchronized(this) {
        if(debugRequestDao == null) {
          // This getter is backed by NetworkLogStore rather than DebugRequestDaoImpl and locks on
          // the same database object as getLogDao.
          debugRequestDao = new NetworkLogStore(this);
        }
        return debugRequestDao;
      }
    }
  }
}
