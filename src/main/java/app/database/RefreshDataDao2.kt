/*
 * Implements ReelDao3 over Room for RefreshDataModel rows, which queries select by connection id
 * and stream type. Each write runs through CoroutinesRoom.execute with the transaction flag set,
 * while the single read runs outside a transaction and carries a cancellation signal. Statements
 * and adapters are created once in the fields and shared by the methods. The list save and the
 * single save wrap their work in withTransaction, so it commits or rolls back as one unit.
 */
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
import java.util.concurrent.Callable

@SuppressLint("RestrictedApi")
class RefreshDataDao2(database: PSDatabase) : ReelDao3 {
    @JvmField val database: RoomDatabase = database

    @JvmField val insertAdapter: EntityInsertionAdapter<RefreshDataModel> = RefreshDataInsertAdapter(this, database)

    @JvmField val updateStatement: UpdateRefreshDataQuery = UpdateRefreshDataQuery(database)

    /** Deletes every row. */
    @JvmField val selectAdapter: DeleteRefreshDataQuery2 = DeleteRefreshDataQuery2(database)

    /** Deletes the rows of one connection. */
    @JvmField val __preparedStmt: DeleteRefreshDataQuery = DeleteRefreshDataQuery(database)

    @JvmField val __converters: EnumConverters = EnumConverters()

    /**
     * Runs RefreshDataInsertTask in a write transaction and returns the Long it produces.
     */
    override suspend fun insertRefreshData(refreshDataModel: RefreshDataModel): Long =
        CoroutinesRoom.execute(database, true, RefreshDataInsertTask(this, refreshDataModel))

    override suspend fun updateRefreshData(updatedAt: Long, count: Int?, connectionId: Long, streamType: PSStreamType) {
        CoroutinesRoom.execute(database, true, Callable {
            // The shared statement is given back in the finally block, so a failing
            // executeUpdateDelete still releases it for the next call. Positions 1 to 4 must match
            // the placeholders of UpdateRefreshDataQuery.
            val stmt = updateStatement.acquire()
            stmt.bindLong(1, updatedAt)
            // A null count writes SQL NULL, not 0.
            if (count == null) stmt.bindNull(2) else stmt.bindLong(2, count.toLong())
            stmt.bindLong(3, connectionId)
            stmt.bindString(4, streamType.name)
            try {
                stmt.executeUpdateDelete()
            } finally {
                updateStatement.release(stmt)
            }
        })
    }

    override suspend fun getRefreshData(
        connectionId: Long?,
        streamType: PSStreamType?
    ): RefreshDataModel? {
        val _sql: kotlin.String =
            "SELECT * FROM RefreshDataModel WHERE connectionId = ? AND streamType = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: kotlin.Int = 1
        // A null argument binds SQL NULL, and because NULL never compares equal under =, a null
        // connectionId or streamType matches no row.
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
        // The signal lets the query stop when the calling coroutine is cancelled.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database, false,
            _cancellationSignal, RefreshDataQuery(this, _statement)
        )
    }

    override suspend fun saveRefreshDataList(refreshDataModelList: List<RefreshDataModel>) =
        database.withTransaction {
            replaceRefreshDataList(
                refreshDataModelList
            )
        }

    override suspend fun saveRefreshData(refreshDataModel: RefreshDataModel) = database.withTransaction {
        // Passes the DAO itself to RefreshDataWriter.upsert inside the transaction.
        RefreshDataWriter.upsert(this, refreshDataModel)
    }

    override suspend fun replaceRefreshDataList(refreshDataModelList: List<RefreshDataModel>) {
        // A non-empty list runs DeleteRefreshDataNotInCallable with that list, while an empty list
        // runs DeleteAllRefreshDataTask instead.
        if (!refreshDataModelList.isNullOrEmpty()) {
            CoroutinesRoom.execute(
                database, true,
                DeleteRefreshDataNotInCallable(this, refreshDataModelList)
            )
        } else {
            CoroutinesRoom.execute(
                database, true,
                DeleteAllRefreshDataTask(this)
            )
        }
    }

    override suspend fun clearByConnectionId(connectionId: Long) {
        // Runs UpdateLongValueTask with the given id in a write transaction.
        CoroutinesRoom.execute(
            database, true,
            UpdateLongValueTask(this, connectionId)
        )
    }

}
