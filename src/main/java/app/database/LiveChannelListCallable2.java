/*
 * Runs a prepared query on liveChannelDao's database and turns each returned row into a
 * LiveChannel, returning them in cursor order. call() first looks up every needed column's index
 * by name, then walks the cursor once. It reads text columns as nullable strings and integer flags
 * as booleans. The cursor is closed and the query released in a finally block, so both happen even
 * when mapping throws, and the RoomSQLiteQuery must not be used after call() returns.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LiveChannelListCallable2 implements Callable<List<LiveChannel>> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final LiveChannelDao_Impl liveChannelDao;

    public LiveChannelListCallable2(LiveChannelDao_Impl liveChannelDao, androidx.room.RoomSQLiteQuery statement) {
        this.liveChannelDao = liveChannelDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<LiveChannel> call() {
        // The false argument asks DBUtil not to copy the cursor into memory, and null passes no
        // cancellation signal. Nothing is bound here, so any arguments must already be on the
        // query.
        Cursor cursor = androidx.room.util.DBUtil.query(this.liveChannelDao.database, this.statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, so the query must select all 28
            // names below. Extra selected columns do no harm because they are never read.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int countryCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int streamIconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int epgChannelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int userAgentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int addedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int directSourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int tvArchiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int tvArchiveIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveId");
            int tvArchiveDurationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int isAdultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int channelArchiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelArchive");
            int linkM3u8Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
            int linkTSIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
            int favouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // The list is sized to the row count up front so adding rows does not regrow it. A
            // query with no rows returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext() starts before the first row and returns false past the last one, so
            // each row is visited exactly once.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                long num = cursor.getLong(numIndex);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                // Each text column is checked with isNull first, so a SQL NULL reaches LiveChannel
                // as null.
                String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                String tvArchiveId = cursor.isNull(tvArchiveIdIndex) ? null : cursor.getString(tvArchiveIdIndex);
                String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                // Flags are stored as integers. 0 reads as false, and any other value, such as 1
                // or 2, reads as true.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                String linkTS = cursor.isNull(linkTSIndex) ? null : cursor.getString(linkTSIndex);
                // Arguments follow the constructor's order, not the order of the lookups. After
                // favourite and lock come null, then archive, null, hidden and a final null. So
                // hidden is read after archive, even though its index was resolved first. The
                // three nulls fill parameters that no column feeds.
                arrayList.add(new LiveChannel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, countryCode, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, channelArchive, linkM3u8, linkTS, cursor.getInt(favouriteIndex) != 0, cursor.getInt(lockIndex) != 0, null, cursor.getInt(archiveIndex) != 0, null, cursor.getInt(hiddenIndex) != 0, null));
            }
            return arrayList;
        } finally {
            cursor.close();
            // release() returns the RoomSQLiteQuery to Room's shared pool, where later queries may
            // reuse it. A second run of call() would therefore touch a query this object no longer
            // owns.
            this.statement.release();
        }
    }
}
