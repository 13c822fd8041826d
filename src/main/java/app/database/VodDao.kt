package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.models.Vod

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * Every read query scopes VodModel rows to one connection and joins per-profile user flags.
 * Favourite and archive default to 0 when the profile has no row for the item.
 */
@Dao
interface VodDao : MarkerInterface22 {

    /**
     * REPLACE deletes any row whose key conflicts and inserts the new one, so values stored only
     * on the old row are lost.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVods(vodList: ArrayList<VodModel>?)

    /**
     * Removes only this connection's rows. Rows in UserDataManageModel are left in place.
     */
    @Query("Delete from VodModel WHERE connectionId = :connectionId")
    suspend fun deleteVodsByConnection(connectionId: Long)

    /**
     * The lock and hidden columns combine two levels. A row in UserDataManageModel that carries
     * this VOD's non-empty categoryId with lock or hide set to 1 forces the value to 1. Otherwise
     * the item's own joined row decides, and no row means 0. For example, a category row with lock
     * = 1 and an item row with lock = 0 gives lock = 1.
     */
    @Query(
        """SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE
            WHEN EXISTS (
                SELECT 1 FROM UserDataManageModel um
                WHERE um.categoryId = v.categoryId
                    AND um.localProfileId = :localProfileId
                    AND um.connectionId = :connectionId
                    AND v.connectionId = :connectionId
                    AND um.categoryId IS NOT NULL
                    AND um.categoryId <> ''
                    AND um.lock = 1
            ) THEN 1
            ELSE COALESCE(u.lock, 0)
        END AS lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1
        ELSE COALESCE(u.hide, 0)
        END AS hidden,
        COALESCE(u.archive, 0) AS archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE    v.connectionId = :connectionId
        AND v.name NOT LIKE '%xxx%'
  AND v.name NOT LIKE '%xx%'
  AND v.name NOT LIKE '%adult%'
  AND v.name NOT LIKE '%porn%'
  AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
     ORDER BY v.added DESC LIMIT :limit"""
        )
    /**
     * The hidden filter tests only the item's own u.hide, not the category flag, so a row whose
     * category is hidden is still returned, with hidden = 1. In SQLite a negative limit returns
     * every matching row.
     */
    suspend fun getRecentVods(
        limit: Int,
        connectionId: Long,
        localProfileId: Long,
        hideHiddenFilter: Boolean
    ): List<Vod>

    /**
     * A null or empty categoryId makes `:categoryId != ''` NULL or false, so the genre pattern is
     * used instead of the category. A null nameQuery or, on the genre branch, a null genreQuery
     * matches no rows, so callers pass a pattern such as '%' to match everything.
     */
    @Query("""SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
      CASE
        WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1
        ELSE COALESCE(u.lock, 0)
    END AS lock,
   CASE WHEN EXISTS (
    SELECT 1 FROM UserDataManageModel um
    WHERE um.categoryId = v.categoryId
        AND um.localProfileId = :localProfileId
               AND um.connectionId = :connectionId
               AND v.connectionId = :connectionId
               AND um.categoryId IS NOT NULL
           AND um.categoryId <> ''
           AND um.hide =1 ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,COALESCE(u.archive, 0) as archive
    FROM VodModel v
    LEFT JOIN UserDataManageModel u
        ON v.connectionId = u.connectionId
        AND v.streamId = u.contentId
          AND u.localProfileId = :localProfileId
    WHERE v.connectionId = :connectionId
            AND v.name LIKE :nameQuery
            AND  (CASE
            WHEN :categoryId!= ''
            THEN v.categoryId = :categoryId
            ELSE v.genre LIKE :genreQuery
        END)
    AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)

    ORDER BY
    CASE WHEN :sortType == 'DEFAULT' THEN v.num END,
    CASE WHEN :sortType == 'RECENTLY_ADDED' THEN v.added END DESC,
    CASE WHEN :sortType == 'RELEASE_DATE' THEN v.year END DESC,
    CASE WHEN :sortType == 'AtoZ' THEN v.name END ASC,
    CASE WHEN :sortType == 'ZtoA' THEN v.name END DESC,
    CASE WHEN :sortType == 'RATING' THEN v.rating END DESC
LIMIT :limit OFFSET :offset
""")
    /**
     * Each ORDER BY key is NULL unless sortType names it, so only the chosen key orders the rows.
     * A null or unrecognised sortType leaves the order, and therefore which page OFFSET returns,
     * unspecified.
     */
    suspend fun searchVodsByCategoryOrGenre(
        connectionId: Long,
        localProfileId: Long,
        categoryId: String?,
        limit: Int,
        offset: Int,
        nameQuery: String?,
        genreQuery: String?,
        hideHiddenFilter: Boolean,
        sortType: String?

    ): List<Vod>?



