package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.models.Vod

/**
 * Room's implementation of VodDao: each query of VodDao with its named arguments bound in order,
 * read by the callable that maps its rows.
 */
class VodDao_Impl(database: PSDatabase) : VodDao {
    @JvmField val database: RoomDatabase = database
    @JvmField val insertAdapter = VodModelInsertAdapter(database)
    @JvmField val upsertAdapter = UpdateVodYearQuery(database)
    @JvmField val clearAdapter = VodTmdbLogoUpdate(database)
    /** Deletes every row. */
    @JvmField val deleteAdapter = DeleteVodAllQuery(database)
    /** Deletes the rows of one connection. */
    @JvmField val updateAdapter = VodDeleteByConnectionStatement(database)

    override suspend fun insertVods(vodList: ArrayList<VodModel>?) {
        CoroutinesRoom.execute(database, true, BulkInsertCallable(this, vodList ?: ArrayList<VodModel>()))
    }

    override suspend fun deleteVodsByConnection(connectionId: Long) {
        CoroutinesRoom.execute(database, true, DeleteByConnectionCallable(this, connectionId))
    }

    override suspend fun deleteVodsNotIn(connectionIds: List<Long>) {
        CoroutinesRoom.execute(database, true, DeleteVodNotInCallable(this, connectionIds))
    }

    override suspend fun deleteAllRows() {
        CoroutinesRoom.execute(database, true, DeleteAllRowsCallable(this))
    }

