/*
 * Implements ReelDao2 for ConnectionInfoModel rows on the Room database behind PSDatabase. Each
 * read binds its values into a RoomSQLiteQuery and runs a loader callable through
 * CoroutinesRoom.execute with a cancellation signal. Each direct write runs a callable through
 * CoroutinesRoom.execute with the transaction flag set. Most other methods come in pairs: an outer
 * method wraps an inner one in withTransaction, and the inner one hands this DAO to a
 * ConnectionSync function. Every adapter and statement holder is built once per instance around
 * the same database.
 */
package app.database

import androidx.room.util.createCancellationSignal
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.converters.EnumConverters
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import java.util.concurrent.Callable

class ConnectionDao(psDatabase: PSDatabase) : ReelDao2 {
    @JvmField val enumConverters: EnumConverters = EnumConverters()
    @JvmField val database: RoomDatabase = psDatabase
    /**
     * The insert and update adapters receive this DAO as well as the database. The statement
     * holders below receive only the database.
     */
    @JvmField val insertAdapter: ConnectionInfoInsertAdapter = ConnectionInfoInsertAdapter(this, psDatabase)
    @JvmField val updateAdapter: ConnectionInfoUpdateAdapter = ConnectionInfoUpdateAdapter(this, psDatabase)
    @JvmField val deleteAllStatement: ConnectionInfoDeleteStatement = ConnectionInfoDeleteStatement(psDatabase)
    @JvmField val deleteByUidStatement: DeleteConnectionByUid = DeleteConnectionByUid(psDatabase)
    @JvmField val deletedFromLocalStatement: ConnectionInfoUpdateQuery = ConnectionInfoUpdateQuery(psDatabase)
    @JvmField val domainUrlStatement: UpdateDomainUrlQuery = UpdateDomainUrlQuery(psDatabase)
    @JvmField val credentialsStatement: ConnectionUpdateStatement = ConnectionUpdateStatement(psDatabase)
    @JvmField val deleteCloudPlaylistStatement: DeleteConnectionInfoStatement = DeleteConnectionInfoStatement(psDatabase)

    init {
        // Constructed but not kept
        ResetConnectionInfoStatement(psDatabase)
    }

    /**
     * LoginTypeUpdate acquires this statement, runs its delete and releases it back here.
     */
    @JvmField val statementHelper: DeleteConnectionByLoginType = DeleteConnectionByLoginType(psDatabase)

    override suspend fun updateConnection(model: ConnectionInfoModel): Int =
        CoroutinesRoom.execute(database, true, Callable { updateAdapter.handle(model) })