    @Query("""SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
        ORDER BY
        CASE WHEN :sortType == 'DEFAULT' THEN v.num END,
        CASE WHEN :sortType == 'RECENTLY_ADDED' THEN v.added END DESC,
        CASE WHEN :sortType == 'RELEASE_DATE' THEN v.year END DESC,
        CASE WHEN :sortType == 'AtoZ' THEN v.name END ASC,
        CASE WHEN :sortType == 'ZtoA' THEN v.name END DESC,
        CASE WHEN :sortType == 'RATING' THEN v.rating END DESC
        LIMIT :limit OFFSET :offset
    """)
    /**
     * Searches across every category of the connection. Pair it with countVodsByName for paging.
     */
    suspend fun getVodsByNameSorted(
        connectionId: Long,
        localProfileId: Long,
        nameQuery: String?,
        limit: Int,
        offset: Int,
        hideHiddenFilter: Boolean,
        sortType: String?
    ): List<Vod>

    /**
     * An exact category match, so a null categoryId matches no rows. Use
     * searchVodsByCategoryOrGenre to fall back to genre.
     */
    @Query("""SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND v.categoryId = :categoryId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
        ORDER BY
        CASE WHEN :sortType == 'DEFAULT' THEN v.num END,
        CASE WHEN :sortType == 'RECENTLY_ADDED' THEN v.added END DESC,
        CASE WHEN :sortType == 'RELEASE_DATE' THEN v.year END DESC,
        CASE WHEN :sortType == 'AtoZ' THEN v.name END ASC,
        CASE WHEN :sortType == 'ZtoA' THEN v.name END DESC,
        CASE WHEN :sortType == 'RATING' THEN v.rating END DESC
        LIMIT :limit OFFSET :offset
    """)
    /**
     * With OFFSET, rows can be skipped or repeated between pages if the table changes or sortType
     * is unrecognised.
     */
    suspend fun getVodsByCategoryAndName(
        connectionId: Long,
        localProfileId: Long,
        categoryId: String?,
        nameQuery: String?,
        limit: Int,
        offset: Int,
        hideHiddenFilter: Boolean,
        sortType: String?
    ): List<Vod>

    /**
     * Same sorting/filtering as [getVodsByCategoryAndName] but without LIMIT/OFFSET.
     */
    @Query("""SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND v.categoryId = :categoryId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
        ORDER BY
        CASE WHEN :sortType == 'DEFAULT' THEN v.num END,
        CASE WHEN :sortType == 'RECENTLY_ADDED' THEN v.added END DESC,
        CASE WHEN :sortType == 'RELEASE_DATE' THEN v.year END DESC,
        CASE WHEN :sortType == 'AtoZ' THEN v.name END ASC,
        CASE WHEN :sortType == 'ZtoA' THEN v.name END DESC,
        CASE WHEN :sortType == 'RATING' THEN v.rating END DESC
    """)
    /**
     * A null categoryId returns an empty list.
     */
    suspend fun getVodsByCategoryAndNameUnpaged(
        connectionId: Long,
        localProfileId: Long,
        categoryId: String?,
        nameQuery: String?,
        sortType: String?,
        hideHiddenFilter: Boolean
    ): List<Vod>

