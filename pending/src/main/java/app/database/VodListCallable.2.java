/*
 * Runs one prepared Room query and maps each result row to a Vod, returning them as an ArrayList
 * in cursor order. Column indexes are resolved by name once, then each row is read into locals and
 * passed to the Vod constructor. The cursor is closed and the caller's query released in a finally
 * block, whether mapping succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.Vod;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object; the value it returns is an ArrayList of Vod.
 */
public final class VodListCallable implements Callable {
    public final VodDao daoOwner;
    /**
     * Released at the end of call, so an instance is meant for a single run.
     */
    public final RoomSQLiteQuery statement;

    public VodListCallable(VodDao vodDao, RoomSQLiteQuery query) {
        this.daoOwner = vodDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // maybeCopy false reads the live cursor without first copying it into memory; the null
        // signal gives no way to cancel the query here.
        Cursor cursor = DBUtil.query(this.daoOwner.database, this.statement, false, null);
        ArrayList list;
        try {
            // Every lookup throws if the query's result lacks that column name, so a narrower
            // SELECT fails before any row is mapped.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
            int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");
            int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Presized to the row count; an empty result yields an empty list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Long and int columns are read without a NULL check.
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                long num = cursor.getLong(numIndex);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                // Text columns map SQL NULL to a null field via the isNull test.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String rating5based = cursor.isNull(rating5basedIndex) ? null : cursor.getString(rating5basedIndex);
                String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                // Integer flags: 0 is false, any other value is true.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                // These are read in the order tmdbId, tmdbLogo, tmdbBackdrop, genre, releaseDate,
                // but the constructor takes releaseDate before tmdbId, so the call below does not
                // follow this read order.
                String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean lock = cursor.getInt(lockIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                // The null arguments are fields not taken from the row. The constructor order must
                // match exactly, and swapped String arguments would compile without complaint.
                list.add(new Vod(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId,
                        categoryName, streamType, streamId, name, streamIcon, year, rating, rating5based, added,
                        customSid, containerExtension, directSource, userAgent, isAdult, releaseDate, tmdbId, tmdbLogo,
                        tmdbBackdrop, genre, favourite, lock, null, archive, null, hidden, null));
            }
        } finally {
            // Runs on success and on any exception from the lookups or the loop.
            cursor.close();
            this.statement.release();
        }
        return list;
    }
}
