/*
 * Holds a reusable DELETE statement that removes the RecordingScheduleModel row whose uid is bound
 * to its single placeholder.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class RecordingScheduleDeleteQuery extends SharedSQLiteStatement {
    public RecordingScheduleDeleteQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM RecordingScheduleModel WHERE uid = ?";
    }
}