    /**
     * Unpaged version of searchVodsByCategoryOrGenre, with the same filters and ordering.
     */
    @Query("""SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN :categoryId != '' THEN v.categoryId = :categoryId ELSE v.genre LIKE :genreQuery END)
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
        ORDER BY
        CASE WHEN :sortType == 'DEFAULT' THEN v.num END,
        CASE WHEN :sortType == 'RECENTLY_ADDED' THEN v.added END DESC,
        CASE WHEN :sortType == 'RELEASE_DATE' THEN v.year END DESC,
        CASE WHEN :sortType == 'AtoZ' THEN v.name END ASC,
        CASE WHEN :sortType == 'ZtoA' THEN v.name END DESC,
        CASE WHEN :sortType == 'RATING' THEN v.rating END DESC 
    """)
    /**
     * Returns every match in one list, so it may be large for broad patterns.
     */
    suspend fun getVodsByNameAndGenre(
        connectionId: Long,
        localProfileId: Long,
        categoryId: String?,
        nameQuery: String?,
        genreQuery: String?,
        hideHiddenFilter: Boolean,
        sortType: String?
    ): List<Vod>

    /**
     * Uses the same WHERE as getVodsByCategoryAndName so a page count stays consistent with the
     * pages it returns. The extra u.connectionId condition in the join repeats what v.connectionId
     * = u.connectionId already enforces and does not change the result.
     */
    @Query("""SELECT COUNT(*)
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
            AND u.connectionId = :connectionId
        WHERE v.connectionId = :connectionId
        AND v.categoryId = :categoryId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
    """)
    /**
     * A null categoryId gives 0 because `v.categoryId = NULL` is never true.
     */
    suspend fun countVodsByCategory(
        connectionId: Long,
        localProfileId: Long,
        categoryId: String?,
        nameQuery: String?,
        hideHiddenFilter: Boolean
    ): Long

    /**
     * Counts the same rows as getVodsByNameAndGenre and searchVodsByCategoryOrGenre, including the
     * fallback to genre when categoryId is null or empty. Keep the filters in step with those
     * queries.
     */
    @Query("""SELECT COUNT(*)
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
            AND u.connectionId = :connectionId
        WHERE v.connectionId = :connectionId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN :categoryId != '' THEN v.categoryId = :categoryId ELSE v.genre LIKE :genreQuery END)
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
    """)
    suspend fun countVodsByNameAndGenre(
        connectionId: Long,
        localProfileId: Long,
        categoryId: String?,
        nameQuery: String?,
        genreQuery: String?,
        hideHiddenFilter: Boolean
    ): Long

    /**
     * Counts the rows that getVodsByNameSorted pages through. Only the item's own hide flag
     * affects the count.
     */
    @Query("SELECT COUNT(*) FROM VodModel v LEFT JOIN UserDataManageModel u ON v.connectionId = u.connectionId AND v.streamId = u.contentId AND u.localProfileId = :localProfileId WHERE v.connectionId = :connectionId AND v.name LIKE :nameQuery AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)")
    suspend fun countVodsByName(
        connectionId: Long,
        localProfileId: Long,
        nameQuery: String?,
        hideHiddenFilter: Boolean
    ): Long

    /**
     * Because u.favourite = 1 is tested in WHERE, VODs with no joined user row are excluded, so
     * this behaves like an inner join. Results are not paged.
     */
    @Query("""SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND u.favourite = 1
        AND v.name LIKE :nameQuery
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
        ORDER BY
        CASE WHEN :sortType == 'DEFAULT' THEN v.num END,
        CASE WHEN :sortType == 'RECENTLY_ADDED' THEN v.added END DESC,
        CASE WHEN :sortType == 'RELEASE_DATE' THEN v.year END DESC,
        CASE WHEN :sortType == 'AtoZ' THEN v.name END ASC,
        CASE WHEN :sortType == 'ZtoA' THEN v.name END DESC,
        CASE WHEN :sortType == 'RATING' THEN v.rating END DESC
    """)
    suspend fun getFavouriteVods(
        connectionId: Long,
        localProfileId: Long,
        nameQuery: String?,
        sortType: String?,
        hideHiddenFilter: Boolean
    ): List<Vod>

