package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

/**
 * Room access for XstreamUserInfoModel. Both operations suspend through CoroutinesRoom, not on the
 * calling thread.
 */
public final class XstreamUserInfoDaoImpl implements XstreamUserInfoDao {
    public final androidx.room.RoomDatabase database;
    public final XstreamUserInfoDeleteAllStatement deleteAdapter;
    public final XstreamUserInfoInsertAdapter insertAdapter;

    public XstreamUserInfoDaoImpl(PSDatabase pSDatabase) {
        this.database = pSDatabase;
        this.insertAdapter = new XstreamUserInfoInsertAdapter(pSDatabase);
        this.deleteAdapter = new XstreamUserInfoDeleteAllStatement(pSDatabase);
    }

    public final Object clearAll(kotlin.coroutines.Continuation continuation) {
        // true runs the clear inside a transaction. The returned Object follows the coroutine
        // convention and may be the suspension marker.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ClearShortsCallable(this), continuation);
    }

    public final Object insertAll(XstreamUserInfoModel[] xstreamUserInfoModels, kotlin.coroutines.Continuation continuation) {
        // The whole array goes in as one transactional call, so an empty array still opens a
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new XstreamUserInfoInsertCallable(this, xstreamUserInfoModels), continuation);
    }
}
