package app.fenbelia;

import java.util.List;

/**
 * Data access for PushNoteLog rows: getAll reads every row, insert adds one.
 */
public interface PushNoteLogDao {

    List<PushNoteLog> getAll();

    void insert(PushNoteLog pushNoteLog);
}
