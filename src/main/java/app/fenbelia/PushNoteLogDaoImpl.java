/*
 * Implements PushNoteLogDao on a RoomDatabase. getAll runs the select and maps each cursor row to
 * a PushNoteLog, and insert writes through an EntityInsertionAdapter inside a transaction. Both
 * methods assert that they run off the main thread. The insertion adapter is created once in the
 * constructor and shared by every insert.
 */
package app.fenbelia;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PushNoteLogDaoImpl implements PushNoteLogDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<PushNoteLog> __insertionAdapterOfPushNoteLog;

    @Override
    public List<PushNoteLog> getAll() {
        String _sql = "select * from PushNoteLog";
        // The query takes no bound arguments, and it is released back in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
            // the result.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            int _cursorIndexOfPushDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "pushDetails");
            // Sized to the row count, so the list does not grow during the loop.
            ArrayList<PushNoteLog> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                // A NULL signature or details column reaches the PushNoteLog constructor as null,
                // whose check throws, so getAll fails on such a row.
                String _tmpSignature = _cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature);
                String _tmpPushDetails = _cursor.isNull(_cursorIndexOfPushDetails) ? null : _cursor.getString(_cursorIndexOfPushDetails);
                PushNoteLog _item = new PushNoteLog(_tmpTimestamp, _tmpSignature, _tmpPushDetails);
                // Set after construction because the constructor takes no id.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _result.add(_item);
            }

            return _result;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor is always closed and the
            // query always released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(PushNoteLog pushNoteLog) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfPushNoteLog.insert(pushNoteLog);
            // The transaction commits only if this line is reached; if insert throws,
            // endTransaction rolls it back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public PushNoteLogDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPushNoteLog = new EntityInsertionAdapter<PushNoteLog>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns a new key. OR
                // ABORT makes a non-zero id that already exists fail with an exception.
                return "INSERT OR ABORT INTO `PushNoteLog` (`id`,`timestamp`,`signature`,`pushDetails`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PushNoteLog value) {
                // Indexes 1 to 4 follow the column order in the insert statement.
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.timestamp);
                if (value.signature == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.signature);
                }

                if (value.pushDetails == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.pushDetails);
                }

            }
        };
    }
}
