/*
 * Runs one prepared Room query and maps each row into a Vod, keeping the order of the result. The
 * constructor pairs the DAO, whose database is queried, with the query. call resolves twenty-nine
 * column indexes by name before reading any row, then copies each row's values into a Vod. The
 * values are long and int numbers, nullable strings and boolean flags. Three Vod constructor
 * arguments get null because no column feeds them. The cursor is always closed and the query
 * released, so each instance runs once.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Vod;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VodQuery implements Callable<java.util.List<Vod>> {
    public final VodDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public VodQuery(VodDao_Impl vodDao, androidx.room.RoomSQLiteQuery roomQuery) {
        this.dao = vodDao;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final java.util.List<Vod> call() {
        // No cursor copy and no cancellation signal; reading happens entirely on the calling
        // thread.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Any absent column makes getColumnIndexOrThrow throw before the first row, so the
            // query must select every one of these twenty-nine names.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int numIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int channelCountPerGroupIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int defaultCategoryIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int streamTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int streamIconIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int ratingIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int rating5basedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int addedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int customSidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int containerExtensionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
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
            // Capacity equals the row count; with no rows the loop never runs and an empty list
            // comes back.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // num is read as a long, unlike the other counters read as ints; a NULL in any of
                // these numeric columns reads as 0.
                long num = cursor.getLong(numIndex);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                // Text columns go through isNull first so that a SQL NULL becomes a Java null.
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                // streamType stays a raw string here, with no enum conversion, and is passed to
                // Vod as text.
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
                // Flags are stored as integers: 0 means false and any other value, for example 1
                // or 3, means true.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean lock = cursor.getInt(lockIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                // The order is set by the Vod constructor, not by column order: releaseDate goes
                // in at position 21, ahead of tmdbId, tmdbLogo, tmdbBackdrop and genre. Positions
                // 28, 30 and 32 take null, since no column is read for them, and archive and
                // hidden fill 29 and 31.
                arrayList.add(new Vod(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5based, added, customSid, containerExtension, directSource, userAgent, isAdult, releaseDate, tmdbId, tmdbLogo, tmdbBackdrop, genre, favourite, lock, null, cursor.getInt(archiveIndex) != 0, null, hidden, null));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Closing the cursor and releasing the query happen even if mapping a row throws.
            this.query.release();
        }
    }
}
