package app.handlers.networklog;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DebugRequestDaoImpl implements DebugRequestDao {

    public final u.w.n __db;

    public final u.w.i<DebugRequest> __insertionAdapterOfDebugRequest;

    public final u.w.r __preparedStmtOfDeleteByRequest;

    public DebugRequestDaoImpl(final u.w.n __db) {
        this.__db = __db;
        this.__insertionAdapterOfDebugRequest = new u.w.i(__db) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL; a constraint conflict aborts the insert.
                return "INSERT OR ABORT INTO `NetworkDebugRequest` (`id`,`request`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void e(u.y.a.f_2 stmt, Object item) {
                DebugRequest value = (DebugRequest) item;
                stmt.bindLong(1, value.id);
                // A null request is stored as SQL NULL, not as an empty string.
                if (value.request == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.request);
                }
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByRequest = new u.w.r(__db) {
            @Override
            public String c() {
                // Deletes every row whose text equals the request, so duplicates go together.
                return "DELETE FROM NetworkDebugRequest WHERE request = ?";
            }
        };
    }

    @Override
    public void deleteByRequest(String request) {
        this.__db.b();
        u.y.a.f_2 _stmt = this.__preparedStmtOfDeleteByRequest.a();
        if (request == null) {
            // A NULL binding matches no rows, because "= NULL" is never true in SQL.
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, request);
        }
        this.__db.c();
        try {
            _stmt.executeUpdateDelete();
            // The transaction is opened before the update and closed in finally, even when the
            // statement throws.
            this.__db.p();
        } finally {
            this.__db.f();
            // The prepared statement is handed back in finally so it can be reused.
            this.__preparedStmtOfDeleteByRequest.d(_stmt);
        }
    }

    @Override
    public void insert(DebugRequest request) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfDebugRequest.f(request);
            this.__db.p();
        } finally {
            this.__db.f();
        }
    }

    @Override
    public List<String> getAllRequests() {
        u.w.p _statement = u.w.p.c("SELECT request FROM NetworkDebugRequest", 0);
        this.__db.b();
        Cursor _cursor = t.a.b.a.a.v0(this.__db, _statement, false, null);
        try {
            // Preallocated to the row count; NULL rows are kept as null entries.
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and query are released even if reading throws.
            _cursor.close();
            _statement.e();
        }
    }
}
