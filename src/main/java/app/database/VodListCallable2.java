/*
 * Runs a prepared Room query on the VOD DAO's database and maps each returned row to a Vod,
 * returning them as a typed list. The 29 column positions are looked up by name once, then every
 * row is read into locals and passed to the Vod constructor. Text columns keep NULL as null, flag
 * columns become booleans, and the leading numeric columns are read directly. The cursor is closed
 * and the query released in a finally block, so both happen whether the mapping succeeds or
 * throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.models.Vod;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Unlike the raw Callable classes alongside it, this one is typed, so the caller receives a
 * List<Vod> with no cast.
 */
public final class VodListCallable2 implements Callable<java.util.List<Vod>> {
    /**
     * Supplies only the database the query is run against.
     */
    public final VodDao_Impl dao;
    /**
     * Released at the end of call(), after which this callable does not read it again.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public VodListCallable2(VodDao_Impl vodDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = vodDao;
        this.statement = query;
    }

    @Override
    public final java.util.List<Vod> call() {
        java.util.List list;
        androidx.room.RoomSQLiteQuery query = this.statement;
        // No cancellation signal is passed, and the false flag goes unchanged to DBUtil.query.
        Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
        try {
            // Each lookup throws when its column is absent from the result, so the query must
            // select every one of the 29 names below; the exception comes before any Vod is built.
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
            // Capacity comes from the row count; a query matching nothing returns an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The loop starts before the first row and ends after the last, building one Vod per
            // row in cursor order.
            while (cursor.moveToNext()) {
                // These five numeric columns are read with no isNull check, unlike the text
                // columns after them.
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                long num = cursor.getLong(numIndex);
                int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                // A NULL text column becomes a Java null instead of reaching getString.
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
                // A stored integer becomes a boolean: 0 gives false and any other value, such as
                // 1, gives true.
                boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                // The tmdb columns, genre and releaseDate are read in this order, but the
                // constructor receives releaseDate first, ahead of tmdbId.
                String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                // The remaining four flags use the same non-zero-is-true rule as isAdult.
                boolean favourite = cursor.getInt(favouriteIndex) != 0;
                boolean lock = cursor.getInt(lockIndex) != 0;
                boolean hidden = cursor.getInt(hiddenIndex) != 0;
                boolean archive = cursor.getInt(archiveIndex) != 0;
                // Argument order follows the Vod constructor: releaseDate sits before the tmdb
                // fields, archive before hidden, and three positions get literal nulls not read
                // from any column.
                arrayList.add(new Vod(uid, connectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5based, added, customSid, containerExtension, directSource, userAgent, isAdult, releaseDate, tmdbId, tmdbLogo, tmdbBackdrop, genre, favourite, lock, null, archive, null, hidden, null));
            }
            list = arrayList;
            return list;
        } finally {
            // Runs after a normal return and after any exception alike, closing the cursor before
            // releasing the query.
            cursor.close();
            query.release();
        }
    }
}
