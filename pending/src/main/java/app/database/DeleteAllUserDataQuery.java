package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteAllUserDataQuery extends androidx.room.N0 {
    public DeleteAllUserDataQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String e() {
        // There is no WHERE clause, so every UserDataManageModel row is removed.
        return "DELETE FROM UserDataManageModel";
    }
}
