package app.database

import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

import androidx.room.util.createCancellationSignal
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase

/**
 * Room DAO over SeriesModel. Each read joins at most the per-profile UserDataManageModel row for a
 * series, so series with no user data still come back, with favourite, lock, hidden and archive
 * defaulting to 0.
 */
class SeriesDaoImpl(database: PSDatabase) : MarkerInterface {
    @JvmField val database: RoomDatabase

    @JvmField val seriesInsertAdapter: SeriesModelInsertAdapter

    @JvmField val seriesUpdateAdapter: SeriesDeleteAllStatement

    @JvmField val seriesDeleteAdapter: SeriesDeleteByConnectionUpdate

    @JvmField val userDataAdapter: UpdateSeriesYearQuery
    @JvmField val seriesPageAdapter: UpdateSeriesTmdbLogoQuery

    /**
     * Every adapter is built on the same database passed in, so all writes share its connection
     * pool and transactions.
     */
    init {
        this.database = database
        seriesInsertAdapter = SeriesModelInsertAdapter(database)
        seriesUpdateAdapter = SeriesDeleteAllStatement(database)
        seriesDeleteAdapter = SeriesDeleteByConnectionUpdate(database)
        userDataAdapter = UpdateSeriesYearQuery(database)
        seriesPageAdapter = UpdateSeriesTmdbLogoQuery(database)
    }

    /**
     * Runs with inTransaction = true, so an exception part way through rolls back the whole batch.
     */
    override suspend fun insertSeriesBatch(series: ArrayList<SeriesModel>) =
            CoroutinesRoom.execute(
                            database,
                            true,
                            InsertListTask(this, series)
                    )

    /**
     * Applies the same filters as searchSeriesSorted: connection, name pattern, category-or-genre
     * and hide flag. The result therefore equals the number of rows that query returns without
     * LIMIT and OFFSET.
     */
    override suspend fun countSeries(
            connectionId: Long,
            localProfileId: Long,
            categoryId: String?,
            name: String?,
            genre: String?,
            hideHidden: Boolean
    ): Long {
        // The profile and connection checks sit in the ON clause, not in WHERE. A series with no
        // matching user-data row still counts, with u.hide NULL, instead of being dropped.
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.connectionId = ? AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name LIKE ? AND (CASE WHEN (? != '') THEN s.categoryId = ? ELSE s.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 8)
        var _argIndex = 1
        // Values bind by position. Each index must match the order of the ? marks in the SQL, and
        // 8 passed to acquire must equal their count.
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 2
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        if (name == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindString(_argIndex, name)
        }
        _argIndex = 5
        // Index 5 is only the test in "? != ''". A null categoryId makes the test NULL, so CASE
        // falls to ELSE just as it does for ''. Both cases filter by genre instead of category.
        if (categoryId == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindString(_argIndex, categoryId)
        }
        // Index 6 is the value compared with s.categoryId. It has to be bound again because each ?
        // takes its own value.
        _argIndex = 6
        if (categoryId == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindString(_argIndex, categoryId)
        }
        // Only used when categoryId is null or empty. A null genre then makes "genre LIKE NULL"
        // NULL, and no rows match.
        _argIndex = 7
        if (genre == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindString(_argIndex, genre)
        }
        _argIndex = 8
        // SQLite treats 1 as true in "CASE WHEN (?)". With 1, only rows whose own hide is 0 or
        // NULL pass. With 0, hide values 0, 1 and NULL all pass.
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        // Lets cancelling the calling coroutine abort a query that is still running.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, FirstLongQuery3(this, statement))
    }



    override suspend fun replaceSeries(list: List<Long>?) {
        // An empty or missing list clears the table instead
        if (list.isNullOrEmpty()) {
            CoroutinesRoom.execute(database, true, DeleteAllRowsCallable2(this))
        } else {
            // The non-empty path also runs as a single write transaction.
            CoroutinesRoom.execute(
                database,
                true,
                DeleteSeriesNotInCallable(this, list))
        }
    }


