/*
 * Shared Room statement deleting every RecordingScheduleModel row; it has no placeholders, so
 * nothing needs binding before it runs.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteRecordingSchedulesQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteRecordingSchedulesQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM RecordingScheduleModel";
    }
}
