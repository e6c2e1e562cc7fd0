/*
 * Room DAO that reads every logged push note and inserts one.
 */
package app.fenbelia;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PushNoteLogDao {

    @Query("select * from PushNoteLog")
    List<PushNoteLog> getAll();

    @Insert
    void insert(PushNoteLog pushNoteLog);
}
