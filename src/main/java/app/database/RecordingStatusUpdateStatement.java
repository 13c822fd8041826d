package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class RecordingStatusUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public RecordingStatusUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // A row changes only when both connectionId and uid match. The bind order is status,
        // connectionId, uid.
        return "UPDATE RecordingScheduleModel SET status = ? WHERE connectionId = ? AND uid = ?";
    }
}
