/*
 * Runs a prepared Room query on the live-channel DAO's database and turns every result row into a
 * LiveChannel, returning them in cursor order. The list is empty, not null, when no rows match.
 * All 28 column indexes are resolved by name before the loop, so a SELECT missing one throws
 * before any row is mapped. Integer flag columns become booleans by a non-zero test, nullable text
 * columns become null, and three constructor slots are always passed null rather than read. The
 * finally block closes the cursor and releases the query, so each instance serves one call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LiveChannelListQuery4 implements Callable {

    public final LiveChannelDao_Impl dao;
    /**
     * The caller's bound query. It is released in the finally block after the rows are read.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public LiveChannelListQuery4(LiveChannelDao_Impl liveChannelDao, androidx.room.RoomSQLiteQuery g0) {
        this.dao = liveChannelDao;
        this.query = g0;
    }

    @Override
    public final Object call() {
        // The false flag skips copying the cursor into memory, and null passes no cancellation
        // signal, so rows are read straight from the live cursor.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that name. Resolving
            // the indexes once here means the loop reads columns by position only.
            int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int countryCodeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int categoryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int nameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int streamIconColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int epgChannelIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int userAgentColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int addedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int directSourceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int tvArchiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int tvArchiveIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveId");
            int tvArchiveDurationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int isAdultColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int channelArchiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelArchive");
            int linkM3u8Column = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
            int linkTSColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
            int favouriteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // getCount() sizes the list to the row count up front, so adding each channel does not
            // grow the backing array. With zero rows the list is simply empty.
            ArrayList arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, from
            // first to last, and returns false after the last.
            while (cursor.moveToNext()) {
                // Arguments are positional and must follow the LiveChannel constructor, not the
                // order of the lookups. archive is passed before hidden even though hidden was
                // resolved first, and the three nulls sit after lock, after archive and after
                // hidden. Swapping archive and hidden would silently exchange the two flags. Any
                // non-zero flag counts as true, so a stored 2 in isAdult also yields true. A NULL
                // in num or in the two count columns reads as 0.
                LiveChannel liveChannel = new LiveChannel(
                        cursor.getLong(uidColumn),
                        cursor.getLong(connectionIdColumn),
                        cursor.getLong(numColumn),
                        cursor.getInt(channelCountPerGroupColumn),
                        cursor.getInt(defaultCategoryIndexColumn),
                        cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn),
                        cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn),
                        cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn),
                        cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn),
                        cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn),
                        cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn),
                        cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn),
                        cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn),
                        cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn),
                        cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn),
                        cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn),
                        cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn),
                        cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn),
                        cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn),
                        cursor.isNull(tvArchiveDurationColumn) ? null : cursor.getString(tvArchiveDurationColumn),
                        cursor.getInt(isAdultColumn) != 0,
                        cursor.getInt(channelArchiveColumn) != 0,
                        cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column),
                        cursor.isNull(linkTSColumn) ? null : cursor.getString(linkTSColumn),
                        cursor.getInt(favouriteColumn) != 0,
                        cursor.getInt(lockColumn) != 0,
                        null,
                        cursor.getInt(archiveColumn) != 0,
                        null,
                        cursor.getInt(hiddenColumn) != 0,
                        null
                );
                arrayList.add(liveChannel);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query happen even if a lookup or a constructor
            // throws, so neither is leaked.
            cursor.close();
            this.query.release();
        }
    }
}
