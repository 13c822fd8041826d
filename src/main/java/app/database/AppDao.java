package app.database;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Builds one insert adapter and two shared statements per instance, all against the database
 * passed in; database is that same instance.
 */
public final class AppDao implements ReelDao {
    public final RoomDatabase database;
    public final PurpleAIInsertAdapter __insertAdapterOfAiModelEntity;
    public final PurpleAiModelDeleteStatement __preparedStmtOfDeleteAiModelById;
    public final AiDeleteAllStatement __preparedStmtOfDeleteAiModelByNotInUid;

    public AppDao(PSDatabase psDatabase) {
        this.database = psDatabase;
        this.__insertAdapterOfAiModelEntity = new PurpleAIInsertAdapter(psDatabase);
        this.__preparedStmtOfDeleteAiModelById = new PurpleAiModelDeleteStatement(psDatabase);
        this.__preparedStmtOfDeleteAiModelByNotInUid = new AiDeleteAllStatement(psDatabase);
    }
}