    override suspend fun getConnectionUid(playlistId: String?): Long {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT uid FROM ConnectionInfoModel WHERE playlistId = ? LIMIT 1", 1)
        if (playlistId == null) _statement.bindNull(1) else _statement.bindString(1, playlistId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), FirstLongQuery(this, _statement))
    }

    /** Deletes the connection of the cloud playlist; its content goes with it. */
    override suspend fun deleteCloudPlaylist(uid: Long, playlistId: String?) {
        CoroutinesRoom.execute(database, true, Callable {
            val _stmt = deleteCloudPlaylistStatement.acquire()
            _stmt.bindLong(1, uid)
            for (index in 2..3) {
                if (playlistId == null) _stmt.bindNull(index) else _stmt.bindString(index, playlistId)
            }
            try {
                _stmt.executeUpdateDelete()
            } finally {
                deleteCloudPlaylistStatement.release(_stmt)
            }
        })
    }

    override suspend fun getLoginTypes(): List<PSLoginType> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT loginType FROM ConnectionInfoModel", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), StringListQueryCallable(this, _statement))
    }

    override suspend fun countConnections(): Long {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ConnectionInfoModel", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), FirstLongQuery(this, _statement))
    }

    /**
     * Playlists removed on this device only: deletedFromLocal holds a non-empty mark.
     */
    override suspend fun getDeletedConnections(): List<ConnectionInfoModel> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM ConnectionInfoModel WHERE deletedFromLocal != ?", 1)
        _statement.bindString(1, "")
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), ConnectionListQuery(this, _statement))
    }

    override suspend fun setDeletedFromLocal(uid: Long, deletedFromLocal: String) {
        CoroutinesRoom.execute(database, true, KeyTimeUpdateCallable(uid, this, deletedFromLocal))
    }

    /**
     * The false argument runs the query outside a transaction. The cancellation signal lets
     * cancelling the calling coroutine abort the read, and ConnectionInfoListLoader receives the
     * bound query.
     */
    override suspend fun getAllConnections(): List<ConnectionInfoModel> {
        val _sql: String = "SELECT * FROM ConnectionInfoModel"
        // Zero bind slots are reserved, because this SQL has no placeholders.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false, _cancellationSignal,
            ConnectionInfoListLoader(this, _statement)
        )

    }

    override suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel? {
        val _sql: String = "SELECT * FROM ConnectionInfoModel WHERE uid = ?"
        // One slot is reserved for the single placeholder, and it is filled with uid at index 1.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, uid)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false, _cancellationSignal,
            ConnectionQuery(this, _statement)
        )

    }

    /**
     * Wraps replaceAllConnections in a Room transaction, so the whole replacement commits together
     * or rolls back if any step throws.
     */
    override suspend fun replaceAllConnectionsSafely(list: List<ConnectionInfoModel>) {
        database.withTransaction {
            replaceAllConnections(list)
        }
    }

    /**
     * Transactional entry for updateConnectionRowFlag, which passes the same model and flag on to
     * ConnectionSync.upsertByLoginDetails.
     */
    override suspend fun updateConnectionInTx(model: ConnectionInfoModel, v: Boolean): Long {
        return database.withTransaction {
            updateConnectionRowFlag(model, v)
        }
    }

    /**
     * Runs deleteConnectionList, and through it ConnectionSync.syncPlaylists, inside one
     * transaction.
     */
    override suspend fun deleteConnectionListSafely(list: List<ConnectionInfoModel>) {
        database.withTransaction { deleteConnectionList(list) }
    }

    /**
     * This method opens no transaction of its own; updateByName calls it inside one.
     */
    override suspend fun updateListByNameRows(list: List<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel> {
        return ConnectionSync.syncConnectionsByLoginCode(this, list, playlistName)
    }

    /**
     * Wraps updateConnectionStatus, which forwards to ConnectionSync.upsertByLoginDetails,
     * in a transaction.
     */
    override suspend fun updateConnectionState(model: ConnectionInfoModel, v: Boolean): Long {
        return database.withTransaction {
            updateConnectionStatus(model, v)
        }
    }

    /**
     * Wraps updateConnectionRow in a transaction, which in turn forwards model, id and flag to
     * ConnectionSync.updateOrInsertConnection.
     */
    override suspend fun updateInTransaction(model: ConnectionInfoModel, id: Long, v: Boolean): Long {
        return database.withTransaction {
            updateConnectionRow(model, id, v)
        }
    }

    /**
     * removeConnection calls this inside a transaction, and it delegates to
     * ConnectionSync.upsertByPlaylistName.
     */
    override suspend fun upsertConnectionRow(model: ConnectionInfoModel): Long {
        return ConnectionSync.upsertByPlaylistName(this, model)
    }

    /**
     * Called inside a transaction by updateConnectionState.
     */
    override suspend fun updateConnectionStatus(model: ConnectionInfoModel, v: Boolean): Long {
        return ConnectionSync.upsertByLoginDetails(this, model, v)
    }

    /**
     * Called inside a transaction by setConnectionFlagSafely.
     */
    override suspend fun updateConnectionFlag(connection: ConnectionInfoModel, flag: Boolean): Long {
        return ConnectionSync.upsertByPlaylistId(this, connection, flag)
    }

    override suspend fun deleteConnectionList(list: List<ConnectionInfoModel>) {
        return ConnectionSync.syncPlaylists(this, list)
    }


    override suspend fun updateConnectionRow(model: ConnectionInfoModel, id: Long, v: Boolean): Long {
        return ConnectionSync.updateOrInsertConnection(this, model, id, v)
    }

    /**
     * The flag passed to saveConnectionWithFlag is always false here.
     */
    override suspend fun saveConnectionNow(model: ConnectionInfoModel): Long {
        return database.withTransaction {
            saveConnectionWithFlag(model, false)
        }
    }

    override suspend fun deleteConnectionByUid(id: Long) {
        // The true argument makes Room run DeleteByIdCallable inside a transaction. No
        // cancellation signal is passed, so the delete is not tied to coroutine cancellation.
        CoroutinesRoom.execute(database, true, DeleteByIdCallable(this, id))

    }

    override suspend fun updateConnectionRowFlag(model: ConnectionInfoModel, v: Boolean): Long {
        return ConnectionSync.upsertByLoginDetails(this, model, v)
    }

    /**
     * Called inside a transaction by saveConnectionSafely.
     */
    override suspend fun saveConnection(model: ConnectionInfoModel): Long {
        return ConnectionSync.saveConnection(this, model)
    }

    override suspend fun insertConnectionRow(connectionInfo: ConnectionInfoModel): Long {
        // ConnectionInfoInsertCallable runs inside a Room transaction, and its Long result is
        // returned as is.
        return CoroutinesRoom.execute(
            database,
            true,
            ConnectionInfoInsertCallable(this, connectionInfo)
        )
    }

    /**
     * Runs upsertConnectionRow, and through it ConnectionSync.upsertByPlaylistName, inside a
     * transaction and returns that Long.
     */
    override suspend fun removeConnection(model: ConnectionInfoModel): Long = database.withTransaction {
        upsertConnectionRow(model)
    }

    /**
     * Gives updateListByNameRows, and through it ConnectionSync.syncConnectionsByLoginCode, a
     * single transaction.
     */
    override suspend fun updateByName(list: ArrayList<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel> {
        return database.withTransaction {
            updateListByNameRows(list, playlistName)
        }
    }
    /**
     * Gives updateListByLoginType, and through it ConnectionSync.syncConnectionsByLoginType, a
     * single transaction.
     */
    override suspend fun updateByLoginType(list: ArrayList<ConnectionInfoModel>, loginType: PSLoginType): List<ConnectionInfoModel> {
        return database.withTransaction {
            updateListByLoginType(list, loginType)
        }
    }
    override suspend fun updateListByLoginType(list: List<ConnectionInfoModel>, loginType: PSLoginType): List<ConnectionInfoModel> {
        return ConnectionSync.syncConnectionsByLoginType(this, list, loginType)
    }
    override suspend fun replaceAllConnections(list: List<ConnectionInfoModel>?): Unit {
        // A null or empty list takes the TransactionCallable path, so emptyList() never reaches
        // ConnectionInfoPruner. Any non-empty list, even one with a single item, goes to the
        // pruner.
        if (list == null || list.isEmpty()) {
            CoroutinesRoom.execute(database, true, ConnectionTransactionCallable(this))
        } else {
            CoroutinesRoom.execute(
                database,
                true,
                ConnectionInfoPruner(this, list.map { it.uid })
            )
        }
    }

    override suspend fun findConnectionByTypeAndName(
        connectionType: PSConnectionType?,
        playlistName: String?,
        url: String?
    ): ConnectionInfoModel? {
        // Each column is compared with =, and in SQL a comparison with NULL is never true. A null
        // argument for any of the three therefore makes the query match no row.
        val _sql: String =
            "SELECT * FROM ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?"
        // Three slots are reserved, one per placeholder, and they are bound in the column order of
        // the WHERE clause.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
        var _argIndex: Int = 1
        val _tmp: String? = connectionType?.name
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, _tmp)
        }
        _argIndex = 2
        if (playlistName == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, playlistName)
        }
        _argIndex = 3
        if (url == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, url)
        }
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false, _cancellationSignal,
            ConnectionInfoQuery(this, _statement)
        )

    }

    override suspend fun findConnectionByFilters(
        connectionType: PSConnectionType?,
        playlistName: String?,
        url: String?,
        password: String?,
        serial: String?
    ): ConnectionInfoModel? {
        // Each optional filter uses its value twice: (? IS NULL OR col = ?) skips the column check
        // when the value is null. For example, password null and serial "abc" enforce only
        // username = 'abc' on top of the type, name and url matches.
        val _sql: String =
            "SELECT * FROM ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ? AND (? IS NULL OR password = ?) AND (? IS NULL OR username = ?)"
        // Seven slots are reserved: three for the required columns and two each for password and
        // serial.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 7)
        var _argIndex: Int = 1
        val _tmp: String? = connectionType?.name
        if (_tmp == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, _tmp)
        }
        _argIndex = 2
        if (playlistName == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, playlistName)
        }
        _argIndex = 3
        if (url == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, url)
        }
        // Positions 4 and 5 both carry password, one for the IS NULL test and one for the
        // comparison. Both must hold the same value for the filter to behave as one condition.
        _argIndex = 4
        if (password == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, password)
        }
        _argIndex = 5
        if (password == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, password)
        }
        // Serial fills positions 6 and 7 and is matched against the username column, not a serial
        // column.
        _argIndex = 6
        if (serial == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, serial)
        }
        _argIndex = 7
        if (serial == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, serial)
        }
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // ConnectionInfoLoader4 receives the seven-slot query and runs it outside a transaction,
        // cancellable through the signal.
        return CoroutinesRoom.execute(
            database,
            false, _cancellationSignal,
            ConnectionInfoLoader4(this, _statement)
        )
    }
    override suspend fun insertConnection(connectionInfo: ConnectionInfoModel): Long {
        // SaveConnectionCall runs inside a Room transaction, because the second argument is true.
        return CoroutinesRoom.execute(database, true, SaveConnectionCall(this, connectionInfo))
    }

    /**
     * Gives replaceListByName, and through it ConnectionSync.syncConnectionsByLoginCode, a
     * single transaction.
     */
    override suspend fun replaceByNames(list: ArrayList<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel> {
        return database.withTransaction {
            replaceListByName(list, playlistName)
        }
    }

    /**
     * Wraps saveConnection, which forwards to ConnectionSync.saveConnection, in a
     * transaction.
     */
    override suspend fun saveConnectionSafely(model: ConnectionInfoModel): Long {
        return database.withTransaction {
            saveConnection(model)
        }
    }

    /**
     * Wraps updateConnectionFlag, which forwards to ConnectionSync.upsertByPlaylistId with the
     * same flag, in a transaction.
     */
    override suspend fun setConnectionFlagSafely(model: ConnectionInfoModel, v: Boolean): Long {
        return database.withTransaction {
            updateConnectionFlag(model, v)
        }
    }

    /**
     * This method opens no transaction of its own; replaceByNames calls it inside one.
     */
    override suspend fun replaceListByName(list: List<ConnectionInfoModel>, playlistName: String): List<ConnectionInfoModel> {
        return ConnectionSync.syncConnectionsByLoginCode(this, list, playlistName)
    }

    /**
     * saveConnectionNow calls this inside a transaction with v fixed to false, and it forwards to
     * ConnectionSync.upsertByPlaylistName.
     */
    override suspend fun saveConnectionWithFlag(model: ConnectionInfoModel, v: Boolean): Long {
        return ConnectionSync.upsertByPlaylistName(this, model, v)
    }

}
