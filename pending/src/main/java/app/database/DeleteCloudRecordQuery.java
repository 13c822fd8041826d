package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteCloudRecordQuery extends androidx.room.N0 {
    public DeleteCloudRecordQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String e() {
        // Deletes by uniqueId, bound at position 1. No match deletes nothing.
        return "DELETE FROM CloudRecordModel WHERE uniqueId = ?";
    }
}