    /**
     * Returns null both when the stream does not exist for this connection and when
     * hideHiddenFilter is true and the item's own hide is 1.
     */
    @Query(
        """SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND v.streamId = :streamId
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)"""
    )
    /**
     * If more than one row matches, Room returns the first one read.
     */
    suspend fun getVodByStreamId(
        connectionId: Long,
        localProfileId: Long,
        streamId: String?,
        hideHiddenFilter: Boolean
    ): Vod?

    @Query(
        """SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
        ORDER BY RANDOM()
        LIMIT :limit
    """
    )
    /**
     * RANDOM() reshuffles the whole filtered set on each call, so successive calls can repeat
     * items.
     */
    suspend fun getRandomVods(
        connectionId: Long,
        localProfileId: Long,
        nameQuery: String?,
        hideHiddenFilter: Boolean,
        limit: Int
    ): List<Vod>

    /**
     * Same ordering as the paged queries, but always starting from the first row.
     */
    @Query(
        """SELECT v.*,
        COALESCE(u.favourite, 0) as favourite,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.lock = 1
        ) THEN 1 ELSE COALESCE(u.lock, 0) END as lock,
        CASE WHEN EXISTS (
            SELECT 1 FROM UserDataManageModel um
            WHERE um.categoryId = v.categoryId
                AND um.localProfileId = :localProfileId
                AND um.connectionId = :connectionId
                AND v.connectionId = :connectionId
                AND um.categoryId IS NOT NULL
                AND um.categoryId <> ''
                AND um.hide = 1
        ) THEN 1 ELSE COALESCE(u.hide, 0) END as hidden,
        COALESCE(u.archive, 0) as archive
        FROM VodModel v
        LEFT JOIN UserDataManageModel u
            ON v.connectionId = u.connectionId
            AND v.streamId = u.contentId
            AND u.localProfileId = :localProfileId
        WHERE v.connectionId = :connectionId
        AND v.name LIKE :nameQuery
        AND (CASE WHEN (:hideHiddenFilter) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)
        ORDER BY
        CASE WHEN :sortType == 'DEFAULT' THEN v.num END,
        CASE WHEN :sortType == 'RECENTLY_ADDED' THEN v.added END DESC,
        CASE WHEN :sortType == 'RELEASE_DATE' THEN v.year END DESC,
        CASE WHEN :sortType == 'AtoZ' THEN v.name END ASC,
        CASE WHEN :sortType == 'ZtoA' THEN v.name END DESC,
        CASE WHEN :sortType == 'RATING' THEN v.rating END DESC
        LIMIT :limit
    """
    )
    /**
     * A limit of 0 returns an empty list.
     */
    suspend fun getSortedVodsWithLimit(
        connectionId: Long,
        localProfileId: Long,
        nameQuery: String?,
        hideHiddenFilter: Boolean,
        sortType: String?,
        limit: Int
    ): List<Vod>

    /**
     * This runs as one transaction, so a failure part way leaves the table as it was before the
     * call.
     */
    @Transaction
    suspend fun replaceVods(connectionIds: List<Long>?) {
        // A null list and an empty list are treated the same: both clear the whole table for every
        // connection, not just one.
        if (connectionIds.isNullOrEmpty()) {
            // Deletes every VOD for every connection.
            deleteAllRows()
        } else {
            // With a non-empty list, only the rows of the passed connections are kept. Nothing is
            // inserted.
            deleteVodsNotIn(connectionIds)
        }
    }


    @Query("DELETE FROM VodModel WHERE connectionId NOT IN (:connectionIds)")
    suspend  fun deleteVodsNotIn(connectionIds: List<Long>)

    /**
     * Clears the table regardless of connection. The user data table is not touched.
     */
    @Query("DELETE FROM VodModel")
    suspend  fun deleteAllRows()

}
