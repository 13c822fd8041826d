package app.database;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Builds one insert adapter and two shared statements per instance, all against the database
 * passed in; __db is that same instance.
 */
public final class AppDao implements ReelDao {
    public final RoomDatabase __db;
    public final AiModelInsertAdapter __insertAdapterOfAiModelEntity;
    public final AiModelDeleteStatement __preparedStmtOfDeleteAiModelById;
    public final AiDeleteAllStatement __preparedStmtOfDeleteAiModelByNotInUid;

    public AppDao(PSDatabase psDatabase) {
        this.__db = psDatabase;
        this.__insertAdapterOfAiModelEntity = new AiModelInsertAdapter(psDatabase);
        this.__preparedStmtOfDeleteAiModelById = new AiModelDeleteStatement(psDatabase);
        this.__preparedStmtOfDeleteAiModelByNotInUid = new AiDeleteAllStatement(psDatabase);
    }
}
