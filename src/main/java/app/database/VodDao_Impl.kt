/*
 * Serves a connection's VOD rows, joined through Room with one local profile's user data. Reads
 * acquire a RoomSQLiteQuery, bind every placeholder by position and run it with
 * CoroutinesRoom.execute, outside a transaction and with a cancellation signal. Writes pass their
 * arguments to a callable that receives this DAO, and run inside a transaction. Each VOD query
 * adds favourite, lock, hidden and archive columns; a lock or hide on the item's category
 * overrides the item's own value. The later queries share the FLAGGED_VODS prefix through
 * flagged(), which binds its eight ids, so callers bind from position 9.
 */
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

    /**
     * A null list is replaced by an empty ArrayList, so the insert callable never receives null.
     * The true argument runs the callable inside a transaction.
     */
    override suspend fun insertVods(vodList: ArrayList<VodModel>?) {
        CoroutinesRoom.execute(database, true, BulkInsertCallable(this, vodList ?: ArrayList<VodModel>()))
    }

    /**
     * This delete and the next two share one pattern: the callable gets this DAO plus any
     * arguments and runs inside a write transaction.
     */
    override suspend fun deleteVodsByConnection(connectionId: Long) {
        CoroutinesRoom.execute(database, true, DeleteByConnectionCallable(this, connectionId))
    }

    override suspend fun deleteVodsNotIn(connectionIds: List<Long>) {
        CoroutinesRoom.execute(database, true, DeleteVodNotInCallable(this, connectionIds))
    }

    override suspend fun deleteAllRows() {
        CoroutinesRoom.execute(database, true, DeleteAllRowsCallable(this))
    }

    /**
     * Returns the newest VODs first by v.added, capped at limit. It skips names containing xxx,
     * xx, adult or porn; SQLite LIKE ignores ASCII case, so a name with "Adult" is skipped as
     * well.
     */
    override suspend fun getRecentVods(limit: Int, connectionId: Long, localProfileId: Long, isExcludeHidden: Boolean): List<Vod> {
        // Placeholders 1-3 feed the lock subquery (um.localProfileId, um.connectionId,
        // v.connectionId), and 4-6 give the same keys to the hidden subquery. Placeholder 7 is the
        // join's u.localProfileId and 8 is the WHERE's v.connectionId; every VOD query in this
        // class keeps that order. Example: if the item's own row has lock = 0 but the profile
        // locked its category, lock comes out 1. With no user-data row, COALESCE gives 0. Rows
        // whose categoryId is null or empty never count as category locks or hides.
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name NOT LIKE '%xxx%' AND v.name NOT LIKE '%xx%' AND v.name NOT LIKE '%adult%' AND v.name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY v.added DESC LIMIT ?", 10)
        // Each bind index has to match its placeholder's position, and the acquire count, here 10,
        // has to equal the highest index so that every placeholder gets a value.
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        // The Boolean is bound as 1 or 0 for the CASE WHEN (?) filter. A 1 keeps rows whose own
        // u.hide is 0 or that have no user-data row; a 0 keeps hide 0, 1 or no row. The filter
        // reads only the item's own hide, so a row in a hidden category still passes and comes
        // back with hidden = 1.
        _statement.bindLong(9, if (isExcludeHidden) 1L else 0L)
        // limit is bound to LIMIT, and SQLite treats a negative LIMIT as no limit.
        _statement.bindLong(10, limit.toLong())
        // It runs outside a transaction (false) with a cancellation signal, so cancelling the
        // calling coroutine can also cancel the query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListCallable(this, _statement))
    }

    /**
     * Returns one page of a connection's VODs, filtered by name and then by either category or
     * genre, in the chosen sort.
     */
    override suspend fun searchVodsByCategoryOrGenre(connectionId: Long, localProfileId: Long, categoryId: String?, pageSize: Int, pageIndex: Int, searchQuery: String?, genreQuery: String?, isExcludeHidden: Boolean, sortOption: String?): List<Vod> {
        // The category-or-genre CASE gets categoryId twice and genreQuery once. Example: a
        // categoryId of "12" keeps only rows with v.categoryId = '12'. An empty or null categoryId
        // takes the ELSE branch, because NULL != '' is NULL rather than true, and keeps rows whose
        // genre is LIKE genreQuery.
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide =1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN ?!= '' THEN v.categoryId = ? ELSE v.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ? OFFSET ?", 21)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        // searchQuery is bound as it is, so any % or _ wildcards must already be in it. A null
        // makes v.name LIKE NULL, which no row satisfies.
        if (searchQuery == null) _statement.bindNull(9) else _statement.bindString(9, searchQuery)
        if (categoryId == null) _statement.bindNull(10) else _statement.bindString(10, categoryId)
        // This second copy of categoryId is the value v.categoryId is compared with; the CASE
        // tests the first copy.
        if (categoryId == null) _statement.bindNull(11) else _statement.bindString(11, categoryId)
        // genreQuery is also used as a LIKE pattern as given, and it is only read when categoryId
        // is empty or null.
        if (genreQuery == null) _statement.bindNull(12) else _statement.bindString(12, genreQuery)
        // The hide flag sits between the filters and the sort copies because CASE WHEN (?) comes
        // before ORDER BY in the SQL.
        _statement.bindLong(13, if (isExcludeHidden) 1L else 0L)
        // The same sortOption fills all six ORDER BY terms, and at most one term can match.
        // DEFAULT sorts by num ascending, RECENTLY_ADDED by added descending, RELEASE_DATE by year
        // descending, AtoZ by name ascending, ZtoA by name descending and RATING by rating
        // descending. The comparison is exact and case-sensitive. A null or any other value leaves
        // every term NULL, so the order is unspecified.
        if (sortOption == null) _statement.bindNull(14) else _statement.bindString(14, sortOption)
        if (sortOption == null) _statement.bindNull(15) else _statement.bindString(15, sortOption)
        if (sortOption == null) _statement.bindNull(16) else _statement.bindString(16, sortOption)
        if (sortOption == null) _statement.bindNull(17) else _statement.bindString(17, sortOption)
        if (sortOption == null) _statement.bindNull(18) else _statement.bindString(18, sortOption)
        if (sortOption == null) _statement.bindNull(19) else _statement.bindString(19, sortOption)
        // pageIndex is bound straight to OFFSET, so it counts rows to skip, not pages. For
        // example, pageSize 20 with pageIndex 40 returns rows 41 to 60.
        _statement.bindLong(20, pageSize.toLong())
        _statement.bindLong(21, pageIndex.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListCallable2(this, _statement))
    }

    /**
     * Applies the same page, sort and hide rules as searchVodsByCategoryOrGenre, but with no
     * category or genre filter.
     */
    override suspend fun getVodsByNameSorted(connectionId: Long, localProfileId: Long, searchQuery: String?, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String?): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ? OFFSET ?", 18)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        // Positions here sit three lower than in searchVodsByCategoryOrGenre, because the category
        // and genre arguments are absent.
        if (searchQuery == null) _statement.bindNull(9) else _statement.bindString(9, searchQuery)
        _statement.bindLong(10, if (isExcludeHidden) 1L else 0L)
        if (sortOption == null) _statement.bindNull(11) else _statement.bindString(11, sortOption)
        if (sortOption == null) _statement.bindNull(12) else _statement.bindString(12, sortOption)
        if (sortOption == null) _statement.bindNull(13) else _statement.bindString(13, sortOption)
        if (sortOption == null) _statement.bindNull(14) else _statement.bindString(14, sortOption)
        if (sortOption == null) _statement.bindNull(15) else _statement.bindString(15, sortOption)
        if (sortOption == null) _statement.bindNull(16) else _statement.bindString(16, sortOption)
        // limit and offset sit at 17 and 18, after the sort copies, matching the LIMIT ? OFFSET ?
        // at the end of the SQL.
        _statement.bindLong(17, pageSize.toLong())
        _statement.bindLong(18, pageIndex.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListLoader(this, _statement))
    }

    /**
     * Here categoryId must match exactly. A null category binds v.categoryId = NULL and returns no
     * rows; an empty one returns only rows whose categoryId is empty.
     */
    override suspend fun getVodsByCategoryAndName(connectionId: Long, localProfileId: Long, categoryId: String?, searchQuery: String?, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String?): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.categoryId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ? OFFSET ?", 19)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        // categoryId binds before searchQuery because v.categoryId = ? comes before v.name LIKE ?
        // in the WHERE clause.
        if (categoryId == null) _statement.bindNull(9) else _statement.bindString(9, categoryId)
        if (searchQuery == null) _statement.bindNull(10) else _statement.bindString(10, searchQuery)
        _statement.bindLong(11, if (isExcludeHidden) 1L else 0L)
        if (sortOption == null) _statement.bindNull(12) else _statement.bindString(12, sortOption)
        if (sortOption == null) _statement.bindNull(13) else _statement.bindString(13, sortOption)
        if (sortOption == null) _statement.bindNull(14) else _statement.bindString(14, sortOption)
        if (sortOption == null) _statement.bindNull(15) else _statement.bindString(15, sortOption)
        if (sortOption == null) _statement.bindNull(16) else _statement.bindString(16, sortOption)
        if (sortOption == null) _statement.bindNull(17) else _statement.bindString(17, sortOption)
        _statement.bindLong(18, pageSize.toLong())
        _statement.bindLong(19, pageIndex.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListLoader2(this, _statement))
    }

    /**
     * This is the unpaged form of getVodsByCategoryAndName, with the same 17 leading arguments.
     * With no LIMIT or OFFSET, every matching row is loaded into one list.
     */
    override suspend fun getVodsByCategoryAndNameUnpaged(connectionId: Long, localProfileId: Long, categoryId: String?, searchQuery: String?, sortOption: String?, isExcludeHidden: Boolean): List<Vod> {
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
        if (searchQuery == null) _statement.bindNull(10) else _statement.bindString(10, searchQuery)
        _statement.bindLong(11, if (isExcludeHidden) 1L else 0L)
        if (sortOption == null) _statement.bindNull(12) else _statement.bindString(12, sortOption)
        if (sortOption == null) _statement.bindNull(13) else _statement.bindString(13, sortOption)
        if (sortOption == null) _statement.bindNull(14) else _statement.bindString(14, sortOption)
        if (sortOption == null) _statement.bindNull(15) else _statement.bindString(15, sortOption)
        if (sortOption == null) _statement.bindNull(16) else _statement.bindString(16, sortOption)
        if (sortOption == null) _statement.bindNull(17) else _statement.bindString(17, sortOption)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListQuery(this, _statement))
    }

    /**
     * This is the unpaged form of searchVodsByCategoryOrGenre, with the same category-or-genre
     * choice and 19 arguments.
     */
    override suspend fun getVodsByNameAndGenre(connectionId: Long, localProfileId: Long, categoryId: String?, searchQuery: String?, genreQuery: String?, isExcludeHidden: Boolean, sortOption: String?): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN ? != '' THEN v.categoryId = ? ELSE v.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC", 19)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        // The bind order follows searchVodsByCategoryOrGenre through position 19; only the LIMIT
        // and OFFSET values are left out.
        if (searchQuery == null) _statement.bindNull(9) else _statement.bindString(9, searchQuery)
        if (categoryId == null) _statement.bindNull(10) else _statement.bindString(10, categoryId)
        if (categoryId == null) _statement.bindNull(11) else _statement.bindString(11, categoryId)
        if (genreQuery == null) _statement.bindNull(12) else _statement.bindString(12, genreQuery)
        _statement.bindLong(13, if (isExcludeHidden) 1L else 0L)
        if (sortOption == null) _statement.bindNull(14) else _statement.bindString(14, sortOption)
        if (sortOption == null) _statement.bindNull(15) else _statement.bindString(15, sortOption)
        if (sortOption == null) _statement.bindNull(16) else _statement.bindString(16, sortOption)
        if (sortOption == null) _statement.bindNull(17) else _statement.bindString(17, sortOption)
        if (sortOption == null) _statement.bindNull(18) else _statement.bindString(18, sortOption)
        if (sortOption == null) _statement.bindNull(19) else _statement.bindString(19, sortOption)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListQuery2(this, _statement))
    }

    /**
     * Counts the rows that pass the same filters as getVodsByCategoryAndName, without the flag
     * columns. It gives that list's unpaged size as long as each VOD joins at most one user-data
     * row.
     */
    override suspend fun countVodsByCategory(connectionId: Long, localProfileId: Long, categoryId: String?, searchQuery: String?, isExcludeHidden: Boolean): Long {
        // The join also requires u.connectionId = ?, so positions 2 and 3 are both connectionId.
        // The category, search and hide flag therefore move to positions 4 to 6.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE v.connectionId = ? AND v.categoryId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 6)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        if (categoryId == null) _statement.bindNull(4) else _statement.bindString(4, categoryId)
        if (searchQuery == null) _statement.bindNull(5) else _statement.bindString(5, searchQuery)
        _statement.bindLong(6, if (isExcludeHidden) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), FirstLongQuery2(this, _statement))
    }

    /**
     * Counts with the same filters as searchVodsByCategoryOrGenre and getVodsByNameAndGenre.
     * searchQuery is at 4, categoryId at 5 and 6, and genreQuery at 7.
     */
    override suspend fun countVodsByNameAndGenre(connectionId: Long, localProfileId: Long, categoryId: String?, searchQuery: String?, genreQuery: String?, isExcludeHidden: Boolean): Long {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN ? != '' THEN v.categoryId = ? ELSE v.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 8)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        if (searchQuery == null) _statement.bindNull(4) else _statement.bindString(4, searchQuery)
        if (categoryId == null) _statement.bindNull(5) else _statement.bindString(5, categoryId)
        if (categoryId == null) _statement.bindNull(6) else _statement.bindString(6, categoryId)
        if (genreQuery == null) _statement.bindNull(7) else _statement.bindString(7, genreQuery)
        _statement.bindLong(8, if (isExcludeHidden) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), FirstLongQuery5(this, _statement))
    }

    /**
     * Counts with only the name and hide filters, as in getVodsByNameSorted. The join has no
     * u.connectionId term, but v.connectionId = u.connectionId with v.connectionId = ? ties it to
     * the same connection.
     */
    override suspend fun countVodsByName(connectionId: Long, localProfileId: Long, searchQuery: String?, isExcludeHidden: Boolean): Long {
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 4)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        if (searchQuery == null) _statement.bindNull(3) else _statement.bindString(3, searchQuery)
        _statement.bindLong(4, if (isExcludeHidden) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), LongQueryCallable(this, _statement))
    }

    /**
     * u.favourite = 1 in the WHERE clause drops every VOD without a user-data row, so the LEFT
     * JOIN acts as an inner join here. The result is sorted but not paged, and a favourite the
     * profile hid appears only when isExcludeHidden is false.
     */
    override suspend fun getFavouriteVods(connectionId: Long, localProfileId: Long, searchQuery: String?, sortOption: String?, isExcludeHidden: Boolean): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND u.favourite = 1 AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC", 16)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (searchQuery == null) _statement.bindNull(9) else _statement.bindString(9, searchQuery)
        _statement.bindLong(10, if (isExcludeHidden) 1L else 0L)
        if (sortOption == null) _statement.bindNull(11) else _statement.bindString(11, sortOption)
        if (sortOption == null) _statement.bindNull(12) else _statement.bindString(12, sortOption)
        if (sortOption == null) _statement.bindNull(13) else _statement.bindString(13, sortOption)
        if (sortOption == null) _statement.bindNull(14) else _statement.bindString(14, sortOption)
        if (sortOption == null) _statement.bindNull(15) else _statement.bindString(15, sortOption)
        if (sortOption == null) _statement.bindNull(16) else _statement.bindString(16, sortOption)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodListReader(this, _statement))
    }

    /**
     * The query itself has no LIMIT and applies the hide filter before a single Vod is returned.
     */
    override suspend fun getVodByStreamId(connectionId: Long, localProfileId: Long, streamId: String?, isExcludeHidden: Boolean): Vod {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.streamId = ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 10)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        // A null streamId binds v.streamId = NULL, which matches no row.
        if (streamId == null) _statement.bindNull(9) else _statement.bindString(9, streamId)
        _statement.bindLong(10, if (isExcludeHidden) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SingleVodQuery(this, _statement))
    }

    /**
     * ORDER BY RANDOM() makes SQLite shuffle the whole filtered set on each call, so two calls
     * with the same arguments can return different rows.
     */
    override suspend fun getRandomVods(connectionId: Long, localProfileId: Long, searchQuery: String?, isExcludeHidden: Boolean, limit: Int): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY RANDOM() LIMIT ?", 11)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        // The name filter still applies, so the random sample is drawn only from rows LIKE
        // searchQuery.
        if (searchQuery == null) _statement.bindNull(9) else _statement.bindString(9, searchQuery)
        _statement.bindLong(10, if (isExcludeHidden) 1L else 0L)
        _statement.bindLong(11, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodLoader3(this, _statement))
    }

    /**
     * Sorted like the paged queries but cut at limit with no OFFSET, so it always starts from the
     * first matching row.
     */
    override suspend fun getSortedVodsWithLimit(connectionId: Long, localProfileId: Long, searchQuery: String?, isExcludeHidden: Boolean, sortOption: String?, limit: Int): List<Vod> {
        val _statement = RoomSQLiteQuery.acquire("SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden, COALESCE(u.archive, 0) as archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN ? == 'DEFAULT' THEN v.num END, CASE WHEN ? == 'RECENTLY_ADDED' THEN v.added END DESC, CASE WHEN ? == 'RELEASE_DATE' THEN v.year END DESC, CASE WHEN ? == 'AtoZ' THEN v.name END ASC, CASE WHEN ? == 'ZtoA' THEN v.name END DESC, CASE WHEN ? == 'RATING' THEN v.rating END DESC LIMIT ?", 17)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, connectionId)
        _statement.bindLong(4, localProfileId)
        _statement.bindLong(5, connectionId)
        _statement.bindLong(6, connectionId)
        _statement.bindLong(7, localProfileId)
        _statement.bindLong(8, connectionId)
        if (searchQuery == null) _statement.bindNull(9) else _statement.bindString(9, searchQuery)
        _statement.bindLong(10, if (isExcludeHidden) 1L else 0L)
        if (sortOption == null) _statement.bindNull(11) else _statement.bindString(11, sortOption)
        if (sortOption == null) _statement.bindNull(12) else _statement.bindString(12, sortOption)
        if (sortOption == null) _statement.bindNull(13) else _statement.bindString(13, sortOption)
        if (sortOption == null) _statement.bindNull(14) else _statement.bindString(14, sortOption)
        if (sortOption == null) _statement.bindNull(15) else _statement.bindString(15, sortOption)
        if (sortOption == null) _statement.bindNull(16) else _statement.bindString(16, sortOption)
        _statement.bindLong(17, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodQuery(this, _statement))
    }


    /** Whether the profile marked the content, of any type, as a favourite. */
    override suspend fun isFavourite(connectionId: Long, profileId: Long, contentType: String?, contentId: String?): Boolean {
        // EXISTS yields 1 or 0 and stops at the first match. Only rows of the given contentType
        // count, and a null contentType or contentId compares as NULL, which gives false.
        val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM UserDataManageModel WHERE connectionId = ? AND localProfileId = ? AND contentType = ? AND contentId = ? AND favourite = 1)", 4)
        _statement.bindLong(1, connectionId)
        _statement.bindLong(2, profileId)
        if (contentType == null) _statement.bindNull(3) else _statement.bindString(3, contentType)
        if (contentId == null) _statement.bindNull(4) else _statement.bindString(4, contentId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), ExistsQuery2(this, _statement))
    }

    /** A connection's VOD rows with the profile's flags, as in getRecentVods; 8 arguments. */
    private fun flagged(sql: String, count: Int, connectionId: Long, localProfileId: Long): RoomSQLiteQuery {
        // count must be 8 plus the number of arguments in the caller's sql. The sql is appended
        // right after WHERE v.connectionId = ?, so it has to begin with AND, GROUP BY, ORDER BY or
        // LIMIT. Example: getVodByNameAndYear appends two placeholders and passes 10.
        val _statement = RoomSQLiteQuery.acquire(FLAGGED_VODS + sql, count)
        // The eight ids go in the order the prefix needs: the lock subquery, the hidden subquery,
        // the join profile, then the WHERE connection. withIndex is zero-based, hence index + 1.
        for ((index, id) in listOf(localProfileId, connectionId, connectionId, localProfileId, connectionId, connectionId, localProfileId, connectionId).withIndex()) {
            _statement.bindLong(index + 1, id)
        }
        // The statement comes back unexecuted, and the caller binds positions 9 and up before
        // running it.
        return _statement
    }

    /**
     * Binds NULL for a null value and the string otherwise, like the inline null checks in the
     * earlier queries.
     */
    private fun RoomSQLiteQuery.text(index: Int, value: String?) = if (value == null) bindNull(index) else bindString(index, value)

    override suspend fun getVodGenreGroup(connectionId: Long, localProfileId: Long, isExcludeHidden: Boolean): List<Vod> {
        // GROUP BY v.genre returns one row per distinct genre, and null genres form one group.
        // With v.*, SQLite takes the other columns from an arbitrary row of each group; for
        // example, three VODs with genres Drama, Drama and null give two rows. The hide filter
        // runs before grouping.
        val _statement = flagged(" AND $VISIBLE GROUP BY v.genre ORDER BY v.genre", 9, connectionId, localProfileId)
        // The hide flag is the only argument after the prefix, so acquire is given 9.
        _statement.bindLong(9, if (isExcludeHidden) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodQueryCallable2(this, _statement))
    }

    override suspend fun getVodByName(connectionId: Long, localProfileId: Long, name: String?): Vod {
        // An exact name match with LIMIT 1 and no hide filter, so a VOD the profile hid can still
        // be returned.
        val _statement = flagged(" AND v.name = ? LIMIT 1", 9, connectionId, localProfileId)
        _statement.text(9, name)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodLoader(this, _statement))
    }

    override suspend fun getVodByNameAndTmdbId(connectionId: Long, localProfileId: Long, name: String?, tmdbId: String?): Vod {
        // Both name and tmdbId must match, and a null in either compares as NULL, so no row comes
        // back.
        val _statement = flagged(" AND v.name = ? AND v.tmdbId = ? LIMIT 1", 10, connectionId, localProfileId)
        _statement.text(9, name)
        _statement.text(10, tmdbId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodLoader2(this, _statement))
    }

    override suspend fun getVodByNameAndYear(connectionId: Long, localProfileId: Long, name: String?, year: String?): Vod {
        // The same as getVodByNameAndTmdbId, with year in place of tmdbId at position 10.
        val _statement = flagged(" AND v.name = ? AND v.year = ? LIMIT 1", 10, connectionId, localProfileId)
        _statement.text(9, name)
        _statement.text(10, year)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodQueryCallable(this, _statement))
    }

    override suspend fun getVodListByName(connectionId: Long, localProfileId: Long, name: String?): List<Vod> {
        // Returns every VOD with exactly this name, with no limit and no hide filter.
        val _statement = flagged(" AND v.name = ?", 9, connectionId, localProfileId)
        _statement.text(9, name)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodSnapshotCallable(this, _statement))
    }

    override suspend fun getFavoriteCount(connectionId: Long, localProfileId: Long, isExcludeHidden: Boolean): Long {
        // Counts through an inner JOIN, so only VODs with a user-data row marked favourite are
        // counted. With isExcludeHidden set, the CASE keeps only u.hide = 0, so, unlike VISIBLE, a
        // favourite whose hide is NULL is left out. Without it, the CASE is 1 and every favourite
        // counts.
        val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM VodModel v JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ? AND u.favourite = 1 AND (CASE WHEN (?) THEN u.hide = 0 ELSE 1 END)", 3)
        _statement.bindLong(1, localProfileId)
        _statement.bindLong(2, connectionId)
        _statement.bindLong(3, if (isExcludeHidden) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), LongQueryTask(this, _statement))
    }

    override suspend fun getRandomVodsLimited(connectionId: Long, localProfileId: Long, limit: Int): List<Vod> {
        // There is no hide filter here, so the random sample can include VODs the profile hid.
        val _statement = flagged(" ORDER BY RANDOM() LIMIT ?", 9, connectionId, localProfileId)
        _statement.bindLong(9, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodsQuery(this, _statement))
    }

    override suspend fun getVodsByCategoryRandom(connectionId: Long, localProfileId: Long, categoryId: String?, limit: Int, isExcludeHidden: Boolean): List<Vod> {
        // The category match comes before the hide filter in the SQL, so categoryId binds at 9,
        // the hide flag at 10 and the limit at 11.
        val _statement = flagged(" AND v.categoryId = ? AND $VISIBLE ORDER BY RANDOM() LIMIT ?", 11, connectionId, localProfileId)
        _statement.text(9, categoryId)
        _statement.bindLong(10, if (isExcludeHidden) 1L else 0L)
        _statement.bindLong(11, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodsQuery(this, _statement))
    }

    override suspend fun getExistingVodsByStreamIds(streamIds: List<String>, connectionId: Long, localProfileId: Long): List<Vod> {
        // One ? per id keeps the values out of the SQL text. Example: three ids build IN (?,?,?),
        // acquire 11 places and bind them at 9, 10 and 11.
        val _statement = flagged(" AND v.streamId IN (${streamIds.joinToString(",") { "?" }})", 8 + streamIds.size, connectionId, localProfileId)
        // bindString is called without a null check, which the non-null List<String> type allows.
        streamIds.forEachIndexed { index, id -> _statement.bindString(9 + index, id) }
        // With no ORDER BY, rows need not come back in the order of streamIds, and ids with no
        // matching row are simply absent.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), VodSnapshotCallable(this, _statement))
    }

    override suspend fun updateVodTMDBLogo(vodUid: Long, connectionId: Long, tmdbLogo: String?) {
        // The callable receives tmdbLogo, connectionId and vodUid in that order, not in the
        // method's order, and runs inside a write transaction.
        CoroutinesRoom.execute(database, true, UpdateChannelWindowCallable(this, tmdbLogo, connectionId, vodUid))
    }

    /**
     * The constants are private, so these SQL pieces are reachable only from this class.
     */
    private companion object {
        /**
         * Holds everything up to WHERE v.connectionId = ?, with exactly eight placeholders. It
         * matches the inline SQL of the earlier queries, so a change to the flag columns has to be
         * made in both places.
         */
        const val FLAGGED_VODS = "SELECT v.*, COALESCE(u.favourite, 0) as favourite, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1 ) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS ( SELECT 1 FROM UserDataManageModel um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1 ) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = ? WHERE v.connectionId = ?"

        /** One argument: 1 leaves out the rows the profile hid. */
        const val VISIBLE = "(CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)"
    }
}
