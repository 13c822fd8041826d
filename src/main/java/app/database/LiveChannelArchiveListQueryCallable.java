/*
 * Runs a Room query against the DAO's database and turns each row of the result into a
 * LiveChannel, returning them together as one list. The DAO supplies both the database and the
 * prepared RoomSQLiteQuery, so which rows come back is set entirely by that query; the
 * row-to-object mapping matches the one in LiveChannelListQueryCallable. Column positions are
 * looked up once by name, then each row is read into locals and handed to the LiveChannel
 * constructor. The cursor is closed and the query released whether the mapping finishes or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so whoever runs it receives the list typed only as Object and
 * must cast it.
 */
public final class LiveChannelArchiveListQueryCallable implements Callable {
    /**
     * Only its database field is used here, as the database the query runs against.
     */
    public final LiveChannelDao_Impl dao;
    /**
     * Handed back through release() at the end of call() and not read again after that.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public LiveChannelArchiveListQueryCallable(LiveChannelDao_Impl liveChannelDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = liveChannelDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        java.util.List list;
        androidx.room.RoomSQLiteQuery query = this.statement;
        // The false and null arguments go straight to DBUtil.query; no cancellation signal is
        // supplied, so the query runs to completion once started.
        Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
        try {
            // Each lookup throws if the result set has no column of that name, so the query must
            // select all 28 columns looked up below; a missing one fails before any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveId");
            int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelArchive");
            int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
            int linkTSIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // The cursor's row count sizes the list up front; an empty result yields an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext() visits each row exactly once
            // and returns false after the last.
            while (cursor.moveToNext()) {
                // The three long and two int columns are read without an isNull check, unlike the
                // text columns that follow.
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                long num = cursor.getLong(numIndex);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                // Every text column keeps SQL NULL as a Java null instead of passing a NULL column
                // to getString.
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
                // Flag columns are stored as integers: any non-zero value maps to true, so 1 and 2
                // both give true and only 0 gives false.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                String linkTS = cursor.isNull(linkTSIndex) ? null : cursor.getString(linkTSIndex);
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean lock = cursor.getInt(lockIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                // Arguments follow the constructor's order, not the column order: hidden is read
                // before archive but passed after it, and three positions receive literal nulls
                // that are never read from the cursor.
                arrayList.add(new LiveChannel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, countryCode, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, channelArchive, linkM3u8, linkTS, favourite, lock, null, archive, null, hidden, null));
            }
            list = arrayList;
            return list;
        } finally {
            // Runs even when a column lookup or a constructor call throws, so the cursor is always
            // closed and the query always released.
            cursor.close();
            query.release();
        }
    }
}