    /**
     * withTransaction makes the inner transactional execute calls join this outer transaction.
     * Either the whole replacement commits or none of it does.
     */
    override suspend fun replaceSeriesAtomically(seriesList: List<Long>) = database.withTransaction { replaceSeries(seriesList) }

    /**
     * Runs in its own write transaction and is scoped to one connectionId.
     */
    override suspend fun clearSeries(
            connectionId: Long
    ) = CoroutinesRoom.execute(
                    database,
                    true,
                    DeleteByIdCallable2(this, connectionId)
            )

    /**
     * Returns one page of series for a connection and profile, filtered like countSeries and
     * sorted by orderBy. Pass a LIKE pattern such as "%" for name to match every name, since a
     * null name matches nothing.
     */
    override suspend fun searchSeriesSorted(
            connectionId: Long,
            localProfileId: Long,
            categoryId: String?,
            limit: Int,
            offset: Int,
            name: String?,
            genre: String?,
            hideHidden: Boolean,
            orderBy: String?
    ): List<Series> {
        // The lock column is 1 when this profile has a lock = 1 row on the series' non-empty
        // categoryId. Otherwise it is the series' own lock, or 0. The hidden column follows the
        // same rule with hide. Only the series' own u.hide filters rows; the category-level hide
        // only sets the hidden column.
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name LIKE ? AND (CASE WHEN (? != '') THEN s.categoryId = ? ELSE s.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN s.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN s.lastModified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN s.year END DESC, CASE WHEN (? == 'AtoZ') THEN s.name END ASC, CASE WHEN (? == 'ZtoA') THEN s.name END DESC, CASE WHEN (? == 'RATING') THEN s.rating END DESC LIMIT ? OFFSET ?", 21)
        // Bind layout, 21 values: 1-3 lock subquery (profile, connection, connection), 4-6 hidden
        // subquery (same order), 7 join profile, 8 WHERE connection, 9 name, 10-11 category test
        // and match, 12 genre, 13 hide flag, 14-19 orderBy, 20 limit, 21 offset.
        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 5
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 6
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 7
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 8
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 9
        // "s.name LIKE NULL" is NULL, so a null name returns no rows. SQLite LIKE ignores case for
        // ASCII letters.
        if (name == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, name)
        _argIndex = 10
        if (categoryId == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, categoryId)
        _argIndex = 11
        if (categoryId == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, categoryId)
        _argIndex = 12
        if (genre == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, genre)
        _argIndex = 13
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        // orderBy is bound once per sort CASE, six times in all. Only the CASE that equals orderBy
        // yields a key. The other keys are NULL for every row and do not change the order. A null
        // or unmatched orderBy leaves the row order unspecified.
        _argIndex = 14
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 15
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 16
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 17
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 18
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 19
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        // Example: limit 20 with offset 40 returns rows 41 to 60 of the sorted result. In SQLite a
        // negative LIMIT means no limit.
        _argIndex = 20
        statement.bindLong(_argIndex, limit.toLong())
        _argIndex = 21
        statement.bindLong(_argIndex, offset.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesQueryCallable2(this, statement))
    }


    /**
     * Same filters, columns and sort as searchSeriesSorted but without LIMIT and OFFSET, so the
     * SQL has 19 marks and the bind layout stops at orderBy.
     */
    override suspend fun searchSeriesUnlimited(
            connectionId: Long,
            localProfileId: Long,
            categoryId: String?,
            name: String?,
            genre: String?,
            hideHidden: Boolean,
            orderBy: String?
    ): List<Series> {
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name LIKE ? AND (CASE WHEN (? != '') THEN s.categoryId = ? ELSE s.genre LIKE ? END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN s.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN s.lastModified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN s.year END DESC, CASE WHEN (? == 'AtoZ') THEN s.name END ASC, CASE WHEN (? == 'ZtoA') THEN s.name END DESC, CASE WHEN (? == 'RATING') THEN s.rating END DESC", 19)
        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 5
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 6
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 7
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 8
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 9
        if (name == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, name)
        _argIndex = 10
        if (categoryId == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, categoryId)
        _argIndex = 11
        if (categoryId == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, categoryId)
        _argIndex = 12
        if (genre == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, genre)
        _argIndex = 13
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 14
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 15
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 16
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 17
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 18
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)
        _argIndex = 19
        if (orderBy == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, orderBy)

        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesListLoader2(this, statement))
    }

