package app.database;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DaoSet implements ConnectionInfoDao {
    public final DeleteUserStatement deleteAdapter;

    public final RoomDatabase database;

    public final UserModelInsertAdapter insertAdapter;

    public final PUserDeleteStatement updateAdapter;

    /**
     * All three adapters are bound to the same database, which is also stored as the RoomDatabase
     * field.
     */
    public DaoSet(PSDatabase psDatabase) {
        database = psDatabase;

        insertAdapter = new UserModelInsertAdapter(psDatabase);

        updateAdapter = new PUserDeleteStatement(psDatabase);

        deleteAdapter = new DeleteUserStatement(psDatabase);
    }
}
