/*
 * Persists and reads NetworkLogEntry rows in the NetworkLog table through Room's low-level pieces,
 * implementing the NetworkLogAdapterListener callbacks. The constructor builds one insertion
 * adapter and six reusable SQL statements over the same RoomDatabase. onEntryClick inserts a row,
 * onClear deletes all rows, and the other five on... methods each rewrite one column in every row
 * with a given requestId. Each write acquires its statement, binds values, runs inside a
 * transaction and releases the statement. Every method first calls assertNotMainThread, so callers
 * need a background thread. getEntries reads every row back into the same entry fields the insert
 * binds from.
 */
package app.handlers.networklog;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


public final class NetworkLogStore implements NetworkLogAdapterListener {

    /**
     * Holds the INSERT text and the field-to-column binding; onEntryClick is its only user here.
     */
    public final EntityInsertionAdapter<NetworkLogEntry> insertAdapter;

    /**
     * Shared statements are compiled once and reused: acquire hands out the cached statement when
     * it is free, and each use must end with release so later calls can reuse it.
     */
    public final SharedSQLiteStatement clearStatement;

    /**
     * Backs onHeaderClick, which rewrites the requestStatus column.
     */
    public final SharedSQLiteStatement requestStatusStatement;

    /**
     * Backs onCopyClick, which rewrites the header column.
     */
    public final SharedSQLiteStatement headerStatement;

    /**
     * Backs onStatusClick, which rewrites the requestBody column.
     */
    public final SharedSQLiteStatement requestBodyStatement;

    /**
     * Backs onRequestClick, which rewrites the response column.
     */
    public final SharedSQLiteStatement responseStatement;

    /**
     * Backs onResponseClick, which rewrites the responseHeader column.
     */
    public final SharedSQLiteStatement responseHeaderStatement;

    /**
     * Every statement is built against this database, and every transaction and query here runs on
     * it.
     */
    public final RoomDatabase __db;

    /**
     * Only builds statement objects; no SQL is compiled until the first acquire or insert.
     */
    public NetworkLogStore(final RoomDatabase __db) {

        this.__db = __db;

        this.insertAdapter = new EntityInsertionAdapter<NetworkLogEntry>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entry with id 0 lets SQLite
                // assign the key when id is the rowid primary key; OR ABORT makes a constraint
                // conflict throw rather than replace a row.
                return "INSERT OR ABORT INTO `NetworkLog` (`id`,`requestId`,`requestStatus`,`requestType`,`request`,`requestParameters`,`requestBody`,`requestException`,`header`,`time`,`retry`,`responseHeader`,`response`,`exception`,`socketSignature`,`socketPayLoad`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NetworkLogEntry value) {
                // Positions follow the query's column list: 1 id, 2 requestId from statusCode, 3
                // requestStatus from url, 4 requestType from method, and so on up to 16
                // socketPayLoad from note.
                statement.bindLong(1, value.id);

                statement.bindLong(2, value.statusCode);

                // Each String field takes a bindNull branch because Android's bindString throws
                // IllegalArgumentException on a null value.
                if (value.url == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.url);
                }

