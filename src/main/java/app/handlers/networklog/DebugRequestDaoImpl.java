/*
 * A Room DAO over the NetworkDebugRequest table. insert adds one row, deleteByRequest removes rows
 * whose request text matches, and getAllRequests reads every request value. Each write runs in its
 * own transaction. Every method asserts it is off the main thread, so callers must use a
 * background thread.
 */
package app.handlers.networklog;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DebugRequestDaoImpl implements DebugRequestDao {

    public final RoomDatabase __db;

    public final EntityInsertionAdapter<DebugRequest> __insertionAdapterOfDebugRequest;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByRequest;

    public DebugRequestDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDebugRequest = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL instead of 0. OR ABORT makes a constraint
                // conflict fail the insert.
                return "INSERT OR ABORT INTO `NetworkDebugRequest` (`id`,`request`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                DebugRequest value = (DebugRequest) item;
                stmt.bindLong(1, value.id);
                // A null request is bound as SQL NULL, not as text.
                if (value.request == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.request);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByRequest = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row with the same request text is removed, duplicates included. Binding
                // null matches no rows, because = NULL is never true in SQL.
                return "DELETE FROM NetworkDebugRequest WHERE request = ?";
            }
        };
    }

    @Override
    public void deleteByRequest(String request) {
        this.__db.assertNotMainThread();
        // The compiled statement is shared, so it must go back through release in finally, or
        // later calls cannot reuse it.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByRequest.acquire();
        if (request == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, request);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByRequest.release(_stmt);
        }
    }

    @Override
    public void insert(DebugRequest request) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDebugRequest.insert(request);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<String> getAllRequests() {
        // This is a pooled query with zero bind arguments. release in finally returns it to the
        // pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT request FROM NetworkDebugRequest", 0);
        this.__db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // The list is presized to the row count. An empty table yields an empty list, not
            // null.
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                // NULL request values are kept as null entries, so callers may see nulls in the
                // list.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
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
