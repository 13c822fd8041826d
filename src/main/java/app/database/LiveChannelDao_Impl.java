package app.database;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Live channel queries, each joined with the per-profile user data (favourite, lock, hidden, archive).
 */
public final class LiveChannelDao_Impl implements LiveChannelDao {
    /**
     * The statements are built once here and reused for every call on this instance.
     */
    public final RoomDatabase database;
    public final LiveChannelInsertAdapter insertAdapter;
    public final LiveChannelDeleteAllStatement clearStatement;
    public final DeleteLiveChannelsByConnectionQuery deleteByConnectionStatement;

    public LiveChannelDao_Impl(PSDatabase database) {
        this.database = database;
        insertAdapter = new LiveChannelInsertAdapter(database);
        clearStatement = new LiveChannelDeleteAllStatement(database);
        deleteByConnectionStatement = new DeleteLiveChannelsByConnectionQuery(database);
    }

    /**
     * Newest additions first, limited to channels with an EPG id and without the excluded name
     * fragments.
     */
    public final Object getVisibleChannels(int channel, long connectionId, long profileId, boolean isHidden, Continuation continuation) {
        // lock and hidden are 1 when a row for this profile and connection flags the channel's
        // non-empty categoryId; otherwise they come from the channel's own row, and 0 when it has
        // none. A lock on category "12" shows lock 1 for every channel in "12".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.epgChannelId != 'null' AND l.epgChannelId != '' AND l.name NOT LIKE '%xxx%' AND l.name NOT LIKE '%xx%' AND l.name NOT LIKE '%adult%' AND l.name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY l.added DESC LIMIT ?",
                10);
        // Slots 1–3 feed the lock subquery, 4–6 the hide subquery, 7 the join's profile and 8 the
        // outer connection filter. Every channel query below shares this layout, so a placeholder
        // added before slot 9 shifts every later index.
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        // SQLite reads the bound 1 or 0 as true or false inside WHEN (?).
        query.bindLong(9, isHidden ? 1 : 0);
        // channel is the LIMIT. SQLite treats a negative LIMIT as no limit.
        query.bindLong(10, channel);
        // The signal lets coroutine cancellation abort the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false runs the read without opening a transaction.
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListCallable(this, query), continuation);
    }

    /**
     * One page of channels matching the search across every category of the connection.
     * countChannels applies the same filters, so its total matches what this pages through.
     */
    public final Object getChannelsPageBySearch(long connectionId, long profileId, String searchQuery, int limit, int offset, boolean ishidden, String sort, boolean archive, Continuation continuation) {
        // Row filter: only the channel's own hide flag takes part, through u.hide. A
        // category-level hide sets the hidden column to 1 but never removes the row. With ishidden
        // false, a channel whose own hide is 1 is still returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT l.*, \n               COALESCE(u.favourite, 0) AS favourite, \n               CASE \n                   WHEN EXISTS (\n                       SELECT 1 \n                       FROM UserDataManageModel AS um \n                       WHERE um.categoryId = l.categoryId \n                         AND um.localProfileId = ?\n                         AND um.connectionId = ?\n                         AND l.connectionId = ?\n                         AND um.categoryId IS NOT NULL \n                         AND um.categoryId <> ''\n                         AND um.lock = 1\n                   ) THEN 1\n                   ELSE COALESCE(u.lock, 0) \n               END AS lock, \n                CASE \n                   WHEN EXISTS (\n                       SELECT 1 \n                       FROM UserDataManageModel AS um \n                       WHERE um.categoryId = l.categoryId \n                         AND um.localProfileId = ?\n                         AND um.connectionId = ?\n                         AND l.connectionId = ?\n                         AND um.categoryId IS NOT NULL \n                         AND um.categoryId <> ''\n                         AND um.hide = 1\n                   ) THEN 1\n                   ELSE COALESCE(u.hide, 0) \n               END AS hidden, \n               COALESCE(u.archive, 0) AS archive \n        FROM LiveChannelModel AS l \n        LEFT JOIN UserDataManageModel AS u \n        ON l.connectionId = u.connectionId \n           AND l.streamId = u.contentId \n           AND u.localProfileId = ? \n        WHERE l.connectionId = ? \n          AND l.name LIKE ? \n          AND (\n              CASE \n                  WHEN (?) THEN l.tvArchive = '1' \n                  ELSE l.tvArchive = '1' OR l.tvArchive = '0' \n              END\n          ) \n          AND (\n              CASE \n                  WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) \n                  ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL \n              END\n          ) \n        ORDER BY \n        CASE WHEN (? == 'DEFAULT') THEN l.num END, \n        CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, \n        CASE WHEN (? == 'AtoZ') THEN l.name END ASC, \n        CASE WHEN (? == 'ZtoA') THEN l.name END DESC \n        LIMIT ? OFFSET ?\n        ",
                17);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        // The search string goes to LIKE unchanged, so the caller supplies any wildcards, e.g.
        // "%news%". A null binds NULL, and name LIKE NULL is never true, so the result is empty.
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        query.bindLong(10, archive ? 1 : 0);
        query.bindLong(11, ishidden ? 1 : 0);
        // The sort string is bound once per ORDER BY placeholder because every ? needs its own
        // binding; these four slots must always carry the same value.
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        // Paging: limit 20 with offset 40 returns rows 41–60 in the chosen order.
        query.bindLong(16, limit);
        query.bindLong(17, offset);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListCallable2(this, query), continuation);
    }

    /**
     * One page within a single category. countChannelsByCategory applies the same filters for its
     * total.
     */
    public final Object getChannelsPageByCategory(long connectionId, long profileId, String searchQuery, String categoryId, int limit, int offset, boolean ishidden, String sort, boolean archive, Continuation continuation) {
        // Same column and bind layout as the page search, with categoryId at slot 10, pushing the
        // archive, hide and sort slots one place later.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND l.categoryId = ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC LIMIT ? OFFSET ?",
                18);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        // A null categoryId binds NULL; l.categoryId = NULL is never true, so nothing matches.
        if (categoryId == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, categoryId);
        }
        query.bindLong(11, archive ? 1 : 0);
        query.bindLong(12, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        if (sort == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, sort);
        }
        query.bindLong(17, limit);
        query.bindLong(18, offset);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListLoader(this, query), continuation);
    }

    /**
     * Needs an EPG id and has no archive filter. Here NEWEST_TO_OLDEST orders by num ascending and
     * OLDEST_TO_NEWEST by num descending.
     */
    public final Object getChannelsByCategoryAndArchive(long connectionId, long profileId, String searchQuery, String categoryId, String sort, boolean ishidden, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND l.categoryId = ? AND l.epgChannelId != 'null' AND l.epgChannelId != '' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'NEWEST_TO_OLDEST') THEN l.num END, CASE WHEN (? == 'OLDEST_TO_NEWEST') THEN l.num END DESC, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC",
                17);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        if (categoryId == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, categoryId);
        }
        query.bindLong(11, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        if (sort == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, sort);
        }
        if (sort == null) {
            query.bindNull(17);
        } else {
            query.bindString(17, sort);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelArchiveListQueryCallable(this, query), continuation);
    }

    /**
     * u.favourite = '1' needs a user-data row for the profile, so the LEFT JOIN acts as an inner
     * join and channels never marked are excluded. An EPG id is also required.
     */
    public final Object getFavouriteChannelsByEpg(long connectionId, long profileId, String searchQuery, String sort, boolean ishidden, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND u.favourite = '1' AND l.epgChannelId != 'null' AND l.epgChannelId != '' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC",
                14);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        query.bindLong(10, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(11);
        } else {
            query.bindString(11, sort);
        }
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListLoader2(this, query), continuation);
    }

    /**
     * Count only; it selects no lock or hidden columns, so category-level flags do not affect it.
     */
    public final Object countChannelsByCategory(long connectionId, long profileId, String searchQuery, String categoryId, boolean ishidden, boolean archive, Continuation continuation) {
        // The join here also requires u.connectionId to equal the bound connection.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND l.categoryId = ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)",
                7);
        // Bind order follows this query's own placeholders: profile, connection, connection,
        // search, category, archive, hide.
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        if (searchQuery == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, searchQuery);
        }
        if (categoryId == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, categoryId);
        }
        query.bindLong(6, archive ? 1 : 0);
        query.bindLong(7, ishidden ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new CountQuery(this, query), continuation);
    }

    /**
     * Whole category without LIMIT, with the same filters and sort keys as
     * getChannelsPageByCategory.
     */
    public final Object getChannelsByCategorySorted(long connectionId, long profileId, String searchQuery, String categoryId, boolean ishidden, String sort, boolean archive, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND l.categoryId = ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC",
                16);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        if (categoryId == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, categoryId);
        }
        query.bindLong(11, archive ? 1 : 0);
        query.bindLong(12, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        if (sort == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, sort);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListLoader3(this, query), continuation);
    }

    /**
     * Search across the connection with only a LIMIT; the limit binds last, at slot 16.
     */
    public final Object getChannelsLimited(long connectionId, long profileId, String searchQuery, boolean ishidden, String sort, boolean archive, int limit, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC LIMIT ?",
                16);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        query.bindLong(10, archive ? 1 : 0);
        query.bindLong(11, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        query.bindLong(16, limit);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListQuery(this, query), continuation);
    }

    /**
     * With ishidden true a channel whose own hide is 1 yields no row. Every row sharing the
     * streamId within the connection is returned.
     */
    public final Object getChannelByStreamId(long connectionId, long profileId, String streamId, boolean ishidden, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.streamId = ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)",
                10);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (streamId == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, streamId);
        }
        query.bindLong(10, ishidden ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelFirstQuery(this, query), continuation);
    }

    /**
     * Same filters as getChannelsPageBySearch.
     */
    public final Object countChannels(long connectionId, long profileId, String searchQuery, boolean ishidden, boolean archive, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND u.connectionId = ? AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)",
                6);
        // The join names u.connectionId before u.localProfileId, so connection binds first here,
        // unlike the other counts.
        query.bindLong(1, connectionId);
        query.bindLong(2, profileId);
        query.bindLong(3, connectionId);
        if (searchQuery == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, searchQuery);
        }
        query.bindLong(5, archive ? 1 : 0);
        query.bindLong(6, ishidden ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new FirstLongQuery4(this, query), continuation);
    }

    /**
     * Newest additions first, filtered by name fragments and archive but not by EPG id. channel is
     * the LIMIT.
     */
    public final Object getRecentChannels(long connectionId, long profileId, boolean archive, boolean isHidden, int channel, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name NOT LIKE '%xxx%' AND l.name NOT LIKE '%xx%' AND l.name NOT LIKE '%adult%' AND l.name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY l.added DESC LIMIT ?",
                11);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        query.bindLong(9, archive ? 1 : 0);
        query.bindLong(10, isHidden ? 1 : 0);
        query.bindLong(11, channel);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListQuery2(this, query), continuation);
    }

    /**
     * Runs with inTransaction true, unlike the reads, which pass false.
     */
    public final Object deleteByConnection(long connectionId, Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new RowIdDeleteAllTask(this, connectionId), continuation);
    }

    public final Object replaceChannels(List channels, Continuation continuation) {
        // storeChannels runs inside one Room transaction, so a failure in it rolls the whole write
        // back.
        return RoomDatabaseKt.withTransaction(database, transactionContinuation -> storeChannels(channels, transactionContinuation), continuation);
    }

    /**
     * Single category without an EPG requirement or archive filter.
     */
    public final Object getChannelsByCategory(long connectionId, long profileId, String searchQuery, String categoryId, String sort, boolean ishidden, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND l.categoryId = ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC",
                15);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        if (categoryId == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, categoryId);
        }
        query.bindLong(11, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListQuery4(this, query), continuation);
    }

    /**
     * Favourites with an EPG id. NEWEST_TO_OLDEST orders by num ascending and OLDEST_TO_NEWEST by
     * num descending.
     */
    public final Object getFavouriteChannels(long connectionId, long profileId, String searchQuery, String sort, boolean ishidden, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND u.favourite = '1' AND l.epgChannelId != 'null' AND l.epgChannelId != '' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'NEWEST_TO_OLDEST') THEN l.num END, CASE WHEN (? == 'OLDEST_TO_NEWEST') THEN l.num END DESC, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC",
                16);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        query.bindLong(10, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(11);
        } else {
            query.bindString(11, sort);
        }
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        if (sort == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, sort);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListQuery5(this, query), continuation);
    }

    /**
     * Favourites with an archive filter and no EPG requirement. Here NEWEST_TO_OLDEST orders by
     * num descending and OLDEST_TO_NEWEST by num ascending.
     */
    public final Object getFavouriteChannelsSorted(long connectionId, long profileId, String searchQuery, String sort, boolean ishidden, boolean archive, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND u.favourite = '1' AND l.name LIKE ? AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'NEWEST_TO_OLDEST') THEN l.num END DESC, CASE WHEN (? == 'OLDEST_TO_NEWEST') THEN l.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC",
                17);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        query.bindLong(10, archive ? 1 : 0);
        query.bindLong(11, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        if (sort == null) {
            query.bindNull(16);
        } else {
            query.bindString(16, sort);
        }
        if (sort == null) {
            query.bindNull(17);
        } else {
            query.bindString(17, sort);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelListQueryCallable(this, query), continuation);
    }

    /**
     * Counts only channels with a favourite row, under the same search, archive and hide filters
     * as getFavouriteChannelsSorted.
     */
    public final Object countFavouriteChannels(long connectionId, long profileId, String searchQuery, boolean ishidden, boolean archive, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? AND u.connectionId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND u.favourite = '1' AND (CASE WHEN (?) THEN l.tvArchive = '1' ELSE l.tvArchive = '1' OR l.tvArchive = '0' END) AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)",
                6);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        if (searchQuery == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, searchQuery);
        }
        query.bindLong(5, archive ? 1 : 0);
        query.bindLong(6, ishidden ? 1 : 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new FirstLongQuery6(this, query), continuation);
    }

    public final Object storeChannels(List channels, Continuation continuation) {
        // A missing or empty list clears the stored data instead of inserting.
        if (channels == null || channels.isEmpty()) {
            Object cleared = CoroutinesRoom.execute(database, true, new ClearUserDataCallable(this), continuation);
            // The suspension marker is passed back so the caller suspends; any completed result is
            // reported as Unit.
            return cleared == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? cleared : Unit.INSTANCE;
        }

        Object inserted = CoroutinesRoom.execute(database, true, new DeleteListCallable(this, (java.util.ArrayList) channels), continuation);
        // Same convention as above: the suspension marker, or Unit once the insert has run.
        return inserted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? inserted : Unit.INSTANCE;
    }

    /**
     * Single category that needs an EPG id, with the four shared sort keys.
     */
    public final Object getChannelsByCategoryAndEpg(long connectionId, long profileId, String searchQuery, String categoryId, String sort, boolean ishidden, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT l.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = l.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND l.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM LiveChannelModel AS l LEFT JOIN UserDataManageModel AS u ON l.connectionId = u.connectionId AND l.streamId = u.contentId AND u.localProfileId = ? WHERE l.connectionId = ? AND l.name LIKE ? AND l.categoryId = ? AND l.epgChannelId != 'null' AND l.epgChannelId != '' AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN l.num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN l.added END DESC, CASE WHEN (? == 'AtoZ') THEN l.name END ASC, CASE WHEN (? == 'ZtoA') THEN l.name END DESC",
                15);
        query.bindLong(1, profileId);
        query.bindLong(2, connectionId);
        query.bindLong(3, connectionId);
        query.bindLong(4, profileId);
        query.bindLong(5, connectionId);
        query.bindLong(6, connectionId);
        query.bindLong(7, profileId);
        query.bindLong(8, connectionId);
        if (searchQuery == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, searchQuery);
        }
        if (categoryId == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, categoryId);
        }
        query.bindLong(11, ishidden ? 1 : 0);
        if (sort == null) {
            query.bindNull(12);
        } else {
            query.bindString(12, sort);
        }
        if (sort == null) {
            query.bindNull(13);
        } else {
            query.bindString(13, sort);
        }
        if (sort == null) {
            query.bindNull(14);
        } else {
            query.bindString(14, sort);
        }
        if (sort == null) {
            query.bindNull(15);
        } else {
            query.bindString(15, sort);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new LiveChannelLoader2(this, query), continuation);
    }
}
