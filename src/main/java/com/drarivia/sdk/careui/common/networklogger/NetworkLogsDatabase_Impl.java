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

import u.w.g;
import u.w.l;
import u.w.o;

@SuppressWarnings("unchecked")
public final class NetworkLogsDatabase_Impl extends NetworkLogsDatabase {
  public volatile DebugRequestDao logDao;

  public volatile NetworkLogAdapterListener debugRequestDao;

  @Override
  public u.y.a.c e(g configuration) {
    final o _openCallback = new o(configuration, new o.a(2) {
      @Override
      public void b(u.y.a.b _db) {
        // Dropping deletes every stored row of both tables.
        _db.execSQL("DROP TABLE IF EXISTS `NetworkLog`");
        _db.execSQL("DROP TABLE IF EXISTS `NetworkDebugRequest`");
        if (NetworkLogsDatabase_Impl.this.g_3 != null) {
          for (int _i = 0, _size = NetworkLogsDatabase_Impl.this.g_3.size(); _i < _size; _i++) {
            // Registered callbacks do nothing here; a null entry fails
            if (NetworkLogsDatabase_Impl.this.g_3.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void c(u.y.a.b db) {
        // Same check as above: the loop only inspects g_3 entries and throws on a null one.
        if (NetworkLogsDatabase_Impl.this.g_3 != null) {
          for (int _i = 0, _size = NetworkLogsDatabase_Impl.this.g_3.size(); _i < _size; _i++) {
            if (NetworkLogsDatabase_Impl.this.g_3.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(u.y.a.b _db) {
        // Order kept: store _db in a_4, call k with it, then check the g_3 entries.
        NetworkLogsDatabase_Impl.this.a_4 = _db;
        NetworkLogsDatabase_Impl.this.k(_db);
        if (NetworkLogsDatabase_Impl.this.g_3 != null) {
          for (int _i = 0, _size = NetworkLogsDatabase_Impl.this.g_3.size(); _i < _size; _i++) {
            if (NetworkLogsDatabase_Impl.this.g_3.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void a(u.y.a.b _db) {
        // Columns here must match the entries built in g: same names and types, NOT NULL only on
        // id and requestId; any mismatch makes g report false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestId` INTEGER NOT NULL, `requestStatus` TEXT, `requestType` TEXT, `request` TEXT, `requestParameters` TEXT, `requestBody` TEXT, `requestException` TEXT, `header` TEXT, `time` TEXT, `retry` TEXT, `responseHeader` TEXT, `response` TEXT, `exception` TEXT, `socketSignature` TEXT, `socketPayLoad` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NetworkDebugRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id 42 row holds the same hash as the first string passed to the o constructor below;
        // change both together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f28eb70656d29e1c617acee97ceba9aa')");
      }

      @Override
      public void e(u.y.a.b _db) {
      }

      @Override
      public void f(u.y.a.b _db) {
        t.a.b.a.a.B(_db);
      }

      @Override
      public o.b g(u.y.a.b _db) {
        // Capacity 16 matches the 16 NetworkLog columns put below.
        final HashMap<String, u.w.t.b.a> _columnsNetworkLog = new HashMap<String, u.w.t.b.a>(16);
        // True in the third place appears only for id and requestId, the NOT NULL columns; 1 in
        // the fourth only for id, the primary key.
        _columnsNetworkLog.put("id", new u.w.t.b.a("id", "INTEGER", true, 1, null, 1));
        _columnsNetworkLog.put("requestId", new u.w.t.b.a("requestId", "INTEGER", true, 0, null, 1));
        _columnsNetworkLog.put("requestStatus", new u.w.t.b.a("requestStatus", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestType", new u.w.t.b.a("requestType", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("request", new u.w.t.b.a("request", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestParameters", new u.w.t.b.a("requestParameters", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestBody", new u.w.t.b.a("requestBody", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("requestException", new u.w.t.b.a("requestException", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("header", new u.w.t.b.a("header", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("time", new u.w.t.b.a("time", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("retry", new u.w.t.b.a("retry", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("responseHeader", new u.w.t.b.a("responseHeader", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("response", new u.w.t.b.a("response", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("exception", new u.w.t.b.a("exception", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("socketSignature", new u.w.t.b.a("socketSignature", "TEXT", false, 0, null, 1));
        _columnsNetworkLog.put("socketPayLoad", new u.w.t.b.a("socketPayLoad", "TEXT", false, 0, null, 1));
        final HashSet<u.w.t.b.b_2> _foreignKeysNetworkLog = new HashSet<u.w.t.b.b_2>(0);
        final HashSet<u.w.t.b.d> _indicesNetworkLog = new HashSet<u.w.t.b.d>(0);
        final u.w.t.b _infoNetworkLog = new u.w.t.b("NetworkLog", _columnsNetworkLog, _foreignKeysNetworkLog, _indicesNetworkLog);
        // Reads the live table layout; a difference returns false with both layouts in the
        // message, and NetworkDebugRequest is then not checked.
        final u.w.t.b _existingNetworkLog = u.w.t.b.a(_db, "NetworkLog");
        if (! _infoNetworkLog.equals(_existingNetworkLog)) {
          return new o.b(false, "NetworkLog(com.drarivia.sdk.careui.common.networklogger.NetworkLog).\n"
                  + " Expected:\n" + _infoNetworkLog + "\n"
                  + " Found:\n" + _existingNetworkLog);
        }
        // Capacity 2 matches the two NetworkDebugRequest columns.
        final HashMap<String, u.w.t.b.a> _columnsNetworkDebugRequest = new HashMap<String, u.w.t.b.a>(2);
        _columnsNetworkDebugRequest.put("id", new u.w.t.b.a("id", "INTEGER", true, 1, null, 1));
        _columnsNetworkDebugRequest.put("request", new u.w.t.b.a("request", "TEXT", false, 0, null, 1));
        final HashSet<u.w.t.b.b_2> _foreignKeysNetworkDebugRequest = new HashSet<u.w.t.b.b_2>(0);
        final HashSet<u.w.t.b.d> _indicesNetworkDebugRequest = new HashSet<u.w.t.b.d>(0);
        final u.w.t.b _infoNetworkDebugRequest = new u.w.t.b("NetworkDebugRequest", _columnsNetworkDebugRequest, _foreignKeysNetworkDebugRequest, _indicesNetworkDebugRequest);
        final u.w.t.b _existingNetworkDebugRequest = u.w.t.b.a(_db, "NetworkDebugRequest");
        if (! _infoNetworkDebugRequest.equals(_existingNetworkDebugRequest)) {
          return new o.b(false, "NetworkDebugRequest(com.drarivia.sdk.careui.common.networklogger.NetworkDebugRequest).\n"
                  + " Expected:\n" + _infoNetworkDebugRequest + "\n"
                  + " Found:\n" + _existingNetworkDebugRequest);
        }
        // Reached only when both tables match their expected layouts.
        return new o.b(true, null);
      }
    }, "f28eb70656d29e1c617acee97ceba9aa", "38ea11c0f7ceb32033e85aea07c4a754");
    final Context context = configuration.b;
    String name = configuration.c;
    // A null context is rejected before the u.y.a.c.b is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final u.y.a.c.b _superConfig = new u.y.a.c.b(context, name, _openCallback, false);
    return configuration.a.a(_superConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(NetworkLogAdapterListener.class, Collections.emptyList());
    _typeConverters.put(DebugRequestDao.class, Collections.emptyList());
    return _typeConverters;
  }

  @Override
  public l d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both table names are passed; there are no shadow tables or views.
    return new l(this, _shadowTablesMap, _viewTables, "NetworkLog","NetworkDebugRequest");
  }

  @Override
  public DebugRequestDao getLogDao() {
    // Double-checked lazy creation: the volatile field lets the unlocked read see a fully built
    // DAO, and the lock keeps a second DebugRequestDaoImpl from being made.
    if (logDao != null) {
      return logDao;
    } else {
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
    // Same pattern as getLogDao, but this getter builds a NetworkLogStore typed as
    // NetworkLogAdapterListener.
    if (debugRequestDao != null) {
      return debugRequestDao;
    } else {
      synchronized(this) {
        if(debugRequestDao == null) {
          debugRequestDao = new NetworkLogStore(this);
        }
        return debugRequestDao;
      }
    }
  }
}