                if (value.method == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.method);
                }

                // The requestBody field goes to the request column, while the requestBody column
                // at position 7 is filled from tag below.
                if (value.requestBody == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.requestBody);
                }

                if (value.responseBody == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.responseBody);
                }

                if (value.tag == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.tag);
                }

                // headers fills requestException, and getEntries reads that column back into
                // headers.
                if (value.headers == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.headers);
                }

                // timestamp and duration fill header and time, which getEntries passes back as
                // constructor arguments.
                if (value.timestamp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.timestamp);
                }

                if (value.duration == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.duration);
                }

                // host, path, query and contentType fill retry, responseHeader, response and
                // exception, in that order.
                if (value.host == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.host);
                }

                if (value.path == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.path);
                }

                if (value.query == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.query);
                }

                if (value.contentType == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.contentType);
                }

                // error and note fill the two socket columns, which the adapter's socket dialog
                // shows as signature and payload.
                if (value.error == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.error);
                }

                if (value.note == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.note);
                }
            }
        };

        new AtomicBoolean(false);

        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row goes; on an empty table nothing changes and no
                // error is raised.
                final String _query = "DELETE FROM NetworkLog";
                return _query;
            }
        };

        this.requestStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on requestId, not id, so every row sharing that requestId is updated; a
                // requestId with no rows changes nothing.
                final String _query = "UPDATE NetworkLog SET requestStatus = ? WHERE requestId = ?";
                return _query;
            }
        };

        this.headerStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same requestId match; header is the column insert fills from timestamp.
                final String _query = "UPDATE NetworkLog SET header = ? WHERE requestId = ?";
                return _query;
            }
        };

        new AtomicBoolean(false);

        this.requestBodyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same requestId match; this requestBody column is the one insert fills from tag.
                final String _query = "UPDATE NetworkLog SET requestBody = ? WHERE requestId = ?";
                return _query;
            }
        };

        new AtomicBoolean(false);

        this.responseStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same requestId match; response is the column insert fills from query.
                final String _query = "UPDATE NetworkLog SET response = ? WHERE requestId = ?";
                return _query;
            }
        };

        this.responseHeaderStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same requestId match; responseHeader is the column insert fills from path.
                final String _query = "UPDATE NetworkLog SET responseHeader = ? WHERE requestId = ?";
                return _query;
            }
        };

        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Unlike the update methods, this uses catch rather than finally. The failure path also hands
     * stmt to clearStatement.release before rethrowing, while the success path runs
     * endTransaction() and then the release below.
     */
    @Override
    public void onClear() {
        // assertNotMainThread throws on the main thread unless the database allows main-thread
        // queries.
        __db.assertNotMainThread();
        final SupportSQLiteStatement stmt = clearStatement.acquire();
        // The transaction starts only after acquire succeeds, so a failed acquire leaves no
        // transaction open.
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable t) {
            __db.endTransaction();
            clearStatement.release(stmt);
            throw t;
        }
        __db.endTransaction();
        // The release frees the shared statement only when stmt is that shared instance.
        clearStatement.release(stmt);
    }

    @Override
    public void onHeaderClick(int requestId, String status) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement stmt = requestStatusStatement.acquire();
        // A null status is stored as NULL; requestId is bound as a long at position 2.
        if (status == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, status);
        }
        stmt.bindLong(2, requestId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            requestStatusStatement.release(stmt);
        }
    }

    @Override
    public void onCopyClick(int requestId, String issue) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement stmt = headerStatement.acquire();
        // issue goes to bindString with no null branch, so it must be non-null, or the bind throws
        // before any transaction starts.
        stmt.bindString(1, issue);
        stmt.bindLong(2, requestId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            headerStatement.release(stmt);
        }
    }

    @Override
    public void onResponseClick(int requestId, String response) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement stmt = responseHeaderStatement.acquire();
        // response also needs to be non-null; it lands in responseHeader, the column insert fills
        // from path.
        stmt.bindString(1, response);
        stmt.bindLong(2, requestId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            responseHeaderStatement.release(stmt);
        }
    }

    @Override
    public void onStatusClick(int requestId, String requestBody) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement stmt = requestBodyStatement.acquire();
        // A null requestBody is stored as NULL in the requestBody column, which getEntries reads
        // back into tag rather than into the requestBody field.
        if (requestBody == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, requestBody);
        }
        stmt.bindLong(2, requestId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            requestBodyStatement.release(stmt);
        }
    }

    @Override
    public void onRequestClick(int requestId, String request) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement stmt = responseStatement.acquire();
        // request must be non-null; it is written to the response column, which insert fills from
        // query.
        stmt.bindString(1, request);
        stmt.bindLong(2, requestId);
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            responseStatement.release(stmt);
        }
    }

    /**
     * The insert runs between beginTransaction() and setTransactionSuccessful(). endTransaction()
     * runs in finally whether or not the insert throws.
     */
    @Override
    public void onEntryClick(NetworkLogEntry entry) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, so the endTransaction
            // call in finally rolls the transaction back.
            insertAdapter.insert(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<NetworkLogEntry> getEntries() {
        final String _sql = "SELECT * FROM NetworkLog";
        // The query comes from Room's pool with zero bind arguments, and the finally block below
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        // false skips copying the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these
            // sixteen columns fails before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
            final int _cursorIndexOfRequestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "requestStatus");
            final int _cursorIndexOfRequestType = CursorUtil.getColumnIndexOrThrow(_cursor, "requestType");
            final int _cursorIndexOfRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "request");
            final int _cursorIndexOfRequestParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParameters");
            final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "requestBody");
            final int _cursorIndexOfRequestException = CursorUtil.getColumnIndexOrThrow(_cursor, "requestException");
            final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "retry");
            final int _cursorIndexOfResponseHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "responseHeader");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
            final int _cursorIndexOfSocketSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "socketSignature");
            final int _cursorIndexOfSocketPayLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "socketPayLoad");
            // Sized to the row count; an empty table yields an empty list, not null.
            final List<NetworkLogEntry> _result = new ArrayList<NetworkLogEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpRequestId;
                _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
                final String _tmpRequestStatus;
                if (_cursor.isNull(_cursorIndexOfRequestStatus)) {
                    _tmpRequestStatus = null;
                } else {
                    _tmpRequestStatus = _cursor.getString(_cursorIndexOfRequestStatus);
                }
                final String _tmpRequestType;
                if (_cursor.isNull(_cursorIndexOfRequestType)) {
                    _tmpRequestType = null;
                } else {
                    _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
                }
                final String _tmpRequest;
                if (_cursor.isNull(_cursorIndexOfRequest)) {
                    _tmpRequest = null;
                } else {
                    _tmpRequest = _cursor.getString(_cursorIndexOfRequest);
                }
                final String _tmpRequestParameters;
                if (_cursor.isNull(_cursorIndexOfRequestParameters)) {
                    _tmpRequestParameters = null;
                } else {
                    _tmpRequestParameters = _cursor.getString(_cursorIndexOfRequestParameters);
                }
                final String _tmpHeader;
                if (_cursor.isNull(_cursorIndexOfHeader)) {
                    _tmpHeader = null;
                } else {
                    _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
                }
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                // Seven columns go through the constructor in this order: requestId,
                // requestStatus, requestType, request, requestParameters, header, time.
                final NetworkLogEntry _item = new NetworkLogEntry(_tmpRequestId, _tmpRequestStatus, _tmpRequestType, _tmpRequest, _tmpRequestParameters, _tmpHeader, _tmpTime);
                // The remaining values are assigned after construction, starting with id read as
                // an int.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // The requestBody column goes into tag, the same field insert writes to that
                // column, so each field round-trips through a single column.
                if (_cursor.isNull(_cursorIndexOfRequestBody)) {
                    _item.tag = null;
                } else {
                    _item.tag = _cursor.getString(_cursorIndexOfRequestBody);
                }
                if (_cursor.isNull(_cursorIndexOfRequestException)) {
                    _item.headers = null;
                } else {
                    _item.headers = _cursor.getString(_cursorIndexOfRequestException);
                }
                if (_cursor.isNull(_cursorIndexOfRetry)) {
                    _item.host = null;
                } else {
                    _item.host = _cursor.getString(_cursorIndexOfRetry);
                }
                if (_cursor.isNull(_cursorIndexOfResponseHeader)) {
                    _item.path = null;
                } else {
                    _item.path = _cursor.getString(_cursorIndexOfResponseHeader);
                }
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                    _item.query = null;
                } else {
                    _item.query = _cursor.getString(_cursorIndexOfResponse);
                }
                if (_cursor.isNull(_cursorIndexOfException)) {
                    _item.contentType = null;
                } else {
                    _item.contentType = _cursor.getString(_cursorIndexOfException);
                }
                if (_cursor.isNull(_cursorIndexOfSocketSignature)) {
                    _item.error = null;
                } else {
                    _item.error = _cursor.getString(_cursorIndexOfSocketSignature);
                }
                if (_cursor.isNull(_cursorIndexOfSocketPayLoad)) {
                    _item.note = null;
                } else {
                    _item.note = _cursor.getString(_cursorIndexOfSocketPayLoad);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
