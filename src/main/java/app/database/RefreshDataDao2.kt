package app.database

import androidx.room.util.createCancellationSignal
import android.annotation.SuppressLint
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.converters.EnumConverters

/**
 * Reads and writes RefreshDataModel rows by connectionId and streamType. All write statements are
 * built once in init against the same database.
 */
@SuppressLint("RestrictedApi")
class RefreshDataDao2(database: PSDatabase) : RefreshDataModelDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfRefreshDataModel: EntityInsertionAdapter<RefreshDataModel>

    private val __deleteAdapterOfRefreshDataModel: UpdateRefreshDataQuery

    private val __insertAdapterOfRefreshDataModel_1: DeleteRefreshDataQuery2

    private val __refreshDataStatement: RefreshDataStatement

    private val __converters: EnumConverters = EnumConverters()

    init {
        this.__db = database
        this.__insertAdapterOfRefreshDataModel =
            RefreshDataInsertAdapter(this, database)
        this.__deleteAdapterOfRefreshDataModel =
            UpdateRefreshDataQuery(database)
        this.__insertAdapterOfRefreshDataModel_1 =
            DeleteRefreshDataQuery2(database)
        this.__refreshDataStatement =
            RefreshDataStatement(database)
    }

    override suspend fun insertRefreshData(refreshDataModel: RefreshDataModel): Long =
        RefreshDataWriter.upsert(this, refreshDataModel)

    /**
     * A null connectionId or streamType is bound as NULL. Because `= NULL` is never true in SQL,
     * such a call matches no row.
     */
    override suspend fun getRefreshData(
        connectionId: Long?,
        streamType: PSStreamType?
    ): RefreshDataModel? {
        val _sql: kotlin.String =
            "SELECT * FROM RefreshDataModel WHERE connectionId = ? AND streamType = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: kotlin.Int = 1
        if (connectionId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindLong(_argIndex, connectionId)
        }
        _argIndex = 2
        val _tmp: kotlin.String? = if (streamType == null) null else streamType.name
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, _tmp)
        }
        // The signal lets the query stop when the calling coroutine is cancelled. The false flag
        // runs it outside a transaction.
        val _cancellationSignal: CancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(
            __db, false,
            _cancellationSignal, RefreshDataQuery(this, _statement)
        )
    }

    /**
     * The whole replacement runs in one transaction, so a failure partway through leaves the
     * earlier rows as they were.
     */
    override suspend fun saveRefreshDataList(refreshDataModelList: List<RefreshDataModel>) =
        __db.withTransaction {
            replaceRefreshDataList(
                refreshDataModelList
            )
        }

    /**
     * Whatever RefreshDataWriter.upsert writes commits or rolls back as one unit.
     */
    override suspend fun saveRefreshData(refreshDataModel: RefreshDataModel): Long = __db.withTransaction {
        insertRefreshData(refreshDataModel)
    }

    override suspend fun replaceRefreshDataList(refreshDataModelList: List<RefreshDataModel>) {
        // An empty list never reaches DeleteRefreshDataNotInCallable; DeleteAllRefreshDataTask
        // runs instead.
        if (!refreshDataModelList.isNullOrEmpty()) {
            CoroutinesRoom.execute(
                __db, true,
                DeleteRefreshDataNotInCallable(this, refreshDataModelList)
            )
        } else {
            CoroutinesRoom.execute(
                __db, true,
                DeleteAllRefreshDataTask(this)
            )
        }
    }

    override suspend fun clearByConnectionId(connectionId: Long) {
        CoroutinesRoom.execute(
            __db, true,
            UpdateLongValueTask(this, connectionId)
        )
    }

}