    /**
     * Returns the series with this seriesId on the connection, or null when there is no such row.
     * With hideHidden true, it also returns null if the series' own hide is 1.
     */
    override suspend fun getSeriesById(
            connectionId: Long,
            localProfileId: Long,
            seriesId: String?,
            hideHidden: Boolean,
    ): Series? {
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.seriesId = ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 10
        )
        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 5
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 6
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 7
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 8
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 9
        // "s.seriesId = NULL" never holds, so a null seriesId always yields null.
        if (seriesId == null) statement.bindNull(_argIndex)
        else statement.bindString(_argIndex, seriesId)
        _argIndex = 10
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesQuery(this, statement))
    }



    /**
     * Lists only series this profile marked favourite on the connection, filtered by name pattern
     * and sorted by orderBy. The bind layout matches the paged queries up to index 8; then come
     * name (9), hide flag (10) and orderBy (11-16).
     */
    override suspend fun getFavouriteSeries(
            connectionId: Long,
            localProfileId: Long,
            name: String?,
            orderBy: String?,
            hideHidden: Boolean,
    ): List<Series> {
        // "u.favourite = 1" in WHERE drops every series without a user-data row, so this LEFT JOIN
        // acts as an inner join here.
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND u.favourite = 1 AND s.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN s.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN s.lastModified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN s.year END DESC, CASE WHEN (? == 'AtoZ') THEN s.name END ASC, CASE WHEN (? == 'ZtoA') THEN s.name END DESC, CASE WHEN (? == 'RATING') THEN s.rating END DESC", 16)
        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 5
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 6
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 7
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 8
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 9
        if (name == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, name)
        _argIndex = 10
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 11
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 12
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 13
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 14
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 15
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 16
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesQuery2(this, statement))
    }

    /**
     * Returns up to limit series matching the name pattern, in random order. Two calls with the
     * same arguments may return different rows.
     */
    override suspend fun getRandomSeries(
            connectionId: Long,
            localProfileId: Long,
            name: String?,
            hideHidden: Boolean,
            limit: Int
    ): List<Series> {
        // RANDOM() gives every filtered row a sort key, so the whole filtered set is sorted before
        // LIMIT is applied.
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY RANDOM() LIMIT ?", 11)
        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 5
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 6
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 7
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 8
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 9
        if (name == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, name)
        _argIndex = 10
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 11
        statement.bindLong(_argIndex, limit.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesListLoaderB(this, statement))
    }

    /**
     * Like searchSeriesSorted but without the category/genre filter. Index 10 is therefore the
     * hide flag, 11-16 are orderBy, 17 is limit and 18 is offset, 18 values in all.
     */
    override suspend fun getSeriesPage(
        connectionId: Long,
        localProfileId: Long,
        name: String?,
        limit: Int,
        offset: Int,
        hideHidden: Boolean,
        orderBy: String?
    ): List<Series> {
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN s.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN s.lastModified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN s.year END DESC, CASE WHEN (? == 'AtoZ') THEN s.name END ASC, CASE WHEN (? == 'ZtoA') THEN s.name END DESC, CASE WHEN (? == 'RATING') THEN s.rating END DESC LIMIT ? OFFSET ?", 18)
        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 5
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 6
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 7
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 8
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 9
        if (name == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, name)
        _argIndex = 10
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 11
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 12
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 13
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 14
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 15
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 16
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = 17
        statement.bindLong(_argIndex, limit.toLong())
        _argIndex = 18
        statement.bindLong(_argIndex, offset.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesListLoaderC(this, statement))
    }

    /**
     * Returns up to limit series on the connection, most recently modified first. There is no name
     * parameter.
     */
    override suspend fun getRecentSeries(
            limit: Int,
            connectionId: Long,
            localProfileId: Long,
            hideHidden: Boolean
    ): List<Series> {
        // Series whose name contains any of the literal substrings below are excluded. This is
        // case-insensitive for ASCII because SQLite LIKE is.
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name NOT LIKE '%xxx%' AND s.name NOT LIKE '%xx%' AND s.name NOT LIKE '%adult%' AND s.name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY s.lastModified DESC LIMIT ?", 10)

        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 4
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 5
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 6
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 7
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 8
        statement.bindLong(_argIndex, connectionId)
        // No name is bound here, so the hide flag moves up to index 9 and limit to 10.
        _argIndex = 9
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 10
        statement.bindLong(_argIndex, limit.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesListLoader3(this, statement))
    }

    /**
     * Like getSeriesPage with LIMIT but no OFFSET, so it always starts at the first sorted row.
     * Index 17 is limit.
     */
    override suspend fun searchSeriesLimited(
            connectionId: Long,
            localProfileId: Long,
            name: String?,
            hideHidden: Boolean,
            orderBy: String?,
            limit: Int
    ): List<Series> {
        val statement = RoomSQLiteQuery.acquire("SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN s.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN s.lastModified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN s.year END DESC, CASE WHEN (? == 'AtoZ') THEN s.name END ASC, CASE WHEN (? == 'ZtoA') THEN s.name END DESC, CASE WHEN (? == 'RATING') THEN s.rating END DESC LIMIT ?", 17)
        var _argIndex = (1).toInt()
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = (2).toInt()
        statement.bindLong(_argIndex, connectionId)
        _argIndex = (3).toInt()
        statement.bindLong(_argIndex, connectionId)
        _argIndex = (4).toInt()
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = (5).toInt()
        statement.bindLong(_argIndex, connectionId)
        _argIndex = (6).toInt()
        statement.bindLong(_argIndex, connectionId)
        _argIndex = (7).toInt()
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = (8).toInt()
        statement.bindLong(_argIndex, connectionId)
        _argIndex = (9).toInt()
        if (name == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, name)
        _argIndex = (10).toInt()
        val _tmp: Int = if (hideHidden) (1).toInt() else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = (11).toInt()
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = (12).toInt()
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = (13).toInt()
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = (14).toInt()
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = (15).toInt()
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = (16).toInt()
        if (orderBy == null) statement.bindNull(_argIndex) else statement.bindString(_argIndex, orderBy)
        _argIndex = (17).toInt()
        statement.bindLong(_argIndex, limit.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, SeriesListQuery3(this, statement))
    }

    
    /**
     * Counts series on the connection matching the name pattern and hide flag, with no category or
     * genre filter. A null name gives 0.
     */
    override suspend fun countSeriesByName(
            connectionId: Long,
            localProfileId: Long,
            name: String?,
            hideHidden: Boolean
    ): Long {
        // The join has no bound u.connectionId. "s.connectionId = u.connectionId" together with
        // "s.connectionId = ?" already limits user data to the same connection, so only 4 values
        // are bound.
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)", 4)
        var _argIndex = 1
        statement.bindLong(_argIndex, localProfileId)
        _argIndex = 2
        statement.bindLong(_argIndex, connectionId)
        _argIndex = 3
        if (name == null) {
            statement.bindNull(_argIndex)
        } else {
            statement.bindString(_argIndex, name)
        }
        _argIndex = 4
        val _tmp: Int = if (hideHidden) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, FirstLongQueryCallable3(this, statement))
    }
}
