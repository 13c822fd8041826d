/*
 * Runs a prepared Room query on the VodDao_Impl database and builds a single Vod from the first
 * result row, or returns null when there are no rows. Twenty-nine column positions are resolved by
 * name before any reading. Text columns become nullable strings and five integer columns become
 * booleans. Three constructor slots that no column fills receive null. The cursor is closed and
 * the query released in a finally block, so each instance serves one call and the query cannot be
 * reused afterwards.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Vod;

import java.util.concurrent.Callable;

public final class VodQueryCallable implements Callable<Vod> {
    public final VodDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public VodQueryCallable(VodDao_Impl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Vod call() {
        // Reads through the database that the DAO exposes, with no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so the query must return all
            // twenty-nine names listed here, whatever its WHERE clause.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int streamTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamIconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int addedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int containerExtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int directSourceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int userAgentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int isAdultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int tmdbIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int tmdbLogoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
            int tmdbBackdropIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");
            int genreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int releaseDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int favouriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int hiddenIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // The result is assigned in both branches, so one return covers both the row case and
            // the no-row case.
            Vod result;
            // Only the first row is read; further rows are ignored, and an empty cursor gives
            // null.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // Whole-number columns are read without a null check. num is a long, while the two
                // count and index columns below are ints.
                long num = cursor.getLong(numIndex);
                int channelCount = cursor.getInt(channelCountIndex);
                int defaultCategory = cursor.getInt(defaultCategoryIndex);
                // Each text column turns SQL NULL into a Java null instead of reading it as a
                // string.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                String rating5 = cursor.isNull(rating5Index) ? null : cursor.getString(rating5Index);
                String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                String containerExt = cursor.isNull(containerExtIndex) ? null : cursor.getString(containerExtIndex);
                String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                // Flags are stored as integers, and any non-zero value counts as true: 1 or 5 give
                // true, while 0 gives false.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // favourite, lock, hidden and archive use the same non-zero rule as isAdult.
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean lock = cursor.getInt(lockIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                // The argument order does not follow the read order: releaseDate is passed before
                // tmdbId, tmdbLogo, tmdbBackdrop and genre. A null fills the slot after lock, the
                // slot after archive and the slot after hidden.
                result = new Vod(uid, connectionId, num, channelCount, defaultCategory, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5, added, customSid, containerExt, directSource, userAgent, isAdult, releaseDate, tmdbId, tmdbLogo, tmdbBackdrop, genre, favourite, lock, null, archive, null, hidden, null);
            } else {
                // A missing row is not an error, so callers get null and must check for it.
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            // After this release the query is back in Room's pool, so callers must not run this
            // callable twice.
            query.release();
        }
    }
}