    override suspend fun getRecentVods(limit: Int, connectionId: Long, localProfileId: Long, hideHiddenFilter: Boolean): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name NOT LIKE '%xxx%' AND v.name NOT LIKE '%xx%' AND v.name NOT LIKE '%adult%' AND v.name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY v.added DESC LIMIT ?", 10)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        _statement.bindLong(9, if (hideHiddenFilter) 1L else 0L)
        _statement.bindLong(10, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListCallable(this, _statement))
    }

    override suspend fun searchVodsByCategoryOrGenre(connectionId: Long, localProfileId: Long, categoryId: String?, limit: Int, offset: Int, nameQuery: String?, genreQuery: String?, hideHiddenFilter: Boolean, sortType: String?): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide =1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN ?!= '' THEN v.categoryId = ? ELSE v.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ? OFFSET ?", 21)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (nameQuery == null) _statement.bindNull(9) else _statement.bindString(9, nameQuery)
        if (categoryId == null) _statement.bindNull(10) else _statement.bindString(10, categoryId)
        if (categoryId == null) _statement.bindNull(11) else _statement.bindString(11, categoryId)
        if (genreQuery == null) _statement.bindNull(12) else _statement.bindString(12, genreQuery)
        _statement.bindLong(13, if (hideHiddenFilter) 1L else 0L)
        if (sortType == null) _statement.bindNull(14) else _statement.bindString(14, sortType)
        if (sortType == null) _statement.bindNull(15) else _statement.bindString(15, sortType)
        if (sortType == null) _statement.bindNull(16) else _statement.bindString(16, sortType)
        if (sortType == null) _statement.bindNull(17) else _statement.bindString(17, sortType)
        if (sortType == null) _statement.bindNull(18) else _statement.bindString(18, sortType)
        if (sortType == null) _statement.bindNull(19) else _statement.bindString(19, sortType)
        _statement.bindLong(20, limit.toLong())
        _statement.bindLong(21, offset.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListCallable2(this, _statement))
    }

    override suspend fun getVodsByNameSorted(connectionId: Long, localProfileId: Long, nameQuery: String?, limit: Int, offset: Int, hideHiddenFilter: Boolean, sortType: String?): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ? OFFSET ?", 18)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (nameQuery == null) _statement.bindNull(9) else _statement.bindString(9, nameQuery)
        _statement.bindLong(10, if (hideHiddenFilter) 1L else 0L)
        if (sortType == null) _statement.bindNull(11) else _statement.bindString(11, sortType)
        if (sortType == null) _statement.bindNull(12) else _statement.bindString(12, sortType)
        if (sortType == null) _statement.bindNull(13) else _statement.bindString(13, sortType)
        if (sortType == null) _statement.bindNull(14) else _statement.bindString(14, sortType)
        if (sortType == null) _statement.bindNull(15) else _statement.bindString(15, sortType)
        if (sortType == null) _statement.bindNull(16) else _statement.bindString(16, sortType)
        _statement.bindLong(17, limit.toLong())
        _statement.bindLong(18, offset.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListLoader(this, _statement))
    }

    override suspend fun getVodsByCategoryAndName(connectionId: Long, localProfileId: Long, categoryId: String?, nameQuery: String?, limit: Int, offset: Int, hideHiddenFilter: Boolean, sortType: String?): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.categoryId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ? OFFSET ?", 19)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (categoryId == null) _statement.bindNull(9) else _statement.bindString(9, categoryId)
        if (nameQuery == null) _statement.bindNull(10) else _statement.bindString(10, nameQuery)
        _statement.bindLong(11, if (hideHiddenFilter) 1L else 0L)
        if (sortType == null) _statement.bindNull(12) else _statement.bindString(12, sortType)
        if (sortType == null) _statement.bindNull(13) else _statement.bindString(13, sortType)
        if (sortType == null) _statement.bindNull(14) else _statement.bindString(14, sortType)
        if (sortType == null) _statement.bindNull(15) else _statement.bindString(15, sortType)
        if (sortType == null) _statement.bindNull(16) else _statement.bindString(16, sortType)
        if (sortType == null) _statement.bindNull(17) else _statement.bindString(17, sortType)
        _statement.bindLong(18, limit.toLong())
        _statement.bindLong(19, offset.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListLoader2(this, _statement))
    }

    override suspend fun getVodsByCategoryAndNameUnpaged(connectionId: Long, localProfileId: Long, categoryId: String?, nameQuery: String?, sortType: String?, hideHiddenFilter: Boolean): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.categoryId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC", 17)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (categoryId == null) _statement.bindNull(9) else _statement.bindString(9, categoryId)
        if (nameQuery == null) _statement.bindNull(10) else _statement.bindString(10, nameQuery)
        _statement.bindLong(11, if (hideHiddenFilter) 1L else 0L)
        if (sortType == null) _statement.bindNull(12) else _statement.bindString(12, sortType)
        if (sortType == null) _statement.bindNull(13) else _statement.bindString(13, sortType)
        if (sortType == null) _statement.bindNull(14) else _statement.bindString(14, sortType)
        if (sortType == null) _statement.bindNull(15) else _statement.bindString(15, sortType)
        if (sortType == null) _statement.bindNull(16) else _statement.bindString(16, sortType)
        if (sortType == null) _statement.bindNull(17) else _statement.bindString(17, sortType)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListQuery(this, _statement))
    }

    override suspend fun getVodsByNameAndGenre(connectionId: Long, localProfileId: Long, categoryId: String?, nameQuery: String?, genreQuery: String?, hideHiddenFilter: Boolean, sortType: String?): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN ? != '' THEN v.categoryId = ? ELSE v.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC", 19)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (nameQuery == null) _statement.bindNull(9) else _statement.bindString(9, nameQuery)
        if (categoryId == null) _statement.bindNull(10) else _statement.bindString(10, categoryId)
        if (categoryId == null) _statement.bindNull(11) else _statement.bindString(11, categoryId)
        if (genreQuery == null) _statement.bindNull(12) else _statement.bindString(12, genreQuery)
        _statement.bindLong(13, if (hideHiddenFilter) 1L else 0L)
        if (sortType == null) _statement.bindNull(14) else _statement.bindString(14, sortType)
        if (sortType == null) _statement.bindNull(15) else _statement.bindString(15, sortType)
        if (sortType == null) _statement.bindNull(16) else _statement.bindString(16, sortType)
        if (sortType == null) _statement.bindNull(17) else _statement.bindString(17, sortType)
        if (sortType == null) _statement.bindNull(18) else _statement.bindString(18, sortType)
        if (sortType == null) _statement.bindNull(19) else _statement.bindString(19, sortType)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListQuery2(this, _statement))
    }

    override suspend fun countVodsByCategory(connectionId: Long, localProfileId: Long, categoryId: String?, nameQuery: String?, hideHiddenFilter: Boolean): Long {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE v.connectionId = ? AND v.categoryId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 6)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        if (categoryId == null) _statement.bindNull(4) else _statement.bindString(4, categoryId)
        if (nameQuery == null) _statement.bindNull(5) else _statement.bindString(5, nameQuery)
        _statement.bindLong(6, if (hideHiddenFilter) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), FirstLongQuery2(this, _statement))
    }

    override suspend fun countVodsByNameAndGenre(connectionId: Long, localProfileId: Long, categoryId: String?, nameQuery: String?, genreQuery: String?, hideHiddenFilter: Boolean): Long {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN ? != '' THEN v.categoryId = ? ELSE v.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 8)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        if (nameQuery == null) _statement.bindNull(4) else _statement.bindString(4, nameQuery)
        if (categoryId == null) _statement.bindNull(5) else _statement.bindString(5, categoryId)
        if (categoryId == null) _statement.bindNull(6) else _statement.bindString(6, categoryId)
        if (genreQuery == null) _statement.bindNull(7) else _statement.bindString(7, genreQuery)
        _statement.bindLong(8, if (hideHiddenFilter) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), FirstLongQuery5(this, _statement))
    }

    override suspend fun countVodsByName(connectionId: Long, localProfileId: Long, nameQuery: String?, hideHiddenFilter: Boolean): Long {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 4)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        if (nameQuery == null) _statement.bindNull(3) else _statement.bindString(3, nameQuery)
        _statement.bindLong(4, if (hideHiddenFilter) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), LongQueryCallable(this, _statement))
    }

    override suspend fun getFavouriteVods(connectionId: Long, localProfileId: Long, nameQuery: String?, sortType: String?, hideHiddenFilter: Boolean): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND u.favourite = 1 AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC", 16)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (nameQuery == null) _statement.bindNull(9) else _statement.bindString(9, nameQuery)
        _statement.bindLong(10, if (hideHiddenFilter) 1L else 0L)
        if (sortType == null) _statement.bindNull(11) else _statement.bindString(11, sortType)
        if (sortType == null) _statement.bindNull(12) else _statement.bindString(12, sortType)
        if (sortType == null) _statement.bindNull(13) else _statement.bindString(13, sortType)
        if (sortType == null) _statement.bindNull(14) else _statement.bindString(14, sortType)
        if (sortType == null) _statement.bindNull(15) else _statement.bindString(15, sortType)
        if (sortType == null) _statement.bindNull(16) else _statement.bindString(16, sortType)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListReader(this, _statement))
    }

    override suspend fun getVodByStreamId(connectionId: Long, localProfileId: Long, streamId: String?, hideHiddenFilter: Boolean): Vod? {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.streamId = ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 10)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (streamId == null) _statement.bindNull(9) else _statement.bindString(9, streamId)
        _statement.bindLong(10, if (hideHiddenFilter) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SingleVodQuery(this, _statement))
    }

    override suspend fun getRandomVods(connectionId: Long, localProfileId: Long, nameQuery: String?, hideHiddenFilter: Boolean, limit: Int): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY RANDOM() LIMIT ?", 11)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (nameQuery == null) _statement.bindNull(9) else _statement.bindString(9, nameQuery)
        _statement.bindLong(10, if (hideHiddenFilter) 1L else 0L)
        _statement.bindLong(11, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodLoader3(this, _statement))
    }

    override suspend fun getSortedVodsWithLimit(connectionId: Long, localProfileId: Long, nameQuery: String?, hideHiddenFilter: Boolean, sortType: String?, limit: Int): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ?", 17)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (nameQuery == null) _statement.bindNull(9) else _statement.bindString(9, nameQuery)
        _statement.bindLong(10, if (hideHiddenFilter) 1L else 0L)
        if (sortType == null) _statement.bindNull(11) else _statement.bindString(11, sortType)
        if (sortType == null) _statement.bindNull(12) else _statement.bindString(12, sortType)
        if (sortType == null) _statement.bindNull(13) else _statement.bindString(13, sortType)
        if (sortType == null) _statement.bindNull(14) else _statement.bindString(14, sortType)
        if (sortType == null) _statement.bindNull(15) else _statement.bindString(15, sortType)
        if (sortType == null) _statement.bindNull(16) else _statement.bindString(16, sortType)
        _statement.bindLong(17, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodQuery(this, _statement))
    }

}
