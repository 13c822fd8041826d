/*
 * Runs one prepared Room query and maps each row of its result to a LiveChannel, returning them as
 * an ArrayList in cursor order. The owning DAO supplies the database, and the caller supplies a
 * query that is already bound. call looks up every column index by name once, then walks the
 * cursor row by row and builds one object per row. The cursor is closed and the query released in
 * a finally block, so both happen whether mapping succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object; the value it returns is an ArrayList of LiveChannel.
 */
public final class LiveChannelListCallable implements Callable {
    /**
     * Only its database field is used, as the target the query runs against.
     */
    public final LiveChannelDao daoOwner;
    /**
     * Bound by the caller before construction and released at the end of call, so one instance
     * serves exactly one run.
     */
    public final RoomSQLiteQuery statement;

    public LiveChannelListCallable(LiveChannelDao liveChannelDao, RoomSQLiteQuery query) {
        this.daoOwner = liveChannelDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // maybeCopy is false, so the live cursor is read without first being copied into memory;
        // the null signal means this path offers no cancellation.
        Cursor cursor = DBUtil.query(this.daoOwner.database, this.statement, false, null);
        ArrayList list;
        try {
            // Each lookup throws if the result lacks that column, so a SELECT that omits any of
            // these names fails before any row is read. Because indexes are found by name, the
            // query's column order may differ from the constructor order.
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
            // Sized to the row count so the list does not grow while filling; a query with no rows
            // gives an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Numeric columns are read directly, with no NULL check.
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                long num = cursor.getLong(numIndex);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                // Text columns are tested for SQL NULL first, so a NULL cell becomes a null field
                // on the model.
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
                // Flags are stored as integers: 0 reads as false and any other value as true, so 1
                // and 2 both give true.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                String linkTS = cursor.isNull(linkTSIndex) ? null : cursor.getString(linkTSIndex);
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean lock = cursor.getInt(lockIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                // The null arguments are fields not read from this row. Arguments must follow the
                // LiveChannel constructor's order, and the compiler cannot catch two String
                // arguments that have been swapped.
                list.add(new LiveChannel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex,
                        countryCode, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId,
                        userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult,
                        channelArchive, linkM3u8, linkTS, favourite, lock, null, archive, null, hidden, null));
            }
        } finally {
            // Runs on success and on any exception from the lookups or the mapping loop; the
            // returned list is built completely before this point.
            cursor.close();
            this.statement.release();
        }
        return list;
    }
}
