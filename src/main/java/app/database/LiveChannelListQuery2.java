/*
 * Runs a prepared query and maps every row to a LiveChannel, returning them in cursor order as a
 * list. Column positions are resolved by name once. Each row is then read: ids and counters as
 * numbers, text columns as null when NULL, and integer flags as booleans. Unlike the category
 * mapping, the stream type stays as raw text. The cursor and query are released in finally, so
 * each instance handles one call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable; the result is a list of LiveChannel that callers must cast.
 */
public final class LiveChannelListQuery2 implements Callable {
    public final LiveChannelDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public LiveChannelListQuery2(LiveChannelDao_Impl liveChannelDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = liveChannelDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // These locals hold the per-row nullable text values and are reassigned on every row
        // before use.
        String userAgent;
        String added;
        String customSid;
        String directSource;
        String tvArchive;
        String tvArchiveId;
        String tvArchiveDuration;
        // The open cursor is read without copying and without a cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws if its column is missing, so the query must return all
            // twenty-eight names below or the call fails before reading any row.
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
            // Presized to the row count; no matching rows gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                // num is read as a long, while channelCountPerGroup and defaultCategoryIndex are
                // ints; none of the numeric columns is null-checked.
                long num = cursor.getLong(numColumn);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                String countryCode = cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn);
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                // Stream type is kept as the stored string; no enum conversion happens in this
                // mapping.
                String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                // Each of the seven columns from here to tvArchiveDuration follows the same rule:
                // NULL in the database becomes a null String, and any other value is read as text.
                if (cursor.isNull(userAgentColumn)) {
                    userAgent = null;
                } else {
                    userAgent = cursor.getString(userAgentColumn);
                }
                if (cursor.isNull(addedColumn)) {
                    added = null;
                } else {
                    added = cursor.getString(addedColumn);
                }
                if (cursor.isNull(customSidColumn)) {
                    customSid = null;
                } else {
                    customSid = cursor.getString(customSidColumn);
                }
                if (cursor.isNull(directSourceColumn)) {
                    directSource = null;
                } else {
                    directSource = cursor.getString(directSourceColumn);
                }
                if (cursor.isNull(tvArchiveColumn)) {
                    tvArchive = null;
                } else {
                    // tvArchive is text here, separate from the boolean channelArchive and archive
                    // flags read below.
                    tvArchive = cursor.getString(tvArchiveColumn);
                }
                if (cursor.isNull(tvArchiveIdColumn)) {
                    tvArchiveId = null;
                } else {
                    tvArchiveId = cursor.getString(tvArchiveIdColumn);
                }
                if (cursor.isNull(tvArchiveDurationColumn)) {
                    tvArchiveDuration = null;
                } else {
                    tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                }
                // The constructor takes thirty-one arguments in a fixed order. isAdult,
                // channelArchive, favourite, lock, archive and hidden are true for any nonzero
                // stored value, so 1 and 5 both read as true. The 27th, 29th and 31st arguments
                // are literal nulls for every row, placed right after lock, archive and hidden, so
                // those values never come from the cursor. Adding or reordering a column means
                // matching this argument list by position.
                LiveChannel liveChannel = new LiveChannel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, countryCode, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, cursor.getInt(isAdultColumn) != 0, cursor.getInt(channelArchiveColumn) != 0, cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column), cursor.isNull(linkTSColumn) ? null : cursor.getString(linkTSColumn), cursor.getInt(favouriteColumn) != 0, cursor.getInt(lockColumn) != 0, null, cursor.getInt(archiveColumn) != 0, null, cursor.getInt(hiddenColumn) != 0, null);
                arrayList.add(liveChannel);
            }
            return arrayList;
        } finally {
            // Closes the cursor and returns the query to Room's pool even when a lookup or the
            // constructor throws; the query cannot be run again afterwards.
            cursor.close();
            this.statement.release();
        }
    }
}
