/*
 * Maps every row of a prepared Room query to a LiveChannel and returns them as a list, in the
 * order the cursor delivers them. It finds the positions of twenty-eight named columns once, then
 * loops over the rows copying each field. In a finally block it closes the cursor and releases the
 * query. Because the Callable is untyped, callers get the list back as a plain Object.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LiveChannelListQuery5 implements Callable {
    /**
     * Supplies the database the query runs on. Nothing else on the DAO is touched.
     */
    public final LiveChannelDao_Impl dao;
    /**
     * Carries the SQL and its arguments. It returns to Room's shared pool at the end of call and
     * is invalid after that.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public LiveChannelListQuery5(LiveChannelDao_Impl liveChannelDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = liveChannelDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Passing false skips copying the result into memory, and null means the read cannot be
        // cancelled.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // If any of the names below is absent from the result, the lookup throws before the
            // loop runs, and the finally block still cleans up.
            int indexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int indexOfNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int indexOfChannelCountPerGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int indexOfDefaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int indexOfCountryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int indexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int indexOfCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int indexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfStreamType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int indexOfStreamId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int indexOfStreamIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int indexOfEpgChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int indexOfUserAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int indexOfAdded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int indexOfCustomSid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int indexOfDirectSource = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int indexOfTvArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int indexOfTvArchiveId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveId");
            int indexOfTvArchiveDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int indexOfIsAdult = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int indexOfChannelArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelArchive");
            int indexOfLinkM3u8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
            int indexOfLinkTS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
            int indexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int indexOfLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int indexOfHidden = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int indexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // The capacity equals the row count. Zero rows give an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so this loop visits every row exactly once.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(indexOfUid);
                long connectionId = cursor.getLong(indexOfConnectionId);
                // Numeric cells read as 0 when NULL, so a missing number cannot be told apart from
                // a stored 0.
                long num = cursor.getLong(indexOfNum);
                int channelCountPerGroup = cursor.getInt(indexOfChannelCountPerGroup);
                int defaultCategoryIndex = cursor.getInt(indexOfDefaultCategoryIndex);
                // Each nullable text column is tested with isNull so that SQL NULL becomes Java
                // null.
                String countryCode = cursor.isNull(indexOfCountryCode) ? null : cursor.getString(indexOfCountryCode);
                String categoryId = cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId);
                String categoryName = cursor.isNull(indexOfCategoryName) ? null : cursor.getString(indexOfCategoryName);
                String name = cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName);
                // The stream type is kept as raw text here, without EnumConverters.
                String streamType = cursor.isNull(indexOfStreamType) ? null : cursor.getString(indexOfStreamType);
                String streamId = cursor.isNull(indexOfStreamId) ? null : cursor.getString(indexOfStreamId);
                String streamIcon = cursor.isNull(indexOfStreamIcon) ? null : cursor.getString(indexOfStreamIcon);
                String epgChannelId = cursor.isNull(indexOfEpgChannelId) ? null : cursor.getString(indexOfEpgChannelId);
                String userAgent = cursor.isNull(indexOfUserAgent) ? null : cursor.getString(indexOfUserAgent);
                String added = cursor.isNull(indexOfAdded) ? null : cursor.getString(indexOfAdded);
                String customSid = cursor.isNull(indexOfCustomSid) ? null : cursor.getString(indexOfCustomSid);
                String directSource = cursor.isNull(indexOfDirectSource) ? null : cursor.getString(indexOfDirectSource);
                String tvArchive = cursor.isNull(indexOfTvArchive) ? null : cursor.getString(indexOfTvArchive);
                String tvArchiveId = cursor.isNull(indexOfTvArchiveId) ? null : cursor.getString(indexOfTvArchiveId);
                String tvArchiveDuration = cursor.isNull(indexOfTvArchiveDuration) ? null : cursor.getString(indexOfTvArchiveDuration);
                // These flags, like the ones below, read any non-zero integer as true and read 0
                // or NULL as false.
                boolean isAdult = cursor.getInt(indexOfIsAdult) != 0;
                boolean channelArchive = cursor.getInt(indexOfChannelArchive) != 0;
                String linkM3u8 = cursor.isNull(indexOfLinkM3u8) ? null : cursor.getString(indexOfLinkM3u8);
                String linkTS = cursor.isNull(indexOfLinkTS) ? null : cursor.getString(indexOfLinkTS);
                boolean favourite = cursor.getInt(indexOfFavourite) != 0;
                boolean lock = cursor.getInt(indexOfLock) != 0;
                boolean hidden = cursor.getInt(indexOfHidden) != 0;
                boolean archive = cursor.getInt(indexOfArchive) != 0;
                // Three constructor arguments are null because this query reads no column for
                // them. The flags reach the constructor as favourite, lock, archive, hidden, so
                // changes to LiveChannel's parameters must keep this order matched.
                arrayList.add(new LiveChannel(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, countryCode, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, channelArchive, linkM3u8, linkTS, favourite, lock, null, archive, null, hidden, null));
            }
            // The list is returned as built, with no copy made.
            return arrayList;
        } finally {
            cursor.close();
            // Releasing after closing runs even when a row fails to map, so the query object is
            // never lost from Room's pool.
            this.statement.release();
        }
    }
}
