/*
 * Implements UserProfileDao's category reads and writes on a Room database. Each read builds a
 * RoomSQLiteQuery, binds its positional parameters and hands it, with a cancellation signal, to
 * CoroutinesRoom.execute, where a loader callable maps the cursor. Most reads left-join category
 * or content rows to UserDataManageModel to derive the lock, hidden and archive flags, and
 * COALESCE turns a missing user row into 0. Writes go through the insertion adapter or through
 * callables run with the transaction flag set. The companion holds SQL fragments that the country
 * and EPG queries share, and two helpers bind their leading parameters.
 */
package app.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import app.converters.EnumConverters
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.models.Category
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import java.util.concurrent.Callable

class CategoryQueries(
    database: PSDatabase,
) : UserProfileDao {
    @JvmField val converter = EnumConverters()
    @JvmField val database: RoomDatabase = database
    @JvmField val categoryInsertionAdapter = CategoryInsertAdapter(this, database)
    @JvmField val categoryUpdateStatement = UpdateCatchupCategoryQuery(database)
    @JvmField val categoryDeleteStatement = DeleteCategoryByStreamQuery(database)
    @JvmField val categoryClearStatement = DeleteCategoriesQuery(database)

    override suspend fun getSeriesCategories(
        connectionId: Long,
        localProfileId: Long,
        searchText: String?,
        sortOrder: String?,
        isAdult: Boolean
    ): List<Series> {
        // channelCountPerGroup counts the connection's series in the category. lock and hidden are
        // 1 when any UserDataManageModel row for the category, profile and connection sets them;
        // otherwise they take the joined row's value, or 0. Only one ORDER BY term yields a value,
        // the one whose name equals the bound sort string. Any other string, or null, leaves all
        // terms NULL and the order unspecified.
        val query = "SELECT s.*, (SELECT COUNT(*) FROM SeriesModel WHERE connectionId = ? AND categoryId = s.categoryId AND s.categoryName LIKE ?) AS channelCountPerGroup, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.categoryId = u.contentId AND s.categoryId = u.categoryId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.categoryName LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) GROUP BY s.categoryId ORDER BY CASE WHEN (? == 'DEFAULT') THEN s.defaultCategoryIndex END, CASE WHEN (? == 'RECENTLY_ADDED') THEN s.lastModified END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN s.year END DESC, CASE WHEN (? == 'AtoZ') THEN s.name END ASC, CASE WHEN (? == 'ZtoA') THEN s.name END DESC, CASE WHEN (? == 'RATING') THEN s.rating END DESC"
        // The count 18 must equal the number of ? in the query, and the positions below follow
        // their order of appearance.
        val statement = RoomSQLiteQuery.acquire(query, 18)
        statement.bindLong(1, connectionId)
        // searchText is bound as given, so any wildcards must already be in it; a null binds NULL,
        // and LIKE NULL is never true, so no rows come back.
        if (searchText == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, searchText)
        }
        // Positions 3-8 feed the two EXISTS subqueries, each taking profile, connection and
        // connection, and position 9 is the LEFT JOIN's profile.
        statement.bindLong(3, localProfileId)
        statement.bindLong(4, connectionId)
        statement.bindLong(5, connectionId)
        statement.bindLong(6, localProfileId)
        statement.bindLong(7, connectionId)
        statement.bindLong(8, connectionId)
        statement.bindLong(9, localProfileId)
        statement.bindLong(10, connectionId)
        if (searchText == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, searchText)
        }
        // Through the hide filter, 1 keeps only rows whose joined user row is absent or has hide
        // 0, while 0 also keeps rows with hide 1.
        statement.bindLong(12, if (isAdult) 1L else 0L)
        // The same string fills all six sort slots; for example, 'RATING' makes only the last term
        // non-null, so rows sort by rating, descending.
        for (index in 13..18) {
            if (sortOrder == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, sortOrder)
            }
        }
        val cancellationSignal = createCancellationSignal()
        // false runs the read without a transaction, and the signal lets coroutine cancellation
        // stop the query.
        return CoroutinesRoom.execute(database, false, cancellationSignal, SeriesQueryCallable(this, statement))
    }

    override suspend fun getLiveCategories(
        connectionId: Long,
        localProfileId: Long,
        searchText: String?,
        type: String?,
        hidden: Boolean,
        archive: Boolean
    ): List<LiveChannel> {
        // This has the same shape as the series query, plus a tvArchive filter in both the count
        // subquery and the outer WHERE, and only four sort keys: DEFAULT, RECENTLY_ADDED, AtoZ and
        // ZtoA.
        val query = "SELECT l.*, (SELECT COUNT(*)  FROM LiveChannelModel WHERE connectionId = ? AND categoryId = l.categoryId AND categoryName LIKE ? AND (CASE WHEN (?) THEN tvArchive = '1' ELSE tvArchive = '1' OR tvArchive = '0' END)) AS channelCountPerGroup, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.categoryId = u.contentId AND l.categoryId = u.categoryId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.categoryName LIKE ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) GROUP BY l.categoryId ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.defaultCategoryIndex END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC"
        val statement = RoomSQLiteQuery.acquire(query, 18)
        statement.bindLong(1, connectionId)
        if (searchText == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, searchText)
        }
        // archive fills the count subquery's filter: 1 counts only channels with tvArchive '1',
        // while 0 counts both '1' and '0'.
        statement.bindLong(3, if (archive) 1L else 0L)
        statement.bindLong(4, localProfileId)
        statement.bindLong(5, connectionId)
        statement.bindLong(6, connectionId)
        statement.bindLong(7, localProfileId)
        statement.bindLong(8, connectionId)
        statement.bindLong(9, connectionId)
        statement.bindLong(10, localProfileId)
        statement.bindLong(11, connectionId)
        if (searchText == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, searchText)
        }
        // Position 13 repeats archive for the outer tvArchive filter, and position 14 takes
        // hidden, where true drops categories that the joined row hides.
        statement.bindLong(13, if (archive) 1L else 0L)
        statement.bindLong(14, if (hidden) 1L else 0L)
        // The sort string fills the four ORDER BY slots, positions 15-18.
        for (index in 15..18) {
            if (type == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, type)
            }
        }
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, LiveChannelListLoader4(this, statement))
    }

    override suspend fun getCatchupCategories(
        connectionId: Long,
        streamType: PSStreamType,
        isAdult: Boolean,
        type: String?,
        tvArchive: Boolean
    ): List<Category> {
        // The join has no profile condition, so user rows from every profile can match a category,
        // and with no GROUP BY each match yields its own result row.
        val query = "SELECT c.*, COALESCE(u.lock, 0) AS lock, COALESCE(u.hide, 0) AS hidden, COALESCE(u.archive, 0) AS archive FROM CategoryModel AS c LEFT JOIN UserDataManageModel As u ON c.connectionId = u.connectionId AND c.categoryId = u.contentId AND c.categoryId = u.categoryId WHERE c.connectionId = ? AND c.streamType = ? AND (CASE WHEN (?) THEN c.isCatchupCategory = '1' ELSE c.isCatchupCategory = '1' OR c.isCatchupCategory = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN c.categoryIndex END, CASE WHEN (? == 'AtoZ') THEN c.categoryName END ASC, CASE WHEN (? == 'ZtoA') THEN c.categoryName END DESC"
        val statement = RoomSQLiteQuery.acquire(query, 7)
        statement.bindLong(1, connectionId)
        statement.bindString(2, streamType.name)
        // tvArchive true keeps only categories whose isCatchupCategory is '1', and isAdult true
        // drops categories hidden by the joined row.
        statement.bindLong(3, if (tvArchive) 1L else 0L)
        statement.bindLong(4, if (isAdult) 1L else 0L)
        // Positions 5-7 carry the sort string for the DEFAULT, AtoZ and ZtoA terms.
        for (index in 5..7) {
            if (type == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, type)
            }
        }
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, CategoryQuery(this, statement))
    }

    override suspend fun syncCategories(list: List<Long>?) {
        // Running writeCategories inside withTransaction makes its delete commit or roll back as
        // one unit.
        database.withTransaction { writeCategories(list) }
    }

    /**
     * This is a blocking read, unlike the suspend queries around it.
     */
    override fun isCategoryHidden(connectionId: Long, categoryId: String?): Boolean {
        val query = "SELECT CASE WHEN u.hide = 1 THEN 1 ELSE 0 END AS hidden FROM CategoryModel AS c LEFT JOIN UserDataManageModel AS u ON c.connectionId = u.connectionId AND c.categoryId = u.contentId AND c.categoryId = u.categoryId WHERE c.connectionId = ? AND c.categoryId = ? LIMIT 1"
        val statement = RoomSQLiteQuery.acquire(query, 2)
        statement.bindLong(1, connectionId)
        if (categoryId == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, categoryId)
        }
        // Room throws here when this is called inside a suspending withTransaction block, where a
        // blocking query is not allowed.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = query(database, statement, false, null)
        try {
            // A missing category returns false. A category without a user row has a NULL hide,
            // which the CASE maps to 0, so it is also false. With LIMIT 1, only the first joined
            // row counts when several user rows match.
            return cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            // The cursor and the pooled query are released even when reading throws.
            cursor.close()
            statement.release()
        }
    }

    override suspend fun getVodCategories(
        connectionId: Long,
        localProfileId: Long,
        searchText: String?,
        type: String?,
        hidden: Boolean
    ): List<Vod> {
        // This mirrors the series query over VodModel, with RECENTLY_ADDED sorting by v.added
        // instead of lastModified.
        val query = "SELECT v.*, (SELECT COUNT(*) FROM VodModel WHERE connectionId = ? AND categoryId = v.categoryId AND v.categoryName LIKE ?) AS channelCountPerGroup, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = v.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND v.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM VodModel AS v LEFT JOIN UserDataManageModel AS u ON v.connectionId = u.connectionId AND v.categoryId = u.contentId AND v.categoryId = u.categoryId AND u.localProfileId = ? WHERE v.connectionId = ? AND v.categoryName LIKE ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) GROUP BY v.categoryId ORDER BY CASE WHEN (? == 'DEFAULT') THEN v.defaultCategoryIndex END, CASE WHEN (? == 'RECENTLY_ADDED') THEN v.added END DESC, CASE WHEN (? == 'RELEASE_DATE') THEN v.year END DESC, CASE WHEN (? == 'AtoZ') THEN v.name END ASC, CASE WHEN (? == 'ZtoA') THEN v.name END DESC, CASE WHEN (? == 'RATING') THEN v.rating END DESC"
        val statement = RoomSQLiteQuery.acquire(query, 18)
        statement.bindLong(1, connectionId)
        if (searchText == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, searchText)
        }
        statement.bindLong(3, localProfileId)
        statement.bindLong(4, connectionId)
        statement.bindLong(5, connectionId)
        statement.bindLong(6, localProfileId)
        statement.bindLong(7, connectionId)
        statement.bindLong(8, connectionId)
        statement.bindLong(9, localProfileId)
        statement.bindLong(10, connectionId)
        if (searchText == null) {
            statement.bindNull(11)
        } else {
            statement.bindString(11, searchText)
        }
        // hidden fills the hide filter: true drops categories that the joined user row hides.
        statement.bindLong(12, if (hidden) 1L else 0L)
        // The sort string fills the six ORDER BY slots, positions 13-18.
        for (index in 13..18) {
            if (type == null) {
                statement.bindNull(index)
            } else {
                statement.bindString(index, type)
            }
        }
        val cancellationSignal = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, cancellationSignal, VodLoader4(this, statement))
    }

    // A non-empty list of connection ids keeps only those connections' categories, otherwise the
    // stored categories are cleared.
    suspend fun writeCategories(list: List<Long>?) {
        // isNullOrEmpty sends a null list and an empty list alike to the clear-all branch.
        if (!list.isNullOrEmpty()) {
            CoroutinesRoom.execute(database, true, CategoryPruneCallable(this, list))
            // Returning here keeps the full clear from running after the prune.
            return
        }
        CoroutinesRoom.execute(database, true, DeleteAllCall(this))
    }

    /** Deletes the connection's categories of the stream type, before a fresh list is stored. */
    override suspend fun markByCodeAndType(connectionId: Long, streamType: PSStreamType?) {
        CoroutinesRoom.execute(database, true, UpdateStreamTypeCallable(this, connectionId, streamType))
    }

    override suspend fun insertAll(list: List<CategoryModel>) {
        // The insert runs in a transaction, so an exception on any row rolls back the whole list.
        CoroutinesRoom.execute(database, true, Callable { categoryInsertionAdapter.insert(list) })
    }

    override suspend fun getCategoryByCountry(
        connectionId: Long, streamType: PSStreamType, countryName: String?, isExcludeHidden: Boolean,
        orderBy: String?, isCountryByCategoryId: Boolean, isCatchupCategory: Boolean
    ): List<Category> {
        // As getCatchupCategories, for one country: the one derived from the category id, or the
        // category's own.
        val statement = RoomSQLiteQuery.acquire("$FLAGGED_CATEGORIES AND (CASE WHEN (?) THEN c.countryNameByCatId ELSE c.countryName END) = ? ORDER BY CASE WHEN (? == 'DEFAULT') THEN c.categoryIndex END, CASE WHEN (? == 'AtoZ') THEN c.categoryName END ASC, CASE WHEN (? == 'ZtoA') THEN c.categoryName END DESC", 9)
        // bindFlagged fills positions 1-4 of FLAGGED_CATEGORIES, and the appended clause continues
        // at 5.
        bindFlagged(statement, connectionId, streamType, isCatchupCategory, isExcludeHidden)
        // Position 5 picks which country column is compared. A null countryName binds NULL, and
        // since '= NULL' is never true, no rows come back.
        statement.bindLong(5, if (isCountryByCategoryId) 1L else 0L)
        if (countryName == null) statement.bindNull(6) else statement.bindString(6, countryName)
        // Positions 7-9 carry the sort string for DEFAULT, AtoZ and ZtoA.
        for (index in 7..9) {
            if (orderBy == null) statement.bindNull(index) else statement.bindString(index, orderBy)
        }
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), CategoryListQuery2(this, statement))
    }

    override suspend fun getCategoryGroupByStreamType(
        connectionId: Long, streamType: PSStreamType, isExcludeHidden: Boolean,
        isCountryByCategoryId: Boolean, isCatchupCategory: Boolean
    ): List<Category> {
        // One category per country, countries in name order.
        val statement = RoomSQLiteQuery.acquire("$FLAGGED_CATEGORIES GROUP BY (CASE WHEN (?) THEN c.countryNameByCatId ELSE c.countryName END) ORDER BY c.countryName", 5)
        // With isCountryByCategoryId set, grouping uses countryNameByCatId while ordering still
        // uses countryName. SQLite takes each group's other columns from one of its rows, with no
        // rule for which row.
        bindFlagged(statement, connectionId, streamType, isCatchupCategory, isExcludeHidden)
        statement.bindLong(5, if (isCountryByCategoryId) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), CategoryListQuery3(this, statement))
    }

    override suspend fun getAllCategoriesWithEpgChannel(connectionId: Long): List<CategoryModel> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryModel WHERE $WITH_EPG_CHANNEL ORDER BY categoryIndex", 3)
        // All three placeholders take the same connection id, so the category, the channel and the
        // EPG rows must belong to one connection.
        bindWithEpgChannel(statement, connectionId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), CategoryListCallable(this, statement))
    }

    override suspend fun getAvailableEpgCategoryCountryList(
        connectionId: Long, streamType: PSStreamType, isCountryByCategoryId: Boolean,
        isCatchupCategory: Boolean, isExcludeHidden: Boolean
    ): List<CategoryModel> {
        // Unlike FLAGGED_CATEGORIES, this reads CategoryModel's own hidden column rather than
        // UserDataManageModel. An 'ELSE 1' branch lets a row pass its filter when the flag is 0.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryModel WHERE $WITH_EPG_CHANNEL AND streamType = ? AND (CASE WHEN (?) THEN isCatchupCategory = 1 ELSE 1 END) AND (CASE WHEN (?) THEN hidden = 0 ELSE 1 END) GROUP BY (CASE WHEN (?) THEN countryNameByCatId ELSE countryName END) ORDER BY countryName", 7)
        bindWithEpgChannel(statement, connectionId)
        // The WITH_EPG_CHANNEL fragment takes positions 1-3, so this clause's parameters start at
        // 4.
        statement.bindString(4, streamType.name)
        statement.bindLong(5, if (isCatchupCategory) 1L else 0L)
        statement.bindLong(6, if (isExcludeHidden) 1L else 0L)
        statement.bindLong(7, if (isCountryByCategoryId) 1L else 0L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), CategoryListQuery(this, statement))
    }

    override suspend fun getCategoriesWithEpgChannelByCountry(connectionId: Long, isCountryByCategoryId: Boolean, countryName: String?): List<CategoryModel> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM CategoryModel WHERE $WITH_EPG_CHANNEL AND (CASE WHEN (?) THEN countryNameByCatId ELSE countryName END) = ? ORDER BY categoryIndex", 5)
        bindWithEpgChannel(statement, connectionId)
        statement.bindLong(4, if (isCountryByCategoryId) 1L else 0L)
        // A null countryName matches no row, because comparing with NULL is never true.
        if (countryName == null) statement.bindNull(5) else statement.bindString(5, countryName)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), CategoryListQuery4(this, statement))
    }

    /**
     * Binds FLAGGED_CATEGORIES' four leading placeholders in order: connection, stream type name,
     * catchup-only flag and exclude-hidden flag. Callers bind from position 5 on.
     */
    private fun bindFlagged(statement: RoomSQLiteQuery, connectionId: Long, streamType: PSStreamType, isCatchupCategory: Boolean, isExcludeHidden: Boolean) {
        statement.bindLong(1, connectionId)
        statement.bindString(2, streamType.name)
        statement.bindLong(3, if (isCatchupCategory) 1L else 0L)
        statement.bindLong(4, if (isExcludeHidden) 1L else 0L)
    }

    private fun bindWithEpgChannel(statement: RoomSQLiteQuery, connectionId: Long) {
        // Every WITH_EPG_CHANNEL placeholder takes the connection id, so callers continue at
        // position 4.
        for (index in 1..3) statement.bindLong(index, connectionId)
    }

    private companion object {
        /** A connection's categories of one stream type with their flags, as in getCatchupCategories. */
        const val FLAGGED_CATEGORIES = "SELECT c.*, COALESCE(u.lock, 0) AS lock, COALESCE(u.hide, 0) AS hidden, COALESCE(u.archive, 0) AS archive FROM CategoryModel AS c LEFT JOIN UserDataManageModel As u ON c.connectionId = u.connectionId AND c.categoryId = u.contentId AND c.categoryId = u.categoryId WHERE c.connectionId = ? AND c.streamType = ? AND (CASE WHEN (?) THEN c.isCatchupCategory = '1' ELSE c.isCatchupCategory = '1' OR c.isCatchupCategory = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)"

        /** Categories of a connection holding a live channel that has EPG programmes. */
        const val WITH_EPG_CHANNEL = "connectionId = ? AND categoryId IN (SELECT l.categoryId FROM LiveChannelModel AS l WHERE l.connectionId = ? AND l.epgChannelId IN (SELECT e.epgChannelId FROM EPGModelDescription AS e WHERE e.connectionId = ?))"
    }
}
